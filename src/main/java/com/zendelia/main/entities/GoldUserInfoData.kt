/*
 * Holds non-null Int gold counters and a user id, defaulting to zero. Each @SerializedName pins a
 * field to its JSON key, so renaming a property keeps the key Gson uses.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GoldUserInfoData(
    @SerializedName("goldNum") val goldNum: Int = 0,
    @SerializedName("proportionGold") val proportionGold: Int = 0,
    @SerializedName("toDayGoldNum") val toDayGoldNum: Int = 0,
    @SerializedName("totalGoldNum") val totalGoldNum: Int = 0,
    @SerializedName("userId") val userId: Int = 0
)
