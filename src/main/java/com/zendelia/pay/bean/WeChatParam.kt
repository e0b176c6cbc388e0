/*
 * Holds WeChat payment parameters from JSON; the "package" key maps to packageValue because
 * package is a Kotlin keyword.
 */
package com.zendelia.pay.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class WeChatParam(
    var code: Int? = 0,
    var appid: String? = "",
    var partnerid: String? = "",
    var prepayid: String? = "",
    @SerializedName("package")
    var packageValue: String? = "",
    var noncestr: String? = "",
    var sign: String? = "",
    var timestamp: String? = "",
)
