/*
 * A LinearLayout that inflates a layout with three text views and shows a countdown as minutes,
 * seconds and hundredths of a second. startCountDown cancels any running timer, stores the
 * deadline on the elapsedRealtime clock and starts a tick listener that rewrites the three views
 * every 10 ms. Detaching cancels the timer. Reattaching rebuilds it from the stored deadline, so
 * the display catches up with the time that passed while detached, or shows zeros if the deadline
 * has gone by.
 */
package com.zendelia.main.ui.view

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.hjq.shape.view.ShapeTextView
import com.zendelia.main.R

/**
 * 倒计时组件
 */
class CountDownTimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val minutesView: ShapeTextView
    private val secondsView: ShapeTextView
    private val millisView: ShapeTextView
    private var countDownTimer: CountDownTimer? = null
    /**
     * Absolute deadline on the SystemClock.elapsedRealtime clock. It is kept across detach so
     * onAttachedToWindow can work out how much time is left.
     */
    private var endRealtime = 0L

    init {
        LayoutInflater.from(context).inflate(R.layout.view_count_down_timer, this, true)
        minutesView = findViewById(R.id.stv_minutes)
        secondsView = findViewById(R.id.stv_seconds)
        millisView = findViewById(R.id.stv_millis)
    }

    /**
     * Holds the owning view so it can write straight into its private text views. The 10 ms
     * interval matches the hundredths shown.
     */
    private class CountDownTickListener(
        millisInFuture: Long,
        private val view: CountDownTimerView
    ) :
        CountDownTimer(millisInFuture, 10) {
        override fun onTick(millisUntilFinished: Long) {
            // 计算总秒数
            val totalSeconds = millisUntilFinished / 1000
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            // Example: 125,678 ms left gives 125 total seconds, which is 2 minutes and 5 seconds,
            // and 678 / 10 = 67, so the display reads "02 05 67".
            val milliseconds = millisUntilFinished % 1000 / 10 // 精确到十毫秒

            view.minutesView.text = String.format("%02d", minutes)
            view.secondsView.text = String.format("%02d", seconds)
            view.millisView.text = String.format("%02d", milliseconds)
        }

        override fun onFinish() {
            view.minutesView.text = "00"
            view.secondsView.text = "00"
            view.millisView.text = "00"
        }
    }

    /**
     * 开启倒计时
     */
    fun startCountDown(minutes: Int) {
        // minutes * 60 is computed as an Int, then multiplied by 1000L as a Long, so 5 becomes
        // 300,000 ms.
        val millisInFuture = minutes * 60 * 1000L
        // Cancel the old timer first so two timers never write to the same views.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        endRealtime = SystemClock.elapsedRealtime() + millisInFuture
        countDownTimer = CountDownTickListener(millisInFuture, this)
        countDownTimer!!.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Nothing to restore if no countdown was ever started. The field is not cleared when a
        // countdown finishes, so a finished countdown still goes on to the else branch.
        val timer = countDownTimer ?: return
        timer.cancel()
        val remaining = endRealtime - SystemClock.elapsedRealtime()
        if (remaining > 0) {
            countDownTimer = CountDownTickListener(remaining, this)
            countDownTimer!!.start()
        } else {
            // Calling onFinish directly puts the zeros in place without starting a new timer.
            timer.onFinish()
        }
    }

    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }
}
