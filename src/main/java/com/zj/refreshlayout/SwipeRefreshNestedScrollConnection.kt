/*
 * Lets a Compose nested scroll drive a pull-to-refresh indicator held in SwipeRefreshState.
 * Leftover downward drag after the child scrolls pulls the indicator down, and upward drag is
 * taken first to push it back; both paths go through consumeScroll. When a fling starts, onRefresh
 * fires if the indicator has reached the offset given to setOffset. Nothing is consumed until
 * setEnabled(true) is called, or while refreshing.
 */
package com.zj.refreshlayout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import swiperefresh.SwipeRefreshState
import kotlin.math.abs

class SwipeRefreshNestedScrollConnection(
    private val state: SwipeRefreshState,
    private val coroutineScope: CoroutineScope,
    private val onRefresh: () -> Unit
) : NestedScrollConnection {
    private val threshold: Float = 0.5f
    private var enabled: Boolean = false

    private var offset: Float = 0f

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    fun setOffset(value: Float) {
        offset = value
    }

    fun getOffset(): Float {
        return offset
    }

    /**
     * Drag is halved by threshold before moving the indicator, which cannot go below 0, and the
     * consumed part is scaled back to drag units. For example, with offset 10 and available.y -30,
     * newOffset is max(-5, 0) = 0, consumed is -10 and the return is -20, so the child still gets
     * -10.
     */
    fun consumeScroll(
        available: Offset
    ): Offset {
        state.isSwipeInProgress = true
        val newOffset =
            (available.y * this.threshold + state.offset).coerceAtLeast(0f)
        val dragConsumed = newOffset - state.offset
        return if (abs(dragConsumed) >= 0.5f) {
            coroutineScope.launch {
                state.animateOffsetTo(newOffset)
            }

            Offset(
                x = 0f,
                y = dragConsumed / this.threshold
            )
        } else {
            Offset.Zero
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (!enabled) return Offset.Zero
        if (state.isRefreshing) return Offset.Zero

        return if (source == NestedScrollSource.Drag && available.y > 0) {
            consumeScroll(available)
        } else {
            Offset.Zero
        }
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (!enabled) return Offset.Zero
        if (state.isRefreshing) return Offset.Zero
        return if (source == NestedScrollSource.Drag && available.y < 0) {
            consumeScroll(available)
        } else {
            Offset.Zero
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return super.onPostFling(consumed, available)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // With the default offset of 0, this check passes at any non-negative indicator position.
        if (!state.isRefreshing && state.offset >= getOffset()) {
            onRefresh()
        }
        state.isSwipeInProgress = false
        return Velocity.Zero
    }
}
