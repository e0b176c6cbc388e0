/*
 * Shows the playlets from an activity-scoped HandpickListViewModel in a vertical ViewPager2, one
 * HandpickFragment per item, and reports each selected page back to that view model.
 * Pull-to-refresh and load-more on the refresh layout call the view model and close the header or
 * footer from its callback. Whenever playletList changes, the whole adapter is redrawn.
 */
package com.zendelia.main.playlet.fragment

import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zendelia.base.ui.BaseFragment
import com.zendelia.main.databinding.FragmentHandpickListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HandpickListFragment : BaseFragment<FragmentHandpickListBinding>() {
    /**
     * Scoped to the activity, so the list and totalLiveData are shared with other components of
     * the same activity.
     */
    private val viewModel: HandpickListViewModel by activityViewModels()
    private val adapter by lazy {
        object : FragmentStateAdapter(this) {
            /**
             * Reads the current LiveData value each time, so the count is 0 until the first list
             * arrives.
             */
            override fun getItemCount(): Int = viewModel.playletList.value?.size ?: 0
            override fun createFragment(position: Int) =
                HandpickFragment(viewModel.playletList.value?.getOrNull(position), position)
        }
    }

    override fun createBinding() = FragmentHandpickListBinding.inflate(layoutInflater)
    private fun setupPager() {
        binding.viewPager.apply {
            // Keeps three pages on each side of the current one alive.
            offscreenPageLimit = 3
            adapter = this@HandpickListFragment.adapter
            orientation = ViewPager2.ORIENTATION_VERTICAL

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    Log.d("video===>","onPageSelected=> "+position)
                    viewModel.totalLiveData.value = position
                }
            })
        }
    }

    override fun initView() {
        super.initView()
        setupPager()

        viewModel.playletList.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                binding.refreshLayout.resetNoMoreData()
                viewModel.refresh { _, b ->
                    binding.refreshLayout.finishRefresh()
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMore { b, items ->
                    if (b) {
                        // A success with no items closes the footer in the no-more state; a
                        // failure or a non-empty page falls through to a plain finishLoadMore.
                        if (items.isNullOrEmpty()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                            return@loadMore
                        }
                    }
                    binding.refreshLayout.finishLoadMore()
                }
            }

        })
        // Starts the first load when the view is created, without going through the refresh
        // header.
        viewModel.refresh()

    }
}
