/*
 * Holds sign-in state: ad counts, make-up card count, sign-in records and the sign window's
 * bounds.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class SignInfo(
    val redBagTaskAdNum: Int?,
    val replacementCardNum: Int?, //用户拥有补签卡总数
    val replacementTaskAdNum: Int?, //看广告补签, 广告补签总数
    val userSignInList: ArrayList<UserSignInRecordDto>?, //签到记录
    val signStartTime: Int?, //签到开始时间
    val signEndTime: Int?,    //签到结束时间
)
