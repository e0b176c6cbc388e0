package com.zendelia.main.ui.activity

import com.zendelia.base.bean.Areas
import kotlin.jvm.functions.Function0

class AreaClickAction(private val activity: LocationSelectActivity2, private val areas: Areas): Function0<Unit> {

    override fun invoke() {
        // A null id or level is passed as 0. The area is selected and applied before it is read
        // back for the callback.
        LocationSelectActivity2.viewModelOf(this.activity).selectByIdAndLevel(this.areas.getId() ?: 0, this.areas.getAreaLevel() ?: 0)
        LocationSelectActivity2.viewModelOf(this.activity).applySelection()
        val selectedArea = LocationSelectActivity2.viewModelOf(this.activity).getSelectedArea()
        // The callback is skipped when nothing ends up selected, but back navigation still
        // happens.
        if (selectedArea != null) {
            LocationSelectActivity2.viewModelOf(this.activity).getSelectBlock().value?.invoke(true, selectedArea)
        }
        this.activity.onBackPressedDispatcher.onBackPressed()
    }
}
