/*
 * Toggles whether the group member is followed, going through the activity's view model each time
 * it is invoked.
 */
package com.zendelia.main.ui.activity

import com.zendelia.main.entities.GroupMemberInfoBean

class FollowToggleAction(private val bean: GroupMemberInfoBean?,
                                 private val activity: GroupMemberInfoActivity) :
        kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        // A null bean or a null isFollow counts as not followed, so follow() is called.
        if (bean?.isFollow == true) {
            activity.getViewModel().unfollow()
        } else {
            activity.getViewModel().follow()
        }
    }
}
