/*
 * A black notice followed by the colored, tappable title of the posting rules. Tapping the title
 * opens the rules page through the IWebView service.
 */
package core

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.zendelia.base.api.IWebView
import locator.ServiceLocator
import theme.ThemeColors

/** The line under a publish button: publishing means keeping the posting rules, which a tap opens. */
@Composable
fun PublishTip(modifier: Modifier = Modifier) {
    val rule = buildAnnotatedString {
        withStyle(SpanStyle(color = Color.Black)) { append("发布找活信息即表示遵守") }
        // The "rule" annotation covers only the bracketed title; pop closes it.
        pushStringAnnotation("rule", "")
        withStyle(SpanStyle(color = ThemeColors.primaryColor)) { append("《信息发布规范》") }
        pop()
    }
    // Only taps inside the annotated title act. If the locator has no IWebView, the tap does
    // nothing.
    ClickableText(rule, modifier, style = TextStyle(fontSize = 12.sp)) { offset ->
        if (rule.getStringAnnotations("rule", offset, offset).isNotEmpty()) {
            (ServiceLocator.getInstance().getService(IWebView::class.java) as? IWebView)
                ?.openUrlWithTitle("找活信息发布规范", "workerText")
        }
    }
}
