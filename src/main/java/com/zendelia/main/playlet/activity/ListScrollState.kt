/*
 * Wraps a LazyListState as a no-argument Boolean function that returns ListStates.isScrolledToEnd
 * for that state.
 */
package com.zendelia.main.playlet.activity

import androidx.compose.foundation.lazy.LazyListState

import unnamed.ListStates

private class ListScrollState(private val state: LazyListState):
    Function0<Boolean> {
    override fun invoke(): Boolean {
        return ListStates.isScrolledToEnd(state)
    }
}
