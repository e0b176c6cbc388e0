/*
 * On true, refreshes user info and passes NotifyUnlockCallbackAction to reload ads; on false, sets
 * the ad helper's index to the view model's ticket count.
 */
package com.zendelia.main.playlet.fragment

/** 解锁状态回调 */
class UnlockStateAction(private val fragment: PlayLetPlayFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) fragment.getViewModel().refreshUserInfo(NotifyUnlockCallbackAction(fragment)) else fragment.getAdHelper()?.setIndex(
            fragment.getViewModel().getTicketNum()
        )
    }
}
