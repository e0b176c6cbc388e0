/*
 * Stores the remark, runs the callback, then posts notSaveRecruitMsg with a random payload from 1
 * to 4, both bounds inclusive.
 */
package com.zendelia.main.viewmodel

import com.zendelia.base.utils.CommonUtils
import kotlin.random.Random
import kotlin.random.nextInt

internal fun ReleaseRecruitmentViewModel.`SaveRecruitLambda`(remark: String, callback: () -> Unit) {
    setRemark(remark)
    callback()
    CommonUtils.postLiveEvent("notSaveRecruitMsg", Random.nextInt(1..4))
}
