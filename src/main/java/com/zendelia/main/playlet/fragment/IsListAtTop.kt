/*
 * Adapts isAtTop on a LazyListState into a Boolean function that reads the state anew at each
 * call.
 */
package com.zendelia.main.playlet.fragment

import androidx.compose.foundation.lazy.LazyListState
import unnamed.isAtTop

/** 返回 `state.isAtTop()` 的结果。 */
private class IsListAtTop(private val state: LazyListState) : () -> Boolean {
    override fun invoke(): Boolean = state.isAtTop()
}
