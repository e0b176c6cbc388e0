/*
 * Click callback for the first red package dialog that opens an unopened red packet on the
 * activity, then reports the popup ad click event to EventLogger.
 */
package com.zendelia.main.ui.activity

import com.zendelia.base.ui.BaseDialog
import com.zendelia.main.databinding.DialogFirstRedPackageBinding
import unnamed.EventLogger

internal class PopupAdClickHandler(private val activity: RedGroupActivity) : (BaseDialog<DialogFirstRedPackageBinding>) -> Unit {
    override fun invoke(dialog: BaseDialog<DialogFirstRedPackageBinding>) {
        RedGroupActivity.callOpenUnopenedRedPacket(activity)
        EventLogger.report("RED_PACKET_GROUP_POPUP_AD_CLICK")
    }
}
