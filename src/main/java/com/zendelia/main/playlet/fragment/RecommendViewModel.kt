/*
 * Holds the state for a paged recommendation feed with a banner strip, backed by the PlayLet API.
 * refreshData resets paging, releases every cached player card and replaces the list with page 1
 * while banners load in parallel. refresh then appends later pages to the same list. Both go
 * through loadData, which allows one request at a time via the loadingMore flag. Flags are Compose
 * state read through the getters, while banners and login status are also exposed as LiveData.
 */
package com.zendelia.main.playlet.fragment

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.playlet.entities.BannerListData
import com.zendelia.main.playlet.entities.PlayCardController
import com.zendelia.main.playlet.entities.PlayLetItemBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import locator.ServiceLocator
import com.zendelia.main.api.PlayLetApi
import toast.ToastUtils
import unnamed.UserStore

class RecommendViewModel : BaseViewModel() {
    init {
        ServiceLocator.INSTANCE
    }

    /**
     * Built once per view model from the service locator's client; the init block above runs first
     * because it is declared earlier.
     */
    private val api = ServiceLocator.INSTANCE.getClient().create(PlayLetApi::class.java)

    private val playList = mutableStateOf<MutableList<PlayLetItemBean>?>(null)
    private val bannerList = mutableStateOf<MutableList<BannerListData>?>(null)
    private var bannerLiveData = MutableLiveData<MutableList<BannerListData>?>()
    private val page = mutableStateOf(0)

    private val refreshing = mutableStateOf(false)
    private val loadingMore = mutableStateOf(false)
    private val fetching = mutableStateOf(false)
    private val ended = mutableStateOf(false)
    private val hasMore = mutableStateOf(false)
    private val firstLoad = mutableStateOf(true)

    // Next page number to request from the server
    private var pageIndex = 1

    fun isRefreshing() = refreshing.value

    fun getLoginLiveData() = loginLiveData
    fun isLoadingMore() = loadingMore.value
    fun hasMore() = hasMore.value
    fun isFetching() = fetching.value
    fun isFirstLoad() = firstLoad.value
    fun isEnded() = ended.value

    private val cardViews = mutableMapOf<String, View>()
    private val cardControllers = LinkedHashMap<String, PlayCardController>()
    /**
     * Captures the login state once at construction; nothing in this class writes it afterwards.
     */
    private val loginLiveData = MutableLiveData(UserStore.INSTANCE.isLogin());

    fun refresh() {
        // Skips when the last page was reached or a load is running, so no page is requested
        // twice.
        if (isEnded() || isLoadingMore()) return

        setFetching(true)
        loadData { success, list ->
            setFetching(false)
            if (list != null)
                // Appends only onto an existing list; while playList is still null the loaded page
                // is dropped.
                playList.value?.addAll(list)

            if (success) {
                // An empty successful page marks the end, so further refresh calls do nothing
                // until refreshData clears ended.
                if (list.isNullOrEmpty()) {
                    setEnded(true)
                }
            }
        }
    }

    /**
     * 刷新数据
     *
     */
    fun refreshData(owner: LifecycleOwner) {
        // A refresh during an in-flight load is ignored, so paging is not reset mid-request.
        if (isLoadingMore()) return
        //全部释放掉播放器
        releaseCards(owner)

        setEnded(false)
        // Reset before loadData so this request fetches page 1; a success then moves pageIndex to
        // 2 for the next refresh.
        pageIndex = 1
        setHasMore(false)

        setRefreshing(true)
        loadData { success, list ->
            playList.value = list?.toMutableList()
            setHasMore(!success)
            setFirstLoad(false)
            // The refreshing flag stays set for one more second after the result arrives.
            viewModelScope.launch {
                delay(1000)
                setRefreshing(false)
            }
        }

        launchRequest({
            api.bannerPageList()
        }, {
            bannerList.value = it?.toMutableList()
            bannerLiveData.value = bannerList.value
        })
    }


    /**
     * Calls back with (true, items) on success or (false, null) on failure; when a load is already
     * running it returns without calling back at all.
     */
    fun loadData(callback: (Boolean, List<PlayLetItemBean>?) -> Unit) {
        if (isLoadingMore()) return

        setLoadingMore(true)
        launchRequest({
            api.playLetRecommend("THEATER", pageIndex, 10)
        }, {
            // The callback runs before loadingMore is cleared, so a load started inside it returns
            // at once.
            callback(true, it)
            setLoadingMore(false)
            // Advanced only after success, so a failed page is requested again with the same
            // index.
            pageIndex += 1
        }, {
            callback(false, null)
            setLoadingMore(false)
        })


    }

    fun setPage(page: Int) {
        this.page.value = page
    }

    fun setBannerList(list: MutableList<BannerListData>?) {
        bannerList.value = list
    }

    fun setPlayList(list: MutableList<PlayLetItemBean>?) {
        playList.value = list
    }

    fun setLoadingMore(load: Boolean) {
        loadingMore.value = load
    }

    fun setRefreshing(refresh: Boolean) {
        refreshing.value = refresh
    }

    fun setHasMore(has: Boolean) {
        hasMore.value = has
    }

    fun setFetching(fetch: Boolean) {
        fetching.value = fetch
    }

    fun setFirstLoad(first: Boolean) {
        firstLoad.value = first
    }

    fun setEnded(end: Boolean) {
        ended.value = end
    }


    fun follow(id: Long) {
        launchRequest({
            api.addRecord(id)

        }, {
            ToastUtils.show("追剧成功")
        })
    }

    /**
     * Releases each controller with the given owner in insertion order, then empties both maps.
     */
    fun releaseCards(owner: LifecycleOwner) {
        cardViews.clear()
        cardControllers.values.forEach {
            it.cardController.release(owner)
        }
        cardControllers.clear()
    }


    fun getPlayList(): MutableList<PlayLetItemBean>? {
        return playList.value
    }

    fun getCardViews(): MutableMap<String, View> {
        return cardViews
    }

    fun getPage(): Int {
        return page.value
    }

    fun getBannerList(): MutableList<BannerListData>? {
        return bannerList.value
    }

    fun getBannerLiveData(): MutableLiveData<MutableList<BannerListData>?> {
        return bannerLiveData
    }

    fun getCardControllers(): LinkedHashMap<String, PlayCardController> {
        return cardControllers
    }
}
