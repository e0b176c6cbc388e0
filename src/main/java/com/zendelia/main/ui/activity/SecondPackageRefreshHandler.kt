/*
 * Callback for the second red package dialog that ignores the dialog it is given and calls
 * startNextRedNode on the activity's view model with its default argument.
 */
package com.zendelia.main.ui.activity

import com.zendelia.base.ui.BaseDialog
import com.zendelia.main.databinding.DialogSecondRedPackageBinding

internal class SecondPackageRefreshHandler(
    private val activity: RedGroupActivity
) : (BaseDialog<DialogSecondRedPackageBinding>) -> Unit {
    override fun invoke(dialog: BaseDialog<DialogSecondRedPackageBinding>) {
        RedGroupActivity.getRedGroupViewModelOf(activity).startNextRedNode()
    }
}
