/*
 * Emits a millisecond countdown in 1000 ms steps, with a one-second pause after each value.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

class CountdownEmitter(
    private val startTime: Long,
    private val scope: CoroutineScope
) {
    /**
     * 发出倒计时数据到 [FlowCollector]
     * @param collector 数据收集器
     */
    suspend fun emitTo(collector: FlowCollector<Long>) {
        val totalTime = startTime
        // This is the last value reached in 1000 ms steps: 3500 gives 3500, 2500, 1500, 500. A
        // negative start gives an empty progression whose last is 0, so the guard returns.
        val endTimeMillis = (totalTime downTo 0L step 1000L).last

        if (endTimeMillis > totalTime) return

        var countdown = totalTime
        while (scope.isActive) {
            collector.emit(countdown)
            delay(1000L)
            // Checked after the delay, so the final value also gets a full second.
            if (countdown == endTimeMillis) break
            countdown += -1000L
        }
    }
}
