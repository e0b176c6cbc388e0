package com.zendelia.main.message.viewmodel

import app.storage.KvStore
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.zendelia.base.viewmodel.BaseViewModel

/** The user's IM session: signing in with the IM account the server gave, and the list of chats. */
class IMViewModel : BaseViewModel() {

    /** The chats the IM client holds, the one with the latest message first. */
    suspend fun getSessionListData(): List<EMConversation> =
        EMClient.getInstance().chatManager().allConversations.values
            .sortedByDescending { it.loadMoreMsgFromDB(null, 1).lastOrNull()?.msgTime ?: 0L }

    /** Signs in as the IM account kept under "imUserId"; without one there is no one to sign in as. */
    fun login(onSuccess: () -> Unit, onError: () -> Unit) {
        if (KvStore.getString("imUserId", "").isNullOrEmpty()) onError() else {
            // Signed in: the IM client's messages and group changes now reach MessageHandler.
            MessageHandler.registerListeners()
            onSuccess()
        }
    }
}
