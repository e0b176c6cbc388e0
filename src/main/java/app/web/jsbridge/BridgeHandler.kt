/*
 * Holds the web fragment weakly; fragment returns null once it has been collected.
 */
package app.web.jsbridge

import com.zendelia.web.ui.WebViewFragment
import java.lang.ref.WeakReference

abstract class BridgeHandler(
    fragment: WebViewFragment
) : JsHandler {

    var fragmentRef = WeakReference(fragment)
    open val fragment: WebViewFragment? get() = fragmentRef.get()
}
