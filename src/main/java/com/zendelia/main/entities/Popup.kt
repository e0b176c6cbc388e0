package com.zendelia.main.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
class Popup(
    @b_2("popupType")
    val type: String,
    val data: Map<String, Any>
)
