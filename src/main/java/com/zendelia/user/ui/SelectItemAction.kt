/*
 * A click action that writes its fixed index into the shared selection state.
 */
package com.zendelia.user.ui

import androidx.compose.runtime.MutableState

internal class SelectItemAction(
    private val index: Int,
    private val selectedState: MutableState<Int>,
) : () -> Unit {

    override fun invoke() {
        selectedState.value = index
    }
}
