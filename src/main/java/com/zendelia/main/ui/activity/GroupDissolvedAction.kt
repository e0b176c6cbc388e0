/*
 * Reacts to a dissolved group by showing a toast, notifying any registered static callback, then
 * closing the activity.
 */
package com.zendelia.main.ui.activity

import toast.ToastUtils

class GroupDissolvedAction(
    private val activity: JobGroupActivity,
) : () -> Unit {
    override fun invoke() {
        ToastUtils.showToast("该群已解散")
        // The ?. call skips this step when no callback is registered.
        JobGroupActivity.dissolvedCallback?.invoke()
        activity.finish()
    }

}
