/*
 * Stateless click handler that ignores the clicked item, for places that need a callback.
 */
package com.zendelia.main.playlet.activity

import com.zendelia.main.playlet.entities.PlayLetItemBean

/**
 * 项目点击处理器 - 空实现
 */
internal object EmptyItemClickHandler : (PlayLetItemBean) -> Unit {
    override fun invoke(bean: PlayLetItemBean) { /* 空实现 */ }
}
