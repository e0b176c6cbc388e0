package com.zendelia.job.ui

import androidx.compose.runtime.mutableStateOf
import com.zendelia.base.bean.RealNameDetailBean
import com.zendelia.base.http.AdService
import com.zendelia.base.viewmodel.BaseViewModel
import app.http.HttpClientFactory
import locator.ServiceLocator

class RealNameDetailViewModels : BaseViewModel() {

    /**
     * This stays null until a detail load succeeds.
     */
    private val detailState = mutableStateOf<RealNameDetailBean?>(null)
    private val loadingState = mutableStateOf(false)

    fun loadRealNameDetail() {
        launchRequest({
            // The AdService instance is cached in ServiceLocator.hashTable by class. The first call
            // creates it through retrofit and stores it, and later calls reuse it. The cast is
            // needed because the table is not typed per service.
            val func = ServiceLocator.hashTable[AdService::class.java]
                ?: HttpClientFactory.retrofit.create(AdService::class.java)
                    .also { service ->
                        ServiceLocator.hashTable[AdService::class.java] = service
                    }
            (func as AdService).getRealNameDetail()
        }, {
            // The result is stored as is, so a null result clears the detail.
            setDetailState(it)
        })
    }

    fun loadWorkerCard() {
        // Loading is true only for a non-null card. On failure the handler does nothing, so the
        // previous value stays.
        launch({
            val func = ServiceLocator.hashTable[AdService::class.java]
                ?: HttpClientFactory.retrofit.create(AdService::class.java)
                    .also { service ->
                        ServiceLocator.hashTable[AdService::class.java] = service
                    }
            (func as AdService).getWorkerCard()
        }, {
            //设置状态
            setLoadingState(it != null)
        }, {
            //失败情况不管
        })
    }

    fun setLoadingState(loading: Boolean) {
        loadingState.value = loading
    }

    fun setDetailState(detail: RealNameDetailBean?) {
        detailState.value = detail
    }

    fun getDetailState(): RealNameDetailBean? {
        return detailState.value
    }

    fun getLoadingState() = loadingState.value
}
