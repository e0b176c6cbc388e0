/*
 * No-argument callback that finishes the held JobGroupActivity when invoked.
 */
package com.zendelia.main.ui.activity

class FinishActivityAction(
    private val activity: JobGroupActivity,
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
