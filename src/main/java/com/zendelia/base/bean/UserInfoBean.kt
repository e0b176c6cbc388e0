/*
 * Holds a user's profile, membership, counts and balance as read-only values; every property is
 * nullable, so readers must null-check each one. balance defaults to "0" while the other strings
 * default to empty.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
class UserInfoBean(
    val playletVipFlag: Boolean? = false, // 短剧会员是否有效
    val hasRightsPackage: Boolean? = false, // 是否存在老板权益包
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
    val browseRecordCount: Int? = 0,
    val identity: Int? = 0,  //工人身份认证
    val hasBossVip: Boolean? = false, // 是否有老板会员（短剧)
    val bossVipRightsRecord: BossVipRightsRecord? = null,
    val defaultHeadImgFlag: Boolean?,
)
