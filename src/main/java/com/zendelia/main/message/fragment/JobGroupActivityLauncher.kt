/*
 * Success callback that opens JobGroupActivity for the group returned by the recruitment-group
 * lookup, using the fragment's context.
 */
package com.zendelia.main.message.fragment

import com.zendelia.base.bean.BaseGroup
import com.zendelia.main.ui.activity.JobGroupActivity

class JobGroupActivityLauncher(
    private val fragment: MessageListFragment,
) : Function1<BaseGroup?, Unit> {
    override fun invoke(baseGroup: BaseGroup?): Unit {
        return openJobGroupActivity(baseGroup)
    }

    private fun openJobGroupActivity(baseGroup: BaseGroup?): Unit {
        // A null group or groupId still launches, with an empty id; requireContext throws if the
        // fragment is detached.
        JobGroupActivity.Companion.start(
            activity = fragment.requireContext(),
            imGroupId = baseGroup?.groupId ?: "",
        )
        return
    }
}
