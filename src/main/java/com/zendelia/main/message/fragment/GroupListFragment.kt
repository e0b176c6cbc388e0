/*
 * Shows the user's groups as a paged list inside a pull-to-refresh layout, and shows a Compose
 * view of recommended groups when the first page has no entry of type 2. A first load, a
 * pull-to-refresh or a reselection of tab 3 resets page to 1 before calling
 * ContactViewModel.loadGroupList, and load-more increments page first. The one groupListData
 * observer reads page to decide whether a result replaces the list or is appended to it, so page
 * must be set before each request. The empty view reads recommendGroupBean from the same
 * activity-scoped view model.
 */
package com.zendelia.main.message.fragment

import android.content.Intent
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.ui.BaseFragment
import com.zendelia.base.ui.databinding.LayoutBaseNestListBinding
import com.zendelia.base.vm.UserStateVM
import com.zendelia.main.message.adapter.GroupAdapter
import com.zendelia.main.message.viewmodel.ContactViewModel
import com.zendelia.main.ui.activity.RedGroupActivity
import unnamed.ColorPageBackground
import app.util.DialogState
import unnamed.ContactItems.GroupItem
import unnamed.HorizontalSpacer
import unnamed.NetworkImage
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshContainer
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener as RefreshLoadMoreListener
import unnamed.ColorTimeText
import unnamed.ColorTitleText
import viewmodel.appViewModelStore
import unnamed.throttleClick

class GroupListFragment : BaseFragment<LayoutBaseNestListBinding>() {
    /**
     * activityViewModels shares this ContactViewModel with the host activity, so loaded lists and
     * recommendations live beyond this fragment's view.
     */
    private val contactViewModel: ContactViewModel by activityViewModels()

    private val groupAdapter by lazy {
        GroupAdapter()
    }
    /**
     * Page of the latest request: 1 means the result replaces the list, anything higher means it
     * is appended.
     */
    private var page = 1

    //用户信息viewmodel
    private val userStateVM: UserStateVM by ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
        .let { factory ->
            ViewModelLazy(UserStateVM::class, { appViewModelStore() }, { factory })
        }

    override fun createViewBinding() = LayoutBaseNestListBinding.inflate(layoutInflater)

    /**
     * Resetting page here is what makes the observer treat the next result as a fresh first page.
     */
    fun reloadGroups() {
        page = 1
        contactViewModel.loadGroupList(page)
    }

    override fun initObserver() {
        super.initObserver()
        contactViewModel.groupListData.observe(this, {
            if (page == 1) {
                viewBinding.refreshLayout.finishRefresh()
                viewBinding.refreshLayout.resetNoMoreData()
                // Only items of type 2 count. A first page of three type-1 items, or a null list,
                // still shows the recommendation view and turns load-more off.
                if (it?.filter { it?.type == 2 }.isNullOrEmpty()) {
                    viewBinding.composeView.visibility = View.VISIBLE
                    viewBinding.refreshLayout.setEnableLoadMore(false)
                    // The recommendations are stored in recommendGroupBean, which GroupEmptyView
                    // reads.
                    contactViewModel.loadRecommendGroups()
                } else {
                    viewBinding.composeView.visibility = View.GONE
                    viewBinding.refreshLayout.setEnableLoadMore(true)
                    // setList replaces the adapter content with the whole page, including items
                    // that are not of type 2.
                    groupAdapter.setList(it)
                }
            } else {
                if (it.isNullOrEmpty()) {
                    // An empty later page ends paging, and load-more stays off until the next
                    // first-page result calls resetNoMoreData.
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    groupAdapter.addData(it)
                    viewBinding.refreshLayout.finishLoadMore()
                }
            }
        })
    }

    override fun initView() {
        super.initView()
        viewBinding.recyclerView.adapter = groupAdapter
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : RefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshContainer) {
                reloadGroups()
            }

            override fun onLoadMore(refreshLayout: RefreshContainer) {
                // Page is incremented before the request, so the observer sees a value above 1 and
                // appends the result.
                page++
                contactViewModel.loadGroupList(page)
            }
        })
        userStateVM.reselectTab.observe(viewLifecycleOwner, {
            // Refreshes only when this fragment is resumed and the reselected tab is 3.
            // autoRefresh fires onRefresh, which runs reloadGroups.
            if (lifecycleEvents.value == DialogState.RESUME && it == 3) {
                viewBinding.refreshLayout.autoRefresh()
            }
        })
        // The content is set once here, and the observer only toggles its visibility.
        viewBinding.composeView.setContent {
            GroupEmptyView()
        }
    }

    override fun initData() {
        super.initData()
        // The first page is requested when the fragment's data is first set up.
        reloadGroups()
    }

    /**
     * Entry point for callers outside the fragment, with the same effect as reloadGroups.
     */
    fun reloadData() {
        reloadGroups()
    }

    @Composable
    fun GroupEmptyView() {
        val news = contactViewModel.recommendGroupBean
        // A null bean leaves the header with no image and an empty group name.
        val redGroupInfo = news?.redGroupInfo
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPageBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 7.dp)
                .throttleClick {
                    // The click can arrive after the fragment is detached, and
                    // Fragment.startActivityForResult throws when the fragment is not attached. A
                    // negative request code means Android delivers no result.
                    if (isAdded) {
                        startActivityForResult(Intent(context, RedGroupActivity::class.java), -1, null)
                    }
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
                NetworkImage(redGroupInfo?.groupImg,
                    Modifier
                        .size(46.dp)
                        .clip(CircleShape))
                HorizontalSpacer(10.dp)
                Text(text = redGroupInfo?.groupName ?: "", color = ColorTitleText, fontSize = 15.sp)
            }
            // The weighted spacer takes the free height, which pushes the recommendation card to
            // the bottom of the screen.
            Spacer(Modifier.weight(1f))
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                Text(text = "给您推荐一波热门群聊～", color = ColorTimeText, fontSize = 13.sp)
                LazyColumn {
                    // With no bean loaded the list is empty, so only the heading text shows.
                    val baseGroupList = contactViewModel.recommendGroupBean?.baseGroupList ?: ArrayList()
                    items(baseGroupList) {
                        GroupItem(group = it, true)
                    }
                }
            }
        }
    }

}
