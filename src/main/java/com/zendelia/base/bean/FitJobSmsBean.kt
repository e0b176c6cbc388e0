/*
 * Serializable mutable holder for a pushed message. Its one constructor fills six nullable fields,
 * while priority starts at zero and is set separately.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 匹配工作发送短信端等bean
 */
@Keep
class FitJobSmsBean: Serializable {
    //推荐信息{"groupId": "","isGroup": bool值,"content": "",groupImg:"",title:"",pushRecruitId:""}
    var groupId: String? = null
    var isGroup: Boolean? = null
    var groupImg: String? = null
    var title: String? = null
    var content: String? = null
    var pushRecruitId: String? = null
    /**
     * Zero equals PRIORITY_RECOMMEND, and the constructor leaves this field alone, so any other
     * level is assigned after construction.
     */
    var priority:Int = 0;
    constructor(groupId: String?, isGroup: Boolean?,groupImg: String?,title: String?,content: String?,pushRecruitId: String?) {
        this.groupId = groupId
        this.isGroup = isGroup
        this.groupImg = groupImg
        this.title = title
        this.content = content
        this.pushRecruitId = pushRecruitId
    }

    /**
     * Priority levels meant for the priority field; nothing in this class compares or enforces
     * them.
     */
    companion object{
        /**
         * 推荐
         */
        const val PRIORITY_RECOMMEND = 0
        /**
         * 有蓝领职位匹配工作
         */
        const val PRIORITY_FIT_JOB = 1
        /**
         *国家提供的蓝领岗位
         */
        const val PRIORITY_COUNTRY_JOB_GROUP = 2
    }
}
