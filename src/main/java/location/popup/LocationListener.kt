package location.popup

import com.zendelia.base.bean.Location

/** Hears the area picked in the location lists (LocationAdapter, LocationView, LocationPopup). */
fun interface LocationListener {
    fun onLocationSelected(location: Location)
}
