/*
 * Mutable, Serializable red packet state: an open flag, a processing flag and node, the packet
 * number, the amount and a user id.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RedPackageBean(
    var redOpen: Boolean = false,
    var isProcessRed:Boolean?=false,
    var processNode:Int?=0,
    var redPacketNo:String?="",
    var amount:Double?=0.0,
    var userId:String?="",

    ): Serializable
