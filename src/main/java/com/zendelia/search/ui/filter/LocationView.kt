/*
 * Three-level location picker with a header that shows location-service state and the current
 * city. A shared selection holds committed picks, and adapterSelections keeps one scratch pick per
 * level. A tap records its level's pick and then either fills the next list with the item's
 * children or, for a leaf, merges all scratch picks into the shared selection and notifies the
 * listener. On becoming visible, syncSelection rebuilds the lists along the selected path.
 */
package com.zendelia.search.ui.filter

import android.Manifest
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.base.bean.Location
import com.zendelia.search.R
import com.zendelia.search.adapter.LocationAdapter
import com.zendelia.search.databinding.SearchLayoutLocationBinding
import unnamed.AppConfigHolder
import app.core.LocationProvider
import unnamed.LocationSelectListener
import unnamed.MutableSelection
import unnamed.SelectionMode
import unnamed.getCompatColor
import unnamed.hasPermission
import app.common.isLocationEnabled
import unnamed.requestPermissionWithRationale
import app.common.requestPermissions
import toast.showToast

class LocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var onSelectedLocationListener: LocationSelectListener? = null

    /**
     * Committed picks, passed to every adapter as preSelection, so each list reload re-highlights
     * from it.
     */
    private val selection = MutableSelection<Location>()
    private val provinceAdapter = LocationAdapter(selection)
    private val cityAdapter = LocationAdapter(selection)
    private val districtAdapter = LocationAdapter(selection)
    /**
     * Scratch picks per level; a lookup for an unregistered adapter returns null, silently
     * dropping the pick.
     */
    private val adapterSelections = HashMap<LocationAdapter, MutableSelection<Location>>()
    private val viewBinding = SearchLayoutLocationBinding.inflate(LayoutInflater.from(context))

    private var reLocationCallback: () -> Unit = {}

    init {
        registerAdapters()
        setupViews()
    }

    private fun registerAdapter(adapter: LocationAdapter) {
        adapterSelections[adapter] = MutableSelection<Location>().apply {
            setMode(SelectionMode.multi())
        }
    }

    // 清空所有子选择
    private fun clearSelections() {
        adapterSelections.values.forEach { it.clear() }
    }

    // 将各级列表的选择合并到总选择中
    private fun restoreSelections() {
        // Replaces the shared selection with every level's scratch pick, then empties the scratch.
        // Example: tapping province P, then leaf city C, commits {P, C}.
        selection.clear()
        adapterSelections.values.forEach { adapterSelection ->
            selection.setAll(adapterSelection.getSelected(), true)
        }
        clearSelections()
    }

    private fun notifySelected(location: Location) {
        AppConfigHolder.setLocationShown(true)
        onSelectedLocationListener?.onLocationSelected(location)
    }

    private fun handleSelection(
        location: Location, currentAdapter: LocationAdapter, next: LocationAdapter,
        nextListView: RecyclerView,
    ) {
        // Clearing first keeps only this location as the level's pick.
        adapterSelections[currentAdapter]?.clear()
        adapterSelections[currentAdapter]?.select(location)
        // A leaf commits the path and notifies; otherwise its children fill and show the next
        // list. District is its own next, so a district with children replaces its own list.
        if (location.children.isEmpty()) {
            restoreSelections()
            notifySelected(location)
        } else {
            next.g0(location.children)
            nextListView.isVisible = true
        }
    }

    private fun hideSubLists() {
        viewBinding.rvCity.visibility = View.GONE
        viewBinding.rvDistrict.visibility = View.GONE
    }

    private fun registerAdapters() {
        registerAdapter(provinceAdapter)
        registerAdapter(cityAdapter)
        registerAdapter(districtAdapter)
    }

    private fun setupViews() {
        addView(viewBinding.root)
        // Only the province binding hides the sub-lists before handling a tap.
        bindAdapter(provinceAdapter, viewBinding.rvProvince, cityAdapter, viewBinding.rvCity, true)
        bindAdapter(cityAdapter, viewBinding.rvCity, districtAdapter, viewBinding.rvDistrict)
        bindAdapter(districtAdapter, viewBinding.rvDistrict, districtAdapter, viewBinding.rvDistrict)
        showLocationStatus()
        viewBinding.refreshLocationText.setOnClickListener { onLocationClick(it) }
    }

    /**
     * With location services off, shows a toast and opens the system location settings, using
     * FLAG_ACTIVITY_NEW_TASK because the context need not be an Activity. Otherwise, requests fine
     * location and calls showLocationStatus(true) on grant or after the rationale's continue.
     */
    private fun onLocationClick(it: View) {
        if (!context.isLocationEnabled()) {
            showToast("请开启定位服务")
            context.startActivity(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            context.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                onGranted = { _, _ ->
                    showLocationStatus(true)
                },
                onDenied = { _, _ ->
                    context.requestPermissionWithRationale(onCancel = { _, _ ->
                        showToast("请打开定位权限")
                    }, onContinue = {
                        showLocationStatus(true)
                    })
                })
        }
    }

    /**
     * Example: with {P, C} selected, P is recorded and scrolled to. The city list then gets P's
     * children, with C recorded and shown. The district list gets C's children but stays hidden if
     * none of them is selected.
     */
    fun syncSelection() {
        clearSelections()
        hideSubLists()

        selectMatching(provinceAdapter, viewBinding.rvProvince, provinceAdapter.data)?.let { province ->
            selectMatching(cityAdapter, viewBinding.rvCity, province.children)?.let { city ->
                selectMatching(districtAdapter, viewBinding.rvDistrict, city.children)
            }
        }
    }

    /**
     * Records, scrolls to and shows the first loaded item present in the shared selection, then
     * returns it; with no match, returns null and leaves visibility unchanged.
     */
    private fun selectMatching(adapter: LocationAdapter, curListView: RecyclerView, newData: List<Location>): Location? {
        adapter.g0(newData)
        adapter.data.forEachIndexed { index, location ->
            if (selection.isSelected(location)) {
                adapterSelections[adapter]?.select(location)
                curListView.scrollToPosition(index)
                curListView.isVisible = true
                return location
            }
        }
        return null
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // changedView may be this view or an ancestor, so showing a parent also resyncs.
        if (visibility == View.VISIBLE) {
            syncSelection()
        }
    }

    /**
     * The parameter shadows the field, hence this.selection. The field is filled before provinces
     * load so that the adapter's reload highlights the new picks.
     */
    fun setSelectionData(locations: List<Location>, selection: List<Location>) {
        clearSelections()
        this.selection.clear()
        this.selection.setAll(selection, true)
        provinceAdapter.g0(locations)
    }

    private fun bindAdapter(
        adapter: LocationAdapter, listView: RecyclerView, nextAdapter: LocationAdapter,
        nextListView: RecyclerView, isProvinceAdapter: Boolean = false,
    ) {
        listView.adapter = adapter
        adapter.locationListener = LocationSelectListener {
            if (isProvinceAdapter) hideSubLists()
            handleSelection(it, adapter, nextAdapter, nextListView)
        }
    }

    fun setOnSelectedLocationListener(listener: LocationSelectListener?) {
        onSelectedLocationListener = listener
    }

    fun setReLocationListener(function: () -> Unit) {
        reLocationCallback = function
    }

    /**
     * With true, reLocationCallback runs right after update is called, not on the locate result,
     * because the listener passed to update is empty.
     */
    fun showLocationStatus(hasPermission: Boolean = false) {
        if (!context.isLocationEnabled()) {
            SpanUtils.with(viewBinding.locationText)
                .a("定位服务未开启")
                .k(context.getCompatColor(R.color.base_color_text_light))
                .e()
        } else {
            if (context.hasPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                update(hasPermission) {

                }
                if (hasPermission) reLocationCallback()
            } else {
                SpanUtils.with(viewBinding.locationText)
                    .a("定位权限未授权")
                    .k(context.getCompatColor(R.color.base_color_text_light))
                    .e()
            }
        }
    }


    /**
     * Each locate result rewrites locationText from a fixed prefix and locationBean.city in two
     * theme colours; updateListener runs only when isBackground is true.
     */
    private fun update(isBackground: Boolean, updateListener: () -> Unit) {
        LocationProvider.locate(isBackground) { locationBean ->
            SpanUtils.with(viewBinding.locationText)
                .a("当前位置：")
                .k(context.getCompatColor(R.color.base_color_text_primary))
                .a(locationBean.city)
                .k(context.getCompatColor(R.color.base_color_text_light))
                .e()
            if (isBackground) {
                updateListener()
            }
        }
    }
}
