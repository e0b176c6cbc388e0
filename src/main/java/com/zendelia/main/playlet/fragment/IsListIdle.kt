/*
 * Reads isScrollInProgress again on each call, so the answer reflects the list at call time.
 */
package com.zendelia.main.playlet.fragment

import androidx.compose.foundation.lazy.LazyListState

/** 列表没有在滚动时返回 true。 */
private class IsListIdle(private val state: LazyListState) : () -> Boolean {
    override fun invoke(): Boolean = !state.isScrollInProgress
}
