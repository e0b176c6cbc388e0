/*
 * Supplies the content of a lazy row by emitting one VipItemContent call per recharge config. All
 * the calls share a single VipItemContent instance and the same selection state.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import com.zendelia.main.entities.RechargeConfig

class VipItemsBuilder(
    private val rechargeConfigs: List<RechargeConfig>,
    private val selected: MutableState<Int>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        val itemContent = VipItemContent(rechargeConfigs, selected)
        // The item is ignored here because VipItemContent reads its config from the same list by
        // index.
        lazyRow.itemsIndexed(rechargeConfigs) { index, _ ->
            itemContent(this, index)
        }
    }
}
