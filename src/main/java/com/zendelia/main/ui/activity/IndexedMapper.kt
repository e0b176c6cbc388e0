/*
 * Maps the list element at the given index through mapper; an index out of range throws.
 */
package com.zendelia.main.ui.activity

class IndexedMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
