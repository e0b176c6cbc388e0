/*
 * Shows three child fragments in a ViewPager2 beneath a Compose top bar that holds a back button,
 * an optional title and three tabs. Swipes and tab taps both write the selected index into
 * DiscoverViewModel, through indexLiveData and setIndex. The LiveData observer then moves the
 * pager and picks the status bar font. The top bar reads the index back through getIndex to choose
 * between dark styling and the white-on-gradient styling used for index 2. bindData opens the
 * screen on that third page.
 */
package com.zendelia.main.playlet.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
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
import com.zendelia.main.R
import com.zendelia.main.databinding.FragmentDiscoverBinding
import com.zendelia.main.playlet.activity.PlayLetMainViewModel
import unnamed.AppText
import unnamed.TextPrimary
import unnamed.TextSecondary
import com.zendelia.common.util.clickableNoRipple
import unnamed.setStatusBarDarkFont

class DiscoverFragment : BaseFragment<FragmentDiscoverBinding>() {
    private val discoverViewModel by activityViewModels<DiscoverViewModel>()
    private val playLetViewModel by activityViewModels<PlayLetMainViewModel>()

    /**
     * Each DiscoverFragment instance creates its pages once. Their order must match tabTitles,
     * because a page's position is also its tab index, and index 2 gets the gradient styling.
     */
    val fragments: List<Fragment> = listOf(HistoryFragment(), BingeWatchingFragment(), HandpickListFragment())
    var tabTitles: List<String> = listOf("历史", "追剧", "精选")

    override fun inflateBinding(): FragmentDiscoverBinding {
        return FragmentDiscoverBinding.inflate(layoutInflater)
    }

    override fun bindData() {
        binding.composeView.setContent {
            TopBarView()
        }
        // A limit equal to the tab count (3) keeps every page attached while the user swipes
        // between them.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        val adapter = FragmentVPAdapter(this)
        adapter.setFragments(fragments)
        binding.viewPager.adapter = adapter
        // A swipe stores the new position in both the LiveData and the plain index, so the
        // observer and the top bar agree. The observer then sets currentItem to the page that is
        // already showing.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                discoverViewModel.indexLiveData.value = position
                discoverViewModel.setIndex(position)
            }
        })
        // Every index change sets the status bar font: dark for pages 0 and 1, light for page 2.
        // For example, index 2 calls setStatusBarDarkFont(activity, false).
        discoverViewModel.indexLiveData.observe(viewLifecycleOwner) {
            binding.viewPager.currentItem = it
            activity?.let { activity ->
                setStatusBarDarkFont(activity, it != 2)
            }
        }
        // Starts on the third tab, which matches the light status bar font and white bar styling
        // chosen for index 2.
        binding.viewPager.currentItem = 2
    }

    @Composable
    @Preview
    fun TopBarView() {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // Dark gradient behind the bar while the third tab is shown
            if (discoverViewModel.getIndex() == 2) {
                // A 94dp gradient runs from 60% black to transparent, so the white icons and text
                // stay readable over page 2.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(94.dp)
                    .background(Brush.verticalGradient(listOf(Color(0x99000000), Color(0x00000000))))
                )
            }
            Box(modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth()
                .height(45.dp), contentAlignment = Alignment.TopStart){
                // The back icon is black on pages 0 and 1 and white on page 2. A tap hands off to
                // playLetViewModel.onBackProgress.
                Image(painter = painterResource(id = R.drawable.back),
                    "back",
                    colorFilter = ColorFilter.tint(if (discoverViewModel.getIndex() != 2) Color.Black else Color.White),
                    modifier = Modifier
                        .padding(15.dp)
                        .align(alignment = Alignment.CenterStart)
                        .clickableNoRipple { playLetViewModel.onBackProgress() }
                )
                // This reads titleLiveData.value once during composition, so a null or false value
                // hides the title.
                if (playLetViewModel.titleLiveData.value == true) {
                    Text(text = "生活圈",
                        fontSize = 15.sp,
                        color = if (discoverViewModel.getIndex() != 2) TextPrimary else Color.White,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .padding(start = 30.dp)
                            .align(alignment = Alignment.CenterStart)
                    )
                }

                Row(modifier = Modifier.align(Alignment.Center), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // On page 2 the selected tab is white and the others translucent white.
                    // Elsewhere the selected tab uses TextPrimary and the rest TextSecondary. For
                    // example, at index 0, tab 0 is TextPrimary and tabs 1 and 2 are
                    // TextSecondary.
                    tabTitles.forEachIndexed { index, it ->
                        val color = if (discoverViewModel.getIndex() == 2) if (index == discoverViewModel.getIndex()) Color.White else Color(0x4DFFFFFF) else
                            if (index == discoverViewModel.getIndex()) TextPrimary else TextSecondary
                        AppText(text = it, color = color,
                            fontSize = 15.sp, modifier = Modifier
                                .padding(horizontal = 10.dp)
                                .clickableNoRipple {
                                    // A tap updates the same two places a swipe does, and the
                                    // observer then moves the pager to the tapped page.
                                    discoverViewModel.indexLiveData.value = index
                                    discoverViewModel.setIndex(index)
                                }
                        )
                    }
                }
            }
        }
    }
}
