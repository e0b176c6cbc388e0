/*
 * Claims a welfare task reward by configId through WelfareApi, whose proxy is cached in
 * ServiceLocator like other API interfaces. Success sets loading to true; failure sets it to false
 * and toasts the error text.
 */
package com.zendelia.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.WelfareApi
import app.http.HttpClientFactory
import locator.ServiceLocator
import toast.ToastUtils

class WelfareTasksViewModel : BaseViewModel() {
    val api: WelfareApi = run {
        // 优先使用缓存的接口实例，没有则创建并缓存
        var service = ServiceLocator.services[WelfareApi::class.java]
        if (service == null) {
            service = HttpClientFactory.getRetrofit().create(WelfareApi::class.java)
            ServiceLocator.services[WelfareApi::class.java] = service
        }
        service as WelfareApi
    }
    /**
     * Here true means the reward was claimed, not that a request is in progress.
     */
    val loading = MutableLiveData<Boolean>()

    fun receiveReward(configId: Int?) {
        // A null configId throws NullPointerException right here, before launchRequest is called.
        val args = mapOf("configId" to configId!!)
        launchRequest(request = {
            api.receiveTask(args).failThrowException()
        }, onSuccess = {
            onReceiveSuccess(it)
        }, onError = {
            onReceiveError(it)
        })
    }

    private fun onReceiveSuccess(it: Any?) {
        // setValue must run on the main thread, so this callback has to be invoked there.
        loading.setValue(true)
    }

    private fun onReceiveError(it: String) {
        loading.setValue(false)
        ToastUtils.show(it)
    }

}
