package com.zendelia.job.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zendelia.api.search.ISearchView

/**
 * 求职首页 tab：搜索模块（/search/view_service）提供的岗位列表；列表自带筛选栏（JobFilterFragment），
 * 筛选变化由列表重新加载。
 */
@Route(path = "/job/job")
class JobFragment : Fragment() {

    private var containerId = View.NO_ID

    private val searchView: ISearchView? by lazy {
        ARouter.getInstance().navigation(ISearchView::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (containerId == View.NO_ID) {
            containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID) ?: View.NO_ID
        }
        if (containerId == View.NO_ID) containerId = View.generateViewId()
        return FragmentContainerView(requireContext()).apply { id = containerId }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    private companion object {
        const val KEY_CONTAINER_ID = "job_container_id"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val service = searchView ?: return
        childFragmentManager.beginTransaction()
            .replace(view.id, service.createFragment(requireContext()))
            .commitNow()
    }
}
