package com.zendelia.main.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.base.bean.BannerDataBean
import com.zendelia.base.bean.BaseGroup
import com.zendelia.main.api.JobGroupApi
import com.zendelia.main.api.LifeVipApi
import com.zendelia.main.api.PlayLetApi
import com.zendelia.main.entities.LifeVipInfoBean
import com.zendelia.main.playlet.entities.PlayLetItemBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import locator.ServiceLocator

class LifeCircleViewModel : BaseViewModel() {
    /**
     * Reassigning this var detaches observers of the old LiveData.
     */
    var pageIdx = MutableLiveData(0)
    val postsData = MutableLiveData<Any>()
    val commentsData = MutableLiveData<Any>()
    val likesData = MutableLiveData<Any>()
    val pagingState = MutableLiveData<Any>()
    val selectedPost = mutableStateOf<Any?>(null)
    val memberTitles = mutableStateOf<List<Any?>>(emptyList())
    val userInfo = MutableLiveData(Pair<Any?, Any?>(null, null))

    /**
     * Plain list, not observable: adding posts here notifies no observer.
     */
    val allPosts = ArrayList<Any?>()

    // life circle: the "看短剧" list, one page of 10 per call; a failed page comes as null
    private val shortPlays = MutableLiveData<List<PlayLetItemBean?>?>()

    fun shortPlayList(): MutableLiveData<List<PlayLetItemBean?>?> = shortPlays

    fun loadShortPlays(page: Int) = launchRequest(
        { ServiceLocator.create(PlayLetApi::class.java).lookPlayLet(page, 10) },
        { shortPlays.value = it },
        { shortPlays.value = null })

    // life circle: the hot tab's circles and hot short plays, both fetched again on each refresh
    val groups = MutableLiveData<List<BaseGroup>>()
    val hotList = MutableLiveData<List<PlayLetItemBean>>()

    fun refresh() {
        launchRequest({ ServiceLocator.create(JobGroupApi::class.java).getRecommendGroup() }, { groups.value = it })
        launchRequest({ ServiceLocator.create(PlayLetApi::class.java).playLetHot() }, { hotList.value = it })
    }

    // life circle: the tab host (LifeCircleFragment). Its page is pageIdx; on each resume it refreshes the
    // feeds above at once and then every AppConfig.refreshIntervalMillis, and loads the playlet-VIP state
    // and the viewing tickets; out of sight it stops both.
    fun currentPage(): MutableLiveData<Int> = pageIdx

    // No endpoint in the tree gives the life circle's banners, so this stays null (no banner shows).
    private val banners = mutableStateOf<List<BannerDataBean>?>(null)
    fun bannerList(): List<BannerDataBean>? = banners.value

    private val lifeVipInfo = mutableStateOf<LifeVipInfoBean?>(null)
    fun vipInfo(): LifeVipInfoBean? = lifeVipInfo.value

    private val tickets = MutableLiveData<Int>()
    fun ticketCount(): MutableLiveData<Int> = tickets

    private var refreshTimer: Job? = null
    private val pageRequests = ArrayList<Job>()

    fun startRefresh() {
        stopTimer()
        refreshTimer = launch {
            while (isActive) {
                refresh()
                delay(config.AppConfig.refreshIntervalMillis)
            }
        }
    }

    fun loadData() {
        pageRequests += launch {
            val info = ServiceLocator.create(LifeVipApi::class.java).lifeVipInfo()
            if (info.isSuccess()) lifeVipInfo.value = info.data
        }
        pageRequests += launch {
            val count = ServiceLocator.create(PlayLetApi::class.java).getTicketNum()
            if (count.isSuccess()) tickets.value = count.data
        }
    }

    /** Ends the periodic refresh; a refresh already sent still delivers. */
    fun stopRefresh() = stopTimer()

    fun stopTimer() {
        refreshTimer?.cancel()
        refreshTimer = null
    }

    fun cancelRequests() {
        pageRequests.forEach { it.cancel() }
        pageRequests.clear()
    }
}
