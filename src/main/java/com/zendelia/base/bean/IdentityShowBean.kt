/*
 * Most fields default to zero or false, but todayRefreshRecruit and todayRefreshWorkCard have no
 * default, so callers must pass them, even if only null.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class IdentityShowBean(
    val identity: Int? = 0,
    val recruitId: Int? = 0,
    val switchFeedCount: Int? = 0,
    val topFlag: Boolean? = false,
    val userChooseIdentity: Boolean? = false,
    val workCardDetailCount: Int? = 0,
    val workCardId: Long? = 0,
    val todayRefreshRecruit: Boolean?,
    val todayRefreshWorkCard: Boolean?,
)
