package com.zendelia.main.ui.activity

/**
 * 按下标取列表项（下标越界时抛出异常），列表项不区分内容类型
 */
class ListItemLookup(private val items: List<*>) {
    operator fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException when index is outside 0 until items.size.
        items[index]
        // The result is always null, whatever the item holds.
        return null
    }
}
