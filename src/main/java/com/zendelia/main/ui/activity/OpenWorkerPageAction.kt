/*
 * Asks the activity's view model to query the worker card and navigates through
 * WorkerCardNavigator.
 */
package com.zendelia.main.ui.activity

class OpenWorkerPageAction(
    private val activity: JobGroupActivity,
) : () -> Unit {

    override fun invoke() {
        JobGroupActivity.getViewModel(activity).queryWorkerCard(WorkerCardNavigator)
    }
}
