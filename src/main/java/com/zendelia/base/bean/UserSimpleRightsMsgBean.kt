/*
 * Carries a user's rights counts and flags as nullable values with zero or false defaults; only
 * workBeans is var, so it alone can be updated after construction.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
class UserSimpleRightsMsgBean(
    val canWatchGetCount: Boolean? = false,
    val contactCountTotal: Int? = 0,
    val contractBossCount: Int? = 0,
    val freeContractBossCount: Int? = 0,
    val isVipBefore: Boolean? = false,
    val memberFlag: Boolean? = false,

    val residueMemberCount: Int? = 0,
    val totalMemberCount: Int? = 0,
    val useMemberCount: Int? = 0,
    val relationFlag: Boolean? = false,
    val consumerWorkBeansNum: Int? = 0,//限时购买消费工贝

    var workBeans:Int? = 0
)
