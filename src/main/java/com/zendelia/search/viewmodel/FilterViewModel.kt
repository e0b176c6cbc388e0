/*
 * Fetches a city list, turns it into a location tree with a nationwide root, and resolves a
 * chosen, restored or device location against that tree into a FilterState published through
 * stateLiveData. loadCities posts the finished tree to allLocationsLiveData. restoreFilters and
 * observeAllLocations collect that LiveData as a flow and build a fresh state for every emission.
 * applyFilter searches the tree on the Default dispatcher and runs its update callback on Main.
 * applyCurrentLocation parses typesJson and asks LocationProvider for a position before delegating
 * to applyFilter.
 */
package com.zendelia.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.zendelia.base.api.FilterApi
import com.zendelia.base.bean.Area
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.bean.Location
import com.zendelia.base.bean.Sort
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.base.vm.UserStateVM
import common.safeFlow
import app.core.LocationProvider
import locator.ServiceLocator
import app.http.HttpClientFactory
import json.GsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import app.storage.KvStore
import viewmodel.AppViewModelStores

/**
 * 筛选条件ViewModel
 * 负责管理筛选相关的状态和逻辑
 */
class FilterViewModel : BaseViewModel() {

    /**
     * 筛选状态类
     */
    class FilterState(
        /** 当前选中的地点 */
        var location: Location? = null,
        /** 地点层级列表（省-市-区） */
        val locations: MutableList<Location> = ArrayList(),
        /** 全部地点列表 */
        val allLocations: List<Location> = ArrayList(),
        /** 已选的职位类型列表 */
        var types: List<JobTypeBean> = ArrayList(),
        /** 排序选项 */
        var sort: Sort? = null
    )

    /**
     * 筛选状态LiveData
     */
    val stateLiveData = MutableLiveData<FilterState>()
    /**
     * Holds the tree built by loadCities; each value it receives drives the collectors in
     * restoreFilters and observeAllLocations.
     */
    private val allLocationsLiveData = MutableLiveData<List<Location>>()

