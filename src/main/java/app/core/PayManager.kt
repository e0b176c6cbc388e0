/*
 * Starts a WeChat or Alipay payment from one entry point and reports the outcome through a Boolean
 * callback. The WeChat API object is created lazily and reused. In the WeChat flow and the signed
 * Alipay flow, the callback fires only with false on a local failure. Unsigned Alipay runs the
 * SDK's blocking payment call off the main thread and reports success from its result map.
 */
package app.core

import android.content.Intent
import android.net.Uri
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zendelia.base.bean.WxPay
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import toast.ToastUtils

/**
 * @Description 支付
 */

object PayManager {

    /**
     * Created once on first read and shared by every later call; a null result stays cached as
     * well.
     */
    @get:JvmName("wxApiLazy") private val wxApi by lazy {
        createWxApi()
    }

    private fun createWxApi(): IWXAPI? {
        return WXAPIFactory.createWXAPI(Utils.getApp(), "YOUR_WX_APP_ID")
    }

    fun getWxApi(): IWXAPI? {
        return wxApi
    }

    /**
     * 发起支付
     * @param payType 1 微信支付 2 支付宝支付
     * @param info 支付参数
     * @param paySuccess 支付结果回调
     */
    fun pay(payType: Int, info: WxPay, paySuccess: (success: Boolean) -> Unit) {
        // A payType other than 1 or 2 matches no branch, so nothing happens and the callback is
        // never invoked.
        when (payType) {
            1 -> {
                if (!WxShareHelper.isWechatInstalled()) {
                    paySuccess.invoke(false)
                    ToastUtils.show("检查到您手机没有安装微信，请安装后使用该功能")
                    return
                }

                // 微信支付
                val req = PayReq().apply {
                    appId = info.appId
                    partnerId = info.partnerId
                    prepayId = info.prepayId
                    packageValue = info.packageValue
                    nonceStr = info.noncestr
                    timeStamp = info.timeStamp
                    sign = info.sign
                }
                // A successful send invokes no callback here. If the API object is null, the
                // request is skipped without notice.
                getWxApi()?.sendReq(req)
            }
            2 -> {
                //支付宝支付
                if (info.isSign == true){
                    try {
                        // Opens the Alipay parameter as a URI. If no activity can handle it,
                        // startActivity throws and the catch reports failure.
                        val intent =  Intent(Intent.ACTION_VIEW, Uri.parse(info.alipayTransParam))
                        ActivityUtils.getTopActivity().startActivity(intent)

                        // Set only after the intent has started, so the flag stays unchanged when
                        // the launch fails.
                        AppConfig.autoRefresh = true
                    }catch (e:Exception){
                        e.printStackTrace()
                        ToastUtils.show("未检测到支付宝客户端，请安装后重试")
                        paySuccess.invoke(false)
                    }
                }else{
                    //未签约使用支付宝SDK支付
                    MainScope().launch {
                        flow {
                            // payV2 blocks until payment ends, so flowOn runs it on the IO
                            // dispatcher while collect runs in the main scope.
                            emit(PayTask(ActivityUtils.getTopActivity()).payV2(info.alipayTransParam, true))
                        }
                            .flowOn(Dispatchers.IO)
                            .collect {
                                LogUtils.i(it)
                                // Elvis binds tighter than ==, so a missing resultStatus becomes
                                // "0". Only "9000" counts as success; for example, "6001" gives
                                // false.
                                paySuccess.invoke(it["resultStatus"] ?: "0" == "9000")
                            }
                    }

                }

            }
        }
    }
}
