/*
 * Describes a popup whose type Gson reads from the JSON key popupType.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Popup(
    @SerializedName("popupType")
    val type: String,
    val rewardUpdates: Boolean? = null,
    val data: Map<String, Any>
)
