/*
 * Carries binding values as nullable fields, and both test fields default to null rather than
 * zero.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class BindDataBean(
    val channelCode: String? = "",
    val ideaid: String? = "",
    val did: String? = "",
    val aid: String? = "",
    val testBelong: Int? = null,
    val testType: Int? = null,
    val isShowAVersion: Boolean? = false
)
