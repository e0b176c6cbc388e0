/*
 * Picks the next withdraw step from a WithDrawInfoBean. With withdrawals left, it opens the
 * withdraw web page, stops the fixed red flow and returns; otherwise the daily flag chooses
 * between red loading and withdrawing.
 */
package com.zendelia.main.ui.activity

import com.zendelia.main.entities.WithDrawInfoBean

internal class WithdrawClickAction(
    private val bean: WithDrawInfoBean,
    private val activity: RedGroupActivity
) : () -> Unit {
    override fun invoke() {
        val withdrawCount = bean.canWithdrawCount
        // A null count is treated as 0. For example, a count of 2 opens the web page, while null
        // or 0 falls through to the flag check.
        if ((withdrawCount ?: 0) > 0) {
            RedGroupActivity.callOpenWebView(activity, "提现", "customBack/activity/rebate/takeAway")
            RedGroupActivity.getRedGroupViewModelOf(activity).stopFixedRedRunning()
            return
        }
        // A null flag is treated like false and leads to startWithdrawing.
        if (bean.todayCanGetWithdrawNumFlag == true) {
            RedGroupActivity.getRedGroupViewModelOf(activity).startRedLoading()
        } else {
            RedGroupActivity.getRedGroupViewModelOf(activity).startWithdrawing()
        }
    }
}
