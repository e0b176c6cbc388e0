package app.common

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/**
 * The string is the event key, so equal strings share one channel.
 */
fun String.getEvent(): Observable<Any> {
    return LiveEventBus.get(this)
}

// jobs
/** The bus channel for [key], typed by its callers. */
@JvmName("getEventOf")
fun <T> getEvent(key: String): Observable<T> = LiveEventBus.get(key)
