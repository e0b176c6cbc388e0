/*
 * Shows a 360dp-wide Compose dialog, hosted in the view-binding layout's composeView, offering a
 * struck-through price, a countdown and a pay button. initView must run after the binding exists:
 * it reports the page show to RechargeTracker, turns off cancelling, sets the Compose content and
 * then reports the page to BuryTracker with pageSource. Both taps hand control back to the
 * caller's callback first and dismiss the dialog afterwards.
 */
package com.zendelia.user.ui.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.common.util.getAnimaValue
import com.zendelia.user.R
import theme.ThemeColors
import app.core.BuryTracker
import app.core.CallTarget
import app.core.ComposeLocalImage
import app.core.PreferentialCountDownView as PreferentialCountDownView2
import app.core.RechargeTracker

/**
 * The callbacks default to empty lambdas, so a dialog built without them still reports and
 * dismisses on each tap.
 */
class VipBackNotNormalVipDialog(
    val price : String? = "0.01" ,
    val pageSource : String = "-1",
    val payClick : () -> Unit = {} ,
    val closeClick : () -> Unit = {} ,
) : BaseDialog<DialogBaseLayoutBinding>() {
    @Composable
    private fun CreateUi() {
        // The children are placed by padding from this box's edges over a full-width background
        // image, so the bottom offsets (161dp, 126dp, 40dp) stack the price above the countdown
        // and the countdown above the button.
        Box(
            Modifier.width(360.dp) ,
            contentAlignment = Alignment.TopCenter
        ) {
            ComposeLocalImage(
                Modifier.fillMaxWidth() , R.drawable.ic_not_vip_back_dialog_bg
            )

            ComposeLocalImage(
                Modifier
                    .padding(top = 30.dp , end = 30.dp)
                    .size(20.dp)
                    .align(Alignment.TopEnd)
                    .clickableNoRipple {
                        onCloseClick()
                    } ,
                R.mipmap.main_ic_close
            )


            // Original price, shown struck through
            Text(
                text = price.toString() ,
                modifier = Modifier
                    .padding(start = 105.dp , bottom = 161.dp)
                    .align(Alignment.BottomStart) ,
                color = ThemeColors.strikePriceColor(),
                fontSize = 15.sp ,
                textDecoration = TextDecoration.LineThrough ,
            )


            Box(
                modifier = Modifier
                    .padding(bottom = 126.dp)
                    .align(Alignment.BottomCenter) ,
                contentAlignment = Alignment.TopStart
            ) {
                PreferentialCountDownView2()
            }


            // The scale is read from getAnimaValue() while composing, so the button's size follows
            // whatever value it returns.
            ComposeLocalImage(
                Modifier
                    .padding(bottom = 40.dp)
                    .width(248.dp)
                    .align(Alignment.BottomCenter)
                    .scale(getAnimaValue())
                    .clickableNoRipple(onClick = {
                        onPayClick()
                    }) ,
                R.drawable.ic_not_vip_back_dialog_btn
            )
        }
    }

    init {
        matchWidthOnShow()
    }

    override fun createViewBinding() : DialogBaseLayoutBinding = DialogBaseLayoutBinding.inflate(
        layoutInflater
    )

    override fun initView() {
        super.initView()
        RechargeTracker.reportPageShowByCode(activity , CallTarget.JOB_BUY_VIP_INTERCEPT ,true)
        // With cancelling off, the close image is the dialog's own way to close, so the close
        // event is always reported through onCloseClick.
        isCancelable = false
        binding.composeView.setContent {
            CreateUi()
        }
        BuryTracker.instance.reportPage("16101", pageSource)
    }

    // The event is reported before closeClick runs, and dismiss comes last.
    private fun onCloseClick() {
        BuryTracker.instance.reportEvent("ZERO_PAY_DIALOG_CLOSE_CLICK" , pageSource)
        closeClick()
        dismiss()
    }

    // No event is reported here, unlike in onCloseClick.
    private fun onPayClick() {
        payClick()
        dismiss()
    }
}
