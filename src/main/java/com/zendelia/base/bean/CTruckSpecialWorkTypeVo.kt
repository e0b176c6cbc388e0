package com.zendelia.base.bean

import androidx.annotation.Keep

/**
 * Defaults are null, not 0, so an unset flag differs from "no". Generated equals compares only
 * these properties, ignoring anything inherited.
 */
@Keep
data class CTruckSpecialWorkTypeVo(
    /**
     * 快速专车
     */
    val fastCanWork: Int? = null,

    /**
     * 专车车型
     */
    val hasCar: Int? = null,
    /**
     * 司机经验
     */
    val hasExperience: Int? = null,
    /**
     * 驾龄 (0：无要求 1：3年以上驾龄)
     */
    val hasDriverThreeYears: Int? = null,
    /**
     * 是否接受危化品 (0:否，1:是)
     */
    val hasDangerousDriven: Int? = null,
    /**
     * 计费方式
     */
    val billingMethod: Int? = null,

    /**
     * 是否接受无犯罪证明 (0:否，1:是)
     */
    val crimeCertificate: Int? = null,

    /**
     * 是否接受12分扣满 (0:否，1:是)
     */
    val reduceTwelvePoints: Int? = null,
) : SpecialWorkTypeBaseVo()
