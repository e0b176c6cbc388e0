/*
 * Holds the state for a three-level area picker (top-level entries, their child lists and the
 * children of those), loaded through ReleaseRecruitmentApi and exposed as Compose state and
 * LiveData. loadCities fetches the tree, addAllOption inserts synthetic "全" entries, the saved
 * selectId/selectLevel pick the initial selection, and then device location may refine it.
 * Selection is kept two ways: `selected` flags on the Areas objects and the
 * selectedIndex/childIndex/grandChildIndex counters. Every selection path ends in onAreaChosen,
 * which writes locatedArea while pendingLocate is set and selectedArea otherwise. Search input is
 * debounced on the main looper and stale responses are dropped.
 */
package com.zendelia.main.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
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
import kotlin.math.abs
import app.core.LocationProvider
import app.common.isLocationEnabled
import app.common.requestLocationPermission
import app.http.HttpClientFactory
import locator.ServiceLocator
import permission.PermissionHelper
import app.util2.applySpans
import toast.ToastUtils

class LocationSelectViewModel2(private val handle: SavedStateHandle) : BaseViewModel() {
    // Reuse a cached service instance, creating it on first use
    val api: ReleaseRecruitmentApi = run {
        // Looks up the service by its interface class in the shared ServiceLocator map and stores
        // a newly created Retrofit instance there, so later lookups find the same object.
        val cache = ServiceLocator
        var service = cache.services[ReleaseRecruitmentApi::class.java]
        if (service == null) {
            service = HttpClientFactory.retrofit.create(ReleaseRecruitmentApi::class.java)
            cache.services[ReleaseRecruitmentApi::class.java] = service
        }
        service as ReleaseRecruitmentApi
    }

    /**
     * Mutable tree as returned by getCities, with the entries from addAllOption inserted in place;
     * null until the first load succeeds.
     */
    var areaList by mutableStateOf<ArrayList<Areas>?>(null)

    /**
     * The initial selection is read through savedLiveData with these keys. A selectId of 0 means
     * "pick the first entry at each level", and a selectLevel of -1 with id 0 means the "全国"
     * entry.
     */
    val selectId: MutableLiveData<Int?> by savedLiveData("selectIdPrams", handle)
    val selectLevel: MutableLiveData<Int?> by savedLiveData("selectLevelPrams", handle)
    val hasPermission: MutableLiveData<Boolean> by savedLiveData("hasPermission", handle)

    // 是否展示全国选项
    val containAll: MutableLiveData<Boolean> by savedLiveData("containAll", handle)
    val selectBlock: MutableLiveData<((Boolean, Areas?) -> Unit)?> by savedLiveData("selectBlock", handle)

    // 搜索状态
    val searchState = MutableLiveData<Boolean>(false)
    var cityList by mutableStateOf<List<Areas>?>(null)
        private set

    /**
     * Index state for the UI columns. clearSelection does not reset these, so they keep their last
     * values until a new match overwrites them.
     */
    var selectedIndex by mutableIntStateOf(0)
        private set

    var childIndex by mutableIntStateOf(0)
        private set

    var grandChildIndex by mutableIntStateOf(0)

    /**
     * Debounce timer for search. Runnables posted here run on the main thread, where Compose state
     * and LiveData can be set directly.
     */
    val handler = Handler(Looper.getMainLooper())
    val searchRunnable = Runnable { searchCities() }

    override fun onCleared() {
        // Drops a pending debounced search so it does not run after the ViewModel is gone.
        handler.removeCallbacks(searchRunnable)
        super.onCleared()
    }
    var locatedArea by mutableStateOf<Areas?>(null)
    var selectedArea by mutableStateOf<Areas?>(null)
    var keyword by mutableStateOf("")
    /**
     * When true, the next onAreaChosen call goes to locatedArea instead of selectedArea and clears
     * this flag.
     */
    var pendingLocate: Boolean = false
        private set

