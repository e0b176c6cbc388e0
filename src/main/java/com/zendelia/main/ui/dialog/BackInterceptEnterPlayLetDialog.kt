/*
 * Shows a bottom dialog that offers short dramas to a user who is leaving the app, and opens the
 * short-drama screen when the user taps. initData wires the close button, the background, the
 * continue button and a Compose row of items, and loads an info-flow ad only when flow ads are
 * enabled. Every tap except close goes through exitToPlayLet, which starts PlayLetMainActivity and
 * then runs the close callback and dismisses the dialog. Each instance picks one random cover
 * order, and every item in the row reads its cover from that order by position.
 */
package com.zendelia.main.ui.dialog

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.advert.flowad.InfoFlowAdvertView
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.utils.AdUtils
import com.zendelia.main.R
import com.zendelia.main.databinding.DialogBackInterceptGoinPlayletBinding
import com.zendelia.main.playlet.activity.PlayLetMainActivity
import com.zendelia.main.playlet.entities.PlayLetItemBean
import unnamed.EventLogger
import unnamed.TextColor
import unnamed.disableDoubleClick
import unnamed.dp
import unnamed.dpF
import app.core.ComposeViewExt.heightSpacer
import unnamed.icon
import unnamed.image
import unnamed.isFlowAdEnabled
import unnamed.onClick
import unnamed.singleClick
import unnamed.text
import app.core.ComposeViewExt.widthSpacer

/**
 * 退出app弹窗-播放
 */
class BackInterceptEnterPlayLetDialog(private val playLetItems: List<PlayLetItemBean>? = null, private val close: () -> Unit = {}): BaseDialog<DialogBackInterceptGoinPlayletBinding>() {

    // Sizes the window when the dialog is built, so the height is set before any view is inflated;
    // the same 283 value is used as the ad height below.
    init {
        initWindow()
        setDialogHeight(283.dp())
    }

    // These six lists are all six orders of the three cover drawables, so the random pick is
    // equally likely to start with any one cover.
    private val coverOrderOne = arrayListOf(R.drawable.ic_cover_one, R.drawable.ic_cover_two, R.drawable.ic_cover_three)
    private val coverOrderTwo = arrayListOf(R.drawable.ic_cover_one, R.drawable.ic_cover_three, R.drawable.ic_cover_two)
    private val coverOrderThree = arrayListOf(R.drawable.ic_cover_two, R.drawable.ic_cover_three, R.drawable.ic_cover_one)
    private val coverOrderFour = arrayListOf(R.drawable.ic_cover_two, R.drawable.ic_cover_one, R.drawable.ic_cover_three)
    private val coverOrderFive = arrayListOf(R.drawable.ic_cover_three, R.drawable.ic_cover_one, R.drawable.ic_cover_two)
    private val coverOrderSix = arrayListOf(R.drawable.ic_cover_three, R.drawable.ic_cover_two, R.drawable.ic_cover_one)
    // The order is drawn once per dialog instance, so recomposition keeps the same covers.
    private val coverPermutations = arrayListOf(coverOrderOne, coverOrderTwo, coverOrderThree, coverOrderFour, coverOrderFive, coverOrderSix)
    // one of the cover orders, picked at random
    private val shuffledCovers: ArrayList<Int> = coverPermutations.random()

    // Runs after the binding exists, because every step here reads views from viewBinding.
    override fun initData() {
        super.initData()
        // Close runs the caller's callback before dismissing, so the caller learns of the close
        // while the dialog is still showing.
        viewBinding.ivClose.onClick {
            close()
            dismiss()
        }

        viewBinding.ivContinue.disableDoubleClick()

        // The background, the continue button and every row item share one exit path, so they all
        // log and navigate the same way.
        viewBinding.viewBg.onClick {
            exitToPlayLet()
        }

        viewBinding.ivContinue.onClick {
            exitToPlayLet()
        }

        // Passes the constructor list as it stands; HotPage turns a null list into an empty row.
        viewBinding.composeView.setContent {
            HotPage(playLetItems)
        }

        if (isFlowAdEnabled()) {

            viewBinding.flowAd.root.let {
                // The ad loads asynchronously, and a null advertView in the callback leaves the
                // container empty; showIn gets the dialog lifecycle so the ad is tied to it.
                AdUtils.loadFlowAd(requireContext(), 304, 283f.dpF()) { advertView: InfoFlowAdvertView? ->
                    advertView?.showIn(it, lifecycle)
                }
            }
        }
        EventLogger.trackEvent("14413")
    }

