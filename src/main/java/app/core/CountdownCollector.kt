/*
 * Turns each emitted millisecond count into zero-padded hour, minute and second strings and writes
 * them into three Compose states, so that a flow of remaining times drives a countdown display.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.TimeUnit

class CountdownCollector(
    private val hoursState: MutableState<String>,
    private val minutesState: MutableState<String>,
    private val secondsState: MutableState<String>
) : FlowCollector<Long> {
    override suspend fun emit(milliseconds: Long) = updateCountdown(milliseconds)

    private fun updateCountdown(milliseconds: Long) {
        // Hours wrap at 24, so days are dropped: 90,000,000 ms is 25 hours and shows as 01.
        hoursState.value = String.format("%02d", TimeUnit.MILLISECONDS.toHours(milliseconds) % 24)
        minutesState.value = String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60)
        secondsState.value = String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60)
    }
}
