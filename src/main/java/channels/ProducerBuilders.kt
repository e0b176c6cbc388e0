// ProducerCoroutine is internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package channels

import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume

/**
 * Suspends until the producer's channel is closed and then runs block. Because block is called in
 * finally, it also runs when the wait is cancelled.
 */
public suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // Fails fast unless the current Job is this producer, which means it must be called from
    // inside the producer coroutine itself.
    check(kotlin.coroutines.coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        block()
    }
}

/**
 * Builds a producer like the library's produce, with an added overflow policy and an optional
 * completion handler.
 */
public fun <E> CoroutineScope.produceChannel(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.RENDEZVOUS,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: CompletionHandler? = null,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    val channel = Channel<E>(capacity, onBufferOverflow)
    val newContext = newCoroutineContext(context)
    // The ProducerCoroutine acts both as the scope that block runs in and as the ReceiveChannel
    // returned to the caller.
    val coroutine = ProducerCoroutine(newContext, channel)
    // The handler is attached before start, so it sees the end of the coroutine even if block
    // finishes at once.
    if (onCompletion != null) {
        coroutine.invokeOnCompletion(handler = onCompletion)
    }
    coroutine.start(start, coroutine, block)
    return coroutine
}

/**
 * Same as produceChannel with suspending overflow, default start and no completion handler.
 */
public fun <E> CoroutineScope.produceWithDefaults(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.RENDEZVOUS,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    return produceChannel(context, capacity, BufferOverflow.SUSPEND, CoroutineStart.DEFAULT, null, block)
}
