/*
 * Embeds a DP SDK draw video widget and keeps two activity-scoped view models in step with its
 * playback. The draw listener reports play on a page change or continue and pause on a pause, and
 * records that state in a fragment-scoped flag. The base fragment's lifecycle events build the
 * widget once per view after the SDK has started, and replay play or pause on each later event
 * using the flag.
 */
package com.zendelia.main.ui.fragment.video

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.zendelia.base.ui.BaseFragment
import com.zendelia.base.widget.ShortVideoInspiritVM
import com.zendelia.base.widget.VideoRedPackgeVM
import com.zendelia.main.databinding.FragmentDrawVideoBinding
import com.zendelia.main.util.ShortVideoHelper
import unnamed.DPWidgetFactory
import app.util.DialogState

class DrawVideoFragment : BaseFragment<FragmentDrawVideoBinding>() {
    /**
     * Fragment-scoped, unlike the two below, which are shared by every fragment of the host
     * activity that asks for the same types.
     */
    private val drawViewModel by viewModels<DrawVideoVM>()
    private val redPackageViewModel by activityViewModels<VideoRedPackgeVM>()
    private val inspiritViewModel by activityViewModels<ShortVideoInspiritVM>()
    private var drawWidget: IDPWidget? = null


    /**
     * 创建视频流外流需要监听视频的状态
     */
    private val drawListener = object : IDPDrawListener() {
        override fun onDPPageChange(position: Int, extValue: MutableMap<String, Any>?) {
            super.onDPPageChange(position, extValue)
            // A page change counts as playback, so swiping to a new video reports play again.
            drawViewModel.isActive = true
            redPackageViewModel.onVideoPlay()
            inspiritViewModel.onVideoPlay()
        }

        override fun onDPVideoContinue(map: MutableMap<String, Any>?) {
            super.onDPVideoContinue(map)
            drawViewModel.isActive = true
            redPackageViewModel.onVideoPlay()
            inspiritViewModel.onVideoPlay()
        }

        override fun onDPVideoPause(map: MutableMap<String, Any>?) {
            super.onDPVideoPause(map)
            // Clearing the flag keeps the next RESUME event from reporting play while the video is
            // still paused.
            drawViewModel.isActive = false
            redPackageViewModel.onVideoPause()
            inspiritViewModel.onVideoPause()
        }
    }

    private val adListener = DrawVideoAdListener()

    override fun createBinding(): FragmentDrawVideoBinding =
        FragmentDrawVideoBinding.inflate(layoutInflater)

    private fun createDrawWidget() {
        val params = DPWidgetDrawParams.obtain()
            .adOffset(0)
            .drawContentType(1)
            .drawChannelType(1)
            .hideChannelName(true)
            .hideClose(true, null)
            .listener(drawListener)
            .adListener(adListener)
        // Only builds the widget; the caller must still attach its fragment to the layout.
        drawWidget = DPWidgetFactory.getInstance().createDrawWidget(params)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        drawWidget?.destroy()
    }

    override fun initView() {
        super.initView()
        lifecycleEvents.observe(viewLifecycleOwner, object : Observer<DialogState> {
            // the widget is created only once, after the SDK has started
            private var isLogin = false
            override fun onChanged(value: DialogState) {
                if (value == DialogState.RESUME) {
                    // Rechecked on every RESUME, so the error view hides once the SDK has started
                    // later.
                    viewBinding.initError.visibility =
                        if (DPSdk.isStartSuccess()) View.GONE else View.VISIBLE
                }
                // Example: a first RESUME before the SDK starts shows the error and leaves isLogin
                // false; a later RESUME after the start creates and attaches the widget.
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
        // Every RESUME reports a fragment resume but resumes play only if the last SDK event was
        // play; any other event pauses both view models.
        lifecycleEvents.observe(viewLifecycleOwner) {
            if (it == DialogState.RESUME) {
                redPackageViewModel.onFragmentResume()
                if (drawViewModel.isActive) {
                    redPackageViewModel.onVideoPlay()
                    inspiritViewModel.onVideoPlay()
                }
            } else {
                redPackageViewModel.onVideoPause()
                inspiritViewModel.onVideoPause()
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        ShortVideoHelper.observeFromFragment(this)
    }

}
