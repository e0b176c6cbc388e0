/*
 * Shows a contacts screen as four pager pages under a Compose tab strip and a search bar. The
 * strip and the ViewPager2 share one selected index in selectedTabState. Tapping a tab writes that
 * state and moves the pager. Swiping fires a page-change callback that writes the same state back,
 * so both paths end on one index. The search bar reads the index to pick its hint and passes it on
 * to SearchContactActivity. Pages are built on first adapter access and kept for the fragment's
 * lifetime.
 */
package com.zendelia.main.message.fragment

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zendelia.base.ui.BaseFragment
import com.zendelia.base.ui.databinding.LayoutBaseNestListBinding
import com.zendelia.main.R
import com.zendelia.main.databinding.FragmentContactBinding
import com.zendelia.main.message.activity.SearchContactActivity
import unnamed.IconText
import unnamed.ColorPageBackground
import unnamed.ColorTimeText
import unnamed.ColorTextNormal
import unnamed.ColorTitleText
import com.zendelia.common.util.clickableNoRipple

class ContactFragment: BaseFragment<FragmentContactBinding>() {
    private val tabBrush = Brush.horizontalGradient(
        listOf(Color(0xFFFFFBBF), Color(0xFFE1FFE8)),
    )
    /**
     * Compose state read inside TopTabView, so any change recomposes the tab highlight and the
     * search hint; its value indexes both tabTitles and fragmentList.
     */
    private val selectedTabState = mutableStateOf(0)
    private val tabTitles = listOf("好友", "群聊", "关注", "粉丝")
    /**
     * Order must match tabTitles: position 1 is the group list, while 0, 2 and 3 are
     * FriendsFragment with arguments 1, 2 and 3. The list is created once on first read, and the
     * adapter hands out these same instances every time.
     */
    private val fragmentList = lazy {
        ArrayList<BaseFragment<LayoutBaseNestListBinding>>(4).also {
            it.add(FriendsFragment(1))
            it.add(GroupListFragment())
            it.add(FriendsFragment(2))
            it.add(FriendsFragment(3))
        }
    }

    override fun initData() {

    }

    override fun createBinding() = FragmentContactBinding.inflate(layoutInflater)

    private fun fragments() = fragmentList.value

    private fun selectedTab() = selectedTabState.value
    private fun selectTab(index: Int) {
        this.selectedTabState.value = index
    }


    override fun initView() {
        super.initView()
        getBinding().top.setContent {
            TopTabView()
        }

        val adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int) = fragments()[position]

            override fun getItemCount(): Int = fragments().size

            // The id comes from the hash of the held instance, so each position keeps the same id
            // while the list keeps the same objects.
            override fun getItemId(position: Int): Long {
                return fragments()[position].hashCode().toLong()
            }
        }
        getBinding().viewPagerHome.adapter = adapter
        // A limit of 4 is at least the page count, so once created every page stays attached
        // rather than being torn down when off screen.
        getBinding().viewPagerHome.offscreenPageLimit = tabTitles.size
        // The pager does not save or restore its own state; the field-held selectedTabState also
        // starts at 0 in a new fragment, so both begin on the first tab.
        getBinding().viewPagerHome.isSaveEnabled = false
        getBinding().viewPagerHome.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the tab highlight in step with swipes; after a tab tap this writes the
                // index the tap already set.
                selectTab(position)
            }
        })
    }

    @Composable
    fun TopTabView() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().height(40.dp).padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                tabTitles.forEachIndexed { index, text ->
                    Box(
                        modifier = Modifier.padding(end = 20.dp).wrapContentSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Only the selected tab draws a transparent circular card for its 5dp
                        // shadow. matchParentSize sizes it to the Box without taking part in
                        // measuring, so the Text alone sets the Box size.
                        if (selectedTab() == index){
                            //阴影边框
                            Card(
                                Modifier.matchParentSize(),
                                shape = CircleShape,
                                colors = CardDefaults.cardColors(
                                    containerColor = Color.Transparent,
                                    contentColor = Color.Transparent,
                                ),
                                elevation =CardDefaults.cardElevation(defaultElevation = 5.dp),
                                border = null
                            ) {}
                        }
                        // The background comes before padding, so for the selected tab the
                        // gradient pill also covers the 8dp/1dp padding. Unselected tabs get the
                        // same padding and keep the same size.
                        Text(
                            modifier = (
                                if (selectedTab() == index){
                                    Modifier
                                        .background(tabBrush, CircleShape)
                                        .padding(horizontal = 8.dp, vertical = 1.dp)
                                } else {
                                    Modifier.padding(horizontal = 8.dp, vertical = 1.dp)
                                }
                            ).clickableNoRipple(
                                onClick = {
                                    selectTab(index)
                                    getBinding().viewPagerHome.setCurrentItem(index)
                                }
                            ),
                            text = text,
                            color = if (selectedTab() == index){
                                ColorTitleText
                            } else{
                                ColorTextNormal
                            },
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center)
                    }
                }

            }
            // Tapping the search bar sends the current tab as "pageIndex". The isAdded check keeps
            // a detached fragment from starting the activity. A negative request code asks for no
            // result back.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .height(32.dp)
                    .background(ColorPageBackground, CircleShape)
                    .padding(horizontal = 10.dp)
                    .clickableNoRipple(
                        onClick = {
                            val bundle = Bundle()
                            bundle.putInt("pageIndex", selectedTab())
                            if (isAdded) {
                                startActivityForResult(Intent(context, SearchContactActivity::class.java).apply {
                                    putExtras(bundle)
                                }, -1, null)
                            }
                        }
                    ),
                contentAlignment = Alignment.CenterStart
            ) {
                // Tab 1 (group chats) shows the group-nickname search hint; every other tab shows
                // the plain nickname hint.
                IconText(
                    textString = if (selectedTab() == 1) "搜索群昵称" else "搜索昵称",
                    textStyle = TextStyle(
                        color = ColorTimeText,
                        fontSize = 13.sp,
                    ),
                    leadingIcon = R.drawable.icon_home_search_job,
                    leadingIconSize = 6.dp
                )
            }
        }
    }


}
