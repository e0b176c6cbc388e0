package com.zendelia.base.vm

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.zendelia.base.api.CommonApi
import com.zendelia.base.viewmodel.BaseViewModel
import locator.ServiceLocator
import app.http.HttpClientFactory

@StabilityInferred(parameters = 0)
class ShareLinkVM: BaseViewModel() {

    //分享链接数据
    var shareUrlData = MutableLiveData<Any>()

    //api，优先取缓存的服务实例
    private val commonApi by lazy {
        // Reuses the CommonApi instance held in ServiceLocator and creates one from the Retrofit
        // client only when none is cached yet.
        var service: Any? = ServiceLocator.serviceMap[CommonApi::class.java]
        if (service == null) {
            service = HttpClientFactory.getRetrofit().create(CommonApi::class.java)
            ServiceLocator.serviceMap[CommonApi::class.java] = service
        }
        service as CommonApi
    }


    //获取分享链接
    fun requestShareUrl(id:Long = 0, type: Int = 0 , function: ((String)->Unit)? = null){
        // The result goes only to function; shareUrlData is never set here, and a null function
        // drops it.
        launchRequest({
            commonApi.getShareUrl(id,type)
        },{ po ->
            function?.invoke(po)
        })
    }

    //获取默认分享链接（不带业务id与页面类型）
    fun requestDefaultShareUrl(function: ((String) -> Unit)? = null) = requestShareUrl(function = function)
}
