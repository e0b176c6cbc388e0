/*
 * Backs a VIP purchase screen. It loads the type-2 recharge config and a barrage of recent
 * purchases into Compose state. It requests payment parameters from the ad service and hands them
 * to PayVM to run the payment. The WxPay that requestWxPay passes to its callback is what
 * observePay needs, so payment info is fetched before paying.
 */
package com.zendelia.main.ui.activity

import android.util.ArrayMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import locator.ServiceLocator
import app.pay.PayChannel
import app.pay.PayParams
import app.pay.PayResult as PayStage
import com.zendelia.base.bean.RechargeConfig
import com.zendelia.base.bean.VipCenterBean
import com.zendelia.base.bean.WxPay
import com.zendelia.base.http.AdService
import com.zendelia.base.utils.pay.PayVM
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.VipCenterApi
import toast.toast

class ZeroBuyVipVM(
    private val handle: SavedStateHandle,
) : BaseViewModel() {

    // 优先取缓存的接口实例，没有则通过 Retrofit 创建并缓存
    private val vipCenterApi = (ServiceLocator.services[VipCenterApi::class.java]
        ?: ServiceLocator.retrofit.create(VipCenterApi::class.java)
            .also { ServiceLocator.services[VipCenterApi::class.java] = it }) as VipCenterApi
    /**
     * Uses the same lookup-or-create caching as vipCenterApi, keyed by the service class, so later
     * lookups reuse the stored instance.
     */
    private val adService = (ServiceLocator.services[AdService::class.java]
        ?: ServiceLocator.retrofit.create(AdService::class.java)
            .also { ServiceLocator.services[AdService::class.java] = it }) as AdService

    // 页面来源，从 SavedStateHandle 中获取
    val pageSource: String by lazy { handle.get<String>("pageSource") ?: "-1" }

    /** 当前选中的tab */
    var selectedTab = mutableStateOf(1)
        private set

    /** type 为 2 的充值配置 */
    var rechargeConfig = mutableStateOf<RechargeConfig?>(null)
        private set

    /** 弹幕列表 */
    var barrageTexts = mutableStateOf<ArrayList<String>>(arrayListOf())
        private set

    /**
     * 设置当前选中的tab
     */
    fun setSelectedTab(tab: Int) {
        selectedTab.value = tab
    }

    /**
     * 设置充值配置
     */
    private fun setRechargeConfig(rechargeConfig: RechargeConfig?) {
        this.rechargeConfig.value = rechargeConfig
    }

    /**
     * 加载弹幕信息
     */
    fun loadBarrageTexts() {
        // Each barrage entry is built as minute + "分钟前" + userName + "用户开通"; for example, minute 5
        // and user A give "5分钟前A用户开通". A null response yields an empty list, and an error leaves
        // the previous list untouched.
        launchRequest(
            request = {
                vipCenterApi.getBarrageInfo()
            },
            onSuccess = {
                val barrageList = arrayListOf<String>()
                it?.forEach { it ->
                    barrageList.add(it.minute.toString() + "分钟前" + it.userName + "用户开通")
                }
                barrageTexts.value = barrageList
            },
            onError = {
            }
        )
    }

    /**
     * 请求发起支付
     */
    fun requestWxPay(
        businessId: Int?,
        payWay: Int = 2,
        orderType: Int = 2,
        pageSource: String = "14",
        rechargeCountScene: String?,
        rechargeCountPayPage: String?,
        result: ((data: WxPay) -> Unit),
    ) {
        launchRequest(
            request = {
                adService.getPayInfo(ArrayMap<String, Any?>().apply {
                    this["businessId"] = businessId
                    this["payWay"] = payWay
                    this["pageSource"] = pageSource
                    this["orderType"] = orderType
                    this["payMethod"] = "native"
                    this["pageScene"] = 1
                    this["rechargeCountScene"] = rechargeCountScene ?: ""
                    this["rechargeCountPayPage"] = rechargeCountPayPage
                })
            },
            onSuccess = {
                if (it?.isSuccess == true) {
                    result(it)
                } else {
                    "支付参数不正确".toast()
                }
            },
            onError = {
                it.toast()
            }
        )
    }

    /**
     * 加载VIP信息
     */
    fun loadVipInfo() {
        launchRequest(
            request = { vipCenterApi.getInfo() },
            onSuccess = { vipCenterBean ->
                // 找到type为2的会员信息
                val bean = vipCenterBean?.memberConfigList?.firstOrNull { it is RechargeConfig && it.type == 2 }
                setRechargeConfig(bean)
            },
            onError = {
                // 请求失败/异常，重置会员数据
                setRechargeConfig(null)
            }
        )
    }

    /**
     * 支付
     */
    fun observePay(owner: LifecycleOwner, payWay: Int?, wxPay: WxPay, success: () -> Unit) {
        // Payment starts at the PRE stage. Success invokes the callback, while cancel and failure
        // only show toasts.
        PayVM.pay(
            owner,
            PayParams(
                wxPay = wxPay,
                payType = when (payWay) {
                    // payWay 1 maps to WEI_PAY and 2 to ALI_PAY; null or any other value maps to
                    // UN_KNOW.
                    1 -> {
                        PayChannel.WEI_PAY
                    }

                    2 -> {
                        PayChannel.ALI_PAY
                    }

                    else -> {
                        PayChannel.UN_KNOW
                    }
                },
                payStatus = PayStage.PRE
            ),
            onSuccess = {
                success()
            },
            onCancel = {
                "取消支付".toast()
            },
            onError = {
                "支付失败".toast()
            }
        )
    }
}
