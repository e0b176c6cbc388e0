/*
 * Creates the search job fragment and the filter fragment through FragmentFactory and keeps each
 * in a field for later calls. getRootView reads the lateinit job field, so it throws if
 * createFragment has not run first. bindView does nothing unless createResultFragment has stored a
 * FilterFragment; it then forwards each filter change to the caller's four-argument callback.
 */
package com.zendelia.search.provider

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.api.search.ISearchView
import com.zendelia.base.bean.Location
import com.zendelia.base.bean.Sort
import com.zendelia.base.ui.BaseFragment
import com.zendelia.search.ui.SearchJobFragment
import com.zendelia.search.ui.filter.FilterFragment
import factory.FragmentFactory

@Route(path = "/search/view_service")
class SearchViewImpl : ISearchView {

    private var filterFragment: BaseFragment<*>? = null
    private lateinit var jobFragment: BaseFragment<*>
    override fun createFragment(context: Context): BaseFragment<*> {
        return FragmentFactory.createJobFragment(context).also {
            jobFragment = it;
        };
    }

    override fun createResultFragment(context: Context): BaseFragment<*> {
        return FragmentFactory.createFilterFragment(context).also {
            filterFragment = it
        }
    }

    override fun getRootView(): View? {
        return (jobFragment as? SearchJobFragment)?.getFirstJobView();
    }

    override fun bindView(
        containerView: View,
        onFilterChangeListener: Function4<Int?, String?, List<Int>?, Int?, Unit>
    ) {
        (filterFragment as? FilterFragment)?.apply {
            setAnchor(containerView)
            // The filter's list is reduced to its non-null ids before it is forwarded, so items
            // without an id are dropped.
            setOnFilterListener { location, list, sort ->
                invokeChangeListener(onFilterChangeListener, location, list?.mapNotNull { it.id }, sort);
            }
        }
    }

    override fun init(context: Context) {
        super.init(context)
    }

    companion object {
        fun invokeChangeListener(
            onFilterChangeListener: Function4<Int?, String?, List<Int>?, Int?, Unit>,
            location: Location?,
            list: List<Int>?,
            sort: Sort?,

            ) {
            // Any null source gives a null argument: a location with an id but a null level passes
            // a code and a null level string.
            val codeInt = location?.run { id?.toInt() }
            val levelStr = location?.run {  level?.toString() }
            val sortIndex = sort?.run { sortIndex }
            onFilterChangeListener.invoke(codeInt, levelStr, list, sortIndex);
        }

    }

}
