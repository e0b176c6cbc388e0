package app.common

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/**
 * The string is the event key, so equal strings share one channel.
 */
fun String.getEvent(): Observable<Any> {
    return LiveEventBus.get(this)
}

// core: the call forms of String.getEvent; with a type argument the channel is typed
@JvmName("getEventAny")
fun getEvent(key: String): Observable<Any> = key.getEvent()

@JvmName("getTypedEvent")
fun <T> getEvent(key: String): Observable<T> = LiveEventBus.get(key)
