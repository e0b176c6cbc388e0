package com.zendelia.main.message.bean

import androidx.annotation.Keep

@Keep
data class OfficialMsgBean(
    val content: String? = "", //推送内容
    val createTime: Long? = 0, //创建时间
    val deleteFlag: Int? = 0, // 删除标识
    val id: Int? = 0,
    val jumpLink: String? = "", //跳转的链接
    val jumpType: Int? = 0, //跳转类型
    val pushImage: String? = "", //推送图片
    val pushTimeType: Int? = 0, //推送方式
    val pushType: Int? = 0, //推送类型
    val status: Int? = 0, //消息发送状态
    val title: String? = "", //标题
    val updateTime: Long? = 0, //更新时间
)
