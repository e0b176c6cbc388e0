/*
 * Like OpenMessageDetailAction, invoking it passes the bound message to openMessageDetail.
 */
package com.zendelia.main.ui.activity

import com.zendelia.main.entities.MessageBean

class OpenMessageDetailAltAction(private val activity: JobGroupActivity, private val bean: MessageBean) :
    Function0<Unit> {
    override fun invoke() {
        activity.openMessageDetail(bean)
    }
}
