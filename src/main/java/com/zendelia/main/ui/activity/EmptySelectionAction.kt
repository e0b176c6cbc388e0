/*
 * Pay button callback: pays with the selected tier index and pay type, or shows a toast when no
 * tier is chosen.
 */
package com.zendelia.main.ui.activity

import toast.ToastUtils

class EmptySelectionAction(
    private val activity: LifeVipCenterActivity,
) : Function0<Unit> {

    override fun invoke() {
        // -1 means no tier is selected.
        if (LifeVipCenterActivity.selectedTierIndex(activity) == -1) {
            ToastUtils.show("请先选择充值档位")
        } else {
            LifeVipCenterActivity.viewModel(activity).pay(
                LifeVipCenterActivity.selectedTierIndex(activity),
                LifeVipCenterActivity.selectedPayType(activity),
            )
        }
    }
}
