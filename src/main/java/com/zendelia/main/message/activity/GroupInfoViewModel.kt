/*
 * Backs a group info screen for the chat group whose id comes from saved state under
 * "conversationId". At construction it looks up the group in the chat SDK, reads the locally
 * stored mute flag and loads the first page of members into a Compose state list. Toggling mute
 * updates the UI state and local store before calling the server. Leaving the group runs the
 * server exit, then the SDK leave on the IO dispatcher, then the saved-state exit callback and the
 * caller's callback, in that order. Property initializers run in declaration order, so everything
 * that reads conversationId is declared after it.
 */
package com.zendelia.main.message.activity

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.SavedStateHandle
import com.hyphenate.chat.EMClient
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.message.entities.IMMemberInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import locator.ServiceLocator
import unnamed.SpKeys
import com.zendelia.main.api.JobGroupApi
import app.storage.KvStore
import kotlinx.coroutines.Dispatchers

class GroupInfoViewModel(private val handler: SavedStateHandle) : BaseViewModel() {
    private val api = ServiceLocator.getInstance().create(JobGroupApi::class.java)
    val conversationId by savedStateLiveData<String?>("conversationId", handler, null)
    val exitGroupEvent by savedStateLiveData<(() -> Unit)?>("exitGroup", handler, null)
    /**
     * Looked up once at construction; if no id was saved, the lookup uses an empty string.
     */
    val group = EMClient.getInstance().groupManager()?.getGroup(conversationId.value ?: "")

    /**
     * Holds the most recent mute toggle so the next toggle can cancel it.
     */
    private var job : Job?= null

    val welcomeMessage :String
        get() = "欢迎各位老板&工友加入！本群为示例招工群，每天会为大家提供优质招工信息\n\n" +
                "1、欢迎工友自荐以及老板发布招工需求\n\n" +
                "2、为维护本群的正常发展，不干预群友的正常交流，做出如下规定：\n\n" +
                "-严禁广告，包括不限于色情，赌博，理财！！\n\n" +
                "-出国劳务，请各位工友慎重，仔细斟酌！！\n\n" +
                "-群内招工信息为示例找活精选有效招工信息，各位老板&工友可根据需求进行沟通！！\n\n" +
                "-交流过程中请提高防骗意识，谨防被骗，一切交押金行为均为诈骗！！\n\n" +
                "祝愿各位老板&工友得偿所愿，好运连连！"

    // Starts from the locally stored setting for this group
    var noDisturbing by mutableStateOf(KvStore.getBoolean(SpKeys.muteKey(conversationId.value ?: ""), false))

    /**
     * Cancelling the previous job drops its pending server call, so rapid toggles end with only
     * the last value being sent, as 1 for muted and 0 otherwise.
     */
    fun switchNoDisturbing(b : Boolean){
        job?.cancel()
        job =  launchWithJob(block = {
            noDisturbing = b
            KvStore.put(SpKeys.muteKey(conversationId.value?: ""),b)
            api.switchNoDisturbing(conversationId.value ?: "", if (b) 1 else 0)
                .failThrowException()
        })

    }

    /**
     * Declared before the init block so the list already exists when loadMemberList first runs.
     */
    val memberList = ArrayList<IMMemberInfo>().toMutableStateList()

    init {
        loadMemberList()
    }

    /**
     * Fetches page 1 with 10 members and appends them; nothing is added when the response or its
     * data is null, and error messages are ignored.
     */
    fun loadMemberList(){
        request(block = { api.getGroupMember(conversationId.value?:"" ,1,10) },
            success = {
                it?.let{
                    it.data?.let { it1 ->
                        memberList.addAll(it1)
                    }
                }
            }, error = IgnoreStringHandler
        )
    }

    /**
     * Errors from any step go to ShowToastHandler; this job is not kept in job, so a mute toggle
     * does not cancel it.
     */
    fun leaveGroup(success:() ->Unit){
        launchWithJob(block = {
            api.exitGroup(mutableMapOf<String,Any>().also {
                it["groupId"] = conversationId.value ?: ""
            }).failThrowException()
            withContext(Dispatchers.IO){
                EMClient.getInstance().groupManager().leaveGroup(conversationId.value ?: "")
            }
            exitGroupEvent.value?.let { it() }
            success()
        }, onError = ShowToastHandler)
    }
}
