/*
 * Backs a profile screen by fetching user info, free count, advert windows, banners, worker
 * identity, rights and version data from Retrofit services. Each service is looked up in the
 * ServiceLocator hashtable and is created and stored there when missing. Results are published
 * through LiveData and Compose mutable state. Several MediatorLiveData combine these results with
 * the shared UserStateVM's identity and bossVip sources to decide when hints appear. refreshAll
 * starts most loaders at once, and startAutoRefresh and a successful refreshWorker call it.
 * Loaders that keep a Job cancel the previous one first, so only the latest request of that kind
 * posts.
 */
package com.zendelia.user.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.zendelia.base.api.CommonApi
import com.zendelia.base.api.ILoginData
import com.zendelia.base.bean.AdvertWindowBean
import com.zendelia.base.bean.BannerDataBean
import com.zendelia.base.bean.UserInfoBean
import com.zendelia.base.bean.UserSimpleRightsMsgBean
import com.zendelia.base.bean.Version
import com.zendelia.base.bean.Worker
import com.zendelia.base.http.CallFeedBack
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.base.vm.UserStateVM
import com.zendelia.user.api.MineApi
import com.zendelia.user.bean.UserIndentityInfoBean
import app.storage.KvStore
import app.storage.StorageKeys
import viewmodel.AppViewModelStores
import locator.getHashtable
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.http.HttpClientFactory
import locator.ServiceLocator
import toast.showToast
import app.core.BuryTracker
import app.core.LocationProvider

class MineViewModel : BaseViewModel() {
    /**
     * Each of these holds the latest request of one loader, so a repeated call can cancel the one
     * still running.
     */
    private var workerJob: Job? = null
    private var rightsJob: Job? = null
    private var advertJob: Job? = null

    /**
     * Resolved eagerly at construction, unlike the lazy services below. A missing entry is created
     * once and stored, so later lookups reuse the same instance.
     */
    private val commonApi: CommonApi = run {
        var service = ServiceLocator.hashtable[CommonApi::class.java]
        if (service == null) {
            service = HttpClientFactory.retrofit.create(CommonApi::class.java)
            ServiceLocator.hashtable[CommonApi::class.java] = service
        }
        service as CommonApi
    }

