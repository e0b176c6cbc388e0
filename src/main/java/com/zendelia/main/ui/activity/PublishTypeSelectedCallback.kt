/*
 * Maps the dialog's chosen type: 0 opens the job page, and any other value, negatives included,
 * dismisses.
 */
package com.zendelia.main.ui.activity

class PublishTypeSelectedCallback(private val activity: JobGroupActivity) : Function1<Int, Unit> {

    override fun invoke(type: Int) {
        if (type == 0) {
            activity.openJobPage()
        } else {
            activity.onDismiss()
        }
    }
}
