/*
 * Holds the state of the pay screen in LiveData and fills it from PayApi requests run through
 * launchRequest. The balance goes into the user info, the recharge list into the pay method list,
 * and the payment outcome into the pay result. requestPay fetches pay info from the server, maps
 * the numeric pay type to a PayChannel and hands the order to PayVM.pay. Because the PAY_KEY_PAY
 * event also writes the pay result, that value can change from either source. Every request looks
 * PayApi up in ServiceLocator.apiMap and creates it on first use.
 */
package com.zendelia.pay.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zendelia.base.utils.pay.PayVM
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.pay.api.PayApi
import com.zendelia.pay.bean.UserBeanInfo
import locator.ServiceLocator
import app.http.HttpClientFactory
import app.pay.PayChannel
import app.pay.PayParams
import app.pay.PayResult
import toast.ToastUtils

class PayViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val reserveLiveData by lazy {
        MutableLiveData<Any>()
    }

    /**
     * Without JvmName, the getter for this property would have the same JVM signature as the
     * public getPayMethodList(), and the two would clash. payResult and getPayResult() use JvmName
     * for the same reason.
     */
    @get:JvmName("payMethodListLazy") private val payMethodList by lazy {
        MutableLiveData<ArrayList<com.zendelia.pay.bean.RechargeBean>>()
    }

    @get:JvmName("payResultLazy") private val payResult by lazy {
        MutableLiveData<Boolean>()
    }

    private val _userInfo = MutableLiveData<UserBeanInfo>()

    /**
     * Only the exact string "success" sets the result to true, and any other value sets it to
     * false. setValue is used here, unlike postValue in requestPay, so this callback must run on
     * the main thread.
     */
    init {
        observeEvent("PAY_KEY_PAY") { result ->
            getPayResult().value = result == "success"
        }
    }

    /**
     * The balance response is stored directly as the user info, so getBalance yields a
     * UserBeanInfo.
     */
    fun loadBalance() {
        launchRequest(
            request = {
                // Reuse a cached PayApi instance, creating and caching it on first use
                val apiMap = ServiceLocator.apiMap
                var api = apiMap[PayApi::class.java]
                if (api == null) {
                    // Retrofit proxies are cached per interface class in ServiceLocator, so only the
                    // first call creates one.
                    api = HttpClientFactory.retrofit.create(PayApi::class.java)
                    apiMap[PayApi::class.java] = api
                }
                (api as PayApi).getBalance()
            },
            onSuccess = { userInfo ->
                _userInfo.value = userInfo
            }
        )
    }

    fun getPayMethodList(): MutableLiveData<ArrayList<com.zendelia.pay.bean.RechargeBean>> {
        return payMethodList
    }

    fun requestPay(
        owner: LifecycleOwner,
        id: String,
        payType: Int,
        pageSource: String,
        rechargeCountScene: String?,
        rechargeCountPayPage: String?
    ) {
        // Null recharge-count fields are sent empty (Retrofit refuses null query values); payWay holds the numeric channel
        // while payType is always "BEAN".
        launchRequest(
            request = {
                val arrayMap = ArrayMap<String, Any?>()
                arrayMap["businessId"] = id
                arrayMap["payWay"] = payType
                arrayMap["payType"] = "BEAN"
                arrayMap["pageSource"] = pageSource
                arrayMap["orderType"] = 1
                arrayMap["payMethod"] = "native"
                arrayMap["rechargeCountScene"] = rechargeCountScene ?: ""
                arrayMap["rechargeCountPayPage"] = rechargeCountPayPage ?: ""

                val apiMap = ServiceLocator.apiMap
                var api = apiMap[PayApi::class.java]
                if (api == null) {
                    api = HttpClientFactory.retrofit.create(PayApi::class.java)
                    apiMap[PayApi::class.java] = api
                }
                (api as PayApi).getPayInfo(arrayMap)
            },
            onSuccess = {
                val payChannel = when (payType) {
                    // Only 1 and 2 map to named channels. Any other value gives UN_KNOW, and
                    // payment still goes ahead if the response succeeds.
                    1 -> PayChannel.WEI_PAY
                    2 -> PayChannel.ALI_PAY
                    else -> PayChannel.UN_KNOW
                }
                if (it?.isSuccess == true) {
                    val payParams = PayParams(it, payChannel, PayResult.PRE)
                    // postValue lets these callbacks run on any thread. Cancel and error both post
                    // false, so observers cannot tell them apart.
                    PayVM.pay(owner, payParams, onSuccess = {
                        ToastUtils.show("支付成功")
                        getPayResult().postValue(true)
                    }, onCancel = {
                        ToastUtils.show("支付取消")
                        getPayResult().postValue(false)
                    }, onError = {
                        ToastUtils.show("支付失败")
                        getPayResult().postValue(false)
                    })
                } else {
                    ToastUtils.show("支付参数不正确")
                }
            },
            onError = { message ->
                ToastUtils.show(message)
            }
        )
    }

    fun getPayResult(): MutableLiveData<Boolean> {
        return payResult
    }

    /**
     * A null response is replaced by an empty list, so observers of getPayMethodList() never
     * receive null from this load.
     */
    fun loadPayMethods() {
        launchRequest(
            request = {
                val apiMap = ServiceLocator.apiMap
                var api = apiMap[PayApi::class.java]
                if (api == null) {
                    api = HttpClientFactory.retrofit.create(PayApi::class.java)
                    apiMap[PayApi::class.java] = api
                }
                (api as PayApi).getRechargeList(2)
            },
            onSuccess = { payMethodList ->
                this.payMethodList.value = payMethodList ?: arrayListOf()
            }
        )
    }

    fun getUserInfo(): MutableLiveData<UserBeanInfo> {
        return _userInfo
    }
}
