/*
 * Holds the state and server calls for a job-seeker information form: chosen work areas, job types
 * kept in a SelectJobViewModel, name, sex, phone and an SMS code with a resend countdown.
 * loadCachedData starts the screen. It reads saved area and job-type JSON from KvStore, resolves
 * area parent names, loads job types, recommended items, hot-search items and the real-name phone.
 * The click and dialog handlers keep the selected flags of recommendJobList and hotSearchList in
 * step with selectJobViewModel.selectedList. validateInput and submitUserInformation send the
 * form, while reportBehavior and checkPopupThen report tags and check for a home popup. The
 * countdown ticks on a main-thread Handler, and clear() removes its pending tick.
 */
package com.zendelia.main.ui.activity

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import annotation.HotSearchConfig
import com.google.gson.JsonParser
import com.zendelia.base.api.CommonApi
import com.zendelia.base.api.PopupApi
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.http.AdService
import com.zendelia.base.utils.saveFlag
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.ReleaseRecruitmentApi
import com.zendelia.main.api.WorkerApi
import com.zendelia.main.entities.HotSearchBean
import com.zendelia.main.ui.dialog.SelectedJobTypeDialog
import config.AppConfig
import app.core.BanNotifier
import app.core.BuryTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import locator.ServiceLocator
import app.storage.KvStore
import app.storage.StorageKeys
import toast.showToast
import kotlin.random.Random
import kotlin.random.nextInt

/**
 * The handle backs jumpCloseLiveData and identityFromLiveData through savedLiveData, so their
 * values are kept in the saved state under the given keys.
 */
class WorkInfoViewModel(handle: SavedStateHandle) : BaseViewModel() {

    /**
     * Holds the running submit request, so a new submit cancels one that is still active.
     */
    private var hotSearchJob: Job? = null
    /**
     * Holds the running parent-name lookup, which loadAddressNames cancels before it starts
     * another.
     */
    private var addressJob: Job? = null

    var loading by mutableStateOf(false)
    // The skip-confirm dialog of the wizard shows while this is true
    private var skipDialogVisible by mutableStateOf(false)
    fun isShowSkipDialog() = skipDialogVisible
    fun setShowSkipDialog(show: Boolean) { skipDialogVisible = show }
    /**
     * Only the first entry is sent, both in submitUserInformation and in the area tag of
     * reportBehavior.
     */
    var selectedAreaList = mutableStateListOf<HotSearchBean>()
        private set
    val jumpCloseLiveData: MutableLiveData<(() -> Unit)?> by savedLiveData("jumpCloseData", handle)
    private val identityFromLiveData: MutableLiveData<Boolean> by savedLiveData("identityFrom", handle)

    var userName by mutableStateOf("")
    var sex by mutableStateOf(1)
    var phone by mutableStateOf("")
    var realName by mutableStateOf("")
    var smsCode by mutableStateOf("")
    /**
     * Seconds left before another SMS code may be sent. sendSmsCode returns early while this is
     * above zero.
     */
    var countdownSeconds by mutableStateOf(0)
    /**
     * Compared against the submitted job ids in reportRecommendSubmit.
     */
    val recommendedJobIds by lazy { HashSet<Int>() }

