/*
 * Drives a VIP membership screen: on creation it fetches member info and a banner flag, publishes
 * the info through Compose state, and moves the auto-renew plan out of the plan list into
 * autoRenewConfig. Purchases go through selectedConfig, which loadRechargeConfig refreshes from
 * the server while also fetching a pay-fail code that picks the next step. requestPayInfo then
 * obtains a WxPay order, and launchPay hands it to PayVM, with outcomes surfacing on
 * loadingLiveData.
 */
package com.zendelia.user.viewmodel

import android.util.ArrayMap
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.http.ApiException
import app.http.HttpClientFactory
import locator.ServiceLocator
import app.pay.PayChannel
import app.pay.PayParams
import app.pay.PayResult
import com.zendelia.base.api.CommonApi
import com.zendelia.base.bean.RechargeConfig
import com.zendelia.base.bean.VipAutoRenewInfo
import com.zendelia.base.bean.VipCenterBean
import com.zendelia.base.bean.WxPay
import com.zendelia.base.http.AdService
import com.zendelia.base.utils.pay.PayVM
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.user.api.VipCenterApi
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import toast.ToastUtils

class VipCenterViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Service proxies are cached by class in ServiceLocator.hashtable, so later view models reuse the
     * same instance.
     */
    private val adService: AdService = (ServiceLocator.hashtable[AdService::class.java]
        ?: HttpClientFactory.retrofit.create(AdService::class.java).also {
            ServiceLocator.hashtable[AdService::class.java] = it
        }) as AdService

    private val vipCenterApi: VipCenterApi = (ServiceLocator.hashtable[VipCenterApi::class.java]
        ?: HttpClientFactory.retrofit.create(VipCenterApi::class.java).also {
            ServiceLocator.hashtable[VipCenterApi::class.java] = it
        }) as VipCenterApi

    /**
     * Lazy, so this proxy is only looked up or created on the first banner check, which init
     * triggers.
     */
    private val commonApi by lazy {
        (ServiceLocator.hashtable[CommonApi::class.java]
            ?: HttpClientFactory.retrofit.create(CommonApi::class.java).also {
                ServiceLocator.hashtable[CommonApi::class.java] = it
            }) as CommonApi
    }

    private val pageSource by lazy {
        // Null when the screen was opened without this argument; requestPayInfo then uses its own
        // pageSource parameter even for orderType 2.
        savedStateHandle.get<String>("createLifeOrderPageSource")
    }

    /**
     * Compose state, so assigning it recomposes readers; it is set to null when loading fails.
     */
    var vipCenterBean by mutableStateOf<VipCenterBean?>(null)
        private set

    /**
     * A plain field, not observable state, so the UI sees a change only when it reads again; a
     * null or failed response counts as false.
     */
    var showBuyVipBanner: Boolean = false
        private set

    var autoRenewConfig: RechargeConfig? = null
        private set
    /**
     * The caller sets this before loadRechargeConfig, which sends its id and replaces it with the
     * server's matching plan.
     */
    var selectedConfig: RechargeConfig? = null
    var autoRenewChecked: Boolean = false

    init {
        reload()
        checkShowBuyVipBanner()
    }

    private fun checkShowBuyVipBanner() {
        launchRequest(
            /*block*/ { commonApi.checkShowBuyVipBanner() },
            /*onSuccess*/ { showBuyVipBanner = it ?: false },
            /*onFailure*/ { showBuyVipBanner = false }
        )
    }

    fun reload() {
        launchRequest({ vipCenterApi.getInfo() }, {
            if (it != null) {
                // 仅保留非自动续费套餐
                if (AppConfig.isAutoRenew) {
                    // The safe call also drops null entries, since a null entry's flag is not
                    // equal to 0; the result is copied into a new ArrayList so
                    // updateAutoRenewConfig can remove from it.
                    it.memberConfigList = it.memberConfigList?.filter {
                        it?.automaticRenewalFlag == 0
                    }?.let { list -> ArrayList(list) }
                }
                // Runs before vipCenterBean is assigned, so the published bean already lacks the
                // auto-renew plan.
                updateAutoRenewConfig(it.memberConfigList)
            }
            vipCenterBean = it
        }, {
            vipCenterBean = null
        })
    }

    val loadingLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    fun loadRechargeConfig(onNext: ((Int) -> Unit)) {
        launchAndReturn({
            // Both requests run concurrently; a throw from either, including the offline-plan
            // ApiException when no returned plan matches selectedConfig's id, ends in onError,
            // which reports 0.
            val payResultDeferred = async {
                adService.payFailRetain().failThrowException().data ?: 0
            }
            val configDeferred = async {
                vipCenterApi.getRechargeConfig(selectedConfig?.id)
                    .failThrowException().data?.memberConfigList?.firstOrNull {
                        it?.id == selectedConfig?.id
                    } ?: throw ApiException(-1, "套餐已下线")
            }
            val payResult = payResultDeferred.await()
            val config = configDeferred.await()
            selectedConfig = config
            withContext(Dispatchers.Main) {
                // Maps the pay-fail code to a step: 0 and 1 pass through, while 2 becomes 0 when
                // the refreshed plan auto-renews (flag 1) and stays 2 otherwise; any other code
                // calls nothing.
                when (payResult) {
                    0 -> onNext.invoke(0)
                    1 -> onNext.invoke(1)
                    2 -> if (config.automaticRenewalFlag == 1) {
                        onNext.invoke(0)
                    } else {
                        onNext.invoke(2)
                    }
                }
            }
        }, onError = {
            onNext(0)
        })
    }

    fun loadRenewInfo(result: ((VipAutoRenewInfo?) -> Unit)) {
        launchRequest({ adService.getRenewDialogInfo() }, { result(it) }, { result(null) })
    }

    fun requestPayInfo(
        businessId: Int, payWay: Int, orderType: Int,
        rechargeCountScene: String?,
        rechargeCountPayPage: String?,
        pageSource: String = AppConfig.appVersion,
        result: ((WxPay) -> Unit)
    ) {
        launchRequest({
            // Called before getPayInfo, and its result is discarded; a throw here skips the
            // pay-info request.
            vipCenterApi.rightClick()
            adService.getPayInfo(ArrayMap<String, Any?>().apply {
                put("businessId", businessId)
                put("payWay", payWay)
                // Only orderType 2 prefers the saved-state page source; for example, orderType 1
                // always sends the pageSource argument, which defaults to the app version.
                put("pageSource", if (orderType == 2) this@VipCenterViewModel.pageSource ?: pageSource else pageSource)
                put("orderType", orderType)
                put("payMethod", "native")
                put("rechargeCountScene", rechargeCountScene ?: "")
                put("rechargeCountPayPage", rechargeCountPayPage ?: "")
            })
        }, {
            // A null response, or one not marked successful, shows a toast instead of calling
            // result.
            if (it?.isSuccess == true) {
                result(it)
            } else {
                ToastUtils.show("支付参数不正确")
            }
        }, {
            ToastUtils.show(it)
        })
    }

    /**
     * 1=微信支付，2=支付宝支付
     */
    fun launchPay(owner: LifecycleOwner, payWay: Int?, wxPay: WxPay) {
        // A null or unlisted payWay becomes UN_KNOW rather than failing here.
        val channel = when (payWay) {
            1 -> PayChannel.WEI_PAY
            2 -> PayChannel.ALI_PAY
            else -> PayChannel.UN_KNOW
        }
        val payParams = PayParams(
            wxPay,
            channel,
            PayResult.PRE
        )
        // postValue lets these callbacks run on any thread; success posts true and re-checks the
        // banner, while cancel and error post false.
        PayVM.pay(owner, payParams, onSuccess = {
            loadingLiveData.postValue(true)
            checkShowBuyVipBanner()
        }, onCancel = {
            loadingLiveData.postValue(false)
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }

    /** 选中下标超出普通套餐列表时（即自动续费卡片）使用的套餐 */
    fun getDefaultConfig(): RechargeConfig? = autoRenewConfig

    // 取出自动续费套餐并从列表中移除
    fun updateAutoRenewConfig(memberConfigList: ArrayList<RechargeConfig>?) {
        // Takes the first entry with flag 1; with a null list or no match, autoRenewConfig becomes
        // null.
        autoRenewConfig = memberConfigList?.firstOrNull {
            val flag = it?.automaticRenewalFlag
            flag == 1
        }
        autoRenewConfig?.also {
            // Changes the caller's list in place, so in reload the bean's own list loses this
            // entry.
            memberConfigList?.remove(it)
        }
    }
}
