/*
 * Keeps a paged list of followed playlets as Compose state. refresh restarts at page 1 and
 * replaces items, and loadMore appends the next page. Both fetch through loadData, whose loading
 * flag lets only one request run at a time. cancelLike drops an entry once the server confirms it.
 */
package com.zendelia.main.playlet.fragment

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.playlet.entities.PlayLetItemBean
import locator.ServiceLocator
import com.zendelia.main.api.PlayLetApi
import toast.showToast

class BingeWatchingViewModel : BaseViewModel() {
    private val repository: PlayLetApi = ServiceLocator.getClient().create(PlayLetApi::class.java)
    val items: SnapshotStateList<PlayLetItemBean> = ArrayList<PlayLetItemBean>().toMutableStateList()
    private val refreshing = mutableStateOf(false)
    private val loading = mutableStateOf(false)
    private val loadingMore = mutableStateOf(false)
    private val noMore = mutableStateOf(false)
    private val empty = mutableStateOf(false)
    private val firstLoad = mutableStateOf(true)
    /**
     * Next page to request, reset to 1 by refresh. For example, a successful refresh fetches page
     * 1 and leaves 2 for the next loadMore.
     */
    private var page = 1

    fun refresh() {
        if (isLoading()) return
        setNoMore(false)
        page = 1
        setEmpty(false)
        setRefreshing(true)
        loadData { a, b ->
            items.clear()
            items.addAll(b ?: mutableListOf())
            // empty is taken from the success flag, so it becomes true only when the request
            // failed; a successful empty page leaves it false.
            setEmpty(!a)
            setFirstLoad(false)
            refreshing.value = false
        }
    }

    fun setLoading(b: Boolean) {
        loading.value = b
    }

    fun setRefreshing(b: Boolean) {
        refreshing.value = b
    }

    fun setEmpty(b: Boolean) {
        empty.value = b
    }

    fun setLoadingMore(b: Boolean) {
        loadingMore.value = b
    }

    fun setFirstLoad(b: Boolean) {
        firstLoad.value = b
    }

    fun setNoMore(b: Boolean) {
        noMore.value = b
    }

    fun cancelLike(cancelId: String) {
        launchRequest({ repository.cancelLike(cancelId) }, {
            showToast("取消追剧成功")
            // Matches the string form of playletInfoId against cancelId, and only the first match
            // is removed.
            val find = items.find { data -> data?.playletInfoId.toString() == cancelId }
            items.remove(find)
        })
    }

    fun loadData(callback: (b: Boolean, items: List<PlayLetItemBean>?) -> Unit) {
        if (loading.value) return
        setLoading(true)
        launchRequest({ repository.likeList(page, 10) },

            {
                val data = it?.data ?: mutableListOf()
                callback(true, data)
                setLoading(false)
                // page is incremented only on success, so a failed page is requested again on the
                // next call.
                page++
            }) {
            callback(false, null)
            setLoading(false)
        }
    }

    fun isRefreshing(): Boolean {
        return refreshing.value
    }

    fun isLoading(): Boolean {
        return loading.value
    }

    fun isEmpty(): Boolean {
        return empty.value
    }

    fun isLoadingMore(): Boolean {
        return loadingMore.value
    }

    fun isNoMore(): Boolean {
        return noMore.value
    }

    fun loadMore() {
        if (isNoMore() || isLoading()) return
        setLoadingMore(true)
        loadData { a, b ->
            setLoadingMore(false)
            b?.apply { items.addAll(b) }
            if (a) {
                // A successful but empty or null page marks the end of the list. Later loadMore
                // calls then return at once until refresh clears noMore.
                if (b.isNullOrEmpty()) {
                    setNoMore(true)
                }
            }
        }
    }
}
