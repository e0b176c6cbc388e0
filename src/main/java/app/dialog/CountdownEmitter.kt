/*
 * Emits the starting state value and then counts down to 0 inclusive, one value per second.
 */
package app.dialog

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * 倒计时发射器：负责倒计时的数字发射逻辑
 */
class CountdownEmitter(
    private val state: MutableState<Int>
) {
    suspend fun emit(collector: FlowCollector<Int>) {
        var currentSecond = state.value
        
        // The state is read only once, before this loop. A start of 3 emits 3, 2, 1, 0, and a
        // negative start emits nothing.
        while (currentSecond > -1) {
            collector.emit(currentSecond)
            
            delay(1000)
            currentSecond -= 1
        }
    }
}
