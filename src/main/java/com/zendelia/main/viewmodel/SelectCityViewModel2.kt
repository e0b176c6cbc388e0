/*
 * Loads the address tree for a multi-select picker, exposing it through getAllCities and
 * citiesLiveData. The user's picks live in a Compose snapshot list that is changed by add, remove
 * and clear.
 */
package com.zendelia.main.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import address.AddressLoader
import common.safeFlow
import com.zendelia.base.bean.LocationsBean
import com.zendelia.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SelectCityViewModel2 : BaseViewModel() {
    private val selectedList = ArrayList<LocationsBean>().toMutableStateList()
    private val selectedCity = mutableStateOf<LocationsBean?>(null)
    private val cities = ArrayList<LocationsBean>().toMutableStateList()

    val citiesLiveData = MutableLiveData<java.util.ArrayList<LocationsBean>>()

    init {
        loadCities()
    }

    private fun loadCities() {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }) {
            flow { emit(AddressLoader().loadAddresses()) }.safeFlow().collect {
                // Prepends to each top entry's child list a copy with the same id, parentId and
                // areaLevel and a title prefixed with 全, so title X gains the first child 全X. The
                // cast requires childList to be mutable at runtime.
                it.forEach {
                    (it.childList as MutableList<LocationsBean>).add(0, LocationsBean(id = it.id, title = "全${it.title}", it.parentId, it.areaLevel))
                }
                cities.addAll(it)
                citiesLiveData.value = it
            }
        }

    }

    fun addLocation(item: LocationsBean) {
        // Duplicates are kept, and removeLocation drops only the first equal element.
        selectedList.add(item)
    }

    fun getAllCities(): List<LocationsBean> = cities

    fun getSelectedLocations(): List<LocationsBean> = selectedList

    fun clearLocations() {
        selectedList.clear()
    }

    fun removeLocation(item: LocationsBean) {
        selectedList.remove(item)
    }
}
