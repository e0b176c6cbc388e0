/*
 * Renders a label above a bordered row in which the user types a name and opens a dropdown beside
 * it to pick a value. The composable holds no state of its own: name, menu visibility and the
 * shown selection live in MutableState objects supplied by the caller, and it reads and writes
 * them through WorkInfoSelectActivity helpers. Each keystroke updates nameState and then calls
 * onNameChanged. Tapping the selector sets dropdownOpen to true, and dismissing the menu sets it
 * back to false. The menu rows are drawn by GenderMenuContent, which gets the same genderState,
 * dropdownOpen and onGenderSelected.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.core.ComposeViewExt

import com.zendelia.main.R

import theme.ThemeColors

/** Name input field followed by a selector that opens a dropdown menu. */
class NameInputWithDropdownContent(
    private val onNameChanged: (String) -> Unit,
    private val nameState: MutableState<String>,
    private val dropdownOpen: MutableState<Boolean>,
    private val genderState: MutableState<String>,
    private val onGenderSelected: (String) -> Unit
) {
    /**
     * Declared as a ColumnScope extension, so callers must invoke it inside a Column; the label
     * and the input row stack vertically there.
     */
    @Composable
    fun ColumnScope.Content() {
        Text(
            text = "怎么称呼您",
            color = ThemeColors.labelColor(),
            fontSize = 15.sp
        )
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) makes the bordered box take all width the outer Row has left, and the
            // 1.dp border with 8.dp corners wraps both the text field and the selector.
            Row(
                modifier = Modifier
                    .height(53.dp)
                    .border(1.dp, Color(0xFFCCCCCC), RoundedCornerShape(8.dp))
                    .padding(horizontal = 10.dp)
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Reading the state here subscribes this scope to nameState, so a write from
                // onValueChange recomposes the field with the new text.
                val name = WorkInfoSelectActivity.readState(nameState)
                // The field is controlled: its text is only what nameState holds. onValueChange
                // must write the state before notifying onNameChanged, or typed characters would
                // not appear.
                ComposeViewExt.ComposeEditText(
                    value = name,
                    textStyle = TextStyle(color = ThemeColors.inputTextColor(), fontSize = 16.sp),
                    modifier = Modifier
                        .width(0.dp)
                        .height(50.dp)
                        .weight(1f),
                    placeholder = "请输入您的姓名",
                    placeHolderTextStyle = TextStyle(
                        color = ThemeColors.hintColor(),
                        fontSize = 16.sp
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    ),
                    onValueChange = {
                        WorkInfoSelectActivity.writeState(nameState, it)
                        onNameChanged(it)
                    }
                )
                // clickable comes before background and padding, so the tap target covers the
                // whole 28.dp box, padding included.
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .height(28.dp)
                        .clickable { WorkInfoSelectActivity.writeBoolean(dropdownOpen, true) }
                        .background(Color(0xFFF7F7F7), RoundedCornerShape(4.dp))
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Shows the current genderState text. It updates whenever that state
                        // changes, including changes made inside the menu.
                        Text(
                            text = WorkInfoSelectActivity.readString(genderState),
                            color = Color(0xFF666666),
                            fontSize = 14.sp
                        )
                        ComposeViewExt.WidthSpacer(5.dp)
                        // The drawable is rotated by 90 degrees and tinted grey. Its width is
                        // fixed at 9.dp.
                        ComposeViewExt.ComposeLocalImage(
                            resId = R.drawable.right,
                            modifier = Modifier
                                .width(9.dp)
                                .rotate(90f),
                            colorFilter = ColorFilter.tint(Color(0xFF6E6E6E))
                        )
                    }
                    // Placed inside the Box so the menu anchors to the selector. Visibility
                    // follows dropdownOpen alone: tapping outside calls onDismissRequest, which
                    // clears it.
                    DropdownMenu(
                        expanded = WorkInfoSelectActivity.readBoolean(dropdownOpen),
                        onDismissRequest = { WorkInfoSelectActivity.writeBoolean(dropdownOpen, false) },
                        modifier = Modifier
                            .background(Color.White, shape = RoundedCornerShape(8.dp))
                            .border(1.dp, Color(0xFFDDDDDD), RoundedCornerShape(8.dp))
                    ) {
                        // Receives dropdownOpen and genderState as well as the callback, so the
                        // menu rows can change the shared selection and menu state directly.
                        GenderMenuContent(
                            onGenderSelected = onGenderSelected,
                            genderState = genderState,
                            dropdownOpen = dropdownOpen
                        )
                    }
                }
            }
        }
    }
}
