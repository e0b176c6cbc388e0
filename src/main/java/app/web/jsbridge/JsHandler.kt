package app.web.jsbridge

import com.zendelia.web.entities.JsProtocol

/**
 * One handler of the JS bridge: WebViewFragment.JsBridge hands each call from the page to its
 * handlers in turn until one answers true (the call is its own).
 */
interface JsHandler {
    fun handle(protocol: JsProtocol): Boolean
}
