/*
 * Compose helpers: a ripple-free click modifier that refuses taps too soon after the last accepted
 * one, an endlessly reversing float, and a keyboard-open flag derived from a View's visible window
 * frame on each global layout.
 */
package com.zendelia.common.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalFocusManager

/**
 * The window length chains through intervalMillis, interval, clickInterval and debounceMillis, so
 * any one of them sets it unless a later one is also passed.
 */
fun Modifier.clickableNoRipple(
    tips: () -> Unit = {},
    intervalMillis: Long = 1000L,
    clearFocus: Boolean = true,
    clickable: Boolean = true,
    interval: Long = intervalMillis,
    clickInterval: Long = interval,
    debounceMillis: Long = clickInterval,
    onClick: () -> Unit
): Modifier =
    composed {
        // Not clickable: taps pass through to what lies below.
        if (!clickable) return@composed this

        // Time of the last accepted tap; refused taps leave it unchanged, so with a 1000 ms
        // window, taps at 5000, 5600 and 6100 run, are refused, and run.
        val lastClickTimestamp = remember { mutableStateOf(0L) }

        val focusManager = LocalFocusManager.current

        val mutableInteractionSource = remember { MutableInteractionSource() }

        clickable(
            interactionSource = mutableInteractionSource, indication = null, onClick = {

                if (clearFocus) focusManager.clearFocus()
                val currentTimestamp = System.currentTimeMillis()
                if (currentTimestamp - lastClickTimestamp.value < debounceMillis) {
                    // Focus has already been cleared even for a refused tap, and [tips] runs
                    // instead of [onClick].
                    tips()
                    return@clickable
                }
                onClick()

                lastClickTimestamp.value = currentTimestamp
            })
    }

@Composable
fun getAnimaValue(initialValue: Float = 1f, targetValue: Float = 0.9f, durationMillis: Int = 400): Float {
    val infiniteTransition = rememberInfiniteTransition("")
    // Moves from initialValue to targetValue over durationMillis and back, repeating forever, so
    // reading it recomposes the caller each frame.
    val value by infiniteTransition.animateFloat(
        initialValue = initialValue,
        targetValue = targetValue,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis),
            RepeatMode.Reverse
        ),
        label = ""
    )
    return value
}

@Composable
fun View?.keyboardIsOpen(): Boolean {
    val isOpen = remember { mutableStateOf(false) }

    // Keyed on Unit, so the listener is added once when this enters composition and removed when
    // it leaves; a null View registers nothing and the result stays false.
    DisposableEffect(Unit) {
        val viewTreeObserver = this@keyboardIsOpen?.viewTreeObserver
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            this@keyboardIsOpen?.let { view ->
                val r = Rect()
                view.getWindowVisibleDisplayFrame(r)
                // For example, a view height of 2000 and a visible bottom of 1400 give 600, above
                // the 15% limit of 300, so the keyboard counts as open.
                val screenHeight = view.height

                // 如果键盘打开，可视区域将小于屏幕高度的大小
                val keypadHeight = screenHeight - r.bottom

                // 判断键盘是否打开，阈值可以根据设备调整
                isOpen.value = keypadHeight > screenHeight * 0.15
            }
        }

        // 注册监听器
        viewTreeObserver?.addOnGlobalLayoutListener(listener)

        // 当Composable被销毁时，移除监听器
        onDispose {
            viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
    }

    return isOpen.value
}

// im
/** [modifier] made clickable without a ripple (see [Modifier.clickableNoRipple]), [block] run at most once per [interval] ms. */
fun clickableNoRipple(modifier: Modifier, interval: Long = 1000L, block: () -> Unit): Modifier =
    modifier.clickableNoRipple(interval = interval, onClick = block)
