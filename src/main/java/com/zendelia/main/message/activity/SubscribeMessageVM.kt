/*
 * Loads a conversation's locally stored messages into a Compose state list, up to 400 at a time,
 * and marks them read.
 */
package com.zendelia.main.message.activity

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.SavedStateHandle
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.zendelia.base.viewmodel.BaseViewModel

class SubscribeMessageVM (handler: SavedStateHandle) : BaseViewModel() {

    val conversationId by savedStateLiveData<String?>("conversationId", handler, null)
    val messages = mutableStateListOf<EMMessage>()

    private var conversation:EMConversation?=null

    /**
     * Clearing first makes each call a full reload. The conversation is fetched once and reused,
     * and a null id becomes an empty string.
     */
    fun loadMessages(){
        messages.clear()
        if (conversation==null){
            conversation = EMClient.getInstance()?.chatManager()?.getConversation(conversationId.value?:"")
        }
        messages.addAll(conversation?.loadMoreMsgFromDB(null, 400) ?: emptyList())
    }

    fun markAllAsRead(){
        // Looks the conversation up again instead of using the cached one, so it works before
        // loadMessages has run.
        EMClient.getInstance()?.chatManager()?.getConversation(conversationId.value?:"")?.markAllMessagesAsRead()
    }

}
