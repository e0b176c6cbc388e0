/*
 * Holds nullable membership, new-user, first-contact and VIP-count flags plus a price string,
 * defaulting to false or empty.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class CallAfterInfoBean(
    /**是否第一次接收到业问询*/
    val firstContact: Boolean? = false,
    /**是否会员*/
    val memberFlag: Boolean? = false,
    /**是否新用户*/
    val newUser: Boolean? = false,
    /**vip次数是否用完*/
    val vipCountRunOutOf: Boolean? = false,
    /**后置会员右侧展示的优惠会员价格*/
    val vipPrice: String? = "",
)
