package com.zendelia.base.http

import androidx.annotation.Keep

/**
 * Description :分页信息
 */
@Keep
data class ExtraData(
    var ids: List<Long> = emptyList(),
    var lastTime: String = "",
    var topSearchType: Int? = null,

    var refreshTime: Long? = null,

    var topTime: String? = null,
    var createTime: String? = null,

    var lastAdminTopTime: String? = null,


    val hasWorkTypeLevel: Int? = null,
    val lastAreaLevel: Int? = null,
    val lastTopLevel: Int? = null,
    val lastWorkTypeLevel: Int? = null,
    val linkEndFlag: Int? = null,
    val timeLevel: Int? = null,

    val dataSourceLevel: Int? = null,
    val hourLevel: Int? = null,
    val limit: Int? = null
) {
}
