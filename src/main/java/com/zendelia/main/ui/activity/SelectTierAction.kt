/*
 * Click callback that selects the captured tier index through the activity's selectTier.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.MutableState

class SelectTierAction(
    private val index: Int,
    private val state: MutableState<Int>,
) : Function0<Unit> {

    override fun invoke() {
        LifeVipCenterActivity.selectTier(state, index)
    }
}
