/*
 * Handles a tap on a red packet message. It first cancels the view model's red job, then branches
 * on login and on the message's redOpen flag. An opened packet stores its packet number and
 * process node on the activity, then either shows an expiry toast or a RedPackageOpenDialog with
 * the amount. An unopened packet goes to navigateForResult with JSON the activity builds from the
 * message. Only the logged-in path reports the page ad click event, and a logged-out user only
 * triggers login init.
 */
package com.zendelia.main.ui.activity

import com.zendelia.base.utils.AdUtils.navigateForResult
import com.zendelia.main.entities.MessageBean
import com.zendelia.main.ui.dialog.RedPackageOpenDialog
import unnamed.EventLogger
import toast.showToast

class RedPacketClickAction(
    private val activity: RedGroupActivity,
    private val message: MessageBean
) : () -> Unit {

    override fun invoke() {
        // Runs before any branch, so the red job is also cancelled when the user is not logged in.
        RedGroupActivity.getRedGroupViewModelOf(activity).cancelRedJob()
        if (RedGroupActivity.callIsLoggedIn(activity)) {
            if (message.redOpen) {
                // A missing extend or packet number falls back to an empty string, and a missing
                // process node falls back to 0.
                val packetNo: String = message.extend?.redPacketNo ?: ""
                RedGroupActivity.setRedPacketNo(activity, packetNo)
                val processNode: Int = message.extend?.processNode ?: 0
                RedGroupActivity.setProcessNode(activity, processNode)
                val amount: Double = message.amount ?: 0.0
                // At node 1 or 4 a packet without an amount can no longer be opened
                val emptyNode = RedGroupActivity.getProcessNodeOf(activity) == 1 ||
                        RedGroupActivity.getProcessNodeOf(activity) == 4
                // The node is read back from the activity after being stored. For example, node 4
                // with a null amount (read as 0.0) shows the toast, while node 2 with amount 0.0
                // still opens the dialog.
                if (emptyNode && amount == 0.0) {
                    showToast("红包已失效，请尝试开启其它红包", 0)
                } else {
                    // Confirming this dialog opens the red detail page through
                    // OpenRedPackageDismissHandler.
                    RedPackageOpenDialog(amount)
                        .setOnConfirmClickListener(OpenRedPackageDismissHandler(activity))
                        .showDialog(activity.supportFragmentManager)
                }
            } else {
                // For an unopened packet, the activity serializes the message, and the result is
                // passed along with two fixed integer arguments.
                navigateForResult(
                    activity,
                    100013,
                    122,
                    RedGroupActivity.callBuildRedPacketJson(activity, message)
                )
            }
            EventLogger.report("RED_PACKET_GROUP_PAGE_AD_CLICK")
        } else {
            // A logged-out tap only runs login init, and no event is reported.
            RedGroupActivity.getLoginDataOf(activity)?.init()
        }
    }
}
