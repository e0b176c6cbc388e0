/*
 * Runs a group-opening action: type 1 starts RedGroupActivity; any other type, or a null group,
 * calls callOpenGroup and then marks the conversation read.
 */
package com.zendelia.main.ui.activity

import android.content.Intent

import com.zendelia.base.bean.BaseGroup
import com.zendelia.main.entities.Conversation

class OpenGroupAction(
    private val group: BaseGroup?,
    private val activity: JobGroupDistributionActivity,
    private val conversation: Conversation?
) : () -> Unit {
    override operator fun invoke() {
        if (group?.type == 1) {
            // A negative request code such as -1 means no result comes back to this activity.
            activity.startActivityForResult(Intent(activity, RedGroupActivity::class.java), -1, null)
        } else {
            JobGroupDistributionActivity.callOpenGroup(activity, group)
            conversation?.emConversation?.markAllMessagesAsRead()
        }
    }
}
