/*
 * Holds base and owner BaseGroup lists and one red group, each defaulting to an empty list or a
 * no-argument BaseGroup.
 */
package com.zendelia.job.entities

import androidx.annotation.Keep

@Keep
data class JobGroupListBean(
    val baseGroupList: List<BaseGroup>? = emptyList(),
    val ownerGroupList: List<BaseGroup>? = emptyList(),
    val redGroupInfo: BaseGroup? = BaseGroup()
)
