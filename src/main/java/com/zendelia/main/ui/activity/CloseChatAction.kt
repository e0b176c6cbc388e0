/*
 * Wraps JobGroupActivity.closeChat for one activity as a no-argument function object.
 */
package com.zendelia.main.ui.activity

internal class CloseChatAction(private val activity: JobGroupActivity) : () -> Unit {
    override fun invoke(): Unit = perform()
    fun perform() = JobGroupActivity.closeChat(activity)
}
