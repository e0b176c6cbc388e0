/*
 * Shows the DP SDK draw widget with channel type 2, where the draw fragment uses 1. Its draw and
 * ad listeners override nothing. The widget is created once per view, on the first RESUME
 * lifecycle event after the SDK reports a successful start, and its fragment is then placed into
 * the grid frame. onDestroyView releases it, and each onResume logs a fixed event code.
 */
package com.zendelia.main.ui.fragment.video

import android.view.View
import androidx.lifecycle.Observer
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget
import com.zendelia.base.ui.BaseFragment
import com.zendelia.main.databinding.FragmentFollowVideoBinding
import com.zendelia.main.util.ShortVideoHelper
import unnamed.DPWidgetFactory
import unnamed.EventLogger
import app.util.DialogState

class FollowVideoFragment : BaseFragment<FragmentFollowVideoBinding>() {
    private var drawWidget: IDPWidget? = null

    private val drawListener = FollowDrawListener()

    private val adListener =
        FollowAdListener()

    override fun createBinding(): FragmentFollowVideoBinding {
        return FragmentFollowVideoBinding.inflate(layoutInflater)
    }

    private fun createDrawWidget() {
        val params = DPWidgetDrawParams.obtain()
            .adOffset(0)
            .drawContentType(1)
            .drawChannelType(2)
            .hideChannelName(true)
            .hideClose(true, null)
            .listener(drawListener)
            .adListener(adListener)
        // Only builds the widget; initView attaches its fragment right after this call.
        drawWidget = DPWidgetFactory.getInstance().createDrawWidget(params)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        drawWidget?.destroy()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, whether or not the widget exists yet.
        EventLogger.logEvent("160005")
    }

    override fun initView() {
        super.initView()
        lifecycleEvents.observe(viewLifecycleOwner, object : Observer<DialogState> {
            // the widget is created only once, after the SDK has started
            private var isLogin = false
            override fun onChanged(value: DialogState) {
                // Rechecked on every RESUME, so the error view hides once the SDK starts later.
                if (value == DialogState.RESUME) {
                    viewBinding.initError.visibility =
                        if (DPSdk.isStartSuccess()) View.GONE else View.VISIBLE
                }
                // A RESUME before the SDK starts leaves isLogin false, so a later RESUME can still
                // create the widget.
                if (value == DialogState.RESUME && !isLogin && DPSdk.isStartSuccess()) {
                    isLogin = true
                    createDrawWidget()
                    drawWidget?.let {
                        // Allowing state loss avoids an exception if the state was already saved.
                        childFragmentManager.beginTransaction()
                            .replace(viewBinding.gridFrame.id, it.fragment)
                            .commitAllowingStateLoss()
                    }
                }
            }
        })
    }

    override fun initObserver() {
        super.initObserver()
        ShortVideoHelper.observeFromFragment(this)
    }

}
