/*
 * Carries selling-job applicant details, all nullable and defaulting to null, plus the userName
 * and sex inherited from SpecialWorkTypeBaseVo.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class SellingSpecialWorkTypeVo(
    val fastCanWork: Int? = null,
    val sellingOfficerExperienced: Int? = null,
    val otherExperienced: List<Int>? = null,
    val sellingExperienced: List<Int>? = null,
    val qualifications: Int? = null,
    val bestGrades: Float? = null,
    val numberOfPins: Int? = null,
    val expectedSalary: Int? = null,
):SpecialWorkTypeBaseVo()
