package com.zendelia.job.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The complaint text box's parts (ComplainFormContent): its change handler and its decoration. */
object BodyContent {

    /** Each edit is written to the state, so the count and the submit button follow it. */
    class TextChangeHandler(private val state: MutableState<String>) : Function1<String, Unit> {
        override fun invoke(value: String) {
            ThemeContent.setText(state, value)
        }
    }

    /** Pads the text inside the grey box and shows a hint while it is empty. */
    fun TextFieldDecorator(state: MutableState<String>): @Composable (@Composable () -> Unit) -> Unit =
        { innerTextField ->
            Box(Modifier.fillMaxSize().padding(10.dp), contentAlignment = Alignment.TopStart) {
                if (ThemeContent.getText(state).isEmpty()) {
                    Text(text = "请输入您的问题", color = Color(0xFFB3B3B3), fontSize = 13.sp)
                }
                innerTextField()
            }
        }
}
