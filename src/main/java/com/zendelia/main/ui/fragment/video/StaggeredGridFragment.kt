/*
 * Hosts a staggered video grid from the content SDK in a child fragment, but only after the SDK
 * reports a successful start. The observer on lifecycleEvents drives this. On each RESUME it shows
 * or hides the initError view. On the first RESUME with the SDK started, it builds the widget and
 * swaps the widget's fragment into gridFrame. The widget sits in a nullable field that this
 * observer and onDestroyView share, and onDestroyView destroys it only if it was built.
 */
package com.zendelia.main.ui.fragment.video

import android.view.View
import androidx.lifecycle.Observer
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetGridParams
import com.bytedance.sdk.dp.IDPWidget
import com.zendelia.base.ui.BaseFragment
import com.zendelia.main.databinding.FragmentStaggeredGridBinding
import unnamed.DPWidgetFactory
import unnamed.EventLogger
import app.util.DialogState

class StaggeredGridFragment : BaseFragment<FragmentStaggeredGridBinding>() {
    override fun createViewBinding(): FragmentStaggeredGridBinding {
        return FragmentStaggeredGridBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until a started resume builds it, so the safe call in onDestroyView skips destroy
     * when the SDK never started.
     */
    private var widget: IDPWidget? = null

    private fun buildWidget() {
        widget = DPWidgetFactory.getInstance()
            .createStaggeredGrid(
                DPWidgetGridParams.obtain().cardStyle(2)
                    .adListener(StaggeredGridAdListener()).listener(StaggeredGridListener())
            )

    }

    override fun onDestroyView() {
        super.onDestroyView()
        widget?.destroy()
    }

    override fun onResume() {
        super.onResume()
        EventLogger.logPage("160002")
    }

    override fun initObserver() {
        super.initObserver()

        lifecycleEvents.observe(viewLifecycleOwner,object : Observer<DialogState>{
            // Lives in this observer object rather than the fragment, so each registered observer
            // builds at most one widget.
            var widgetCreated = false
            override fun onChanged(value: DialogState) {

                if (value == DialogState.RESUME) {
                    // Runs on every resume, so the error view hides on a later resume once the SDK
                    // has started.
                    viewBinding.initError.setVisibility(if (DPSdk.isStartSuccess()) View.GONE else View.VISIBLE)
                }
                // The widget is built only once, on the first resume after the SDK has started
                if (value == DialogState.RESUME && !widgetCreated && DPSdk.isStartSuccess()) {
                    widgetCreated = true
                    buildWidget()
                    // Commits allowing state loss, so the swap does not throw if the fragment's
                    // state was already saved.
                    widget?.let { widget ->
                        childFragmentManager.beginTransaction()
                            .replace(viewBinding.gridFrame.id, widget.fragment)
                            .commitAllowingStateLoss()
                    }
                }
            }

        })
    }
}
