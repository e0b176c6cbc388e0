package com.zendelia.main.ui.activity

/**
 * Ignores the entered text and only dismisses through the activity.
 */
class QuickReplyDismissCallback(private val activity : JobGroupActivity) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        activity.onDismiss()
    }
}
