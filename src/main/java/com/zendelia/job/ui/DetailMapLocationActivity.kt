/*
 * Shows a fixed map centred on a job's target location, with the distance, address and travel
 * times coming from MapViewModel, and a button that hands the destination to an installed map app.
 * The coordinates come in through intent extras and are stored as the view model's target
 * location. initView uses that stored value to search the nearby region, to place the camera and
 * to add the marker. The map view follows the activity lifecycle because each lifecycle callback
 * is passed on to it.
 */
package com.zendelia.job.ui

import android.graphics.BitmapFactory
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.zendelia.base.ui.BaseActivity
import com.zendelia.job.R
import com.zendelia.job.databinding.JobActivityMapLocationBinding
import com.zendelia.job.viewmodel.MapViewModel
import vd.MapNavigator
import toast.ToastUtils

/**
 * 工作地图数据
 */
@Route(path = "/job/location")
class DetailMapLocationActivity : BaseActivity<JobActivityMapLocationBinding>() {


    private val viewModel: MapViewModel by viewModels()

    override fun createBinding(): JobActivityMapLocationBinding {
        return JobActivityMapLocationBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        // Bundle.getDouble returns 0.0 for a missing key, so the elvis fallback only matters when
        // there are no extras at all.
        val latitude = intent.extras?.getDouble("LATITUDE") ?: 0.0
        val longitude = intent.extras?.getDouble("LONGITUDE") ?: 0.0
        // The other methods read this stored value, including the region search, initMap and the
        // navigation button.
        viewModel.getTargetLocation().value = LatLng(latitude, longitude)
    }

    override fun initView() {
        super.initView()
        binding.toolbar.setBackgroundResource(R.color.job_color_transparency)
        binding.mapLocationSubmit.setOnClickListener {
            // A list of map apps is fetched on each click, so apps installed after the screen
            // opened are still found.
            val navigator = MapNavigator()
            //获取所有已安装地图
            val mapApps = navigator.installedApps()
            if (mapApps.isEmpty()) {
                ToastUtils.show("请先安装地图应用")
                return@setOnClickListener
            }
            //设置导航数据
            val params = HashMap<String, String>()
            val targetLocation = viewModel.getTargetLocation().value
            // With no target location, both coordinates are sent as "0". Otherwise the Double is
            // turned to text, so 39.9 becomes "39.9".
            val longitude = targetLocation?.longitude?.toString() ?: "0"
            val latitude = targetLocation?.latitude?.toString() ?: "0"
            //设置地点经纬度  高德也共用
            params["gd_lng"] = longitude
            params["gd_lat"] = latitude
            // 设置地点名称
            val destName = binding.mapLocationName.text?.toString() ?: ""
            params["destination"] = destName
            navigator.navigate(this, navigator.installedApps(), params)
        }

        viewModel.getDistanceData().observe(this) {
            //更新距离
            binding.mapLocationNumber.text = "${it}km"
        }

        // The pair holds the full address first and the title second. The title is also used as
        // the navigation destination name.
        viewModel.getRegionData().observe(this) {
            //更新地址
            binding.mapLocationPrecise.text = it.first
            //更新地址标题
            binding.mapLocationName.text = it.second
        }

        viewModel.getDurationText().observe(this) {
            binding.mapLocationJcTime.text = it
        }
        viewModel.getExtendedDurationText().observe(this) {
            binding.mapLocationGjTime.text = it
        }

        // Skipped when the target location is still null at this point, and initMap skips the same
        // case.
        viewModel.getTargetLocation().value?.let { pos ->
            viewModel.searchNearbyRegion(pos.latitude, pos.longitude)
        }
        //请求位置
        viewModel.requestLocation(this)
        initMap()
    }

    /**
     * 初始化地图
     */
    private fun initMap() {
        val map = binding.mapLocationMap.map
        // If the map is not available, no camera move or marker is applied.
        if (map != null) {
            map.uiSettings.apply {
                // With scrolling and zooming turned off, the view stays locked on the target.
                isScrollGesturesEnabled = false
                isZoomGesturesEnabled = false
            }
            // The camera goes to the target at zoom 11, tilt 12 and bearing 0.
            viewModel.getTargetLocation().value?.let { pos ->
                map.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            LatLng(
                                pos.latitude,
                                pos.longitude
                            ), 11f, 12f, 0f
                        )
                    )
                )
                map.addMarker(
                    MarkerOptions(pos).icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.drawable.location_flat
                            )
                        )
                    )
                )
            }

        }
    }

    /**
     * Each lifecycle override passes the event to the map view after the superclass runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapLocationMap.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapLocationMap.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapLocationMap.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.mapLocationMap.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapLocationMap.onStop()
    }
}
