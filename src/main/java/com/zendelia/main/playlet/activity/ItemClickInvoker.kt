/*
 * Binds one bean to a click callback as a no-argument function that passes that bean on.
 */
package com.zendelia.main.playlet.activity

import com.zendelia.main.playlet.entities.PlayLetItemBean

private class ItemClickInvoker(
    private val onItemClick: (PlayLetItemBean) -> Unit,
    private val bean: PlayLetItemBean
) : Function0<Unit> {
    override fun invoke() {
        onItemClick(bean)
    }
}
