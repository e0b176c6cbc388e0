/*
 * Holds Compose state for a playlet search screen: keyword results, a top-three recommendation
 * strip and a paged list of further recommendations. refreshData and loadMore both fetch through
 * fetchRecommendations, which guards on the recommend-loading flag, asks for ten items of the
 * current page and advances the page only on success. search fetches every match for a keyword in
 * one request. All requests go through the inherited launchRequest with success and failure
 * lambdas.
 */
package com.zendelia.main.playlet.activity

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.playlet.entities.PlayLetItemBean
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.zendelia.main.api.PlayLetApi
import locator.ServiceLocator
import toast.ToastUtils

class PlayLetSearchViewModel : BaseViewModel() {
    /**
     * Set once a successful page comes back empty or null, and blocks loadMore until refreshData
     * clears it.
     */
    private val noMoreData = mutableStateOf(false)
    val isNoMoreData: Boolean
        get() = noMoreData.value
    private val recommendLoading = mutableStateOf(false)
    private val searchResults = mutableStateOf<MutableList<PlayLetItemBean>?>(null)
    private val moreRecommendations = mutableStateOf<MutableList<PlayLetItemBean>?>(null)
    private val topRecommendations = mutableStateOf<MutableList<PlayLetItemBean>?>(null)
    private val refreshing = mutableStateOf(false)
    val repository = ServiceLocator.instance.retrofit().create(PlayLetApi::class.java)
    private val loadingMore = mutableStateOf(false)
    /**
     * Next recommendation page to request; starts at 1 and refreshData resets it.
     */
    private var page = 1
    private val searchDone = mutableStateOf(false)

    fun loadMore() {
        // Skips when paging is exhausted or any recommendation request is already running.
        if (isNoMoreData || getRecommendLoading()) return
        setLoadingMore(true)
        fetchRecommendations { isSuccess, list ->
            setLoadingMore(false)
            if (list != null) {
                // Builds a new list instead of mutating the old one, so the state gets a fresh
                // value; from null, a page of 10 gives 10 items.
                setMoreRecommendations(((getMoreRecommendations() ?: emptyList<PlayLetItemBean>()) + list).toMutableList())
            }
            // Only an empty successful response ends paging; after a failure the flag stays clear,
            // so the next call retries the same page.
            if (isSuccess && list.isNullOrEmpty()) {
                setNoMoreData(true)
            }
        }
    }

    fun refreshData() {
        if (getRecommendLoading()) return
        setNoMoreData(false)
        page = 1
        setRefreshing(true)
        fetchRecommendations { isSuccess, list ->
            setTopRecommendations(list?.subList(0, minOf(3, list.size))?.toMutableList())
            if (list != null) {
                setMoreRecommendations(list.drop(3).toMutableList())
            }
            viewModelScope.launch(object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }) {
                // Clears the refreshing flag one second after the response, whether or not the
                // fetch succeeded; the handler only prints errors.
                delay(1000)
                setRefreshing(false)
            }
        }
    }

    fun search(text: String) {
        if (text.isEmpty()) {
            clear()
            return
        }
        // Requests page 1 with size 10000 in a single call; searchDone turns true on success or
        // failure, so the view can tell a finished search from no search.
        launchRequest(
            { repository.searchKeyword(text, 1, 10000) },
            { searchResult ->
                setSearchResults(searchResult?.toMutableList())
                setSearchDone(true)
            },
            { message ->
                setSearchDone(true)
                ToastUtils.show(message)
            }
        )
    }

    fun setTopRecommendations(list: MutableList<PlayLetItemBean>?) {
        topRecommendations.value = list
    }

    fun setRecommendLoading(loading: Boolean) {
        recommendLoading.value = (loading)
    }

    fun setMoreRecommendations(list: MutableList<PlayLetItemBean>?) {
        moreRecommendations.value = list
    }

    fun setRefreshing(refreshing: Boolean) {
        this.refreshing.value = refreshing
    }

    fun setSearchDone(done: Boolean) {
        searchDone.value = (done)
    }

    fun setSearchResults(results: MutableList<PlayLetItemBean>?) {
        searchResults.value = results
    }

    fun setLoadingMore(loadingMore: Boolean) {
        this.loadingMore.value = loadingMore
    }

    fun setNoMoreData(noMore: Boolean) {
        this.noMoreData.value = noMore
    }

    fun clear() {
        setSearchDone(false)
        setSearchResults(null)
    }

    /**
     * Calls addRecord with the id and shows a confirmation toast on success.
     */
    fun addDrama(id: Long) {
        launchRequest(
            { repository.addRecord(id) },
            {
                ToastUtils.show("追剧成功")
            }
        )
    }

    fun getTopRecommendations(): MutableList<PlayLetItemBean>? {
        return topRecommendations.value
    }

    init {
        val networkApi = ServiceLocator.instance
    }

    fun fetchRecommendations(callback: (isSuccess: Boolean, list: List<PlayLetItemBean>?) -> Unit) {
        // Returns without ever calling the callback while another recommendation request is in
        // flight.
        if (getRecommendLoading()) return
        setRecommendLoading(true)
        launchRequest(
            { repository.playLetRecommend("THEATER_SEARCH", page, 10)
 },
            {
                callback(true, it)
                setRecommendLoading(false)
                // The page advances only on success, so after a failure the same page is requested
                // again.
                page += 1
            },
            {
                callback(false, null)
                setRecommendLoading(false)
            }
        )
    }

    fun getMoreRecommendations(): MutableList<PlayLetItemBean>? {
        return moreRecommendations.value
    }

    fun getRefreshing(): Boolean {
        return refreshing.value
    }

    fun getSearchResults(): MutableList<PlayLetItemBean>? {
        return searchResults.value
    }

    fun getRecommendLoading(): Boolean {
        return recommendLoading.value
    }

    fun getSearchDone(): Boolean {
        return searchDone.value
    }

    fun getLoadingMore(): Boolean {
        return loadingMore.value
    }
}