    @SuppressLint("SuspiciousIndentation", "UseKtx")
    fun loadCities() {
            launch({
                api.getCities()
            }, {
                areaList = it as ArrayList<Areas>?
                addAllOption()
                // Three cases for the saved id. 0 marks the first entry at every level and chooses
                // the first grandchild. A null or level-1 selection is remapped to the synthetic
                // entry below. Any other level is looked up directly.
                selectId.value?.let {
                    if (it == 0) {
                        areaList?.let {
                            it.firstOrNull()?.selected = true
                            it.firstOrNull()?.childList?.firstOrNull()?.let {
                                it.selected = true
                                it.childList?.firstOrNull()?.let {
                                    it.selected = true
                                    onAreaChosen(it)
                                }
                            }
                        }

                    } else if ((selectLevel.value ?: 1) == 1) {
                        // A level-1 id is turned into the "全" entry inside that item's child list,
                        // e.g. id 11 becomes -11 at level 2. This is the negative id that
                        // addAllOption gives that entry, so addAllOption must run before this.
                        selectByIdAndLevel(-abs(it), 2)
                    } else
                        selectByIdAndLevel(it, selectLevel.value ?: 1)
                }
                // Location is only requested automatically when a current activity exists and both
                // location permissions are already granted; nothing is requested here.
                val act = CommonUtils.getCurrentFragmentActivity()
                if (act != null) {
                    if (PermissionHelper.hasAllPermissions(act, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        locate()
                    }
                }
            })
    }

    @SuppressLint("MissingPermission")
    private fun locate() {
        LocationProvider.requestLocation(true) { loc ->
            loc.toAreasFromDistrict()?.let {
                locatedArea = it
                // 定位成功时自动选中该区
                if (selectId.value == 0 && selectLevel.value != -1) {
                    // A located area replaces the selection only when the caller asked for the
                    // default (id 0) and not for the "全国" entry (level -1).
                    selectByIdAndLevel(it.id ?: 0, it.areaLevel ?: 0)
                }
            }
        }
    }

    fun selectByIdAndLevel(
        targetId: Int,
        targetLevel: Int
    ) {
        clearSelection()

        // ====================== 全国 ======================
        if (targetLevel == -1 && targetId == 0) {
            // Applies only when "全国" was requested and assumes it sits at index 0, which holds
            // only when containAll made addAllOption insert it.
            areaList?.firstOrNull()?.let {
                it.selected = true
                onAreaChosen(it)
                selectedIndex = 0
            }

            return
        }

        // ====================== 国内 ======================
        areaList?.forEachIndexed { provinceIndex, province ->
            // ====================== 省 ======================
            if (province.id == targetId &&
                province.areaLevel == targetLevel
            ) {
                province.selected = true

                onAreaChosen(province)

                selectedIndex = provinceIndex

                // Each labelled return only skips to the next element of the same loop. Scanning
                // continues through the rest of the tree, and any later match also marks flags and
                // calls onAreaChosen.
                return@forEachIndexed
            }

            province.childList?.forEachIndexed { cityIndex, city ->
                // ====================== 市 ======================
                if (city.id == targetId &&
                    city.areaLevel == targetLevel
                ) {
                    // During a location-driven selection the matched child is not marked and
                    // childIndex is left alone; only the parent is highlighted, and onAreaChosen
                    // stores the result in locatedArea.
                    if (!pendingLocate) {
                        city.selected = true
                        childIndex = cityIndex
                    }

                    province.selected = true

                    selectedIndex = provinceIndex

                    onAreaChosen(city)

                    return@forEachIndexed
                }

                city.childList?.forEachIndexed{areaIndex, area ->
                    // ====================== 区县 ======================
                    if (area.id == targetId &&
                        area.areaLevel == targetLevel
                    ) {
                        city.selected = true

                        province.selected = true

                        area.selected = true

                        onAreaChosen(area)
                        selectedIndex = provinceIndex
                        childIndex = cityIndex
                        grandChildIndex = areaIndex
                        return@forEachIndexed
                    }
                }
            }
        }
    }

    @SuppressLint("SuspiciousIndentation", "UseKtx")
    private fun searchCities() {
            // Captures the keyword at run time so the response can be compared with the current
            // input.
            val query = keyword
            launch({
                api.searchCities(query)
            }, {
                // Discards the response if the field was cleared or the text changed while the
                // request was in flight, so an older query cannot overwrite newer results.
                if (keyword.isEmpty() || query != keyword) return@launch
                if (containAll.value == true) {
                    cityList = it as List<Areas>?
                } else {
                    // Without containAll, only level-1 matches are shown.
                    cityList = (it as List<Areas>?)?.filter { it.areaLevel == 1 }
                }
            })
    }

    // ========== 公开方法（UI 事件入口）==========
    fun onSearchTextChanged(text: String) {
        keyword = text
        // Every keystroke cancels the pending search. A request is sent only after 100 ms without
        // further input.
        handler.removeCallbacks(searchRunnable)
        if (text.isEmpty()) {
            cityList = null
            searchState.value = false
        } else {
            if (searchState.value == false) {
                searchState.value = true
            }
            handler.postDelayed(searchRunnable, 100)
        }
    }

    fun resetSearch() {
        // Does not remove a pending searchRunnable. If it still fires, its response is discarded
        // because keyword is empty.
        keyword = ""
        cityList = null
        searchState.value = false
    }

    fun selectArea(area: Areas) {

        clearSelection()

        // Matches only top-level entries by id and marks that entry. The chosen area changes here
        // only for id 0 or null, i.e. the "全国" entry.
        val childList = areaList?.firstOrNull { it.id == area.id }

        if (childList != null) {

            childList.selected = true
        }

        if ((area.id ?: 0) == 0) {
            onAreaChosen(area)
        }
    }

    fun highlightParentOf(area: Areas) {
        // Within the parent's children, clears the flags on every child and grandchild and then
        // marks the child whose id equals area.id.
        areaList?.firstOrNull { it.id == area.parentId }?.apply {
            childList?.forEach { it.selected = false; it.childList?.forEach { it.selected = false } }
            childList?.find { it.id == area.id }?.apply { selected = true }
        }
        // Negative ids belong to the synthetic "全" entries, so choosing one is final at this
        // level.
        if ((area.id ?: 0) < 0) {
            onAreaChosen(area)
        }
    }

    fun filterTitleHighlights(title: String): List<String> =
        buildList {
            // Wraps every occurrence of the keyword in '*' markers, then collects, in the order
            // reported, each piece that applySpans passes to either callback.
            title.replace(keyword, "*" + keyword + "*").applySpans(
                filter = { text, _ -> add(text.toString()) },
                where = { text, _ -> add(text) }
            )
        }

    fun requestLocation(context: Activity) {
        // With location services off, the user only gets a toast. A denied permission does
        // nothing.
        if (isLocationEnabled(context)) {
            context.requestLocationPermission(
                onGranted = { _p, _a ->
                    if (hasPermission.value == true) LocationProvider.requestLocation(true) { loc ->
                        loc.toAreasFromDistrict()?.let { area ->
                            // 标记当前是“用于默认选中”的定位
                            pendingLocate = true

                            // pendingLocate makes this selection update locatedArea. It is reset
                            // afterwards because onAreaChosen is not reached when nothing matches.
                            selectByIdAndLevel(
                                area.id ?: 0,
                                area.areaLevel ?: 0
                            )
                            pendingLocate = false
                        }
                    } else {
                        // Permission was granted but hasPermission is not true, so the activity is
                        // closed instead of locating.
                        context.finish()
                    }
                },
                onDenied = { _, _ -> }
            )
        } else {
            ToastUtils.show("获取定位失败，未启定位功能")
        }
    }

    fun selectAndSync(area: Areas) {
        // Only grandchild flags are rewritten, matched by id alone; the flags on the upper two
        // levels are left unchanged.
        areaList?.forEach { province ->
            province.childList?.forEach { city ->
                city.childList?.forEach { dist ->
                    dist.selected = dist.id == area.id
                }
            }
        }
        onAreaChosen(area)
    }

    fun onAreaChosen(area: Areas) {
        // A single call consumes the pending flag, so only the first chosen area of a location
        // pass becomes locatedArea.
        if (pendingLocate) {
            locatedArea = area
            pendingLocate = false
        } else {
            selectedArea = area
        }
    }

    private fun clearSelection() {
        // Resets flags on all three levels, including the synthetic entries.
        areaList?.forEach { p ->
            p.selected = false
            p.childList?.forEach { c ->
                c.selected = false
                c.childList?.forEach { d -> d.selected = false }
            }
        }
    }

    private fun addAllOption() {
        // Mutates areaList in place and has no guard against running twice, so a second call on
        // the same list would insert duplicate entries.
        val allOption = Areas(0, "全国")
        if (containAll.value == true) {
            areaList?.add(0, allOption)
        }
        areaList?.forEach { province ->
            if (containAll.value == true) {
                // Gated by containAll. Inserts a "全"+title entry at the head of the item's child
                // list, with id equal to the negated parent id (parent 11 gives -11). The parent
                // id is also passed, along with the first existing child's areaLevel, or 0 when
                // the list is empty.
                province.childList?.add(0, Areas(-(province?.id ?: 0), "全" + province.title, province?.id, province.childList?.firstOrNull()?.areaLevel ?: 0))
            }
            // Unlike the level above, each child list always gets a "全"+title entry with a negated
            // id at its head, whatever containAll is.
            province.childList?.forEach { city ->
                city.childList?.add(0, Areas(-(city?.id ?: 0), "全" + city.title, city?.id, city.childList?.firstOrNull()?.areaLevel ?: 0))
            }
        }
    }

}
