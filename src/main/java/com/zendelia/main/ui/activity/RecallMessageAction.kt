/*
 * Binds an activity and one message so that invoking it recalls that message through
 * JobGroupActivity.recallMessage.
 */
package com.zendelia.main.ui.activity

import com.zendelia.main.entities.MessageBean

internal class RecallMessageAction(
    private val activity: JobGroupActivity,
    private val bean: MessageBean,
) : () -> Unit {
    override fun invoke(): Unit = perform()
    fun perform() = JobGroupActivity.recallMessage(activity, bean)
}
