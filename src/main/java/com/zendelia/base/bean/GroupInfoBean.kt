/*
 * Holds two nullable group counts, redGroupNum and workGroupNum, each defaulting to 0.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class GroupInfoBean(
    val redGroupNum: Int? = 0,
    val workGroupNum: Int? = 0
)
