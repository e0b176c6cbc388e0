package com.zendelia.login.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** Keyboard kinds of the login input fields. */
enum class EditTypeEnum(val type: KeyboardType) {
    NUMBER(KeyboardType.Number),
    PHONE(KeyboardType.Phone)
}

/**
 * One-line input of the login pages: hint while empty, at most maxLength characters, optional
 * icons before and after the text, an underline in borderColor.
 */
@Composable
fun InputText(
    text: String,
    modifier: Modifier = Modifier,
    hint: String = "",
    hintTextColor: Color = Color.Gray,
    background: Color = Color.Transparent,
    borderColor: Color = Color.Transparent,
    maxLength: Int = Int.MAX_VALUE,
    textSize: TextUnit = TextUnit.Unspecified,
    textColor: Color = Color.Black,
    inputType: KeyboardType = KeyboardType.Text,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    Row(
        modifier = modifier.background(background).border(0.5.dp, borderColor),
        verticalAlignment = Alignment.CenterVertically
    ) {
        leadingIcon?.invoke()
        Box(Modifier.weight(1f).fillMaxHeight().padding(horizontal = 4.dp), contentAlignment = Alignment.CenterStart) {
            if (text.isEmpty()) Text(hint, color = hintTextColor, fontSize = textSize)
            BasicTextField(
                value = text,
                onValueChange = { if (it.length <= maxLength) onValueChange(it) },
                singleLine = true,
                textStyle = TextStyle(color = textColor, fontSize = textSize),
                keyboardOptions = KeyboardOptions(keyboardType = inputType)
            )
        }
        trailingIcon?.invoke()
    }
}

/** A line of text of the login pages in the given size and colour. */
@Composable
fun TextView(
    text: String,
    modifier: Modifier = Modifier,
    textSize: TextUnit = TextUnit.Unspecified,
    color: Color = Color.Black
) {
    Text(text, modifier, color = color, fontSize = textSize)
}
