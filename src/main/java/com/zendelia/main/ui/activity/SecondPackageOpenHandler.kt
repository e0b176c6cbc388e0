/*
 * Callback for the second red package dialog that shows a SecondOpenRedPackageDialog on the
 * activity's fragment manager. Confirming that dialog hands off to SecondOpenDismissHandler, which
 * opens an unopened red packet.
 */
package com.zendelia.main.ui.activity

import com.zendelia.base.ui.BaseDialog
import com.zendelia.main.databinding.DialogSecondRedPackageBinding
import com.zendelia.main.ui.dialog.SecondOpenRedPackageDialog

internal class SecondPackageOpenHandler(
    private val activity: RedGroupActivity
) : (BaseDialog<DialogSecondRedPackageBinding>) -> Unit {
    override fun invoke(dialog: BaseDialog<DialogSecondRedPackageBinding>) {
        SecondOpenRedPackageDialog()
            .setOnConfirmClickListener(SecondOpenDismissHandler(activity))
            .showDialog(activity.supportFragmentManager)
    }
}
