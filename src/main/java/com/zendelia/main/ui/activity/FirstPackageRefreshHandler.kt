/*
 * Callback for the first red package dialog that ignores the dialog it is given and calls
 * startNextRedNode on the activity's view model with its default argument.
 */
package com.zendelia.main.ui.activity

import com.zendelia.base.ui.BaseDialog
import com.zendelia.main.databinding.DialogFirstRedPackageBinding

internal class FirstPackageRefreshHandler(
    private val activity: RedGroupActivity
) : (BaseDialog<DialogFirstRedPackageBinding>) -> Unit {
    override fun invoke(dialog: BaseDialog<DialogFirstRedPackageBinding>) {
        RedGroupActivity.getRedGroupViewModelOf(activity).startNextRedNode()
    }
}
