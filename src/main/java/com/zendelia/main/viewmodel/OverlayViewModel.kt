/*
 * Runs the home screen's popup and overlay requests and hands the results either to caller
 * callbacks or to LiveData fields that the UI observes. Each API interface is taken from the
 * shared service map with getOrPut, so its Retrofit instance is built only on first use and reused
 * after that. Requests go through the base class helpers launch, launchRequest and
 * launchAndReturn. The onError handlers here turn failures into null or empty results instead of
 * passing errors on. Two cancellable jobs are kept: pendingJob for the delayed overlay clear and
 * loopJob for the five-second status toggle. setPopupState and setJobState must be called before
 * refreshOverlay for a Start state to stop it.
 */
package com.zendelia.main.viewmodel

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zendelia.base.api.CommonApi
import com.zendelia.base.api.ILoginData
import com.zendelia.base.api.PopupApi
import com.zendelia.base.bean.BusinessCard
import com.zendelia.base.bean.DialogsBean
import com.zendelia.base.bean.DialogsParentBean
import com.zendelia.base.bean.IdentityShowBean
import com.zendelia.base.bean.InCompleteBean
import com.zendelia.base.bean.Popup
import com.zendelia.base.bean.Version
import com.zendelia.base.http.AdService
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.utils.LocationBean
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.base.vm.UserStateVM
import com.zendelia.main.api.LifeVipApi
import annotation.IdentityFlowStatus
import annotation.PayFlowStatus as JobState
import annotation.isVersionPopup
import annotation.toVersion
import locator.getHashtable
import app.http.HttpClientFactory
import app.storage.KvStore
import app.storage.StorageKeys
import config.AppConfig
import app.core.LocationProvider
import locator.ServiceLocator
import viewmodel.AppViewModelStores
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** 弹窗相关的VM */
class OverlayViewModel : BaseViewModel() {
    /**
     * Job from the latest refreshOverlay call; it is cancelled at the top of every refreshOverlay,
     * even when that call then returns early at a guard.
     */
    private var pendingJob: Job? = null
    /**
     * When this or jobState equals Start, refreshOverlay schedules nothing.
     */
    private var popupState: IdentityFlowStatus? = null
    private var jobState: JobState? = null
    /**
     * Holds the status-toggle loop so a new startCountdown can stop the previous one.
     */
    private var loopJob: Job? = null
    /**
     * Set to the response bean on success and to null on any failure, whichever loadPopups branch
     * ran.
     */
    private val dialogLiveData = MutableLiveData<DialogsParentBean?>()
    /**
     * Public so callers outside this class use the same cached PopupApi instance.
     */
    val popupApi: PopupApi by lazy { createPopupApi() }
    private val lifeVipApi by lazy { provideLifeVipApi() }
    private val commonApi by lazy { createCommonApi() }
    private val pendingLiveData = MutableLiveData<Any?>()
    /**
     * Taken from the application-wide ViewModel store rather than this ViewModel's owner, so
     * identity posted here reaches every observer of that one UserStateVM; the lazy mode and the
     * class lock both serialise the first creation.
     */
    private val userStateVm by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(UserStateVM::class, { AppViewModelStores.getViewModelStore() }, { factory }).value
        }
    }
    private val eventLiveData = UnPeekLiveData<Any?>()
    /**
     * Starts as true.
     */
    private val visibleLiveData = MutableLiveData(true)
    private val locationLiveData = MutableLiveData<LocationBean?>()
    /**
     * Resolved once at construction; updateLocation resolves the service again instead of reading
     * this field.
     */
    private val loginData = resolveLoginData()
    private val overlayLiveData = MutableLiveData<Any?>()
    /**
     * Starts false; startCountdown reads it to pick the first status value and to decide whether
     * the loop alternates.
     */
    private val showStatusLiveData = MutableLiveData<Boolean>(false)
    private val statusLiveData = MutableLiveData<Int?>()
    /** The area the user wants work in (MainFragment sets it after the location check). */
    val desiredPositionLiveData = MutableLiveData<DialogsBean?>()

    @Suppress("UNCHECKED_CAST")
    private fun resolveLoginData(): ILoginData? {
        val apiClass = ILoginData::class.java
        val services = getHashtable()
        // getOrPut stores the located service in the hashtable, so later lookups reuse the cached
        // entry instead of asking the locator again.
        val service = services.getOrPut(apiClass) { ServiceLocator.getInstance().getService(apiClass) }
        // The safe cast yields null when the entry is not an ILoginData, so every caller must
        // handle a missing login service.
        return service as? ILoginData
    }

    fun fetchIdentityShow(show: (IdentityShowBean) -> Unit) {
        launchRequest(
            request = { popupApi.identityShow() },
            onSuccess = { notifyIdentityShow(show, it) })
    }

    private fun notifyIdentityShow(show: (IdentityShowBean) -> Unit, bean: IdentityShowBean?) {
        // The callback runs only for a non-null bean; a null body or a failed request gives the
        // caller no call at all.
        bean?.let { show.invoke(it) }
    }

    fun checkIncomplete(success: (InCompleteBean?, Boolean) -> Unit) {
        // Read once before the coroutine starts, so a flag change during the request does not
        // affect this call.
        val quickRecruitmentDialogShown = KvStore.getBoolean(StorageKeys.getShowFirstQuickRecruitmentDialogKey(), false)
        launchAndReturn(
            block = {
                val beans = popupApi.incompleteMsg().data
                if (quickRecruitmentDialogShown) {
                    // When the quick recruitment dialog was already shown, the job card request is
                    // skipped and the flag is always false.
                    success.invoke(beans, false)
                } else {
                    val jobCard = popupApi.getJobCard().data
                    // The flag is true only when getJobCard returns data, which tells the caller a
                    // job card exists.
                    success.invoke(beans, jobCard != null)
                }
            },
            onError = { notifyCompletionFailure(success, it) }
        )
    }

    private fun notifyCompletionFailure(success: (InCompleteBean?, Boolean) -> Unit, it: String) {
        // A failure in either request reports (null, false); the error text is dropped.
        success.invoke(null, false)
    }

    fun startCountdown() {
        // Cancelling first keeps two loops from posting competing values to statusLiveData.
        when (loopJob?.isActive == true) {
            true -> loopJob?.cancel()
            else -> {}
        }
        loopJob = launchAndReturn(
            block = {
                if (showStatusLiveData.value == true) statusLiveData.postValue(0) else statusLiveData.postValue(
                    1
                )
                if (!isActive) return@launchAndReturn
                delay(5000)
                // 每隔5秒切换一次状态
                while (true) {
                    // The next value is 0 only when the current value is 1 and showStatus is true;
                    // otherwise it is 1. With showStatus true the values run 0, 1, 0, 1 every five
                    // seconds; with it false they stay at 1.
                    statusLiveData.postValue(
                        if ((statusLiveData.value ?: 0) == 0 || showStatusLiveData.value != true) 1 else 0
                    )
                    // Cancelling loopJob stops the loop here or inside the following delay.
                    if (!isActive) return@launchAndReturn
                    delay(5000)
                }
            }
        )
    }

    fun getVisibleLiveData(): MutableLiveData<Boolean> {
        return visibleLiveData
    }

    fun saveTag(areaId: String, areaLevel: String, success: () -> Unit) {
        // Request body for saveTag: behavior CHOOSE_AREA plus the chosen area id and level.
        val params = ArrayMap<String, Any>()
        params.put("behavior", "CHOOSE_AREA")
        params.put("areaId", areaId)
        params.put("areaLevel", areaLevel)
        launchRequest(
            request = {
                val apiClass = AdService::class.java
                val services = ServiceLocator.getServiceMap()
                val service = services.getOrPut(apiClass) { HttpClientFactory.getRetrofit().create(apiClass) }
                (service as AdService).saveTag(params)
            },
            onSuccess = { invokeCallback(success, it) },
            onError = { invokeCallbackOnError(success, it) }
        )
    }

    private fun provideLifeVipApi(): LifeVipApi {
        val apiClass = LifeVipApi::class.java
        val services = ServiceLocator.getServiceMap()
        val service = services.getOrPut(apiClass) { HttpClientFactory.getRetrofit().create(apiClass) }
        return service as LifeVipApi
    }

    private fun invokeCallback(success: () -> Unit, o: Any?) {
        success.invoke()
    }

    private fun invokeCallbackOnError(success: () -> Unit, it: String) {
        success.invoke()
    }

    fun setPopupState(state: IdentityFlowStatus?) {
        this.popupState = state
    }

    fun setJobState(state: JobState?) {
        this.jobState = state
    }

    fun refreshOverlay() {
        // Each call restarts the timer, so repeated calls push the overlay clear further back.
        pendingJob?.cancel()

        if (loginData?.isLogin() != true) return

        if (AppConfig.isPopupDisabled()) return

        // While either flow is at Start, no clear is scheduled and any earlier one stays
        // cancelled.
        if (popupState == IdentityFlowStatus.Start || jobState == JobState.Start) return

        pendingJob = launchAndReturn(
            block = {
                val millis = AppConfig.getMaxItems() * 1000L
                delay(millis)
                overlayLiveData.value = null
            },
            onError = { clearOverlay(it) }
        )
    }

    /**
     * An error in the delayed block still clears the overlay, so it does not stay up after a
     * failure.
     */
    private fun clearOverlay(it: String) {
        overlayLiveData.value = null
    }

    fun updateLocation() {
        if (!CommonUtils.hasLocationPermission()) return
        // Needs location permission and a logged-in user; otherwise nothing is requested.
        val ii = resolveLoginData() ?: return
        if (!ii.isLogin()) return
        // The location fix is sent to the server and is not written to locationLiveData.
        LocationProvider.requestLocation { refreshLatLng(it) }
    }

    private fun refreshLatLng(location: LocationBean) {
        launch(
            block = {
                popupApi.updateLatLng(location.longitude, location.latitude)
            }
        )
    }

    fun fetchPopups(update: (Version?) -> Unit) {
        launchRequest(
            request = { popupApi.getPopups("index") },
            onSuccess = { handlePopups(update, it) },
            onError = { handlePopupsError(update, it) }
        )
    }

    /**
     * Identity is published to UserStateVM only after the server accepts the choice.
     */
    fun chooseIdentity(identity: Int) {
        launch(
            block = { popupApi.chooseIdentity(identity) },
            onSuccess = { postChosenIdentity(identity) }
        )
    }

    private fun postChosenIdentity(i: Int) {
        // postValue delivers the value on the main thread whichever thread runs this.
        userStateVm.identityLiveData.postValue(i)
    }

    private fun createPopupApi(): PopupApi {
        val apiClass = PopupApi::class.java
        val services = ServiceLocator.getServiceMap()
        val service = services.getOrPut(apiClass) { HttpClientFactory.getRetrofit().create(apiClass) }
        return service as PopupApi
    }

    private fun handlePopups(update: (Version?) -> Unit, list: List<Popup?>?) {
        // A null or empty list gives exactly one null callback.
        if (list.isNullOrEmpty()) {
            update.invoke(null)
            return
        }
        // update runs once per entry, so a list of three popups gives three calls; a non-version
        // entry after a version entry makes null the last value the caller sees.
        list.forEach { popup ->
            if (popup != null && popup.isVersionPopup()) {
                update.invoke(popup.toVersion())
            } else {
                update.invoke(null)
            }
        }
    }

    private fun handlePopupsError(update: (Version?) -> Unit, it: String) {
        // Errors are reported the same way as having no version popup.
        update.invoke(null)
    }

    fun getLocationLiveData(): MutableLiveData<LocationBean?> {
        return locationLiveData
    }

    fun getEventLiveData(): UnPeekLiveData<Any?> {
        return eventLiveData
    }

    fun getStatusLiveData(): MutableLiveData<Int?> {
        return statusLiveData
    }

    fun getOverlayLiveData(): MutableLiveData<Any?> {
        return overlayLiveData
    }

    fun getPendingLiveData(): MutableLiveData<Any?> {
        return pendingLiveData
    }

    fun loadDefaultLocation(success: (DialogsBean?) -> Unit) {
        launchRequest(
            request = { popupApi.getDefaultLocationAndType() },
            onSuccess = { handleDialogs(success, it) },
            onError = { handleDialogsError(success, it) }
        )
    }

    private fun handleDialogs(success: (DialogsBean?) -> Unit, bean: DialogsBean?) {
        success.invoke(bean)
    }

    private fun handleDialogsError(success: (DialogsBean?) -> Unit, it: String) {
        // Failure is reported as a null bean, the same shape as a response with no data.
        success.invoke(null)
    }

    fun loadPopups() {
        // With permission, the request uses the province and city of the location fix; without it,
        // empty strings are sent.
        if (CommonUtils.hasLocationPermission()) {
            LocationProvider.requestLocation { loadDialogs(it) }
        } else {
            launchRequest(
                request = { popupApi.getHomePop("", "", null, null) },
                onSuccess = { setDialogDataFromApi(it) },
                onError = { clearDialogData(it) }
            )
        }
    }

    /**
     * Runs from the location callback, so the home popup request starts only after a fix arrives.
     */
    private fun loadDialogs(bean: LocationBean) {
        launchRequest(
            request = { popupApi.getHomePop(bean.province, bean.city, null, null) },
            onSuccess = { setDialogData(it) },
            onError = { clearDialogOnError(it) }
        )
    }

    private fun clearDialogData(it: String) {
        dialogLiveData.value = null
    }

    private fun setDialogData(bean: DialogsParentBean?) {
        dialogLiveData.value = bean
    }

    private fun clearDialogOnError(it: String) {
        dialogLiveData.value = null
    }

    private fun setDialogDataFromApi(bean: DialogsParentBean?) {
        dialogLiveData.value = bean
    }

    fun getDialogLiveData(): MutableLiveData<DialogsParentBean?> {
        return dialogLiveData
    }

    fun getShowStatusLiveData(): MutableLiveData<Boolean> {
        return showStatusLiveData
    }

    private fun createCommonApi(): CommonApi {
        val apiClass = CommonApi::class.java
        val services = ServiceLocator.getServiceMap()
        val service = services.getOrPut(apiClass) { HttpClientFactory.getRetrofit().create(apiClass) }
        return service as CommonApi
    }

    fun loadBusinessCard(success: (BusinessCard) -> Unit) {
        // The two requests run one after the other; each part is filled only when its own response
        // reports success, so one failure still gives a partial card.
        launchAndReturn(
            block = {
                val workerCard = popupApi.getWorkerCard()
                val jobCard = popupApi.getJobCard()

                val card = BusinessCard()
                if (workerCard.isSuccess()) {
                    card.worker = workerCard.data
                }
                if (jobCard.isSuccess()) {
                    card.job = jobCard.data
                }
                success.invoke(card)
            },
            onError = { notifyEmptyCard(success, it) }
        )
    }

    private fun notifyEmptyCard(function: (BusinessCard) -> Unit, it: String) {
        // A thrown error still gives the caller a card, with neither part set.
        val card = BusinessCard()
        function.invoke(card)
    }
}
