/*
 * Passes a dismiss of the recruitment card to the activity's onDismiss.
 */
package com.zendelia.main.ui.activity

class DismissRecruitmentAction(private val activity: JobGroupActivity) : Function0<Unit> {

    override fun invoke() {
        activity.onDismiss()
    }

}
