/*
 * Success callback that routes to the job group page and passes along the found group's id and the
 * selected job ids.
 */
package com.zendelia.main.message.fragment

import com.zendelia.base.bean.BaseGroup
import locator.ServiceLocator

class SelectJobGroupNavigator(
    private val selectJobsId: List<String>,
) : Function1<BaseGroup?, Unit> {
    override fun invoke(baseGroup: BaseGroup?): Unit {
        return navigateToJobGroup(baseGroup)
    }

    private fun navigateToJobGroup(group: BaseGroup?): Unit {
        ServiceLocator.build("/main/job_group_page")
            .withString("conversationId", group?.groupId)
            .withString("selectJobsId", selectJobsId.toString())
            .navigation()
        return
    }
}
