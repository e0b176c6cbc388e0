package com.zendelia.base.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zendelia.base.bean.TestBUserType
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import app.core.CallTarget
import app.core.HeightSpacer
import app.core.RechargeTracker

class NoCallPhoneDialog2 : BaseDialog<DialogBaseLayoutBinding>() {

    // =================== 测试B ===================
    @Composable
    fun TestB() {
        when (userStateVm.testBUserType.value) {
            TestBUserType.VIP_NOT_OVERDUE_NO_CALL_CHANCE -> {
                // LaunchedEffect(Unit) runs once each time this branch enters composition, so the
                // page-show report is not repeated on recomposition. It fires again only if the
                // user type leaves this branch and comes back.
                LaunchedEffect(Unit) {
                    RechargeTracker.reportPageShowByCode(
                        page = activity,
                        pageCode = CallTarget.CONTACT_BOSS,
                        forceReport = true
                    )
                }
                testBVipUnOverdue()
            }
            // Both overdue VIP types share one layout and one report.
            TestBUserType.VIP_LT_100_DAYS, TestBUserType.VIP_GTE_90_DAYS -> {
                LaunchedEffect(Unit) {
                    RechargeTracker.reportPageShowByCode(
                        page = activity,
                        pageCode = CallTarget.CONTACT_BOSS,
                        forceReport = true
                    )
                }
                showTestBVipOverdue()
            }
            TestBUserType.NO_VIP_NUMBER_LT4, TestBUserType.NO_VIP_NUMBER_GTE4 -> {
                LaunchedEffect(Unit) {
                    RechargeTracker.reportPageShowByCode(
                        page = activity,
                        pageCode = CallTarget.CONTACT_BOSS,
                        forceReport = true
                    )
                }
                // hasBeans only picks between two layouts. Both layouts still show a remaining
                // count of 0.
                if (hasBeans) {
                    TestBNotVipNormalCanSeeVideo()
                } else {
                    TestBNotVipNormalCantSeeVideo()
                }
            }
            else -> {}
        }
    }


    @Composable
    fun TestBNotVipNormalCanSeeVideo() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            titleText("联系老板次数剩", "0", "次")
            HeightSpacer(6.dp)
            contentText("联系老板将消耗1次联系老板次数")
            showSubtitle()
            // The card and the VIP button below share the 228.dp width, so they line up in the
            // centred column.
            showCallCard(width = 228.dp, enabled = true)
            HeightSpacer(10.dp)
            openVipCall(228.dp)
            HeightSpacer(10.dp)
            showUnlockTip("解锁会员后，无需观看视频即可联系老板")
        }
    }

    @Composable
    fun TestBNotVipNormalCantSeeVideo() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            titleText("联系老板次数剩", "0", "次")
            HeightSpacer(6.dp)
            contentText("今日免费联系次数已用完")
            showSubtitle()
            showUnlockTip()
            HeightSpacer(10.dp)
            // The VIP button and the buy button use the same 228.dp width.
            openVipCall(228.dp, true)
            HeightSpacer(10.dp)
            callButton(2, "购买开工豆拨打", 228.dp, false)
        }
    }

}
