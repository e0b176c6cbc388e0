/*
 * Splits each emitted millisecond count into days, hours, minutes and seconds, and writes them
 * into four Compose states as strings.
 */
package app.core

import androidx.compose.runtime.MutableState
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.TimeUnit

/**
 * 天级倒计时收集器
 * 将剩余的毫秒转换为天-小时-分钟-秒的格式显示
 */
class DaysCountdownCollector(
    private val daysState: MutableState<String>,
    private val hoursState: MutableState<String>,
    private val minutesState: MutableState<String>,
    private val secondsState: MutableState<String>
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        updateCountdown(value)
    }

    /**
     * 将毫秒转换为天/小时/分钟/秒并更新对应状态
     */
    private fun updateCountdown(time: Long) {
        // For example, 90061000 ms gives "1", "01", "01", "01". Days are neither padded nor
        // wrapped, while each smaller unit is reduced modulo the next larger unit and padded to
        // two digits.
        val unit = TimeUnit.MILLISECONDS
        daysState.value = unit.toDays(time).toString()

        // 补零逻辑
        val hours = unit.toHours(time) % 24
        hoursState.value = String.format("%02d", hours)

        val minutes = unit.toMinutes(time) % 60
        minutesState.value = String.format("%02d", minutes)

        val seconds = unit.toSeconds(time) % 60
        secondsState.value = String.format("%02d", seconds)

        // Logs the four values just written, once per emission.
        LogUtils.d("${daysState.value}天 ${hoursState.value}小时 ${minutesState.value}分钟 ${secondsState.value}秒")
    }
}
