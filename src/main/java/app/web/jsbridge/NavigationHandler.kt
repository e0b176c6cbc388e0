/*
 * Maps navigation calls from the page onto the fragment and its activity, returning false for
 * unknown method names.
 */
package app.web.jsbridge

import app.common.getEvent
import com.zendelia.web.entities.JsProtocol
import com.zendelia.web.ui.WebViewFragment

class NavigationHandler(fragment: WebViewFragment) : BridgeHandler(fragment) {

    private val navigator = NavigateJsHandler()

    override fun handle(protocol: JsProtocol): Boolean {

        when (protocol.methodName) {

            "contactBoss" -> {
                fragment?.startVideoAd(protocol.params)
            }

            "showTitleBar" -> {
                // Only the exact text true or false parses; anything else hides the title bar.
                fragment?.setTitleVisible(protocol.params.toBooleanStrictOrNull() ?: false)
            }

            "closeWeb" -> {
                fragment?.activity?.finish()
            }

            "redirectTo" -> {
                // Rewrapped as navigateTo with the same params and callback id and given to the
                // navigator; only then is this activity finished.
                val navigateProtocol = JsProtocol("navigateTo", protocol.params, protocol.callbackId)
                navigator.handle(navigateProtocol)
                fragment?.activity?.finish()
            }

            "closeWebDialog" -> {
                "close_web_event".getEvent().post("")
            }

            else -> return false
        }
        return true
    }
}
