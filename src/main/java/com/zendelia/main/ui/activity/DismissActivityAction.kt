package com.zendelia.main.ui.activity

/**
 * Calls dismissActivity, while CloseChatAction calls closeChat
 * instead.
 */
internal class DismissActivityAction(private val activity: JobGroupActivity) : () -> Unit {
    override fun invoke(): Unit = perform()
    fun perform() = JobGroupActivity.dismissActivity(activity)
}
