package com.zendelia.main.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.LifeVipApi
import com.zendelia.main.entities.LifeVipBean
import config.AppConfig
import locator.ServiceLocator as RetrofitClient
import locator.ServiceLocator as ServiceCache

class LifeVipCenterViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Init runs in declaration order, before the properties below are initialized, so its
     * callbacks must not fire during construction.
     */
    init {
        loadVipInfo()
        observeEvent("PAY_KEY_PAY") {
            // Any payload other than exactly "success" counts as a failed payment.
            payResult.value = it == "success"
        }
    }

    val vipPaySuccess by savedLiveData<Boolean>("vipPaySuccess", savedStateHandle, null)
    val pageSource by savedLiveData<String>("pageSource", savedStateHandle, null)

    val vipBean = mutableStateOf<LifeVipBean?>(null)
    val payResult by lazy { MutableLiveData<Boolean>() }
    val isPaySuccess = mutableStateOf(false)
    val isLoading = mutableStateOf(false)

    fun loadVipInfo() {
        launchRequest(
            request = {
                // Reuses a cached service instance or creates one through Retrofit
                val cache = ServiceCache
                var service = cache.serviceMap[LifeVipApi::class.java]
                if (service == null) {
                    service = RetrofitClient.retrofit().create(LifeVipApi::class.java)
                    cache.serviceMap[LifeVipApi::class.java] = service
                }
                (service as LifeVipApi).getInfo()
            },
            onSuccess = { info ->
                if (info != null && !AppConfig.debugMode) {
                    // Release builds keep only plans flagged exactly 0. Null flags are dropped,
                    // and a null list stays null.
                    info.memberConfigList = info.memberConfigList?.filter {
                        it?.automaticRenewalFlag == 0
                    }
                }
                vipBean.value = info
            },
            onError = { vipBean.value = null }
        )
    }
}
