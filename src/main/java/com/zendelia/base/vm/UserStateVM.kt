/*
 * Holds app-wide user state as LiveData: chosen identity, login status, BOSS VIP status,
 * white-account check, latest publish info and home-tab selection. Network calls go through
 * CommonApi and PopupApi services that are looked up in, or created and stored into, the
 * ServiceLocator hashtable, so later lookups share one instance. The LOGIN_KEY_LOGIN event feeds
 * loginState, which together with userInfo drives loggedIn, and each time loggedIn turns true
 * refreshVipState reloads bossVipEvent, which vipLevel reads. Request methods that keep a Job
 * cancel the previous one, so only the latest call publishes its result.
 */
package com.zendelia.base.vm

import config.AppConfig
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import annotation.LoginEvent
import app.common.getEvent
import locator.getHashtable
import app.http.HttpClientFactory
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zendelia.base.api.CommonApi
import com.zendelia.base.api.ILoginData
import com.zendelia.base.api.PopupApi
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.bean.Location
import com.zendelia.base.bean.UserInfoBean
import com.zendelia.base.utils.livedata.EventMutableLiveData
import com.zendelia.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceLocator

class UserStateVM : BaseViewModel() {

    /**
     * Set only through updateState, together with testType.
     */
    var testBelong:Boolean = false
        private set

    var testType:Int? = null
        private set

    /**
     * Written by changeIdentity after a successful switch and by loadSelectIdentity; null means no
     * identity has been chosen.
     */
    val identityLiveData = MutableLiveData<Int?>(null)

    /**
     * BOSS身份会员权益
     */
    val bossVipEvent = EventMutableLiveData<Boolean>()

    /**
     * 最新发布信息（工种列表，地区）
     */
    val infoItem = MutableLiveData<Pair<List<JobTypeBean>?, Location?>>()


    /**
     * Kept so a new changeIdentity call cancels a switch still in flight.
     */
    private var switchJob: Job? = null

