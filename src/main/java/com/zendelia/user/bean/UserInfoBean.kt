/*
 * Holds a user's profile, membership counts and VIP details as one immutable value; every property
 * is nullable with a default, so it can be built from partial data.
 */
package com.zendelia.user.bean

import androidx.annotation.Keep
import com.zendelia.base.bean.PlayletVipMsg

@Keep
data class UserInfoBean(
    val playletVipFlag: Boolean? = false,
    val hasRightsPackage: Boolean? = false,
    val headImg: String? = "",
    val id: Int? = 0,
    val mobileNo: String? = "",
    val relationNumber: Int? = 0,
    val userName: String? = "",
    val workBean: String? = "",
    val workerCardFlag: Boolean? = false,
    val savings: String? = "",
    val canWatchGetCount: Boolean? = false,
    val certificationFlag: Boolean? = false,
    val totalMemberCount: Int? = 0,
    val useMemberCount: Int? = 0,
    val expireTime: String? = "",
    val vipResidueDay: Int? = 0,
    val residueMemberCount: Int? = 0,
    val balance: String? = "0",
    val loginWay: Int? = 0,
    val playletVipMsg: PlayletVipMsg? = PlayletVipMsg(),
    val workVipMsg: Any? = Any(),
    val contactRecordCount: Int? = 0,
    val browseRecordCount: Int? = 0
)
