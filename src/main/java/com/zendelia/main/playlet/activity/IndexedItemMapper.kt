/*
 * Turns an index into mapper(list[i]), letting a list and a mapper serve together as one
 * index-to-value function.
 */
package com.zendelia.main.playlet.activity

import kotlin.jvm.functions.Function1

internal class IndexedItemMapper(
    private val mapper: (Any?) -> Any?,
    private val list: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(i: Int): Any? {
        return mapper.invoke(list[i])
    }
}
