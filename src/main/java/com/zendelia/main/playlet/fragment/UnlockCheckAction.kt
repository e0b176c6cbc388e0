/*
 * Decides unlock success from the view model's ticket count and ignores the result passed in.
 */
package com.zendelia.main.playlet.fragment

import com.zendelia.main.playlet.entities.CheckUnlockData
import toast.ToastUtils

/** 检查解锁结果回调 */
class UnlockCheckAction(
    private val index: Int, private val fragment: PlayLetPlayFragment
) : (CheckUnlockData?) -> Unit {
    override fun invoke(res: CheckUnlockData?) {
        // For example, with index 2 and a ticket count of 3, the coupon flag is cleared, ads
        // reload and the index moves to 3; with a count of 2, the failure toast is shown.
        if (index < fragment.getViewModel().getTicketNum()) {
            fragment.getViewModel().setCouponDialogShown(false)
            fragment.getAdHelper()?.reload()
            fragment.getAdHelper()?.setIndex(index + 1)
        } else ToastUtils.show("未完整播放视频,解锁失败")
    }
}
