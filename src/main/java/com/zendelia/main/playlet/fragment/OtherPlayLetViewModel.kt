/*
 * Loads the items of one category, keyed by favoritesId from the saved state, ten per page, and
 * holds them as Compose state alongside a cache of views keyed by string. refresh clears that
 * cache, resets paging and forces the loading flag off before calling getData, so a refresh can
 * overlap an older request. requestId makes sure only the newest request's result counts.
 */
package com.zendelia.main.playlet.fragment

import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.playlet.entities.PlayLetItemBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import locator.ServiceLocator
import com.zendelia.main.api.PlayLetApi

class OtherPlayLetViewModel(
    handle: SavedStateHandle,
) : BaseViewModel() {

    val favoritesId by savedLiveData<Long>("favoritesId", handle, 0L)
    private val api = ServiceLocator.retrofit.create(PlayLetApi::class.java)
    var items by mutableStateOf<MutableList<PlayLetItemBean>?>(null)
    var refreshing by mutableStateOf(false)
    var loading by mutableStateOf(false)
    var loadingMore by mutableStateOf(false)
    var noMore by mutableStateOf(false)
    var error by mutableStateOf(false)
    var firstLoad by mutableStateOf(true)
    private var page = 1
    private var requestId = 0
    val viewCache = mutableMapOf<String, View>()

    fun getData(callback: (Boolean, List<PlayLetItemBean>?) -> Unit) {
        if (loading) return
        loading = true
        // Each call takes a fresh id. A result whose id no longer matches requestId is dropped
        // without touching the callback, loading or page.
        val id = ++requestId
        launchRequest(
            request = {
                api.playletCategory(favoritesId.value ?: 0L, page, 10)

            },
            onSuccess = {
                if (id == requestId) {
                    callback(true, it)
                    loading = false
                    page++
                }
            },
            onError = {
                if (id == requestId) {
                    callback(false, null)
                    loading = false
                }
            },
        )
    }

    fun loadMore() {
        if (noMore || loading) return
        loadingMore = true
        getData { success, data ->
            loadingMore = false
            if (data != null) {
                items?.addAll(data)
            }
            // A successful but empty page stops further paging until the next refresh resets
            // noMore.
            if (success && data.isNullOrEmpty()) {
                noMore = true
            }
        }
    }


    fun refresh() {
        viewCache.clear()
        noMore = false
        page = 1
        loading = false
        // loadingMore is reset here because the superseded load-more request's callback will never
        // run to clear it.
        loadingMore = false
        error = false
        refreshing = true
        getData { success, data ->
            items = data?.toMutableList()
            error = !success
            firstLoad = false
            // Clear the refreshing flag after one second
            viewModelScope.launch {
                delay(1_000)
                refreshing = false
            }
        }
    }

}
