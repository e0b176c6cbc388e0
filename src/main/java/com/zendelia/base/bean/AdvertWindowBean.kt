/*
 * Holds one advert window's settings as an immutable value: image, jump target, display channel,
 * platform, sort order and effective time range.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming it, and every property is nullable with a
 * default, so it can be built with no arguments.
 */
@Keep
data class AdvertWindowBean(
    val category: Int? = 0,
    val channelCode: String? = "",
    val channelShowType: Int? = 0,
    val createTime: String? = "",
    val enable: Int? = 0,
    val endEffectiveTime: String? = "",
    val id: Int? = 0,
    val imgUrl: String? = "",
    val imgUrlArray: Any? = Any(),
    val innerPage: Int? = 0,
    val jumpType: Int? = 0,
    val jumpUrl: String? = "",
    val name: String? = "",
    val page: Int? = 0,
    val showAppPlatform: String? = "",
    val sort: Int? = 0,
    val startEffectiveTime: String? = "",
    val type: Int? = 0,
    val updateTime: String? = ""
)
