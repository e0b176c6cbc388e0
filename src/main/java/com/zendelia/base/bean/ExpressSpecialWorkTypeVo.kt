/*
 * Keep-annotated data class adding nullable integer requirement fields to SpecialWorkTypeBaseVo,
 * each defaulting to null.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class ExpressSpecialWorkTypeVo(
    val fastCanWork: Int? = null,
    val billingMethod: Int? = null,
    val crimeCertificate: Int? = null,
    val driveAnElectricCar: Int? = null,
    val age: Int? = null,

    ): SpecialWorkTypeBaseVo()
