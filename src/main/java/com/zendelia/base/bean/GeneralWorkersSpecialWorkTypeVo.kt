package com.zendelia.base.bean

import androidx.annotation.Keep

/**
 * 普工
 */
@Keep
data class GeneralWorkersSpecialWorkTypeVo(
    val crimeCertificate: Int? = null,//有无犯罪证明
    val tattoo: Int? = null,//有无纹身
    val healthCertificate: Int? = null,//有无健康证
    val billingMethod: Int? = null,//计费方式
    val qualifications: Int? = null,//有无特殊资格证
    val fastCanWork: Int? = null,//是否急招
    val age: Int? = null, //年龄
    val nation: String? = null, //民族
) : SpecialWorkTypeBaseVo()
