/*
 * Carries a ride-hailing job's extra requirement answers as nullable Int codes on top of
 * SpecialWorkTypeBaseVo, with every field defaulting to null so unset answers stay distinguishable
 * from any number.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class RideHailingSpecialWorkTypeVo(

    /**
     * 快餐网约车跑单
     */
    val fastCanWork: Int? = null,

    /**
     * 是否有车
     */
    val hasCar: Int? = null,

    /**
     * 有行业经验
     */
    val hasExperience: Int? = null,

    /**
     * 是否有3年以上驾驶经验
     */
    val hasDriverThreeYears: Int? = null,

    /**
     * 是否危险驾驶量刑评分
     */
    val hasDangerousDriven: Int? = null,

    /**
     * 结算方式
     */
    val billingMethod: Int? = null,

    /**
     * 犯罪证明
     */
    val crimeCertificate: Int? = null,

    /**
     * 扣12分
     */
    val reduceTwelvePoints: Int? = null,

) : SpecialWorkTypeBaseVo()
