/*
 * Menu action that marks every message of a conversation as read, reloads the message list, then
 * reports completion through onDone.
 */
package com.zendelia.main.message.fragment

import com.zendelia.main.entities.Conversation

class MarkConversationReadAction(
    private val conversation: Conversation,
    private val fragment: MessageListFragment,
    private val onDone: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        // Without an emConversation the marking is skipped, but the reload and onDone still run;
        // marking comes first so the reload follows the read change.
        conversation.emConversation?.markAllMessagesAsRead()
        MessageListFragment.getMessageListViewModelOf(fragment).getData(
            MessageListFragment.getImViewModelOf(fragment),
        )
        onDone.invoke()
    }
}
