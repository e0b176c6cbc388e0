/*
 * Renders the activity's floating header with a flag that is true only when the rights bean is
 * present and isVipBefore is true, so null gives false.
 */
package com.zendelia.job.ui

import androidx.compose.runtime.Composable
import com.zendelia.base.bean.UserSimpleRightsMsgBean

/**
 * onResume 中按是否曾为 VIP 渲染的内容
 *
 * @param bean 用户权益信息
 */
class VipStatusComposable(
    private val activity: DetailJobDetailActivity,
    private val bean: UserSimpleRightsMsgBean?
) {
    @Composable
    public fun renderVipStatus() {
        activity.HeaderFloat(
            bean != null && bean.isVipBefore == true
        )
    }
}
