/*
 * Shows one paged contact list whose kind is chosen by type, with data loaded through
 * ContactViewModel. Refresh, resume and load-more set page and then call loadList. The observer in
 * initObserver reads the same page field to decide whether a result replaces the list or is
 * appended. Reselecting tab 3, reported by the app-wide UserStateVM, triggers an auto refresh
 * while the fragment is resumed.
 */
package com.zendelia.main.message.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.ui.BaseFragment
import com.zendelia.base.ui.databinding.LayoutBaseNestListBinding
import com.zendelia.base.vm.UserStateVM
import com.zendelia.main.databinding.LayoutContactEmptyViewBinding
import com.zendelia.main.message.adapter.ContactAdapter
import com.zendelia.main.message.viewmodel.ContactViewModel
import viewmodel.appViewModelStore
import app.util.DialogState
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FriendsFragment(private val type: Int = 1) :
    BaseFragment<LayoutBaseNestListBinding>() {

    /**
     * Current page; 1 means the next result replaces the list, and higher values append to it.
     */
    private var page = 1

    private val contactViewModel by viewModels<ContactViewModel>()

    // Application-wide UserStateVM, shared through the app's ViewModelStore
    private val userStateViewModel: UserStateVM by run {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
        ViewModelLazy(UserStateVM::class, { appViewModelStore() }, { factory })
    }

    private val adapter by lazy { ContactAdapter(type, this) }

    override fun createBinding() = LayoutBaseNestListBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        binding.recyclerView.setAdapter(adapter)
        val emptyView = LayoutContactEmptyViewBinding.inflate(layoutInflater)
        // The empty-state text depends on type: 1 and 2 have their own wording, and any other
        // value takes the last branch.
        emptyView.tvEmptyText.text = when (type) {
            1 -> "您的好友列表空荡荡哦"
            2 -> "您的关注列表空荡荡哦"
            else -> "您的粉丝列表空荡荡哦"
        }
        emptyView.tvSubEmptyText.text = when (type) {
            1 -> "互相关注即可成为好友"
            2 -> "快去生活圈发现志同道合的Ta"
            else -> "记得多多咋展示自己哦"
        }
        adapter.setEmptyView(emptyView.root)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so the observer sees page above 1 and appends.
                page++
                loadList()
            }
        })
        userStateViewModel.reselectTab.observe(viewLifecycleOwner) {
            // Reacts only while resumed and only to tab 3; autoRefresh runs the onRefresh listener
            // above, which resets page to 1.
            if (lifecycleEvents.value == DialogState.RESUME) {
                if (it == 3) {
                    binding.refreshLayout.autoRefresh()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads from the first page, replacing anything appended earlier.
        page = 1
        loadList()
    }

    private fun loadList() {
        contactViewModel.loadFriends(type, page)
    }

    override fun initObserver() {
        super.initObserver()
        contactViewModel.friendsLiveData().observe(this) {
            // A null response is treated as an empty list.
            val list = it?.data ?: mutableListOf()
            if (page == 1) {
                binding.refreshLayout.finishRefresh()
                // Clears an earlier no-more-data state so load-more works again after a refresh.
                binding.refreshLayout.resetNoMoreData()
                adapter.setList(list)
            } else {
                // An empty later page marks the end, so further load-more stops.
                if (list.isEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    adapter.addData(list)
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
    }
}
