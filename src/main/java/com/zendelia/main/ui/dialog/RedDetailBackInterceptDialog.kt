/*
 * Shows a dialog that cannot be cancelled and, once its view is set up, starts an ad load, a
 * looping progress-bar animation, a 30-minute countdown and a Compose ticker of random payout
 * lines. The type passed in picks the bar's range and which images change. One ValueAnimator field
 * drives the bar and is cancelled on destroy and on every button path. A flow feeds the remaining
 * milliseconds to a collector that splits them across three text views.
 */
package com.zendelia.main.ui.dialog

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import unnamed.throttleClick
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.utils.AdUtils
import com.zendelia.base.utils.CommonUtils
import com.zendelia.main.R
import com.zendelia.main.databinding.DialogRedDetailBackInterceptBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class RedDetailBackInterceptDialog(private val type: Int = 1) :
    BaseDialog<DialogRedDetailBackInterceptBinding>() {


    /**
     * Built once when the dialog is constructed, so the ten random lines stay fixed for this
     * instance.
     */
    private val items = createItems()

    @Composable
    private fun createPopup() {
        // remember keeps the index across recompositions; changing it swaps the animated text and
        // restarts the effect below.
        val index = remember { mutableStateOf(0) }
        AnimatedContent(
            targetState = index.value,
            transitionSpec = { buildContentTransform() },
            label = ""
        ) { targetState ->
            val text = items[targetState]
            Text(
                text = text,
                color = Color(0xFFD37900),
                fontSize = 13.sp,
            )
        }
        // Keyed on the index, so each change starts a new five-second wait; the text advances and
        // wraps from index 9 back to 0.
        LaunchedEffect(index.value) {
            delay(5000)
            index.value =
                if (index.value == items.size - 1) 0 else index.value + 1
        }
    }

    @OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
    private fun AnimatedContentTransitionScope<Int>.buildContentTransform(): ContentTransform {
        // New text enters from one full height below while the old text leaves one full height
        // upward, both fading; clip = false lets the text draw outside the bounds while it slides.
        return (slideInVertically { height -> height } + fadeIn() with
                slideOutVertically { height -> -height } + fadeOut())
            .using(SizeTransform(clip = false))
    }

    private fun createItems(): ArrayList<String> {
        val list = arrayListOf<String>()
        // Ten entries, each with a number from 1000 to 9998 and an amount from 20 to 49, since
        // nextInt excludes its upper bound.
        for (index in 0..9) {
            val item =
                "尾号" + Random.nextInt(1000, 9999) + "工友提现" + Random.nextInt(20, 50) + "元"
            list.add(item)
        }
        return list
    }


    override fun inflateBinding() =
        DialogRedDetailBackInterceptBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // Back presses and outside touches do not dismiss, so the dialog closes only through the
        // click handlers below, which all dismiss.
        setCancelable(false)
        binding.apply {
            ivClose.throttleClick { onCloseClick() }
            ivOpen.throttleClick { onOpenClick() }

            iv1.throttleClick { onIv1Click() }
            iv2.throttleClick { onIv2Click() }
            iv3.throttleClick { onIv3Click() }
            iv4.throttleClick { onIv4Click() }
        }

        CommonUtils.setClickDelay(binding.ivOpen)
        // 显示广告
        showAd(true)
        // 启动动画
        startAnimation()
        // 倒计时
        startCountdown()

        // 初始化compose滚动通知
        binding.tv4.setContent { createPopup() }
    }


    private fun startAnimation() {
        val bottom: Int
        val top: Int
        // Type 1 swaps iv1's image and loops the bar from 20 to 30; type 2 swaps iv1 and iv2 and
        // loops from 45 to 55; any other type keeps the images and loops from 5 to 10.
        when (type) {
            1 -> {
                binding.iv1.setImageResource(R.drawable.ic_red_back_open)
                bottom = 30
                top = 20
            }

            2 -> {
                binding.iv1.setImageResource(R.drawable.ic_red_back_open)
                binding.iv2.setImageResource(R.drawable.ic_red_back_open)
                bottom = 55
                top = 45
            }

            else -> {
                top = 5
                bottom = 10
            }
        }
        // Each one-second cycle accelerates from top to bottom, then jumps back to top because of
        // RESTART, until cancelled.
        animator = ValueAnimator.ofInt(top, bottom).setDuration(1000)
        animator?.let { animator ->
            animator.interpolator = AccelerateInterpolator()
            animator.repeatCount = ValueAnimator.INFINITE // 无限循环
            animator.repeatMode = ValueAnimator.RESTART
            animator.addUpdateListener(::onAnimationUpdate)
            animator.start()
        }
    }

    private var animator: ValueAnimator? = null

    override fun onDestroyView() {
        // Stops the infinite animator so its listener no longer writes to the binding once the
        // view is gone.
        animator?.cancel()
        super.onDestroyView()
    }

    private fun onAnimationUpdate(it: ValueAnimator) {
        val value = it.animatedValue as Int
        runCatching {
            binding.barProgress.progress = value
        }
    }

    private fun onCloseClick() {
        animator?.cancel()
        // Close sends the cancel notification, while open and the four image buttons go through
        // cancelAndDismiss and send confirm.
        notifyCancelClick()
        dismiss()
    }

    private fun onOpenClick() {
        cancelAndDismiss()
    }

    private fun cancelAndDismiss() {
        animator?.cancel()
        notifyConfirmClick()
        dismiss()
    }

    private fun onIv1Click() {
        cancelAndDismiss()
    }

    private fun onIv2Click() {
        cancelAndDismiss()
    }

    private fun onIv3Click() {
        cancelAndDismiss()
    }

    private fun onIv4Click() {
        cancelAndDismiss()
    }

    private fun showAd(isShowToast: Boolean = false, adid: String = "") {
        AdUtils.loadAdvert(
            activity,
            100014,
            122,
            adid,
            isShowToast,
        )
    }

    private fun formatTime(time: Long): String {
        var result = ""
        // SSS pads to three digits, so 877 ms formats as "29:59:877" and 50 ms as "29:59:050". The
        // caller keeps only the first two millisecond digits.
        val pattern = "mm:ss:SSS"
        val timeFormat = SimpleDateFormat(pattern, Locale.CHINESE)
        val currentDate = Date(time)
        // If formatting throws, the empty string is returned, so the caller's substring calls fail
        // inside its runCatching and the texts stay unchanged.
        result = try {
            timeFormat.format(currentDate)
        } catch (e: Exception) {
            e.printStackTrace()
            return result
        }
        return result
    }

    private fun startCountdown(duration: Long = 1800000) {
        // Runs in the dialog's lifecycleScope, so the countdown stops when that scope is
        // cancelled.
        lifecycleScope.launch {
            flow {
                // Steps down by 123 ms and waits 123 ms after each emit; 1800000 is not a multiple
                // of 123, so the last value emitted is 18, not 0.
                for (i in duration downTo 0 step 123) {
                    emit(i)
                    delay(123)
                }
            }.catch {
                // 忽略异常
            }.collect(TimeCollector(this@RedDetailBackInterceptDialog))
        }
    }

    private class TimeCollector(private val dialog: RedDetailBackInterceptDialog) :
        FlowCollector<Long> {
        override suspend fun emit(value: Long) {
            updateTimeViews(value)
        }

        private suspend fun updateTimeViews(value: Long) {
            runCatching {
                // With the colons removed, 1799877 ms gives "2959877", which is shown as 29, 59
                // and 87.
                val time = dialog.formatTime(value).replace(":", "")
                dialog.binding.tv1.text = time.substring(0, 2)
                dialog.binding.tv2.text = time.substring(2, 4)
                dialog.binding.tv3.text = time.substring(4, 6)
            }
        }
    }
}
