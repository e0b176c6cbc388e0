/*
 * Shows a non-cancelable Compose dialog that asks the user to accept a membership agreement before
 * paying. The isLifeMember flag picks the agreement titles and the web paths used to open them.
 * AppConfig.auditMode decides two things. It decides whether the renewal agreement link is shown.
 * It also decides whether the user gets separate disagree and agree buttons or a single
 * agree-and-continue button. Agreeing runs agreeClick and then dismisses. Disagreeing or tapping
 * the close icon only dismisses. Tapping an underlined title opens that agreement through
 * CommonUtils.openWebView.
 */
package com.zendelia.base.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.utils.CommonUtils
import com.zendelia.common.util.clickableNoRipple
import config.AppConfig
import theme.ThemeColors

/**
 * 支付前确认协议
 */
class PayProtocolDialog(private val isLifeMember: Boolean = false,
                        private val agreeClick: () -> Unit = {}):
    BaseDialog<DialogBaseLayoutBinding>() {

    // The inflated layout must provide composeView, which initView fills with the Compose content.
    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // With cancel disabled, back presses and outside taps do not close the dialog, so the
        // close icon and buttons are the only exits.
        isCancelable = false
        binding.composeView.setContent {
            CreateUi()
        }
    }

    @Composable
    private fun CreateUi() {
        // Fixed card width in dp; the buttons below (92 + 12 + 92 or 128) fit inside it after the
        // 10dp padding.
        val width = 254
        Column(
            Modifier
                .width(width.dp)
                .background(Color.White, RoundedCornerShape(20.dp))
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // The title is centered while the close icon is pinned to the top end of the same box,
            // so they share one row.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = "温馨提示",
                    modifier = Modifier.align(Alignment.Center),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                ComposeLocalImage(
                    Modifier
                        .size(19.dp)
                        .align(Alignment.TopEnd)
                        .clickableNoRipple { onCloseClick() },
                    R.mipmap.main_ic_close,
                    colorFilter = ColorFilter.tint(ThemeColors.iconColor()))
            }
            HeightSpacer(12.dp)
            // These titles are both the visible link text and the annotation tags, so the click
            // handler finds a link by its own title.
            val jobAgreement = if (isLifeMember) { "生活会员协议" } else {"求职会员协议" }
            val jobRenewAgreement = if (isLifeMember) { "生活会员续费协议" } else {"求职会员续费协议" }
            val annotatedString = buildAnnotatedString {
                withStyle(style = SpanStyle()) {
                    append("为更好的保障您的权益，请阅读并同意")
                }
                // The annotation spans exactly the underlined title between push and pop, with an
                // empty value; only the tag is used later.
                pushStringAnnotation(jobAgreement, "")
                withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                    append(jobAgreement)
                }
                pop()
                // The renewal agreement is only offered outside the review mode
                if (!AppConfig.auditMode) {
                    withStyle(style = SpanStyle()) {
                        append("和")
                    }
                    // Pushed only when not in audit mode, so in audit mode no annotation with this
                    // tag exists.
                    pushStringAnnotation(jobRenewAgreement, "")
                    withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                        append(jobRenewAgreement)
                    }
                    pop()
                }
            }
            val style = TextStyle(
                    color = ThemeColors.textColor(),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center
                )

            ClickableText(
                text = annotatedString,
                modifier = Modifier.padding(horizontal = 5.dp),
                style = style,
            ) {
                // ClickableText passes the tapped character offset; querying with start and end
                // both at that offset returns annotations that cover it. For example, a tap inside
                // the lead-in sentence finds none, so nothing opens.
                annotatedString.getStringAnnotations(tag = jobAgreement, start = it, end = it)
                    .firstOrNull()?.let { stringAnnotation ->
                        if (stringAnnotation.tag == jobAgreement) {
                            // The first argument is the title. The path differs by membership
                            // type: lifeVip for life members, vipAgreement otherwise.
                            CommonUtils.openWebView(jobAgreement, if (isLifeMember) {
                                "privacyAgreement/lifeVip"
                            } else {
                                "vipAgreement"
                            })
                        }
                    }
                // This lookup runs after the first one, but the two title spans don't overlap, so
                // a tap opens at most one page. In audit mode it always finds nothing.
                annotatedString.getStringAnnotations(tag = jobRenewAgreement, start = it, end = it)
                    .firstOrNull()?.let { stringAnnotation ->
                        if (stringAnnotation.tag == jobRenewAgreement) {
                            CommonUtils.openWebView(jobRenewAgreement, if (isLifeMember) {
                                "privacyAgreement/lifeVipRenew"
                            } else {
                                "privacyAgreement/jobRenew"
                            })
                        }
                    }
            }
            HeightSpacer(12.dp)
            Row(Modifier
                .fillMaxWidth()
                .height(40.dp),
                Arrangement.Center,
                Alignment.CenterVertically) {
                // Audit mode offers an explicit disagree choice; otherwise only a single wider
                // agree-and-continue button appears.
                if(AppConfig.auditMode) {
                    val backgroundColor = ThemeColors.primaryColor()
                    // Outlined style: the primary color is used for the border and text instead of
                    // the fill.
                    ComposeButton(text = "不同意",
                        Modifier
                            .width(92.dp)
                            .fillMaxHeight()
                            .border(1.dp, backgroundColor, CircleShape)
                            .clickableNoRipple {
                                onDisagreeClick()
                            },
                        textColor = backgroundColor
                    )
                    ComposeButton(text = "同意",
                        Modifier
                            .padding(start = 12.dp)
                            .width(92.dp)
                            .fillMaxHeight()
                            .background(backgroundColor, CircleShape)
                            .clickableNoRipple {
                                onAgreeClick()
                            }
                    )
                } else {
                    // Wider than the audit buttons (128dp vs 92dp) because it is the only button
                    // in the row.
                    ComposeButton(text = "同意并继续",
                        Modifier
                            .width(128.dp)
                            .fillMaxHeight()
                            .background(ThemeColors.primaryColor(), CircleShape)
                            .clickableNoRipple {
                                onAgreeAndContinueClick()
                            })
                }
            }
        }
    }

    // Closes without calling agreeClick, so the payment flow is not continued.
    private fun onDisagreeClick() {
        dismiss()
    }

    // The callback runs before dismiss, so it executes while the dialog is still attached.
    private fun onAgreeClick() {
        agreeClick()
        dismiss()
    }

    // Same effect as onAgreeClick; it is reached from the single-button layout.
    private fun onAgreeAndContinueClick() {
        agreeClick()
        dismiss()
    }

    // Same outcome as disagreeing: no callback, just dismissal.
    private fun onCloseClick() {
        dismiss()
    }
}