    /**
     * 热门短剧item
     */
    @Composable
    private fun HotItemView(hotItem: PlayLetItemBean?, index: Int){
        // The cover index wraps with modulo, so with the order two, three, one, item 4 takes index
        // 4 % 3 = 1 and shows cover three. The whole column is clickable, not just the image.
        Column(
            modifier = Modifier
                .width(75.dp)
                .singleClick {
                    exitToPlayLet()
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // Only three covers exist, so items past the third reuse the covers in the same order.
            Box(contentAlignment = Alignment.TopStart) {
                //最上面
                image(
                    res = shuffledCovers[index % shuffledCovers.size],
                    modifier = Modifier
                        .size(75.dp, 103.dp)
                        .clip(RoundedCornerShape(8.dp))
                )
                //底部居中
                text(
                    hotItem?.lookViewStr?:"",
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .width(75.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(Color.Transparent, Color.Black.copy(alpha = 0.3f))
                            ),
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 8.dp,
                                bottomStart = 8.dp
                            )
                        )
                        .padding(vertical = 2.dp, horizontal = 0.dp),
                    fontSize = 12.sp,
                    fontWeight = null,
                    maxLines = 1
                )
            }

            heightSpacer(10.dp)

            // Null data shows as an empty title, and long names are cut to one line with an
            // ellipsis.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = hotItem?.playletName?:"",
                color = TextColor,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

        }

    }

    /**
     * 热门短剧
     */
    @Composable
    private fun HotPage(hotItems:List<PlayLetItemBean>?) {
        // The outer padding comes before the background and the inner padding comes after it, so
        // the pink card is inset 10dp from the edges and its content is inset another 10dp.
        Column(
            modifier =Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
                .background(
                    color = Color(0xFFFAE8E9), shape = RoundedCornerShape(8.dp)
                )
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){

            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                icon(
                    res = R.drawable.ic_yoc_tv,
                    modifier = Modifier.size(12.dp)
                )
                widthSpacer(4.dp)
                Text(
                    text = "热门短剧",
                    color = TextColor,
                    fontSize = 13.sp,
                )
            }

            heightSpacer(7.dp)

            // Items are 75dp wide with 10dp gaps, and extra items scroll sideways.
            LazyRow (horizontalArrangement = Arrangement.spacedBy(10.dp)){
                // itemsIndexed gives the position that HotItemView uses to pick a cover.
                itemsIndexed(hotItems ?: arrayListOf()){ index, hotItem ->
                    HotItemView(
                        hotItem = hotItem,
                        index = index
                    )
                }
            }
        }
    }


    override fun createViewBinding(): DialogBackInterceptGoinPlayletBinding {
        return DialogBackInterceptGoinPlayletBinding.inflate(layoutInflater)
    }

    // Logs the click first, so the event is recorded even when the fragment is no longer attached.
    private fun exitToPlayLet() {
        EventLogger.trackClick("EXIT_APP_POPUP_PLAYLET_CLICK")
        // A fragment that is not added cannot start an activity, so the launch is skipped then.
        // The negative request code asks for no result, so the activity only opens.
        if (isAdded) startActivityForResult(
            Intent(context, PlayLetMainActivity::class.java),
            -1,
            null
        )
        // Close and dismiss run even when the launch was skipped, so the dialog always goes away
        // after a tap.
        close()
        dismiss()
    }

}
