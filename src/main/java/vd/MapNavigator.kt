package vd

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.AppUtils

/**
 * Hands a route to the job's place over to a map app on the phone (Amap, Baidu or Tencent);
 * with several installed the user picks one.
 * params: gd_lng / gd_lat (GCJ-02, as Amap uses them) and destination (place name).
 */
class MapNavigator {

    class MapApp(val name: String, val packageName: String, val uri: (lat: String, lng: String, dest: String) -> String)

    private val apps = listOf(
        MapApp("高德地图", "com.autonavi.minimap") { lat, lng, dest ->
            "amapuri://route/plan/?dlat=$lat&dlon=$lng&dname=${Uri.encode(dest)}&dev=0&t=0"
        },
        MapApp("百度地图", "com.baidu.BaiduMap") { lat, lng, dest ->
            "baidumap://map/direction?destination=${Uri.encode("latlng:$lat,$lng|name:$dest")}&coord_type=gcj02&mode=driving"
        },
        MapApp("腾讯地图", "com.tencent.map") { lat, lng, dest ->
            "qqmap://map/routeplan?type=drive&tocoord=$lat,$lng&to=${Uri.encode(dest)}"
        },
    )

    fun installedApps(): List<MapApp> = apps.filter { AppUtils.isAppInstalled(it.packageName) }

    fun navigate(activity: Activity, installed: List<MapApp>, params: Map<String, String>) {
        val open = { app: MapApp ->
            val uri = app.uri(params["gd_lat"] ?: "0", params["gd_lng"] ?: "0", params["destination"] ?: "")
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName))
        }
        when (installed.size) {
            0 -> Unit
            1 -> open(installed[0])
            else -> AlertDialog.Builder(activity)
                .setItems(installed.map { it.name }.toTypedArray()) { _, which -> open(installed[which]) }
                .show()
        }
    }
}
