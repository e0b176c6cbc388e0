/*
 * Shows a warning dialog before a call, drawn in Compose inside the shared dialog layout's
 * composeView. onBindData hands createUi to that view. Tapping the annotated guide title opens a
 * web page, while the confirm button and the close icon each run their callback and then dismiss.
 * Both callbacks default to no-ops.
 */
package com.zendelia.base.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.utils.CommonUtils
import com.zendelia.common.util.clickableNoRipple

import theme.ThemeColors

import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.HeightSpacer

/**
 * confirm runs only from the button and close only from the corner icon; each is invoked before
 * dismiss, so the dialog is still attached while it runs.
 */
class FirstCallBossTipsDialog(
    private val confirm: () -> Unit = {},
    private val close: () -> Unit = {}
) : BaseDialog<DialogBaseLayoutBinding>() {

    init {
        // Called in init, so it takes effect before the dialog is ever shown or its view built.
        setNotCancelableOnShow()
    }

    @Composable
    private fun createUi() {
        // A Box rather than a Column at the root lets the close icon be aligned to the card's
        // top-end corner over the content.
        Box(
            Modifier
                .width(254.dp)
                .background(
                    Color.White, RoundedCornerShape(20.dp)
                )
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                HeightSpacer(spaceH = 14.dp)
                Text(
                    "温馨提示",
                    color = ThemeColors.primaryText(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
                val text = buildAnnotatedString {
                    append("为了更好的保障您的人身财产安全，请在拨打电话前仔细阅读")
                    // Only the guide title carries the "rule" annotation: the push comes right
                    // before it and the pop right after, so taps anywhere else in the text find no
                    // annotation.
                    pushStringAnnotation("rule", "")
                    withStyle(SpanStyle(color = ThemeColors.accent())){
                        append("《防骗指南》")
                    }
                    pop()
                    append("：\n\n")
                    // Only the first rule sentence is underlined; the text appended after this
                    // block falls back to the ClickableText's secondary colour.
                    withStyle(
                        SpanStyle(
                            color = ThemeColors.primaryText(),
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append("1.平台禁止一切私下以保险/保证金等借口索要钱财的行为，")
                    }
                    append("若遇到该情况在拨打后请第一时间向平台反馈。\n2.若您因上述行为造成损失，本平台概不负责。")

                }
                // onClick receives the tapped character offset; the offset..offset query returns
                // annotations covering that one character, and an empty list makes firstOrNull
                // null so nothing opens.
                ClickableText(
                    text = text,
                    modifier = Modifier.padding(12.dp),
                    style = TextStyle(
                        color = ThemeColors.secondaryText(), fontSize = 13.sp
                    ),
                    onClick = { offset ->
                        // Only the "rule" annotated span opens the anti-fraud guide
                        text.getStringAnnotations("rule", offset, offset)
                            .firstOrNull()?.let {
                                if (it.tag == "rule") {
                                    CommonUtils.openWebView(
                                        "防骗指南",
                                        "fraudPrevention"
                                    )
                                }

                            }
                    })


                // The clickable modifier on this 188x40dp accent pill is the only path that calls
                // confirm.
                ComposeButton(
                    text = "我已阅读并知晓",
                    Modifier
                        .size(188.dp, 40.dp)
                        .background(ThemeColors.accent(), CircleShape)
                        .clickableNoRipple {
                            confirm()
                            dismiss()
                        }
                )
                HeightSpacer(spaceH = 12.dp)
            }
            // Declared after the Column, so it is drawn on top of it; tapping runs close, then
            // dismiss.
            ComposeLocalImage(
                Modifier
                    .padding(10.dp)
                    .size(20.dp)
                    .align(Alignment.TopEnd)
                    .clickableNoRipple {
                        close()
                        dismiss()
                    },
                id = R.mipmap.main_ic_close,
                colorFilter = ColorFilter.tint(Color.LightGray)
            )


        }


    }

    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    // super.onBindData runs first; setContent then fills the composeView with createUi.
    override fun onBindData() {
        super.onBindData()
        binding.composeView.setContent {
            createUi()
        }

    }
}
