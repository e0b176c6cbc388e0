package com.zendelia.main.ui.activity

/**
 * Calls dismissActivity, while DismissActivityAction2 and DismissActivityAction3 call closeChat
 * instead.
 */
internal class DismissActivityAction(private val activity: JobGroupActivity) : () -> Unit {
    override fun invoke(): Unit = perform()
    fun perform() = JobGroupActivity.dismissActivity(activity)
}
