/*
 * Receives the selected job ids, looks up the national recruitment group, and hands the ids to
 * SelectJobGroupNavigator, so navigation runs from the lookup's success callback.
 */
package com.zendelia.main.message.fragment

class SelectJobsHandler(
    private val fragment: MessageListFragment,
) : Function1<List<String>, Unit> {
    override fun invoke(selectJobsId: List<String>): Unit {
        MessageListFragment.getMessageListViewModelOf(fragment).getNationalRecruitmentGroup(
            success = SelectJobGroupNavigator(selectJobsId = selectJobsId),
        )
        return
    }
}
