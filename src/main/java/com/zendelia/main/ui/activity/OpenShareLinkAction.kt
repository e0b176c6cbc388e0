/*
 * A callback that passes its bound message to the activity's openShareLink when invoked.
 */
package com.zendelia.main.ui.activity

import com.zendelia.main.entities.MessageBean

class OpenShareLinkAction(private val activity: JobGroupActivity, private val bean: MessageBean) :
    Function0<Unit> {
    override fun invoke() {
        activity.openShareLink(bean)
    }
}
