package config

/**
 * These are plain in-memory fields with no synchronization. Every value starts again from its
 * default when the process starts.
 */
object AppConfig {
    var featureEnabled: Boolean = false
    var panelShown: Boolean = false
    var dialogShown: Boolean = false
    var guideShown: Boolean = false
    var bannerShown: Boolean = false
    var auditMode: Boolean = false
    var popupShown: Boolean = false
    var tipShown: Boolean = false
    var loginRequired: Boolean = false
    var debugMode: Boolean = false
    var adEnabled: Boolean = false
    var pushEnabled: Boolean = false
    var soundEnabled: Boolean = false
    var vibrateEnabled: Boolean = false
    var autoPlayEnabled: Boolean = false
    var privacyAccepted: Boolean = false
    var agreementAccepted: Boolean = false
    var updateChecked: Boolean = false
    var configLoaded: Boolean = false
    var lastShowTime: Long = 0
    var lastRequestTime: Long = 0
    var lastSyncTime: Long = 0
    var channelName: String? = null
    var firstLaunch: Boolean = false
    var selectedTab: Int? = null
    var pageIndex: Int = 0
    var unreadCount: Int = 0
    var maxShowCount: Int = Int.MAX_VALUE
    /**
     * At 5000 ms a request times out after 5 seconds. The load and refresh values below are 10
     * seconds and 5 minutes.
     */
    var requestTimeoutMillis: Long = 5000
    var maxClickCount: Int = Int.MAX_VALUE
    var retryCount: Int = 5
    var maxDailyCount: Int = Int.MAX_VALUE
    var loadTimeoutMillis: Long = 10000
    var refreshIntervalMillis: Long = 300000
    var userId: String = "-1"
    var token: String = ""
    var nickname: String = ""
    var avatarUrl: String = ""
    var deviceId: String = ""
    var itemList: ArrayList<Any> = arrayListOf()
    var iconSize: Int = 40
    var itemHeight: Int = 50
    var pageSize: Int = 20
    var imageSize: Int = 150
    var countdownSeconds: Int = 60
    /**
     * 900 seconds is 15 minutes.
     */
    var cacheSeconds: Int = 900
    var delayMillis: Int = 5000
    var splashEnabled: Boolean = true
    var notificationEnabled: Boolean = true
    var statusCode: Int = -2
    var servicePhone: String = "4001234567"
    var autoRefresh: Boolean = true
    var showTips: Boolean = true
    var showAd: Boolean = true
    var showBanner: Boolean = true
    var goToTopVisibleKey: String = "indexGoToTopVisible"
    var buyVipBannerCloseKey: String = "clickBuyVipBannerClose"
    var inviteCode: String = ""
    var shareUrl: String = ""
    /**
     * This reads through lazySet, so the set is created on first access of either property and the
     * same instance is returned afterwards.
     */
    val hiddenSet: HashSet<Any>
        get() = lazySet.value

    val lazySet: Lazy<HashSet<Any>> = lazy { HashSet() }
    var progressMax: Int = 100
    var timeoutSeconds: Int = 60
    var currentPosition: Int = -1

    // shell
    /** Set on each change of home tab; the web page reads and clears it. */
    var bannerEnabled: Boolean = false
    // start
    /** When the process started (App.attachBaseContext). */
    var lastRefreshTime: Long = 0
    /** Least time between two splash ads, in ms (server: spreadShowIntervalTime seconds). */
    var sessionStart: Long = 0
    /** Set while an interstitial (table-plaque) ad shows; no splash is relaunched meanwhile. */
    var preloadEnabled: Boolean = false
    /** The attribution SDK's install/wake-up params, until the launch has used them. */
    var title: String = ""
    /** Set when the Alipay sign-up came back successful (deep link /alipaySign/return, code 10000). */
    var scrollEnabled: Boolean = false
    // login
    /** Sent as pageSource with the login and pay requests: the app's version name. */
    val appVersion: String
        get() = com.blankj.utilcode.util.AppUtils.getAppVersionName() ?: ""
    /** One-key login SDK from the server's ONE_CLICK_LOGIN_TYPE (0, 1); any other value goes to phone login. */
    var currentIndex: Int = -1
    var tabPagerEnabled: Boolean = false
    var rewardEnabled: Boolean = false
    var cacheEnabled: Boolean = false
    var crashReportEnabled: Boolean = false
    var workInfoEnabled: Boolean = false
    fun hasWorkInfo(): Boolean = workInfoEnabled
    // jobs
    /** Work-type level of the home list's last filter (0 a type, 1 a whole category). */
    var workTypeLevel: Int? = null
    /** When set, the home list asks for no high-attraction jobs. */
    var highJobDisabled: Boolean = false
    // vip_pay
    /** Location (and phone-binding rows) on; login way 2 turns it off (MineViewModel). */
    var locationEnabled: Boolean = true
    /** Whether the VIP centre keeps only the plans without automatic renewal. */
    var isAutoRenew: Boolean = false
    /** The pay protocol was agreed to before (stored under the pay-protocol check key). */
    fun isProtocolAgreed(): Boolean = app.storage.KvStore.getBoolean(app.storage.StorageKeys.getPayJobMatchProtocolCheckStateKey(), false)

