/*
 * Shows a promotional dialog that the user cannot cancel. Its Compose content sits in the base
 * layout's composeView and offers a membership at a per-day price taken from money. initView sets
 * up that content and reports a page-show event. The composed UI gives the user two ways out:
 * tapping the scaled button area routes to the vip center path and then dismisses, while tapping
 * the secondary text only dismisses.
 */
package com.zendelia.main.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.common.util.getAnimaValue
import com.zendelia.main.R
import app.common.buildPostcard
import app.core.CallTarget
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.RechargeTracker
import theme.ThemeColors.primaryText
import theme.ThemeColors.secondaryText

/**
 * money is appended to the headline exactly as given, so the caller must pass it already
 * formatted; when omitted, the headline shows "0.1".
 */
class OpenVipGuideDialog(private val money: String = "0.1") : BaseDialog<DialogBaseLayoutBinding>() {

    override fun createBinding(): DialogBaseLayoutBinding = DialogBaseLayoutBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // Back presses and outside taps cannot close the dialog, so the two click targets in
        // CreateUi are the only ways to dismiss it.
        this.isCancelable = false
        // The whole Compose tree lives inside the ComposeView from DialogBaseLayoutBinding, and
        // CreateUi is its only root.
        binding.composeView.setContent {
            CreateUi()
        }
        // A show event with the dialog's CallTarget code and the flag true is sent each time
        // initView runs.
        RechargeTracker.reportPageShowByCode(activity, CallTarget.OPEN_VIP_GUIDE_DIALOG, true)
    }

    @Composable
    private fun CreateUi() {
        // The value from getAnimaValue scales only the button Box below, so the headline, bar and
        // secondary text keep their size.
        val scale = getAnimaValue()
        // The frame is fixed at 289x312 dp. The background image fills it, and the Column is drawn
        // on top, starting at the top-left corner.
        Box(
            modifier = Modifier.size(289.dp, 312.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ComposeLocalImage(
                Modifier.fillMaxSize(),
                resource = R.drawable.ic_has_call_phone_open_vip_bg
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(51.dp))
                // The headline is made of three spans, and only money is red. For example, with
                // money "0.1" it reads as the prefix text, then a red "0.1", then the unit
                // character.
                val content = buildAnnotatedString {
                    withStyle(style = SpanStyle()) {
                        append("现在开通会员，每日低至")
                    }
                    withStyle(style = SpanStyle(color = Color.Red)) {
                        append(money)
                    }
                    withStyle(style = SpanStyle()) {
                        append("元")
                    }
                }
                Text(
                    text = content,
                    modifier = Modifier.padding(start = 12.dp),
                    color = primaryText(),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
                // This draws a 24x2 dp black underline bar. Its 13 dp start inset roughly lines it
                // up with the headline's 12 dp start padding.
                Box(
                    modifier = Modifier
                        .padding(start = 13.dp, top = 4.dp)
                        .size(24.dp, 2.dp)
                        .background(Color.Black)
                )
                // The weighted spacer takes whatever height is left, which pushes the button area
                // and the text below it toward the bottom of the frame.
                Spacer(modifier = Modifier.weight(1f))
                // Because the Box fills the width, taps anywhere across its full width open the
                // vip center, not only taps on the image. The scale is applied before the click
                // modifier, so the scaled box is what receives the click.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .scale(scale)
                        .clickableNoRipple { navigateToVipCenter() },
                ) {
                    //开通会员按钮
                    ComposeLocalImage(
                        Modifier
                            .padding(top = 12.dp)
                            .width(228.dp)
                            .align(Alignment.Center),
                        resource = R.drawable.ic_open_vip_btn
                    )
                    // The badge is aligned to the top-end corner, while the button image is pushed
                    // down by its 12 dp top padding, so the badge overlaps the image's upper edge.
                    // The background is drawn inside the 15 dp end padding, and the text is inset
                    // a further 7 dp on each side.
                    ComposeButton(
                        text = "低至五折",
                        modifier = Modifier
                            .padding(end = 15.dp)
                            .height(18.dp)
                            .background(
                                Color(0xFFF04F34),
                                RoundedCornerShape(topStart = 9.dp, topEnd = 9.dp, bottomEnd = 9.dp)
                            )
                            .padding(horizontal = 7.dp)
                            .align(Alignment.TopEnd),
                        color = Color.White,
                        fontSize = 10.sp
                    )
                }
                //暂不考虑
                Text(
                    text = "暂不考虑",
                    modifier = Modifier
                        .clickableNoRipple { onLaterClick() }
                        .align(Alignment.CenterHorizontally)
                        .padding(vertical = 10.dp),
                    color = secondaryText(),
                    fontSize = 12.sp
                )
            }
        }
    }

    /**
     * Navigation is started first and the dialog is dismissed afterwards, so the vip center opens
     * as this dialog closes.
     */
    private fun navigateToVipCenter() {
        "/user/vip_center".buildPostcard()
            .navigation()
        dismiss()
    }

    /**
     * This only dismisses the dialog; no tracking event is sent on this path.
     */
    private fun onLaterClick() {
        dismiss()
    }
}
