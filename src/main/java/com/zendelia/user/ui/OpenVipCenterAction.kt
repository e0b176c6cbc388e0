/*
 * Action that opens VipCenterActivity from a VipCenterActivity2 screen.
 */
package com.zendelia.user.ui

import android.content.Intent

class OpenVipCenterAction(private val activity: VipCenterActivity2) : () -> Unit {
    override fun invoke() {
        // A negative request code returns no result, so this acts like a plain startActivity.
        activity.startActivityForResult(Intent(activity, VipCenterActivity::class.java), -1, null)
    }
}
