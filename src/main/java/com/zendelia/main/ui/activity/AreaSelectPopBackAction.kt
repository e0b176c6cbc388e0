/*
 * Wraps the choice of one area as a no-argument function, where invoke just calls onSelectArea.
 * That method hands the area to selectArea, and only for an id of 0 or null does it report the
 * selection and go back.
 */
package com.zendelia.main.ui.activity

class AreaSelectPopBackAction(
    private val activity: com.zendelia.main.ui.activity.LocationSelectActivity2,
    private val areas: com.zendelia.base.bean.Areas
) : Function0<Unit> {
    fun onSelectArea() {
        val chooseViewModel = com.zendelia.main.ui.activity.LocationSelectActivity2.viewModelOf(activity)
        chooseViewModel.selectArea(areas)
        // A missing id counts as 0
        if ((areas.id ?: 0) == 0) {
            val selectArea = com.zendelia.main.ui.activity.LocationSelectActivity2.viewModelOf(activity).selectedArea
            // Unlike the row classes, a null selection returns before going back, so the screen
            // stays open.
            if (selectArea == null) return
            val popChanged = com.zendelia.main.ui.activity.LocationSelectActivity2.viewModelOf(activity).selectBlock.value
            popChanged?.invoke(true, selectArea)
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun invoke() {
        onSelectArea()
    }
}
