package com.zendelia.main.playlet.fragment

import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zendelia.base.ui.BaseFragment
import com.zendelia.main.databinding.FragmentHandpickListBinding
import unnamed.c92
import unnamed.mu1

class HandpickListFragment : BaseFragment<FragmentHandpickListBinding>() {
    private val viewModel: HandpickListViewModel by activityViewModels()
    private val adapter by lazy {
        object : FragmentStateAdapter(this) {
            /**
             * A null list yields zero pages.
             */
            override fun getItemCount(): Int = viewModel.playletList.value?.size ?: 0
            override fun createFragment(position: Int) =
                HandpickFragment(viewModel.playletList.value?.getOrNull(position), position)
        }
    }

    override fun createBinding() = FragmentHandpickListBinding.inflate(layoutInflater)
    private fun setupPager() {
        mBinding.viewPager.apply {
            // Keeps three pages alive on each side of the visible one.
            offscreenPageLimit = 3
            adapter = this@HandpickListFragment.adapter
            orientation = ViewPager2.ORIENTATION_VERTICAL

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    Log.d("video===>","onPageSelected=> "+position)
                    // The selected page index is published through totalLiveData.
                    viewModel.totalLiveData.value = position
                }
            })
        }
    }

    override fun initView() {
        super.initView()
        setupPager()

        viewModel.playletList.observe(viewLifecycleOwner) {
            // The whole pager is rebound because each emission may replace the list.
            adapter.notifyDataSetChanged()
        }

        mBinding.refreshLayout.H(object : mu1 {
            override fun a(refreshLayout: c92) {
                mBinding.refreshLayout.C()
                viewModel.refresh { _, b ->
                    mBinding.refreshLayout.r()
                }
            }

            override fun b(refreshLayout: c92) {
                viewModel.loadMore { b, items ->
                    if (b) {
                        // A successful empty result takes its own branch and returns early; a
                        // failure or non-empty result falls through.
                        if (items.isNullOrEmpty()) {
                            mBinding.refreshLayout.q()
                            return@loadMore
                        }
                    }
                    mBinding.refreshLayout.m()
                }
            }

        })
        // The first load starts only after the pager and observer are set up.
        viewModel.getData()
    }
}
