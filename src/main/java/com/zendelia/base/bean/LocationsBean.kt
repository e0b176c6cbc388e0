/*
 * Holds one node of a location tree, with children in childList and selection kept in Compose
 * state so UI that reads selected recomposes when it changes.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import androidx.compose.runtime.mutableStateOf

@Keep
class LocationsBean(
    var id: Int = 0,
    var title: String = "",
    var parentId: Int = 0,
    var areaLevel: Int = 0,
    var childList: List<LocationsBean> = mutableListOf(),
    selected: Boolean = false
) {
    private val selectedState = mutableStateOf(selected)
    
    /**
     * The constructor's selected only seeds selectedState; every later read and write goes through
     * it.
     */
    var selected: Boolean
        get() = selectedState.value
        set(value) {
            selectedState.value = value
        }
    
    var parentName: String? = null
    var isCitywide: Boolean = false
    var belongProvinceId = 0
}
