/*
 * A retention dialog that warns the user that giving up payment loses a discount of the given
 * amount, in one of two layouts chosen by isRights. onBindData puts createUi into the ComposeView
 * of the base layout binding, sends page-show reports and stores a true flag under the VIP-center
 * back-dialog key. createUi builds the layout. Its pay button reports a click, calls
 * notifyConfirmClick and dismisses, while its close image only reports and dismisses.
 */
package com.zendelia.user.ui.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.core.BuryTracker
import app.core.CallTarget
import app.core.ComposeLocalImage
import app.core.PageRoute
import app.core.RechargeTracker
import app.storage.KvStore
import app.storage.StorageKeys

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import app.core.formatOneDecimal
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.common.util.getAnimaValue
import com.zendelia.user.R

/**
 * amount is the figure shown in the warning text. isRights switches width, images, padding,
 * colours, spacer height and event names between the variants that the tracking names call rights
 * and contract.
 */
class VipBackDialog(val amount: Double = 0.0, val isRights: Boolean = true) :
    BaseDialog<DialogBaseLayoutBinding>() {
    override fun createBinding() = DialogBaseLayoutBinding.inflate(layoutInflater)

    @Composable
    private fun createUi() {
        // The column is 337dp wide for the rights variant and 292dp for the contract variant, and
        // the background image fills that width.
        Column(
            modifier = Modifier.width(if (isRights) 337.dp else 292.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Box stacks the background image, the text overlay and the pay button, with the
            // button aligned to the bottom centre.
            Box(modifier = Modifier, contentAlignment = Alignment.TopCenter) {
                ComposeLocalImage(
                    modifier = Modifier.fillMaxWidth(),
                    imageRes = if (isRights) R.drawable.ic_vip_back_one else R.drawable.ic_vip_back_two,
                )
                // The 75dp top padding places the text over the background image, and the start
                // inset is 36dp or 12dp depending on the variant.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = if (isRights) 36.dp else 12.dp,
                            top = 75.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text ="放弃支付",
                        fontSize = 23.sp,
                        color = if (isRights) Color.White else Color(0xFF76889E),
                        fontWeight = FontWeight.Black
                    )

                    // The sentence is built from three spans so that only the amount takes the
                    // accent colour; the rest keeps the Text colour.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle()) {
                                append("将损失")
                            }
                            withStyle(SpanStyle(color = Color(if (isRights) 0xFFFFEE5B else 0xFF5BAEFF))) {
                                append(amount.formatOneDecimal())
                            }
                            withStyle(SpanStyle()) {
                                append("元优惠")
                            }
                        },
                        fontSize = 23.sp,
                        color = if (isRights) Color.White else Color(0xFF76889E),
                        fontWeight = FontWeight.Black
                    )
                }

                // scale is applied after width, so it changes only the drawn size of the 240dp
                // button and not its layout; the factor is whatever getAnimaValue returns during
                // composition.
                val buttonModifier = Modifier
                    .padding(vertical = if (isRights) 30.dp else 5.dp)
                    .align(Alignment.BottomCenter)
                    .width(240.dp)
                    .scale(getAnimaValue())
                // This is the only path that calls notifyConfirmClick; the report is sent first
                // and dismiss runs last.
                ComposeLocalImage(modifier = buttonModifier.clickableNoRipple {
                    BuryTracker.reportButton(if (isRights) "RETAIN_RIGHTS_WINDOW_PAY" else "RETAIN_CONTRACT_WINDOW_PAY")
                    notifyConfirmClick()
                    dismiss()
                }, imageRes = if (isRights) R.drawable.ic_vip_back_one_btn else R.drawable.ic_vip_back_two_btn)

            }

            // The spacer height is the inverse of the button padding: 5dp for rights and 30dp for
            // contract.
            Spacer(
                modifier = Modifier.height(
                    if (isRights) 5.dp else 30.dp
                )
            )

            // The close image and the pay button are the only ways to dismiss, because onBindData
            // makes the dialog non-cancelable.
            Image(
                painter = painterResource(R.mipmap.main_ic_close),
                contentDescription = "close",
                modifier = Modifier.clickableNoRipple {
                    BuryTracker.reportButton(if (isRights) "RETAIN_RIGHTS_WINDOW_CLOSE" else "RETAIN_CONTRACT_WINDOW_CLOSE")
                    dismiss()
                })
        }
    }

    override fun onBindData() {
        super.onBindData()
        // With isCancelable false, back presses and taps outside do not close the dialog.
        isCancelable = false
        binding.composeView.apply { setContent { createUi() } }
        RechargeTracker.reportPageShowByCode(activity, CallTarget.JOB_BUY_VIP_INTERCEPT, isMainThread = true)
        RechargeTracker.reportRechargePageShowByCode(activity, PageRoute.JOB_BUY_VIP, isMainThread = true)
        // The flag is written as true each time the dialog binds, and it is never cleared here.
        KvStore.putBoolean(StorageKeys.getVipCenterBackDialogKey(), true)
        // The page-show code differs by variant, matching the button event names.
        BuryTracker.reportPageShow(if (isRights) "10121" else "10122")
    }
}
