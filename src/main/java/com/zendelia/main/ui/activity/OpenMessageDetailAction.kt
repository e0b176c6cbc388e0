/*
 * Holds a message and passes it to the activity's openMessageDetail when invoked.
 */
package com.zendelia.main.ui.activity

import com.zendelia.main.entities.MessageBean

class OpenMessageDetailAction(private val activity: JobGroupActivity, private val bean: MessageBean) :
    Function0<Unit> {
    override fun invoke() {
        activity.openMessageDetail(bean)
    }
}
