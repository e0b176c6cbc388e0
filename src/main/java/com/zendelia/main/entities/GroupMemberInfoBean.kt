/*
 * Groups a member's follow flags, personal details, a nested RecruitInfo and a Worker card in one
 * value.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import com.zendelia.base.bean.Worker

/**
 * The nested RecruitInfo and Worker default to fresh instances, but the text fields and distance
 * default to null.
 */
@Keep
data class GroupMemberInfoBean(
    val isFans: Boolean? = false,
    val isFollow: Boolean? = false,
    val recruitInfo: RecruitInfo? = RecruitInfo(),
    val workerCard: Worker? = Worker(),
    val userName: String? = null,
    val sex: String? = null,
    val nation: String? = null,
    val distance: Int? = null,
    val age: String? = null,
    val headImg: String? = null,
    val certificationFlag: Boolean? = false,
    val identity: Int? = 0
)
