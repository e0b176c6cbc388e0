/*
 * Reads the list entry at the given index, then returns null.
 */
package com.zendelia.main.ui.activity

class ListItemGetter(private val list: List<*>) : (Int) -> Any? {
    override operator fun invoke(it: Int): Any? {
        list[it]
        return null
    }
}
