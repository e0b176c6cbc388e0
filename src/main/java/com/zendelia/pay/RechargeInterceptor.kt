/*
 * Intercepts ARouter navigation to "/show/dialog" and shows a dialog on the top activity in place
 * of opening a page. Every other path continues unchanged. When the payRefresh extra is non-empty,
 * it builds a PayDialogParam from the string extras and opens the pay dialog. Otherwise it opens
 * the recharge dialog. Both branches get the IPayView service from the ServiceLocator cache,
 * looking it up and caching it only on a miss. The result callbacks post events or show toasts
 * through the companion helpers.
 */
package com.zendelia.pay

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.blankj.utilcode.util.ActivityUtils
import com.zendelia.base.api.IPayView
import com.zendelia.base.bean.PayDialogParam
import com.zendelia.base.utils.postLiveEvent
import app.common.getEvent
import locator.ServiceLocator
import kotlin.text.toBooleanStrictOrNull as toBooleanOrNull
import toast.ToastUtils

@Interceptor(priority = 11)
class RechargeInterceptor : IInterceptor {
    override fun process(
        postcard: Postcard?,
        callback: InterceptorCallback?
    ) {
        if (postcard?.path == "/show/dialog") {
            var payRefresh = postcard.extras.getString("payRefresh") ?: ""
            var pageSource = postcard.extras.getString("pageSource") ?: ""
            // The missing extra becomes "" and then null, so it defaults to true. Strict parsing
            // is case-sensitive: "false" gives false, but "False" also falls back to true.
            var smartCrm =
                postcard.extras.getString("gotoResult").orEmpty().toBooleanOrNull() ?: true
            //是否走支付
            if (payRefresh.isNotEmpty()) {
                //支付相关传参
                var typeName = postcard.extras.getString("typeName") ?: ""
                var useBean = postcard.extras.getString("useBean") ?: ""
                var accountBalance = postcard.extras.getString("accountBalance") ?: ""
                var id = postcard.extras.getString("id") ?: ""
                val payDialogParam = PayDialogParam().apply {
                    this.fail = {
                        showRechargeFailToast()
                    }
                    this.success = {
                        postRefreshSuccess(id)
                    }
                    this.typeName = typeName
                    // useBean must hold an integer string, for example "30" gives 30.
                    this.cost = useBean.toInt()
                    // Parsing as a double first accepts decimals and then truncates, for example
                    // "12.8" gives 12.
                    this.accountAmount = accountBalance.toDouble().toInt()
                    this.source = pageSource
                }
                (ActivityUtils.getTopActivity() as? FragmentActivity)?.let {
                    // 先取缓存的服务实例，没有则查找后缓存
                    var service = ServiceLocator.getCache().get(IPayView::class.java)
                    // Only the first dialog, or one after the cache is cleared, pays for the
                    // navigation lookup.
                    if (service == null) {
                        service = ServiceLocator.getInstance().navigation(IPayView::class.java)
                        ServiceLocator.getCache().put(IPayView::class.java, service)
                    }
                    // A service that does not implement IPayView gives null here, so no dialog
                    // opens. The route is still interrupted below.
                    val payProvider = service as? IPayView
                    payProvider?.showPayDialog(it, payDialogParam)
                }
            } else {
                //充值相关传参
                var btnText = postcard.extras.getString("btnText") ?: ""
                (ActivityUtils.getTopActivity() as? FragmentActivity)?.let {
                    // 先取缓存的服务实例，没有则查找后缓存
                    var service = ServiceLocator.getCache().get(IPayView::class.java)
                    if (service == null) {
                        service = ServiceLocator.getInstance().navigation(IPayView::class.java)
                        ServiceLocator.getCache().put(IPayView::class.java, service)
                    }
                    val payProvider = service as? IPayView
                    payProvider?.showRechargeDialogForActivity(
                        it,
                        btnText, {
                            onRechargeFailed()
                        }, pageSource, {
                            markRechargeSuccess()
                        }, smartCrm
                    )
                }
            }
            //弹框显示，中断后续
            callback?.onInterrupt(Throwable("charge dialog show"))
        } else {
            // Routes other than "/show/dialog" pass through untouched.
            callback?.onContinue(postcard)
        }
    }

    override fun init(context: Context) {
    }

    companion object {
        /**
         * 充值失败
         */
        private fun onRechargeFailed() {
            "rechargeBeanSuccess".postLiveEvent(false)
            ToastUtils.show("充值失败")
        }

        /**
         * 标记充值成功
         */
        private fun markRechargeSuccess() {
            "rechargeBeanSuccess".postLiveEvent(true)
        }

        /**
         * 发送刷新成功事件
         */
        private fun postRefreshSuccess(id: String) {
            // Sends the id from the route's extras under "refresh_success" to whoever observes
            // that event.
            getEvent("refresh_success").post(id)
        }

        /**
         * 提示“充值失败”
         */
        private fun showRechargeFailToast() {
            // Unlike onRechargeFailed, this only shows the toast and posts no rechargeBeanSuccess
            // event.
            ToastUtils.show("充值失败")
        }
    }
}