    /**
     * Bound to the main looper, so countdown ticks and the Compose state they change run on the
     * main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Ticks once per second until the countdown reaches zero
    private val countdownTask = Runnable {
        // Each tick lowers the value by one and posts the next tick. For example, 60 steps down to
        // 0 over 60 seconds, and at 0 nothing more is posted.
        if (countdownSeconds > 0) {
            countdownSeconds = countdownSeconds - 1
            restartCountdown(countdownSeconds)
        }
    }

    val releaseRecruitmentApi = apiService<ReleaseRecruitmentApi>()
    private val workerApi = apiService<WorkerApi>()
    private val commonApi = apiService<CommonApi>()

    var recommendJobList by mutableStateOf<List<HotSearchBean>?>(null)
    var hotSearchList by mutableStateOf<List<HotSearchBean>?>(null)

    // Returns the cached service instance, creating and caching it on first use
    private inline fun <reified T> apiService(): T {
        // Services are keyed by interface class in a shared map, so repeated calls for one
        // interface return the stored instance instead of creating a new proxy.
        var service = ServiceLocator.services[T::class.java]
        if (service == null) {
            service = ServiceLocator.retrofit.create(T::class.java)
            ServiceLocator.services[T::class.java] = service
        }
        return service as T
    }

    /**
     * Builds the request from the form and the first selected area, then passes the returned
     * string to success on the main thread.
     */
    fun submitUserInformation(selectJobViewModel: SelectJobViewModel, success: (String) -> Unit) {
        hotSearchJob?.takeIf { it.isActive }?.cancel()
        BuryTracker.reportButton(
            "RECRUIT_SELECTOR_SUBMIT_CLICK",
            isFirst = KvStore.getInt(StorageKeys.getInWorkInfoCountKey(), 0) <= 0
        )
        val workTypeIds = selectJobViewModel.selectedList.map { it.id.toString() }
        val params = ArrayMap<String, Any>()
        val firstArea = selectedAreaList.firstOrNull()
        val areaId = firstArea?.linkId ?: 0
        val areaLevel = firstArea?.areaLevel ?: 0
        // A negative linkId is sent as its absolute value with the level lowered by one. For
        // example, linkId -320 at level 3 sends areaId 320 and areaLevel 2. With no area selected,
        // both are 0.
        params["areaId"] = Math.abs(areaId)
        params["areaLevel"] = if (areaId < 0) areaLevel - 1 else areaLevel
        params["workTypeIds"] = workTypeIds
        params["phone"] = phone
        params["smsCode"] = smsCode
        params["user_name"] = userName
        params["sex"] = sex
        // pushEnabled is set to false after a successful submit, so later submits send false.
        params["isFirstLogin"] = AppConfig.pushEnabled
        hotSearchJob = launchWithJob({
            val result = releaseRecruitmentApi.userInformationImprove(params).failThrowException().data
            withContext(Dispatchers.Main) {
                success(result)
                AppConfig.pushEnabled = false
                saveFlag("notSaveRecruitMsg", false, Random.nextInt(1..4))
            }
        }, onError = { e ->
            if (!BanNotifier.INSTANCE.showBanIfNeeded(e.code, e.msg)) {
                e.msg.showToast()
            }
        })
    }

    /**
     * Returns null while hotSearchList is not loaded. Otherwise it returns a new list of the
     * selected items, which may be empty.
     */
    fun getSelectedHotSearchBeans(): ArrayList<HotSearchBean>? {
        return hotSearchList?.filter { it.selected }?.let { ArrayList(it) }
    }

    fun reportRecommendSubmit(selectJobViewModel: SelectJobViewModel) {
        // Null ids are dropped. The event is reported only when at least one submitted id is also
        // in recommendedJobIds.
        val lastSubmitIds = selectJobViewModel.selectedList.mapNotNull { it.id }
        val commonIds = lastSubmitIds.toSet().intersect(recommendedJobIds)
        if (commonIds.isNotEmpty()) {
            BuryTracker.reportButton("SUBMIT_JOB_TYPE_BY_RECOMMEND_JOB_TYPE_CLICK")
        }
    }

    fun onRecommendJobTypeClick(selectJobViewModel: SelectJobViewModel, jobTypeBean: JobTypeBean) {
        // For every selected job in the same classification as the clicked type, clears the
        // matching recommended item. Then it unselects the type and clears the matching hot-search
        // item.
        selectJobViewModel.selectedList
            .filter { it.classification == jobTypeBean.classification }
            .forEach { bean ->
                recommendJobList?.forEach { job ->
                    if (bean.id == job.linkId) job.selected = false
                }
            }
        selectJobViewModel.unselectJobType(jobTypeBean)
        hotSearchList
            ?.firstOrNull { jobTypeBean.id == it.linkId }
            ?.selected = false
    }

    fun loadAddressNames(addressList: List<HotSearchBean>) {
        addressJob?.cancel()
        // An empty list cancels any running lookup and adds nothing.
        if (addressList.isEmpty()) return
        val autoSelectedAreas = addressList
        addressJob = launchWithJob({
            withContext(Dispatchers.IO) {
                val ids = autoSelectedAreas.map { it.linkId }
                val parentNames = commonApi.getAddressParentName(hashMapOf<String, Any>("areaIds" to ids))
                    .failThrowException().data
                autoSelectedAreas.forEach { bean ->
                    val parentName = parentNames[bean.linkId]
                    // A parent name is attached only to level-2 areas with a non-negative id and a
                    // non-empty name from the server.
                    if (parentName.isNullOrEmpty() || bean.areaLevel != 2 || bean.linkId < 0) return@forEach
                    bean.parentName = parentName
                }
                withContext(Dispatchers.Main) {
                    // Areas are appended, not replaced. On failure the error branch appends them
                    // without parent names, so the list is still filled.
                    selectedAreaList.addAll(autoSelectedAreas)
                }
            }
        }, onError = {
            selectedAreaList.addAll(autoSelectedAreas)
        })
    }

