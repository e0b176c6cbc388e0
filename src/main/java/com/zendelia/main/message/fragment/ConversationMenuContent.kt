/*
 * Renders the two entries of a conversation's menu inside a caller's Column: "mark as read" and
 * "delete this chat", split by a thin rule. Each entry is full-width, centered 13sp text whose
 * click handler is a function object built from the same conversation, fragment and onDone.
 * Marking read acts at once. Deleting first opens a confirmation dialog, and both actions call
 * onDone after their own steps.
 */
package com.zendelia.main.message.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.main.entities.Conversation
import unnamed.AppColors
import unnamed.ClickModifier

class ConversationMenuContent(
    private val conversation: Conversation,
    private val fragment: MessageListFragment,
    private val onDone: Function0<Unit>,
) {
    /**
     * Declared as a ColumnScope extension so it can only be called inside a Column, which stacks
     * the entries vertically.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Text(
            text = "标记已读",
            textAlign = TextAlign.Center,
            fontSize = 13.sp,
            color = AppColors.menuTextColor(),
            modifier = ClickModifier.clickItem(
                Modifier.fillMaxWidth(),
                onClick = MarkConversationReadAction(
                    conversation = conversation,
                    fragment = fragment,
                    onDone = onDone,
                ),
            ),
        )
        // Padding comes before height and background, so the rule takes 21dp of space (10 + 1 +
        // 10), but only the inner 1dp strip is painted.
        Spacer(
            modifier = Modifier
                .padding(
                    vertical = 10.dp,
                )
                .fillMaxWidth()
                .height(
                    height = 1.dp,
                ).background(
                    color = Color(
                        color = 4293848814,
                    ),
                ),
        )
        Text(
            text = "删除该聊天",
            textAlign = TextAlign.Center,
            fontSize = 13.sp,
            color = AppColors.menuTextColor(),
            modifier = ClickModifier.clickItem(
                Modifier.fillMaxWidth(),
                onClick = ShowDeleteConversationAction(
                    fragment = fragment,
                    onDone = onDone,
                    conversation = conversation,
                ),
            ),
        )
    }
}
