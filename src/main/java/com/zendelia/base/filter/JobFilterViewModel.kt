/*
 * Holds the job list's filter state (place, area tree, job type groups, selected category, mode
 * and map address) as LiveData and combines it into debounced derived streams such as jobFilter
 * and jobTypeModePair. Creating the view model fetches the area tree from FilterApi, restores
 * saved job type groups from KvStore, locates the device and restores the saved mode.
 * applyJobTypes merges job types into at most five groups behind a fixed "极速招" entry and keeps
 * selectedCategory on an existing group. selectLocation resolves a city code against the area
 * tree, waiting for the tree if it has not loaded yet.
 */
package com.zendelia.base.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendelia.base.api.FilterApi
import com.zendelia.base.bean.Area
import com.zendelia.base.bean.JobFilter
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.bean.Location
import com.zendelia.base.bean.SelectedAddressBean
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.utils.LocationBean
import com.zendelia.base.viewmodel.BaseViewModel
import locator.ServiceLocator
import app.http.HttpClientFactory
import json.GsonHolder
import app.core.LocationProvider
import app.storage.KvStore
import app.storage.StorageKeys
import app.util.putFirst
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The combined streams emit only once every source has a value: selectedMode and locationPath
 * start empty, so jobFilter, jobTypeModePair and locationPairs stay silent until
 * restoreSelectedMode and selectLocation set them. Each debounce passes on only the last value of
 * a burst, so a category change followed within 300 ms by a mode change yields a single JobFilter.
 */
class JobFilterViewModel : BaseViewModel() {
    //当前选择的工作地点
    val selectedLocation = MutableLiveData<Location?>(null)

    //当前选择的工作地址行政区域层级
    val locationPath = MutableLiveData<List<Location>?>()

    /**
     * 城市数据
     */
    val areaTree = MutableLiveData<List<Location>>()

    /**
     * 当前选中的工种分类
     */
    val selectedCategory = MutableLiveData<String?>("极速招")

    // 按分类分组的工种
    val jobTypeMap = MutableLiveData<LinkedHashMap<String, List<JobTypeBean>>>(
        linkedMapOf("极速招" to ArrayList())
    )

    /**
     * 工作类型
     */
    val jobTypes =
        combine(selectedCategory.asFlow(), jobTypeMap.asFlow()) { category, map ->
                if (category != null) {
                    // Read on each change of the category or of the groups, so new groups of the
                    // selected category reach jobTypes.
                    map[category]
                } else
                    null
            }
            .debounce(50)
            .distinctUntilChanged()
            .asLiveData()

    /**
     * 地图选中的岗位地址
     */
    val selectedAddress = MutableLiveData<SelectedAddressBean?>(null)

    /**
     * 当前选中的筛选和排序条件
     */
    val selectedMode = MutableLiveData<Int>()

    /**
     * 工作城市盒子数据
     */
    val locationPairs = combine(areaTree.asFlow(), locationPath.asFlow()) { tree, path ->
        Pair(
            tree,
            path
        )
    }.debounce(100).distinctUntilChanged().asLiveData()

    /**
     * 筛选条件
     */
    val jobFilter = combine(
        selectedLocation.asFlow(),
        jobTypes.asFlow(),
        selectedMode.asFlow(),
        selectedAddress.asFlow()
    ) { location, list, mode, address ->
        JobFilter(location, list, mode, address)
    }.debounce(300).distinctUntilChanged().asLiveData()

    /**
     * 工种数据，使用300毫秒延时
     */
    val jobTypeModePair =
        combine(jobTypes.asFlow(), selectedMode.asFlow()) { list, mode -> Pair(list, mode) }
            .debounce(300).distinctUntilChanged().asLiveData()

    /**
     * restoreSelectedMode runs synchronously, while the other three go through launchAndReturn;
     * loadCurrentLocation need not wait for loadAreas, because selectLocation waits on areaTree
     * itself.
     */
    init {
        loadAreas()
        restoreLastJobTypes()
        loadCurrentLocation()
        restoreSelectedMode()
    }

