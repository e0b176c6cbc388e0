/*
 * Backs a three-column province, city and district picker with a search box and a location lookup.
 * loadCities fetches the tree, puts a negative-id "全" entry at the front of every city that has
 * children, marks a starting path from the saved id and level params or from the first leaf, and
 * locates the device if permission is already granted. Taps, saved params and location fixes all
 * go through the select methods, which set the selected flags and column indices and end in
 * applySelection. Search input is debounced on a main-thread handler, and only level-1 results are
 * kept.
 */
package com.zendelia.main.ui.activity

import android.Manifest
import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zendelia.base.bean.Areas
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.ReleaseRecruitmentApi
import app.common.isLocationEnabled
import app.common.requestLocationPermission
import app.core.BuryTracker
import app.core.LocationProvider
import app.http.HttpClientFactory
import locator.ServiceLocator
import permission.PermissionHelper
import app.util2.applySpans
import app.storage.KvStore
import app.storage.StorageKeys
import toast.ToastUtils
import kotlin.math.absoluteValue

class LocationSelectViewModel(
    private val savedState: SavedStateHandle
) : BaseViewModel() {

    // 先从缓存取接口实例，没有则创建并放入缓存
    val api: ReleaseRecruitmentApi = run {
        // Services are shared through ServiceLocator, so the Retrofit proxy for this interface is
        // created once and reused on later lookups.
        var service = ServiceLocator.services[ReleaseRecruitmentApi::class.java]
        if (service == null) {
            service = HttpClientFactory.retrofit.create(ReleaseRecruitmentApi::class.java)
            ServiceLocator.services[ReleaseRecruitmentApi::class.java] = service
        }
        service as ReleaseRecruitmentApi
    }

    /** 省→市→区 三级数据源（selectedIndex 索引对应此列表） */
    var areaList by mutableStateOf<List<Areas>?>(null)

    /** 搜索城市结果（独立于 areaList 的平面列表） */
    var cityList by mutableStateOf<List<Areas>?>(null)

    var selectedArea by mutableStateOf<Areas?>(null)
    var locatedArea by mutableStateOf<Areas?>(null)

    /**
     * A value of 0 means no area was passed in: loadCities then selects the first leaf, and
     * requestLocation may move the selection to the fix. A null value skips preselection in
     * loadCities entirely.
     */
    private val selectIdParam: MutableLiveData<Int> by savedLiveData("selectIdPrams", savedState)

    /**
     * Read with 1 as the default, and level 1 is mapped to the matching "全" entry in loadCities.
     */
    private val selectLevelParam: MutableLiveData<Int> by savedLiveData("selectLevelPrams", savedState)

    val selectBlock: MutableLiveData<((Boolean, Areas) -> Unit)?> by savedLiveData("selectBlock", savedState)

    val searchVisible = MutableLiveData(false)

    /** 三列各自选中索引 */
    var selectedIndex by mutableIntStateOf(0)
    /**
     * Only selectArea writes these three indices, so the default path in loadCities sets selected
     * flags but leaves the indices as they were.
     */
    var childIndex by mutableIntStateOf(0)
    var grandChildIndex by mutableIntStateOf(0)

    /**
     * The handler uses the main looper, so searchRunnable writes Compose state on the main thread.
     * onCleared removes any queued run so it cannot fire after the ViewModel is gone.
     */
    private val handler = android.os.Handler(android.os.Looper.getMainLooper())
    private val searchRunnable = Runnable { loadSearchResults() }

    override fun onCleared() {
        handler.removeCallbacks(searchRunnable)
        super.onCleared()
    }

    var searchText by mutableStateOf("")

    /**
     * 遍历三层树，在每个有子列表的城市的子列表开头插入负 ID 的"全[标题]"选项，等级取首个子项的等级。
     */
    private fun appendAllOptions() {
        // The list is changed in place, so this runs once for each freshly fetched list. Example:
        // city id 12 titled "X" gets a new entry at index 0 with id -12, title "全X" and parentId
        // 12. Its level is copied from the first existing child, or is 0 if the child list is
        // empty.
        areaList?.forEach { provinces ->
            provinces.childList?.forEach { cities ->
                if (cities.childList != null) {
                    cities.childList?.add(
                        0,
                        Areas(
                            id = -(cities.id ?: 0),
                            title = "全${cities.title}",
                            parentId = cities.id,
                            areaLevel = cities.childList?.firstOrNull()?.areaLevel ?: 0
                        )
                    )
                }
            }
        }
    }

    /** 重置所有节点的 selected 为 false */
    private fun clearSelection() {
        areaList?.forEach { provinces ->
            provinces.selected = false
            provinces.childList?.forEach { cities ->
                cities.selected = false
                cities.childList?.forEach { area ->
                    area.selected = false
                }
            }
        }
    }

    /**
     * The query is captured when the request starts. The response is dropped if the box was
     * cleared or the text has changed since then, so a slow reply cannot overwrite results for
     * newer text.
     */
    private fun loadSearchResults() {
        val query = searchText
        launchRequest({ api.searchCities(query) }, { list ->
            if (searchText.isEmpty() || query != searchText) return@launchRequest
            cityList = list?.filter { it.areaLevel == 1 }
        })
    }

    /**
     * Matches on both id and level at all three depths and does not stop at the first hit. A match
     * marks its ancestors, sets the indices for the depths it reaches, and passes the node to
     * applySelection, so with duplicate matches the last one decides selectedArea.
     */
    fun selectArea(areaId: Int, level: Int) {
        clearSelection()
        areaList?.forEachIndexed { i, area ->
            if (areaId == area.id && level == area.areaLevel) {
                area.selected = true
                applySelection(area)
                selectedIndex = i
            } else {
                area.childList?.forEachIndexed { j, cities ->
                    if (cities.id == areaId && cities.areaLevel == level) {
                        // While a location result is pending, the matched city stays unselected
                        // and childIndex is left alone, because clearSelection already ran. Only
                        // its province is marked, and the city goes to locatedArea.
                        if (!locationPending) {
                            cities.selected = true
                            childIndex = j
                        }
                        area.selected = true
                        selectedIndex = i
                        applySelection(cities)
                    } else {
                        cities.childList?.forEachIndexed { k, item ->
                            if (item.id == areaId && item.areaLevel == level) {
                                cities.selected = true
                                area.selected = true
                                item.selected = true
                                applySelection(item)
                                selectedIndex = i
                                childIndex = j
                                grandChildIndex = k
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 根据开关状态路由选中结果：
     * - 开关开 → 选中更新 locatedArea，selectedArea 不变
     * - 开关关 → 选中更新 selectedArea
     */
    var locationPending = false
    /**
     * locationPending works as a one-shot flag: the first call after it is set consumes it, and
     * every later call updates selectedArea.
     */
    fun applySelection(area: Areas) {
        if (locationPending) {
            locatedArea = area
            locationPending = false
        } else {
            selectedArea = area
        }
    }

    /**
     * 在 areas 的父级节点下选中与 areas 对应的子项；
     * 负 ID（"全"选项）时上报点击并应用选中。
     */
    fun selectAreaByParent(areas: Areas) {
        var item: Areas? = null

        // The parent is looked up among the top-level entries only. Its children and grandchildren
        // are unselected first, so at most one child ends up marked.
        areaList?.firstOrNull { it.id == areas.parentId }?.let {
            //清空该父级下的所有选中
            it.childList?.forEach { area ->
                area.selected = false
                area.childList?.forEach { i ->
                    i.selected = false
                }
            }
            item = it.childList?.firstOrNull {
                it.id == areas.id
            }
            item?.let { i ->
                i.selected = true
            }
        }
        // A null id counts as 0 and is not treated as a "全" entry. Positive ids only change flags
        // here and never reach applySelection.
        if ((areas.id ?: 0) < 0) {
            // isFirst is true when the count stored under this key is missing or not above 0.
            BuryTracker.reportButton(
                "RECRUIT_SELECTOR_AREA_LIST_CLICK",
                isFirst = KvStore.getInt(
                    StorageKeys.getInLocationSelectCountKey(),
                    0
                ) <= 0
            )
            applySelection(areas)
        }
    }

    /**
     * 用户点击列表项：更新三层树选中状态，并根据开关路由到 locatedArea 或 selectedArea。
     */
    fun selectAreaItem(area: Areas) {
        // Only third-level flags are rewritten, and province and city flags stay as they were. A
        // leaf is selected exactly when its id equals area.id, so equal ids under different cities
        // are all marked.
        areaList?.forEach { provinces ->
            provinces.childList?.forEach { cities ->
                cities.childList?.forEach { areas ->
                    areas.selected = areas.id == area.id
                }
            }
        }
        BuryTracker.reportButton(
            "RECRUIT_SELECTOR_AREA_LIST_CLICK",
            isFirst = KvStore.getInt(
                StorageKeys.getInLocationSelectCountKey(),
                0
            ) <= 0
        )
        applySelection(area)
    }

    /** 清空搜索文字与结果，并隐藏搜索列表 */
    fun clearSearch() {
        searchText = ""
        cityList = null
        searchVisible.value = false
    }

    /**
     * 清空所有选中后，选中 areaList 中与 area 同 ID 的顶级项。
     */
    fun selectTopArea(area: Areas) {
        clearSelection()
        // Only the top level is searched, so a deeper area id marks nothing after the clear.
        areaList?.find { it.id == area.id }?.selected = true
    }

    /**
     * locatedArea is set straight from the fix. When no id was passed in, selectArea also runs
     * with locationPending false, so the located node becomes selectedArea and the columns move to
     * it. A null id or level is sent as 0.
     */
    private fun requestLocation() {
        LocationProvider.requestLocation { loc ->
            LocationAreaMapper.toAreasFromDistrict(loc)?.let { matched ->
                locatedArea = matched
                // 仅在当前无选中项时同步定位（用户未从 params 传入时）
                if (selectIdParam.value == 0) {
                    selectArea(matched.id ?: 0, matched.areaLevel ?: 0)
                }
            }
        }
    }

    fun loadCities() {
        // appendAllOptions must run before any selection so the negative ids exist for the level-1
        // path. Location is requested last so a fix lands after the starting selection.
        launchRequest({ api.getCities() }, {
            areaList = it
            appendAllOptions()

            val currentItem = selectIdParam.value
            if (currentItem == 0) {
                // Because the "全" entry sits at index 0, the default leaf for a city with children
                // is its "全" entry. applySelection is called only when a third-level node exists.
                areaList?.firstOrNull()?.selected = true
                areaList?.firstOrNull()?.childList?.firstOrNull()?.selected = true
                areaList?.firstOrNull()?.childList?.firstOrNull()?.childList?.firstOrNull()?.let { first ->
                    first.selected = true
                    applySelection(first)
                }
            } else if (currentItem != null) {
                // Example: saved id 12 at level 1 becomes selectArea(-12, 2), which matches the
                // "全" entry at grandChildIndex 0 when the city's districts are level 2.
                // absoluteValue maps a saved -12 to the same entry.
                if (selectLevelParam.value ?: 1 == 1) { //等级 1 时选中对应的"全"选项
                    selectArea(-currentItem.absoluteValue, 2)
                } else {
                    selectArea(currentItem, selectLevelParam.value ?: 1)
                }
            }
            //已有定位权限时自动定位
            val activity = CommonUtils.getCurrentActivity()
            // Auto-location needs both coarse and fine permissions and a current activity.
            // Otherwise the user starts it through checkLocationPermission.
            if (activity != null && PermissionHelper.hasPermissions(
                    activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                requestLocation()
            }
        })
    }

    /**
     * If location services are off, only a toast is shown. Otherwise permission is requested, and
     * grant or denial each report their own click event.
     */
    fun checkLocationPermission(context: Context) {
        if (isLocationEnabled(context)) {
            context.requestLocationPermission(
                onGranted = { permissions, all ->
                    BuryTracker.reportButton(
                        "RECRUIT_SELECTOR_AREA_AUTH_LOCATION_CLICK",
                        isFirst = KvStore.getInt(
                            StorageKeys.getInLocationSelectCountKey(),
                            0
                        ) <= 0
                    )
                    LocationProvider.requestLocation(
                    ) {
                        LocationAreaMapper.toAreasFromDistrict(it)?.let {
                            // The flag is set around the call so the first match goes to
                            // locatedArea and selectedArea is kept. It is cleared afterwards
                            // because selectArea may find no match and never consume it.
                            locationPending = true
                            selectArea(it.id ?: 0, it.areaLevel ?: 0)
                            locationPending = false
                        }
                    }
                },
                onDenied = { permission, doNotAskAgain ->
                    BuryTracker.reportButton(
                        "RECRUIT_SELECTOR_AREA_AUTH_LOCATION_CANNLE_CLICK",
                        isFirst = KvStore.getInt(
                            StorageKeys.getInLocationSelectCountKey(),
                            0
                        ) <= 0
                    )
                }
            )
        } else {
            ToastUtils.showToast("获取定位失败，未启定位功能")
        }
    }

    /**
     * Each change cancels the queued search and schedules a new one 100 ms later, so only text
     * that stays unchanged for 100 ms reaches the API. Empty text hides the list and drops the
     * results at once.
     */
    fun onSearchTextChanged(text: String) {
        searchText = text
        handler.removeCallbacks(searchRunnable)
        if (text.isEmpty()) {
            cityList = null
            searchVisible.value = false
            return
        }
        if (searchVisible.value == false) searchVisible.value = true
        handler.postDelayed(searchRunnable, 100)
    }

    fun searchAreas(title: String): MutableList<String> {
        var list = mutableListOf<String>()
        // Each occurrence of searchText in title is wrapped in asterisks, for example "abc" with
        // "b" gives "a*b*c". The pieces from both applySpans callbacks are then collected in the
        // order they arrive.
        title.replace(searchText, "*" + searchText + "*").applySpans(
            { areas, spanUtils -> list.add(areas) }
        ) { areas, spanUtils ->
            list.add(areas.toString())
        }
        return list
    }
}
