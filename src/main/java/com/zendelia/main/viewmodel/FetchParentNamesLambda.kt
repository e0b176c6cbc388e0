/*
 * Looks up parent names for the given areas by id, fills them in, then appends the areas to the
 * model.
 */
package com.zendelia.main.viewmodel

import com.zendelia.base.bean.LocationsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchParentNamesLambda(list: List<LocationsBean>, model: ReleaseRecruitmentViewModel) {
    val ids = list.map { it.id }
    val result = model.getCommonApi().getAddressParentName(hashMapOf<String, Any>("areaIds" to ids)).failThrowException().data as HashMap<Any?, Any?>
    list.forEach { item ->
        val parentName = result[item.id] as String?
        if (!parentName.isNullOrEmpty() && item.areaLevel == 2) {
            item.parentName = parentName
        }
    }
    // The areas are appended on the main dispatcher, after every item has been filled in.
    withContext(Dispatchers.Main) {
        addAreasLambda(model, list)
    }
}
