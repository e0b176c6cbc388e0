/*
 * Appends the given locations to the model's work-area list, in order.
 */
package com.zendelia.main.viewmodel

import com.zendelia.base.bean.LocationsBean

suspend fun addAreasLambda(model: ReleaseRecruitmentViewModel, list: List<LocationsBean>) {
    model.getWorkAreasOf().addAll(list)
}
