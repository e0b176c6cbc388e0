/*
 * Gives every index one shared null type after a bounds-checked read.
 */
package com.zendelia.main.playlet.fragment

/** 按下标取出元素（越界时抛出），返回的内容类型恒为 null。 */
private class ListItemGetter(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
