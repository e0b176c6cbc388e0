/*
 * Immutable fields describing a process step, each nullable and given a default.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

/**
 * Only isReceiveSuccess defaults to null, so an unset value stays distinct from false.
 */
@Keep
data class ProcessNode(
    val amount: Double? = 0.0,
    val detailList: List<Detail>? = emptyList(),
    val isExclusiveRed: Boolean? = false,
    val isReceiveSuccess: Boolean? = null,
    val processNode: Int? = 0,
    val redPacketNo: String? = "",
    val redPacketCoverText: String? = "",
)
