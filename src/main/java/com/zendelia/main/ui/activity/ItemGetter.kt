package com.zendelia.main.ui.activity

import com.zendelia.base.bean.RechargeBean

class ItemGetter(
    private val items: List<RechargeBean>
) : (Int) -> Any? {
    // Reads the item at the index; no content type is provided.
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException when index is outside items. The value read is
        // discarded.
        items[index]
        return null
    }
}
