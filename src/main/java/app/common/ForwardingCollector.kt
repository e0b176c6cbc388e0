/*
 * Passes every emitted value straight to the wrapped collector, adding no behaviour of its own.
 */
package app.common

import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(value)
    }
}
