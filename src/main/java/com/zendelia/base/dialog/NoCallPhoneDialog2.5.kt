package com.zendelia.base.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import app.core.HeightSpacer

/**
 * Each composable lays out the call prompt for one case of membership, A or B side, remaining
 * contact times and beans; all share a centred, top-aligned full-width column.
 */
class NoCallPhoneDialog2 : BaseDialog<DialogBaseLayoutBinding>() {

    @Composable
    fun VipBSideNoContactTimesNoBeans(){
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            titleText("联系老板需消耗", getBeanCost().toString(), "开工豆")
            HeightSpacer(6.dp)
            contentText("今日找活会员联系次数（${contactTimesUsed()}次）已用完")
            remainingTimesHint()
            hintText()
            HeightSpacer(10.dp)
            callButton(2, "购买开工豆拨打")
        }
    }

    @Composable
    fun NotVipASideNoContactTimesNoBeansCanSeeVideo(){
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            titleText("联系老板次数还剩", getRemainingFreeTimes().toString(), "次")
            HeightSpacer(6.dp)
            contentText("联系老板将消耗1次免费联系次数")
            remainingTimesHint()
            // Both stacked buttons take this one width so they line up; change it here rather than
            // per button.
            val width = 228.dp
            // Animation is requested only for this first button.
            limitedFreeCallButton(width = width, enableAnimation = true)
            HeightSpacer(10.dp)
            openVipCall(width, false)
            HeightSpacer(10.dp)
            hintText("解锁会员后，无需观看视频即可联系老板")
        }
    }

    @Composable
    fun NotVipASideNoContactTimesNoBeansCantSeeVideo(){
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            titleText("联系老板次数还剩", getRemainingFreeTimes().toString(), "次")
            HeightSpacer(6.dp)
            contentText("当前无免费联系次数")
            remainingTimesHint()
            hintText("您还可以通过以下方式联系老板")
            HeightSpacer(10.dp)
            // One shared width keeps the two stacked buttons aligned.
            val width = 228.dp
            openVipCall(width, true)
            HeightSpacer(10.dp)
            callButton(2, "购买开工豆拨打", width, false)
        }
    }

    @Composable
    fun NotVipBSideHasContactTimes(){
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            titleText("联系老板次数剩", getRemainingFreeTimes().toString(), "次")
            HeightSpacer(6.dp)
            contentText("联系老板将消耗1次免费联系次数")
            remainingTimesHint()
            hintText("您可以通过以下方式获得额外联系次数")
            HeightSpacer(10.dp)
            // One shared width keeps the member button and the call button aligned.
            val width = 228.dp
            // Animation is requested only for this first button.
            openVipCallByTag(width, enableAnimation = true)
            HeightSpacer(10.dp)
            callButton(0, "立即拨打", width, false)
        }
    }
}
