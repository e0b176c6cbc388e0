/*
 * Carries the fields of one tracking event; every field is nullable with an empty, false or bare
 * Any default, and @Keep stops shrinking from renaming them.
 */
package com.zendelia.base.utils

import androidx.annotation.Keep

@Keep
data class BuryParams(
    /*
     * 主动点击：钱包充值用户点击金额选择档位
     * 被动弹窗：钱包提现成功弹窗
     */
    var behavior : String? = "",
    /*
     * 触发页面或者弹窗的页面
     */
    var page : String? = "",
    /*
     * 用于跳转到当前页面的上一页
     */
    var pageSource : String? = "",
    /*
     * 用户触发的按钮code
     */
    var buttonCode : String? = "",
    /*
     * 埋点业务参数
     */
    var params : Any? = Any(),
    /*
     * 是否首次
     */
    var firstFlag: Boolean? = false,
)