    fun fetchPopupConfig() {
        // The popup response is requested and then discarded.
        launch { apiService<PopupApi>().getHomePop("", "", null, 2) }
    }

    /**
     * Returns true when the input is invalid, after toasting the first failed check. The checks
     * run in order: area, job type, name, phone. The phone check only requires at least 11
     * characters, not their content.
     */
    fun validateInput(selectJobViewModel: SelectJobViewModel): Boolean {
        if (selectedAreaList.isEmpty()) {
            "请选择期望工作地".showToast()
            return true
        }
        if (selectJobViewModel.selectedList.isEmpty()) {
            "请选择至少一个期望工作".showToast()
            return true
        }
        if (userName.isEmpty()) {
            "请输入您的姓名".showToast()
            return true
        }
        if (phone.isEmpty() || phone.length < 11) {
            "请输入正确手机号码".showToast()
            return true
        }
        return false
    }

    fun loadHotSearch(brandAddressCodes: List<Int>) {
        launchRequest({ releaseRecruitmentApi.hotSearch(3) }, { result ->
            recommendJobList = result?.subList(0, result.size.coerceAtMost(8))
            brandAddressCodes.forEach { code ->
                recommendJobList?.forEach { item ->
                    if (item.linkId == code) item.selected = true
                }
            }
        })
    }

    fun loadRealNamePhone() {
        launchRequest({ workerApi.getRealNamePhone() }, { data ->
            realName = data ?: ""
            phone = data ?: ""
        })
    }

    fun sendSmsCode() {
        if (phone.isEmpty() || phone.length < 11) {
            "请输入正确手机号码".showToast()
            return
        }
        // A running countdown blocks a resend. On success the countdown restarts at 60, and on
        // failure the server message is toasted.
        if (countdownSeconds > 0) return
        val params = mutableMapOf<String, Any>("content" to phone)
        request(
            { workerApi.sendWorkInfoCheckMsg(params) },
            { restartCountdown(60) },
            { msg -> msg.showToast() },
        )
    }

    fun bindChannelPopupOnce() {
        // Reports only while the stored flag is false. The flag is then set, so later calls report
        // nothing.
        if (!KvStore.getBoolean(StorageKeys.getHasPointReceptPopupKey(), false)) {
            BuryTracker.reportBusiness("RECEPT_POPUP_CHANNEL_BIND_BURY")
            KvStore.putBoolean(StorageKeys.getHasPointReceptPopupKey(), true)
        }
    }

    fun reportBehavior(selectJobViewModel: SelectJobViewModel) {
        val workTypeIds = ArrayList<String>()
        var workTypeLevel = 0
        selectJobViewModel.selectedList.forEach { bean ->
            workTypeIds.add(bean.id.toString())
            // Only the last selected bean decides the level. For example, ids [5, -1] give 1 and
            // ids [-1, 5] give 0.
            workTypeLevel = if (bean.id == -1) 1 else 0
        }
        if (selectedAreaList.isNotEmpty()) {
            val areaTagMap = ArrayMap<String, Any>()
            val areaId = selectedAreaList.firstOrNull()?.linkId ?: 0
            val areaLevel = selectedAreaList.firstOrNull()?.areaLevel ?: 0
            areaTagMap["behavior"] = "CHOOSE_AREA"
            areaTagMap["areaId"] = Math.abs(areaId)
            areaTagMap["areaLevel"] = if (areaId < 0) areaLevel - 1 else areaLevel
            // The area and work-type tags go out as separate requests, each sent only when its
            // part has data.
            launch({ apiService<AdService>().saveTag(areaTagMap) })
        }
        if (workTypeIds.isNotEmpty()) {
            val workTypeTagMap = ArrayMap<String, Any>()
            workTypeTagMap["behavior"] = "CHOOSE_WORK"
            workTypeTagMap["workTypeIds"] = workTypeIds
            workTypeTagMap["workTypeLevel"] = workTypeLevel
            launch({ apiService<AdService>().saveTag(workTypeTagMap) })
        }
    }

    fun checkPopupThen(isSubmit: Boolean, complete: () -> Unit) {
        launchWithJob({
            val response = apiService<PopupApi>().getHomePop("", "", null, 2).failThrowException().data
            // On submit, a popup with channel launch type 13 is not shown
            JobMatchAnimateActivity.handleDialogsBean(response) { !(isSubmit && response?.channelLaunchType == 13) }
            // complete runs after the popup check on success, and from onError on failure, so the
            // caller continues either way.
            withContext(Dispatchers.Main) { complete() }
        }, onError = { complete() })
    }

    fun removeSelectedArea(workInfoBean: HotSearchBean) {
        selectedAreaList.remove(workInfoBean)
    }

