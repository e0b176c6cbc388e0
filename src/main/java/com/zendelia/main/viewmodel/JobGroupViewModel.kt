package com.zendelia.main.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.storage.KvStore
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.zendelia.main.entities.ImMessageExtDTO
import com.zendelia.main.entities.MessageBean
import unnamed.toMessageBean

/**
 * The state of one chat screen (JobGroupActivity): a work group or a one-to-one chat, its messages
 * held by the IM client.
 */
class JobGroupViewModel : ViewModel() {
    val groupId = MutableLiveData<String>()
    val isGroup = MutableLiveData<Boolean>()
    val groupName = MutableLiveData<String>()
    val joinedState = MutableLiveData<Boolean>()
    val messageList = mutableStateListOf<MessageBean>()

    /** Opens the chat with this id and loads what the IM client holds of it. */
    fun init(id: String, group: Boolean) {
        groupId.value = id
        isGroup.value = group
        groupName.value = if (group) EMClient.getInstance().groupManager().getGroup(id)?.groupName ?: id else id
        refreshGroup()
    }

    /** Reloads the messages of this chat from the IM client. */
    fun refreshGroup() {
        val conversation = EMClient.getInstance().chatManager().getConversation(groupId.value)
        messageList.clear()
        conversation?.loadMoreMsgFromDB(null, 50)?.forEach { messageList.add(it.toMessageBean()) }
        conversation?.markAllMessagesAsRead()
    }

    fun addMessage(message: MessageBean) {
        messageList.add(message)
    }

    /** Sends a text to this chat; an empty text sends nothing. */
    fun sendMessage(content: String, imagePath: String? = null) {
        if (content.isBlank()) return
        val message = EMMessage.createTextSendMessage(content, groupId.value.orEmpty())
        message.setChatType(if (isGroup.value == true) EMMessage.ChatType.GroupChat else EMMessage.ChatType.Chat)
        message.setFrom(KvStore.getString("imUserId", "").orEmpty())
        message.setAttribute("extMessageType", "TEXT")
        EMClient.getInstance().chatManager().sendMessage(message)
        messageList.add(MessageBean(content, ImMessageExtDTO(extMessageType = "TEXT"), message, true))
    }

    /** A failed message is sent again: taken off the list and sent anew. */
    fun resendMessage(bean: MessageBean) {
        messageList.remove(bean)
        sendMessage(bean.content)
    }

    /** Takes one's own message back out of the chat. */
    fun recallMessage(bean: MessageBean) {
        if (bean.isSelf) messageList.remove(bean)
    }
}
