/*
 * Function object that deletes one conversation through MessageListFragment.deleteConversationFor
 * when invoked, with no confirmation step of its own.
 */
package com.zendelia.main.message.fragment

import com.zendelia.main.entities.Conversation

class RemoveConversationAction(
    private val fragment: MessageListFragment,
    private val conversation: Conversation,
) : Function0<Unit> {
    override fun invoke() {
        MessageListFragment.deleteConversationFor(
            fragment = fragment,
            conversation = conversation,
        )
    }
}
