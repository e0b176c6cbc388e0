/*
 * Opens the job page when the find-job system card's dismiss action fires.
 */
package com.zendelia.main.ui.activity

class ShowFindJobAction(private val activity: JobGroupActivity) : Function0<Unit> {

    override fun invoke() {
        activity.openJobPage()
    }
}
