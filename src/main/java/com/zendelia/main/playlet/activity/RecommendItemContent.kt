/*
 * Composable body for a lazy-list item. It renders the whole playlet list through
 * PlayLetSearchActivity.callPlayLetItemView, passing along the activity and the click callback.
 * Its item scope argument is ignored.
 */
package com.zendelia.main.playlet.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.zendelia.main.playlet.entities.PlayLetItemBean

/**
 * 推荐项目内容
 */
internal class RecommendItemContent(
    private val activity: PlayLetSearchActivity,
    private val list: List<PlayLetItemBean>,
    private val onItemClick: (PlayLetItemBean) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        PlayLetSearchActivity.callPlayLetItemView(activity, list, onItemClick)
    }
}
