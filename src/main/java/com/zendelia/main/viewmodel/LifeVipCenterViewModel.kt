/*
 * Backs a life-membership purchase screen. It fetches the membership info through LifeVipApi when
 * created and again on refresh, and exposes it as vipBean. pay picks a tier by index, asks
 * AdService for the payment parameters, and hands them to PayVM with the WeChat or Alipay channel.
 * The outcome lands in payResult, written by PayVM's callbacks or by the PAY_KEY_PAY event
 * observed from init. vipPaySuccess and pageSource are kept in the SavedStateHandle, and
 * pageSource goes out with each order.
 */
package com.zendelia.main.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.LifeVipApi
import com.zendelia.main.entities.LifeVipBean
import config.AppConfig
import android.util.ArrayMap
import androidx.lifecycle.ProcessLifecycleOwner
import app.pay.PayChannel
import app.pay.PayParams
import app.pay.PayResult
import com.zendelia.base.http.AdService
import com.zendelia.base.utils.pay.PayVM
import toast.ToastUtils
import locator.ServiceLocator

class LifeVipCenterViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    init {
        loadVipInfo()
        // Only the exact value "success" counts as paid; any other event value sets payResult to
        // false.
        observeEvent("PAY_KEY_PAY") {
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
                val cache = ServiceLocator
                var service = cache.serviceMap[LifeVipApi::class.java]
                if (service == null) {
                    service = ServiceLocator.retrofit().create(LifeVipApi::class.java)
                    cache.serviceMap[LifeVipApi::class.java] = service
                }
                (service as LifeVipApi).getInfo()
            },
            onSuccess = { info ->
                if (info != null && !AppConfig.debugMode) {
                    // Outside debug mode only tiers whose automaticRenewalFlag is exactly 0 stay,
                    // so a tier with a null flag is dropped too; a null list stays null.
                    info.memberConfigList = info.memberConfigList?.filter {
                        it?.automaticRenewalFlag == 0
                    }
                }
                vipBean.value = info
            },
            onError = { vipBean.value = null }
        )
    }

    // vip_pay
    fun refresh() = loadVipInfo()

    /**
     * Orders the tier at index (orderType 2, a life membership) and pays it through the chosen
     * channel (1 WeChat, 2 Alipay); payResult then tells paid from not paid.
     */
    fun pay(index: Int, payType: Int) {
        // With no info loaded or an index out of range (e.g. 3 on a two-tier list), this returns
        // before isLoading is set, so no spinner is left on.
        val config = vipBean.value?.memberConfigList?.getOrNull(index) ?: return
        isLoading.value = true
        launchRequest({
            var service = ServiceLocator.services[AdService::class.java]
            if (service == null) {
                service = ServiceLocator.retrofit().create(AdService::class.java)
                ServiceLocator.services[AdService::class.java] = service
            }
            (service as AdService).getPayInfo(ArrayMap<String, Any?>().apply {
                put("businessId", config.id)
                put("payWay", payType)
                // Falls back to the app version when no pageSource was saved.
                put("pageSource", pageSource.value ?: AppConfig.appVersion)
                put("orderType", 2)
                put("payMethod", "native")
            })
        }, { wxPay ->
            isLoading.value = false
            // A null response fails this check just as isSuccess false does; isLoading was already
            // cleared above.
            if (wxPay?.isSuccess != true) {
                ToastUtils.show("支付参数不正确")
                return@launchRequest
            }
            // Any payType other than 2, not just 1, goes through WeChat Pay.
            val channel = if (payType == 2) PayChannel.ALI_PAY else PayChannel.WEI_PAY
            PayVM.pay(ProcessLifecycleOwner.get(), PayParams(wxPay, channel, PayResult.PRE),
                onSuccess = { payResult.value = true },
                onCancel = { payResult.value = false },
                onError = { payResult.value = false })
        }, {
            // The error path clears isLoading too and shows the error text.
            isLoading.value = false
            ToastUtils.show(it)
        })
    }
}
