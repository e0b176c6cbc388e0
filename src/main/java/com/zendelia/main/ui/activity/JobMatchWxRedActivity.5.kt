package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import annotation.Keep
import app.core.ComposeTextView
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.CommonUtils
import com.zendelia.main.R
import unnamed.AppColors

@Keep
class JobMatchWxRedActivity : BaseActivityCompose() {


    @Composable
    private fun PayWayView() { //支付方式
        // The first padding sits outside the background and acts as a 15dp side margin. The second
        // sits inside the white card, so the order matters.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ComposeTextView(
                text = "支付方式",
                textStyle = TextStyle(
                    color = AppColors.titleTextColor(), fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                ),
                paddingBottom = 6.dp
            )

            PayTypeView()
        }
    }


    @Composable
    private fun PromiseView() { //承诺书
        // The padding comes before the background, so the card is inset 15dp from each edge within
        // the fixed 32dp row.
        Column(
            modifier = Modifier
                .height(32.dp)
                .fillMaxWidth()
                .padding(start = 15.dp, end = 15.dp)
                .background(Color.White, RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val textStyle = TextStyle(
                color = Color(0xFFEB444B), fontSize = 16.sp,
                fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
            )

            ComposeTextView(
                text = "优派找活郑重承诺未成功联系，平台包退",
                textStyle = textStyle,
                paddingBottom = 3.dp,
                endIcon = R.drawable.job_match_promise_icon2
            )
        }
    }


    @Composable
    private fun ProtocolView() {
        val text = buildAnnotatedString {
            withStyle(style = SpanStyle()) {
                append("开通即视为您已阅读并同意")
            }
            // The tag string must match the type passed from the click handler, since the lookup
            // filters by this tag. Only the underlined title is covered, not the lead-in sentence.
            pushStringAnnotation(tag = "《求职会员协议》", annotation = "")
            withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                append("《求职会员协议》")
            }
            // Closes the annotation so anything appended later is not treated as part of the
            // agreement link.
            pop()
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val textStyle = TextStyle(color = Color.White, fontSize = 11.sp)
            ClickableText(
                text = text,
                style = textStyle,
                onClick = {
                    onAgreementClicked(text, "《求职会员协议》", it)
                }
            )
        }
    }

    private fun onAgreementClicked(
        text: AnnotatedString,
        type: String,
        offset: Int
    ) {
        // A zero-width range at the tap offset returns only annotations spanning that character. A
        // tap on the lead-in text therefore finds none and opens nothing.
        val annotation = text.getStringAnnotations(type, offset, offset).firstOrNull()
        if (annotation != null && annotation.tag == type) {
            CommonUtils.openWebView("求职会员协议", "vipAgreement")
        }
    }


}
