/*
 * Loads the boss VIP center data and starts a payment for the selected recharge config.
 * loadVipCenter fetches the config list on IO, picks a default config into rechargeConfig and then
 * posts the data. requestPayInfo needs that selection first. It posts buyStatusData as 0 when it
 * starts, sends the config id and payWay to fetch pay info, and then hands the result to PayVM on
 * the main thread. buyStatusData goes from -1 (idle) to 0 (started), then to 1 when the request
 * cannot be made or fails, or to 2 when payment ends.
 */
package com.zendelia.user.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.WxShareHelper
import app.http.HttpClientFactory
import locator.ServiceLocator
import app.pay.PayChannel
import app.pay.PayParams
import app.pay.PayResult
import com.zendelia.base.bean.BossVipCenterBean
import com.zendelia.base.bean.RechargeConfig
import com.zendelia.base.bean.WxPay
import com.zendelia.base.http.AdService
import com.zendelia.base.utils.pay.PayVM
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.user.api.VipCenterApi
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BossVipBuyCoreViewModel : BaseViewModel() {
    private val vipCenterApiLazy by lazy { provideVipCenterApi() }
    val vipCenterApi get() = vipCenterApiLazy
    /**
     * Takes the cached AdService from ServiceLocator, or creates it with Retrofit and stores it so
     * later callers share one instance.
     */
    private val adService = (ServiceLocator.hashtable[AdService::class.java] ?: HttpClientFactory.retrofit.create(AdService::class.java).also {
        ServiceLocator.hashtable[AdService::class.java] = it
    }) as AdService

    private val vipCenterLiveData = MutableLiveData(BossVipCenterBean())
    val vipCenterData: LiveData<BossVipCenterBean> get() = vipCenterLiveData

    private val buyStatusLiveData = MutableLiveData(-1)
    val buyStatusData: LiveData<Int> get() = buyStatusLiveData

    private var rechargeConfig: RechargeConfig? = null

    private fun provideVipCenterApi(): VipCenterApi {
        return (ServiceLocator.hashtable[VipCenterApi::class.java] ?: HttpClientFactory.retrofit.create(VipCenterApi::class.java).also {
            ServiceLocator.hashtable[VipCenterApi::class.java] = it
        }) as VipCenterApi
    }

    fun selectRechargeConfig(rechargeConfig: RechargeConfig) {
        this.rechargeConfig = rechargeConfig
    }

    fun loadVipCenter() {
        launch({
            withContext(Dispatchers.IO) {
                val data = vipCenterApi.getBossInfo(6).failThrowException().data
                // For example, with configs [A(false), B(true)], B is selected. With [A(false),
                // B(false)], the else-less branch flags A and selects it. An empty or null list
                // selects nothing and keeps any earlier selection.
                val filterConfig = data?.memberConfigList?.firstOrNull { it?.defaultFlag == true }
                if (filterConfig == null) {
                    // No config is flagged as default: flag the first one instead
                    val firstConfig = data?.memberConfigList?.firstOrNull()?.apply { this.defaultFlag = true }
                    if (firstConfig != null) {
                        selectRechargeConfig(firstConfig)
                    }
                } else {
                    selectRechargeConfig(filterConfig)
                }
                // Posted after the selection so observers see the defaultFlag already set. A null
                // data value is posted as well.
                vipCenterLiveData.postValue(data)
            }
        })
    }

    fun requestPayInfo(lifecycleOwner: LifecycleOwner, rechargeCountScene: String?, rechargeCountPayPage: String?, orderType: Int = 8, pageSource: String = AppConfig.appVersion) {
        buyStatusLiveData.postValue(0)

        // Holds the selected config's id, not the config itself. With nothing selected, it posts 1
        // and starts no request.
        val rechargeConfig = rechargeConfig?.id ?: return buyStatusLiveData.postValue(1)
        // Read before launching so the request and the payment channel use the same payWay, even
        // if it changes while the request runs.
        val payPage = payWay
        launchRequest({
            withContext(Dispatchers.IO) {
                val requestVM = ArrayMap<String, Any?>().apply {
                    this["businessId"] = rechargeConfig
                    this["payWay"] = payPage
                    this["pageSource"] = pageSource
                    this["orderType"] = orderType
                    this["payMethod"] = "native"

                    this["rechargeCountScene"] = rechargeCountScene
                    this["rechargeCountPayPage"] = rechargeCountPayPage

                }
                // Null data posts 1 and skips payment. Errors thrown by failThrowException reach
                // onError, which also posts 1.
                val wxPay = adService.getPayInfo(requestVM).failThrowException().data ?: return@withContext buyStatusLiveData.postValue(1)
                // PayVM.pay runs on Main because it takes the lifecycleOwner.
                withContext(Dispatchers.Main) {
                    payWithMethod(lifecycleOwner, payPage, wxPay)
                }
            }
        }, onError = {
            buyStatusLiveData.postValue(1)
        })
    }

    private fun payWithMethod(lifecycleOwner: LifecycleOwner, integer: Int?, pay: WxPay) {
        val payWay = when (integer) {
            1 -> PayChannel.WEI_PAY
            2 -> PayChannel.ALI_PAY
            else -> PayChannel.UN_KNOW
        }
        val payParams = PayParams(pay, payWay, PayResult.PRE)
        // Success, cancel and error all post 2, so 2 marks the end of payment, not its outcome.
        PayVM.pay(lifecycleOwner, payParams, onSuccess = {
            buyStatusLiveData.postValue(2)
        }, onCancel = {
            buyStatusLiveData.postValue(2)
        }, onError = {
            buyStatusLiveData.postValue(2)
        })
    }

    /**
     * 跳转小程序
     *
     * */
    fun navigateToMiniProgram(path: String = "/subPackages/addAccountManager/index") {
        WxShareHelper.launchMiniProgram(
            "YOUR_MINI_PROGRAM_ID",
            path
        )
    }

    /**
     * Matches the codes in payWithMethod: 1 is WeChat Pay, 2 is Alipay, and any other value is
     * UN_KNOW.
     */
    var payWay = 1

}
