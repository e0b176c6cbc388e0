/*
 * A bean callback that ignores its argument and does nothing.
 */
package com.zendelia.main.playlet.activity

import com.zendelia.main.playlet.entities.PlayLetItemBean

private object NoOpItemClick : Function1<PlayLetItemBean, Unit> {
    override fun invoke(it: PlayLetItemBean) {

    }
}
