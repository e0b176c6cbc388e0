/*
 * Parses the job-match params and asks the IMain service to fetch dialog config for the channel
 * launch type. It then interrupts the pay flow on the main thread.
 */
package app.web.jsbridge

import com.blankj.utilcode.util.GsonUtils
import com.zendelia.base.api.IMain
import com.zendelia.web.entities.JsProtocol
import com.zendelia.web.parser.JobMatchParams
import com.zendelia.web.ui.WebViewFragment
import locator.hashtable
import locator.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SkipJobMatchTask constructor(private val protocol: JsProtocol, private val fragment: WebViewFragment) {

    public suspend fun run() {
        // Any exception from parsing, service lookup or the fetch is swallowed, so the interrupt
        // below still runs after such a failure.
        try {
            val params = GsonUtils.fromJson(protocol.params, JobMatchParams::class.java)
            hashtable.getOrPut(IMain::class.java) { ServiceLocator.getInstance().getService(IMain::class.java) }.let { main ->
                (main as? IMain)?.fetchDialogConfig(params.channelLaunchType)
            }
        } catch (e: Exception) {
        }
        withContext(Dispatchers.Main) {
            InterruptPayFlowTask(fragment).run()
        }
    }
}
