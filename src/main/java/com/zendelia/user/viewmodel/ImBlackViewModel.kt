/*
 * Holds Compose state for a paged blacklist screen and a debounced search over blocked users, so
 * the UI recomposes when any field changes. Both refresh and loadMore go through requestList,
 * which uses the shared page counter and the loading flag. refresh starts again at page 1 and
 * replaces the list, while loadMore appends the next page. removeBlack drops the user from both
 * lists only after the server confirms. Each search runs in its own cancellable job, and any
 * failure in it is routed to ErrorHandler.
 */
package com.zendelia.user.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.user.api.MineApi
import com.zendelia.user.bean.BlackListBean
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import locator.ServiceLocator
import toast.showToast

class ImBlackViewModel : BaseViewModel() {

    /**
     * Keyed as CoroutineExceptionHandler, so passing it to launch makes it catch the job's
     * uncaught failures; it toasts the message and sets the empty flag.
     */
    class ErrorHandler(private val viewModel: ImBlackViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.message.showToast()
            viewModel.showEmpty()
        }
    }

    // Service instances are cached and created on first use
    private val api: MineApi = run {
        var service = ServiceLocator.services[MineApi::class.java]
        if (service == null) {
            service = ServiceLocator.retrofit.create(MineApi::class.java)
            ServiceLocator.services[MineApi::class.java] = service
        }
        service as MineApi
    }

    var total by mutableStateOf(0)
    var keyword by mutableStateOf("")

    var empty by mutableStateOf(false)

    fun hideEmpty() {
        empty = false
    }

    fun showEmpty() {
        empty = true
    }

    private var searchJob: Job? = null

    var searchResults = mutableStateListOf<BlackListBean?>()
    var blackList = mutableStateListOf<BlackListBean?>()

    var refreshing by mutableStateOf(false)

    var loading by mutableStateOf(false)

    var loadingMore by mutableStateOf(false)

    var noMore by mutableStateOf(false)

    private var page = 1

    /**
     * Uses its own page argument rather than the paging counter, sets total only for page 1, and
     * ignores errors.
     */
    fun requestTotal(page: Int) {
        launchRequest({ api.getBlackList(page, config.AppConfig.pageSize) }, onSuccess = {
            if (page == 1) total = it?.totalNumber ?: 0
        }, onError = {
        })
    }

    fun requestList(callback: (success: Boolean, List<BlackListBean?>) -> Unit) {
        // A call made while a request is in flight returns without ever invoking its callback.
        if (loading) return
        loading = true
        // page advances only on success, so a failed page is requested again with the same number;
        // after refresh loads page 1, the next loadMore asks for page 2.
        launchRequest({ api.getBlackList(page, config.AppConfig.pageSize) }, onSuccess = {
            callback(true, it?.data ?: arrayListOf())
            loading = false
            page++
        }, onError = {
            callback(false, arrayListOf())
            loading = false
        })
    }

    fun loadMore() {
        if (noMore || loading) return
        loadingMore = true
        requestList { success, list ->
            loadingMore = false
            blackList.addAll(list)
            // Only a successful empty page ends paging, so after a failure loadMore can still
            // retry.
            if (success && list.isEmpty()) noMore = true
        }
    }

    fun refresh() {
        if (loading) return
        noMore = false
        page = 1
        refreshing = true
        // The callback ignores the success flag, so a failed refresh replaces the list with an
        // empty one.
        requestList { _, list ->
            blackList.clear()
            blackList.addAll(list)
            refreshing = false
        }
    }

    fun removeBlack(userId: Long) {
        // Only the first entry with a matching blackUserId is removed from each list.
        launchRequest({ api.removeBlack(userId) }, onSuccess = {
            "操作成功".showToast()
            blackList.remove(blackList.firstOrNull { it?.blackUserId == userId })
            searchResults.remove(searchResults.firstOrNull { it?.blackUserId == userId })
        }, onError = {
        })
    }

    fun search(key: String) {
        keyword = key
        // Clearing the keyword cancels any pending query but leaves the previous searchResults in
        // place.
        if (keyword.isEmpty()) {
            searchJob?.cancel()
            hideEmpty()
        } else {
            searchJob?.cancel()
            // Cancelling the previous job restarts the 800 ms wait on each call, so only a keyword
            // left unchanged for 800 ms reaches the API.
            searchJob = viewModelScope.launch(ErrorHandler(this)) {
                // debounce typing before querying
                delay(800L)
                val blackBean = api.searchBlackUser(key)
                searchResults.clear()
                searchResults.addAll(blackBean.data?.data ?: arrayListOf())
                showEmpty()
            }
        }
    }
}
