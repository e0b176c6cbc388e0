/*
 * Callback for the second red package dialog that ignores the dialog it is given and opens an
 * unopened red packet on the activity.
 */
package com.zendelia.main.ui.activity

import com.zendelia.base.ui.BaseDialog
import com.zendelia.main.databinding.DialogSecondRedPackageBinding

internal class SecondPackageCloseHandler(
    private val activity: RedGroupActivity
) : (BaseDialog<DialogSecondRedPackageBinding>) -> Unit {
    override fun invoke(dialog: BaseDialog<DialogSecondRedPackageBinding>) {
        RedGroupActivity.callOpenUnopenedRedPacket(activity)
    }
}
