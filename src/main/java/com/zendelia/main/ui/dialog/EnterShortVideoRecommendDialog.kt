/*
 * Shows a full-screen Compose dialog with a tappable reward card, a close icon, a five-second
 * countdown text and a continuously spinning circle image. Tapping the card or reaching zero on
 * the countdown logs the same click event and calls jumpToShortVideo. That call dismisses the
 * dialog and then posts a live event. The Compose content is attached to the binding's composeView
 * in onBindData, which also makes the dialog non-cancelable and logs an exposure.
 */
package com.zendelia.main.ui.dialog

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.BuryTracker
import app.core.ComposeLocalImage
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.utils.CommonUtils
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class EnterShortVideoRecommendDialog : BaseDialog<DialogBaseLayoutBinding>() {

    init {
        matchSizeOnShow()
    }

    /**
     * Builds the dialog body inside a centered full-size Box, so the 360×455 dp card sits in the
     * middle of the screen.
     */
    @Composable
    private fun CreateUi() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // A tap anywhere on the card claims the reward; taps on the close icon are handled by
            // that icon's own clickable.
            Box(
                modifier = Modifier
                    .size(360.dp, 455.dp)
                    .clickableNoRipple(onClick = {
                        BuryTracker.trackEvent("CLICK_THE_BUTTON_TO_RECEIVE_THE_RED_ENVELOPE")
                        jumpToShortVideo()
                    })
            ) {
                ComposeLocalImage(
                    modifier = Modifier.fillMaxSize(),
                    resId = R.drawable.ic_short_red_dialog_bg
                )
                // The close icon only dismisses, without posting the short-video event, and is
                // drawn at half opacity.
                ComposeLocalImage(
                    modifier = Modifier
                        .padding(top = 102.dp, end = 70.dp)
                        .size(20.dp)
                        .alpha(0.5f)
                        .align(Alignment.TopEnd)
                        .clickableNoRipple(onClick = {
                            BuryTracker.trackEvent("WATCH_THE_VIDEO_TO_RECEIVE_RED_ENVELOPES_CLOSE_BUTTON_CLICK")
                            dismiss()
                        }),
                    resId = R.drawable.ic_share_close
                )
                // Starts at 5 and is remembered across recompositions, so the countdown keeps its
                // value while the rotation animation redraws.
                var seconds by remember { mutableIntStateOf(5) }
                Text(
                    text = "${seconds}秒后自动领取",
                    modifier = Modifier
                        .padding(bottom = 90.dp)
                        .align(Alignment.BottomCenter),
                    color = Color.White,
                    fontSize = 12.sp
                )
                // Counts down once per second; at zero the reward is claimed automatically
                LaunchedEffect(seconds) {
                    // Because the effect is keyed on seconds, each decrement restarts it:
                    // 5→4→3→2→1→0 takes about five seconds, then this branch runs once since
                    // seconds no longer changes.
                    if (seconds <= 0) {
                        BuryTracker.trackEvent("CLICK_THE_BUTTON_TO_RECEIVE_THE_RED_ENVELOPE")
                        jumpToShortVideo()
                    } else {
                        delay(1.seconds)
                        seconds -= 1
                    }
                }
                // Rotation runs linearly from 0 to 359 degrees every 2000 ms and restarts, roughly
                // 180 degrees per second.
                val infiniteTransition = rememberInfiniteTransition(label = "rotate")
                val rotation by infiniteTransition.animateFloat(
                    initialValue = 0f,
                    targetValue = 359f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(2000, easing = LinearEasing),
                        repeatMode = RepeatMode.Restart
                    ),
                    label = ""
                )
                ComposeLocalImage(
                    modifier = Modifier
                        .padding(bottom = 116.dp)
                        .size(width = 104.dp, height = 115.dp)
                        .align(Alignment.BottomCenter)
                        .rotate(rotation),
                    resId = R.drawable.ic_short_red_circle
                )
            }
        }
    }

    /**
     * Inflates the base dialog layout whose composeView receives the Compose content.
     */
    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Dismisses first, then posts the live event with the value 7; used by both the card tap and
     * the countdown's zero branch.
     */
    fun jumpToShortVideo() {
        dismiss()
        CommonUtils.postLiveEvent("enterYpShortVideo", 7)
    }

    override fun onBindData() {
        super.onBindData()
        // With cancel disabled, the close icon, a card tap and the countdown are the exits this
        // code provides.
        setCancelable(false)
        binding.composeView.setContent { CreateUi() }
        // The exposure is logged on each onBindData call, after the content is set.
        BuryTracker.trackExposure("160003")
    }
}
