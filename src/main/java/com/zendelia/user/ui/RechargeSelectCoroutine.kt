/*
 * A coroutine body run when the selection changes. It resolves the selected recharge config,
 * passes it to onSelected, stores the price discount on the activity and reports an auto-renew
 * click.
 */
package com.zendelia.user.ui

import androidx.compose.runtime.MutableState
import com.zendelia.base.bean.RechargeConfig
import app.core.BuryTracker
import kotlinx.coroutines.CoroutineScope

/**
 * 充值项目选择协程
 */
internal class RechargeSelectCoroutine(
    private val configs: List<RechargeConfig>,
    private val activity: VipCenterActivity,
    private val onSelected: (RechargeConfig?) -> Unit,
    private val selectedState: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 回调选中项
        val selectedItem = if (selectedState.value > configs.size - 1) {
            // An index past the end falls back to the view model default, and so does any index on
            // an empty list.
            activity.viewModel.getDefaultConfig()
        } else {
            configs[selectedState.value]
        }
        onSelected(selectedItem)

        // 更新折扣金额
        val oldPrice = selectedItem?.originalPrice?.toDoubleOrNull()
        val newPrice = selectedItem?.price?.toDoubleOrNull() ?: 0.0
        // For example, original "30" and price "25" give 5.0; an unparsable price counts as 0, and
        // an unparsable or missing original gives 0.0.
        activity.discount = if (oldPrice != null) oldPrice - newPrice else 0.0

        // 埋点
        if (selectedItem?.automaticRenewalFlag == 1) {
            BuryTracker.report("VIP_AUTO_MONTH_BUTTON_CLICK")
        }
    }
}
