package com.zendelia.main.playlet.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.zendelia.main.playlet.activity.PlayLetPlayActivity
import com.zendelia.main.playlet.entities.PlayLetItemBean

import unnamed.PlayLetRow

/**
 * Renders a list of playlets; clicking one opens the player.
 */
class ContentList(
    private val items: List<PlayLetItemBean>,
    private val fragment: RecommendFragment
) {
    /**
     * Renders the list.
     *
     * [itemScope] mirrors the generated lambda receiver and is otherwise unused.
     */
    @Composable
    fun renderList(itemScope: LazyItemScope) {
        // If the fragment has no context, the click is ignored. A missing playlet id is sent as
        // 0L, and the player still launches.
        PlayLetRow(items) { listItem ->
            PlayLetPlayActivity.startPlayLet(
                fragment.context ?: return@PlayLetRow,
                listItem.playletInfoId ?: 0L
            )
        }
    }
}
