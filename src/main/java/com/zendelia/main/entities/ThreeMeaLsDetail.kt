/*
 * Holds one time-period entry with a checked flag, parsed by Gson from JSON.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ThreeMeaLsDetail(
    @SerializedName("isChecked")
    val isChecked: Boolean=false,
    @SerializedName("timePeriod")
    val timePeriod: String? = ""
)
