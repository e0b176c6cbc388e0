/*
 * Hosts a swipeable set of category pages under a Compose top bar, using two activity-scoped view
 * models so their state is shared with sibling screens. bindData wires everything in order: touch
 * forwarding, a VIP flag that locks or unlocks swiping, the top bar, two-way sync between the tab
 * strip and the pager, and a category observer that rebuilds the pages. Only after all of that
 * does it ask the view model to load. Each category list that arrives replaces the adapter,
 * turning the first entry into the recommend page and the rest into per-id pages.
 */
package com.zendelia.main.playlet.fragment

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.zendelia.base.ui.BaseFragment
import com.zendelia.base.ui.bottombarview.FragmentVPAdapter
import com.zendelia.main.databinding.FragmentTheaterBinding
import com.zendelia.main.playlet.activity.PlayLetMainViewModel
import com.zendelia.main.playlet.activity.PlayLetSearchActivity
import com.zendelia.main.ui.activity.LifeVipCenterActivity
import unnamed.DrawableImage
import unnamed.EventLogger
import unnamed.TextPrimary

import unnamed.click

class TheaterFragment : BaseFragment<FragmentTheaterBinding>() {

    /**
     * Both view models come from the activity scope, so the touch events and categories they hold
     * survive this fragment's view and are visible to other fragments of the same activity.
     */
    private val theaterViewModel: TheaterViewModel by activityViewModels()
    private val playLetMainViewModel: PlayLetMainViewModel by activityViewModels()

    override fun createViewBinding(): FragmentTheaterBinding {
        return FragmentTheaterBinding.inflate(layoutInflater)
    }

    /**
     * 绑定页面
     */
    private fun bindPages(fragments: List<Fragment>) {
        val vp = getBinding().viewPager
        // The limit equals the page count (at least one), so every page is kept alive rather than
        // recreated on swipe.
        vp.setOffscreenPageLimit(fragments.size.coerceAtLeast(1))
        // A fresh adapter is built on every call rather than the old one being updated, so each
        // category refresh replaces the whole page set.
        val pageAdapter = FragmentVPAdapter(this)
        pageAdapter.setFragments(fragments)
        vp.adapter = pageAdapter
    }

    override fun bindData() {
        // Every touch reaching the wrapper layout is pushed into the shared view model; assigning
        // value directly works because touch dispatch runs on the main thread.
        getBinding().touchLayout.dispatchTouchEventBlock = {
            theaterViewModel.getTouchEvent().value = it
        }
        // true表示可滑动
        theaterViewModel.getVipLiveData().observe(viewLifecycleOwner) {
            // Only an explicit true enables swiping; false or null locks it. Tab clicks can still
            // change pages, because isUserInputEnabled blocks user gestures only.
            getBinding().viewPager.isUserInputEnabled = it == true
        }

        getBinding().composeView.setContent {
            // The title flag is read once, when the content is composed. Reading a LiveData value
            // does not subscribe Compose, so a later title change does not redraw the bar by
            // itself.
            TopBar(isVip = theaterViewModel.isVip(),
                showTitle = playLetMainViewModel.titleLiveData.value == true,
                onBack = {
                    playLetMainViewModel.onBackProgress()
                },
                onSearch = {
                    if (isAdded) {
                        // A negative request code means no result is delivered back to this
                        // fragment. The isAdded check avoids starting an activity from a detached
                        // fragment.
                        startActivityForResult(Intent(context, PlayLetSearchActivity::class.java), -1, null)
                    }
                },
                onVip = {
                    if (isAdded) {
                        startActivityForResult(Intent(context, LifeVipCenterActivity::class.java), -1, null)
                    }
                })
        }

        getBinding().viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Swipes move the tab highlight, and the click listener below moves the pager,
                // keeping the two in step in both directions.
                getBinding().titleView.setCurrentItem(position)
            }

        })
        getBinding().titleView.onItemClickListener = { i, _ ->
            getBinding().viewPager.currentItem = i
        }
        theaterViewModel.getCategories().observe(viewLifecycleOwner) { list ->
            val fragments = mutableListOf<Fragment>()
            // A null list yields no pages at all. For example, categories [A, B, C] become
            // RecommendFragment, then OtherFragment for B's id and for C's id; A's id is not used,
            // and a missing id is passed as 0.
            list?.forEachIndexed { index, otherBean ->
                if (index == 0) {
                    // 每次刷新自动选中第一排
                    otherBean.isSelect = true
                }
                if (index == 0) {
                    fragments.add(RecommendFragment())
                } else {
                    fragments.add(OtherFragment.newInstance(otherBean.id ?: 0))
                }
            }
            getBinding().titleView.setData(list)
            bindPages(fragments)
            // Posted so the reset to page 0 runs after the current pass, once the new adapter is
            // in place, matching the first tab marked selected above.
            getBinding().viewPager.post {
                getBinding().viewPager.currentItem = 0
            }
        }
        // Loading starts only after every observer is registered, so the first results reach them.
        theaterViewModel.loadData()
        EventLogger.pageShow("10401")
    }


    @Preview
    @Composable
    private fun TopBar(
        isVip: Boolean = false,
        showTitle: Boolean = false,
        onBack: () -> Unit = {},
        onSearch: () -> Unit = {},
        onVip: () -> Unit = {}
    ) {
        // A single 45dp row below the status bar holds the back icon, an optional title, a search
        // field that takes all leftover width through weight 1f, then the VIP badge.
        Row(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth()
                .height(45.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            val id = com.zendelia.main.R.drawable.back
            Image(
                painter = painterResource(id),
                contentDescription = "back",
                modifier = Modifier
                    .padding(15.dp)
                    .click { onBack() }
            )
            //显示title
            if (showTitle) {
                Text(
                    text = "生活圈",
                    color = TextPrimary,
                    fontWeight = FontWeight.Bold,
                    fontSize = 15.sp,
                    modifier = Modifier.padding(end = 15.dp)
                )
            }
            Row(
                modifier = Modifier
                    .weight(1f)
                    .background(Color.White, RoundedCornerShape(15.dp))
                    .padding(horizontal = 10.dp, vertical = 6.dp)
                    .click { onSearch() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                DrawableImage(
                    Modifier.padding(end = 6.dp).size(13.dp, 13.dp),
                    com.zendelia.main.R.drawable.ic_search
                )
                Text(
                    text = "输入剧名搜索",
                    fontSize = 13.sp,
                    color = Color(0xFFA1A1A1)
                )
            }


            // The badge switches between two drawables depending on isVip, but a tap opens the VIP
            // center in either case.
            DrawableImage(
                Modifier
                    .padding(start = 2.dp, end = 8.dp)
                    .size(75.dp, 33.dp)
                    .click { onVip() },
                if (isVip) com.zendelia.main.R.drawable.ic_playlet_vip else com.zendelia.main.R.drawable.ic_playlet_no_vip
            )
        }
    }
}
