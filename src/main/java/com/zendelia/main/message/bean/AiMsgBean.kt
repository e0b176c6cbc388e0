package com.zendelia.main.message.bean

import androidx.annotation.Keep

/**
 * Every field has a default yet stays nullable, so check before use.
 */
@Keep
data class AiMsgBean(
    val identity: Int? = 0, //身份
    val workTypeIds: List<Int>? = emptyList(),    //求职意向id 多选
    val workTypeNames: List<String>? = emptyList(),  //求职意向名称 多选
    val area: AreaVO? = AreaVO(),   //工作/招聘 区域
    val phone: String? = ""     //手机号
)
