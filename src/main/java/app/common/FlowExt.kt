/*
 * Moves upstream flow execution onto the IO or Main dispatcher, and wraps a flow so an action runs
 * after it finishes.
 */
package app.common

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

fun <T> Flow<T>.flowOnIo(): Flow<T> {
    return this.flowOn(Dispatchers.IO)
}

fun <T> Flow<T>.flowOnMain(): Flow<T> {
    return this.flowOn(Dispatchers.Main)
}

fun <T> Flow<T>.collectThen(action: () -> Unit): Flow<T> {
    return flow {
        this@collectThen.collect(ForwardingCollector(this))
        // The action runs only after upstream completes normally; an exception or cancellation
        // skips it.
        action()
    }
}
