package com.zendelia.base.bean

import androidx.annotation.Keep

/**
 * 用户VIP信息
 */
@Keep
data class VipCenterVipBean(
    /**
     *已签约boss数量
     */
    val contractBossCount: Int? = 0,
    /**
     *vip到期时间
     */
    val expireTime: String? = "",
    /**
     *是否是VIP会员
     */
    val memberFlag: Boolean? = false,
    /**
     *已省（元）
     */
    val savingAmount: String? = "",
    /**
     *可用会员数量
     */
    val totalMemberCount: Int? = 0,
    /**
     *类型
     */
    val type: Int? = 0,
    /**
     *VIP提示
     */
    val typeStr: String? = "",
    /**
     *已使用会员数量
     */
    val useMemberCount: Int? = 0,
    /**
     *VIP会员logo
     */
    val userLogo: String? = "",
    /**
     *之前是否是vip
     */
    val vipBefore: Boolean? = false,
    /**
     * 免费联系聪族人数
     */
    val freeContractBossCount: Int? = 0,
    /**
     * 可联系聪族人数
     */
    val contactCountTotal: Int? = 0,
    /**
     *vip剩余天数
     */
    val vipResidueDay: Int? = 0,
    /**
     *是否可观看获取次数
     */
    val canWatchGetCount: Boolean? = false,
    /**
     *剩余会员数量
     */
    val residueMemberCount: Int? = 0,
    /**
     *金币数量
     */
    val workBeans: Int? = 0,
)
