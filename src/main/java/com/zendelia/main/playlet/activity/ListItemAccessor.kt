/*
 * Content-type function for grid items: it reads the indexed item, which throws if the index is
 * out of range, then returns null for every index.
 */
package com.zendelia.main.playlet.activity

import com.zendelia.main.playlet.entities.PlayLetItemBean

/**
 * 列表项内容类型（访问列表项，内容类型始终为 null）
 */
internal class ListItemAccessor(
    private val list: List<PlayLetItemBean>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
