/*
 * Draws the job-seeking phone section of a form. It has a labeled phone field and, only when the
 * typed number differs from the saved one, a code field with a get-code button. It holds no state
 * of its own. Text values and the countdown come in through the constructor, and each edit or tap
 * goes straight out through the matching callback. The parent must update phoneText, codeText and
 * countdown and recompose for the fields and the button label to change.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.common.util.clickableNoRipple
import app.core.ComposeEditText
import theme.ThemeColors

/** 求职电话输入区：号码与已保存号码不同时，再显示验证码输入框和获取验证码按钮。 */
class PhoneFieldsContent(
    private val phoneText: String,
    private val savedPhone: String,
    private val onPhoneValueChange: (String) -> Unit,
    private val codeText: String,
    private val onCodeValueChange: (String) -> Unit,
    private val countdown: Int,
    private val onGetCode: () -> Unit,
) {
    /**
     * These helpers only forward the value to the given callback, so typed text is never changed
     * or checked here before it reaches the caller.
     */
    private fun onPhoneChanged(callback: (String) -> Unit, value: String) { callback(value) }

    private fun onCodeChanged(callback: (String) -> Unit, value: String) { callback(value) }

    private fun runCallback(callback: () -> Unit) { callback() }

    @Composable
    fun renderContent(scope: ColumnScope) {
        androidx.compose.material3.Text(
            text = "求职电话",
            fontSize = TextUnit(15f, TextUnitType.Sp),
            color = ThemeColors.titleColor(),
        )

        // The first padding adds space above the box. The border is drawn around the 53dp-high
        // row. The last padding indents the content 10dp from the border on each side.
        Row(
            modifier = Modifier
                .padding(
                    top = 10.dp,
                    bottom = 0.dp,
                )
                .fillMaxWidth()
                .height(53.dp)
                .border(1.dp, Color(4291611852), RoundedCornerShape(8.dp))
                .padding(10.dp, 0.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val textStyle = TextStyle(
                fontSize = 17.sp,
                color = ThemeColors.inputTextColor(),
            )
            val hintTextStyle = TextStyle(
                fontSize = 17.sp,
                color = ThemeColors.hintColor(),
            )
            val keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Next,
            )
            // Width 0 with weight 1 makes the field take all the row width left after other
            // children. maxLength 11 caps how many characters the editor accepts. ImeAction.Next
            // moves on toward the code field.
            ComposeEditText(
                phoneText,
                textStyle,
                Modifier
                    .width(0.dp)
                    .height(50.dp)
                    .weight(1f),
                "输入联系方式，方便老板直接来电",
                hintTextStyle,
                keyboardOptions,
                maxLength = 11,
            ) { value ->
                onPhoneChanged(onPhoneValueChange, value)
            }
        }

        // The comparison is plain string inequality. If the saved number is 13800000000 and the
        // field holds the same text, the code row is hidden. Deleting one digit shows it. An empty
        // field also shows it whenever the saved number is non-empty.
        if (phoneText != savedPhone) {
            androidx.compose.material3.Text(
                text = "验证码",
                modifier = Modifier
                    .padding(
                        top = 10.dp,
                        bottom = 0.dp,
                    ),
                fontSize = TextUnit(15f, TextUnitType.Sp),
                color = ThemeColors.titleColor(),
            )

            Row(
                modifier = Modifier
                    .padding(
                        top = 10.dp,
                        bottom = 0.dp,
                    )
                    .fillMaxWidth()
                    .height(53.dp)
                    .border(1.dp, Color(4291611852), RoundedCornerShape(8.dp))
                    .padding(10.dp, 0.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val textStyle = TextStyle(
                    fontSize = 17.sp,
                    color = ThemeColors.inputTextColor(),
                )
                val hintTextStyle = TextStyle(
                    fontSize = 17.sp,
                    color = ThemeColors.hintColor(),
                )
                // Done rather than Next, since the code field is the last input in this section.
                val keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Done,
                )
                // maxLength 4 bounds the code input, and edits are forwarded unchanged through
                // onCodeValueChange.
                ComposeEditText(
                    codeText,
                    textStyle,
                    Modifier
                        .width(0.dp)
                        .height(50.dp)
                        .weight(1f),
                    "请输入验证码",
                    hintTextStyle,
                    keyboardOptions,
                    maxLength = 4,
                ) { value ->
                    onCodeChanged(onCodeValueChange, value)
                }

                // With countdown 0 or below, the label is "获取验证码" in white. Otherwise, for example
                // with countdown 45, it reads "45s" in one color, then "后获取" in the accent color.
                val annotatedString = buildAnnotatedString {
                    if (countdown <= 0) {
                        withStyle(SpanStyle(color = Color.White)) {
                            append("获取验证码")
                        }
                    } else {
                        withStyle(SpanStyle(color = Color(4294901760))) {
                            append("${countdown}s")
                        }
                        withStyle(SpanStyle(color = ThemeColors.accentColor())) {
                            append("后获取")
                        }
                    }
                }
                val text = annotatedString

                // The background color switches on the same countdown test as the label, so the
                // ready and waiting looks always change together.
                val bgColor = if (countdown <= 0) {
                    ThemeColors.accentColor()
                } else
                    Color(438029211)

                // The background fills the whole 88x27dp box before the top padding is applied, so
                // the padding only shifts the text down. The tap calls onGetCode whatever the
                // countdown value is.
                androidx.compose.material3.Text(
                    text = text,
                    modifier = Modifier
                        .size(88.dp, 27.dp)
                        .background(bgColor, RoundedCornerShape(4.dp))
                        .padding(
                            top = 4.dp,
                            bottom = 0.dp,
                        )
                        .clickableNoRipple(
                            onClick = {
                                runCallback(onGetCode)
                            }
                        ),
                    fontSize = TextUnit(15f, TextUnitType.Sp),
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}
