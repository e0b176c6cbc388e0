/*
 * Immutable data holder for one group record, with creation and update time strings and a fullFlag
 * value.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

/**
 * Because areaId, groupTag and workTypeId are typed Any?, each defaults to a bare Any() and can
 * hold a value of any type.
 */
@Keep
data class GroupInfo(
    val areaId: Any? = Any(),
    val createTime: String? = "",
    val fullFlag: Int? = 0,
    val groupId: String? = "",
    val groupImg: String? = "",
    val groupName: String? = "",
    val groupNum: Int? = 0,
    val groupOwnerImg: String? = "",
    val groupTag: Any? = Any(),
    val id: Int? = 0,
    val type: Int? = 0,
    val updateTime: String? = "",
    val workTypeId: Any? = Any()
)
