/*
 * Invoking it only asks the activity to show its recruit-full dialog.
 */
package com.zendelia.job.ui

class ReloadJobLambda(private val activity: DetailJobDetailActivity) {
    public operator fun invoke() {
        activity.showRecruitFullDialog()
    }
}
