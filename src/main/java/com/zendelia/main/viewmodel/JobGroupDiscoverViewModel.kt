package com.zendelia.main.viewmodel

import androidx.compose.runtime.mutableStateOf
import android.Manifest
import app.common.hasPermissions
import com.blankj.utilcode.util.Utils
import com.zendelia.base.bean.BaseGroup
import com.zendelia.base.bean.JobGroupListBean
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.entities.FriendsBean
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.zendelia.main.api.JobGroupDiscoverApi
import locator.ServiceLocator

class JobGroupDiscoverViewModel : BaseViewModel() {
    // Reuses a cached service instance or creates one through Retrofit
    val api: JobGroupDiscoverApi = run {
        val cache = ServiceLocator
        // Keyed by the interface class, so every caller asking for this API gets the same stored
        // instance.
        var service = cache.getServiceMap()[JobGroupDiscoverApi::class.java]
        if (service == null) {
            service = ServiceLocator.retrofit().create(JobGroupDiscoverApi::class.java)
            cache.getServiceMap()[JobGroupDiscoverApi::class.java] = service
        }
        // Throws ClassCastException if some other object was stored under this key.
        service as JobGroupDiscoverApi
    }

    val groups = mutableStateOf<Any?>(null)
    val selectedGroup = mutableStateOf<Any?>(null)
    val jobs = mutableStateOf<Any?>(null)
    val errorMessage = mutableStateOf<Any?>(null)
    val isLoading = mutableStateOf(false)
    val isRefreshing = mutableStateOf(false)
    val hasMore = mutableStateOf(false)
    val detail = mutableStateOf<Any?>(null)

    // im: what JobGroupDistributionActivity shows over its pages (search result, city list, the
    // location tip) and the groups the user is in.
    private val searchResult = mutableStateOf<List<BaseGroup>?>(null)
    private val showCityList = mutableStateOf(false)
    private val showPermissionTips = mutableStateOf(!locationGranted())
    private val myGroups = mutableStateOf<List<BaseGroup>?>(null)
    private val myGroupSearchResult = mutableStateOf<List<BaseGroup>?>(null)
    private var myGroupKeyword = ""

    private fun locationGranted() = Utils.getApp().hasPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)

    fun isShowSearchResult() = searchResult.value != null
    fun hideSearchResult() { searchResult.value = null }
    fun searchResult() = searchResult.value
    fun isShowCityList() = showCityList.value
    fun hideCityList() { showCityList.value = false }
    fun isShowPermissionTips() = showPermissionTips.value
    fun hidePermissionTips() { showPermissionTips.value = false }
    fun myGroups() = myGroups.value
    fun myGroupSearchResult() = myGroupSearchResult.value

    /** Keeps the user's groups whose name holds [keyword]; an empty keyword keeps them all. */
    fun searchMyGroup(keyword: String) {
        myGroupKeyword = keyword
        myGroupSearchResult.value = myGroups.value?.filter { it.groupName.orEmpty().contains(keyword) }
    }

    /** Reloads the discovery lists (hot groups, the groups one owns, the red-packet group) into [groups]. */
    fun refresh() {
        request({ api.jobGroupList(mapOf<String, Any>()) }, { groups.value = it })
    }

    /** The discovery lists [refresh] loaded last, or null before it has. */
    fun getJobGroupListBean() = groups.value as? JobGroupListBean

    /** Reloads the groups the user is in (the first 100), keeping the current search. */
    fun refreshGroups() {
        request({ api.getAllMyGroup(1, 100) }, {
            myGroups.value = it?.data
            searchMyGroup(myGroupKeyword)
        })
    }

    // im: the groups and friends ShareJobGroupActivity offers to share to
    var groupList by mutableStateOf<List<BaseGroup?>?>(null)
    var friendsBean by mutableStateOf<FriendsBean?>(null)

    fun loadGroupList() = request({ api.getAllMyGroup(1, 100) }, { groupList = it?.data })

    /** One page (20) of the user's friends (contacts type 1). */
    fun loadFriendList(page: Int) = request({ api.getFriendsList(1, page, 20) }, { friendsBean = it })
}
