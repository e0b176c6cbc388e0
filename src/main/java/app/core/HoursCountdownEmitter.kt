/*
 * Emits startTime first. After each one-second delay it emits a value 1000 ms lower, and it stops
 * after the last non-negative step.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/**
 * 小时级倒计时发射器
 * 负责从开始时间倒数，每隔 1000ms 发出一次剩余时间
 */
class HoursCountdownEmitter(
    private val startTime: Long,
    private val scope: CoroutineScope
) {
    /**
     * 发出倒计时数据到 [FlowCollector]
     * @param collector 数据收集器
     */
    suspend fun emitTo(collector: FlowCollector<Long>) {
        val startMillis = startTime
        // For 2000 this is 0, so 2000, 1000 and 0 are emitted. isActive is read from the stored
        // scope, not from the caller's coroutine.
        val endMillis = (startMillis downTo 0L step 1000L).last
        var current = startMillis

        if (endMillis > current) return

        while (scope.isActive) {
            collector.emit(current)
            delay(1000L)
            if (current == endMillis) break
            current += -1000L
        }
    }
}