    fun applyJobTypes(
        list: List<JobTypeBean>?,
        category: String? = null,
        forceDefaultCategory: Boolean = true,
        clear: Boolean = false,
    ) {
        launchAndReturn({
            // Runs on the main thread because jobTypeMap and selectedCategory are written through
            // value, which LiveData accepts only there.
            withContext(Dispatchers.Main) {
                //从工种列表构造工种映射
                val orderMap =
                    linkedMapOf<String, List<JobTypeBean>>()

                list?.let {
                    // groupBy keeps the order in which each classification first appears, and
                    // beans with a null classification share the "" group.
                    it.groupBy { beans ->
                        beans.classification ?: ""
                    }.forEach { (key, groups) ->
                        orderMap[key] = groups.toMutableList()
                    }
                }

                if (!clear) {
                    //将工种映射中已存在的项再次添加进映射中
                    jobTypeMap.value?.let { oldJobTypes ->
                        for (entry in oldJobTypes) {
                            if (entry.key == "极速招") continue  // 跳过默认项
                            // A new group keeps its own list; old-only groups are appended after
                            // the new ones, so trimming drops them first.
                            if (!orderMap.containsKey(entry.key)) orderMap[entry.key] = entry.value
                        }
                    }
                }

                //将指定分类移到首位
                if (forceDefaultCategory) {
                    val firstKey = orderMap.keys.firstOrNull()
                    if (category != null
                        && category != firstKey
                        && orderMap.containsKey(category)
                        && category.isNotEmpty()
                    ) {
                        // The !! holds because containsKey passed just above and the map's values
                        // are non-null lists.
                        val categoryBeans = orderMap[category]
                        orderMap.remove(category)
                        orderMap.putFirst(category, categoryBeans!!)
                    }
                }

                //删除多余项（保留前五项）
                while (orderMap.size > 5) {
                    // Old-only groups sit at the end, so they go first; four new groups plus three
                    // old ones leave the four new groups and the first old one.
                    val lastKey = orderMap.keys.last()
                    orderMap.remove(lastKey)
                }

                // 构造新的 LinkedHashMap 并添加默认项到第一个
                val newMap = linkedMapOf<String, List<JobTypeBean>>()
                // "极速招" always leads, so the map holds at most six entries; if list had a "极速招"
                // classification, putAll swaps that empty list for those beans while the key stays
                // first.
                newMap["极速招"] = mutableListOf()
                newMap.putAll(orderMap)

                jobTypeMap.value = newMap

                // A requested category is taken only if it is a group or "极速招", otherwise the
                // selection stays. Without one, a selection that is null or no longer a group
                // falls back to "极速招".
                if (!category.isNullOrEmpty()) {
                    if (selectedCategory.value != category) {
                        if (orderMap.containsKey(category)) {
                            selectedCategory.value = category
                        } else if (category == "极速招") {
                            selectedCategory.value = "极速招"
                        }
                    }
                } else if (selectedCategory.value == null || !orderMap.containsKey(
                        selectedCategory.value
                    )
                ) {
                    selectedCategory.value = "极速招"
                }

                LogUtils.d("已选工种组：${Gson().toJson(jobTypeMap.value)}")
            }
        })
    }

    fun loadAreas() {
        launchAndReturn({
            withContext(Dispatchers.IO) {
                val cityList = arrayListOf<Area>()
                // The "全国" entry has a null id and becomes the first root of areaTree, ahead of
                // the fetched cities.
                cityList.add(Area(null, "全国", 0, null, arrayListOf()))
                // 从缓存获取接口实例，没有则创建并缓存
                var service = ServiceLocator.services[FilterApi::class.java]
                if (service == null) {
                    service = HttpClientFactory.retrofit.create(FilterApi::class.java)
                    ServiceLocator.services[FilterApi::class.java] = service
                }
                val api = service as FilterApi
                cityList.addAll(api.getCities().failThrowException().data)
                areaTree.postValue(buildAreaTree(cityList))
            }
        })
    }

    //加载上次使用的工种，最多加载5组
    fun restoreLastJobTypes() {
        launchAndReturn({
            val jobTypeStr = KvStore.getString("LAST_JOB_TYPE", "")
            val jobTypeMap = GsonHolder.gson.fromJson(
                jobTypeStr,
                object : TypeToken<LinkedHashMap<String, List<JobTypeBean>>>() {}.type
            ) as LinkedHashMap<String, List<JobTypeBean>>? ?: linkedMapOf()

            val jobTypes = mutableListOf<JobTypeBean>()
            // Groups are flattened into one list; applyJobTypes regroups the beans by their own
            // classification, not by the stored keys.
            jobTypeMap.keys.forEach { s ->
                jobTypeMap[s]?.let { beans ->
                    jobTypes.addAll(beans)
                }
            }

            // No group is moved, since forceDefaultCategory is false, and selectedCategory ends on
            // "极速招"; groups already in jobTypeMap are kept after the restored ones.
            applyJobTypes(jobTypes, "极速招", false)
        })
    }