    /**
     * Obtained from the store that AppViewModelStores returns, not from this ViewModel's owner, so
     * its identity and bossVip values are shared with other users of that store.
     */
    private val userStateVm: UserStateVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(UserStateVM::class, { AppViewModelStores.getViewModelStore() }, { factory }).value
        }
    }

    /**
     * The outer list always has four entries, for advert types 1 to 4 in order. An entry is null
     * when the response data was null.
     */
    val advertListLiveData = MutableLiveData<List<List<AdvertWindowBean?>?>>()

    private val advertWindowListState = mutableStateOf<List<AdvertWindowBean>?>(emptyList())
    var advertWindowList: List<AdvertWindowBean>?
        get() = advertWindowListState.value
        private set(value) {
            advertWindowListState.value = value
        }

    val bannerLiveData = MutableLiveData<List<BannerDataBean>?>(null)

    val banner2LiveData = MutableLiveData<List<BannerDataBean>?>(null)

    /**
     * loadFreeCount writes 0 here when the server returns null.
     */
    private val freeCountState = mutableStateOf(0)
    var freeCount: Int
        get() = freeCountState.value
        set(value) {
            freeCountState.value = value
        }

    val userInfoLiveData: MutableLiveData<UserInfoBean?> = MutableLiveData(null)

    private val loadingState = mutableStateOf(false)
    /**
     * Set by startAutoRefresh for a fixed second and not tied to when the requests finish.
     */
    var loading: Boolean
        get() = loadingState.value
        private set(value) {
            loadingState.value = value
        }

    val userRightsLiveData = MutableLiveData<UserSimpleRightsMsgBean?>()

    private val mineApi: MineApi by lazy {
        var service = ServiceLocator.hashtable[MineApi::class.java]
        if (service == null) {
            service = HttpClientFactory.retrofit.create(MineApi::class.java)
            ServiceLocator.hashtable[MineApi::class.java] = service
        }
        service as MineApi
    }

    private val callFeedBack: CallFeedBack by lazy {
        var service = ServiceLocator.hashtable[CallFeedBack::class.java]
        if (service == null) {
            service = HttpClientFactory.retrofit.create(CallFeedBack::class.java)
            ServiceLocator.hashtable[CallFeedBack::class.java] = service
        }
        service as CallFeedBack
    }

    /**
     * Found through the registry instead of Retrofit. When it resolves to null, isLogin() reports
     * false.
     */
    private val loginData: ILoginData? by lazy {
        var service = getHashtable()[ILoginData::class.java]
        if (service == null) {
            service = ServiceLocator.registry.getService(ILoginData::class.java)
            getHashtable()[ILoginData::class.java] = service
        }
        service as? ILoginData
    }

    private fun isLogin(): Boolean {
        return loginData?.let {
            it.isLogin()
        } == true
    }

    private val dialogVisibleState = mutableStateOf(false)
    var isDialogVisible: Boolean
        get() = dialogVisibleState.value
        set(value) {
            dialogVisibleState.value = value
        }
    /**
     * refreshWorker sets this and the next two flags from its outcome; nothing in this class
     * clears them.
     */
    private val topWorkerState = mutableStateOf(false)
    var isTopWorker: Boolean
        get() = topWorkerState.value
        set(value) {
            topWorkerState.value = value
        }
    private val otherWorkerState = mutableStateOf(false)
    var isOtherWorker: Boolean
        get() = otherWorkerState.value
        set(value) {
            otherWorkerState.value = value
        }
    private val refreshLimitedState = mutableStateOf(false)
    var isRefreshLimited: Boolean
        get() = refreshLimitedState.value
        set(value) {
            refreshLimitedState.value = value
        }

    val identityLiveData = MutableLiveData<UserIndentityInfoBean?>()

    private val hasNewVersionState = mutableStateOf(false)
    var hasNewVersion: Boolean
        get() = hasNewVersionState.value
        set(value) {
            hasNewVersionState.value = value
        }

    val versionLiveData = MutableLiveData<Version?>(null)

    /**
     * Emits Unit only when the user is logged in, the shared identity is 0 and memberFlag is
     * false. Both sources must be non-null. Otherwise the previous value is kept rather than
     * cleared.
     */
    val rightsHintLiveData = MediatorLiveData<Unit>().apply {
        fun updateRightsHint() {
            userStateVm.identityLiveData.value?.let { memberType ->
                userRightsLiveData.value?.memberFlag?.let { memberFlag ->
                    if (isLogin() && memberType == 0 && !memberFlag) {
                        value = Unit
                    }
                }
            }
        }
        addSource(userStateVm.identityLiveData) { updateRightsHint() }
        addSource(userRightsLiveData) { updateRightsHint() }
    }

    /**
     * job lets a newer user info cancel a pending delayed post. Example: an empty headImg with the
     * tip not yet finished posts true after 4000 ms, but a second bean arriving at 2000 ms cancels
     * that post and starts its own decision.
     */
    val userHintLiveData = MediatorLiveData(false).apply {
        var job: Job? = null
        addSource(userInfoLiveData) { bean ->
            val default = bean?.headImg.isNullOrEmpty() || bean?.defaultHeadImgFlag == true
            val hasUserInfo = KvStore.getBoolean(StorageKeys.getFinishUserInfoTipKey(), false)
            job?.cancel()
            // 默认头像且未提示过时，延迟4秒后显示提示
            if (!default || hasUserInfo) {
                value = false
            } else {
                job = launchWithJob({
                    delay(4000)
                    postValue(true)
                })
            }
        }
    }

    /**
     * True only when the special-work tip is not yet marked finished, identity info exists, and
     * its worker card reports an unfinished special work type.
     */
    val identityHintLiveData = MediatorLiveData(false).apply {
        addSource(identityLiveData) {
            value = !KvStore.getBoolean(StorageKeys.getFinishSpecialWorkJobInfoTipKey(), false) && it != null && it.workerCard?.isContainsNotFinishSpecialWorkType == true
        }
    }

    /**
     * Fires when a logged-in user has identity 1 and no boss VIP. A missing user info counts as
     * having no VIP.
     */
    val bossHintLiveData = MediatorLiveData<Unit>().apply {
        fun updateBossHint() {
            userStateVm.identityLiveData.value?.let {
                val hasBossVip = userInfoLiveData.value?.hasBossVip ?: false
                if (isLogin() && it == 1 && !hasBossVip) {
                    value = Unit
                }
            }
        }
        addSource(userStateVm.identityLiveData) {
            updateBossHint()
        }
        addSource(userInfoLiveData) {
            updateBossHint()
        }
    }

    /**
     * Recomputed from both sources on every change, so it also turns back to false, unlike the
     * Unit hints above.
     */
    val bossVipHintLiveData = MediatorLiveData(false).apply {
        fun updateBossVipHint() {
            value = userStateVm.bossVipEvent.value == true && userStateVm.identityLiveData.value == 1
        }
        addSource(userStateVm.identityLiveData) {
            updateBossVipHint()
        }
        addSource(userStateVm.bossVipEvent) {
            updateBossVipHint()
        }
    }

    /**
     * first is the window id used for de-duplication and second is the banner whose id is
     * reported. The initial (null, null) makes recordBannerWindowClick do nothing.
     */
    val bannerWindowLiveData = MutableLiveData<Pair<Int?, BannerDataBean?>>(Pair(null, null))
    val bannerClickedIds = ArrayList<Int>() // 记录已上报埋点的弹窗ID
    val banner2WindowLiveData = MutableLiveData<Pair<Int?, BannerDataBean?>>(Pair(null, null))
    val banner2ClickedIds = ArrayList<Int>() // 记录已上报埋点的弹窗ID

    /**
     * Repeats the MineApi lookup inline. The flag is true only when the server returns a version
     * that StorageKeys says has not been shown yet. Any failure sets it to false.
     */
    fun checkNewVersion() {
        launchWithJob({
            var service = ServiceLocator.hashtable[MineApi::class.java]
            if (service == null) {
                service = HttpClientFactory.retrofit.create(MineApi::class.java)
                ServiceLocator.hashtable[MineApi::class.java] = service
            }
            val version = (service as MineApi).checkAndGetNewVersion().failThrowException().data
            hasNewVersion = version != null && !StorageKeys.isAppVersionShown()
        }, onError = {
            hasNewVersion = false
        })

    }

    /**
     * Cancels a still-running load, then requests the worker card and the identity info in
     * parallel on IO.
     */
    fun loadWorkerIdentity() {
        workerJob?.apply {
            if (isActive) {
                cancel()
            }
        }
        workerJob = launchWithJob(
            {
                val workerDef =
                    async(Dispatchers.IO) { commonApi.getWorkerCard().failThrowException().data }

                val indentityInfoDef =
                    async(Dispatchers.IO) { mineApi.getUserIdentifyInfo().failThrowException().data }
                val indentityInfo = indentityInfoDef.await()
                //把名片接口返回的workerVisitingCardOtherVO赋给身份信息的名片
                indentityInfo?.workerCard?.let { card ->
                    val workerVO = workerDef.await()
                    card.workerVisitingCardOtherVO = workerVO?.workerVisitingCardOtherVO
                }

                identityLiveData.run {
                    indentityInfo?.let { indentityInfo1 ->
                        indentityInfo1.identity?.takeIf {
                            userStateVm.identityLiveData.value != it
                        }?.let {
                            userStateVm.identityLiveData.postValue(it)
                        }
                    }
                    // Posted even when null, which makes identityHintLiveData false.
                    postValue(indentityInfo)
                }
            }
        )
    }

    /**
     * 加载用户信息
     */
    fun loadUserInfo() {
        launchRequest({ mineApi.getUserInfo() }, {
            userInfoLiveData.postValue(it)
            // Only loginWay 2 disables location. A null user info gives null != 2, so location
            // stays enabled.
            AppConfig.locationEnabled = it?.loginWay != 2
        })
    }

    fun loadUserRights() {
        // Cancelled before the login check, so a call made after logout stops a pending request;
        // userRightsLiveData then keeps its old value.
        rightsJob?.cancel()
        if (isLogin()) {
            rightsJob = launchWithJob({
                userRightsLiveData.postValue(callFeedBack.userSimpleRightsMsg(1).failThrowException().data)
            })
        }

    }

    fun loadAdvertWindows() {
        advertJob?.apply {
            if (isActive)
                cancel()
        }
        // The cancel runs before this check, and a logged-out call leaves advertListLiveData
        // unchanged.
        if (!isLogin()) return
        advertJob = launchWithJob({
            val advertList = mineApi.getAdvertList(1, 1).failThrowException().data
            advertListLiveData.postValue(arrayListOf<List<AdvertWindowBean?>?>().
                apply {
                    (1..4).forEach { index->     //四种广告位,根据type分类按次序排列
                        add(advertList?.filter {
                            it?.type == index
                        })
                    }
                })
        })
    }


    private fun loadHomeData() {
        // Three independent requests; banner positions 4 and 5 use the current province and feed
        // the two banner LiveData.
        launchRequest({ mineApi.getAdvertList(0, 1) }, { advertWindowList = it })
        launchRequest({ mineApi.getBanner(4, LocationProvider.province) }, { bannerLiveData.postValue(it) })
        launchRequest({ mineApi.getBanner(5, LocationProvider.province) }, { banner2LiveData.postValue(it) })
    }

    fun loadFreeCount() {
        launchRequest({ mineApi.getFreeCount() }, { freeCount = it ?: 0 })
    }

    /**
     * Posts the raw Version, which may be null, separately from hasNewVersion, although both use
     * the same endpoint.
     */
    fun loadAppVersion() {
        launchWithJob({
            versionLiveData.postValue(mineApi.checkAndGetNewVersion().failThrowException().data)
        })
    }

    /**
     * Each loader launches on its own, so completion order is not this call order. loadUserRights
     * is not part of this refresh.
     */
    fun refreshAll() {
        loadUserInfo()
        loadFreeCount()
        loadAdvertWindows()
        loadHomeData()
        loadWorkerIdentity()
        checkNewVersion()
        loadAppVersion()
    }

    /**
     * 上报banner弹窗埋点
     */
    fun recordBannerWindowClick() {
        // runCatching swallows any exception. Because let and runCatching are inline, the return
        // below leaves the whole function.
        runCatching {
            bannerWindowLiveData.value?.let {
                // Example: window (7, banner id 12) reports "12" and records 7. A second call with
                // id 7 returns here without reporting.
                if (it.first == null || it.second == null || it.first in bannerClickedIds)
                    return
                BuryTracker.reportPage("165004", (it.second?.id ?: -1).toString())
                bannerClickedIds.add(it.first ?: -1)
            }
        }
    }

    /**
     * 上报banner2弹窗埋点
     */
    fun recordBanner2WindowClick() {
        runCatching {
            banner2WindowLiveData.value?.let {
                if (it.first == null || it.second == null || it.first in banner2ClickedIds)
                    return
                // Same flow as the first banner, but with its own event code and id list, so the
                // two banners are de-duplicated separately.
                BuryTracker.reportPage("165005", (it.second?.id ?: -1).toString())
                banner2ClickedIds.add(it.first ?: -1)
            }
        }

    }

    /**
     * Reports only while the boss VIP hint is shown, choosing the event code by whether the user
     * already has boss VIP.
     */
    fun trackBossVipClick() {
        if (bossVipHintLiveData.value == true) {
            val hasVip = userInfoLiveData.value?.hasBossVip == true
            BuryTracker.reportPage(if (hasVip) "170007" else "170006")
        }
    }

    fun startAutoRefresh() {
        loading = true
        refreshAll()
        // Clears loading after a fixed 1000 ms on viewModelScope, whether or not the refresh
        // requests have finished.
        viewModelScope.launch {
            delay(1000)
            loading = false
        }
    }

    fun refreshWorker(worker: Worker) {
        launchAndReturn({
            // A missing card base id is sent as 0L.
            val data = mineApi.refreshWorker(worker.workerVisitingCardBaseId ?: 0L, 0)
            if (data.isSuccess()) {
                if (worker.isTop) {
                    isTopWorker = true
                } else {
                    isOtherWorker = true
                }
                refreshAll()
            } else if (data.code == 666) {
                isRefreshLimited = true
            } else {
                showToast(data.message)
            }
        }, onError = {
            showToast(it)
        })

    }
}
