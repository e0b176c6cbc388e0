/*
 * Suspends for 800 ms and then asks the focus requester for focus. If the coroutine is cancelled
 * during the delay, the request is skipped.
 */
package com.zendelia.main.playlet.activity

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * 延迟请求焦点
 */
internal class RequestFocusDelayed(
    private val focusRequester: FocusRequester
) {
    suspend operator fun invoke() {
        delay(800)
        focusRequester.requestFocus()
    }
}
