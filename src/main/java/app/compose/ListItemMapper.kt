/*
 * Applies clause to the list item at a given index; bad indexes throw.
 */
package app.compose

private class ListItemMapper<T, R>(private val clause: (T) -> R, private val list: List<T>) : (Int) -> R {
    override fun invoke(index: Int): R {
        val item = list.get(index)
        return clause(item)
    }
}
