/*
 * Loads the address list once, when the view model is created, and exposes it as Compose snapshot
 * state through provinceList and as LiveData for observers. Loading runs in viewModelScope, and
 * selectCity records the user's choice in Compose state.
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

class SelectCityViewModel: BaseViewModel() {
    private val cityCache = ArrayList<LocationsBean>().toMutableStateList()
    private val selectedCity = mutableStateOf<LocationsBean?>(null)
    private val cities = ArrayList<LocationsBean>().toMutableStateList()

    val citiesLiveData = MutableLiveData<java.util.ArrayList<LocationsBean>>()
    init {
        loadCities()
    }

    private fun loadCities(){
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }) {
            // Any exception escaping the collect reaches the handler above, which only prints it,
            // so cities and citiesLiveData keep their old values.
            flow { emit(AddressLoader().loadAddresses()) }.safeFlow().collect {
                cities.addAll(it)
                // The collect runs on viewModelScope's main dispatcher, so the value can be set
                // directly instead of through postValue.
                citiesLiveData.value = it
            }
        }

    }


    // im: the provinces (each with its cities) and the city chosen from them
    fun provinceList(): List<LocationsBean> = cities

    fun selectCity(city: LocationsBean) {
        selectedCity.value = city
    }
}
