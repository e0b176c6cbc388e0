/*
 * Immutable banner record covering timing, image, jump target, ordering and special-banner text,
 * with each field defaulting to zero or empty.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

/**
 * Defaults apply only when an argument is omitted, and an explicit null is still accepted for
 * every field.
 */
@Keep
data class BannerDataBean(
    val createTime: Long? = 0L,
    val effectEndTime: Long? = 0L,
    val effectStartTime: Long? = 0L,
    val enable: Int? = 0,
    val id: Int? = 0,
    val imgUrl: String? = "",
    val jumpAddress: String? = "",
    val jumpType: Int? = 0,
    val name: String? = "",
    val showType: Int? = 0,
    val sort: Int? = 0,
    val type: Int? = 0,
    val updateTime: Long? = 0L,
    val bannerType: Int? = 0,
    val specialBannerLocation: Int? = 0,
    val specialBannerText: String? = "",
)
