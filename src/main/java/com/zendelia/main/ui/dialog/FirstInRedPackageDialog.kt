/*
 * Shows a dialog that cannot be cancelled and offers a red package. A coroutine flow counts the
 * text view down from three, then swaps it for the close button. A Compose view in the layout
 * rolls three digits before they settle on 1, 0, 0. The countdown job is created in initData
 * before bindDismissClick, because the open button's click handler cancels that job. Advert and
 * page events are logged once during setup, and a click event is logged when the package is
 * opened.
 */
package com.zendelia.main.ui.dialog

import android.view.View
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.zendelia.base.advert.AdvertCodeBean
import com.zendelia.base.ui.BaseDialog
import com.zendelia.main.databinding.DialogFirstRedPackageBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.AppConfigHolder
import unnamed.EventLogger
import com.zendelia.base.utils.startBreathAnimation

class FirstInRedPackageDialog : BaseDialog<DialogFirstRedPackageBinding>() {
    init {
        setNotCancelableOnShow()
    }

    /**
     * Each value equals its own index, so a targetIndex of 1 displays the digit 1.
     */
    private val numbers = arrayListOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9)

    override fun initData() {
        super.initData()
        // Countdown 3..0; at 0 the countdown is hidden and the close button shown
        val job = lifecycleScope.launch {
            // The flow emits 3, 2, 1, 0 and waits one second after each emit, including after 0,
            // so the flow finishes about four seconds after it starts.
            flow{
                (3 downTo 0 step 1).forEach {
                    emit(it)
                    delay(1000L)
                }
            }.collect {
                // Only the values 0 to 3 can arrive, so no else branch is needed. The close button
                // appears only at 0, about three seconds in.
                when (it) {
                    0 -> {
                        viewBinding.tvCountdown.visibility = View.GONE
                        viewBinding.ivClose.visibility = View.VISIBLE
                    }
                    1 -> {
                        viewBinding.tvCountdown.text = "①"
                    }
                    2 -> {
                        viewBinding.tvCountdown.text = "②"
                    }
                    3 -> {
                        viewBinding.tvCountdown.text = "③"
                    }
                }
            }
        }
        setCancelButton(viewBinding.ivClose)

        // The job is passed in so that opening the package stops the countdown from updating the
        // views any further.
        bindDismissClick(viewBinding.ivOpen, job)
        EventLogger.logAdvert(AdvertCodeBean(null, 122), "ACTIVITY_PAGE_SHOW")
        EventLogger.logPage("10105",AppConfigHolder.AppConfig.appVersion)

        viewBinding.ivOpen.startBreathAnimation()
        viewBinding.ivFinger.startBreathAnimation()
        // tvNumber hosts Compose content, so the rolling digits are drawn by RedPackageNub rather
        // than by the XML layout.
        viewBinding.tvNumber.setContent {
            RedPackageNub()
        }
    }

    @Composable
    private fun RedPackageNub() {
        Row (
            modifier = Modifier.width(280.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ){
            Row(
                modifier = Modifier.width(150.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Each reel takes 20 steps, so with delays of 110, 120 and 130 ms the reels stop
                // after about 2.2, 2.4 and 2.6 seconds, left to right. This staggers the stops,
                // and the reels read 100.
                NubAnimation(110L, 1)
                NubAnimation(120L, 0)
                NubAnimation(130L, 0)
            }
            Text(
                "元", modifier = Modifier
                    .padding(bottom = 18.dp)
                    .align(Alignment.Bottom), color = Color(0xFFEBCC9A)
            )
            Text(
                "最\n高",
                modifier = Modifier
                    .border(1.dp, Color(0x4DEBCC9A), RoundedCornerShape(4.dp))
                    .padding(2.dp),
                color = Color(0x4DEBCC9A),
                fontSize = 10.sp
            )
        }
    }

    @Composable
    private fun NubAnimation(increment: Long, targetIndex: Int) {
        // remember keeps the current index across recompositions. It starts at 0, which is the
        // digit 0.
        val index = remember {
            mutableStateOf(0)
        }
        // Each new digit slides in from half its height above as the old digit slides out
        // downward. clip = false stops the slide from being cut off at the reel's bounds.
        AnimatedContent(targetState = numbers[index.value], transitionSpec = {
            (slideInVertically { height -> -height/2 } + fadeIn()) togetherWith
                    (slideOutVertically { height -> height/2 } + fadeOut()) using
                    SizeTransform(clip = false)
        }, label = "") { number ->
            Text(
                text = number.toString(),
                modifier = Modifier.padding(horizontal = 4.dp),
                textAlign = TextAlign.Center,
                color = Color(0xFFFFFF00),
                fontSize = 52.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 48.sp,
            )
        }
        // Roll through the digits 20 times, then settle on the target digit
        LaunchedEffect(Unit) {
            (1..20).forEach {
                // The index wraps from 9 back to 0. Starting at 0, the 10th step and the 20th step
                // both land on 0.
                index.value = if (index.value == numbers.size - 1) {
                    0
                } else {
                    index.value + 1
                }
                delay(increment)
            }
            Unit.run {
                // This sets the target after the roll, which gives one last animated change from 0
                // to the target digit.
                index.value = targetIndex
            }

        }
    }

    override fun createViewBinding(): DialogFirstRedPackageBinding {
        return DialogFirstRedPackageBinding.inflate(layoutInflater)
    }

    /**
     * The click callback logs the open event and then cancels the countdown job.
     */
    fun bindDismissClick(view: View, job: Job) {
        setConfirmButton(view) {
            EventLogger.logEvent("REDPACKET_POPUP_VIEW_CLICK", AppConfigHolder.AppConfig.appVersion)

            job.cancel()
        }
    }
}
