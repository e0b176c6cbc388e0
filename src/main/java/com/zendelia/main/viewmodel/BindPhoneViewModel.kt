/*
 * View model for binding a phone number: sendCode requests a verification code and bindPhone
 * submits the phone together with the code. The constructor takes WelfareApi and AdService from
 * the ServiceLocator map, creating them through Retrofit when they are missing. Results go out
 * through LiveData, and errors are shown as a toast.
 */
package com.zendelia.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zendelia.base.http.AdService
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.WelfareApi
import locator.ServiceLocator
import app.http.HttpClientFactory
import toast.ToastUtils

class BindPhoneViewModel : BaseViewModel() {
    val welfareApi: WelfareApi
    val adService: AdService

    /**
     * Each Retrofit service is created only once and stored in ServiceLocator by its interface class.
     * Later view models reuse that instance.
     */
    init {
        // 优先复用已缓存的接口实例
        var api = ServiceLocator.getServices()[WelfareApi::class.java]
        if (api == null) {
            api = HttpClientFactory.getRetrofit().create(WelfareApi::class.java)
            ServiceLocator.getServices()[WelfareApi::class.java] = api
        }
        // The map entry is keyed by the class. A value of another type stored under that key would
        // make this cast throw ClassCastException.
        welfareApi = api as WelfareApi
        var service = ServiceLocator.getServices()[AdService::class.java]
        if (service == null) {
            service = HttpClientFactory.getRetrofit().create(AdService::class.java)
            ServiceLocator.getServices()[AdService::class.java] = service
        }
        adService = service as AdService
    }

    val codeSent = MutableLiveData<Any>()
    val bindSuccess = MutableLiveData<Boolean>()

    fun bindPhone(phone: String, code: String) {
        // Only success sets bindSuccess, and it is always set to true. A failure leaves it
        // unchanged, so observers see no value for a failed attempt.
        launch(
            { welfareApi.bindPhone(mapOf("phone" to phone, "code" to code)).failThrowException() },
            { bindSuccess.value = true },
            {  ToastUtils.show(it)
            }
        )
    }

    fun sendCode(phone: String) {
        launch(
            { adService.getCode(phone, 25).failThrowException() },
            {
                // The LiveData is typed Any, but any result that is not a Boolean is posted as
                // false, so observers always receive a Boolean.
                if (it is Boolean) codeSent.value = it else codeSent.value = false
            },
            {  ToastUtils.show(it)
            }
        )
    }
}
