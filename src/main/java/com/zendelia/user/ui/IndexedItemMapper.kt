package com.zendelia.user.ui

// Applies the item function to the list element at the given index.
class IndexedItemMapper<T>(
    private val function: (T) -> Any?,
    private val list: List<T>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when the index lies outside the list.
     */
    override fun invoke(index: Int): Any? = function(list[index])
}
