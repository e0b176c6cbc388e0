/*
 * Callback for the open red package dialog that ignores the dialog it is given and opens the red
 * detail page on the activity.
 */
package com.zendelia.main.ui.activity

import com.zendelia.base.ui.BaseDialog
import com.zendelia.main.databinding.DialogOpenRedPackageBinding

internal class OpenRedPackageDismissHandler(
    private val activity: RedGroupActivity
) : (BaseDialog<DialogOpenRedPackageBinding>) -> Unit {
    override fun invoke(dialog: BaseDialog<DialogOpenRedPackageBinding>) {
        RedGroupActivity.callOpenRedDetailPage(activity)
    }
}
