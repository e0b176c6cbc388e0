/*
 * Writes each received countdown value into the shared MutableState, so readers of that state see
 * every tick.
 */
package app.dialog

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 倒计时状态收集器：负责从 Flow 接收倒计时数字并更新状态
 */
class CountdownStateCollector(
    private val state: MutableState<Int>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        state.value = value
    }
}
