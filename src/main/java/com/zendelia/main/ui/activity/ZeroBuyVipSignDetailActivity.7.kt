package com.zendelia.main.ui.activity

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.bean.UserSignInRecordDto
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import app.ui.workerdialog.CalendarReminder
import app.core.ComposeLocalImage

/**
 * ARouter opens this screen by this path, so callers break if it changes.
 */
@Route(path = "/main/zero_buy_vip_sign_detail")
class ZeroBuyVipSignDetailActivity : BaseActivityCompose() {


    val viewModel: ZeroBuyVipSignDetailVM by viewModels()
    val signTipViewModel: SignTipVM by viewModels()

    @Composable
    fun dailySign(dto: UserSignInRecordDto) {
        // With a 47dp row and 23dp corners, each button ends up almost a full pill, since 47 / 2 =
        // 23.5.
        Row(
            modifier = Modifier
                .padding(start = 10.dp, top = 14.dp, end = 10.dp, bottom = 0.dp)
                .fillMaxWidth()
                .height(47.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(
                modifier = Modifier
                    .width(98.dp)
                    .fillMaxHeight()
                    .background(Color.White, shape = RoundedCornerShape(23.dp))
                    .border(2.dp, Color(0xFFFF5638), shape = RoundedCornerShape(23.dp))
                    .clickableNoRipple { onSignRecordClick(this@ZeroBuyVipSignDetailActivity,dto) },
                contentAlignment = Alignment.TopStart
            ) {
                // align(Center) overrides the Box's TopStart alignment, so the label is centred.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = "仅签到",
                    color = Color(0xFFFF5638),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // weight(1f) gives this button whatever width is left after the 98dp button and the
            // 10dp start padding.
            Box(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f)
                    .fillMaxHeight()
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                Color(0xFFFF4242),
                                Color(0xFFFF9F10)
                            )
                        ),
                        shape = RoundedCornerShape(23.dp)
                    )
                    .border(1.dp, Color.White, shape = RoundedCornerShape(23.dp))
                    .clickableNoRipple { onRedBagReceiveClick(this@ZeroBuyVipSignDetailActivity,dto) },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = "领红包签到",
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The reminder flag is re-read on every resume, so a calendar change made while this
        // screen was in the background shows up when it returns.
        signTipViewModel.hasCalendarReminder.value = CalendarReminder.hasCalendarReminder(this)
    }

    @Composable
    fun hasExpireView() {
        // The overlay is drawn only while the view model has a non-empty expire tip. With a null
        // or empty tip nothing is composed and the sign screen stays usable.
        if (viewModel.expireTip.isNullOrEmpty()) {
            return
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.7f))
                .clickableNoRipple {
                    // The full-screen scrim takes every tap and does nothing with it, so the
                    // controls underneath can't be clicked while the tip is showing.
                    noOp()
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ComposeLocalImage(
                Modifier.size(343.dp, 218.dp),
                R.drawable.zero_sign_delay_icon
            )
            Text(
                modifier = Modifier.padding(45.dp, 1.dp, 45.dp),
                text = this@ZeroBuyVipSignDetailActivity.viewModel.expireTip.toString(),
                color =  Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            ComposeLocalImage(
                Modifier
                    .size(259.dp, 87.dp)
                    .padding(top = 6.dp)
                    .clickableNoRipple {
                        // The acknowledge image closes the whole activity, not just this overlay.
                        finishActivity(this@ZeroBuyVipSignDetailActivity)
                    },
                R.drawable.zero_sign_delay_icon_know
            )
        }
    }
}
