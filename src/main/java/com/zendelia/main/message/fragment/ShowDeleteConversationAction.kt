/*
 * Menu action for deleting a conversation. It shows ConfirmDelConversationDialog with
 * DeleteConversationAction as the confirm callback, then calls onDone at once. The deletion waits
 * on the dialog, but onDone does not.
 */
package com.zendelia.main.message.fragment

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.main.entities.Conversation
import com.zendelia.main.message.dialog.ConfirmDelConversationDialog

class ShowDeleteConversationAction(
    private val fragment: MessageListFragment,
    private val onDone: Function0<Unit>,
    private val conversation: Conversation,
) : Function0<Unit> {
    override fun invoke(): Unit {
        val baseDialog: BaseDialog<DialogBaseLayoutBinding> =
            ConfirmDelConversationDialog(confirm = DeleteConversationAction(
                fragment = fragment,
                conversation = conversation,
            ))
        val childFragmentManager = fragment.getChildFragmentManager()
        // Shown on the child fragment manager, so the dialog belongs to this fragment rather than
        // to the activity.
        baseDialog.show(childFragmentManager)
        // Runs as soon as the dialog is shown, before the user confirms or cancels.
        onDone.invoke()
    }
}
