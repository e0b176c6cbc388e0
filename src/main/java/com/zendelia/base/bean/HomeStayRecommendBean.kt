/*
 * Fields are nullable; strings default to empty, and the nested objects default to newly
 * constructed GroupInfo and RecruitInfo.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class HomeStayRecommendBean(
    val groupInfo: GroupInfo? = GroupInfo(),
    val headImg: String? = "",
    val imUserId: String? = "",
    val recruitInfo: RecruitInfo? = RecruitInfo(),
    val userLogo: String? = "",
)
