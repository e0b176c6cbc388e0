package app.common

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/**
 * The string is the event key, so equal strings share one channel.
 */
fun String.getEvent(): Observable<Any> {
    return LiveEventBus.get(this)
}

// shell
/** The channel of [key] with its value type, as callers write getEvent<T>("key"). */
@JvmName("getEventOf")
fun <T> getEvent(key: String): Observable<T> = LiveEventBus.get(key)
