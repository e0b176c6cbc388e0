package com.zendelia.main.ui.activity

import com.zendelia.main.entities.MessageBean

/**
 * Same behaviour as ResendMessageAction; each instance resends only the bean it captured.
 */
internal class ResendMessageAction4(
    private val activity: JobGroupActivity,
    private val bean: MessageBean,
) : () -> Unit {
    override fun invoke(): Unit = perform()
    fun perform() = JobGroupActivity.resendMessage(activity, bean)
}
