/*
 * Runs the launch screen. It registers app-wide view models and reads a deep link from the
 * launching intent. It then either jumps straight to MainActivity or reacts to SplashViewModel's
 * LiveData: agreed shows the first-launch group, initParams opens the pact dialog, needPrivacy
 * gathers device ids before startSplash, and ready renews the session and navigates.
 * navigateToMain consumes deepLinkUri, may route to a web or native page, then finishes this
 * activity. OpenInstall wake-up data is awaited by suspending until its callback fires; its
 * channel values are stored and bound with the server.
 */
package com.zendelia.main.ui

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData
import com.zendelia.base.api.IWebView
import com.zendelia.base.api.PopupApi
import com.zendelia.base.dialog.SplashAdVm
import com.zendelia.base.ui.BaseActivity
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.vm.UserStateVM
import com.zendelia.main.databinding.MainActivitySplashBinding
import com.zendelia.main.ui.dialog.PactDialog
import com.zendelia.main.ui.dialog.RemindDialog
import com.zendelia.main.viewmodel.SplashViewModel
import config.AppConfig
import app.storage.KvStore
import app.common.buildPostcard
import locator.providerCache
import app.http.HttpClientFactory
import app.core.AppInfoStore
import app.core.DeviceInfo
import app.core.PushHelper
import viewmodel.appViewModelStore
import locator.ServiceLocator
import deviceid.DeviceIdentifier
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import me.jessyan.autosize.internal.CancelAdapt
import java.math.BigInteger
import java.security.MessageDigest
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.system.exitProcess

/**
 * 启动页
 */
