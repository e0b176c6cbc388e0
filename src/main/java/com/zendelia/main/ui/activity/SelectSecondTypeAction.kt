/*
 * Click callback that sets the selection to 2, then gives onSelect the value read back from state.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.MutableState

class SelectSecondTypeAction(
    private val onSelect: (Int) -> Unit,
    private val state: MutableState<Int>,
) : Function0<Unit> {

    override fun invoke() {
        LifeVipCenterActivity.setSelectedValue(state, 2)
        onSelect(LifeVipCenterActivity.selectedValue(state))
    }
}
