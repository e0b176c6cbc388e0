/*
 * Hosts three child fragments in a ViewPager2 under a Compose top bar of tab titles and a
 * membership badge. The selected tab index lives in MessageViewModel: swiping a page or tapping a
 * title writes it with setCount, and the observed count LiveData moves the pager to that index.
 * The top bar reads getCount() and isMember() while it composes to pick the highlighted title and
 * the badge image. bindData must run before the pager exists, and onResume asks the view model to
 * reload its data on each return to the screen.
 */
package com.zendelia.main.message.fragment

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.zendelia.base.ui.BaseFragment
import com.zendelia.base.ui.bottombarview.FragmentVPAdapter
import com.zendelia.main.R
import com.zendelia.main.databinding.FragmentMessageBinding
import com.zendelia.main.ui.activity.LifeVipCenterActivity
import unnamed.AppColors
import unnamed.ResImage
import unnamed.AppText
import unnamed.EventLogger
import unnamed.singleClick

class MessageFragment : BaseFragment<FragmentMessageBinding>() {

    private val messageViewModel by viewModels<MessageViewModel>()

    /**
     * Order matters: index 0 is paired with the first entry of titles, so this list and titles
     * must stay the same length and order.
     */
    private val fragments: List<Fragment> = listOf(ContactFragment(), MessageListFragment(), DiscoveryFragment())

    private var titles = listOf("通讯录", "消息", "发现群")

    override fun inflateBinding(): FragmentMessageBinding {
        return FragmentMessageBinding.inflate(layoutInflater)
    }

    fun getViewModel(): MessageViewModel {
        return messageViewModel
    }

    override fun bindData() {
        binding.composeView.setContent {
            TopBarView()
        }

        // With three pages a limit of 3 keeps every child fragment created while the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = titles.size
        val adapter = FragmentVPAdapter(this)
        adapter.setFragments(fragments)
        binding.viewPager.adapter = adapter
        // The pager keeps no saved state of its own, so its page after recreation comes only from
        // the observer and the explicit selection below.
        binding.viewPager.isSaveEnabled = false
        // Swipes flow into the view model here, while the observer below flows the view model back
        // into the pager, so both inputs share one source of truth.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                getViewModel().setCount(position)
            }
        })
        getViewModel().getCountLiveData().observe(viewLifecycleOwner) {
            binding.viewPager.currentItem = it
        }
        // Opens on index 1, the middle page, whose title is the second entry in titles.
        binding.viewPager.currentItem = 1
        EventLogger.logEvent("10421")
    }

    override fun onResume() {
        super.onResume()
        getViewModel().loadData()
    }

    @Preview
    @Composable
    fun TopBarView() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding(),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.padding(start = 15.dp, top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // For example, when getCount() is 1 the second title is drawn at 19sp in the
                // selected color with a 19x3dp bar under it, and the others stay at 15sp.
                titles.forEachIndexed { index, s ->
                    val isSelect = getViewModel().getCount() == index
                    Column(
                        modifier = Modifier
                            .padding(end = 19.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        AppText(
                            s,
                            Modifier.singleClick(interval = 0L) {
                                // A tap only updates the view model; the page change itself
                                // happens through the count LiveData observer in bindData.
                                getViewModel().setCount(index)
                            },
                            if (isSelect) AppColors.selectedColor() else AppColors.unselectedColor(),
                            if (isSelect) 19.sp else 15.sp
                        )
                        if (isSelect) {
                            Spacer(
                                modifier = Modifier
                                    .size(19.dp, 3.dp)
                                    .background(Color(0xFF1BCB9B))
                            )
                        }
                    }
                }

            }
            // The badge image depends on whether the view model reports the user as a member.
            val drawable =
                if (getViewModel().isMember()) R.drawable.ic_playlet_vip else R.drawable.ic_playlet_no_vip
            ResImage(
                Modifier
                    .padding(top = 4.dp, end = 8.dp)
                    .size(76.dp, 35.dp)
                    .align(Alignment.TopEnd)
                    .singleClick {
                        // The click runs only while the fragment is attached, since starting an
                        // activity from a detached fragment needs a host.
                        if (isAdded) {
                            startActivityForResult(
                                Intent(context, LifeVipCenterActivity::class.java),
                                Activity.RESULT_OK,
                                null
                            )
                        }
                    },
                drawable
            )
        }

    }

}
