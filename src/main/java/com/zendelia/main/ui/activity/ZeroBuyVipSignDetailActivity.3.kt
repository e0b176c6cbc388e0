package com.zendelia.main.ui.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.advert.AdAwardsResultBean
import com.zendelia.base.bean.SignInfo
import com.zendelia.base.bean.UserSignInRecordDto
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.AdUtils
import com.zendelia.common.ext.toJsonString
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import com.zendelia.main.ui.dialog.DailySignRedSuccessDialog
import com.zendelia.main.ui.dialog.DailySignRedTaskDialog
import com.zendelia.main.ui.dialog.DailySignSuccessDialog
import com.zendelia.main.ui.dialog.DailyWinSignCardDialog
import com.zendelia.main.ui.dialog.LastSignWarnDialog
import app.core.BuryTracker
import toast.ToastUtils2

@Route(path = "/main/zero_buy_vip_sign_detail")
class ZeroBuyVipSignDetailActivity : BaseActivityCompose() {
    @Composable
    fun OpenSignTip() {
        Box(
            Modifier
                .padding(start = 10.dp, top = 14.dp, end = 10.dp)
                .fillMaxWidth()
                .height(47.dp)
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            Color(0xFFFF4242),
                            Color(0xFFFF9F10),
                        )
                    ),
                    shape = RoundedCornerShape(23.dp)
                )
                .border(1.dp, Color.White, RoundedCornerShape(23.dp))
                .clickableNoRipple {
                    // Tapping the banner runs the notification permission check for this activity.
                    checkNotificationPermission(this)
                },
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = "打开签到提醒",
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    @Composable
    fun RuleView() {
        Column(
            Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // statusBarsPadding keeps the close button below the status bar.
            Box(Modifier.statusBarsPadding().fillMaxWidth()) {
                Box(Modifier.align(Alignment.TopStart).clickableNoRipple {
                    // The close icon runs onBackAction rather than calling finish directly.
                    onBackAction(this)
                }) {
                    Image(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(vertical = 12.dp, horizontal = 14.dp),
                        painter = painterResource(id = R.drawable.zero_buy_vip_close),
                        colorFilter = ColorFilter.tint(Color.White),
                        contentDescription = "back",
                    )
                }
            }

        }

    }



    companion object {
        fun showRedSuccessDialog(
            context: ZeroBuyVipSignDetailActivity,
            it: AdAwardsResultBean,
            signUser: SignInfo?
        ) {
            // Dismissed before the dialog is shown so the indicator does not stay up behind it.
            context.getBinding().dismiss()
            // A null amount is shown as 0.
            DailySignRedSuccessDialog(
                it.amount?.toFloat() ?: 0f
            ).showDefault(context.supportFragmentManager)
        }

        fun showRedTaskSuccessDialog(
            context: ZeroBuyVipSignDetailActivity,
            it: AdAwardsResultBean,
            signUser: SignInfo?
        ) {
            context.getBinding().dismiss()
            // A null amount is shown as 0, the same as in the success dialog.
            DailySignRedTaskDialog(it.amount?.toFloat() ?: 0f)
                .showDefault(context.supportFragmentManager)
        }

        fun showWinSignCardDialog(context: ZeroBuyVipSignDetailActivity, signUser: SignInfo?) {
            context.getBinding().dismiss()
            DailyWinSignCardDialog()
                .showDefault(context.supportFragmentManager)
        }

        private fun onSignRecordClick(
            context: ZeroBuyVipSignDetailActivity,
            item: UserSignInRecordDto
        ) {
            // 点击普通按钮 签到
            BuryTracker.reportButton("ONLY_SIGN_CLICK")
            // The click is reported before this check, so it is still counted when sign info or
            // the list is missing and nothing else happens.
            val signInfo = context.getViewModel().getSignInfo() ?: return
            // The position is found by equality in the list, and only a null list stops here.
            val index = signInfo.userSignInList?.indexOf(item) ?: return

            // Shown before the request. onSignResult2 dismisses it on both success and failure, so
            // every path through the callback clears it.
            context.getBinding().show()
            context.getViewModel().signIn(index) { result: Boolean, data: Boolean ->
                onSignResult2(context, result, data)
            }
        }

        private fun onSignResult2(
            context: ZeroBuyVipSignDetailActivity,
            result: Boolean,
            data: Boolean
        ) {
            context.getBinding().dismiss()
            // Only result decides between the success dialog and the failure toast.
            if (result) {
                // 签到成功
                DailySignSuccessDialog()
                    .showDefault(context.supportFragmentManager)
            } else {
                ToastUtils2.show("签到失败")
            }
        }

        private fun onRedBagReceiveClick(
            context: ZeroBuyVipSignDetailActivity,
            item: UserSignInRecordDto
        ) {
            // 幸运红包
            BuryTracker.reportButton("RED_BAG_RECEIVE_SIGN_CLICK")
            val signInfo = context.getViewModel().getSignInfo() ?: return
            val index = signInfo.userSignInList?.indexOf(item) ?: return
            val extra = linkedMapOf<String, Any?>()
            // The ad extra carries a one-based position: the entry at index 2 is sent as 3.
            extra["index"] = index + 1
            AdUtils.showAd(
                context,
                10024,
                131,
                extra.toJsonString()
            )
        }

        private fun noOp() {
            // 不做任何处理
        }

        private fun finishActivity(context: ZeroBuyVipSignDetailActivity) {
            context.finish()
        }

        private fun onLastSignWarnClick(
            context: ZeroBuyVipSignDetailActivity,
            item: UserSignInRecordDto
        ) {
            val signInfo = context.getViewModel().getSignInfo() ?: return

            val index = signInfo.userSignInList?.indexOf(item) ?: return

            // 最后一天签到
            val shouldWarnLastSign = context.getViewModel().shouldWarnLastSign(false)
            if (shouldWarnLastSign) {
                // Signing is deferred until the dialog's callback runs, and the value it passes is
                // forwarded to startSignIn.
                LastSignWarnDialog {
                    startSignIn(context, index, it)

                }.showDefault(context.supportFragmentManager)
            } else {
                // Without a warning this signs in straight away, showing the same indicator as a
                // plain sign-in before the request.
                context.getBinding().show()
                context.getViewModel().signIn(index) { result: Boolean, data: Boolean ->
                    onSignResultShown(context, result, data)
                }
            }
        }
    }
}
