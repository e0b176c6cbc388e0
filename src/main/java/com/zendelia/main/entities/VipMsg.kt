/*
 * Holds a VIP membership record in read-only nullable fields; empty strings, zeros and a bare
 * Any() as defaults let it be built without arguments.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep

@Keep
data class VipMsg(
    val createTime: String?="",
    val duration: Int?=0,
    val endTime: String?="",
    val expire: Int?=0,
    val expireTime: String?="",
    val id: Int?=0,
    val level: Any?=Any(),
    val orderNo: String?="",
    val startTime: String?="",
    val type: Int?=0,
    val updateTime: String?="",
    val userId: Int?=0
)
