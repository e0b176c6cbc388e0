/*
 * Fetches VIP center info once, when the ViewModel is created, and exposes it through
 * vipCenterInfo; the Retrofit service is shared through the locator cache.
 */
package com.zendelia.user.ui.dialog

import androidx.lifecycle.MutableLiveData
import com.zendelia.base.bean.VipCenterBean
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.user.api.VipCenterApi
import locator.ServiceLocator
import app.http.HttpClientFactory

class OpenVipEveryDayLeadVm : BaseViewModel() {

    // Reuses the cached service instance or creates and caches a new one
    private val api: VipCenterApi = run {
        val apiCache = ServiceLocator.apiCache()
        var service = apiCache[VipCenterApi::class.java]
        if (service == null) {
            service = HttpClientFactory.retrofit.create(VipCenterApi::class.java)
            apiCache[VipCenterApi::class.java] = service
        }
        service as VipCenterApi
    }

    val vipCenterInfo = MutableLiveData<VipCenterBean>()

    init {
        loadVipInfo()
    }

    private fun loadVipInfo() {
        launch({
            // If the call throws, postValue is skipped and vipCenterInfo stays empty; postValue
            // may be called from any thread.
            api.getInfo()
                .failThrowException()
                .data
                .let { vipCenterInfo.postValue(it) }
        })
    }
}
