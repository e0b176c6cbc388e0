/*
 * Shows a paged list of short plays in a pull-to-refresh list, requesting pages from the
 * activity-scoped LifeCircleViewModel and rendering each result as it arrives. Refresh resets the
 * page counter to 1 and load-more increments it. The observer reads that same counter to decide
 * whether a response replaces the list or is appended. Each page passes through insertAds, which
 * drops nulls and earlier ad entries and adds ad placeholders so the spacing carries across pages.
 */
package com.zendelia.main.ui.fragment

import android.app.Application
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.ui.BaseFragment
import com.zendelia.base.ui.databinding.LayoutBaseNestListBinding
import com.zendelia.base.vm.UserStateVM
import com.zendelia.common.widget.GridSpacingItemDecoration
import com.zendelia.main.R
import com.zendelia.main.playlet.entities.PlayLetItemBean
import com.zendelia.main.ui.adapter.LifeCircleWatchAdapter
import com.zendelia.main.viewmodel.LifeCircleViewModel
import app.util.DialogState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import viewmodel.appViewModelStore
import unnamed.dp

class LifeCircleWatchShortPlaysFragment: BaseFragment<LayoutBaseNestListBinding>() {

    private val viewModel by activityViewModels<LifeCircleViewModel>()

    // Shared across the app, backed by an application-wide ViewModelStore
    private val userStateVm: UserStateVM by run {
        val application: Application = Utils.getApp()
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        ViewModelLazy(UserStateVM::class, { appViewModelStore() }, { factory })
    }

    private val adapter: LifeCircleWatchAdapter by lazy {
        LifeCircleWatchAdapter()
    }
    /**
     * Last requested page. The observer branches on it, so it must be updated before each
     * loadShortPlays call or a response is treated as the wrong kind.
     */
    private var page = 1

    override fun createBinding(): LayoutBaseNestListBinding {
        return LayoutBaseNestListBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        with(binding) {
            recyclerView.adapter = adapter
            adapter.setEmptyView(R.layout.layout_lifecircle_empty_view)
            recyclerView.addItemDecoration(GridSpacingItemDecoration(1, 10.dp))
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    viewModel.loadShortPlays(page)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page ++
                    viewModel.loadShortPlays(page)
                }
            })
        }
    }

    override fun bindData() {
        super.bindData()
        // First load uses the initial value 1, so the observer takes the replace branch.
        viewModel.loadShortPlays(page)
    }

    override fun initObserver() {
        super.initObserver()
        with(viewModel) {
            shortPlayList().observe(this@LifeCircleWatchShortPlaysFragment) {
                with(binding) {
                    // First page: the list is replaced, the no-more-data flag is cleared so
                    // load-more works again, and any empty-view header from addEmptyView is
                    // removed.
                    if (page == 1) {
                        refreshLayout.finishRefresh()
                        refreshLayout.resetNoMoreData()
                        adapter.removeAllHeaderView()
                        val list = insertAds(it, true)
                        adapter.setList(list)
                    } else {
                        val items = it
                        if (items.isNullOrEmpty()) {
                            // Adds the empty view only when nothing is shown and no header exists,
                            // so repeated empty loads never stack a second one.
                            if (adapter.headerLayoutCount == 0 && adapter.data.isEmpty()) {
                                addEmptyView()
                            }
                            refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            val list = insertAds(it, false)
                            adapter.addData(list)
                            refreshLayout.finishLoadMore()
                        }
                    }
                }
            }
        }

        userStateVm.reselectTab.observe(viewLifecycleOwner) {
            // Refreshes only while the screen is resumed and the reselected value is 2; the
            // refresh listener then resets page to 1 before reloading.
            if (lifecycleEvents.value == DialogState.RESUME && it == 2) {
                binding.refreshLayout.autoRefresh()
            }
        }
    }


    // Adds an ad placeholder after every third item, counting the items already shown when appending
    private fun insertAds(
        list: List<PlayLetItemBean?>?,
        isRefresh: Boolean
    ): List<PlayLetItemBean> {
        val newList = ArrayList<PlayLetItemBean>()
        // Only real items are counted, so earlier placeholders do not shift where new ads land.
        val oldList = adapter.data.filter { it.isAd == false }
        val oldLineCount = oldList.count()
        // A null list yields an empty result, and ad-flagged entries from the server are dropped
        // so only this method places ads.
        val showList = list?.filter { it != null && it.isAd == false }
        showList?.forEachIndexed { position, item ->
            if (item != null) {
                newList.add(item)
            }

            // On refresh, positions 2, 5 and 8 become indices 3, 6 and 9 after the increment, so
            // an ad follows the 3rd, 6th and 9th items. When appending with 4 items shown,
            // position 1 gives index 5, which becomes 6, so the ad follows the 6th item overall.
            var index = if (isRefresh) position else position + oldLineCount
            if (index != 0 && ++index % 3 == 0) {
                val ad = PlayLetItemBean()
                ad.isAd = true
                newList.add(ad)

            }
        }

        return newList
    }

    private fun addEmptyView() {
        context?.let {
            val emptyView = ComposeView(it)
            emptyView.setContent {
                LifeCircleEmptyView(title = stringResource(id = R.string.main_empty_view_lifecircle))
            }
            adapter.addHeaderView(emptyView)
        }
    }
}
