/*
 * Maps an index to transform(items[index]); out-of-range indexes throw.
 */
package com.zendelia.main.ui.dialog

/**
 * 索引列表映射
 */
class IndexedListMapper<T, R>(private val transform: (T) -> R, private val items: List<T>) : (Int) -> R {
    override fun invoke(index: Int) = transform(items[index])
}
