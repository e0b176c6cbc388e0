/*
 * Shows a short-video task banner with a countdown, a progress bar and a shaking red-package
 * image, driven by three LiveData values from the view model. Construction inflates and adds the
 * layout, styles the prompt text, starts the shake, then subscribes to the view model. The
 * countdown is redrawn whenever either the remaining or the limit value changes, and each redraw
 * reads the other value's latest state, or 0 if it is unset. When the owner is destroyed, the
 * animator kept in the image's tag and the shake job are cancelled.
 */
package com.zendelia.base.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.base.ui.databinding.ViewShortVideoBannerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import unnamed.EventLogger
import com.zendelia.base.utils.CommonUtils
import app.common.setDebouncedClickListener
import kotlin.math.abs

class ShortVideoBannerView(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val sourceId: Int,
    private val viewModel: ShortVideoInspiritVM
) : FrameLayout(context) {

    private val binding by lazy { ViewShortVideoBannerBinding.inflate(LayoutInflater.from(context)) }

    private var shakeJob: Job? = null

    init {
        setupViews()
        // Observers are tied to lifecycleOwner, so they stop delivering once the owner is
        // destroyed.
        viewModel.stepLiveData.observe(lifecycleOwner) {
            updateVisibility(it)
        }
        viewModel.limitLiveData.observe(lifecycleOwner) {
            // The remaining value goes in as videoDuration and the limit goes in as watchProgress.
            renderCountdown(viewModel.remainLiveData.value ?: 0, it)
        }
        viewModel.remainLiveData.observe(lifecycleOwner) {
            renderCountdown(it, viewModel.limitLiveData.value ?: 0)
        }
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Reads back the AnimatorSet that shakeView stored in the tag, then clears the tag
                // so it no longer holds the animator.
                binding.redPackage.let {
                    (it.tag as? AnimatorSet)?.cancel()
                    it.tag = null
                    it.clearAnimation()
                }
                shakeJob?.cancel()
            }
        })
    }

    private fun updateVisibility(shortVideoButtonStatus: Int?) {
        // A null status or any value other than 0 or 1 hides the whole banner.
        visibility = if (shortVideoButtonStatus == 0 || shortVideoButtonStatus == 1) {
            VISIBLE
        } else {
            GONE
        }
    }

    private fun setupViews() {
        addView(binding.root)

        SpanUtils.with(binding.tv5)
            .append("完成新人视频任务最高可得")
            .append("10元").setForegroundColor(Color.parseColor("#FFED7444"))
            .append("现金红包")
            .create()
        shakeView(binding.redPackage)

        binding.root.setDebouncedClickListener {
            EventLogger.report("WATCH_THE_VIDEO_TO_EARN_CASH_MODULE_HERE", "$sourceId")
            CommonUtils.postLiveEvent("enterYpShortVideo", 4)
        }
    }

    private fun renderCountdown(videoDuration: Long, watchProgress: Long) {
        // When videoDuration is below watchProgress, diff is their gap, so remain 30 and limit 180
        // give 150; otherwise the coerce makes it watchProgress minus itself, which is 0.
        val diff = abs(watchProgress - videoDuration.coerceAtMost(watchProgress))
        val time = diff.toMinutesAndSeconds()
        binding.minute.text = String.format("%02d", time.minutes)
        binding.mills.text = String.format("%02d", time.seconds)
        // The bar runs from 60 to 100 as remain approaches limit, so remain 30 and limit 120 give
        // a ratio of 0.25 and a progress of 70.
        val ratio = videoDuration.toDouble() / watchProgress.toDouble()
        binding.progressBar.progress = (40 * ratio).toInt() + 60
        // Once remain reaches the limit, the countdown fields are hidden and the button switches
        // to its claim text.
        if (videoDuration >= watchProgress) {
            binding.see.text = "立即\n领取"
            binding.tv2.visibility = GONE
            binding.minute.visibility = GONE
            binding.tv3.visibility = GONE
            binding.mills.visibility = GONE
            binding.tv4.text = "任务完成，新手红包待领取"
        } else {
            binding.see.text = "立即\n观看"
            binding.tv2.visibility = VISIBLE
            binding.minute.visibility = VISIBLE
            binding.tv3.visibility = VISIBLE
            binding.mills.visibility = VISIBLE
            binding.tv4.text = "短视频，可领取新手红包"
        }
    }

    private fun shakeView(view: View) {
        // Each 500 ms cycle swings through -10 and 10 degrees three times, and the infinite repeat
        // restarts it from -10.
        val rotate = ObjectAnimator.ofFloat(
            view, "rotation", -10f, 0f, 10f, 0f, -10f, 0f, 10f, 0f, -10f, 0f, 10f, 0f
        )
        rotate.interpolator = AccelerateDecelerateInterpolator() //设置加速器
        rotate.duration = 500
        rotate.repeatMode = ValueAnimator.RESTART
        rotate.repeatCount = ValueAnimator.INFINITE
        val animatorSet = AnimatorSet()
        animatorSet.play(rotate)
        animatorSet.start()
        // Stored here so the destroy observer can cancel the set.
        view.tag = animatorSet
        // Shake for 500 ms, then rest for 800 ms, until the scope is cancelled
        shakeJob = viewModel.launch {
            while (isActive) {
                // Each pause and resume runs on the main thread, where the set was started.
                withContext(Dispatchers.Main) {
                    animatorSet.resume()
                }
                delay(500)
                withContext(Dispatchers.Main) {
                    animatorSet.pause()
                }
                delay(800)
            }
        }
    }
}
