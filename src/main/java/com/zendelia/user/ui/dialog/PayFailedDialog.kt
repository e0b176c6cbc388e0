/*
 * Shows a fixed-width Compose prompt after a payment did not complete, offering to close, cancel
 * or try again. initView places the layout in the binding's composeView and then sends the
 * page-show reports. The UI reads only theme colors and the configured service phone. The close
 * icon and the retry button each log a button event before acting. Only the retry path calls
 * notifyConfirmClick, and all three controls end in dismiss().
 */
package com.zendelia.user.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.user.R
import config.AppConfig
import app.core.BuryTracker
import app.core.CallTarget
import app.core.ComposeViewExt
import app.core.PageRoute
import app.core.RechargeTracker
import theme.ThemeColors

/**
 * 支付未成功弹框
 */
class PayFailedDialog : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * Inflates the shared base dialog layout, whose composeView is the host that initView later
     * fills with CreateUi.
     */
    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    @Composable
    private fun CreateUi() {
        // The dialog is 302 dp wide, and the content column adds its own 10 dp padding inside the
        // 20 dp horizontal content padding.
        ComposeViewExt.CreateDialog(
            width = 302.dp,
            title = "支付未完成",
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp)
        ) {
            Column(
                modifier = Modifier.padding(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The close icon sits at the column's end through align(Alignment.End) and is
                // tinted with the primary color at half opacity. Its click records the close
                // event, then dismisses.
                ComposeViewExt.ComposeLocalImage(
                    modifier = Modifier
                        .clickableNoRipple {
                            // 支付未完成弹框埋点
                            BuryTracker.reportButton("PAY_RIGHTS_FAIL_WINDOW_CLOSE")
                            dismiss()
                        }
                        .align(Alignment.End),
                    resourceId = R.mipmap.main_ic_close,
                    colorFilter = ColorFilter.tint(ThemeColors.primaryColor().copy(alpha = 0.5f))
                )
                ComposeViewExt.HeightSpacer(24.dp)
                Text(
                    text = "支付未成功，是否再试一次？",
                    color = Color.Black,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
                ComposeViewExt.HeightSpacer(10.dp)
                // The service phone comes from AppConfig at composition time, so the text shows
                // whatever value is configured when the dialog is built.
                Text(
                    text = "如有疑问可联系官方电话 ${AppConfig.servicePhone}",
                    color = ThemeColors.secondaryTextColor(),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
                Spacer(Modifier.height(20.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Cancel is an outlined pill whose 2 dp border and text both use the primary
                    // color. It dismisses without reporting an event or notifying a listener.
                    ComposeViewExt.ComposeButton(
                        text = "取消",
                        modifier = Modifier
                            .size(width = 115.dp, height = 43.dp)
                            .border(
                                width = 2.dp,
                                color = ThemeColors.primaryColor(),
                                shape = CircleShape
                            )
                            .clickableNoRipple {
                                dismiss()
                            },
                        color = ThemeColors.primaryColor(),
                    )
                    ComposeViewExt.WidthSpacer(14.dp)
                    ComposeViewExt.ComposeButton(
                        text = "再试一次",
                        modifier = Modifier
                            .size(width = 115.dp, height = 43.dp)
                            .background(color = ThemeColors.primaryColor(), shape = CircleShape)
                            .clickableNoRipple {
                                // 支付未完成弹框埋点
                                BuryTracker.reportButton("PAY_RIGHTS_FAIL_WINDOW_PAY")
                                // Retry is the only control that calls notifyConfirmClick. The
                                // order is tracking event, then notification, then dismissal.
                                notifyConfirmClick()
                                dismiss()
                            }
                    )
                }
                ComposeViewExt.HeightSpacer(10.dp)
            }
        }
    }

    override fun initView() {
        super.initView()
        // Turns off dismissal by the back key or an outside touch, so only the three clickable
        // controls close the dialog.
        setCancelable(false)
        binding.composeView.setContent { CreateUi() }
        //弹窗显示上报
        RechargeTracker.reportPageShowByCode(
            activity,
            CallTarget.JOB_BUY_VIP_INTERCEPT,
            true
        )
        // Each initView call sends two show reports, one keyed by call target and one by page
        // route, both with true. A page-level point follows.
        RechargeTracker.reportRechargePageShowByCode(
            activity,
            PageRoute.JOB_BUY_VIP,
            true
        )
        //支付未成功提示弹窗出现时，落点埋点上报
        BuryTracker.reportPage("10123")
    }

}
