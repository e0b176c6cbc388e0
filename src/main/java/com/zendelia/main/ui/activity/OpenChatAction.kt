/*
 * Opens ChatInfoActivity, passing the activity and the id that memberUserId() returns.
 */
package com.zendelia.main.ui.activity

import com.zendelia.main.message.activity.ChatInfoActivity

class OpenChatAction(private val activity: GroupMemberInfoActivity) :
        kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        ChatInfoActivity.launch(activity, activity.memberUserId())
    }
}
