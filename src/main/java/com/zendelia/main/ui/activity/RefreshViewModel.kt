/*
 * Exposes a paged flow of items from PlayLetApi, together with a loading flag that Compose can
 * observe.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.mutableStateOf
import com.zendelia.base.page.RepoPagingResult
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.PlayLetApi
import app.http.HttpClientFactory
import locator.ServiceLocator
import paging.pagingFlow

class RefreshViewModel : BaseViewModel() {

    /**
     * This is Compose state, so composables that read isLoading recompose when it changes.
     */
    private val isLoadingState = mutableStateOf(false)
    var isLoading: Boolean
        get() = isLoadingState.value
        set(value) {
            isLoadingState.value = value
        }

    private val playLetApi: PlayLetApi = run {
        var api = ServiceLocator.hashtable[PlayLetApi::class.java]
        if (api == null) {
            api = HttpClientFactory.retrofit.create(PlayLetApi::class.java)
            ServiceLocator.hashtable[PlayLetApi::class.java] = api
        }
        api as PlayLetApi
    }

    /**
     * Each page calls lookPlayLet with the page number and 100; a null data list becomes an empty
     * page instead of an error.
     */
    val playLetFlow = pagingFlow(
        requestApi = { page ->
            val data = playLetApi.lookPlayLet(page, 100)
            RepoPagingResult(data, data.data ?: ArrayList())
        },
    )
}
