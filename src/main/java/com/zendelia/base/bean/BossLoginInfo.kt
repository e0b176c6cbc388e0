/*
 * Carries a boss's login status and recruit counters; every field is nullable with no default, and
 * serializing it also needs the JobDetail in recruitInfo to be Serializable.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BossLoginInfo(
    val recruitInfo: JobDetail?,
    val certificationFlag: Boolean?,
    val loginCount: Int?,
    val newUserFlag: Boolean?,
    val refreshRecruitWorkBeanNum: Int?,
    val topFlag: Boolean?,
    val ownWorkBean: Int?,
    val recruitCount: Int?,
) : Serializable
