/*
 * Nullable identity display fields, most defaulting to zero or false.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep

/**
 * The two today-refresh flags lack defaults, so each constructor call must pass them.
 */
@Keep
data class IdentityShowBean(
    val identity: Int? = 0,
    val recruitId: Int? = 0,
    val switchFeedCount: Int? = 0,
    val topFlag: Boolean? = false,
    /**是否曾主动选择过身份*/
    val userChooseIdentity: Boolean? = false,
    val workCardDetailCount: Int? = 0,
    val workCardId: Long? = 0,
    /**招聘者今日是否刷新过招聘*/
    val todayRefreshRecruit: Boolean?,
    /**求职者今日是否刷新过工作卡片*/
    val todayRefreshWorkCard: Boolean?
)
