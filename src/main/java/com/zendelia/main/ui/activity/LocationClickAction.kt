/*
 * Click handler that selects the given location in the city view model, then refreshes the
 * discover view model.
 */
package com.zendelia.main.ui.activity

import com.zendelia.base.bean.LocationsBean

class LocationClickAction(
  private val activity: JobGroupDistributionActivity,
  private val bean: LocationsBean,
) : () -> Unit {
  override fun invoke() {
    activity.cityViewModel.selectLocation(bean)
    activity.discoverViewModel.refresh()
  }
}
