/*
 * Function object that deletes one conversation through MessageListFragment.deleteConversationFor;
 * ShowDeleteConversationAction passes it to the dialog as the confirm callback.
 */
package com.zendelia.main.message.fragment

import com.zendelia.main.entities.Conversation

class DeleteConversationAction(
    private val fragment: MessageListFragment,
    private val conversation: Conversation,
) : Function0<Unit> {
    override fun invoke(): Unit {
        MessageListFragment.deleteConversationFor(fragment = fragment, conversation = conversation)
    }
}
