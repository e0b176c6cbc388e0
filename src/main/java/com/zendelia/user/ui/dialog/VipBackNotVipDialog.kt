/*
 * A pop-up that offers a VIP subscription at a reduced price and leaves the user two exits:
 * subscribe or close. onBindData sends the page-show reports, makes the dialog non-cancelable and
 * renders CreateUi into the binding's composeView. CreateUi owns the agreement checkbox state and
 * passes it to onOpenNowClick. The close icon goes through onCloseClick. On both paths the
 * caller's callback is invoked before dismiss, and the outcome reaches the caller only through
 * payClick or closeClick.
 */
package com.zendelia.user.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.core.BuryTracker
import app.core.CallTarget
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.core.PageRoute
import app.core.PreferentialCountDownView
import app.core.RechargeTracker
import app.core.WidthSpacer
import app.core.formatDouble

import com.zendelia.base.dialog.PayProtocolDialog
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.common.util.getAnimaValue
import com.zendelia.user.R

import theme.ThemeColors

import widget.AgreementText

/**
 * price is the amount shown in large red text. price plus discountAmount is the crossed-out daily
 * price. automaticRenewalPrompt is shown unchanged between the price block and the button.
 */
class VipBackNotVipDialog(
    private val price: Double,
    private val discountAmount: Double,
    private val automaticRenewalPrompt: String,
    private val payClick: () -> Unit,
    private val closeClick: () -> Unit,
) : BaseDialog<DialogBaseLayoutBinding>() {


    init {
        // This runs in init, once per instance, before onBindData is ever called.
        matchWidthOnShow()
    }

    override fun createBinding(): DialogBaseLayoutBinding {
        // The base layout carries no content of its own here; everything visible comes from its
        // composeView.
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun onBindData() {
        super.onBindData()
        // These two reports and the event below run each time onBindData runs. They use different
        // route and target codes for the same page.
        RechargeTracker.reportRechargePageShowByCode(
            activity,
            PageRoute.JOB_BUY_VIP,
            true
        )
        RechargeTracker.reportPageShowByCode(
            activity,
            CallTarget.JOB_BUY_VIP_INTERCEPT,
            true
        )
        // With cancel disabled, back presses and outside taps do not close the dialog. It ends
        // only through a dismiss in onOpenNowClick, in the protocol dialog's callback, or in
        // onCloseClick.
        setCancelable(false)
        binding.composeView.setContent {
            // The agreement starts unchecked, so a first tap on the button opens the protocol
            // dialog unless the user ticks the box first.
            CreateUi(false)
        }
        BuryTracker.instance.reportEvent("10405")
    }

    /**
     * isCheck is the same state object the checkbox toggles. When it is unchecked, the payment
     * waits for the protocol dialog's callback. That callback marks the box checked, then pays and
     * dismisses. If the callback never fires, nothing is paid and this dialog stays open.
     */
    private fun onOpenNowClick(isCheck: MutableState<Boolean>) {
        BuryTracker.instance.reportButtonClick("NEW_USER_DETENTION_POPUP_OPENNOW_CLICK")
        //协议没有勾选
        if (!isCheck.value) {
            val payProtocolDialog = PayProtocolDialog(false) {
                isCheck.value=true
                payClick.invoke()
                dismiss()
            }
            // Using childFragmentManager ties the protocol dialog to this dialog rather than to
            // the activity.
            payProtocolDialog.showDialog(childFragmentManager)
        }else{
            payClick.invoke()
            dismiss()
        }
    }

    private fun onCloseClick() {
        BuryTracker.instance.reportButtonClick("NEW_USER_DETENTION_POPUP_CLOSE_CLICK")
        closeClick.invoke()
        dismiss()
    }

    @Composable
    fun CreateUi(defaultChecked: Boolean = false) {
        // remember keeps one state across recompositions, so the checkbox icon and the button's
        // click handler always see the same value.
        val isCheck: MutableState<Boolean> = remember { mutableStateOf(defaultChecked) }
        // Box stacks its children, so the Column is drawn on top of the background image at a
        // fixed 360dp width.
        Box(
            modifier = Modifier.width(360.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            ComposeLocalImage(
                modifier = Modifier.fillMaxWidth(),
                imageId = R.drawable.ic_vip_back_intercept_bg
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                HeightSpacer(height = 65.dp)

                // The close icon is pushed to the column's end edge and has no ripple on tap.
                ComposeLocalImage(
                    modifier = Modifier
                        .padding(end = 30.dp)
                        .size(20.dp)
                        .align(alignment = Alignment.End)
                        .clickableNoRipple(onClick = { onCloseClick() }),
                    imageId = R.mipmap.main_ic_close,
                )

                HeightSpacer(height = 60.dp)

                PreferentialCountDownView()

                HeightSpacer(height = 6.dp)

                // TopStart stacking lets each child use its own padding and alignment to sit at a
                // fixed place over the price background.
                Box(contentAlignment = Alignment.TopStart) {
                    ComposeLocalImage(
                        modifier = Modifier.width(230.dp),
                        imageId = R.drawable.ic_vip_price_bg
                    )
                    ComposeLocalImage(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .width(54.dp)
                            .align(Alignment.TopEnd),
                        imageId = R.drawable.ic_diff_price
                    )
                    Box(
                        modifier = Modifier.padding(start = 26.dp, top = 52.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The daily price is price plus discountAmount, formatted to two decimals.
                        // For example, a price of 18.0 with a discount of 12.0 shows "日常价¥30.00".
                        Text(
                            text = "日常价¥${formatDouble(price + discountAmount, 2)}",
                            color = ThemeColors.textGray(),
                            fontSize = 11.sp,
                        )
                        // Box centres this 53dp by 1dp red bar over the daily price text, which
                        // draws a line through it.
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 6.dp)
                                .size(width = 53.dp, height = 1.dp)
                                .background(Color.Red)
                        )
                    }
                    // The price is interpolated without formatDouble, so it follows Double's own
                    // text form. For example, 18.0 shows as "¥18.0", not "¥18.00".
                    Text(
                        modifier = Modifier.padding(top = 28.dp, end = 27.dp).align(Alignment.TopEnd),
                        text = "¥${price}",
                        color = Color.Red,
                        fontSize = 30.sp,
                        fontFamily = FontFamily(Font(R.font.shuheiti, FontWeight.Bold)),
                    )
                }
                HeightSpacer(height = 2.dp)
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = automaticRenewalPrompt,
                    color = Color.White,
                    fontSize = 12.sp,
                )
                HeightSpacer(height = 2.dp)
                // The button's scale comes from getAnimaValue each time this composes. Tapping it
                // routes through onOpenNowClick with the shared state.
                ComposeLocalImage(
                    modifier = Modifier
                        .width(240.dp)
                        .scale(getAnimaValue())
                        .clickableNoRipple(onClick = { onOpenNowClick(isCheck) }),
                    imageId = R.drawable.ic_btn_open_vip
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Tapping flips the shared state, and the icon switches between the selected
                    // and unselected images to match.
                    ComposeLocalImage(
                        modifier = Modifier.size(11.dp).clickableNoRipple(onClick = { isCheck.value = !isCheck.value }),
                        imageId = if (isCheck.value) R.drawable.ic_selected_protocel else R.drawable.ic_unselected_protocel
                    )
                    WidthSpacer(width = 4.dp)
                    AgreementText()
                }
            }

        }
    }
}
