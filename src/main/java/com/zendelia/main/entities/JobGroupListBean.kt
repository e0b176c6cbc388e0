/*
 * Holds two nullable BaseGroup lists and one separate BaseGroup.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import com.zendelia.base.bean.BaseGroup

/**
 * Omitted lists default to empty, and redGroupInfo to a new BaseGroup.
 */
@Keep
data class JobGroupListBean(
    val baseGroupList: List<BaseGroup>? = emptyList(),
    val ownerGroupList: List<BaseGroup>? = emptyList(),
    val redGroupInfo: BaseGroup? = BaseGroup()
)
