/*
 * Serializable holder of job detail parameters; every field has a non-null default.
 */
package com.zendelia.api.job

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keeps code shrinking from removing or renaming the class and its fields.
 */
@Keep
class ToDetailParam : Serializable {
    var recruitInfoId: String = ""//职位ID
    var areaId: String = ""
    var areaLevel: String = ""   //地址等级
    var workTypeIds: MutableList<Long> = mutableListOf()
    var pageSource: String = "1"
}
