/*
 * Handles the bridge call "fullJobTypeInfoComplete" by running FinishActivityTask with the shared
 * H5ViewModel on the main thread. Any other method name returns false, meaning the call was not
 * handled here.
 */
package app.web.jsbridge

import androidx.lifecycle.lifecycleScope
import com.zendelia.base.utils.launchSafely
import com.zendelia.base.viewmodel.H5ViewModel
import com.zendelia.web.entities.JsProtocol
import com.zendelia.web.ui.WebViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JobInfoCompleteHandler(override val fragment: WebViewFragment) :
    BridgeHandler(fragment = fragment) {

    /**
     * Initialised once, on first use, from H5ViewModelSupplier. The supplier's declared return
     * type is ViewModel, which is why getViewModel casts it.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, H5ViewModelSupplier)

    private fun getViewModel(): H5ViewModel = viewModelLazy.value as H5ViewModel

    override fun handle(protocol: JsProtocol): Boolean {
        return when (protocol.methodName) {
            "fullJobTypeInfoComplete" -> {
                fragment.lifecycleScope.launchSafely({
                    // FinishActivityTask sets a LiveData value and registers an observer, and both
                    // must happen on the main thread.
                    withContext(Dispatchers.Main) {
                        FinishActivityTask(fragment, getViewModel()).run()
                    }
                })
                true
            }
            else -> false
        }
    }
}
