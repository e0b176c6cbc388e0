/*
 * Carries one log record that Gson fills from JSON, matching each property to the key in its
 * @SerializedName.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and missing keys keep 0
 * or empty; an explicit JSON null still gives null.
 */
@Keep
data class GoldUserLogListData(
    @SerializedName("accountBalance")
    val accountBalance: Int? = 0,
    @SerializedName("changeNum")
    val changeNum: Int? = 0,
    @SerializedName("changeType")
    val changeType: Int? = 0,
    @SerializedName("createTime")
    val createTime: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("type")
    val type: Int? = 0,
    @SerializedName("userId")
    val userId: Int? = 0
)
