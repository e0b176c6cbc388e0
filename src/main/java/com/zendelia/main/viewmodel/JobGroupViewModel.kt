package com.zendelia.main.viewmodel

import com.zendelia.base.bean.IMUserInfo
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendelia.main.api.JobGroupApi
import kotlinx.coroutines.launch
import locator.ServiceLocator
import unnamed.UserStore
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
        // A signed-in user who opens a group they are not in joins it (EnterAwaitCoroutine).
        joinedState.value = group && UserStore.isLogin() && EMClient.getInstance().groupManager().getGroup(id) == null
        if (joinedState.value == true) viewModelScope.launch { runCatching { EnterAwaitCoroutine(this@JobGroupViewModel)() } }
        // In a one-to-one chat the title is the other person's nickname (ChatInfoAwaitCoroutine).
        if (!group && UserStore.isLogin()) viewModelScope.launch { runCatching { ChatInfoAwaitCoroutine(this@JobGroupViewModel)() } }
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
    fun sendMessage(content: String, imagePath: String? = null) = send(content, "TEXT", false)

    /** Sends a quick message (a chosen quick reply): its text, marked with its type and as a quick phrase. */
    fun sendQuickMessage(bean: QuickMessageBean) = send(bean.content, bean.type.name, true)

    private fun send(content: String, type: String, quick: Boolean) {
        if (content.isBlank()) return
        val message = EMMessage.createTextSendMessage(content, groupId.value.orEmpty())
        message.setChatType(if (isGroup.value == true) EMMessage.ChatType.GroupChat else EMMessage.ChatType.Chat)
        message.setFrom(KvStore.getString("imUserId", "").orEmpty())
        message.setAttribute("extMessageType", type)
        if (quick) message.setAttribute("quickMessage", true)
        EMClient.getInstance().chatManager().sendMessage(message)
        messageList.add(MessageBean(content, ImMessageExtDTO(extMessageType = type, quickMessage = quick), message, true))
    }

    /**
     * Shares a job, playlet or worker card (its id under recruitId, playLetInfoId or workerVisitingCardBaseId) into
     * this chat: the server sends it here from the user as its message (WORK, SHARE_PLAYLET, WORK_CARD).
     */
    fun share(ids: Map<String, String>) {
        if (ids.isNotEmpty()) viewModelScope.launch {
            runCatching { api.share(ids + mapOf("imGroupId" to groupId.value.orEmpty(), "isGroup" to "${isGroup.value == true}")) }
        }
    }

    /** A failed message is sent again: taken off the list and sent anew. */
    fun resendMessage(bean: MessageBean) {
        messageList.remove(bean)
        sendMessage(bean.content)
    }

    /** Takes one's own message back out of the chat, and out of the IM client (else a reload brings it back). */
    fun recallMessage(bean: MessageBean) {
        if (bean.isSelf) {
            messageList.remove(bean)
            bean.emMessage?.let { EMClient.getInstance().chatManager().recallMessage(it) }
        }
    }

    private val api by lazy { ServiceLocator.create(JobGroupApi::class.java) }

    /** Joins this group on the server and in the IM client; the server's name for it becomes the title. */
    suspend fun joinGroup() {
        val id = groupId.value.orEmpty()
        val joined = api.joinGroup(mapOf("groupId" to id)).failThrowException().data
        joined?.imUserId?.takeIf { it.isNotEmpty() }?.let { KvStore.putString("imUserId", it) }
        EMClient.getInstance().groupManager().joinGroup(id, joined?.groupName?.takeIf { it.isNotEmpty() } ?: id)
        groupName.value = EMClient.getInstance().groupManager().getGroup(id)?.groupName ?: id
        joinedState.value = false
    }

    /** Asks the server who the other person of this chat is; their nickname becomes the title. False when it can't tell. */
    suspend fun fetchChatInfo(): Boolean {
        val info = api.getImUserInfo(groupId.value.orEmpty()).data ?: return false
        bossInfo = info
        info.toUserNickName.takeIf { it.isNotEmpty() }?.let { groupName.value = it }
        return true
    }

    /** Whether the user is in this group now that the join has run. */
    suspend fun checkEnterAfterJoin(): Boolean = checkEnterAllowed()

    /** The other person of a one-to-one chat, once fetchChatInfo has told. */
    private var bossInfo: IMUserInfo? = null

    fun getBossInfo(): IMUserInfo? = bossInfo

    /** Whether the user is in this group (the IM client holds it). */
    suspend fun checkEnterAllowed(): Boolean = EMClient.getInstance().groupManager().getGroup(groupId.value) != null
}
