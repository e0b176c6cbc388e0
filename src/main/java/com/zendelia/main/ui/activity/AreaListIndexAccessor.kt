package com.zendelia.main.ui.activity

internal class AreaListIndexAccessor(private val list: List<*>) : (Int) -> Any? {
    // Content type of an item: the index is looked up, but no type is given.
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException for an index outside the list.
        list[index]
        return null
    }
}
