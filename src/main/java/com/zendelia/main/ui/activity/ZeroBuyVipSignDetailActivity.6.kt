package com.zendelia.main.ui.activity

import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.LoadingDialog2
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.main.ui.dialog.SignTipVM

@Route(path = "/main/zero_buy_vip_sign_detail")
class ZeroBuyVipSignDetailActivity : BaseActivityCompose(){
    /**
     * The loading dialog is created only on first access and then reused.
     */
    val binding: LoadingDialog2 by lazy {
        loadingDialog()
    }

    /**
     * Activity-scoped, so the state survives configuration changes.
     */
    val viewModel by viewModels<ZeroBuyVipSignDetailVM>()
    val signTipViewModel by viewModels<SignTipVM>()
    /**
     * Built lazily, on first use, so the view is created after the activity has its context
     * instead of during construction.
     */
    val adContainer: FrameLayout by lazy { FrameLayout(this) }

    /**
     * A 47dp bar with 23dp corners, close to a full pill; alpha 0.6 lets the background show
     * through.
     */
    @Composable
    fun renderTomorrowStartSign(){
        Box(
            modifier = Modifier
                .padding(start = 10.dp, top = 14.dp, end = 10.dp)
                .fillMaxWidth()
                .height(47.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color(0xFFFF4242).copy(alpha = 0.6f),
                            Color(0xFFFF9F10).copy(alpha = 0.6f),
                        )
                    ),
                    shape = RoundedCornerShape(23.dp),
                )
                .border(1.dp, color = Color.White, shape = RoundedCornerShape(23.dp)),
            contentAlignment = Alignment.TopStart,
        ) {
            // Align.Center overrides the box's TopStart alignment for this label.
            Text(
                text = "明日开始签到",
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }


    /**
     * Same styling as renderTomorrowStartSign, so changes to one should be mirrored.
     */
    @Composable
    fun renderTaskOverBanner() {
        Box(
            modifier = Modifier
                .padding(start = 10.dp, top = 14.dp, end = 10.dp)
                .fillMaxWidth()
                .height(47.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color(0xFFFF4242).copy(alpha = 0.6f),
                            Color(0xFFFF9F10).copy(alpha = 0.6f),
                        )
                    ),
                    shape = RoundedCornerShape(23.dp),
                )
                .border(1.dp, color = Color.White, shape = RoundedCornerShape(23.dp)),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = "签到任务结束，请前往补签",
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    // Reacts to the event posted when a rewarded video advert has finished playing.
    fun observeVideoAdvertFinished() {
        // Bound to this activity's lifecycle, so the observer is removed when the activity is
        // destroyed and the ad result is handled only while it is active.
        LiveEventBus.get("video_advert_finished", Any::class.java).observe(this) {
            handleAdResult(this, it)
        }
    }
}
