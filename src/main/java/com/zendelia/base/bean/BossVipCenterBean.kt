/*
 * Carries a boss's VIP-center numbers and recruiting rights as a VipCenterBean subtype; when a
 * Kotlin constructor call leaves a field out, it gets zero or an empty ArrayList.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
class BossVipCenterBean(
    /**
     * 身份
     */
    val identity: Int? = 0,

    /**
     * 今日已发布数量
     */
    val recruitingCount: Int? = 0,

    /**
     * 最大可发布数量
     */
    val maxRecruitCount: Int? = 0,

    /**
     * 用户当前粒子数
     */
    val workBeans: Int? = 0,

    /**
     * vip招聘权益
     */
    val recruitVipRights: ArrayList<RecruitVipRightsVo>? = ArrayList(),

    ) : VipCenterBean()
