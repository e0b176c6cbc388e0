/*
 * Reward configuration entry read through Gson, with each JSON key named by @SerializedName; every
 * property has a default, so Kotlin also generates a no-arg constructor.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RewardsConfigListData(
    @SerializedName("type")
    val type: Int? = 0,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("signInGold")
    val signInGold: Int? = 0,
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("videoGold")
    val videoGold: Int? = 0,
    @SerializedName("week")
    val week: String? = "",
    @SerializedName("weekType")
    val weekType: Int? = 0,
    @SerializedName("isCurrent")
    val isCurrent: Int? = 0,
    @SerializedName("nextSignIn")
    val nextSignIn: Int? = 0,
    var isSelect:Boolean = false
)
