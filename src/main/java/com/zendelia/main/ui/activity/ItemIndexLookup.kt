package com.zendelia.main.ui.activity

/**
 * Returns null for every valid index; an invalid one throws.
 */
class ItemIndexLookup(private val list: List<com.zendelia.base.bean.Areas>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Reads the item so an out-of-range index still fails; no content type is given
        val data = list[index]
        return null
    }
}
