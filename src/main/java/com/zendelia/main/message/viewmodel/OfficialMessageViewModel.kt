/*
 * Backs an official-message chat screen. It keeps the conversation id in saved state and fills a
 * Compose snapshot list with up to 400 stored messages of that conversation. It also makes backend
 * calls to check publish availability, turn IM user ids into user ids and follow users. The
 * conversation is looked up on the first loadMessages call that finds it, so the id should be set
 * before then.
 */
package com.zendelia.main.message.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.message.bean.PublishAvailableBean
import locator.ServiceLocator
import com.zendelia.main.api.ContactApi
import com.zendelia.main.api.JobApi
import toast.ToastUtils
import com.zendelia.main.api.JobGroupApi

class OfficialMessageViewModel(handler: SavedStateHandle) : BaseViewModel() {

    /**
     * Renames the generated getter so it does not clash on the JVM with the explicit
     * getConversationId below.
     */
    @get:JvmName("conversationIdData")
    private val conversationId: MutableLiveData<String> by savedLiveData("conversationId", handler, null)

    private var conversation: EMConversation? = null

    private val messages = mutableStateListOf<EMMessage>()

    private val userApi: JobGroupApi = ServiceLocator.getClient().create(JobGroupApi::class.java)

    fun checkAvailable(type: Int, id: Long, success: (PublishAvailableBean?) -> Unit) {
        request({
            ServiceLocator.getClient().create(JobApi::class.java).checkPublishAvailable(type, id)
        }, {
            success(it)
        }, {
            ToastUtils.show(it)
        })
    }

    fun getUserApi(): JobGroupApi = userApi

    // Resolves the user id of the IM account, then follows that user.
    fun followUser(imUserId: String) {
        launchRequest({
            val followApi = ServiceLocator.getClient().create(ContactApi::class.java)
            // If no id comes back, the empty string is still passed to follow.
            val userId = userApi.parseImUserId(imUserId).data ?: ""
            followApi.follow(userId)
        }, {
            ToastUtils.show("关注成功")
        })
    }

    fun getConversationId(): MutableLiveData<String> = conversationId

    fun loadMessages() {
        // Clearing first makes each call replace the list rather than append to it.
        messages.clear()
        if (conversation == null) {
            conversation = EMClient.getInstance()?.chatManager()?.getConversation(conversationId.value ?: "")
        }
        // Reads from the local database, not the server.
        conversation?.loadMoreMsgFromDB(null, 400)?.let {
            messages.addAll(it)
        }
    }

    fun getMessages(): SnapshotStateList<EMMessage> = messages

    fun getUserId(imUserId: String, onSuccess: (String) -> Unit) {
        request({
            userApi.parseImUserId(imUserId)
        }, {
            // A null result reaches the callback as an empty string.
            onSuccess(it ?: "")
        }, {
            ToastUtils.show(it)
        })
    }

    fun markAllRead() {
        // Looks the conversation up again rather than using the cached field, so this works even
        // before loadMessages has run.
        EMClient.getInstance()?.chatManager()?.getConversation(conversationId.value ?: "")?.markAllMessagesAsRead()
    }
}
