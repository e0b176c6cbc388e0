/*
 * Loads a membership recharge offer when created and runs the payment request for it. init
 * subscribes to the "PAY_KEY_PAY" event and starts the load. getInfo keeps only type-2,
 * non-auto-renewing configs, and the first of them becomes memberConfigState. requestPay fetches
 * pay parameters and hands them to PayManager. Both the event and PayManager's callback report the
 * outcome through successLiveData.
 */
package com.zendelia.main.ui.dialog

import android.util.ArrayMap
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import app.core.PayManager
import app.http.ApiException
import app.http.HttpClientFactory
import locator.ServiceLocator
import toast.ToastUtils
import com.zendelia.base.bean.RechargeConfig
import com.zendelia.base.http.AdService
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.VipCenterApi
import kotlinx.coroutines.Job

class HomeRecommendForBTestViewModel : BaseViewModel() {
    // Reuse the cached API instance, or create one and cache it
    private val vipCenterApi = (ServiceLocator.apiMap[VipCenterApi::class.java]
        ?: HttpClientFactory.retrofit.create(VipCenterApi::class.java).also {
            ServiceLocator.apiMap[VipCenterApi::class.java] = it
        }) as VipCenterApi
    private val adService = (ServiceLocator.apiMap[AdService::class.java]
        ?: HttpClientFactory.retrofit.create(AdService::class.java).also {
            ServiceLocator.apiMap[AdService::class.java] = it
        }) as AdService

    /**
     * Holds the latest pay request so a new requestPay can cancel the previous one.
     */
    private var job: Job? = null

    /**
     * Stays null until loading finishes, and also when no config passes the filters.
     */
    var memberConfigState = mutableStateOf<RechargeConfig?>(null)

    val successLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }



    init {
        // Any payload whose string form is not exactly "success" sets false.
        observeEvent("PAY_KEY_PAY") { onPayResult(it.toString()) }
        loadMemberConfig()
    }

    private fun onPayResult(it: String) {
        successLiveData.value = it == "success"
    }

    private fun loadMemberConfig() {
        launch({
            memberConfigState.value =  getInfo().getOrNull(0)
        })
    }


    private suspend fun getInfo(): MutableList<RechargeConfig> {
        val result =vipCenterApi.getInfo().failThrowException()
        // A config with type 2 and automaticRenewalFlag 0 or null is kept, since null != 1; null
        // data or a null list yields an empty list.
        return result.data?.memberConfigList
            ?.filterNotNull()
            ?.filter { type ->
                type.type == 2
            }?.filter { autoConfig ->
              autoConfig.automaticRenewalFlag!=1
            }?.toMutableList()?: mutableListOf()
    }

    fun requestPay(businessId: Int?, payWay: Int, orderType: Int, pageSource: String, pageScene: Int) {
        job?.cancel()
        // The success callback is empty; failures are shown as a toast.
        job = launchWithJob({
            getPayInfoSuspend(businessId, payWay,  orderType, pageSource, pageScene)
        }, {}) { error -> showError(error) }
    }

    private suspend fun getPayInfoSuspend(businessId: Int?, payWay: Int, orderType: Int, pageSource: String, pageScene: Int) {
        val map = ArrayMap<String, Any?>()
        map["businessId"] = businessId
        map["payWay"] = payWay
        //页面来源
        map["pageSource"] = pageSource
        map["orderType"] = orderType
        map["payMethod"] = "native"
        map["pageScene"] = pageScene

        val result = adService.getPayInfo(map).failThrowException()
        val data = result.data
        // A null or false isSuccess skips payment and only shows the toast.
        if (data?.isSuccess ==  true) {
            //拉起支付
            PayManager.pay(payWay, data) {
                postPayState(it)
            }
        } else ToastUtils.show("支付参数不正确")
    }

    private fun showError(it: ApiException) {
        ToastUtils.show(it.errorMessage)
    }

    private fun postPayState(b: Boolean) {
        // Uses postValue, so the PayManager callback may arrive on any thread, unlike the setValue
        // in onPayResult.
        successLiveData.postValue(b)
    }

}
