/*
 * Provides shared list pieces: a horizontally inset divider and a fixed-height clickable row.
 * MyTextView places a weighted title first, then an optional trailing slot, then an optional
 * arrow. The title therefore takes whatever width the trailing parts leave over.
 */
package app.vip.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeViewExt
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.user.R
import theme.ThemeColors

/***************************************************************************
公共部分
 ***************************************************************************/

/**分割线，横向*/
@Composable
fun DividerLine() {
    // The 10 dp inset matches the horizontal padding in MyTextView, so dividers line up with the
    // row contents.
    Divider(
        modifier = Modifier.padding(horizontal = 10.dp),
        color = ThemeColors.dividerColor()
    )
}

/**
 * 列表项
 * @param text 标题
 * @param showArrow 是否显示右箭头
 * @param onClick 点击事件
 * @param content 自定义尾部布局
 */
@Composable
fun MyTextView(
    text: String, showArrow: Boolean = true, content: @Composable() () -> Unit = {}, onClick: () -> Unit
) {
    // The click handler covers the whole 48 dp row, including the trailing content and the arrow.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp)
            .height(48.dp)
            .clickableNoRipple { onClick() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f makes the title get only the width left after content and the arrow are
        // measured, so a long title shrinks instead of pushing the arrow off the row.
        Text(
            text,
            modifier = Modifier.weight(1f),
            color = ThemeColors.textColor(),
            fontSize = 13.sp,
        )
        // The default is an empty lambda, so leaving it out adds nothing to the row.
        content()
        // The spacer comes only with the arrow, so when showArrow is false the content sits
        // directly against the right padding.
        if (showArrow) {
            Spacer(modifier = Modifier.width(5.dp))
            ComposeViewExt.ComposeLocalImage(
                modifier = Modifier.width(6.dp),
                resId = R.drawable.user_right_arrow_icon,
            )
        }
    }
}
