/*
 * Holds the message list screen's state: Compose state for the loading flags, conversations and
 * job groups, and LiveData for popups that fire once. getData runs loadConversations on the IO
 * dispatcher. That converts the IM session list, keeps conversations that have a last message, and
 * puts a red-group item at the top, first awaiting fetchGroupList when no red group is cached.
 * fetchGroupList suspends until its request ends, storing the group list and red-group info that
 * later loads check. checkMessageDialog and getNationalRecruitmentGroup are separate requests on
 * the same API service.
 */
package com.zendelia.main.message.fragment

import androidx.collection.ArrayMap
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.zendelia.base.bean.JobCard
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.base.bean.BaseGroup
import com.zendelia.main.entities.Conversation
import com.zendelia.main.message.viewmodel.IMViewModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext
import unnamed.AppConfigHolder
import kotlinx.coroutines.Dispatchers
import unnamed.ConversationConverter
import locator.ServiceLocator
import app.core.LocationProvider
import com.zendelia.main.api.JobGroupDiscoverApi
import unnamed.RedGroup
import unnamed.PreferenceKeys
import app.storage.KvStore

class MessageListViewModel : BaseViewModel() {

    private val loading = mutableStateOf(true)
    private val refreshing = mutableStateOf(false)
    private val initialLoad = mutableStateOf(true)


    private val conversations = mutableStateOf<List<Conversation>?>(null)
    private val groupList = mutableStateOf<List<BaseGroup>?>(null)


    private val redGroup = mutableStateOf<BaseGroup?>(null)


    private val apiService = ServiceLocator.client().create(JobGroupDiscoverApi::class.java)

    var isRefreshing: Boolean
        get() = refreshing.value
        set(value) {
            refreshing.value = value
        }

    var isInitialLoad: Boolean
        get() = initialLoad.value
        set(value) {
            initialLoad.value = value
        }


    var isLoading: Boolean
        get() = loading.value
        set(value) {
            loading.value = value
        }

    val workPublishData = MutableLiveData<List<JobCard>>()
    val nationalPopupData = MutableLiveData<Boolean>()



    fun getGroupList(): List<BaseGroup>? = groupList.value
    fun setGroupList(list: List<BaseGroup>?) {
        groupList.value = list
    }

    fun getRedGroup(): BaseGroup? = redGroup.value
    fun setRedGroup(group: BaseGroup?) {
        redGroup.value = group
    }



    fun getConversations(): List<Conversation>? = conversations.value
    fun setConversations(list: List<Conversation>?) {
        conversations.value = list
    }

    /**
     * 检查消息弹窗类型
     */
    fun checkMessageDialog() {
        val popUp = KvStore.getBoolean(PreferenceKeys.publishWorkPopupKey(), false)
        val groupPopUp = KvStore.getBoolean(PreferenceKeys.groupPopupKey(), false)
        // The request is skipped only when both popup flags are already stored as true; otherwise
        // each branch below checks its own flag again.
        if (popUp && groupPopUp) return
        launchRequest({ apiService.getMsgShowDialog() }, {
            it?.let {
                // Type 1 posts the user's published job cards only when that list is non-empty,
                // type 2 posts true for the national group popup, and any other type is ignored.
                when (it.type) {
                    1 -> {
                        if (!it.myselfPublishWork.isNullOrEmpty() && !popUp) workPublishData.value = it.myselfPublishWork ?: arrayListOf()
                    }
                    2 -> {
                        if (!groupPopUp) nationalPopupData.value = true
                    }
                }
            }
        })
    }


    fun getData(imViewModel: IMViewModel, onSuccess: () -> Unit = {}) {
        // On success the initial-load flag is cleared before onSuccess runs.
        launchWithJob({ withContext(Dispatchers.IO) { loadConversations(imViewModel) } }, {
            isInitialLoad = false
            onSuccess()
        }, {
            // Error code 201 also stores false under "imIsLogin"; every failure sets isRefreshing
            // to true and logs the error.
            if(it.code == 201){
                KvStore.putBoolean("imIsLogin", false)
            }
            isRefreshing = true
            LogUtils.d("IM-Message-$it")
        })
    }



