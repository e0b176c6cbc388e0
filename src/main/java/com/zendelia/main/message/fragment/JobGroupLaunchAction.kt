/*
 * Click action that asks the fragment's MessageListViewModel for the national recruitment group
 * and passes JobGroupActivityLauncher as the success callback that opens it.
 */
package com.zendelia.main.message.fragment

class JobGroupLaunchAction(
    private val fragment: MessageListFragment,
) : Function0<Unit> {
    override fun invoke(): Unit {
        MessageListFragment.getMessageListViewModelOf(fragment)
            .getNationalRecruitmentGroup(success = JobGroupActivityLauncher(fragment))
        return
    }
}
