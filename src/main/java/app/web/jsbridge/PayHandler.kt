/*
 * Connects the page's invokePay and invokeAuth calls to native payment and authorization.
 * invokePay builds PayParams with a channel taken from payType and passes them to PayVM. Its
 * success, cancel and failure callbacks each answer the page under the original callback id.
 * invokeAuth either stores the callback id and calls WxShareHelper.sendAuthRequest, or runs an
 * Alipay AuthTask off the main thread and forwards its result.
 */
package app.web.jsbridge

import androidx.lifecycle.lifecycleScope
import app.core.WxShareHelper
import app.pay.PayChannel
import app.pay.PayParams
import app.pay.PayResult
import toast.ToastUtils
import com.alipay.sdk.app.AuthTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.zendelia.base.bean.WxPay
import com.zendelia.base.utils.pay.PayVM
import com.zendelia.web.entities.JsProtocol
import com.zendelia.web.entities.PayParamBean
import com.zendelia.web.ui.WebViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class PayHandler(fragment: WebViewFragment) : BridgeHandler(fragment) {

    companion object {

        /**
         * Readable from outside but set only here, by the payType 1 branch of invokeAuth; -1 until
         * then.
         */
        var authCallbackId = -1
            private set


        private fun onPaySuccess(handler: PayHandler, protocol: JsProtocol, payParams: PayParams) {
            handler.fragment?.dispatchToWeb(protocol.methodName, "success", protocol.callbackId)
        }

        /**
         * Cancel and failure both send failed to the page and differ only in their toast.
         */
        private fun onPayCancel(handler: PayHandler, protocol: JsProtocol, payParams: PayParams) {
            ToastUtils.show("支付取消")
            handler.fragment?.dispatchToWeb(protocol.methodName, "failed", protocol.callbackId)
        }

        private fun onPayFailure(handler: PayHandler, protocol: JsProtocol, payParams: PayParams) {
            ToastUtils.show("支付失败")
            handler.fragment?.dispatchToWeb(protocol.methodName, "failed", protocol.callbackId)
        }
    }

    override fun handle(protocol: JsProtocol): Boolean {
        return when (protocol.methodName) {

            "invokePay" -> {
                val pay = Gson().fromJson(protocol.params, WxPay::class.java)
                // payType 1 maps to WEI_PAY, 2 to ALI_PAY and any other value to UN_KNOW; the
                // result starts as PRE.
                val payParams =
                    PayParams(
                        pay, when (pay.payType) {
                            1 -> PayChannel.WEI_PAY
                            2 -> {
                                PayChannel.ALI_PAY
                            }
                            else -> {
                                PayChannel.UN_KNOW
                            }
                        }, PayResult.PRE
                    )

                // If the fragment reference has been cleared, no payment starts, yet true is still
                // returned.
                fragment?.viewLifecycleOwner?.let { owner ->

                    PayVM.pay(
                        owner, payParams,
                        { onPaySuccess(this@PayHandler, protocol, it) },
                        { onPayCancel(this@PayHandler, protocol, it) },
                        { onPayFailure(this@PayHandler, protocol, it) }
                    )
                }
                true
            }

            "invokeAuth" -> {
                val pay = Gson().fromJson(protocol.params, PayParamBean::class.java)
                // A payType other than 1 or 2 does nothing but still returns true.
                when (pay.payType) {
                    1 -> {
                        authCallbackId = protocol.callbackId
                        WxShareHelper.sendAuthRequest()
                    }
                    2 -> {
                        // The blocking authV2 call runs in a flow moved to Dispatchers.IO.
                        // Collection, and with it the dispatch to the page, stays on the
                        // fragment's lifecycleScope, which cancels the job when that lifecycle
                        // ends.
                        fragment?.lifecycleScope?.launch {
                            flow {
                                val authTask = AuthTask(ActivityUtils.getTopActivity())
                                val authv2 = authTask.authV2(pay.alipayTransParam, true)
                                emit(authv2)
                            }.flowOn(Dispatchers.IO).collect {
                                LogUtils.i(it)
                                // Only a resultStatus of "9000" forwards the result string, or an
                                // empty one, to the page. Any other status, including a missing
                                // one defaulted to "0", shows a toast and sends nothing back.
                                val resultStatus = it["resultStatus"] ?: "0"
                                if (resultStatus == "9000") {
                                    fragment?.dispatchToWeb(protocol.methodName, it["result"] ?: "", protocol.callbackId)
                                } else {
                                    ToastUtils.show("授权失败")
                                }
                            }
                        }
                    }
                }
                true
            }
            else -> false
        }
    }
}
