/*
 * Renders a modal Compose dialog that asks the user to confirm skipping the identity step, with a
 * question, a one-line reason and two equal-width pill buttons. Each button only calls its lambda,
 * so the caller closes the dialog by no longer composing it.
 */
package dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.core.ComposeButton
import app.core.CreateDialog
import theme.ThemeColors

/**
 * Shown when the user skips or backs out of the identity choice: [ensureClick] stays to choose
 * an identity, [continueClick] skips it. Neither back nor an outside tap closes it.
 */
@Composable
fun SkipIdentitySelectInterceptDialog(ensureClick: () -> Unit, continueClick: () -> Unit) {
    // Because onDismissRequest does nothing, the dialog stays up until the caller removes it from
    // composition.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        CreateDialog(title = "确定跳过吗？") {
            Text(
                text = "选择身份后，为你推荐更合适的工作",
                color = ThemeColors.contentTextColor,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
            // weight(1f) on both buttons splits the row's width evenly, and the 20dp top padding
            // separates them from the text.
            Row(Modifier.fillMaxWidth().padding(top = 20.dp)) {
                ComposeButton(
                    text = "继续跳过",
                    textColor = ThemeColors.textSecondary,
                    modifier = Modifier.weight(1f).height(40.dp)
                        .background(ThemeColors.tagBackground, RoundedCornerShape(20.dp))
                        .clickable { continueClick() }
                )
                // The padding comes before the background, so this pill is drawn 12dp narrower
                // than its half of the row; that leaves the gap between the two buttons.
                ComposeButton(
                    text = "去选择",
                    modifier = Modifier.padding(start = 12.dp).weight(1f).height(40.dp)
                        .background(ThemeColors.primary, RoundedCornerShape(20.dp))
                        .clickable { ensureClick() }
                )
            }
        }
    }
}
