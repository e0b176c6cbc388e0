/*
 * Creates a subscription-change order and then runs the payment for it. launchPay reads the member
 * config, takes the first entry whose type is 2, requests an order for it and hands the order to
 * the caller on the main thread; request errors are shown as a toast. The caller then passes that
 * order to pay. pay sets loading to true before PayVM starts, and success, cancel and error all
 * set it back to false.
 */
package com.zendelia.main.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zendelia.base.bean.WxPay
import com.zendelia.base.utils.pay.PayVM
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.VipCenterApi
import app.http.ApiException
import app.http.HttpClientFactory
import locator.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.pay.PayChannel
import app.pay.PayParams
import app.pay.PayResult
import toast.ToastUtils

class SubscribeChangeDialogViewModel : BaseViewModel() {

    /**
     * Reuses the VipCenterApi proxy cached in ServiceLocator.services under its interface class;
     * only the first lookup creates it with Retrofit and stores it.
     */
    private val api: VipCenterApi = run {
        // 优先使用缓存的接口实例，没有则创建并缓存
        var service = ServiceLocator.services[VipCenterApi::class.java]
        if (service == null) {
            service = HttpClientFactory.getRetrofit().create(VipCenterApi::class.java)
            ServiceLocator.services[VipCenterApi::class.java] = service
        }
        service as VipCenterApi
    }
    val loading = UnPeekLiveData<Boolean>()


    fun launchPay(scene: String?, payPage: String?, result: (WxPay) -> Unit) {
        // showPayError's signature makes onError receive an ApiException; the missing-package,
        // missing-order and bad-order cases below all throw one so they reach the toast.
        launchRequest(block = {
            val response = api.getInfo().failThrowException().data
            val item = response?.memberConfigList?.firstOrNull { it?.type == 2 } ?: throw ApiException(-1, "未找到套餐信息")
            val orderForm = api.getPayInfo(ArrayMap<String, Any?>().apply {
                // Uses the id of the first config entry with type 2; if there is no such entry, an
                // ApiException is thrown before any order request.
                put("businessId", item.id)
                put("payWay", 1)
                put("pageSource", "15")
                put("orderType", "2")//订单类型 2变更订阅
                put("payMethod", "native")
                put("rechargeCountScene", scene)//购买场景
                put("rechargeCountPayPage", payPage)//支付页面场景
            }).failThrowException().data ?: throw ApiException(-1, "订单创建失败")
            if (orderForm.isSuccess == true) {
                // Switches to Dispatchers.Main so the callback runs on the main thread, whatever
                // dispatcher launchRequest runs the block on.
                withContext(Dispatchers.Main) {
                    result(orderForm)
                }
            } else {
                // An order whose isSuccess is false or null is treated the same as a failed
                // request.
                throw ApiException(-1, "支付参数不正确")
            }
        }, onError = {
            showPayError(it)
        })
    }


    fun pay(owner: LifecycleOwner, integer: Int?, wxPay: WxPay) {
        // For example, 1 gives WEI_PAY, 2 gives ALI_PAY, and null or any other value gives
        // UN_KNOW.
        val channel = when (integer) {
            1 -> PayChannel.WEI_PAY
            2 -> PayChannel.ALI_PAY
            else -> PayChannel.UN_KNOW
        }
        val param = PayParams(wxPay, channel, PayResult.PRE)
        // Sets loading before PayVM.pay, so it is already true by the time any result callback
        // clears it.
        onPayStarted(param)
        PayVM.pay(owner, param,
            onSuccess = { onPayFinished(it) },
            onCancel = { onPayFinished(it) },
            onError = { onPayFailed(it) }
        )
    }

    private fun onPayStarted(params: PayParams) {
        // Uses postValue so the update can be made from any thread; observers get the value later,
        // on the main thread.
        loading.postValue(true)
    }

    private fun onPayFailed(params: PayParams) {
        loading.postValue(false)
    }


    private fun showPayError(error: ApiException) {
        ToastUtils.show(error.msg)
    }

    private fun onPayFinished(params: PayParams) {
        // Both success and cancel come here, so observers of loading cannot tell the two apart.
        loading.postValue(false)
    }

}
