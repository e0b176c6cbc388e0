/*
 * Binds an activity and one message; invoke and perform both call JobGroupActivity.resendMessage
 * with them.
 */
package com.zendelia.main.ui.activity

import com.zendelia.main.entities.MessageBean

internal class ResendMessageAction(
    private val activity: JobGroupActivity,
    private val bean: MessageBean,
) : () -> Unit {
    override fun invoke(): Unit = perform()
    fun perform() = JobGroupActivity.resendMessage(activity, bean)
}
