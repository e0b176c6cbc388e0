package com.zendelia.base.utils

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.zendelia.base.bean.SelectedAddressBean
import com.zendelia.main.ui.activity.LocationSelectActivity

/**
 * Opens the address picker of the publish screens. The tree holds no map picker, so the area
 * picker stands in for it; the chosen area goes out as the "addressMap" event (JSON of a
 * SelectedAddressBean) that those screens observe. Levels: 1 province, 2 city, 3 district.
 */
fun openAddressMap() {
    val activity = topActivity as? AppCompatActivity ?: return
    LocationSelectActivity.start(activity, 0, 0) { _, area ->
        val id = area.id?.toString()
        val parent = area.parentId?.toString()
        val address = when (area.areaLevel) {
            1 -> SelectedAddressBean(name = area.title, provinceId = id)
            2 -> SelectedAddressBean(name = area.title, provinceId = parent, cityId = id)
            else -> SelectedAddressBean(name = area.title, cityId = parent, areaId = id)
        }
        postLiveEvent("addressMap", Gson().toJson(address))
    }
}
