/*
 * Describes one VIP rights grant for a user: card type, expiry flag, level, recruiting allowance
 * and validity period, with its times held as strings and its expiry also as a Long timestamp.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
@Keep
class BossVipRightsRecord(
    val id: Long? = 0,
    val userId: Long? = 0,
    /**
     * 有效时间（天）
     */
    val effectiveTime: Int? = 0,

    /**
     * 是否失效 0:未失效，1失效
     */
    val expire: Int? = 0,

    /**
     * vip类型：1-周卡；2-半月卡；3-月卡
     */
    val type: Int? = 0,

    /**
     * 可招聘数量
     */
    val recruitingCount: Int? = 0,

    /**
     * 开始时间
     */
    val beginTime: String? = "",

    /**
     * 过期时间
     */
    val expireTime: String? = "",

    /**
     * 等级
     */
    val level: Int? = 0,

    val createTime: String? = "",
    val updateTime: String? = "",
    val expireTimeStamp: Long? = 0L,
)
