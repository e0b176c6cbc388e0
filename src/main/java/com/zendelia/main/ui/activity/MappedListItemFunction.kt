/*
 * Maps an index to function(list[idx]); an index outside the list throws from the lookup.
 */
package com.zendelia.main.ui.activity

class MappedListItemFunction(
    private val function: (Any?) -> Any?,
    private val list: List<*>,
) : (Int) -> Any? {

    override fun invoke(idx: Int): Any? {
        return function.invoke(list[idx])
    }
}
