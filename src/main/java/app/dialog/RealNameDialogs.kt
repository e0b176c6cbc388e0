/*
 * Builds the Compose dialogs for changing the bound phone number, plus a verification-code input
 * field. Each dialog sets up a platform Dialog the same way, with a fixed 302dp CreateDialog and a
 * header. It then calls a content object's render function with that object as receiver through
 * `with`. VerificationCodeField keeps the typed code in its own state and draws one cell per
 * position. An invisible ComposeEditText sits over the cells and receives the keyboard input, and
 * SimpleVerificationCodeItem is one such cell.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import theme.ThemeColors
import app.core.ComposeEditText
import app.core.CreateDialog

/**
 * 功能：换绑手机号成功弹窗（Compose）。
 */
@Composable
fun ChangePhoneSuccessDialog(
    phone: String = "151****0000",
    onConfirm: () -> Unit = {}
) {
    // The dismiss request is empty and both dismiss flags are false, so this dialog leaves the
    // screen only when the caller stops composing it. usePlatformDefaultWidth = false lets the
    // 302dp width apply instead of the platform's default dialog width.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        CreateDialog(
            width = 302.dp,
            header = "成功绑定",
            content = {
                with(ChangePhoneSuccessContent(onConfirm, phone)) { renderContent() }
            }
        )
    }
}

/**
 * 功能：换绑手机号短信验证码弹窗（Compose）。
 */
@Composable
fun ChangePhoneVerityCodeDialog(
    phone: String = "151****0000",
    onSubmit: (code: String) -> Unit = {},
    onCancel: () -> Unit = {},
    onResend: () -> Unit = {}
) {
    // As with the other dialogs, back press and outside taps do nothing, so closing is left to the
    // caller's onCancel or onSubmit handling.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        CreateDialog(
            width = 302.dp,
            header = "短信验证码",
            content = {
                with(VerifyCodeContent(onCancel, phone, onSubmit, onResend)) { Content() }
            }
        )
    }
}

/**
 * 功能：账号换绑手机号输入弹窗（Compose）。
 */
@Composable
fun PhoneInputDialog(
    onGetCode: () -> Unit = {},
    onSubmit: (submitData: String) -> Unit = {}
) {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        CreateDialog(
            width = 302.dp,
            header = "账号换绑",
            content = {
                with(PhoneInputDialogContent(onGetCode, onSubmit)) { Content() }
            }
        )
    }
}

/**
 * 功能：单个验证码格子（文字 + 下划线）。
 */
@Composable
fun SimpleVerificationCodeItem(text: String) {
    // The underline is drawn even when text is empty, so unfilled positions still show as blank
    // slots.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text,
            color = ThemeColors.textColor(),
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
        Box(
            modifier = Modifier
                .size(38.dp, 1.dp)
                .background(color = ThemeColors.lineColor())
        )
    }
}

/**
 * 功能：验证码输入区，透明输入框覆盖在验证码格子之上。
 */
@Composable
fun VerificationCodeField(
    count: Int,
    spacing: Dp = 15.dp,
    onCodeChange: (code: String) -> Unit = {},
    itemScope: @Composable (value: String, isCursor: Boolean) -> Unit,
) {
    // The code lives here, not with the caller, and starts empty, so at first every cell is blank
    // and the cursor flag falls on index 0.
    var codeText by remember { mutableStateOf("") }
    Box(contentAlignment = Alignment.TopStart) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With count 4 and spacing 15dp, spacers go only between cells, giving three gaps and
            // 45dp of spacing in all.
            for (i in 0 until count) {
                if (i != 0) {
                    Spacer(Modifier.width(spacing))
                }
                // getOrNull yields null past the end of the text, so for codeText "12" the cells
                // get "1", "2", "", "" and only index 2 has isCursor true. Once the text reaches
                // count characters, no cell is marked as the cursor.
                val char = codeText
                    .getOrNull(i)
                    ?.toString() ?: ""
                itemScope(char, i == codeText.length)
            }
        }

        // 核心 TextField（透明，但获取键盘输入）

        val onCodeInput = remember(onCodeChange) {
            { code: String ->
                codeText = code
                // The local state is updated before the caller is told, so the cells show the new
                // code on the next recomposition. The lambda is remembered by onCodeChange, so a
                // new callback from the caller is picked up.
                onCodeChange(code)
            }
        }
        // The empty drawWithContent block skips drawing the field, so it is invisible but still
        // takes focus and keystrokes. matchParentSize stretches it over the whole Row of cells,
        // and a maxLength of 4 is passed regardless of count.
        ComposeEditText(
            text = codeText,
            textStyle = TextStyle(letterSpacing = 44.sp),
            modifier = Modifier
                .drawWithContent {}
                .matchParentSize(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.None
            ),
            maxLength = 4,
            onTextChange = onCodeInput
        )
    }
}

/**
 * 功能：绑定手机号弹窗（Compose）。
 */
@Composable
fun ChangePhoneBindDialog(
    onCloseClick: () -> Unit = {},
    onLaterClick: () -> Unit = {}
) {
    // This follows the same non-dismissable setup, so the dialog goes away only through the
    // caller's handling of onCloseClick or onLaterClick.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        CreateDialog(
            width = 302.dp,
            header = "绑定手机号",
            content = {
                with(ChangePhoneBindContent(onCloseClick, onLaterClick)) { renderContent() }
            }
        )
    }
}
