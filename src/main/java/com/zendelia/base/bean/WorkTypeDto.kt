package com.zendelia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 大工种(workTypeLevel = 1)传parentId
 * 小工种传workTypeLevel和classification
 *
 */

@Keep
data class WorkTypeDto(
    //小工种名字
    var classification: String? = "",
    //小工种id
    var id: Int? = 0,
    //大工种id
    var parentId: Int? = 0,
    //工种级别 1大工种 2小工种
    var workTypeLevel: Int = 0
) : Serializable
