/*
 * Shows one paged list of gold-coin records, whose kind is picked by type, and feeds it from the
 * recordPage LiveData of a fragment-scoped view model. Pull-to-refresh calls resetPaging and the
 * list's load-more calls loadNextPage. Both results come back through the same observer into
 * onRecordsLoaded, which reads pageBean.pageIndex to decide whether to replace or append rows and
 * whether more pages may follow. An empty first page gets an empty view whose tip, background and
 * button action depend on type.
 */
package com.zendelia.main.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.base.ui.BaseFragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.zendelia.main.R
import com.zendelia.main.databinding.FragmentWelfareRecordBinding
import com.zendelia.main.databinding.ItemWelfareRecordNoDataBinding
import com.zendelia.main.entities.GoldUserLogListData
import com.zendelia.main.ui.adapter.WelfareRecordAdapter
import com.zendelia.main.ui.dialog.WelfareExchangeDialog
import com.zendelia.main.viewmodel.CoinsNumberRecordViewModel
import coil.Coil
import app.common.setDebouncedClickListener
import coil.request.ImageRequest

/**
 * 福利记录列表
 */
class WelfareRecordListFragment(val type: Int /* 0：转入，1：转出 */) :
    BaseFragment<FragmentWelfareRecordBinding>() {

    /**
     * Scoped to this fragment, so each list instance keeps its own type and paging state.
     */
    private val viewModel by viewModels<CoinsNumberRecordViewModel>()

    val adapter by lazy {
        createAdapter()
    }

    private fun createAdapter(): WelfareRecordAdapter {
        return WelfareRecordAdapter(type)
    }

    override fun createBinding(): FragmentWelfareRecordBinding {
        return FragmentWelfareRecordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The type is written to the view model before the refresh is started, so the records
        // requested belong to this list.
        viewModel.type.value = type
        binding.refreshLayout.autoRefresh()
        viewModel.recordPage.observe(viewLifecycleOwner) {
            onRecordsLoaded(it as MutableList<GoldUserLogListData>?)
        }
    }

    override fun initListener() {
        super.initListener()
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // Replaces the default load-more footer with the brvah_welfare_record_load_more layout,
        // mapping each footer state to a view id inside it.
        adapter.loadMoreModule.let { loadMoreModule ->
            loadMoreModule.loadMoreView = object : BaseLoadMoreView() {
                override fun getLoadComplete(holder: BaseViewHolder): View {
                    return holder.getView(R.id.load_more_load_complete_view)
                }

                override fun getLoadEndView(holder: BaseViewHolder): View {
                    return holder.getView(R.id.load_more_load_end_view)
                }

                override fun getLoadFailView(holder: BaseViewHolder): View {
                    return holder.getView(R.id.load_more_load_fail_view)
                }

                override fun getLoadingView(holder: BaseViewHolder): View {
                    return holder.getView(R.id.load_more_loading_view)
                }

                override fun getRootView(parent: ViewGroup): View {
                    return parent.getItemView(R.layout.brvah_welfare_record_load_more)
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMore()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onRecordsLoaded(list: MutableList<GoldUserLogListData>?) {
        // pageIndex 1 means this result came from a refresh, so it replaces the list instead of
        // being appended.
        val isFirstPage = viewModel.pageBean.pageIndex == 1
        // The refresh indicator is stopped for every result, first page or not.
        binding.refreshLayout.finishRefresh()
        // Load-more is switched back on for every result; an empty or short page then turns it off
        // again with loadMoreEnd.
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.isAutoLoadMore = true
        if (isFirstPage) {
            adapter.setList(list)
            // An empty first page installs the empty view; type 0 gets one tip and action, and any
            // other value gets the other.
            if (list.isNullOrEmpty()) {
                val headerViewBinding =
                    ItemWelfareRecordNoDataBinding.inflate(LayoutInflater.from(context))
                if (type == 0) {
                    headerViewBinding.tvTip.text = "您还没有领取过金币"
                    val ivBg = headerViewBinding.ivBg
                    Coil.imageLoader(ivBg.context).enqueue(
                        ImageRequest.Builder(ivBg.context).data(R.drawable.bg_welfare_coins_number_record_in_no_data)
                            .target(ivBg).build()
                    )
                    headerViewBinding.sbtJump.let {
                        it.text = "去领取"
                        it.setDebouncedClickListener {
                            // This button only closes the host activity.
                            requireActivity().finish()
                        }
                    }
                } else {
                    headerViewBinding.tvTip.text = "您还未用金币兑换过开工豆"
                    val ivBg = headerViewBinding.ivBg
                    Coil.imageLoader(ivBg.context).enqueue(
                        ImageRequest.Builder(ivBg.context).data(R.drawable.bg_welfare_coins_number_record_out_no_data)
                            .target(ivBg).build()
                    )
                    headerViewBinding.sbtJump.let {
                        it.text = "去兑换"
                        it.setDebouncedClickListener {
                            // After a successful exchange, refreshRecords reloads the user info
                            // and restarts the list from page one.
                            WelfareExchangeDialog()
                                .setUserInfo(viewModel.goldUserInfo.value).setSuccessListener {
                                    refreshRecords()
                                }.showDialog(childFragmentManager)
                        }
                    }
                }
                adapter.setEmptyView(headerViewBinding.root)
                // Nothing came back, so further load-more requests are stopped.
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                // A full page may have a successor. For example, with pageSize 20, 20 rows keep
                // load-more open and 15 rows end it.
                if (list.size >= viewModel.pageBean.pageSize) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        } else {
            // A null page is added as an empty list. The check below then treats it like a short
            // page and ends loading.
            adapter.addData(list ?: emptyList())
            if (!list.isNullOrEmpty() && list.size >= viewModel.pageBean.pageSize) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    private fun refreshRecords() {
        // The user info shown to the exchange dialog is reloaded along with the list.
        viewModel.loadGoldUserInfo()
        binding.refreshLayout.autoRefresh()
    }

    private fun onRefresh() {
        // Only the paging is reset here; the data arrives through the recordPage observer, where
        // pageIndex decides between replacing and appending.
        viewModel.resetPaging()
    }

    private fun onLoadMore() {
        viewModel.loadNextPage()
    }
}
