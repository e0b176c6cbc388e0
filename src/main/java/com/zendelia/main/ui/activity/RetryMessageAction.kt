/*
 * Callback bound to one MessageBean that asks JobGroupActivity to resend it for the held activity.
 */
package com.zendelia.main.ui.activity

import com.zendelia.main.entities.MessageBean

class RetryMessageAction(
    private val activity: JobGroupActivity,
    private val bean: MessageBean,
) : () -> Unit {

    override fun invoke() {
        JobGroupActivity.resendMessage(activity, bean)
    }
}
