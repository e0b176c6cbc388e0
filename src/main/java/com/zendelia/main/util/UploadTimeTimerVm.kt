/*
 * Measures time on screen in ten-second ticks and hands each elapsed span to uploadServer.
 * startTimer and stopAndFlush are driven by resume and pause.
 */
package com.zendelia.main.util

import com.zendelia.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class UploadTimeTimerVm : BaseViewModel() {
    companion object {
        private const val STABLE = 10_000L
    }

    /**
     * 计时器
     */
    private var timerJob: Job? = null
    private var lastTickMillis = 0L

    /**
     * 启动/重置定时器
     */
    fun startTimer() {
        // Cancelling first keeps a single loop alive even if resume fires twice.
        timerJob?.cancel()
        lastTickMillis = System.currentTimeMillis()
        timerJob =
            launch {
                if (!isActive) return@launch
                delay(STABLE)
                do {
                    val now = System.currentTimeMillis()
                    // Starting at t=0, the check holds at t=10000 and 10000 is reported.
                    if (lastTickMillis <= now - STABLE) {
                        lastTickMillis = now
                        uploadServer(STABLE)
                    }
                    if (isActive) delay(STABLE)
                    //如果 context 已死，dropout（循环结束）
                } while (isActive)
            }
    }

    /**
     * 释放定时器
     */
    fun stopAndFlush() {
        timerJob?.cancel()
        val now = System.currentTimeMillis()
        val delta = now - lastTickMillis
        // If the timer stops 3500 ms after the last tick, 3500 is reported; spans under one second
        // are dropped.
        if (delta < 1000) return
        uploadServer(delta)
        lastTickMillis = now
    }

    private fun uploadServer(deltaMillis: Long) {
        launch {
        }
    }
}