    // home
    /** Whether the user holds boss VIP; UserStateVM.refreshVipState sets it with bossVipEvent. */
    var vipUser: Boolean = false
    fun isVipUser(): Boolean = vipUser

    // home2
    /** Server INVALID_USER_ON_TOUCH_DELAY_AFTER_LOGGING (MustInitVM), 20 when missing. */
    var pageCountLow: Int = 20
    /** Set once the login-time work of the home screen has started (SiteSmsVM). */
    var loginDone: Boolean = false
    /** Home countdown ads wait while another dialog shows. */
    fun isDialogBlocked(): Boolean = dialogShown
    /** Cleared at the first LOGIN event the home screen gets. */
    var firstLogin: Boolean = true
    /** Whether the last "update_job" event named a job. */
    var hasUpdateJob: Boolean = false
    // web
    /**
     * Holds the home back (MainFragment: loadHomePage and its tab's popups wait): the launch's init params and the
     * update notice (MainFragment.checkVersion) set it, the notice's dismiss clears it.
     */
    var logEnabled: Boolean = false
    /** Login (the full, not the A version) is on; the server's isShowAVersion turns it off (SplashViewModel); cleared on logout. */
    var loginEnabled: Boolean = true
    // start
    /** Play-let (short drama) on; the launch config's isShowPlayLet sets it (SplashViewModel). */
    var imageEnabled: Boolean = true
    /** Whether the launch config was applied already; nothing sets it yet, so SplashViewModel caches it each launch. */
    var splashShown: Boolean = false
    fun isSplashShown(): Boolean = splashShown
    /** Page source the splash sets once the privacy terms are agreed ("4"); appVersion (login's getter) doesn't read it yet. */
    var pageSource: String = ""
    fun setAppVersion(value: String) { pageSource = value }
    // jobs
    /** Signed in while a login token is kept (UserStore). */
    fun isLogin(): Boolean = unnamed.UserStore.isLogin()
    /** Set once an area was picked in a filter's location list. */
    var nightMode: Boolean = false
    /** Set when the filter asks for a new location fix. */
    var relocating: Boolean = false
    /** The B side of the contact-boss layout trial; off, so the A side shows. */
    var bSideMode: Boolean = false
    fun isBSideMode(): Boolean = bSideMode
    /** Ads are off when [showAd] is. */
    fun isAdDisabled(): Boolean = !showAd
    /** Set when the VIP centre is opened from the contact-boss dialog. */
    var shareEnabled: Boolean = false
    // im
    /** The area the message list's group recommendations are for (0 the whole country) and its level. */
    var areaId: Int = 0
    var areaLevel: Int = 0
    /** The chosen work-type ids, comma-separated ("" none), for the same recommendations. */
    var workTypeIds: String = ""
    // shell (home)
    /** While set, the home overlay is not refreshed. */
    var popupDisabled: Boolean = false
    fun isPopupDisabled(): Boolean = popupDisabled
    /** Seconds the home overlay stays before OverlayViewModel clears it. */
    var overlaySeconds: Int = 3
    fun getMaxItems(): Int = overlaySeconds
    /** Whether the home screen explains location access in its own dialog before asking. */
    var showLocationDialog: Boolean = false
    /** Set once location access was given from the home screen. */
    var locationGranted: Boolean = false
    /** Set by the "continueLink" event: true when its payload was empty. */
    var continueLink: Boolean = false

    // worker
    /** Set while the worker list's first work-type / area pick is still to be reported (CHOOSE_WORK / CHOOSE_AREA). */
    var chooseWorkPending: Boolean = false
    var chooseAreaPending: Boolean = false
    // workinfo
    /** False once the job-type search was opened from the job-type picker. */
    private var jobSearch: Boolean = true
    fun setJobSearchFlag(flag: Boolean) { jobSearch = flag }
    // shell (popups)
    /** Smart recommendation mode: the home popups queue RESTART for an A-version answer and hold back the
     *  recommendation popups (HomeDialogManager); nothing in this version turns it on. */
    var isSmartRecommendEnabled: Boolean = false
    // life circle
    /** The life circle's hot short-play row shows while play-let is on ([imageEnabled]). */
    fun showHotList(): Boolean = imageEnabled
    // im
    /** Set when the red-packet group should reload on its next resume (at most every 5 minutes). */
    private var redGroupRefresh: Boolean = false
    fun setRedGroupRefresh(refresh: Boolean) { redGroupRefresh = refresh }
    fun isRedGroupRefresh(): Boolean = redGroupRefresh
    /** The red-packet step the back-intercept dialog opened last. */
    private var redProcessNode: Int = -2
    fun setRedProcessNode(node: Int) { redProcessNode = node }
    fun getProcessNode(): Int = redProcessNode
    /** Work types picked from the red group's feedback message, and whether it still offers the pick. */
    private var selectedJobIds: ArrayList<Int> = arrayListOf()
    fun getSelectedJobTypes(): ArrayList<Int> = selectedJobIds
    fun setSelectedJobIds(ids: ArrayList<Int>) { selectedJobIds = ids }
    private var jobSelectionEnabled: Boolean = true
    fun setJobSelectionEnabled(enabled: Boolean) { jobSelectionEnabled = enabled }
    /** The customer-service contact the withdraw rules name. */
    var serviceContact: String = ""
}
