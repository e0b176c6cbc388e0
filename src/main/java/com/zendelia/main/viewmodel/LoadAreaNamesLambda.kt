/*
 * Runs the parent-name lookup on the IO dispatcher; that lookup switches to Main itself to append
 * the areas.
 */
package com.zendelia.main.viewmodel

import com.zendelia.base.bean.LocationsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadAreaNamesLambda(list: List<LocationsBean>, model: ReleaseRecruitmentViewModel) {
    withContext(Dispatchers.IO) {
        fetchParentNamesLambda(list, model)
    }
}
