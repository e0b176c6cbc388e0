/*
 * Fetches payment parameters for a recharge config kept in saved state, then hands them to the
 * shared payment flow. requestPayInfo builds the order request from configLiveData and delivers a
 * successful WxPay to its callback. startPay passes such a WxPay, with a channel chosen from
 * payWay, to PayVM. Failures in either step end in a toast, not an exception to the caller.
 */
package com.zendelia.main.ui.activity

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.zendelia.base.bean.RechargeConfig
import com.zendelia.base.bean.WxPay
import com.zendelia.base.http.AdService
import com.zendelia.base.utils.pay.PayVM
import com.zendelia.base.viewmodel.BaseViewModel
import app.http.HttpClientFactory
import locator.ServiceLocator
import app.pay.PayChannel
import app.pay.PayParams
import app.pay.PayResult
import toast.toast

/**
 * 随机减免VM。
 */
class RandomReductionVM(
    private val handler: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Backed by SavedStateHandle under the key "config" and starts as null; requestPayInfo reads
     * its current value when it builds each request.
     */
    val configLiveData by lazy {
        handler.getLiveData<RechargeConfig?>("config", null)
    }

    /**
     * Reuses one AdService per class key in ServiceLocator; Retrofit creates and stores it only
     * when the first lookup finds nothing.
     */
    private val adService: AdService = run {
        var service = ServiceLocator.hashtable[AdService::class.java]
        if (service == null) {
            service = HttpClientFactory.retrofit.create(AdService::class.java)
            ServiceLocator.hashtable[AdService::class.java] = service
        }
        service as AdService
    }

    fun requestPayInfo(
        payWay: Int,
        scene: String,
        payPage: String,
        result: (WxPay) -> Unit,
    ) {
        launchRequest(request = {
            val params = ArrayMap<String, Any?>().apply {
                // Without a config, the request sends a null businessId and an empty
                // activeValidCode instead of failing.
                put("businessId", configLiveData.value?.id)
                put("payWay", payWay)
                put("pageSource", "32")
                put("orderType", "2")
                put("payMethod", "native")
                put("activeValidCode", configLiveData.value?.activeValidCode ?: "")
                put("rechargeCountScene", scene)
                put("rechargeCountPayPage", payPage)
            }
            adService.getPayInfo(params)
        }, onSuccess = {
            if (it?.isSuccess == true) {
                // The callback runs only for a response whose isSuccess is true; null or
                // unsuccessful responses show a toast instead.
                result(it)
            } else {
                "支付参数不正确".toast()
            }
        }, onError = {
            it.toast()
        })
    }

    fun startPay(
        owner: LifecycleOwner,
        payWay: Int?,
        wxPay: WxPay,
        success: () -> Unit,
    ) {
        PayVM.pay(
            lifecycleOwner = owner,
            payParamsData = PayParams(
                wxPay = wxPay, payType = when (payWay) {
                    // For example, payWay 1 maps to WEI_PAY, 2 maps to ALI_PAY, and null or any
                    // other value maps to UN_KNOW.
                    1 -> PayChannel.WEI_PAY
                    2 -> PayChannel.ALI_PAY
                    else -> PayChannel.UN_KNOW
                }, payStatus = PayResult.PRE,
            ),
            onSuccess = {
                success()
            },
            onCancel = {
                "取消支付".toast()
            },
            onError = {
                "支付失败".toast()
            },
        )
    }
}
