package com.zendelia.main.ui.dialog

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.core.ComposeLocalImage
import app.core.HeightSpacer
import unnamed.formatAmount

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R

/**
 *<pre>
 * desc   : 每日签到红包中奖弹窗
 *</pre>
 */
class DailySignRedTaskDialog(private var rewardAmount: Float) : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * These settings are applied at construction, so they are in place before the dialog is shown.
     * The user can then leave only through the close icon or the bottom button.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @Composable
    private fun CreateContentUI() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The frame is a fixed 270x296 dp box. The background fills it and later children are
            // layered above it in declaration order, so the close icon, drawn after the
            // background, receives taps.
            Box(
                modifier = Modifier.size(270.dp,296.dp),
                contentAlignment = Alignment.TopStart
            ) {
                ComposeLocalImage(modifier = Modifier.fillMaxSize(), resId = R.drawable.zero_buy_vip_sign_success_bg7)
                ComposeLocalImage(
                    modifier = Modifier
                        .padding(15.dp)
                        .size(19.dp, 19.dp)
                        .align(Alignment.TopEnd)
                        .clickableNoRipple { onCloseClick() },
                    resId = R.drawable.zero_buy_vip_sign_dialog_close
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The test is rewardAmount <= 0, so a reward of exactly 0 is treated as no
                    // reward. The later checks use > 0, the exact complement, so every branch
                    // agrees on which state is shown.
                    Text(
                        text = if(rewardAmount <= 0) "非常遗憾" else "恭喜获得",
                        modifier = Modifier.padding(top = 35.dp),
                        color = Color(0xFF8D1800),
                        fontSize = 23.sp,
                        fontWeight = FontWeight.Bold
                    )

                    ComposeLocalImage(modifier = Modifier
                        .padding(top = 10.dp)
                        .size(72.dp,83.dp), resId = R.drawable.zero_buy_vip_sign_success_red)

                    // With rewardAmount 1.5, the text is "获得红包+" followed by whatever formatAmount
                    // returns for 1.5, then "元".
                    Text(
                        text = if(rewardAmount <= 0) "红包已抢完请明日再来" else "获得红包+${rewardAmount.formatAmount()}元",
                        modifier = Modifier.padding(top = 14.dp),
                        color = Color(0xFFFF0000),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )

                    // The gap above the button is 10 dp when there is a reward and 16 dp when
                    // there is none.
                    if (rewardAmount > 0) {
                        HeightSpacer(space = 10.dp)
                    }else{
                        HeightSpacer(space = 16.dp)
                    }

                    // The button image depends on the reward, but the tap action is the same in
                    // both cases.
                    ComposeLocalImage(
                        modifier = Modifier
                            .size(232.dp, 60.dp)
                            .clickableNoRipple { onKnowClick() },
                        resId = if(rewardAmount>0) R.drawable.zero_buy_vip_sign_win_card else R.drawable.zero_buy_vip_sign_win_card_i_know
                    )

                    if (rewardAmount > 0) {
                        Text(
                            text = "红包已自动存入余额",
                            modifier = Modifier.padding(top = 3.dp),
                            color = Color(0xFF7B2A05),
                            fontSize = 12.sp
                        )
                    }
                }
            }

        }

    }

    private fun onCloseClick() {
        dismiss()
    }

    /**
     * Behaves exactly like onCloseClick and performs no reward action.
     */
    private fun onKnowClick() {
        dismiss()
    }

    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun onBindData() {
        super.onBindData()
        // This runs after createBinding has produced the binding, since composeView is read from
        // it. setContent replaces any earlier content of the view rather than adding to it.
        binding.composeView.setContent {
            CreateContentUI()
        }
    }


}
