/*
 * Holds nullable integer work-type requirements, each defaulting to null, as a subtype of
 * SpecialWorkTypeBaseVo.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class TakeawayBrotherSpecialWorkTypeVo(
    //即插即骑
    val fastCanWork: Int? = null,
    val billingMethod: Int? = null,
    //无犯罪证明
    val crimeCertificate: Int? = null,
    //驾驶电动车
    val driveAnElectricCar: Int? = null,
    //年龄
    val age: Int? = null,
): SpecialWorkTypeBaseVo()
