package com.zendelia.main.message.viewmodel

import app.storage.KvStore
import com.hyphenate.EMCallBack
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
        val account = KvStore.getString("imUserId", "")
        if (account.isNullOrEmpty()) onError() else EMClient.getInstance().login(account, "", object : EMCallBack {
            override fun onSuccess() {
                // Signed in: the IM client's messages and group changes now reach MessageHandler.
                MessageHandler.registerListeners()
                onSuccess()
            }

            override fun onError(code: Int, error: String?) = onError()
        })
    }
}