    // 加载初始筛选和排序条件
    fun restoreSelectedMode() {
        // A stored value of 0 or more wins. Otherwise the default is 2 only on a first show with
        // location permission, else 0, and the first-show flag is cleared so later defaults are 0.
        val lastSelectedJobSort = KvStore.getInt(StorageKeys.getLastSelectJobSortKey(), -1)
        if (lastSelectedJobSort >= 0) {
            // 恢复上次选中的筛选排序条件
            selectedMode.value = lastSelectedJobSort
        } else {
            // 根据定位权限状态设置默认筛选排序条件
            if (KvStore.getBoolean(StorageKeys.getIsFirstShowJobListKey(), true)) {
                if (CommonUtils.hasLocationPermission()) {
                    selectedMode.value = 2
                } else {
                    selectedMode.value = 0
                }
            } else {
                selectedMode.value = 0
            }
            KvStore.putBoolean(StorageKeys.getIsFirstShowJobListKey(), false)
        }
    }

    /**
     * 查找指定地点的 pair 层级结构路径
     *
     * @param id 目标地点的id
     * @param rootLocations 根地点列表
     * @return 地点及其层级路径的 pair，如果 id 或根地点列表为空则返回 null
     */
    fun findLocationPath(id: Long?, rootLocations: List<Location>?): Pair<Location?, List<Location>>? {
        // Returns null only for a null id or root list; an id found nowhere gives a null location
        // with an empty path.
        if (id == null || rootLocations == null) return null

        val path = mutableListOf<Location>()
        var foundLocation: Location? = null

        for (root in rootLocations) {
            // A root match prefers its child with the same id, the "全" entry from buildAreaTree:
            // province 1 with cities 11 and 12 has children [全 province (1), 11, 12], so id 1
            // gives that entry and the path [province, 全 province].
            if (root.id == id) {
                foundLocation = root.children.firstOrNull { it.id == id }
                path.add(root)
                if (foundLocation == null) foundLocation = root
                else path.add(foundLocation)
                break
            }

            for (child in root.children) {
                if (child.id == id) {
                    // Same rule one level down: a city with its own "全" entry resolves to that
                    // entry.
                    foundLocation = child.children.firstOrNull { it.id == id }
                    path.add(root)
                    path.add(child)

                    if (foundLocation == null) foundLocation = child
                    else path.add(foundLocation)
                    break
                }

                for (grandChild in child.children) {
                    if (grandChild.id == id) {
                        path.add(root)
                        path.add(child)
                        path.add(grandChild)
                        foundLocation = grandChild
                        break
                    }
                }
            }
        }

        return Pair(foundLocation, path)
    }


    /**
     * 选择地址
     */
    fun selectLocation(cityCode: Long?) {
        launchAndReturn({
            // The lookup runs for the current tree and again for every later areaTree value;
            // asFlow emits nothing until the tree is set, so an early call waits for loadAreas.
            areaTree.asFlow().collect { areas ->
                // 查找层级结构路径
                val location = findLocationPath(cityCode, areas)
                // A null or unknown code selects a "全国" Location with null id; the path posted
                // below is empty for an unknown code and null for a null code.
                if (location?.first == null) {
                    val allLocation = Location(null, null, "全国", arrayListOf())
                    selectedLocation.postValue(allLocation)
                } else {
                    selectedLocation.postValue(location.first)
                }
                locationPath.postValue(location?.second)
            }
        })
    }

    fun selectAddressFromLocation(address: LocationBean) {
        val addressName = address.name
        // Fields are mapped as they stand: provinceCodeA becomes the city name, cityCode the
        // adCode, and coordinates go longitude first.
        val cityName = address.provinceCodeA
        val adCode = address.cityCode
        val address =
            SelectedAddressBean(
                null,
                address.districtCode,
                adCode,
                null,
                null,
                listOf(address.longitude, address.latitude),
                addressName,
                cityName
            )
        selectedAddress.value = address
    }

    fun selectAddressFromJson(addressS: String) {
        val addressBean =
            GsonHolder.gson.fromJson(addressS, SelectedAddressBean::class.java)
        selectedAddress.value = addressBean
    }

    /**
     * 填充城市数据
     */
    fun buildAreaTree(areaList: List<Area>): List<Location> {
        val locationList = mutableListOf<Location>()
        areaList.forEach { area ->
            val location = Location(area.id, area.areaLevel, area.name)
            locationList.add(location)
            // An area with two or more children gets a first extra child with its own id and
            // level, named "全" plus its name; findLocationPath relies on that shared id.
            if (area.children.size > 1) (location.children as MutableList).add(Location(area.id, area.areaLevel, "全" + area.name))
            buildAreaTree(area.children).forEach { childLoc ->
                (location.children as MutableList).add(childLoc)
            }
        }
        return locationList
    }

    /**
     * 根据当前定位选择默认城市
     */
    fun loadCurrentLocation(forceReLocate: Boolean = false) {
        launchAndReturn({
            // 获取定位
            val cityCode = LocationProvider.requestLocationSuspend(false).cityCode
            // A non-numeric code parses to null, which selectLocation turns into the "全国" choice
            // with a null path.
            val adcode = cityCode.toLongOrNull()
            selectLocation(adcode)
        })
    }
}
