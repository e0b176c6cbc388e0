/*
 * Shows the self-introduction text full width, at most 130dp tall, scrolling with the supplied
 * ScrollState. Empty text is replaced by a placeholder prompt in the hint colour.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ThemeColors

class IntroTextContent(
	private val text: String,
	private val scrollState: ScrollState
) {
	@Composable
	fun Content() {
		val text = if (text.isEmpty()) {
			"请输入工人情况、特长优势、工作要求；"
		} else {
			text
		}
		Text(
			text = text,
			modifier = Modifier.fillMaxWidth()
				.requiredSizeIn(maxHeight = 130.dp)
				.verticalScroll(scrollState),
			color = if (this.text.isEmpty()) ThemeColors.hintColor() else ThemeColors.textColor(),
			fontSize = 13.sp
		)
	}
}
