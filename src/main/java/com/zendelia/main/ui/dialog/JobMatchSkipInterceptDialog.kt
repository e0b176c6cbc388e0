/*
 * Shows a non-cancellable retention dialog with a give-up button, a pay button and a close icon
 * over a background image. initView puts that content into the base layout's compose view. It then
 * reports a show event chosen by payType, followed by two recharge page-show events. Each button
 * runs its caller-supplied callback before dismissing, so the callback runs while the dialog is
 * still attached. The close icon dismisses without calling either callback, and payType is the
 * only state that the show tracking and the click tracking share.
 */
package com.zendelia.main.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.common.util.getAnimaValue
import com.zendelia.main.R
import theme.ThemeColors
import app.core.BuryTracker
import app.core.CallTarget
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.PageRoute
import app.core.RechargeTracker

/**
 * Both callbacks default to no-ops, so a caller may pass only the one it needs. payType defaults
 * to 0, which selects the first branch of each tracking when.
 */
class JobMatchSkipInterceptDialog(
    private val pay: () -> Unit = { },
    private val giveUp: () -> Unit = { },
    private val payType: Int = 0  // selects the tracking codes reported on show and on pay click
) : BaseDialog<DialogBaseLayoutBinding>() {

    // The inflated base layout must contain composeView, which initView fills with this dialog's
    // UI.
    override fun inflateBinding() = DialogBaseLayoutBinding.inflate(layoutInflater)


    @Composable
    private fun CreateUi() {
        // The card is a fixed 337 by 344 dp. The close icon and the button row are placed by
        // padding offsets against these bounds, so changing the size or the background art means
        // retuning those paddings.
        Box(
            modifier = Modifier.size(337.dp, 344.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ComposeLocalImage(modifier = Modifier.fillMaxSize(), R.drawable.ic_job_match_intercept_bg)

            ComposeLocalImage(
                modifier = Modifier
                    .padding(end = 43.dp, top = 117.dp)
                    .size(20.dp)
                    .clickableNoRipple {
                        // This path only dismisses: neither pay nor giveUp runs, so callers get no
                        // callback when the dialog is closed here.
                        dismiss()
                    }.align(Alignment.TopEnd), res = R.drawable.icon_close_brown
            )


            Row(
                modifier = Modifier
                    .padding(start = 40.dp, end = 40.dp, bottom = 44.dp)
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ComposeButton(
                    text = "残忍放弃",
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp)
                        .border(
                            2.dp,
                            ThemeColors.primaryColor(),
                            CircleShape
                        )
                        .clickableNoRipple {
                            // giveUp runs before dismiss, and this button sends no tracking event.
                            giveUp.invoke()
                            dismiss()
                        },
                    textColor = ThemeColors.primaryColor()
                )
                Spacer(modifier = Modifier.width(12.dp))
                ComposeButton(
                    text = "立即支付",
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp)
                        .scale(getAnimaValue())
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    ThemeColors.gradientStartColor(),
                                    ThemeColors.primaryColor()
                                )
                            ), CircleShape
                        )
                        .clickableNoRipple {
                            // The click event is reported before pay runs, so it is sent even if
                            // the callback throws. payType values 0 to 3 each map to their own
                            // code.
                            BuryTracker.reportClick(
                                when (payType) {
                                    0 -> "ALIPAY_ACCEPTANCE_PAGE_RETENTION_POP_UP_PAY_CLICK"
                                    1 -> "WECHAT_ACCEPTANCE_PAGE_RETENTION_POP_UP_RED_PAY_CLICK"
                                    2 -> "WECHAT_ACCEPTANCE_PAGE_RETENTION_POP_UP_GREEN_PAY_CLICK"
                                    3 -> "ZERO_PAY_PURCHASE_UNDERTAKES_RETURN_CLICK_OPEN_BUTTON"
                                    else -> ""
                                }
                            )
                            pay.invoke()
                            dismiss()
                        }
                )
            }
        }
    }

    override fun initView() {
        super.initView()
        // Back presses and outside touches cannot dismiss the dialog. It closes only through the
        // close icon or one of the two buttons.
        setCancelable(false)
        binding.composeView.setContent {
            CreateUi()
        }

        // For a payType outside 0 to 3, the else branch returns from initView. Neither recharge
        // report below is then sent, but the UI set above is still shown.
        BuryTracker.reportShow(
            when (payType) {
                0 -> "10433"
                1 -> "10434"
                2 -> "10435"
                3 -> "14902"
                else -> return
            }
        )

        // Uses the same MATCHING_INTERCEPT identity as the route in the next call, and both calls
        // pass true.
        RechargeTracker.reportPageShowByCode(
            activity,
            CallTarget.MATCHING_INTERCEPT,
            true
        )
        val pageRoute = PageRoute.MATCHING_INTERCEPT
        RechargeTracker.reportRechargePageShowByCode(
            activity,
            pageRoute,
            true
        )
    }
}
