/*
 * Holds the state for editing and submitting a worker's self-introduction. The worker id, saved
 * text and submit callback are LiveData bound to SavedStateHandle keys. The text being edited
 * lives in Compose state, so composables that read selfIntroduction recompose when it changes.
 * saveSelfIntroduction checks the length, builds a request map from the worker id and the text,
 * and sends it through WorkerApi inside launchWithJob. Failures are passed to showFailure.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.WorkerApi
import app.core.BanNotifier
import app.http.ApiException
import locator.ServiceLocator
import app.http.HttpClientFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toast.ToastUtils

class SelfInfoViewModel(
    private val handler: SavedStateHandle
) : BaseViewModel() {
    val workerId: MutableLiveData<Long> by savedLiveData("workerId", handler)
    val selfInfo: MutableLiveData<String> by savedLiveData("selfInfo", handler)
    val workerApi: WorkerApi = run {
        // Reuse the cached service instance, creating and caching it on first use
        val cache = ServiceLocator
        var service = cache.services[WorkerApi::class.java]
        if (service == null) {
            service = HttpClientFactory.retrofit.create(WorkerApi::class.java)
            cache.services[WorkerApi::class.java] = service
        }
        service as WorkerApi
    }
    val submitClickBlock: MutableLiveData<((String) -> Unit)?> by savedLiveData(
        "submitClickBlock",
        handler
    )

    private val selfIntroductionState = mutableStateOf("")
    /**
     * Reads and writes go through the Compose state, so UI that observes it updates on every
     * assignment.
     */
    var selfIntroduction: String
        get() = selfIntroductionState.value
        set(value) {
            selfIntroductionState.value = value
        }

    fun clear() {
        selfIntroduction = ""
    }

    companion object {
        private fun showFailure(it: ApiException) {
            // When BanNotifier handles the error code, the plain toast is skipped.
            if (BanNotifier.INSTANCE.showBanIfNeeded(it.code, it.msg)) return
            ToastUtils.show(it.msg)
        }
    }

    fun saveSelfIntroduction(success: () -> Unit) {
        // Anything shorter than 5 characters is rejected before any request is made, for example a
        // 4-character text.
        if (selfIntroduction.length < 5) {
            ToastUtils.show("请填写5-500字的自我介绍，内容必须含有汉字。")
            return
        }
        val params = hashMapOf<String, Any>()
        // A missing worker id is sent as 0.
        params["workerId"] = workerId.value ?: 0L
        params["editFileName"] = "selfIntroduction"
        params["editFileValue"] = selfIntroduction
        launchWithJob({
            workerApi.editSingleUserInfo(
                params,
            ).failThrowException()
            // success runs on the main thread, and only if the request and failThrowException
            // return without throwing.
            withContext(Dispatchers.Main) { success() }
        }, onError = { showFailure(it) })
    }
}
