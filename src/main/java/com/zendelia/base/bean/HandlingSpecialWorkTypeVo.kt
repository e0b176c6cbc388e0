/*
 * Adds four nullable Int fields to SpecialWorkTypeBaseVo, each defaulting to null.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class HandlingSpecialWorkTypeVo(
    val crimeCertificate: Int? = null,
    val billingMethod: Int? = null,
    val fastCanWork: Int? = null,
    val age: Int? = null,
) :
    SpecialWorkTypeBaseVo()
