/*
 * Sends a job or worker refresh through WorkerApi by passing request, success and error lambdas to
 * launchRequest, and publishes the outcome through topResult. Whichever method runs first creates
 * WorkerApi from the Retrofit instance and caches it in the ServiceLocator map.
 */
package com.zendelia.main.ui.dialog

import androidx.lifecycle.MutableLiveData

import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.WorkerApi

import locator.ServiceLocator
import app.http.HttpClientFactory

import toast.ToastUtils

class ToppingViewModel : BaseViewModel() {
    /**
     * Set to -1 when either refresh succeeds; a failure leaves it unchanged and shows a toast
     * instead.
     */
    val topResult = MutableLiveData<Int>()

    /**
     * A null jobId is sent as 0, and status defaults to 0.
     */
    fun refreshJob(jobId: Int?, status: Int = 0) {
        launchRequest(
            request = {
                // Reuse the cached API instance, creating it on first use
                var api = ServiceLocator.getServices().get(WorkerApi::class.java)
                if (api == null) {
                    // The Retrofit service is created once and shared through ServiceLocator by
                    // both refresh calls.
                    api = HttpClientFactory.getRetrofit().create(WorkerApi::class.java)
                    ServiceLocator.getServices().put(WorkerApi::class.java, api)
                }
                (api as WorkerApi).refreshJob(jobId ?: 0, status)
            },
            onSuccess = {
                topResult.value = -1
            },
            onError = { ToastUtils.show(it) }
        )
    }

    /**
     * A null workerId is sent as 0L, and status defaults to 0.
     */
    fun refreshWorker(workerId: Long?, status: Int = 0) {
        launchRequest(
            request = {
                // Reuse the cached API instance, creating it on first use
                var api = ServiceLocator.getServices().get(WorkerApi::class.java)
                if (api == null) {
                    api = HttpClientFactory.getRetrofit().create(WorkerApi::class.java)
                    ServiceLocator.getServices().put(WorkerApi::class.java, api)
                }
                (api as WorkerApi).refreshWorker(workerId ?: 0L, status)
            },
            onSuccess = {
                topResult.value = -1
            },
            onError = { ToastUtils.show(it) }
        )
    }
}
