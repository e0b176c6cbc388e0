package com.zendelia.base.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.HeightSpacer
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding

/**
 * Each composable below is one variant of the same dialog body. They differ only in the cost line,
 * the notice text and which buttons follow.
 */
class NoCallPhoneDialog2 : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * VIP B 端
     * 有联系次数
     */
    @Composable
    fun VipBSideHasContactTimes() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The cost here is always one contact time, while the bean variants below read
            // getBeanCost().
            titleText("联系老板需消耗", "1", "次联系次数")
            HeightSpacer(height = 6.dp)
            contentText("尊敬的找活会员，您今日已获得${getContactTimes()}次联系机会")
            extraTips()
            // callType 0 is used only when a contact time pays for the call; every bean-paid
            // variant passes 1.
            callButton(callType = 0)
        }
    }

    /**
     * 非 VIP A 端
     * 没联系次数
     * 有开工豆
     * 能看视频
     */
    @Composable
    fun NotVipASideNoContactTimesHasBeansCanSeeVideo() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            titleText("联系老板需消耗", "${getBeanCost()}", "开工豆")
            HeightSpacer(height = 6.dp)
            contentText("当前无免费联系次数")
            extraTips()
            beanHint()
            HeightSpacer(height = 10.dp)
            callButton(callType = 1)
            HeightSpacer(height = 10.dp)
            // Only this variant adds the video button after the call button.
            seeVideoButton()
        }
    }

    /**
     * 有开工豆
     * 没联系次数
     * VIP 客户
     */
    @Composable
    fun VipBSideNoContactTimesHasBeans() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            titleText("联系老板需消耗", "${getBeanCost()}", "开工豆")
            HeightSpacer(height = 6.dp)
            // This notice shows getContactTimes() as the daily count that has run out.
            contentText("今日找活会员联系次数（${getContactTimes()}次）已用完")
            extraTips()
            beanHint()
            HeightSpacer(height = 10.dp)
            callButton(callType = 1)
        }
    }

    /**
     * 没联系次数
     * 不能看视频
     */
    @Composable
    fun NotVipASideNoContactTimesHasBeansCantSeeVideo() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            titleText("联系老板需消耗", "${getBeanCost()}", "开工豆")
            HeightSpacer(height = 6.dp)
            contentText("当前无免费联系次数")
            extraTips()
            beanHint()
            HeightSpacer(height = 10.dp)
            // The same 228.dp goes to both buttons here, while other variants keep callButton's
            // default.
            callButton(callType = 1, weight = 228.dp)
            HeightSpacer(height = 10.dp)
            openVipCall(228.dp)
        }
    }
}
