/*
 * Passes the activity's recruit info id to callFeedBack.recruitmentFull, suspending until that
 * call returns.
 */
package com.zendelia.job.ui

class RecruitFullCheckLambda(private val activity: DetailJobDetailActivity) {
    public suspend operator fun invoke() {
        activity.callFeedBack.recruitmentFull(activity.detailParam.recruitInfoId)
    }
}
