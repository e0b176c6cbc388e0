/*
 * Asks the activity's view model to refresh the group when invoked.
 */
package com.zendelia.main.ui.activity

class RefreshGroupAction(
    private val activity: JobGroupActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.refreshGroup()
    }

}