    // 红包群会话置顶，没有时插入红包群入口
    private suspend fun loadConversations(imViewModel: IMViewModel) {
        val list = imViewModel.getSessionListData()
        val ret = mutableListOf<Conversation>()
        list?.forEach {
            val conversation = ConversationConverter.convert(it)
            // Sessions whose converted conversation has no lastMessage are dropped.
            conversation.lastMessage?.let { ret.add(conversation) }
        }
        // Holds the first conversation whose last message extend type matches
        // RedGroup.REDGROUP.code, or null if there is none.
        val redGroupIndex = ret.firstOrNull { it.lastMessage?.extend?.type == RedGroup.REDGROUP.code }
        if (redGroupIndex != null) {
            // Example: ret = [R] with a cached red group becomes [entry, R]; with none cached,
            // groups are fetched first and R is replaced, giving [entry].
            if (ret.size == 1) {//只有红包群
                if (redGroup.value != null) {
                    ret.add(0, ConversationConverter.redGroupEntry())
                    setConversations(ret.toMutableStateList())
                    isRefreshing = false
                } else {
                    fetchGroupList()
                    ret.remove(redGroupIndex)
                    ret.add(0, ConversationConverter.redGroupEntry())
                    setConversations(ret.toMutableStateList())
                    isRefreshing = false
                }
            } else {
                // With other conversations, R only moves to the front and no entry is added, e.g.
                // [A, R, B] becomes [R, A, B].
                ret.remove(redGroupIndex)
                ret.add(0, redGroupIndex)
                setConversations(ret.toMutableStateList())
                isRefreshing = false
            }
        } else {
            // With no red-group conversation the entry is always prepended, e.g. [A, B] becomes
            // [entry, A, B], after a group fetch when nothing is cached.
            if (redGroup.value != null) {
                ret.add(0, ConversationConverter.redGroupEntry())
                setConversations(ret.toMutableStateList())
                isRefreshing = false
            } else {
                fetchGroupList()
                ret.add(0, ConversationConverter.redGroupEntry())
                setConversations(ret.toMutableStateList())
                isRefreshing = false
            }
        }
    }



    // 请求成功或失败都恢复为 true
    private suspend fun fetchGroupList(): Boolean = suspendCoroutine { cont ->
        val params = ArrayMap<String, Any?>()
        // The query is built from app config plus the located province; the work type fields are
        // sent only when workTypeIds is non-empty.
        val appConfig = AppConfigHolder
        params["areaId"] = appConfig.areaId()
        params["areaLevel"] = appConfig.areaLevel()
        if (appConfig.workTypeIds().isNotEmpty()) {
            params["workTypeLevel"] = appConfig.workTypeLevel()
            params["workTypeIds"] = appConfig.workTypeIds()
        }
        params["provinceName"] = LocationProvider.province
        // Both callbacks resume with true, so loadConversations always continues; a failure leaves
        // the stored groups unchanged.
        launchRequest({ apiService.jobGroupList(params) }, {
            // A null response stores an empty list and a null red group, so the next load fetches
            // again.
            setGroupList(it?.baseGroupList?.toMutableList() ?: arrayListOf())
            setRedGroup(it?.redGroupInfo)
            cont.resume(true)
        }, {
            cont.resume(true)
        })
    }

    /**
     * 获取全国招工群
     */
    fun getNationalRecruitmentGroup(success: (BaseGroup) -> Unit) {
        // The group name and 2 are fixed arguments, and no failure callback is passed, so success
        // is not called on error.
        launchRequest({ apiService.imGroupQueryByGroupName("全国招工群", 2) }, { success(it) })
    }
}
