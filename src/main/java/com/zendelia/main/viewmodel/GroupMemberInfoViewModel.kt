/*
 * Holds Compose state for one group member's profile and follow status. loadMemberInfo stores the
 * user and conversation ids, requests the member with device coordinates when available, and
 * publishes the result with a Success or Error MessageState. follow and unfollow reuse those
 * stored ids, write a per-conversation flag to KvStore, then reload, so loadMemberInfo with
 * explicit ids must run first.
 */
package com.zendelia.main.viewmodel

import androidx.collection.ArrayMap
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateOf
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.entities.GroupMemberInfoBean
import com.zendelia.main.api.ContactApi
import app.core.LocationProvider
import com.zendelia.main.api.JobGroupApi
import unnamed.MessageState
import app.storage.KvStore
import unnamed.SpKeys
import locator.ServiceLocator
import toast.ToastUtils

@StabilityInferred(parameters = 0)
class GroupMemberInfoViewModel : BaseViewModel() {

    private val memberService: JobGroupApi = ServiceLocator.instance.create(JobGroupApi::class.java)
    private val friendService: ContactApi = ServiceLocator.instance.create(ContactApi::class.java)

    private val memberInfo = mutableStateOf<GroupMemberInfoBean?>(null)

    private val selectedMessage = mutableStateOf<MessageState>(MessageState.Idle)

    private var userId: String = ""

    private var conversationId: String = ""

    fun unfollow() {
        launchRequest({
            // A userId that is not a number, including the initial empty one, is sent as 0.
            friendService.unfollow(userId.toLongOrNull() ?: 0L)
        }, {
            ToastUtils.show("取消成功")
            KvStore.putBoolean(SpKeys.followKey(conversationId), true)
            loadMemberInfo()
        }, {
            ToastUtils.show(it)
        })
    }

    fun follow() {
        launchRequest({
            friendService.follow(userId)
        }, {
            // Reads isFans from the member loaded before this request, so the toast tells
            // following back apart from a first follow.
            ToastUtils.show(if (getMemberInfo()?.isFans == true) "回关成功" else "关注成功")
            KvStore.putBoolean(SpKeys.followKey(conversationId), false)
            loadMemberInfo()
        }, {
            ToastUtils.show(it)
        })
    }


    fun getSelectedMessage(): MessageState {

        return selectedMessage.value
    }


    fun getMemberInfo(): GroupMemberInfoBean? {

        return memberInfo.value
    }

    fun setMemberInfo(value: GroupMemberInfoBean?) {

        memberInfo.value = value
    }


    /**
     * The defaults reuse the last stored ids, which lets follow and unfollow refresh with no
     * arguments; new values are stored before the request is built.
     */
    fun loadMemberInfo(userId: String = this.userId, conversationId: String = this.conversationId) {

        this.userId = userId
        this.conversationId = conversationId

        // 加载成员信息
        val params = ArrayMap<String, Any>()

        params["userId"] = userId

        val helper = LocationProvider
        // Each coordinate is added only when the provider has one, so the request may carry userId
        // alone.
        helper.longitude?.let { longitude ->
            params["longitude"] = longitude.toDouble()
        }
        helper.latitude?.let { latitude ->
            params["latitude"] = latitude.toDouble()
        }

        launchRequest({
            memberService.getMemberInfo(params)
        }, {
            setMemberInfo(it)
            setSelectedMessage(MessageState.Success)
        }, {
            setSelectedMessage(MessageState.Error.also { state -> state.setMessage(it) })
        })
    }


    fun setSelectedMessage(state: MessageState) {

        selectedMessage.value = state
    }
}
