/*
 * Builds the Compose body of a phone number input dialog with a close icon, a phone field limited
 * to 11 characters and a button. The field's text lives in remembered local state. The two
 * constructor callbacks hand control back to the caller, and onSubmit receives the entered number
 * only after its length check passes.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.ui.R
import com.zendelia.common.util.clickableNoRipple
import theme.ThemeColors
import toast.ToastUtils
import app.core.ComposeButton
import app.core.ComposeEditText
import app.core.ComposeLocalImage
import app.core.HeightSpacer

class PhoneInputDialogContent(private val onGetCode : () -> Unit, private val onSubmit: (String) -> Unit) {

    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ComposeLocalImage(
                modifier = Modifier
                    .clickableNoRipple {
                        // Tapping the close icon calls onGetCode; nothing in this content
                        // dismisses the dialog.
                        onGetCode()
                    }
                    .align(Alignment.End),
                id = R.mipmap.main_ic_close,
                colorFilter = ColorFilter.tint(ThemeColors.primary().copy(alpha = 0.5f))
            )
            HeightSpacer(height = 20.dp)
            // Remembered state keeps the typed text across recompositions and resets to empty when
            // this content leaves composition.
            var text by remember { mutableStateOf("") }
            // The 11-character cap here pairs with the button check below, so only a full-length
            // entry is passed on.
            ComposeEditText(
                text = text,
                textStyle = TextStyle(
                    color = ThemeColors.textPrimary(), fontSize = 15.sp
                ),
                modifier = Modifier
                    .size(250.dp, 40.dp)
                    .border(1.dp, ThemeColors.border(), RoundedCornerShape(8.dp))
                    .padding(horizontal = 10.dp),
                hintText = "请输入新的手机号码",
                hintStyle = TextStyle(color = ThemeColors.textHint(), fontSize = 15.sp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
                maxLength = 11,
                onTextChanged = {
                    text = it
                }
            )
            HeightSpacer(height = 20.dp)
            ComposeButton(
                text = "获取验证码",
                Modifier
                    .size(148.dp, 43.dp)
                    .background(ThemeColors.primary(), CircleShape)
                    .clickableNoRipple {
                        // Only the length is checked. For example, a 10-character entry shows the
                        // error toast, while any 11-character text reaches onSubmit.
                        if (text.length == 11) {
                            onSubmit(text)
                        } else {
                            ToastUtils.showToast("手机号格式不正确")
                        }
                    })
            // Adds bottom space under the button before the column ends.
            HeightSpacer(height = 10.dp)
        }
    }
}
