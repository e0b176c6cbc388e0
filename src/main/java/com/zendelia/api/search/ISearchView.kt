/*
 * Provider contract for search: it creates the search and result fragments, exposes a root view,
 * and binds a view to a four-value callback.
 */
package com.zendelia.api.search

import android.content.Context
import android.view.View
import com.zendelia.base.ui.BaseFragment
import com.zendelia.base.ui.IBaseProvider

interface ISearchView : IBaseProvider {

    fun createFragment(context: Context): BaseFragment<*>
    fun getRootView(): View?
    fun bindView(view: View, callback: (Int?, String?, List<Int>?, Int?) -> Unit)
    fun createResultFragment(context: Context): BaseFragment<*>
}
