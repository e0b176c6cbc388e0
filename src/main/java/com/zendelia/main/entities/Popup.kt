/*
 * A popup whose JSON popupType key maps to type, with a free-form data map.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class Popup(
    @SerializedName("popupType")
    val type: String,
    val data: Map<String, Any>
)
