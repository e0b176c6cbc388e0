/*
 * Submits the first selected hot word's link id with the chosen job types' classifications as a
 * supplementary record.
 */
package com.zendelia.main.ui.activity

import kotlin.math.abs

import app.error.CommonRepository

internal suspend fun submitHotSearchSupplementary(activity: WorkInfoSelectActivity) {
    val selHotWord = activity.hotSearchViewModel().selectedHotWords().firstOrNull()

    // A null hot word or linkId gives 0, which skips the call; abs turns -7 into 7.
    val jobSupplementaryId = abs(selHotWord?.linkId ?: 0)
    if (jobSupplementaryId != 0) {
        val chooseJobTypes = activity.jobTypeViewModel().selectedJobTypes()
        val jobTypeId = chooseJobTypes.map { it.classification }
        CommonRepository.submitSupplementary(jobTypeId, listOf(jobSupplementaryId), 5)
    }
}
