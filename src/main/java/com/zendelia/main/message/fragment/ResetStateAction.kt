/*
 * Each call sets the wrapped Boolean state back to false through MessageListFragment.setState.
 */
package com.zendelia.main.message.fragment

import androidx.compose.runtime.MutableState

internal class ResetStateAction(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        MessageListFragment.setState(state, false)
    }
}
