/*
 * Turns on the activity's loading state when invoked, as a reusable callback.
 */
package com.zendelia.main.ui.activity

class EnableLoadingAction(
    private val activity: JobGroupActivity,
) : () -> Unit {
    override fun invoke() {
        activity.isLoading = true
    }
}
