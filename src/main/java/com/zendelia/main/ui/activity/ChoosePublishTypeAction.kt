/*
 * Opens the publish-type dialog, and PublishTypeSelectedCallback handles the type the user picks.
 */
package com.zendelia.main.ui.activity

import com.zendelia.main.ui.dialog.ChoosePublishTypeDialog

class ChoosePublishTypeAction(private val activity: JobGroupActivity) : Function0<Unit> {

    override fun invoke() {
        ChoosePublishTypeDialog(
            PublishTypeSelectedCallback(activity)
        ).show(activity)
    }
}
