/*
 * Draws a consent sentence with two link-coloured titles set among grey text, and reacts to taps
 * on those titles. Each title carries an annotation whose tag is the title itself. On a click, the
 * tap offset is checked against both tags. The matching branch takes a web-view service from a
 * shared table, or looks it up through the router, and then calls a method on it.
 */
package app.login.agreement

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import locator.getHashtable
import theme.ThemeColors
import com.zendelia.base.api.IWebView
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @param modifier 修饰符
 */
@Composable
fun AnnotatedClickableText(
    modifier: Modifier = Modifier,
) {
    val userAgreement = "《用户协议》"
    val privacyPolicy = "《隐私政策》"

    // 完整文本拼接
    val fullText = buildAnnotatedString {
        // 普通文本部分
        appendColoredText("已阅读并同意")

        // 用户协议链接
        appendLink(userAgreement)

        // 中间文本部分
        appendColoredText("和")

        // 隐私政策链接
        appendLink(privacyPolicy)
    }

    ClickableText(
        text = fullText,
        modifier = modifier,
        onClick = { offset ->
            onAgreementClick(fullText, userAgreement, privacyPolicy, offset)
        }
    )
}

private fun AnnotatedString.Builder.appendColoredText(text: String) {
    withStyle(SpanStyle(color = Color(0xFFB3B3B3), fontSize = 13.sp)) {
        append(text)
    }
}

private fun AnnotatedString.Builder.appendLink(text: String) {
    // The title doubles as the tag, with an empty value; pop closes the annotation so only the
    // title's characters carry it.
    pushStringAnnotation(tag = text, annotation = "")
    withStyle(SpanStyle(color = ThemeColors.linkColor())) {
        append(text)
    }
    pop()
}

private fun onAgreementClick(
    fullText: AnnotatedString,
    userAgreement: String,
    privacyPolicy: String,
    offset: Int
) {
    // Both tags are tried; the two spans do not overlap, so at most one matches a given offset.
    handleAnnotationClick(userAgreement, privacyPolicy, fullText, userAgreement, offset)
    handleAnnotationClick(userAgreement, privacyPolicy, fullText, privacyPolicy, offset)
}

private fun handleAnnotationClick(
    userAgreement: String,
    privacyPolicy: String,
    fullText: AnnotatedString,
    tag: String,
    offset: Int
) {
    // Start and end both equal the offset, so only an annotation covering the tapped character is
    // returned; a tap on grey text finds none and does nothing.
    fullText.getStringAnnotations(tag = tag, start = offset, end = offset).firstOrNull()
        ?.also {
            when (it.tag) {
                userAgreement -> {
                    // 缓存中没有时获取服务并放入缓存
                    var webView = getHashtable().get(IWebView::class.java)
                    // The routed service is cached so later taps skip the lookup; if the lookup
                    // yields null, the safe cast below skips the call.
                    if (webView == null) {
                        webView = ARouter.getInstance().navigation(IWebView::class.java)
                        getHashtable().put(IWebView::class.java, webView)
                    }
                    (webView as? IWebView)?.clearCache()
                }
                privacyPolicy -> {
                    var webView = getHashtable().get(IWebView::class.java)
                    if (webView == null) {
                        webView = ARouter.getInstance().navigation(IWebView::class.java)
                        getHashtable().put(IWebView::class.java, webView)
                    }
                    (webView as? IWebView)?.hideLoading()
                }
            }
        }
}
