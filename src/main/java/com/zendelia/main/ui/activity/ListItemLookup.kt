package com.zendelia.main.ui.activity

// Content type lookup for list items: reads the item at the index and always yields null.
internal class ListItemLookup(
    private val list: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Throws if index is out of range, even though the value is discarded.
        this.list.get(index)
        return null
    }
}
