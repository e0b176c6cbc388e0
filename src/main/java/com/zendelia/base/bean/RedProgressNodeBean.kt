package com.zendelia.base.bean

import androidx.annotation.Keep

/**
 * 名称: RedProgressNodeBean
 */
@Keep
data class RedProgressNodeBean (
    //岗位是否已完结
    val processFinish: Boolean? = false,
    val viewProcessFinish:Boolean? = false,

    //岗位流程节点
    val processNodeList:List<ProcessNode>? = emptyList(),
    //岗位报名人数
    val recruitNumber:Int? = 0,
    //绑定 | 注册手机号
    val userLastPhone:String? = ""
)
