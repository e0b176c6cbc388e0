/*
 * Emits 60 down to 0 with one-second pauses: 61 values, ending at zero.
 */
package com.zendelia.main.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun countdownLambda(collector: FlowCollector<Int>) {
    for (i in 60 downTo 0) {
        collector.emit(i)
        delay(1000)
    }
}
