/*
 * Callback that ignores the received text and refreshes the activity's message list.
 */
package com.zendelia.main.ui.activity

internal class QuickReplyDismissCallback(private val activity: JobGroupActivity) : (String) -> Unit {
    override fun invoke(text: String): Unit = activity.refreshMessageList()
}
