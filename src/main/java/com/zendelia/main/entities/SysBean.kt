/*
 * Holds one parameter record with code, name, value, description, status and timestamps.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep

/**
 * All fields are mutable and nullable, defaulting to empty text or zero.
 */
@Keep
data class SysBean (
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
