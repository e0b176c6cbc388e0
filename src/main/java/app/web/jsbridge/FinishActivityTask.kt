/*
 * Signals job-info completion through the H5ViewModel, then waits for its close-page event to
 * finish the host activity. The observer lasts until the fragment's view is destroyed. run must be
 * called on the main thread because it sets a LiveData value directly.
 */
package app.web.jsbridge

import androidx.lifecycle.Observer
import com.zendelia.base.ktx.observeForeverUntilDestroy
import com.zendelia.base.viewmodel.H5ViewModel
import com.zendelia.web.ui.WebViewFragment

class FinishActivityTask(private val fragment: WebViewFragment, private val viewModel: H5ViewModel) {

    public fun run() {
        viewModel.jobInfoCompleteEvent().value = Unit
        viewModel.closePageEvent().observeForeverUntilDestroy(fragment.viewLifecycleOwner, Observer<Unit> { finishActivity(it) })
    }

    private fun finishActivity(x: Any?) {
        fragment.activity?.let {
            // Skips the finish call when the activity is already closing or gone.
            if (!it.isFinishing && !it.isDestroyed) {
                it.finish()
            }
        }
    }
}
