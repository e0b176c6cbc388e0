/*
 * Answers six method names, a1 through a6, by replying at once with the string form of one
 * HeaderInterceptor property each, under the request's method name and callback id. params are
 * never read, and any other name returns false.
 */
package app.web.jsbridge

import app.http.HeaderInterceptor
import com.zendelia.web.entities.JsProtocol
import com.zendelia.web.ui.WebViewFragment

class ValueQueryHandler(fragment: WebViewFragment) : BridgeHandler(fragment) {

    override fun handle(protocol: JsProtocol): Boolean {
        when (protocol.methodName) {
            "a1" -> {
                // Each value is read at call time, so the page gets whatever HeaderInterceptor
                // holds at that moment; a nullable property that is null turns into the text null
                // through toString.
                fragment?.dispatchToWeb(
                    protocol.methodName,
                    HeaderInterceptor.fd2Value.toString(),
                    protocol.callbackId,
                )
                return true
            }
            "a2" -> {
                fragment?.dispatchToWeb(
                    protocol.methodName,
                    HeaderInterceptor.uvValue.toString(),
                    protocol.callbackId,
                )
                return true
            }
            "a3" -> {
                fragment?.dispatchToWeb(
                    protocol.methodName,
                    HeaderInterceptor.pldaValue.toString(),
                    protocol.callbackId,
                )
                return true
            }
            "a4" -> {
                fragment?.dispatchToWeb(
                    protocol.methodName,
                    HeaderInterceptor.lk3Value.toString(),
                    protocol.callbackId,
                )
                return true
            }
            "a5" -> {
                fragment?.dispatchToWeb(
                    protocol.methodName,
                    HeaderInterceptor.xl0pValue.toString(),
                    protocol.callbackId,
                )
                return true
            }
            "a6" -> {
                fragment?.dispatchToWeb(
                    protocol.methodName,
                    HeaderInterceptor.lp091Value.toString(),
                    protocol.callbackId,
                )
                return true
            }
            else -> {
                return false
            }
        }
    }
}
