/*
 * Turns four dialog requests from the web page into calls on the IMain service. Each call is
 * posted to the main thread and runs against the fragment's childFragmentManager. handle returns
 * true as soon as the work is posted, and the page gets no reply. Whatever the branch names say,
 * two branches only dismiss dialogs, one shows a loading dialog and one shows the white job range
 * dialog.
 */
package app.web.jsbridge

import android.os.Handler
import android.os.Looper
import locator.serviceCache
import locator.ServiceLocator
import com.zendelia.base.api.IMain
import com.zendelia.web.entities.JsProtocol
import com.zendelia.web.ui.WebViewFragment

class PublishJobRangeHandler(fragment: WebViewFragment) : BridgeHandler(fragment) {

    /**
     * Created on first use and bound to the main looper, so posted work runs on the main thread
     * whatever thread handle is called on.
     */
    private val mainHandler: Handler by lazy { createMainHandler() }

    private fun createMainHandler(): Handler {
        return Handler(Looper.getMainLooper())
    }

    // Looks the service up in the cache first and stores the located instance there
    private fun getMainService(): IMain? {
        var service = serviceCache()[IMain::class.java]
        if (service == null) {
            service = ServiceLocator.getInstance().navigation(IMain::class.java)
            serviceCache()[IMain::class.java] = service
        }
        return service as? IMain
    }

    private fun showVipPublishJobRange() {
        // fragment is read when the posted work runs, so if it has been cleared by then, the call
        // does nothing.
        val param = fragment ?: return
        val fm = param.childFragmentManager ?: return
        getMainService()?.showLoadingDialog(fm)
    }

    private fun showNormalPublishJobRange() {
        val param = fragment ?: return
        val fm = param.childFragmentManager ?: return
        getMainService()?.dismissDialog(fm)
    }

    private fun showSelectJobTypeRange() {
        val param = fragment ?: return
        val fm = param.childFragmentManager ?: return
        getMainService()?.dismissAllDialogs(fm)
    }

    private fun showPublishWhiteJobRange() {
        val param = fragment ?: return
        val fm = param.childFragmentManager ?: return
        getMainService()?.showPublishWhiteJobRangeDialog(fm)
    }

    override fun handle(protocol: JsProtocol): Boolean {
        when (protocol.methodName) {
            "showVipPublishJobRangeDialog" -> {
                mainHandler.post { showVipPublishJobRange() }
                return true
            }

            "showNormalPublishJobRangeDialog" -> {
                mainHandler.post { showNormalPublishJobRange() }
                return true
            }

            "showSelectJobTypeRangeDialog" -> {
                mainHandler.post { showSelectJobTypeRange() }
                return true
            }

            "showPublishWhiteJobRangeDialog" -> {
                mainHandler.post { showPublishWhiteJobRange() }
                return true
            }

            else -> {
                return false
            }
        }
    }
}
