/*
 * Supplies recharge configuration to the UI. init reuses a CommonApi from ServiceLocator, or
 * creates one with Retrofit and caches it for later instances. loadMemberConfig fetches info in a
 * coroutine and posts the first member config whose type is 2, or null, to memberConfigLiveData.
 */
package com.zendelia.base.dialog

import androidx.lifecycle.MutableLiveData
import locator.ServiceLocator
import app.http.HttpClientFactory
import com.zendelia.base.api.CommonApi
import com.zendelia.base.bean.RechargeConfig
import com.zendelia.base.viewmodel.BaseViewModel

class ContactBossRecruitFull2DialogVm: BaseViewModel() {
    val memberConfigLiveData = MutableLiveData<RechargeConfig?>()

    private val commonApi: CommonApi

    init {
        // Reuse a cached service instance, creating and caching it on first use
        var api: Any? = ServiceLocator.services[CommonApi::class.java]
        if (api == null) {
            api = HttpClientFactory.getRetrofit().create(CommonApi::class.java)
            ServiceLocator.services[CommonApi::class.java] = api
        }
        commonApi = api as CommonApi
    }

    fun loadMemberConfig() {
        launch {
            val vipCenterBean = commonApi.getInfo().failThrowException().data
            var config: RechargeConfig? = null
            if (vipCenterBean != null) {
                // Yields null when the list is null or empty or has no entry with type 2; null
                // elements fail the it?.type check and are skipped.
                config = vipCenterBean.memberConfigList?.firstOrNull {
                    it?.type != null && it.type == 2
                }
            }
            // postValue can be called from a background thread; null is posted as well, so
            // observers are told when no config matched.
            memberConfigLiveData.postValue(config)
        }
    }
}
