/*
 * Maps the list element at a given index through the supplied mapper.
 */
package com.zendelia.user.ui

internal class MappedListFunction(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = mapper(items[index])
}
