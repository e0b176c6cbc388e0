/*
 * Shows a full-width bottom dialog where the user picks up to two provinces and three cities, or
 * one nationwide entry, from a province pane and a city pane, then hands the picks to onConfirm.
 * The view model's region tree fills the province pane. Each time the tree arrives, the entries
 * passed in through the constructor are selected again. Tapping a province swaps the city pane to
 * that province's children. toggleCity enforces every selection limit and keeps each item's check
 * flag, selectedCities and the chosen-list adapter in step. A location lookup runs on open and
 * from the locate button; it shows the current province and city and jumps to that province.
 */
package com.zendelia.worker.ui.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.view.Gravity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.common.setDebouncedClickListener
import com.zendelia.base.ui.BaseDialog
import com.zendelia.worker.R
import com.zendelia.worker.adapter.CityAdapter
import com.zendelia.worker.adapter.CitySelectedAdapter
import com.zendelia.worker.adapter.ProvinceAdapter
import com.zendelia.worker.databinding.WorkerDialogTopChooseLocationBinding
import com.zendelia.worker.entities.Citys
import com.zendelia.worker.viewmodel.LocationRangeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import toast.ToastUtils

/**
 * cities is the earlier selection to show again; when it is null, nothing starts selected.
 */
class ChooseLocationRangeDialog(private val cities: ArrayList<Citys>?) : BaseDialog<WorkerDialogTopChooseLocationBinding>() {
    private val viewModel by viewModels<LocationRangeViewModel>()
    private val provinceAdapter by lazy { ProvinceAdapter() }
    private val cityAdapter by lazy { CityAdapter() }
    private val citySelectedAdapter by lazy { CitySelectedAdapter() }
    /**
     * Starts at -1 so the first selectProvince call, for any valid position, loads a city list.
     */
    private var selectedProvincePosition = -1
    /**
     * Holds the full region tree from the view model; the restore step and the delete handler
     * search it.
     */
    private var cityList: List<Citys> = ArrayList()
    /**
     * These are the picks handed to onConfirm. toggleCity and the delete handler keep it matching
     * the chosen-list adapter and the items whose check is true.
     */
    private val selectedCities = mutableListOf<Citys>()
    private var locationText = ""
    var onConfirm: ((List<Citys>) -> Unit)? = null

    init {
        matchWidthOnShow()
        setGravityOnShow(Gravity.BOTTOM)
    }
    override fun inflateBinding(): WorkerDialogTopChooseLocationBinding =
        WorkerDialogTopChooseLocationBinding.inflate(layoutInflater)

    override fun onPrepare() {
        super.onPrepare()
        // Outside taps and back presses are ignored, so only the back and confirm buttons close
        // the dialog.
        isCancelable = false
    }

    override fun onBindData() {
        super.onBindData()
        // 绑定适配器
        bindAdapters()
        // 加载省市列表
        viewModel.loadRegions()
        // 请求定位权限
        requestLocationPermission()
        // Every emission replaces the tree and runs the restore again, so the preselected entries
        // are marked on the new item objects.
        viewModel.regions.observe(this){
            cityList = it
            provinceAdapter.setList(it)
            linkCityHierarchy()
        }
        binding.tvBack.setDebouncedClickListener {
            dismiss()
        }
        binding.tvConfirm.setDebouncedClickListener {
            // The callback receives the selectedCities list object itself.
            onConfirm?.invoke(selectedCities)
            dismiss()
        }
        binding.tvStartLocation.setDebouncedClickListener {
            requestLocationPermission()
        }
    }

