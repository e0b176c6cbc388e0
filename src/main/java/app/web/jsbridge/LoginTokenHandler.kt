/*
 * Answers web requests for the login token and the status bar height through dispatchToWeb,
 * passing back the request's callbackId. It also turns a web-side token error into a
 * "TOKEN_EXPIRE" live event, which gets no reply.
 */
package app.web.jsbridge

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.zendelia.base.api.ILoginData
import com.zendelia.base.utils.postLiveEvent
import com.zendelia.web.entities.JsProtocol
import com.zendelia.web.ui.WebViewFragment
import locator.hashtable
import locator.ServiceLocator

class LoginTokenHandler(fragment: WebViewFragment) : BridgeHandler(fragment = fragment) {

    override fun handle(protocol: JsProtocol): Boolean {
        return when (protocol.methodName) {
            "getToken" -> {
                val token =
                    hashtable.getOrPut(ILoginData::class.java) { ServiceLocator.getInstance().getService(ILoginData::class.java) } as? ILoginData
                fragment?.dispatchToWeb(protocol.methodName, token?.getUserToken().orEmpty(), protocol.callbackId)
                true
            }
            "getStatusBarHeight" -> {
                // Converts pixels to dp. For example, 72 px at density 3 gives 24.
                val statusBarHeight = SizeUtils.px2dp(BarUtils.getStatusBarHeight().toFloat())
                fragment?.dispatchToWeb(protocol.methodName, statusBarHeight.toString(), protocol.callbackId)
                true
            }

            "tokenError" -> {
                postLiveEvent("TOKEN_EXPIRE", "")
                true
            }
            else -> false
        }
    }
}
