/*
 * Holds the VIP bean in Compose state and loads it through VipCenterApi.userRightsMsg inside
 * launchRequest. The success lambda stores the returned bean and the last lambda resets it to
 * null. The API proxy is created once from the shared Retrofit instance and kept in the
 * ServiceLocator table under its class key.
 */
package com.zendelia.user.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import app.http.HttpClientFactory
import locator.ServiceLocator
import com.zendelia.base.bean.VipCenterVipBean
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.user.api.VipCenterApi

class VipCenterVipViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * Compose state, so composables that read getVipBean recompose whenever setVipBean assigns a
     * new value.
     */
    private val vipBean = mutableStateOf<com.zendelia.base.bean.VipCenterVipBean?>(null)
    fun getVipBean(): com.zendelia.base.bean.VipCenterVipBean? {
        return vipBean.value
    }

    fun setVipBean(vipBean: com.zendelia.base.bean.VipCenterVipBean?) {
        this.vipBean.value = vipBean
    }

    fun requestVipData() {
        launchRequest({
            // Reuse the cached service instance, creating and caching it on first use
            var api = ServiceLocator.getHashtable()[VipCenterApi::class.java]
            if (api == null) {
                api = HttpClientFactory.getRetrofit().create(VipCenterApi::class.java)
                ServiceLocator.getHashtable()[VipCenterApi::class.java] = api
            }
            (api as VipCenterApi).userRightsMsg()
        }, { bean -> setVipBean(bean) }, {
            // Resetting to null keeps a bean from an earlier call from staying visible.
            setVipBean(null)
        })
    }
}
