/*
 * Click handler object for playlet items that does nothing with the clicked item.
 */
package com.zendelia.main.playlet.activity

import com.zendelia.main.playlet.entities.PlayLetItemBean

/**
 * 无操作的项目点击处理器
 */
internal object NoOpItemClickHandler : (PlayLetItemBean) -> Unit {
    override fun invoke(bean: PlayLetItemBean) {}
}
