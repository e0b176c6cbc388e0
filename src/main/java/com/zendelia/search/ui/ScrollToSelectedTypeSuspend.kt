/*
 * Animates the type list so the chosen type's item comes into view, using its position in the
 * map's insertion-ordered keys as the index; a null, empty or unknown type scrolls nothing.
 */
package com.zendelia.search.ui

import androidx.compose.foundation.lazy.LazyListState
import app.common.rpxToPxInt

/**
 * 滚动到选中的类型
 *
 * @param chosenType 选中的类型
 * @param jobTypesMap 职位类型数据
 * @param jobTypesLazyListState 职位类型列表状态
 */
internal suspend fun scrollToSelectedTypeSuspend(
    chosenType: String?,
    jobTypesMap: LinkedHashMap<String, Int>,
    jobTypesLazyListState: LazyListState,
) {
    if (!chosenType.isNullOrEmpty()) {
        val selectedIndex = jobTypesMap.keys.indexOf(chosenType)
        if (selectedIndex >= 0) {
            // The offset is -40 rpx converted to whole pixels, and a negative value leaves a small
            // gap before the item.
            jobTypesLazyListState.animateScrollToItem(selectedIndex, rpxToPxInt(-40))
        }
    }
}
