/*
 * Opens the group info screen for group chats, and otherwise the chat info screen for the boss's
 * user.
 */
package com.zendelia.main.ui.activity

import com.zendelia.main.message.activity.ChatInfoActivity
import com.zendelia.main.message.activity.GroupInfoActivity

class GroupOrChatInfoClick(
    private val activity: JobGroupActivity,
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        // A null isGroup is treated as not a group and takes the one-to-one branch.
        if (viewModel.isGroup.value == true) {
            // 群聊
            val groupId = viewModel.groupId.value

            // A missing group id is passed as an empty string, and FinishActivityAction is handed
            // over as the callback.
            GroupInfoActivity.start(activity, groupId ?: "", FinishActivityAction(activity))
        } else {
            // Falls back to an empty user id when there is no boss info or no toUserId.
            val userId = viewModel.getBossInfo()?.toUserId ?: ""
            ChatInfoActivity.launch(activity, userId)
        }
    }

}
