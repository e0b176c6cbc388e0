/*
 * Shows a three-level province, city and district picker with a current-location line, and reports
 * the picked leaf to a LocationListener. A tap on one level fills the next list with that entry's
 * children and shows it; an entry with no children ends the pick. All three adapters share the
 * selection set, while each also has its own set in selectionsByAdapter; resetSelection copies the
 * per-level sets into the shared one. Each time the view becomes visible, restoreSelection walks
 * the shared set to reopen the last path, so restoreState must first load the province data.
 */
package com.zendelia.base.widget

import android.Manifest.permission.ACCESS_FINE_LOCATION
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
import com.zendelia.base.adapter.LocationAdapter
import com.zendelia.base.bean.Location
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.SearchLayoutLocationBinding

import app.common.getColorFromContext
import app.common.hasPermissions
import app.common.isLocationEnabled
import app.common.requestLocationPermission
import app.common.requestPermissionsInternal

import config.AppConfig

import location.popup.LocationListener

import collection.bounded.BoundedSet
import collection.bounded.PolicyFactory

import toast.ToastUtils

import app.core.LocationProvider

class LocationView : FrameLayout {
    /**
     * Shared by all three adapters and read by findAndSelect to find which entry on each level was
     * picked before.
     */
    private val selection = BoundedSet<Location>()

    private val provinceAdapter = LocationAdapter(selection)
    private val cityAdapter = LocationAdapter(selection)
    private val districtAdapter = LocationAdapter(selection)

    // Per-level selection, merged into the shared selection once a leaf is picked
    private val selectionsByAdapter = HashMap<LocationAdapter, BoundedSet<Location>>()
    private var selectedLocationListener: LocationListener? = null

    private val binding = SearchLayoutLocationBinding.inflate(LayoutInflater.from(context))
    /**
     * Defaults to a no-op so updateLocation can call it without a null check.
     */
    private var reLocationListener : (() -> Unit) = {}

    /**
     * Adapters are registered before the views are bound, so each adapter already has its own set
     * before any tap reaches onLocationSelected.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        registerAdapters()
        initViews()
    }

    private fun registerAdapters() {
        registerAdapter(provinceAdapter)
        registerAdapter(cityAdapter)
        registerAdapter(districtAdapter)
    }

    private fun initViews() {
        addView(binding.root)
        // Only the province binding sets isFirst, so a new province pick hides the city and
        // district lists before the city list is refilled.
        bindAdapters(provinceAdapter, binding.rvProvince, cityAdapter, binding.rvCity, true)
        bindAdapters(cityAdapter, binding.rvCity, districtAdapter, binding.rvDistrict)
        bindAdapters(districtAdapter, binding.rvDistrict, districtAdapter, binding.rvDistrict)
        updateLocation()
        // With the location service off, the user is sent to system settings; otherwise
        // fine-location permission is requested, and both the granted path and the fallback
        // request's onComplete refresh with a new fix.
        binding.tvRefreshLocation.setOnClickListener {
            val context = context
            if (!isLocationEnabled(context)){
                ToastUtils.show("请开启定位服务")
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }else {
                requestPermissionsInternal(
                    context, arrayOf(ACCESS_FINE_LOCATION),
                    onGranted = { permissions, isAll ->
                        updateLocation(true)
                    },
                    onDenied = { permissions, isAll ->

                        context.requestLocationPermission(onDenied = { list, noWillBool ->
                            ToastUtils.show("请打开定位权限")
                        }, onComplete = {
                            updateLocation(true)
                        })
                    }, onGrantedAll = null, onFinished = null
                )
            }
        }
    }

    /**
     * Attaches prevAdapter to its list and sends its taps to onLocationSelected, with nextAdapter
     * and nextRecycler as the level to fill.
     */
    private fun bindAdapters(
        prevAdapter: LocationAdapter,
        prevRecycler: RecyclerView,
        nextAdapter: LocationAdapter,
        nextRecycler: RecyclerView,
        isFirst: Boolean = false
    ) {
        prevRecycler.adapter = prevAdapter
        prevAdapter.setSelectListener { location ->
            if (isFirst) {
                hideSubLists()
            }
            onLocationSelected(location, prevAdapter, nextAdapter, nextRecycler)
        }
    }

