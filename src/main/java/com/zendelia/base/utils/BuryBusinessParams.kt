/*
 * Holds one tracking behavior value; @Keep stops shrinking from renaming it.
 */
package com.zendelia.base.utils

import androidx.annotation.Keep

@Keep
data class BuryBusinessParams(
    /*
     * 主动点击：钱包充值用户点击金额选择档位
     * 被动弹窗：钱包提现成功弹窗
     */
    var behavior : String? = "",
)
