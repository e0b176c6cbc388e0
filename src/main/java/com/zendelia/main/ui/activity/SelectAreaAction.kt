/*
 * Click handler that passes its area to the view model's selectTopArea, whether it is invoked or
 * selectArea is called directly.
 */
package com.zendelia.main.ui.activity

import com.zendelia.base.bean.Areas

internal class SelectAreaAction(
    private val activity: LocationSelectActivity,
    private val areas: Areas,
) : (() -> Unit) {
    override fun invoke() {
        selectArea()
    }

    fun selectArea() {
        activity.getViewModel().selectTopArea(areas)
    }
}