    /**
     * 获取最新的发布信息
     */
    fun loadPublishInfo(callback: ((List<JobTypeBean>?, Location?) -> Unit)? = null) {
        // Any exception from the request, including one raised by failThrowException, ends here,
        // so a failure still reaches the callback as (null, null).
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
            callback?.invoke(null, null)
        }
        MainScope().launch(coroutineExceptionHandler) {
            val rsp =
                commonApi.queryLatestPublishJob().failThrowException()
            val data = rsp.data
            withContext(Dispatchers.Main) {
                // infoItem is replaced only when data arrived; a response without data keeps its
                // old value but still reports (null, null).
                if (data != null) {
                    infoItem.value = Pair(data.workTypeList, data.area)
                    callback?.invoke(data.workTypeList, data.area)
                } else {
                    callback?.invoke(null, null)
                }

            }
        }
    }

    /**
     * 切换身份
     */
    fun changeIdentity(identity: Int, onSuccess: (() -> Unit)? = null) {
        switchJob?.cancel()
        // 异常被忽略
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->

        }
        switchJob = MainScope().launch(coroutineExceptionHandler) {
            commonApi.switchIdentity(identity).failThrowException()
            withContext(Dispatchers.Main) {
                identityLiveData.value = identity
                onSuccess?.invoke()
            }
        }
    }

    val userInfo: MutableLiveData<UserInfoBean> = MutableLiveData()

    val refreshEvent: UnPeekLiveData<Any?> = UnPeekLiveData()

    val pendingEvent: UnPeekLiveData<Triple<Any, String, Boolean?>> =
        UnPeekLiveData()

    val resultEvent: UnPeekLiveData<Triple<Int, Any?, String>> =
        UnPeekLiveData()

    /**
     * Starts at -1, assigned in init.
     */
    var statusCode: MutableLiveData<Int>

    val tokenLiveData: MutableLiveData<Any?> = MutableLiveData()

    val extraLiveData: MutableLiveData<Any?> = MutableLiveData()

    val navigateEvent: UnPeekLiveData<Any?> = UnPeekLiveData()

    private val commonApi: CommonApi by lazy {
        createCommonApi()
    }

    val loginData: ILoginData? by lazy {
        createLoginData()
    }

    /**
     * 登录状态（登录弹窗使用）
     */
    val loginState: UnPeekLiveData<Boolean>

    /**
     * 是否登录（外部查询是否登录使用）
     */
    val loggedIn: MediatorLiveData<Boolean> = MediatorLiveData()


    init {
        statusCode = MutableLiveData(-1)
        // loginState has to be set before the addSource calls below, whose lambdas read it.
        // loginData is a lazy property declared above init, so it is ready here.
        loginState = UnPeekLiveData(loginData?.isLogin() == true)

        // loggedIn is true when either source says so. For example, userInfo null with loginState
        // true gives true. It is false only when userInfo is null and loginState is not true.
        loggedIn.addSource(userInfo) {
            loggedIn.value = it != null || loginState.value == true
        }

        loggedIn.addSource(loginState) {
            loggedIn.value = it || userInfo.value != null
        }

        launch {
            // observeForever has to be called on the main thread, hence the switch.
            withContext(Dispatchers.Main) {
                getEvent<LoginEvent>("LOGIN_KEY_LOGIN").observeForever {
                    loginState.value = it == LoginEvent.LOGIN
                }
                // Every value of true, including the first, triggers a VIP refresh.
                loggedIn.observeForever {
                    if (it == true) refreshVipState()
                }
            }
        }


    }


    /**
     * 白名单账号检测结果
     */
    val whiteAccount = EventMutableLiveData<Boolean>(false)
    private var checkJob: Job? = null
    fun checkWhiteAccount() {
        checkJob?.cancel()
        checkJob = launchAndReturn({
            // && short-circuits: when loginState is not true, no request is sent and the result is
            // false.
            val result = loginState.value == true &&
                    commonApi.checkWhiteAccount()
                        .failThrowException().data == true
            // Posts only on change, so observers don't get a repeat of the same value.
            if (result != whiteAccount.value) whiteAccount.postValue(result)
        }, onError = {
            if (whiteAccount.value != false) whiteAccount.postValue(false)
        })
    }

    /**
     * 刷新用户的BOSS vip状态
     */
    fun refreshVipState() {
        launchAndReturn({
            // Reset to false first, so a logged-out or empty refresh does not leave an earlier
            // true in place.
            withContext(Dispatchers.Main) {
                bossVipEvent.value = false
            }
            withContext(Dispatchers.IO) {
                // Returns before AppConfig.vipUser is touched, so vipUser keeps its last value
                // while logged out.
                if (loginData?.isLogin() != true) return@withContext
                val rsp = commonApi.fetchUserInfo().failThrowException().data
                if (rsp != null) bossVipEvent.postValue(rsp.hasBossVip ?: false)
                // A null response leaves bossVipEvent at false from the reset but still sets
                // vipUser to false.
                AppConfig.vipUser = rsp?.hasBossVip == true
            }
        }, onError = {
            bossVipEvent.postValue(false)
        })
    }

    /**
     * 会员等级：BOSS会员为5，否则为1
     */
    fun vipLevel() = if (bossVipEvent.value == true) 5 else 1

    fun updateState(testBelong: Boolean, testType: Int?) {
        this.testBelong = testBelong
        this.testType = testType
    }

    /** The home tab last shown (the page its dialogs belong to), the tab picked, and a re-picked tab. */
    val identityValue = MutableLiveData<Int?>()
    val selectedIdentity = MutableLiveData<Int?>()
    val clickedTab = MutableLiveData<Int>()
    val reselectTab = MutableLiveData<Int>()

    /**
     * Reads the identity the user chose before into identityLiveData; null when none was chosen yet.
     */
    fun loadSelectIdentity() {
        launchAndReturn({
            val show = popupApi.identityShow().failThrowException().data
            // Only an identity the user picked counts. Otherwise null is posted, even if show
            // carries an identity.
            identityLiveData.postValue(if (show?.userChooseIdentity == true) show.identity else null)
        })
    }

    private val popupApi: PopupApi by lazy {
        // Reuses the service cached under PopupApi's class. On first use it is created with
        // Retrofit and cached, so later lookups get the same instance.
        var service: Any? = ServiceLocator.getHashtable()[PopupApi::class.java]
        if (service == null) {
            service = HttpClientFactory.getRetrofit().create(PopupApi::class.java)
            ServiceLocator.getHashtable()[PopupApi::class.java] = service
        }
        service as PopupApi
    }

    companion object {

        private fun createCommonApi(): CommonApi {
            var service: Any? = ServiceLocator.getHashtable()[CommonApi::class.java]
            if (service == null) {
                service = HttpClientFactory.getRetrofit().create(CommonApi::class.java)
                ServiceLocator.getHashtable()[CommonApi::class.java] = service
            }
            return service as CommonApi
        }

        /**
         * Unlike the API lookups, the fallback asks ServiceLocator.getService. The safe cast
         * yields null when the result isn't an ILoginData, and loginData?.isLogin() == true then
         * reads as not logged in.
         */
        private fun createLoginData(): ILoginData? {
            var service: Any? = getHashtable()[ILoginData::class.java]
            if (service == null) {
                service = ServiceLocator.getInstance().getService(ILoginData::class.java)
                getHashtable()[ILoginData::class.java] = service
            }
            return service as? ILoginData
        }

    }

    // jobs
    /** Posted when a job the user tried to contact turned out full. */
    val recruitFullEvent = UnPeekLiveData<Unit>()
    /** Whether the user's job subscription is on (subscribeSwitch 1). */
    val subscribeSwitchLiveData = MutableLiveData<Boolean>()
    /** The user's group in the contact-boss layout trial; null until one is known. */
    val testBUserType = MutableLiveData<com.zendelia.base.bean.TestBUserType?>()

    // recruit
    /** Job types a recruiter may pick: one without the recruiting membership (as SelectJobTypeRangeDialog tells), else the picker's usual 5. */
    fun maxSelectJobCount() = if (bossVipEvent.value == true) 5 else 1

    // shell
    /** True when the user's job-seeker VIP has an expiry time and no days left on it (the signed-in user's info). */
    fun isVipExpired(): Boolean = userInfo.value?.let { !it.expireTime.isNullOrEmpty() && (it.vipResidueDay ?: 0) <= 0 } ?: false
}
