/*
 * Returns null for any index after reading list[index], which throws when the index is out of
 * range.
 */
package com.zendelia.user.ui

class ListItemGetter(private val list: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
