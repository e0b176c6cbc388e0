/*
 * Carries two BaseGroup lists and one BaseGroup, defaulting to empty values but still nullable.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class JobGroupListBean(
    val baseGroupList: List<BaseGroup>? = emptyList(),
    val ownerGroupList: List<BaseGroup>? = emptyList(),
    val redGroupInfo: BaseGroup? = BaseGroup()
)
