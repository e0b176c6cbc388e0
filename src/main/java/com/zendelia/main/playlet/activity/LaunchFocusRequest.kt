/*
 * Starts a coroutine in the given scope that requests focus after RequestFocusDelayed's wait. The
 * call returns at once without waiting for focus.
 */
package com.zendelia.main.playlet.activity

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 在协程中执行焦点请求
 */
internal class LaunchFocusRequest(
    private val scope: CoroutineScope,
    private val focusRequester: FocusRequester
) {
    operator fun invoke() {
        scope.launch {
            RequestFocusDelayed(focusRequester)()
        }
    }
}
