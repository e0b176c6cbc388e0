/*
 * Renders a lazy-list row per index, handing the fragment that index and a mutable copy of the
 * sublist stored there, or null for a null entry.
 */
package com.zendelia.user.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zendelia.base.bean.AdvertWindowBean

class IndexedItemContent(
    private val list: List<*>,
    private val fragment: MineFragment
) {
    /**
     * An element that is not a list makes this unchecked cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    val renderContent: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val items: List<AdvertWindowBean?>? = list[index] as List<AdvertWindowBean?>?
        val safeList: MutableList<AdvertWindowBean?>? = items?.toMutableList()
        fragment.CreateWindowView(index, safeList)
    }
}
