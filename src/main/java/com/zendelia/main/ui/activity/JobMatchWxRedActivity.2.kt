package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import annotation.Keep
import com.zendelia.base.ui.BaseActivityCompose
import app.core.BuryTracker
import app.core.PageRoute
import app.core.RechargeTracker
import toast.ToastUtils2

@Keep
class JobMatchWxRedActivity : BaseActivityCompose() {

    // Countdown bar showing the remaining time of the newcomer offer.
    @Composable
    private fun CutDownView() {

        val gradientBrush = Brush.horizontalGradient(
            listOf(
                Color(0xffffefb2),
                Color(0xffffe082),
            )
        )

        Row(
            modifier = Modifier
                .background(
                    brush = gradientBrush, shape = RoundedCornerShape(
                        bottomStart = 15.dp,
                        bottomEnd = 15.dp
                    )
                )
                .padding(horizontal = 15.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Shared by the label and both colons so they match; the digit boxes use their own
            // white style.
            val textStyle = TextStyle(
                color = Color(0xffc48040),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
            )

            Text(
                text = "新人特惠倒计时：",
                style = textStyle,
            )

            val hoursState = jobViewModel.hoursState
            // Each time part sits in a fixed 21×21 dp red box, so every segment keeps the same
            // size whatever text it holds.
            Text(
                text = hoursState.value,
                modifier = Modifier
                    .padding(start = 1.dp)
                    .background(Color(0xffff0000), RoundedCornerShape(4.dp))
                    .width(21.dp)
                    .height(21.dp),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                ),
            )

            Text(
                text = ":",
                modifier = Modifier.padding(start = 3.dp),
                style = textStyle,
            )

            val minutesState = jobViewModel.minutesState
            Text(
                text = minutesState.value,
                modifier = Modifier
                    .padding(start = 3.dp)
                    .background(Color(0xffff0000), RoundedCornerShape(4.dp))
                    .width(21.dp)
                    .height(21.dp),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                ),
            )

            Text(
                text = ":",
                modifier = Modifier.padding(start = 3.dp),
                style = textStyle,
            )

            val secondsState = jobViewModel.secondsState
            Text(
                text = secondsState.value,
                modifier = Modifier
                    .padding(start = 3.dp)
                    .background(Color(0xffff0000), RoundedCornerShape(4.dp))
                    .width(21.dp)
                    .height(21.dp),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                ),
            )
        }

    }


    // Checks that a payment type and a package are selected, then starts the payment.
    private fun tryPay(clickPosition: Boolean = true) {
        // Logged before either check, so every press is counted, including ones that stop at a
        // missing selection.
        RechargeTracker.postPayButtonClickByCode(this, PageRoute.MATCHING_JOB_WX_RED)

        val selectedRechargeTypeState = jobViewModel.payTypeState
        // Payment type is checked before the package, so when both are missing only this toast
        // shows.
        if (selectedRechargeTypeState.value == null) {
            ToastUtils2.showToast("请先选择支付方式")
            return
        }
        val selectRecharge = jobViewModel.selectedRechargeState
        if (selectRecharge.value == null) {
            ToastUtils2.showToast("请先选择套餐类型")
            return
        }

        // When false, the PAY_ACCEPT_RECHARGE_CLICK report is skipped but payment still proceeds.
        if (clickPosition) {
            BuryTracker.reportButton("PAY_ACCEPT_RECHARGE_CLICK")
        }

        // Reached only when both the payment type and the package are non-null.
        requestPayment()
    }


}
