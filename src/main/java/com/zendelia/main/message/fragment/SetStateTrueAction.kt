/*
 * Click action that sets a Compose MutableState<Boolean> to true through
 * MessageListFragment.setBooleanStateValue.
 */
package com.zendelia.main.message.fragment

import androidx.compose.runtime.MutableState

class SetStateTrueAction(
    private val state: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke(): Unit {
        MessageListFragment.setBooleanStateValue(state = state, value = true)
    }
}
