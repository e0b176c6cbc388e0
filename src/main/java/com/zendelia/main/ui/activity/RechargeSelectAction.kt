/*
 * Handles a card tap by storing the index as selected, giving the view model the matching config,
 * and then calling tryPay.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.MutableState
import com.zendelia.base.bean.RechargeConfig

class RechargeSelectAction(
    private val index: Int,
    private val activity: JobMatchWxRedActivity,
    private val list: List<RechargeConfig?>,
    private val state: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() = onPriceSelected()

    private fun onPriceSelected() {
        state.value = index
        // An out-of-range index yields null here rather than throwing.
        activity.viewModel.setSelectedRecharge(list.getOrNull(state.value))
        activity.tryPay()
    }
}
