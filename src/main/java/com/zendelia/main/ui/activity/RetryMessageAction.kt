package com.zendelia.main.ui.activity

import com.zendelia.main.entities.MessageBean

/**
 * Does the same as ResendMessageAction11: both resend the captured bean.
 */
class RetryMessageAction(
    private val activity: JobGroupActivity,
    private val bean: MessageBean,
) : () -> Unit {

    override fun invoke() {
        // The bean is fixed when this action is built and never re-read.
        JobGroupActivity.resendMessage(activity, bean)
    }
}
