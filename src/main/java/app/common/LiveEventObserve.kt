package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * While the calling composable is on screen, each event posted under [key] reaches [onEvent];
 * with [sticky] the last event posted before also arrives. The observer goes when it leaves.
 */
@Composable
fun <T> lkeEventObserveForever(key: String, sticky: Boolean, onEvent: (T) -> Unit) {
    val current by rememberUpdatedState(onEvent)
    DisposableEffect(key, sticky) {
        val observable = LiveEventBus.get<T>(key)
        val observer = Observer<T> { current(it) }
        if (sticky) observable.observeStickyForever(observer) else observable.observeForever(observer)
        onDispose { observable.removeObserver(observer) }
    }
}
