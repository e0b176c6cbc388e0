/*
 * A coroutine body that sets the pay-type state from the auto-renew flag, then reports the new
 * value to onSelected.
 */
package com.zendelia.user.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class PayTypeSelectCoroutine(
    private val isAutoRenew: Boolean,
    private val onSelected: (Int) -> Unit,
    private val payTypeState: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Yields 2 when auto-renewing, otherwise 1.
        payTypeState.value = if (isAutoRenew) 2 else 1
        onSelected(payTypeState.value)
    }
}
