/*
 * Emits a countdown in 1000 ms steps, one value per second. During each second it also runs a
 * two-digit animation in a separate String state.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 倒计时发射器与进度动画逻辑封装
 * 负责以 1000ms 为步长发出剩余时间，并在每一秒内启动一段 100 步的递减数字动画
 */
class TickerEmitter(
    private val startTime: Long,
    private val scope: CoroutineScope,
    private val vipSecondsState: MutableState<String>
) {
    /**
     * 发出倒计时数据到 [FlowCollector]
     * @param collector 数据收集器
     */
    suspend fun emitTo(collector: FlowCollector<Long>) {
        val startMillis = startTime
        val endMillis = (startMillis downTo 0L step 1000L).last
        var current = startMillis

        if (endMillis > current) return

        // 首次先发射初始值
        if (!scope.isActive) return
        // The first value goes out before any animation or delay.
        collector.emit(current)

        // 连续递减倒计时逻辑
        while (true) {
            // 100 步递减动画（可取消）
            val vipAnimationJob = scope.launch {
                // This runs in a coroutine launched in the stored scope, beside this loop. It
                // writes 99 down to 00 with 7 ms delays, at least 700 ms in all, so it usually
                // ends before the cancel below.
                for (i in 0 until 100) {
                    if (!scope.isActive) break
                    delay(7L)
                    // 动画逻辑
                    val progress = 99 - i
                    vipSecondsState.value = "%02d".format(progress)
                }
            }

            delay(1000L)
            // 不等动画，直接取消
            vipAnimationJob.cancel()

            // The final value also gets its full second and animation before the loop ends.
            if (current == endMillis) break
            current += -1000L 
            if (!scope.isActive) break
            collector.emit(current)
        }
    }
}
