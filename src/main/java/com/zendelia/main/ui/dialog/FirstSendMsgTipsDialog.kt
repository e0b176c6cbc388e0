/*
 * Shows a modal chat-conduct notice whose Compose UI is hosted inside the base dialog's
 * view-binding layout: initView puts CreateUi into the binding's composeView. The notice text
 * carries a tagged, coloured span; a tap on the text is mapped to a character offset and checked
 * against that tag to open the convention web page. The agree button runs the constructor's
 * confirm callback and then dismisses. The corner close icon only dismisses, so confirm is not
 * called on that path.
 */
package com.zendelia.main.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.HeightSpacer

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.utils.CommonUtils.openWebView
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R

import theme.ThemeColors.textColor
import theme.ThemeColors.primary

/**
 * 首次发送消息提示弹窗
 */
class FirstSendMsgTipsDialog(
    private val confirm: () -> Unit = { }
) : BaseDialog<DialogBaseLayoutBinding>() {

    init {
        // Requested in init, before the dialog is ever shown, so the notice can only be left
        // through the agree button or the close icon.
        setNotCancelableOnShow()
    }

    @Composable
    private fun CreateUi() {
        Box(
            modifier = Modifier
                .width(254.dp)
                .background(Color.White, RoundedCornerShape(20.dp))
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                HeightSpacer(14.dp)
                Text("温馨提示", color = textColor, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                val annotatedText = buildAnnotatedString {
                    append("请仔细阅读并遵守")
                    // The annotation covers only the text appended between this push and the pop
                    // below. That is the eight-character bracketed title, at offsets 8 to 15, and
                    // it is found later by its tag "rule".
                    pushStringAnnotation("rule", "")
                    withStyle(SpanStyle(color = primary)) {
                        append("《文明聊天公约》")
                    }
                    pop()
                    append("，若聊天内容违反聊天行为规范，平台有权对账户进行封禁冻结等操作，网络文明你我和谐共建。")
                }
                // ClickableText reports the character offset under the tap, and that offset is
                // checked against the same "rule" tag used when the text was built.
                ClickableText(
                    annotatedText,
                    Modifier.padding(12.dp),
                    TextStyle(textColor, fontSize = 13.sp, textAlign = TextAlign.Center)
                ) { offset ->
                    onRuleAnnotationClick(annotatedText, "rule", offset)
                }
                ComposeButton(
                    "我已阅读并知晓", Modifier
                        .size(188.dp, 40.dp)
                        .background(primary, CircleShape)
                        .clickableNoRipple { onAgreeClick() })
                HeightSpacer(12.dp)
            }
            // The icon sits outside the Column, so it is drawn over the card and aligned to the
            // Box's top-end corner.
            ComposeLocalImage(
                Modifier
                    .padding(10.dp)
                    .size(20.dp)
                    .align(Alignment.TopEnd)
                    .clickableNoRipple { onCloseClick() },
                R.mipmap.main_ic_close,
                colorFilter = ColorFilter.tint(Color.LightGray)
            )
        }
    }

    private fun onCloseClick() {
        dismiss()
    }

    private fun onAgreeClick() {
        // The callback runs before dismiss, so the caller acts while the dialog is still attached.
        confirm()
        dismiss()
    }

    override fun inflateBinding(): DialogBaseLayoutBinding =
        DialogBaseLayoutBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // This runs after super.initView, because the binding must be inflated before composeView
        // can receive content.
        binding.composeView.setContent {
            CreateUi()
        }
    }

    companion object {
        // Opens the chat convention page when the annotated span under the offset is tapped
        private fun onRuleAnnotationClick(
            annotatedText: AnnotatedString,
            key: String,
            offset: Int
        ) {
            // The query returns the annotations with this tag whose range contains the offset. A
            // tap at offset 3, in the leading sentence, gives an empty list and nothing opens; a
            // tap at offset 10 hits the span.
            annotatedText.getStringAnnotations(key, offset, offset)
                .firstOrNull()
                ?.let {
                    if (it.tag == key) {
                        openWebView("文明聊天公约", "chatConvention/index")
                    }
                }
        }
    }
}
