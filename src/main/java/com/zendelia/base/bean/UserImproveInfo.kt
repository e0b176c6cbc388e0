/*
 * Serializable profile record of location ids, identity, state and work-type ids, all nullable.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Numeric fields default to zero and workTypeIds to an empty list rather than null.
 */
@Keep
data class UserImproveInfo(
    val areaId: Long? = 0,
    val cityId: Long? = 0,
    val identity: Int? = 0,
    val informationId: Long? = 0,
    val provinceId: Long? = 0,
    val recruitId: Long? = 0,
    //状态
    val state: Int? = 0,
    val workTypeIds: List<Int>? = arrayListOf()
):Serializable
