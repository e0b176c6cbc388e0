/*
 * Fetches real-name detail, then account risk, and publishes (detail present, risk code is 0) as
 * one pair.
 */
package com.zendelia.main.viewmodel

import com.zendelia.base.http.AdService

suspend fun checkAccountRiskLambda(it: AdService, model: ReleaseRecruitmentViewModel) {
    val realNameDetail = it.getRealNameDetail()

    val checkAccountRisk = it.checkAccountRisk()
    model.getPendingLiveData().setValue(
        Pair(realNameDetail.data != null, checkAccountRisk.code == 0)
    )
}
