package unnamed

import android.view.View
import androidx.compose.ui.Modifier
import app.common.setDebouncedClickListener
import com.zendelia.common.util.clickableNoRipple

/** Runs [onClick] on a tap, at most once per [interval] ms, without a ripple (see [clickableNoRipple]). */
fun Modifier.click(interval: Long = 1000L, onClick: () -> Unit): Modifier =
    clickableNoRipple(intervalMillis = interval, onClick = onClick)

/** Runs [onClick] on a tap, at most once per [interval] ms, without a ripple (see [clickableNoRipple]). */
fun Modifier.singleClick(interval: Long = 1000L, onClick: () -> Unit): Modifier =
    clickableNoRipple(intervalMillis = interval, onClick = onClick)

/** Runs [onClick] on a tap, at most once a second, without a ripple (see [clickableNoRipple]). */
fun Modifier.throttleClick(onClick: () -> Unit): Modifier = clickableNoRipple(onClick = onClick)

/** Runs [onClick] on a click of this view, at most once a second (see [setDebouncedClickListener]). */
fun View.click(onClick: () -> Unit) = setDebouncedClickListener { onClick() }

/** Runs [onClick] on a click of this view, at most once a second (see [setDebouncedClickListener]). */
fun View.singleClick(onClick: () -> Unit) = setDebouncedClickListener { onClick() }

/** Runs [onClick] on a click of this view, at most once a second (see [setDebouncedClickListener]). */
fun View.throttleClick(onClick: () -> Unit) = setDebouncedClickListener { onClick() }
