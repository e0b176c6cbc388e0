package com.zendelia.search.entites

import androidx.annotation.Keep

//找工人完善
@Keep
data class PerfectInfoBean(
    val birthday: String? = "",
    val selfIntroduction: String? = "",
    val seniority: String? = "",
    val settlementType: String? = "",
    val workHistoryDtoList: String? = "",
    val workProficiencyType: String? = "",
    val workTimeType: String? = "",
    val workerFormType: String? = ""
)
