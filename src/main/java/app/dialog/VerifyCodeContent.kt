/*
 * Renders a dialog body that asks for a four-digit SMS code sent to the given phone number, hands
 * the typed code to onSubmit, and offers a resend link behind a 60-second countdown. Typed digits
 * flow from CodeInput into a remembered string state, which the submit button reads at click time.
 * A second state holds the countdown and a third counts resend attempts. An effect keyed on the
 * attempt count ticks the countdown down once per second, and a resend click at zero resets it to
 * 60 and bumps the count so the effect restarts.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import theme.ThemeColors
import com.zendelia.base.ui.R
import com.zendelia.common.util.clickableNoRipple
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

/**
 * Holds only the callbacks and the phone text; all mutable state is created with remember inside
 * Content, so it belongs to the composition and lasts only while the dialog stays composed.
 */
class VerifyCodeContent(val onClose: () -> Unit, val phone: String, val onSubmit: (String) -> Unit, val onResend: () -> Unit) {
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 关闭按钮
            ComposeLocalImage(
                modifier = Modifier
                    .clickableNoRipple { onClose.invokeCallback() }
                    .align(Alignment.End),
                resId = R.mipmap.main_ic_close,
                colorFilter = ColorFilter.tint(ThemeColors.primary().copy(alpha = 0.5f)),
            )

            HeightSpacer(11.dp)
            Text(
                text = "请输入换绑短信验证码",
                fontSize = 17.sp,
                color = Color.Black,
            )

            Text(
                text = "已发送至${phone}",
                fontSize = 13.sp,
                color = ThemeColors.secondaryText(),
            )

            HeightSpacer(10.dp)

            // Only CodeInput's onCodeChanged writes this, so it always mirrors the filtered
            // digits, at most four.
            val inputCode = remember { mutableStateOf("") }

            // onFilled is an empty lambda, so filling all four cells sends nothing; the code goes
            // out only through the submit button.
            CodeInput(
                length = 4,
                onCodeChanged = { inputCode.onInputChanged(it) },
            ) {}
            HeightSpacer(20.dp)

            ComposeButton(
                text = "提交",
                modifier = Modifier
                    .size(width = 148.dp, height = 43.dp)
                    .background(ThemeColors.primary(), CircleShape)
                    .clickableNoRipple {inputCode.onSubmitClick(onSubmit)}
            )

            HeightSpacer(5.dp)

            val attemptCount = remember { mutableStateOf(0) }
            // Starts at 60 on first composition, and the effect below starts ticking at once with
            // attempt key 0.
            val countdownSeconds = remember { mutableStateOf(60) }

            // Restarts the countdown each time a new code is requested
            LaunchedEffect(attemptCount.getAttemptCount()) {
                // Reads the countdown once, when the coroutine starts, and counts down locally.
                // From 60 it emits 59 after one second and so on until 0 after sixty seconds, then
                // the loop ends. When the attempt key changes, the running coroutine is cancelled
                // and a new one starts from the current value.
                flow {
                    var seconds = countdownSeconds.getCountdownSeconds()
                    while (seconds > 0) {
                        delay(1000)
                        seconds--
                        emit(seconds)
                    }
                }.collect { countdownSeconds.setCountdownSeconds(it) }
            }

            // Only an exact zero shows the plain resend label; any other value shows the remaining
            // seconds.
            val text = if (countdownSeconds.getCountdownSeconds() == 0) "点击重新获取" else "${countdownSeconds.getCountdownSeconds()}s后可重新获取"
            Text(
                modifier = Modifier.clickableNoRipple { onResendClick(countdownSeconds, attemptCount) },
                text = text,
                fontSize = 12.sp,
                color = ThemeColors.secondaryText(),
                )
        }
    }

    //------------------------- methods --------------------------


    private fun MutableState<Int>.getCountdownSeconds(): Int {
        return value
    }

    private fun MutableState<Int>.setCountdownSeconds(i: Int) {
        value = i
    }

    private fun (() -> Unit).invokeCallback() {
        this()
    }

    private fun MutableState<Int>.getAttemptCount(): Int {
        return value
    }

    private fun MutableState<Int>.setAttemptCount(i: Int) {
        value = i
    }

    /**
     * Does nothing while the countdown is running. The reset to 60 has to be in place before the
     * relaunched effect reads the countdown; left at 0, the new loop would never tick. The attempt
     * increment is what changes the effect key and restarts the timer.
     */
    private fun onResendClick(countdownSeconds: MutableState<Int>, attemptCount: MutableState<Int>) {
        if (countdownSeconds.getCountdownSeconds() == 0) {
            countdownSeconds.setCountdownSeconds(60)
            onResend.invokeCallback()
            attemptCount.setAttemptCount(attemptCount.getAttemptCount() + 1)
        }
    }

    private fun MutableState<String>.getInputCode(): String {
        return value
    }

    private fun MutableState<String>.setInputCode(code: String) {
        value = code
    }

    /**
     * Sends whatever the state holds at click time, with no length check here.
     */
    private fun MutableState<String>.onSubmitClick(onSubmit: (String) -> Unit) {
        val code = getInputCode()
        onSubmit(code)
    }

    private fun MutableState<String>.onInputChanged(it: String) {
        setInputCode(it)
    }
}

/**
 * [length] code cells (digit over an underline) over an input that takes only digits, at most
 * [length]; [onCodeChanged] gets the code as typed, [onFilled] runs when every cell is filled.
 */
@Composable
fun CodeInput(length: Int, onCodeChanged: (String) -> Unit, onFilled: () -> Unit) {
    // This state is private to CodeInput, so the caller sees its value only through onCodeChanged
    // and cannot reset it.
    val code = remember { mutableStateOf("") }
    androidx.compose.foundation.text.BasicTextField(
        value = code.value,
        onValueChange = { typed ->
            val digits = typed.filter { it.isDigit() }.take(length)
            code.value = digits
            onCodeChanged(digits)
            if (digits.length == length) onFilled()
        },
        keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(keyboardType = androidx.compose.ui.text.input.KeyboardType.Number),
        decorationBox = {
            androidx.compose.foundation.layout.Row(horizontalArrangement = Arrangement.spacedBy(15.dp)) {
                // Each cell shows the character at its index or an empty string. For example, with
                // code "12" and length 4 the cells read "1", "2", "" and "".
                for (i in 0 until length) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(text = code.value.getOrNull(i)?.toString() ?: "", fontSize = 18.sp, color = ThemeColors.textColor())
                        androidx.compose.foundation.layout.Box(Modifier.size(38.dp, 1.dp).background(ThemeColors.lineColor()))
                    }
                }
            }
        }
    )
}
