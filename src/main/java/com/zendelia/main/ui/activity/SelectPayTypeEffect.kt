/*
 * Sets pay type 2 when tipState is true and 1 otherwise, then passes the stored value to onSelect.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.MutableState

inline fun LifeVipCenterActivity.selectPayTypeEffect(
    tipState: Boolean,
    onSelect: (Int) -> Unit,
    state: MutableState<Int>,
) {
    LifeVipCenterActivity.setSelectedValue(
        state,
        if (tipState) 2 else 1,
    )
    onSelect(LifeVipCenterActivity.selectedValue(state))
}
