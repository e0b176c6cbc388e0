package com.zendelia.main.ui.activity

import com.zendelia.main.entities.MessageBean

/**
 * Same behaviour as RecallMessageAction; each instance recalls only the bean it captured.
 */
internal class RecallMessageAction5(
    private val activity: JobGroupActivity,
    private val bean: MessageBean,
) : () -> Unit {
    override fun invoke(): Unit = perform()
    fun perform() = JobGroupActivity.recallMessage(activity, bean)
}
