package com.zendelia.base.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.CallTarget
import app.core.HeightSpacer
import app.core.RechargeTracker
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding

class NoCallPhoneDialog2 : BaseDialog<DialogBaseLayoutBinding>() {

    @Composable
    fun ASideUI() {
        if (isVip()) {//整个老板是否是会员
            // The VIP branch with remaining free times sends no page-show report, unlike the
            // matching non-VIP branch.
            if (remainingFreeTimes > 0) { // VIP：有剩余免费次数 = 没使用
                vipHasContactTimes()
            } else { // VIP：没有剩余免费次数时，检查是否有免费视频次数
                // Free video only counts when the times are positive and cover beanCost. For
                // example, 3 times against a beanCost of 5 falls through to the no-free-video
                // branch.
                if (totalFreeTimes > 0 && totalFreeTimes >= beanCost) { // 有免费视频
                    if (hasBeans) {// VIP已充值工豆
                        hasBeansCanSeeVideo()
                    } else {// VIP未充值过工豆
                        hasBeansCantSeeVideo()
                    }
                } else { // VIP：无免费视频次数
                    // LaunchedEffect(Unit) reports once each time this branch enters composition.
                    // If the state flips to another branch and back, it reports again. Keeping it
                    // above the hasBeans split means both outcomes report exactly once.
                    LaunchedEffect(Unit) {
                        RechargeTracker.reportPageShowByCode(activity, CallTarget.CONTACT_BOSS, true)
                    }
                    if (hasBeans) { // VIP：有工豆
                        noBeansCanSeeVideo()
                    } else { // VIP：无工豆
                        renderVipASideNoContactTimesNoBeansCantSeeVideo()
                    }
                }
            }
        } else {//整个老板不是会员
            if (remainingFreeTimes > 0) { // 有剩余免费次数 = 没使用
                LaunchedEffect(Unit) {
                    RechargeTracker.reportPageShowByCode(activity, CallTarget.CONTACT_BOSS, true)
                }
                renderNotVipASideHasContactTimes()
            } else { // 没有剩余免费次数时，检查是否有免费视频次数
                if (totalFreeTimes > 0 && totalFreeTimes >= beanCost) { // 有免费视频
                    // This path never reports a page show.
                    if (hasBeans) {// 已充值工豆
                        notVipASideNoContactTimesHasBeansCanSeeVideo()
                    } else {// 未充值过工豆
                        LaunchedEffect(Unit) {
                            RechargeTracker.reportPageShowByCode(activity, CallTarget.CONTACT_BOSS, true)
                        }
                        notVipASideNoContactTimesHasBeansCantSeeVideo()
                    }
                } else { // 无免费视频次数
                    LaunchedEffect(Unit) {
                        RechargeTracker.reportPageShowByCode(activity, CallTarget.CONTACT_BOSS, true)
                    }
                    if (hasBeans) { // 有工豆
                        notVipASideNoContactTimesNoBeansCanSeeVideo()
                    } else { // 无工豆
                        notVipASideNoContactTimesNoBeansCantSeeVideo()
                    }
                }
            }
        }
    }

    @Composable
    fun TestBVipOverdue() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The count is fixed at "0", so this layout only fits the used-up state.
            titleText("联系老板次数剩", "0", "次")
            HeightSpacer(6.dp)
            contentText("今日免费联系次数已用完")
            hintContent()
            subtitleText()
            HeightSpacer(10.dp)
            // Both buttons share the 228.dp width so they line up.
            openVipCall(228.dp, true)
            HeightSpacer(10.dp)
            callButton(2, "购买开工豆拨打", 228.dp, false)
        }
    }

}
