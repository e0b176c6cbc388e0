package dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

// The change-phone steps of the account page (AccountManagerActivity): enter the new number,
// confirm sending the code, enter the code, done.

/** Asks for the new phone number; [onConfirm] gets it, [onAction] closes. */
@Composable
fun phoneInputDialog(onAction: () -> Unit, onConfirm: (String) -> Unit) {
    val phone = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onAction,
        title = { Text("更换手机号") },
        text = { OutlinedTextField(phone.value, { phone.value = it }, placeholder = { Text("请输入新手机号") }) },
        confirmButton = { TextButton({ onConfirm(phone.value) }) { Text("下一步") } },
        dismissButton = { TextButton(onAction) { Text("取消") } }
    )
}

/** The number is free to bind: [onConfirm] sends the code to it. */
@Composable
fun changePhoneBindDialog(onConfirm: () -> Unit, onCancel: () -> Unit) {
    AlertDialog(
        onDismissRequest = onCancel,
        text = { Text("确认将手机号换绑到新号码吗？") },
        confirmButton = { TextButton(onConfirm) { Text("发送验证码") } },
        dismissButton = { TextButton(onCancel) { Text("取消") } }
    )
}

/** The code sent to [text]: [onAction] submits it, [onConfirm] sends it again. */
@Composable
fun changePhoneVerityCodeDialog(text: String, onAction: (String) -> Unit, onConfirm: () -> Unit, onCancel: () -> Unit) {
    val code = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onCancel,
        title = { Text("验证码已发送至 $text") },
        text = { OutlinedTextField(code.value, { code.value = it }, placeholder = { Text("请输入验证码") }) },
        confirmButton = { TextButton({ onAction(code.value) }) { Text("确定") } },
        dismissButton = { TextButton(onConfirm) { Text("重新发送") } }
    )
}

/** The phone is now [text]. */
@Composable
fun changePhoneSuccessDialog(text: String, onAction: () -> Unit) {
    AlertDialog(
        onDismissRequest = onAction,
        text = { Text("手机号已换绑为 $text") },
        confirmButton = { TextButton(onAction) { Text("知道了") } }
    )
}
