/*
 * Runs as a click callback: a group of type 1 opens RedGroupActivity, and any other group goes to
 * callOpenGroup.
 */
package com.zendelia.main.ui.activity

import android.content.Intent
import com.zendelia.base.bean.BaseGroup

class GroupClickAction(private val group: BaseGroup?, private val activity: JobGroupDistributionActivity) : Function0<Unit> {
    override fun invoke() {
        // A null group gives a null type here, so it takes the callOpenGroup branch.
        val isRedGroup = group?.type == 1
        if (!isRedGroup) {
            JobGroupDistributionActivity.callOpenGroup(activity, group)
        } else {
            activity.startActivityForResult(Intent(activity,RedGroupActivity::class.java), -1, null)
        }
    }

}
