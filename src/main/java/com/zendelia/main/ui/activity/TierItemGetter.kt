package com.zendelia.main.ui.activity

class TierItemGetter(private val list: List<Any?>) : Function1<Int, Any?> {
    // Looks the item up but gives no content type
    override fun invoke(index: Int): Any? {
        // An index outside the list throws before anything is returned.
        list[index]
        return null
    }
}