    /**
     * Writes a status message into tvLocation when the service is off or permission is missing;
     * otherwise asks for the city through update. With isRequestLocation true, reLocationListener
     * runs once update returns, not from the location callback.
     */
    fun updateLocation(isRequestLocation: Boolean = false) {
        val context = context
        if (!isLocationEnabled(context)){
            SpanUtils.with(binding.tvLocation).append("定位服务未开启")
                .setForegroundColor(context.getColorFromContext(R.color.base_color_text_light))
                .create()
            return
        }
        if (context.hasPermissions(ACCESS_FINE_LOCATION)){
            update(isRequestLocation) {}
            if (isRequestLocation){
                reLocationListener()
            }
        }else {
            SpanUtils.with(binding.tvLocation).append("定位权限未授权")
                .setForegroundColor(context.getColorFromContext(R.color.base_color_text_light))
                .create()
            return
        }
    }


    /**
     * Records the pick in the source level's set. For example, a province with cities fills
     * cityAdapter and shows rvCity, while a district with no children merges all per-level picks
     * through resetSelection and then notifies the listener.
     */
    private fun onLocationSelected(adapterItem: Location, source: LocationAdapter, target: LocationAdapter, targetRecycler: RecyclerView) {
        selectionsByAdapter[source]?.flushIfNeeded()
        selectionsByAdapter[source]?.add(adapterItem)
        if (adapterItem.children.isEmpty()) {
            resetSelection()
            notifySelected(adapterItem)
        } else {
            target.setList(adapterItem.children)
            targetRecycler.isVisible = true
        }
    }

    fun registerAdapter(adapter: LocationAdapter) {
        // An unlimited policy is used; onLocationSelected keeps one pick per level until they are
        // merged.
        selectionsByAdapter[adapter] = BoundedSet<Location>().apply {
            setPolicy(PolicyFactory.createUnlimitedPolicy())
        }
    }

    fun clearSelections() {
        selectionsByAdapter.values.forEach { it.flushIfNeeded() }
    }

    private fun hideSubLists() {
        binding.rvCity.isVisible = false
        binding.rvDistrict.isVisible = false
    }

    private fun notifySelected(location : Location) {
        AppConfig.nightMode = true
        selectedLocationListener?.onLocationSelected(location)
    }

    /**
     * Runs on every change to VISIBLE, so the lists are rebuilt from the shared selection each
     * time the picker is shown again.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            restoreSelection()
        }
    }

    private fun restoreSelection() {
        clearSelections()
        hideSubLists()
        // The walk stops at the first level with no entry in selection, leaving the deeper lists
        // hidden.
        val provinceTarget = findAndSelect(provinceAdapter, binding.rvProvince, provinceAdapter.data) ?: return
        val cityTarget = findAndSelect(cityAdapter, binding.rvCity, provinceTarget.children) ?: return
        findAndSelect(districtAdapter, binding.rvDistrict, cityTarget.children)
    }

    /**
     * Loads children into the adapter and takes the first entry found in selection: it is recorded
     * for that level, scrolled to, and its list shown. Returns null when nothing matches.
     */
    private fun findAndSelect(adapter: LocationAdapter, recycler: RecyclerView, children: List<Location>): Location? {
        adapter.setList(children)
        for ((i, location) in adapter.data.withIndex()) {
            if (location in selection) {
                selectionsByAdapter[adapter]?.add(location)
                recycler.scrollToPosition(i)
                recycler.isVisible = true
                return location
            }
        }
        return null
    }

    /**
     * The per-level snapshots are applied to the shared set before the per-level sets are flushed,
     * so the picks still in them are what gets merged.
     */
    fun resetSelection() {
        selection.flushIfNeeded()
        selectionsByAdapter.values.forEach { selection.applyAll(it.snapshot(), true) }
        clearSelections()
    }

    /**
     * The city and district lists keep their contents until restoreSelection refills them.
     */
    fun restoreState(data: List<Location>, selected: List<Location>) {
        clearSelections()
        selection.flushIfNeeded()
        selection.applyAll(selected, true)
        provinceAdapter.setList(data)
    }

    fun setOnSelectedLocationListener(listener: LocationListener?) {
        selectedLocationListener = listener
    }

    fun setReLocationListener(function: () -> Unit) {
        reLocationListener = function
    }

    /**
     * The callback writes a label and the fix's city into tvLocation. updateListener runs only
     * when isRequestLocation is true.
     */
    fun update(isRequestLocation: Boolean, updateListener: () -> Unit) {
        LocationProvider.requestLocation(isRequestLocation) {
            SpanUtils.with(binding.tvLocation).append("当前位置：").setForegroundColor(context.getColorFromContext(R.color.base_color_text_primary))
                .append(it.city).setForegroundColor(context.getColorFromContext(R.color.base_color_text_light))
                .create()
            if (isRequestLocation){
                updateListener()
            }
        }
    }
}
