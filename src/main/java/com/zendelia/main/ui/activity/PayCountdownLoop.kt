package com.zendelia.main.ui.activity

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Steps [current] up to [total]. Each step shows the remaining amount as [minutes] and [seconds]
 * and runs [ticks] down from 99, 6 ms per tick.
 */
suspend fun CoroutineScope.payCountdownLoop(
    current: MutableIntState,
    total: MutableIntState,
    minutes: MutableIntState,
    seconds: MutableIntState,
    ticks: MutableIntState,
) {
    // Runs while current equals total too, so the last step shows 0 minutes 0 seconds before the
    // loop ends.
    while (current.intValue <= total.intValue && isActive) {
        // For example, 125 remaining gives minutes 2 and seconds 5.
        minutes.intValue = (total.intValue - current.intValue) / 60
        seconds.intValue = (total.intValue - current.intValue) % 60
        ticks.intValue = 99
        // Each step lasts about 99 × 6 ms, roughly 0.6 s, plus scheduling delay.
        while (ticks.intValue > 0 && isActive) {
            ticks.intValue = ticks.intValue - 1
            delay(6L)
        }
        current.intValue = current.intValue + 1
    }
}
