/*
 * Announces an interrupted pay flow on the "payFlowStatus" live event, then finishes the
 * fragment's activity if one is attached.
 */
package app.web.jsbridge

import annotation.PayFlowStatus
import com.zendelia.base.utils.postLiveEvent
import com.zendelia.web.ui.WebViewFragment

class InterruptPayFlowTask(private val fragment: WebViewFragment) {

    public fun run() {
        postLiveEvent("payFlowStatus", PayFlowStatus.Interrupt)
        fragment.activity?.finish()
    }
}