    /**
     * Resolved from the app-wide store returned by AppViewModelStores rather than this ViewModel's
     * owner, so every FilterViewModel reaches the same UserStateVM instance.
     */
    private val userState: UserStateVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(UserStateVM::class, { AppViewModelStores.getViewModelStore() }, { factory }).value
        }
    }

    /**
     * 加载城市列表
     */
    fun loadCities() {
        launchWithJob({
            withContext(Dispatchers.IO) {
                // 从缓存获取接口实例，没有则创建并缓存
                var service = ServiceLocator.services[FilterApi::class.java]
                if (service == null) {
                    service = HttpClientFactory.getRetrofit().create(FilterApi::class.java)
                    ServiceLocator.services[FilterApi::class.java] = service
                }
                val cities = (service as FilterApi).getCities().failThrowException().data
                val arrayList = ArrayList<Area>()
                // The synthetic nationwide root has id 0, which applyFilter treats as no
                // selection: location stays null and the locations path stays empty.
                arrayList.add(Area(null, "全国", 0L, null, ArrayList()))
                arrayList.addAll(cities)
                val filterState = FilterState(allLocations = buildLocationTree(arrayList))
                // The tree reaches allLocationsLiveData only inside this callback, after the
                // current location has been resolved against it.
                applyCurrentLocation(filterState) {
                    observeUserLocations(filterState)
                    allLocationsLiveData.postValue(filterState.allLocations)
                }
            }

        }, onError = {
            observeUserLocations(FilterState())
        })
    }
    /**
     * Serialized list of job types that applyCurrentLocation parses as ArrayList<JobTypeBean>.
     */
    var typesJson=""

    /**
     * 应用筛选条件
     */
    fun applyFilter(state: FilterState, location: Location?, types: List<JobTypeBean>?, update: () -> Unit) {
        launch({
            withContext(Dispatchers.Default) {
                // A null location or an id of 0 skips the search, leaving state.location and
                // state.locations unchanged.
                if (location != null && location.id != 0L) {
                    // Builds the path from the root to the match in state.locations. A top-level
                    // match adds only l1 and skips its children. A second-level match adds l1 and
                    // l2, then l3 if l2 has a child with the same id. A third-level match adds all
                    // three.
                    loop@ for (l1 in state.allLocations) {
                        if (l1.id == location.id) {
                            state.locations.add(l1)
                            state.location = l1
                            continue
                        }
                        for (l2 in l1.children) {
                            if (l2.id == location.id) {
                                // buildLocationTree gives a node with more than one child a
                                // leading "全" copy that carries the node's own id. For a city with
                                // several districts, this lookup therefore finds that copy, and
                                // state.location becomes the "全" entry rather than the city.
                                val l3 =
                                    l2.children.firstOrNull {  it.id == location.id}

                                state.locations.add(l1)
                                state.locations.add(l2)
                                if (l3 == null) {
                                    state.location = l2
                                    break
                                }
                                state.locations.add(l3)
                                state.location = l3
                                break
                            }
                            for (l3 in l2.children) {
                                if (l3.id == location.id) {
                                    state.locations.add(l1)
                                    state.locations.add(l2)
                                    state.locations.add(l3)
                                    state.location = l3
                                    continue@loop
                                }
                            }
                        }
                    }
                }
                // Copies the types into a new list; null becomes an empty list.
                state.types = types?.toMutableList() ?: ArrayList()
            }

            // update runs on the main thread, so callbacks can set stateLiveData.value directly.
            withContext(Dispatchers.Main) {
                update()
            }
        })
    }

    /**
     * 使用当前定位更新筛选状态
     */
    fun applyCurrentLocation(state: FilterState, update: (() -> Unit)) {
        val typesT = object : TypeToken<ArrayList<JobTypeBean>?>() {}.type
        val types: ArrayList<JobTypeBean>? = GsonHolder.gson.fromJson(typesJson, typesT)
        LocationProvider.requestLocation {
            // A cityCode that is not numeric becomes id 0, which makes applyFilter skip the
            // location search.
            val location = Location(id = it.cityCode.toLongOrNull()?:0L, level = 1, name = it.city)
            applyFilter(state, location, types, update)
        }
    }

    /**
     * 恢复上次筛选条件
     */
    fun restoreFilters(location: Location?, types: List<JobTypeBean>?) {
        // This local shadows the typesJson property and reads the types saved under "last_type".
        val typesJson: String = KvStore.getString("last_type", "")
        val typesT = object : TypeToken<ArrayList<JobTypeBean>?>() {}.type
        val storedTypes: ArrayList<JobTypeBean>? = GsonHolder.gson.fromJson(typesJson, typesT)
        var locFinal = location
        if (locFinal == null) {
            // Used only when no location is passed: the saved "last_location" JSON is parsed, and
            // a parse failure yields null.
            locFinal = KvStore.getMmkv().decodeString("last_location", null)?.let {
                try {
                    KvStore.getGson(false).fromJson(it, Location::class.java)
                } catch (e: Exception) {
                    null
                }
            }
        }
        // Passed types win unless they are null or empty, in which case the stored types are used.
        val restoredTypes: List<JobTypeBean>? = if (types.isNullOrEmpty()) storedTypes else types

        LogUtils.d("筛选项回显-------->" + locFinal?.name+"------"+restoredTypes)

        // LiveData.asFlow emits the current value on collection, so if loadCities has already
        // finished, the restore applies at once and again on each later tree.
        viewModelScope.launch {
            allLocationsLiveData.asFlow().safeFlow()
                .catch { }
                .collect {
                    val state = FilterState(allLocations =it!!)
                    applyFilter(state, locFinal, restoredTypes) {
                        stateLiveData.value = state
                    }
                }
        }
    }

    /**
     * 观察所有城市数据
     */
    fun observeAllLocations(isRefresh:Boolean=false) {
        // Like restoreFilters, but it resolves the device location with typesJson instead of the
        // saved location and types.
        viewModelScope.launch {
            allLocationsLiveData.asFlow().safeFlow()
                .catch { }
                .collect {
                    val state = FilterState(allLocations =it!!)
                    applyCurrentLocation(state) {
                        stateLiveData.value = state
                    }

                }
        }
    }

    /**
     * 构建地点层级树
     */
    private fun buildLocationTree(list: List<Area>): List<Location> =
        list.map {
           Location(id = it.id, level = it.areaLevel, name = it.name).apply {
                // The "全" entry is added first, with the parent's id and level, only when there
                // are at least two children.
                if (it.children.size > 1) {
                   children.add(Location(id = it.id, level = it.areaLevel, name = "全"+ it.name))

                }
                val subList = buildLocationTree(it.children)
               children.addAll(subList)
            }
        }

    /**
     * 用户保存的类型或定位缺失时发布筛选状态
     */
    private fun observeUserLocations(state: FilterState) {
        // Publishes the state only when loadPublishInfo reports null types or a null location;
        // otherwise nothing is posted from here.
        userState.loadPublishInfo { types, loc ->
            if(types == null ||loc==null) {
                stateLiveData.postValue(state)
            }

        }
    }

}
