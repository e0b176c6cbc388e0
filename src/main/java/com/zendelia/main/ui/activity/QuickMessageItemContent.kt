/*
 * Composable item content for a lazy list of quick messages. Each index shows a divider and then
 * the message text inside a full-width column with horizontal padding. Clicking the column sends
 * that message through a SelectQuickMessageAction bound to the activity and item.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.main.viewmodel.QuickMessageBean
import unnamed.click

class QuickMessageItemContent(
    private val messages: List<QuickMessageBean>,
    private val activity: JobGroupActivity,
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must lie within messages, or the lookup throws.
        val item = messages[index]
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
                .click(onClick = SelectQuickMessageAction(activity, item))
        ) {
            // The divider is emitted first, so in the Column it sits above each message's text.
            Divider(color = Color(0xFFF1F1F1))
            Text(
                text = item.content,
                modifier = Modifier.padding(vertical = 8.dp),
                color = Color.Black,
                fontSize = 15.sp,
            )
        }
    }
}
