/*
 * Routes the job-match bridge calls. Skipping runs SkipJobMatchTask and completing runs
 * CompletePayFlowTask, each in a coroutine tied to the fragment's lifecycle. Unknown names return
 * false.
 */
package app.web.jsbridge

import androidx.lifecycle.lifecycleScope
import com.zendelia.web.entities.JsProtocol
import com.zendelia.web.ui.WebViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JobMatchHandler(override val fragment: WebViewFragment) : BridgeHandler(fragment) {

    override fun handle(protocol: JsProtocol): Boolean {
        return when (protocol.methodName) {
            "skipJobMatch" -> {
                fragment.lifecycleScope.launch {
                    SkipJobMatchTask(protocol, fragment).run()
                }
                // Returns before the task finishes, and the web page gets no callback for either
                // call.
                true
            }
            "completeJobMatch" -> {
                fragment.lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        CompletePayFlowTask(fragment).run()
                    }
                }
                true
            }
            else -> false
        }
    }
}
