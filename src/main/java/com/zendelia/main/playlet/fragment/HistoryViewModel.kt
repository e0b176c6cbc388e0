/*
 * Pages through a history list ten items at a time and exposes the result as Compose state.
 * refresh resets the page counter and replaces items, while loadMore appends the next page. Both
 * go through getData, and its loading flag allows only one request at a time.
 */
package com.zendelia.main.playlet.fragment

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.playlet.entities.PlayLetItemBean
import locator.ServiceLocator
import com.zendelia.main.api.PlayLetApi

class HistoryViewModel : BaseViewModel() {

    private val api = ServiceLocator.retrofit.create(PlayLetApi::class.java)
    var items by mutableStateOf<MutableList<PlayLetItemBean>?>(null)
    var refreshing by mutableStateOf(false)
    var loading by mutableStateOf(false)
    var loadingMore by mutableStateOf(false)
    var noMore by mutableStateOf(false)
    var error by mutableStateOf(false)
    var firstLoad by mutableStateOf(true)
    private var page = 1

    /**
     * A successful response with no payload reaches the callback as an empty list. page advances
     * only on success, so a failed page is requested again next time.
     */
    fun getData(callback: (Boolean, List<PlayLetItemBean>?) -> Unit) {
        if (loading) return
        loading = true
        launchRequest(
            request = {
                api.historyList(page, 10)

            },
            onSuccess = {
                callback(true, it?.data ?: ArrayList())
                loading = false
                page++
            },
            onError = {
                callback(false, null)
                loading = false
            },
        )
    }

    fun loadMore() {
        if (noMore || loading) return
        loadingMore = true
        getData { success, data ->
            loadingMore = false
            if (data != null) {
                // Nothing is appended while items is still null, which is the case until a refresh
                // has put a list in place.
                items?.addAll(data)
            }
            if (success && data.isNullOrEmpty()) {
                noMore = true
            }
        }
    }

    fun refresh() {
        if (loading) return
        noMore = false
        page = 1
        error = false
        refreshing = true
        getData { success, data ->
            items = data?.toMutableList()
            error = !success
            firstLoad = false
            refreshing = false
        }
    }
}