class LaunchActivity : BaseActivity<MainActivitySplashBinding>(),
    CancelAdapt {
    /**
     * Scoped to this activity, unlike the two view models below, which live in the global store.
     */
    private val splashViewModel by viewModels<SplashViewModel>()

    // 应用级 ViewModel，存放在全局 ViewModelStore 中
    private val splashAdVm by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // ViewModelLazy.value returns the instance already held in appViewModelStore when one
        // exists, so every LaunchActivity shares one SplashAdVm.
        synchronized(SplashAdVm::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(SplashAdVm::class, { appViewModelStore() }, { factory }).value
        }
    }
    /**
     * Shared the same way as splashAdVm; the OpenInstall bind result updates it.
     */
    private val userStateVm by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(UserStateVM::class, { appViewModelStore() }, { factory }).value
        }
    }
    private var isPactShowing = false
    private var fromBackground = false
    /**
     * Taken from the launching intent in initEvents, and from onNewIntent only while still null,
     * so the first link received wins.
     */
    private var deepLinkUri: Uri? = null


    override fun inflateBinding() = MainActivitySplashBinding.inflate(layoutInflater)

    /**
     * Resumes on onWakeUp, on onWakeUpFinish, or at once when the SDK declines the intent;
     * isActive checks stop a second resume when more than one of these fires.
     */
    private suspend fun awaitWakeUp() = suspendCancellableCoroutine { cont ->
        val isHandling = OpenInstall.getWakeUp(intent, object : AppWakeUpAdapter() {
            override fun onWakeUp(appData: AppData) {
                // 获取渠道参数
                LogUtils.d("OpenInstall onWakeUp", "getInstall : installData = $appData");
                val channel = appData.channel
                KvStore.putString("openInstallCode", channel)
                KvStore.putString("openInstallParam", appData.data)
                AppConfig.title = appData.data
                // The bind call runs in its own MainScope, outside lifecycleScope, so the
                // continuation below resumes without waiting for the network result.
                if (channel.isNotEmpty()) {
                    MainScope().launch(CoroutineExceptionHandler { _, e -> LogUtils.e("OpenInstall bind", e) }) {
                        // The Retrofit proxy is created on the first miss and cached in
                        // ServiceLocator.services under its interface class.
                        var service = ServiceLocator.services[PopupApi::class.java]
                        if (service == null) {
                            service = HttpClientFactory.retrofit.create(PopupApi::class.java)
                            ServiceLocator.services[PopupApi::class.java] = service
                        }
                        val api = service as PopupApi
                        val data = api.bind()
                        // Only a successful response updates AppInfoStore and the user state;
                        // testBelong of 1 maps to true, while any other value or null maps to
                        // false.
                        if (data.isSuccess()) {
                            AppInfoStore.setAppInfo(
                                data.data?.channelCode, data.data?.ideaid, data.data?.did, data.data?.aid
                            )
                            userStateVm.updateState(
                                data.data?.testBelong == 1, data.data?.testType
                            )
                        }
                    }
                }
                if (cont.isActive) {
                    cont.resume(Unit)
                }
            }

            override fun onWakeUpFinish(appData: AppData?, error: com.fm.openinstall.model.Error?) {
                super.onWakeUpFinish(appData, error)
                if (cont.isActive) {
                    cont.resume(Unit)
                }
            }
        })
        // False means OpenInstall is not handling this intent, so no callback will come; resuming
        // here keeps the coroutine from hanging.
        if (!isHandling) {
            if (cont.isActive) {
                cont.resume(Unit)
            }
        }
    }

    private fun showFirstLaunchGroup(isShowPackageItem: Boolean) {
        // performClick runs the listener set in initEvents, which opens the pact dialog, before
        // the group is made visible.
        viewBinding.firstLaunchGroup.performClick()
        viewBinding.firstLaunchGroup.isVisible = true
    }

    private fun onSplashReady() {
        splashViewModel.renewSession()
        navigateToMain()
    }


    private fun onPactStateChanged(data: SplashViewModel.InitParamsResult) {
        showPactDialog(data)
    }

    private fun checkAdPrivacy(data: Boolean) {
        // Waits for the device id fetch callback, then passes the flag unchanged to startSplash.
        DeviceIdentifier.getInstance().fetchAllIds(this, false, false) {
            saveUserChoice(data)
        }
    }

    private fun saveUserChoice(data: Boolean) {
        splashViewModel.startSplash(data)
    }

    private fun onFirstLaunchClick(view: View) {
        showPactDialog()
    }

    /**
     * When the dialog is opened by a first-launch tap, the default result (false, null) is handed
     * back.
     */
    private fun showPactDialog(initParamsResult: SplashViewModel.InitParamsResult = SplashViewModel.InitParamsResult(
        false, null
    )) {
        // Confirm hides the root view and returns the result to the view model; cancel escalates
        // to the remind dialog carrying the same result.
        viewBinding.rootView.post {
            isPactShowing = true
            PactDialog().setOnConfirmClickListener {
                viewBinding.rootView.isGone = true
                splashViewModel.onInitParamsResult(initParamsResult)
            }.setOnCancelListener {
                showRemindDialog(initParamsResult)
            }.showDialog(supportFragmentManager)
        }
    }

    private fun showRemindDialog(initParamsResult: SplashViewModel.InitParamsResult) {
        viewBinding.rootView.post {
            RemindDialog().setOnConfirmClickListener {
                viewBinding.rootView.isGone = true
                splashViewModel.onInitParamsResult(initParamsResult)
            }.setOnCancelListener {
                // A second refusal finishes the activity and ends the process, unless
                // isMainKeyPact is true, in which case the dialog simply closes.
                if (!AppInfoStore.isMainKeyPact()) {
                    finish()
                    exitProcess(0)
                }
            }.showDialog(supportFragmentManager)
        }
    }

    private fun navigateToMain() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                    // A negative request code makes this behave like a plain start with no result
                    // delivered back.
                    startActivityForResult(Intent(this@LaunchActivity, MainActivity::class.java), -1, null)
                }
                // For this return path, only code 10000 enables scrolling; any other code changes
                // nothing.
                if (deepLinkUri?.path == "/alipaySign/return") {
                    if (deepLinkUri?.getQueryParameter("code").orEmpty() == "10000") {
                        AppConfig.scrollEnabled = true
                    }
                } else {
                    // runCatching swallows parsing or routing failures, so the finish below still
                    // runs.
                    runCatching {
                        val uri = deepLinkUri
                        if (uri != null && uri.scheme == "yoc" && uri.host == "jobs") {
                            // 处理网页跳转原生页面
                            val map = hashMapOf<String, String>()
                            uri.queryParameterNames.forEach {
                                val value = uri.getQueryParameter(it) ?: ""
                                if (it == "url") {
                                    // 处理 url 参数
                                    var provider = providerCache[IWebView::class.java]
                                    if (provider == null) {
                                        provider = ServiceLocator.getInstance().navigation(IWebView::class.java)
                                        providerCache[IWebView::class.java] = provider
                                    }
                                    val webView = provider as? IWebView
                                    val url = webView?.getCurrentUrl() ?: ""
                                    // Absolute http values are kept as they are; otherwise the
                                    // value becomes a hash route on the current web base, so base
                                    // B and value "mine" give "B/#/mine". With no provider the
                                    // base is empty, giving "/#/mine".
                                    map[it] = if (value.startsWith("http")) {
                                        // 第三方网页
                                        value
                                    } else {
                                        "$url/#/$value"
                                    }
                                } else {
                                    map[it] = value
                                }
                            }

                            // The fallback lambda routes to the URI path, passing every collected
                            // query parameter as a string extra.
                            doLaunch(uri, map) {
                                // 路由导航
                                val nav = ServiceLocator.getInstance().build(uri.path)
                                map.forEach { (key, value) ->
                                    nav.withString(key, value)
                                }
                                nav.navigation()
                            }
                        }
                    }
                }
                // The title set by onWakeUp is cleared here so it applies to a single launch.
                if (AppConfig.title.isNotEmpty()) {
                    AppConfig.title = ""
                }
                // The short delay lets queued navigation start before this activity finishes with
                // no exit animation.
                delay(100)
                finish()
                overridePendingTransition(0, 0)
            }

        }
    }

    /**
     * Non-numeric or missing jumpToTabIndex values post no tab event. For job detail with openType
     * "1", three routes are pushed in order with 2 ms gaps, leaving the detail page above the
     * subscribe and history pages; every other case uses the fallback.
     */
    private suspend fun doLaunch(uri: Uri, map: HashMap<String, String>, navigate: () -> Unit) {
        val jumpToTabIndex = map["jumpToTabIndex"]?.toIntOrNull()
        if (jumpToTabIndex != null) {
            CommonUtils.postLiveEvent("changeHomeIndex", jumpToTabIndex)
        }
        val path = uri.path ?: ""
        if (path.contains("/job/detail")) {
            // 处理职位跳转页面
            val openType = map["openType"]
            if (openType == "1") {
                withContext(Dispatchers.Main) {
                    "/main/subscribe_Job".buildPostcard().navigation()
                    delay(2)
                    "/subscribe/job_his".buildPostcard().navigation()
                    delay(2)
                    val nav = "/job/detail".buildPostcard()
                    map.forEach { (key, value) ->
                        nav.withString(key, value)
                    }
                    nav.navigation()
                }
            } else {
                navigate()
            }
        } else {
            navigate()
        }
    }

    //处理push跳转
    override fun onNewIntent(intent: Intent) {
        // A link arriving here is only stored and does not trigger navigation itself; later links
        // are ignored while one is held.
        super.onNewIntent(intent)
        //处理和个推相关的逻辑
        if (deepLinkUri == null) {
            deepLinkUri = intent.data
            LogUtils.d("onNewIntent 推送deepLink------->$deepLinkUri")
        }
    }

    /**
     * Hashes task id, client id and a dash-free UUID with MD5 into hex and sends it with the
     * numeric action. A missing action skips the send, and a non-numeric action throws, which is
     * caught and printed.
     */
    private fun reportPushResult() {
        try {
            val gtTaskId = intent.getStringExtra("gttask")
            val gtAction = intent.getStringExtra("gtaction")
            //md5 16进制(taskinfo + clientId + UUID)
            val gtClientId = PushHelper.getClientId(this)
            val uuid = UUID.randomUUID().toString()
            val md5 = MessageDigest.getInstance("MD5").digest((gtTaskId + gtClientId + uuid.replace("-", "")).toByteArray(
                    Charsets.UTF_8)).let { BigInteger(1, it).toString(16) }
            //个推任务id
            LogUtils.d("taskId---->$gtTaskId      gtAction----->$gtAction")
            //动作id
            gtAction?.let {
                val gtAction = gtAction.toInt()
                LogUtils.d("push 上报结果----->" + DeviceInfo.sendFeedback(this, gtTaskId, md5, gtAction))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initEvents() {
        super.initEvents()
        // Window animations are disabled before anything is shown.
        window.setWindowAnimations(0)
        splashAdVm.registerCallbacks()
        // Launched from a shortcut while MainActivity exists, the activity navigates at once and
        // skips observer setup and the privacy flow.
        if (intent.getBooleanExtra("from_shortcut", false) && ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            navigateToMain()
            return
        }

        // 是否从后台启动
        fromBackground = intent?.getBooleanExtra("fromBackground", false) == true
        splashViewModel.agreedLiveData.observe(this) {
            showFirstLaunchGroup(it)
        }
        splashViewModel.readyLiveData.observe(this) {
            onSplashReady()
        }
        splashViewModel.initParamsLiveData.observe(this) {
            onPactStateChanged(it)
        }
        splashViewModel.needPrivacyLiveData.observe(this) {
            checkAdPrivacy(it)
        }
        viewBinding.firstLaunchGroup.setOnClickListener {
            onFirstLaunchClick(it)
        }

        //处理通知栏点击跳转进入app
        deepLinkUri = intent.data
        LogUtils.d("推送deepLink------->$deepLinkUri")
        // With a link present and isMainKeyPact false, the push click is reported. If MainActivity
        // exists, navigation waits for the wake-up result; otherwise the normal privacy flow
        // starts and the wake-up is awaited after 2 s, with navigation left to readyLiveData.
        if (!AppInfoStore.isMainKeyPact() && deepLinkUri != null) {
            //上报push点击结果
            reportPushResult()
            if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                lifecycleScope.launch {
                    awaitWakeUp()
                    navigateToMain()
                }
            } else {
                LogUtils.d("app未启动，但同意了隐私协议")
                splashViewModel.updatePrivacyState()
                lifecycleScope.launch() {
                    delay(2000)
                    awaitWakeUp()
                }
            }
        } else {
            splashViewModel.updatePrivacyState()
        }
    }


    /**
     * Returns true for back, consuming it so the launch screen cannot be left that way; other keys
     * return false without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent) = keyCode == KeyEvent.KEYCODE_BACK

    companion object

}
