/*
 * Confirm callback for the second-open red package dialog that ignores the dialog it is given and
 * opens an unopened red packet on the activity.
 */
package com.zendelia.main.ui.activity

import com.zendelia.base.ui.BaseDialog
import com.zendelia.main.databinding.DialogSecondOpenRedPackageBinding

internal class SecondOpenDismissHandler(
    private val activity: RedGroupActivity
) : (BaseDialog<DialogSecondOpenRedPackageBinding>) -> Unit {
    override fun invoke(dialog: BaseDialog<DialogSecondOpenRedPackageBinding>) {
        RedGroupActivity.callOpenUnopenedRedPacket(activity)
    }
}
