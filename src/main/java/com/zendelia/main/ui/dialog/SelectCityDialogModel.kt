/*
 * Loads the address tree once, when the view model is created, and adds a "全" (citywide) entry at
 * the front of each city's child list. It then publishes the tree both to a Compose state list and
 * to a LiveData. The user's chosen cities are kept in a separate Compose state list that only
 * addSelected, removeSelected and clearSelected change. Any exception thrown in the loading
 * coroutine is only printed.
 */
package com.zendelia.main.ui.dialog

import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import address.AddressLoader
import common.safeFlow
import com.zendelia.base.bean.LocationsBean
import com.zendelia.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SelectCityDialogModel: BaseViewModel() {

    /**
     * This selection list is independent of the loaded cities, so clearing it never touches the
     * address data.
     */
    private val selectedCities = ArrayList<LocationsBean>().toMutableStateList()

    private val cities = ArrayList<LocationsBean>().toMutableStateList()

    private val cityLiveData = MutableLiveData<List<LocationsBean>>()

    init { loadCities() }

    private fun loadCities()
    {
        // ExceptionLogger is built with CoroutineExceptionHandler.Key, so the coroutine machinery
        // finds it as this scope's exception handler.
        viewModelScope.launch(ExceptionLogger(CoroutineExceptionHandler.Key)) {
            flow {
                val addresses = AddressLoader().loadAddresses()
                // Provinces hold cities and cities hold districts. For example, a city whose
                // children are [A, B] ends up with [全city, A, B]. The cast assumes each childList
                // is mutable.
                addresses.forEach { p ->
                    p.childList.forEach { c ->
                        val cc = c.childList as MutableList<LocationsBean>
                        // 在每个城市的下级列表最前面插入“全市”选项
                        val quanBu = LocationsBean(c.id, "全${c.title}", c.parentId, c.areaLevel)
                        // The citywide entry shares the city's id and points back to the city's
                        // parent.
                        quanBu.belongProvinceId = c.parentId
                        quanBu.isCitywide = true
                        cc.add(0, quanBu)
                    }
                }
                emit(addresses)
            }.safeFlow().collect(CityCollector(model = this@SelectCityDialogModel))
        }
    }

    fun getCityLiveData(): MutableLiveData<List<LocationsBean>> {
        return cityLiveData
    }

    private class ExceptionLogger(key: CoroutineContext.Key<*>)
        : AbstractCoroutineContextElement(key), CoroutineExceptionHandler
    {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    private class CityCollector(private val model: SelectCityDialogModel)
        : FlowCollector<Iterable<LocationsBean>>
    {
        override suspend fun emit(value: Iterable<LocationsBean>) {
            // The cast requires the loader to emit an ArrayList.
            val cities = value as ArrayList<LocationsBean>
            publishCities(cities)
        }
        private suspend fun publishCities(list: ArrayList<LocationsBean>)
        {
            // The cities are appended rather than replaced, and the LiveData receives the very
            // same list instance.
            model.cities.addAll(list)
            model.getCityLiveData().value = list
        }
    }

    fun getCities(): List<LocationsBean> {
        return cities
    }

    fun getSelected(): List<LocationsBean> {
       return selectedCities
    }

    fun addSelected(item: LocationsBean) {
        selectedCities.add(item)
    }

    fun clearSelected() {
        selectedCities.clear()
    }

    fun removeSelected(item: LocationsBean) {
        selectedCities.remove(item)
    }
}
