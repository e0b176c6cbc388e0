/*
 * Click callback bound to one quick message that sends it through the activity's view model; each
 * quick message row creates one.
 */
package com.zendelia.main.ui.activity

import com.zendelia.main.viewmodel.QuickMessageBean

class SelectQuickMessageAction(
    private val activity: JobGroupActivity,
    private val bean: QuickMessageBean,
) : () -> Unit {

    override fun invoke() {
        JobGroupActivity.getViewModel(activity).sendQuickMessage(bean)
    }
}
