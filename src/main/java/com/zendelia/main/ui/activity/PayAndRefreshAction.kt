/*
 * Callback that refreshes the view model first and then runs the activity's pay-success handling.
 */
package com.zendelia.main.ui.activity

class PayAndRefreshAction(
    private val activity: LifeVipCenterActivity,
) : Function0<Unit> {

    override fun invoke() {
        LifeVipCenterActivity.viewModel(activity).refresh()
        LifeVipCenterActivity.onPaySuccess(activity)
    }
}
