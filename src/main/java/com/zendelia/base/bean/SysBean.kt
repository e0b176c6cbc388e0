/*
 * Mutable parameter record whose fields default to empty strings and zero, so Kotlin also
 * generates a no-argument constructor for it.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class SysBean(
    var createTime: String? = "",
    var id: Int? = 0,
    var paramCode: String? = "",
    var paramDesc: String? = "",
    var paramName: String? = "",
    var paramType: String? = "",
    var paramValue: String? = "",
    var status: Int? = 0,
    var updateTime: String? = ""
)
