/*
 * Carries sign-in switch settings mapped by Gson from the JSON keys in @SerializedName; every
 * field is a nullable Int that defaults to 0.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignInSwitchConfigData(
    @SerializedName("daySignInNum") val daySignInNum: Int? = 0,
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("replacementOfSignatureSwitch") var replacementOfSignatureSwitch: Int? = 0, //是否开启补签功能。
    @SerializedName("signInSwitch") var signInSwitch: Int? = 0, //是否开启签到功能。
    @SerializedName("watchTheVideoSwitch") var watchTheVideoSwitch: Int? = 0,
)
