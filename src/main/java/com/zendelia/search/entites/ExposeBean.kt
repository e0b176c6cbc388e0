package com.zendelia.search.entites

import androidx.annotation.Keep

/**
 * Every field is nullable. Defaults cover only omitted arguments, so a null that is passed in
 * stays null.
 */
@Keep
class ExposeBean(
    val code: String? = "", //编码
    val recruitId: Long? = 0, //id
    val workTypeIds: String? = "", //1级工种
    val workTypeNames: String? = "", //1级工种名称
    val provinceAreaId: Long? = 0, //省areaId
    val cityAreaId: Long? = 0, //市areaId
    val areaId: Long? = 0, //区县areaId
    val areaName: String? = "", //地址名
    val maxSalary: Float? = 0f, //最大薪资
    val minSalary: Float? = 0f, //最小薪资
    val salaryUnit: String? = "", //薪资单位
    val subWorkType: String? = "", //2、3级工种名称
    val salaryRange: String? = "", //薪资范围
)
