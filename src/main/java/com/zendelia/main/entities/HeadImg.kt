/*
 * Wraps one head image string under the JSON key headImg.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HeadImg(
    @SerializedName("headImg")
    val headImg: String? =""
)
