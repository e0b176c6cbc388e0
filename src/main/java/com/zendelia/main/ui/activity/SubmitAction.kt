/*
 * Calls the view model's submit with the activity's user id and conversation id.
 */
package com.zendelia.main.ui.activity

class SubmitAction(private val activity: GroupMemberInfoActivity) :
        kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        activity.getViewModel().submit(activity.getUserId(), activity.getConversationId())
    }
}