    // 回显已选中的省市
    private fun linkCityHierarchy() {
        // The search runs on IO and switches to Main for each adapter change. selectProvince must
        // come before toggleCity because it loads the province's children into the city pane, and
        // childPosition indexes into them.
        lifecycleScope.launch(Dispatchers.IO) {
            cities?.forEach { city ->
                if (city.level == 0) {
                    cityList.find { it.id == city.id }?.let { province ->
                        val position = cityList.indexOf(province)
                        withContext(Dispatchers.Main) {
                            selectProvince(position)
                        }
                        province.children.find { it.id == city.id && it.level == city.level }?.let { child ->
                            val childPosition = province.children.indexOf(child)
                            withContext(Dispatchers.Main) {
                                toggleCity(childPosition)
                            }
                        }
                    }
                }else if(city.level == 1){
                    cityList.find { it.id == city.parentId }?.let { province ->
                        val position = cityList.indexOf(province)
                        withContext(Dispatchers.Main) {
                            selectProvince(position)
                        }
                        province.children.find { it.id == city.id }?.let { child ->
                            val childPosition = province.children.indexOf(child)
                            withContext(Dispatchers.Main) {
                                toggleCity(childPosition)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun requestLocationPermission() {
        try {
            XXPermissions.with(requireContext())
                .permission(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, flag:Boolean) {
                        // Once permission is granted, the location lookup starts right away.
                        locateCurrentCity()
                    }
                    override fun onDenied(permissions: MutableList<String>, flag:Boolean) {
                        super.onDenied(permissions, flag)
                        binding.tvCurrentLocation.text = "定位失败"
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindAdapters() {
        binding.rvProvince.adapter = provinceAdapter
        binding.rvCity.adapter = cityAdapter
        binding.rvChoose.adapter = citySelectedAdapter
        provinceAdapter.setOnItemClickListener { _, _, position ->
            selectProvince(position)
        }
        cityAdapter.setOnItemClickListener { _, _, position ->
            toggleCity(position)
        }
        citySelectedAdapter.addChildClickViewIds(R.id.iv_delete)
        // Clears check on every child with the deleted id across all provinces, because the city
        // pane may be showing a different province than the one the item came from.
        // notifyDataSetChanged then redraws whatever the pane holds.
        citySelectedAdapter.setOnItemChildClickListener { _, _, position ->
            val item = citySelectedAdapter.getItem(position)
            //找到所有省市中的
            cityList.forEach {
                it.children.forEach {
                    if (it.id == item.id) {
                        it.check = false
                    }
                }
            }
            selectedCities.remove(item)
            cityAdapter.notifyDataSetChanged()
            citySelectedAdapter.remove(item)
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun selectProvince(position: Int) {
        val province = provinceAdapter.getItem(position)
        // Tapping the province already shown does nothing, so its city pane keeps its state.
        if (selectedProvincePosition != position) {
            selectedProvincePosition = position
            provinceAdapter.selectedPosition = selectedProvincePosition
            provinceAdapter.notifyDataSetChanged()
            cityAdapter.setList(province.children)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun toggleCity(position: Int) {
        val item = cityAdapter.getItem(position)
        // Level -1 is the nationwide item and can only be added when nothing else is chosen. For
        // example, with one city chosen, tapping an unchecked nationwide item shows a toast and
        // returns.
        if(item.level == -1 && item.check != true && selectedCities.size>0){
            ToastUtils.show("全国置顶不能和省、市同在")
            return
        }
        val count = selectedCities.filter {
            it.level == -1
        }.size
        // While the nationwide item is chosen, the only accepted tap unchecks an item that is
        // already checked; any other tap is refused.
        if(count == 1){
            if(item.check == true){
                item.check = false
                selectedCities.remove(item)
                cityAdapter.notifyItemChanged(position)
                citySelectedAdapter.setList(selectedCities)
            }else{
                ToastUtils.show("全国置顶不能和省、市同在")
            }
            return
        }
        val provinceCount = selectedCities.filter {
            it.level == 0
        }.size

        val cityCount = selectedCities.filter {
            it.level == 1
        }.size
        //省已满2个,不能再选
        if(provinceCount == 2){
            if(item.level ==0){
                if(item.check == true){
                    item.check = false
                    selectedCities.remove(item)
                    cityAdapter.notifyItemChanged(position)
                    citySelectedAdapter.setList(selectedCities)
                }else{
                    ToastUtils.show("最多选择2个省")
                }
                return
            }
        }
        //市已满3个,不能再选
        if(cityCount == 3){
            if(item.level ==1){
                if(item.check == true){
                    item.check = false
                    selectedCities.remove(item)
                    cityAdapter.notifyItemChanged(position)
                    citySelectedAdapter.setList(selectedCities)
                }else{
                    ToastUtils.show("最多选择3个市")
                }
                return
            }
        }
        // Position 0 is treated as the province-wide item. Choosing it drops every checked level-1
        // item in the pane from the picks, and choosing any other item clears position 0, so the
        // two never stand together. This step also runs when the tap only unchecks.
        if (position == 0) {
            val newSelectedCities =
                cityAdapter.data.filter { it.check == true && it.level == 1 }
            selectedCities.removeAll(newSelectedCities)
            newSelectedCities.forEach { it.check = false }
            cityAdapter.notifyDataSetChanged()
        } else {
            val first = cityAdapter.getItem(0)
            first.check = false
            selectedCities.remove(first)
            cityAdapter.notifyItemChanged(0)
        }
        // A null check counts as false, so a null flag becomes true and the item is added.
        item.check = item.check != true
        if (item.check == true) {
            selectedCities.add(item)
        } else {
            selectedCities.remove(item)
        }
        cityAdapter.notifyItemChanged(position)
        citySelectedAdapter.setList(selectedCities)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun locateCurrentCity() {
        // Shows a locating message while the request runs in the lifecycle scope.
        binding.tvCurrentLocation.text = "定位中..."
        lifecycleScope.launch {
            // The result is a pair: first is the success flag, and second carries the province and
            // city names.
            val locationResult = viewModel.requestLocation()

            if (locationResult.first) {
                val province = locationResult.second?.province
                locationText = "${province} ${locationResult.second?.city}"
                binding.tvCurrentLocation.text = locationText
                // The province is matched by exact name. With no match the index is -1, so only
                // the text is shown.
                val index = cityList.indexOf(cityList.find {
                    it.name == province
                })
                if (index < 0) return@launch
                // Scrolls so the matched province is visible, then loads its cities into the pane.
                binding.rvProvince.scrollToPosition(index)
                selectProvince(index)
            } else {
                binding.tvCurrentLocation.text = "定位失败"
            }
        }
    }
}
