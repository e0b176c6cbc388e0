/*
 * Suspend extension on CoroutineScope that asks the given FocusRequester to take focus.
 */
package com.zendelia.login.ui

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.requestFocusCoroutine(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
