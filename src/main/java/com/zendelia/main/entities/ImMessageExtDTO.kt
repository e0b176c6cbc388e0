package com.zendelia.main.entities

import androidx.annotation.Keep
import unnamed.RandomHelper

/**
 * 消息拓展字段实体类
 */
@Keep
data class ImMessageExtDTO(
    val extMessageType: String? = "",//消息类型
    val type: Int? = 0, //红包类型
    var chatUserType: Int? = 0, // 聊天角色
    val isExclusiveRed: Boolean? = false,//是否是专属红包
    val quickMessage: Boolean? = false,//是否是快捷短语
    val isProcessRed: Boolean? = false,//是否是进度红包
    val processNode: Int? = 0,// 进度红包节点
    val userId: String? = "",// 用户ID
    val receiveUserId: String? = "",// 接收者用户ID
    val allUserVisible: Boolean? = false,//是否全员可见，默认false
    val recruitInfoMajorV3Vo: String? = "",//招聘信息
    val userWorkerVisitingCard: String? = "",//招聘名片
    val redPacketCoverText: String? = "",//红包封面文字
    var redPacketNo: String? = "",//红包编号
    val lastPhoneText: String? = "",//手机尾号文案
    val receiveUserHeaderImg: String? = "",//接收者头像
    var sendUserHeaderImg: String? = "",//发送者头像
    var sendUserNickName: String? = "",// 发送者昵称
    val receiveUserNickName: String? = "",// 接收者昵称
    val lastPhone1: String? = RandomHelper.instance.nextInt(1000, 9999).toString(),// 手机尾号，默认随机四位数
    val sleepTime: Long? = 0L,// 睡眠时间
    val selfMsgCode: Int? = 0,// 消息编码
    var sendTime: String? = "",// 发送时间
    val playletInfo: String? = "",//小剧场信息
    val groupHeaderImg: String? = "",//群头像
    val isRobotMessage: Boolean? = false,//是否是机器人的消息
    val publishType: Int? = 0,//职位类型
    val recruitId: Long? = 0L,//职位id
    val workerCardId: Long? = 0L, //工卡ID
    val officialNotice: String? = "",//官方公告
    val aiAssistantMsg: String? = "",//AI 助手消息
    val pushFlag: Boolean? = false,//是否允许发送推送
    var follow: Boolean? = false,//是否关注 默认false
    var groupId: String? = "",//讨论组id
    var groupName: String? = "",//讨论组名称
    var showReJoin: Boolean? = true,//是否展示重新加入群聊
    var showSiteSms: Boolean? = false,//是否展示站内信
    var newABTestUserClassify: String? = null//AB 测试用户分类

)