    fun onHotSearchItemClick(selectJobViewModel: SelectJobViewModel, item: HotSearchBean?, countPointBlock: () -> Unit) {
        item?.let { info ->
            if (info.selected) {
                val selected = selectJobViewModel.selectedList.firstOrNull { it.id == info.linkId }
                selected?.let { selectJobViewModel.unselectJobType(it) }
                hotSearchList?.firstOrNull { it.linkId == info.linkId }?.selected = false
                info.selected = false
            } else {
                // Selection is refused once 5 distinct classifications are chosen. The early
                // return also skips countPointBlock, which runs in every other case, including a
                // null item.
                if (selectJobViewModel.selectedList.distinctByClassification().size >= 5) {
                    "最多选择五个哦~".showToast()
                    return
                }
                selectJobViewModel.selectById(info.linkId)
                hotSearchList?.firstOrNull { it.linkId == info.linkId }?.selected = true
                info.selected = true
            }
        }
        countPointBlock()
    }

    private fun restartCountdown(seconds: Int) {
        countdownSeconds = seconds
        // The pending tick is removed first so only one tick is ever queued. Without this, a
        // restart during a countdown would make it count down twice per second.
        handler.removeCallbacks(countdownTask)
        handler.postDelayed(countdownTask, 1000)
    }

    fun loadCachedData(selectJobViewModel: SelectJobViewModel) {
        val addressJson = KvStore.getMmkv().decodeString(StorageKeys.getLocationSelectDataKey(), null)
        // Missing or unreadable JSON yields null, which becomes an empty list, so no areas are
        // added.
        val cachedAddressList = addressJson?.let {
            try {
                val list = ArrayList<HotSearchBean>()
                for (element in JsonParser.parseString(it).asJsonArray) {
                    val bean: HotSearchBean =
                        KvStore.createGson(true).fromJson(element.toString(), HotSearchBean::class.java)
                    list.add(bean)
                }
                list
            } catch (e: Exception) {
                null
            }
        }
        loadAddressNames(cachedAddressList ?: arrayListOf())

        val workJson = KvStore.getMmkv().decodeString(StorageKeys.getWorkSelectDataKey(), null)
        val brandCodes: List<Int> = workJson?.let {
            try {
                val list = ArrayList<Int>()
                for (element in JsonParser.parseString(it).asJsonArray) {
                    val code: Int =
                        KvStore.createGson(false).fromJson(element.toString(), Int::class.javaObjectType)
                    list.add(code)
                }
                list
            } catch (e: Exception) {
                null
            }
        } ?: arrayListOf()
        // The cached codes are set on selectParamsLiveData before loadJobTypes is called. The same
        // codes then mark the recommended items in loadHotSearch.
        selectJobViewModel.selectParamsLiveData.value = brandCodes
        selectJobViewModel.loadJobTypes()
        loadHotSearch(brandCodes)
        loadHotSearchItems()
        loadRealNamePhone()
    }

    fun showJobTypeDialog(selectJobViewModel: SelectJobViewModel, context: AppCompatActivity) {
        // Null ids are passed to the dialog as 0.
        val selectedIds = selectJobViewModel.selectedList.map { it.id ?: 0 }
        val lastSelectIds: ArrayList<Int> = arrayListOf<Int>().also { it.addAll(selectedIds) }
        // The dialog result replaces the whole selection. All flags and selectedList are cleared,
        // then each returned type is selected again and its recommended and hot-search items are
        // marked.
        SelectedJobTypeDialog.show(context, lastSelectIds, selectJobType = 1) { jobTypeBeanList ->
            recommendJobList?.forEach { it.selected = false }
            hotSearchList?.forEach { it.selected = false }

            selectJobViewModel.selectedList.clear()
            jobTypeBeanList.forEachIndexed { _, bean ->
                selectJobViewModel.selectById(bean.id, false)
                recommendJobList?.forEach { job -> if (bean.id == job.linkId) job.selected = true }
                hotSearchList?.forEach { hot -> if (bean.id == hot.linkId) hot.selected = true }
            }
        }
    }

    private fun loadHotSearchItems() {
        // Builds the hot-search items from HotSearchConfig, copying each item's selected and
        // unselected icons.
        hotSearchList = HotSearchConfig.items().map { item ->
            HotSearchBean(item.linkId, item.name).also { bean ->
                bean.selectedIcon = item.selectedIcon
                bean.unselectIcon = item.unselectIcon
            }
        } as ArrayList<HotSearchBean>?
    }

    fun clear() {
        // Stops further ticks. countdownSeconds keeps its current value.
        handler.removeCallbacks(countdownTask)
    }
}
