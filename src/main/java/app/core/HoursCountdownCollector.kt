/*
 * Formats each emitted millisecond count as two-digit hours, minutes and seconds in three Compose
 * states.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.TimeUnit

/**
 * 小时级倒计时收集器
 * 将剩余的毫秒转换为时-分-秒的格式显示
 */
class HoursCountdownCollector(
    private val hoursState: MutableState<String>,
    private val minutesState: MutableState<String>,
    private val secondsState: MutableState<String>
) : FlowCollector<Long> {
    override suspend fun emit(time: Long) {
        updateClock(time)
    }

    /**
     * 将毫秒转换为时/分/秒并更新对应状态
     */
    private fun updateClock(time: Long) {
        val unit = TimeUnit.MILLISECONDS
        
        // Hours wrap at 24, so whole days are dropped: 90061000 ms shows 01, 01, 01, the same as
        // 3661000 ms.
        hoursState.value = String.format("%02d", unit.toHours(time) % 24)
        minutesState.value = String.format("%02d", unit.toMinutes(time) % 60)
        secondsState.value = String.format("%02d", unit.toSeconds(time) % 60)
    }
}
