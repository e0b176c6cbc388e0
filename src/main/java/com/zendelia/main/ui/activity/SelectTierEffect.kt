package com.zendelia.main.ui.activity

import androidx.compose.runtime.MutableState
import com.zendelia.main.entities.RechargeConfig

inline fun LifeVipCenterActivity.selectTierEffect(
    tiers: List<RechargeConfig?>,
    onSelect: (RechargeConfig?) -> Unit,
    state: MutableState<Int>,
) {
    // The stored index must lie within tiers, or this throws.
    val config = tiers[LifeVipCenterActivity.tierIndex(state)]
    onSelect(config)
    // Saving is the original price minus the price; 0 when the original price is missing or not a number
    val saved = config?.originalPrice?.let { orig ->
        orig.toDoubleOrNull()?.let { original ->
            original - (config.price?.toDoubleOrNull() ?: 0.0)
        }
    } ?: 0.0
    // Example: original "99" and price "69" give 30.0. If the price is missing, the full 99.0 is
    // shown.
    LifeVipCenterActivity.showSavedPrice(this, saved)
}
