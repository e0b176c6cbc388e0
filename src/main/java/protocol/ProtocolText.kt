/*
 * Builds one annotated line whose underlined agreement titles each carry their page's path, and
 * opens that page when a title is tapped.
 */
package protocol

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import com.zendelia.base.utils.CommonUtils

/**
 * 支付按钮下的协议文字：《求职会员协议》，自动续费套餐另有《求职会员续费协议》；点击打开对应协议页
 */
@Composable
fun ProtocolText(color: Color, fontSize: TextUnit, isAutoRenew: Boolean) {
    val agreement = "求职会员协议"
    val renewAgreement = "求职会员续费协议"
    val text = buildAnnotatedString {
        append("支付即表示同意")
        // The tag is the title and the item is the page path; both go to openWebView on a tap.
        pushStringAnnotation(agreement, "vipAgreement")
        withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) { append("《$agreement》") }
        pop()
        // The renewal link is appended only for auto-renew plans.
        if (isAutoRenew) {
            append("和")
            pushStringAnnotation(renewAgreement, "privacyAgreement/jobRenew")
            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) { append("《$renewAgreement》") }
            pop()
        }
    }
    ClickableText(text = text, style = TextStyle(color = color, fontSize = fontSize)) { offset ->
        text.getStringAnnotations(offset, offset).firstOrNull()?.let {
            CommonUtils.openWebView(it.tag, it.item)
        }
    }
}
