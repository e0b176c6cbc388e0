package com.zendelia.main.ui.activity

import com.zendelia.main.entities.MessageBean

/**
 * Captures one message so it can be resent later from a click or retry callback.
 */
class ResendMessageAction11(
    private val activity: JobGroupActivity,
    private val bean: MessageBean,
) : () -> Unit {

    override fun invoke() {
        // Resends the captured bean, not whichever message is current when this runs.
        JobGroupActivity.resendMessage(activity, bean)
    }
}
