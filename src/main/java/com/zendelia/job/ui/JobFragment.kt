package com.zendelia.job.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zendelia.api.search.ISearchView
import com.zendelia.search.ui.SearchJobFragment

/**
 * 求职首页 tab：上方筛选栏，下方岗位列表，两者都由搜索模块（/search/view_service）提供，
 * 筛选变化交给列表重新加载。
 */
@Route(path = "/job/job")
class JobFragment : Fragment() {

    private val searchView: ISearchView? by lazy {
        ARouter.getInstance().navigation(ISearchView::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(FragmentContainerView(context).apply { id = View.generateViewId() },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(FragmentContainerView(context).apply { id = View.generateViewId() },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val service = searchView ?: return
        val root = view as LinearLayout
        val filterContainer = root.getChildAt(0)
        val listContainer = root.getChildAt(1)
        val filterFragment = service.createResultFragment(requireContext())
        val listFragment = service.createFragment(requireContext())
        childFragmentManager.beginTransaction()
            .replace(filterContainer.id, filterFragment)
            .replace(listContainer.id, listFragment)
            .commitNow()
        service.bindView(listContainer) { areaId, areaLevel, typeIds, sort ->
            (listFragment as? SearchJobFragment)?.onFilterChanged(areaId, areaLevel, typeIds, sort)
        }
    }
}
