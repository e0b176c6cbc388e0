/*
 * Turns a per-item click callback into a no-argument action by binding one item to it.
 */
package com.zendelia.main.playlet.activity

import com.zendelia.main.playlet.entities.PlayLetItemBean

/**
 * 项目点击动作
 */
internal class ItemClickAction(
    private val onClick: (PlayLetItemBean) -> Unit,
    private val bean: PlayLetItemBean
) : () -> Unit {
    override fun invoke() = onClick(bean)
}
