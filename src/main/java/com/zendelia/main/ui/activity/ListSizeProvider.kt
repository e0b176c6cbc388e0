/*
 * Wraps a string list as a no-argument function that returns the list's size at each call.
 */
package com.zendelia.main.ui.activity

class ListSizeProvider(private val list: List<String>) : () -> Int {
    override fun invoke(): Int {

        return list.size
    }
}
