/*
 * Retry callback that reloads data by refreshing the activity's view model.
 */
package com.zendelia.main.ui.activity

class PayRetryAction(
    private val activity: LifeVipCenterActivity,
) : Function0<Unit> {

    override fun invoke() {
        LifeVipCenterActivity.viewModel(activity).refresh()
    }
}
