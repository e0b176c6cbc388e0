/*
 * Renders the body of a phone rebind prompt. The black text asks whether to move the current phone
 * number, which is already bound to another account, onto this one. The red text warns that the
 * original account will be unbound automatically. ChangePhoneBindContent holds the two callbacks
 * and draws a close icon, the message and two buttons. changePhoneBindDialog wraps that content in
 * a fixed-width, non-dismissable dialog and passes its own onDismiss and onConfirm through.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.core.WidthSpacer
import theme.ThemeColors
import com.zendelia.base.ui.R
import com.zendelia.common.util.clickableNoRipple

/**
 * renderContent is an extension on ColumnScope, so it can only be called inside a column scope,
 * which is why the dialog below reaches it through with(...).
 */
class ChangePhoneBindContent(
    private val onCloseClicked: () -> Unit,
    private val onConfirmClicked: () -> Unit
) {

    @Composable
    fun ColumnScope.renderContent() {
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // align(Alignment.End) works because the icon sits in a Column. It pushes the icon to
            // the right while the rest stays start-aligned. Tapping it calls onCloseClicked, the
            // same callback as the decline button.
            ComposeLocalImage(
                id = R.mipmap.main_ic_close,
                modifier = Modifier
                    .clickableNoRipple(onClick = onCloseClicked)
                    .align(Alignment.End),
                colorFilter = ColorFilter.tint(
                    ThemeColors.primary().copy(alpha = 0.5f)
                )
            )
            HeightSpacer(24.dp)
            // Both spans go into one Text with no separator, so the black question and the red
            // warning wrap together as a single paragraph at 17sp.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = Color.Black
                        )
                    ) {
                        append("系统检测到当前手机号已绑定其他账号，是否需要进行换绑操作？")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = Color.Red
                        )
                    ) {
                        append("换绑后原账户将自动解绑。")
                    }
                },
                fontSize = 17.sp
            )
            HeightSpacer(28.dp)
            // Two 115dp buttons plus a 14dp spacer take 244dp, and the row centers them across its
            // full width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top) {
                // This is the outlined decline button: a 2dp primary-colored circular border with
                // primary text and no fill. Because clickableNoRipple comes after size, the whole
                // 115x43dp area responds.
                ComposeButton(
                    text = "暂不换绑",
                    modifier = Modifier
                        .size(115.dp, 43.dp)
                        .border(2.dp, ThemeColors.primary(), CircleShape)
                        .clickableNoRipple(onClick = onCloseClicked),
                    contentColor = ThemeColors.primary()
                )
                WidthSpacer(14.dp)
                // This is the filled confirm button. A primary-colored circular background sits
                // under the label, and only this button calls onConfirmClicked.
                ComposeButton(
                    text = "确认换绑",
                    modifier = Modifier
                        .size(115.dp, 43.dp)
                        .background(
                            ThemeColors.primary(),
                            CircleShape
                        )
                        .clickableNoRipple(onClick = onConfirmClicked)
                )
            }
            HeightSpacer(10.dp)
        }
    }
}

/**
 * The rebind question as a dialog: the close icon and "暂不换绑" call onDismiss, "确认换绑" calls
 * onConfirm. Not dismissable otherwise.
 */
@Composable
fun changePhoneBindDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // onDismissRequest does nothing, and back press and outside taps are turned off. The dialog
    // therefore stays composed until the caller stops calling changePhoneBindDialog from onDismiss
    // or onConfirm. Turning off usePlatformDefaultWidth lets the 302dp width take effect.
    androidx.compose.ui.window.Dialog(
        onDismissRequest = {},
        properties = androidx.compose.ui.window.DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    ) {
        app.core.CreateDialog(width = 302.dp, header = "绑定手机号") {
            // with(...) makes the new content object the receiver, so its ColumnScope extension
            // can be called inside the CreateDialog lambda.
            with(ChangePhoneBindContent(onDismiss, onConfirm)) { renderContent() }
        }
    }
}
