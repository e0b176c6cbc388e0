/*
 * Carries one order's payment parameters, WeChat and Alipay fields side by side, each defaulting
 * to empty or false.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

/**
 * Keep prevents code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class WxPay (
    var alipayTransParam: String? = "",
    var isSuccess: Boolean? = false,
    var outTradeNo: String? = "",
    var weChatTransParam: String? = "",
    var appId: String? = "",
    var partnerId: String? = "",
    var prepayId: String? = "",
    var packageValue: String? = "",
    var noncestr: String? = "",
    var sign: String? = "",
    var timeStamp: String? = "",
    var isSign: Boolean? = false,
    var result: String? = "",

    val payType: Int = 2
)
