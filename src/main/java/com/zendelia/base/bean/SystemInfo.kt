/*
 * Read-only counterpart of SysBean's fields without defaults, so each value, possibly null, must
 * be passed in.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class SystemInfo(
    val createTime: String?,
    val id: Int?,
    val paramCode: String?,
    val paramDesc: String?,
    val paramName: String?,
    val paramType: String?,
    val paramValue: String?,
    val status: Int?,
    val updateTime: String?
)
