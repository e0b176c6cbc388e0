/*
 * Handles a click on a row card by starting PlayLetPlayActivity for that card's playlet id.
 */
package com.zendelia.main.playlet.fragment

import com.zendelia.main.playlet.activity.PlayLetPlayActivity
import com.zendelia.main.playlet.entities.PlayLetItemBean

/** 横排卡片点击：打开播放页，没有 Context 时不处理。 */
internal class ItemClickHandler(private val fragment: RecommendFragment) {
    fun openPlayer(item: PlayLetItemBean) {
        val ctx = fragment.context ?: return
        // A missing playletInfoId is passed on as 0L, and the launch still happens.
        PlayLetPlayActivity.startPlayLet(ctx, item.playletInfoId ?: 0L)
    }
}
