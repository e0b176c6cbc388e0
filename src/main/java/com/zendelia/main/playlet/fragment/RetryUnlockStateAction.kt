/*
 * On true, refreshes user info and passes RetryNotifyAction to reload ads; on false, sets the ad
 * helper's index to the ticket count.
 */
package com.zendelia.main.playlet.fragment

/** 重试解锁状态回调 */
class RetryUnlockStateAction(private val fragment: PlayLetPlayFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) fragment.getViewModel().refreshUserInfo(RetryNotifyAction(fragment)) else fragment.getAdHelper()?.setIndex(
            fragment.getViewModel().getTicketNum()
        )
    }
}
