/*
 * Maps a list index to a value by passing the item at that index to the selector.
 */
package com.zendelia.main.ui.activity

internal class IndexedItemMapper(private val selector: kotlin.jvm.functions.Function1<Any?, Any?>,
                                private val list: List<*>) :
        kotlin.jvm.functions.Function1<Int, Any?> {
    /**
     * An index outside the list makes the list access throw.
     */
    override fun invoke(p0: Int): Any? = selector.invoke(list[p0])
}
