/*
 * Shows the recruit-full contact dialog over the job detail activity and marks the job as
 * recruit-full when the dialog runs its callback.
 */
package com.zendelia.job.ui

import com.zendelia.base.bean.UserHasPayAndSubscribeSwitchBean
import com.zendelia.base.dialog.ContactBossRecruitFull2Dialog

class ContactBossDialogLambda(private val bean: UserHasPayAndSubscribeSwitchBean?, private val activity: DetailJobDetailActivity) {
    public operator fun invoke() {
        // A null bean, or any switch value other than 1, turns the subscribe alert off.
        val showSubscribeAlert = bean?.userWorkSubscribeSwitch == 1
        ContactBossRecruitFull2Dialog(showSubscribeAlert) { onContactDialogDismiss(activity) }
            .addOrShow(activity.supportFragmentManager)

    }

    companion object {
        public fun onContactDialogDismiss(activity: DetailJobDetailActivity) {
            activity.markRecruitFull()
        }
    }
}
