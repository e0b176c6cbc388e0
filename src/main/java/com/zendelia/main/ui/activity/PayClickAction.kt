/*
 * Handles a tap on a recharge card. It stores the tapped index in the shared selection, then reads
 * the index back to pick the matching payOptions entry (null when out of range) for the ViewModel.
 * It then records a tracking event and submits through the activity. Setting the index first is
 * what makes the read-back return the tapped card.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.MutableState
import com.zendelia.base.bean.RechargeBean
import app.core.BuryTracker

class PayClickAction(
    private val index: Int,
    private val activity: WorkerMatchActivity,
    private val payOptions: List<RechargeBean?>,
    private val selectedState: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        WorkerMatchActivity.setSelectedIndex(selectedState, index)
        WorkerMatchActivity.getViewModelOf(activity)
            .selectRecharge(
                payOptions.getOrNull(WorkerMatchActivity.getSelectedIndex(selectedState))
            )
        BuryTracker.track("MATCH_WORKER_PAY_CLICK")
        WorkerMatchActivity.submitFromDialog(activity)
    }
}
