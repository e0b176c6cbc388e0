package com.zendelia.main.message.activity

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.base.bean.IMUserInfo
import locator.ServiceLocator
import com.zendelia.main.api.JobGroupApi

class ChatInfoViewModel(handler: SavedStateHandle) : BaseViewModel() {

    /**
     * Repository for handling data operations.
     */
    private val repository = ServiceLocator.retrofit().create(JobGroupApi::class.java)

    /**
     * The conversation ID, restored from the saved state.
     */
    val conversationId: MutableLiveData<String> by savedStateLiveData(
        "conversationId",
        handler, null
    )

    /**
     * Blacklist status of the chat user.
     */
    var isBlack by mutableStateOf(false)

    /**
     * The user information for the chat.
     */
    var userInfo by mutableStateOf<IMUserInfo?>(null)

    /**
     * Initialize the view model by loading the chat user information.
     */
    init {
        // This runs after the property initializers above, so conversationId is already bound to
        // the saved state.
        getChatUserInfo()
    }

    /**
     * Loads the chat user information based on the conversation ID.
     */
    fun getChatUserInfo() {
        request({
            // With no saved conversation ID, the request still goes out, using an empty string.
            repository.getImUserInfo(conversationId.value ?: "")
        }, {
            userInfo = it
            // A null response or a null flag counts as not blacklisted.
            isBlack = it?.isBlack == true
        }, {})
    }

    /**
     * Blacklists the chat user. ChatInfoActivity's switch sets [isBlack] first; a failed request
     * puts it back.
     */
    fun imBlack() {
        launch({
            // If user info has not loaded yet, an empty user ID is sent.
            repository.removeBlack(userInfo?.toUserId ?: "")
        }, onError = { isBlack = !isBlack })
    }
}
