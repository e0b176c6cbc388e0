/*
 * Bundles an integer identity with an optional JobDetail, a Worker and a refreshRecruitWorkBeanNum
 * count. None of the fields has a default.
 */
package com.zendelia.user.bean

import androidx.annotation.Keep

import com.zendelia.base.bean.JobDetail
import com.zendelia.base.bean.Worker

@Keep
data class UserIndentityInfoBean(
    val identity: Int?,
    val recruitInfo: JobDetail?,
    val workerCard: Worker?,
    val refreshRecruitWorkBeanNum: Int?
)
