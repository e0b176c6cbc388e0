/*
 * Handles a tap on one conversation in the message list by opening the screen that matches its
 * last message. The red-group message type is checked first: it logs a click event and opens
 * RedGroupActivity. Otherwise the last message's chatUserType picks the official, interactive or
 * subscriber screen, and any other value falls through to JobGroupActivity. The class is itself a
 * () -> Unit, so an instance can be passed wherever a no-argument click callback is expected.
 */
package com.zendelia.main.message.fragment

import android.content.Intent
import com.zendelia.main.entities.Conversation
import com.zendelia.main.message.activity.InteractiveMessageActivity
import com.zendelia.main.message.activity.OfficialMessageActivity
import com.zendelia.main.message.activity.SubscribeMessageActivity
import com.zendelia.main.ui.activity.JobGroupActivity
import com.zendelia.main.ui.activity.RedGroupActivity
import unnamed.ChatUserType
import unnamed.EventLogger
import unnamed.RedGroup

internal class ConversationClickAction(
    private val conversation: Conversation,
    private val fragment: MessageListFragment
) : () -> Unit {
    override fun invoke() {
        if (conversation.lastMessage?.extend?.type != RedGroup.REDGROUP.value) {
            // A missing underlying conversation yields an empty id, which is still passed to
            // whichever screen opens.
            val conversationId = conversation.emConversation?.conversationId() ?: ""
            val chatUserType = conversation.lastMessage?.extend?.chatUserType
            if (chatUserType == ChatUserType.OFFICIAL.value) {
                // requireContext throws IllegalStateException when the fragment is detached,
                // whereas the group branch below quietly does nothing.
                OfficialMessageActivity.start(fragment.requireContext(), conversationId)
            } else if (chatUserType == ChatUserType.INTERACT.value) {
                InteractiveMessageActivity.start(fragment.requireContext(), conversationId)
            } else if (chatUserType == ChatUserType.SUBSCRIBER.value) {
                SubscribeMessageActivity.launch(fragment.requireContext(), conversationId)
            } else {
                // 群组消息
                fragment.context?.let {
                    // The group flag goes over as the string "true" or "false", with a null
                    // conversation counting as "false".
                    JobGroupActivity.start(
                        it,
                        conversationId,
                        (conversation.emConversation?.isGroup == true).toString(),
                        callback = RemoveConversationAction(
                            fragment,
                            conversation
                        )
                    )
                }
            }
        } else {
            EventLogger.logEvent("IM_RED_GROUP_MESSAGE_CLICK")
            if (fragment.isAdded) {
                // A negative request code means no result comes back to the fragment's
                // onActivityResult.
                fragment.startActivityForResult(
                    Intent(
                        fragment.context,
                        RedGroupActivity::class.java
                    ),
                    -1,
                    null
                )
            }
        }
    }
}
