/*
 * Runs the app's one-time startup from a suspending call and holds a shared user-state view model.
 * awaitInstall starts two awaited async jobs and two IO jobs that are not awaited. The first
 * awaited job sets up the ad SDK. The second sets up the other libraries: map privacy, config,
 * OpenInstall, the main module, login, push, refresh-layout defaults and network monitoring. Once
 * both awaited jobs finish, the caller is resumed and an install-data lookup is scheduled two
 * seconds later. fetchInstallData saves OpenInstall channel data in KvStore once and, for a
 * non-empty channel, sends the bind request and stores the returned ids in AppInfoStore.
 */
package app.launch

import android.app.Application
import android.content.Context
import android.util.Log
import android.util.TypedValue
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.startup.AppInitializer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.fm.openinstall.Configuration
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.zendelia.base.api.ILoginData
import com.zendelia.base.api.PopupApi
import com.zendelia.base.bean.BindDataBean
import com.zendelia.base.utils.AdUtils
import com.zendelia.base.utils.launchGlobal
import com.zendelia.base.utils.launchWithScope
import com.zendelia.base.vm.UserStateVM
import com.zendelia.main.MainAppInit
import locator.getHashtable
import app.core.AppInfoStore
import app.core.DeviceInfo
import app.core.PushHelper
import app.http.HttpClientFactory
import locator.ServiceLocator
import app.sdk.SdkInit
import app.storage.KvStore
import app.token.TokenHelper
import app.util2.NetworkMonitor
import viewmodel.AppViewModelStores
import config.AppConfig
import config.ConfigSetup
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object AppLauncher {

    /**
     * Set by the first awaitInstall call so that later calls skip the whole setup.
     */
    private var initStarted = false

    /**
     * Built once from the store given by AppViewModelStores with the Android factory for the app's
     * Application, so every caller gets the same UserStateVM instance.
     */
    val userStateViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(
                UserStateVM::class,
                { AppViewModelStores.get() },
                { factory },
            ).value
        }
    }

    /**
     * Stamped just before fetchInstallData runs, so the logged duration covers only the
     * install-data wait and not the two-second delay.
     */
    private var launchStartTime: Long = 0

    private fun fetchInstallData() {
        OpenInstall.getInstall(object : AppInstallAdapter() {
            override fun onInstall(appData: AppData) {
                LogUtils.d("OpenInstall", "getInstall : installData = $appData")

                val channelCode: String = appData.channel

                // Write-once rule: a value is stored only while the key is empty. If "abc" is
                // stored first and a later install reports "xyz", "abc" is kept.
                val code = KvStore.getString("openInstallCode", "")
                if (code.isNullOrEmpty()) KvStore.putString("openInstallCode", channelCode)

                val param = KvStore.getString("openInstallParam", "")
                if (param.isNullOrEmpty()) KvStore.putString("openInstallParam", appData.data)

                val endTime = System.currentTimeMillis()
                LogUtils.d("openInstall拿到渠道时间---->" + (endTime - launchStartTime) + "ms")
                // The title comes from install data only while the appLaunchJump flag is false,
                // which is also its default when unset.
                if (!KvStore.getBoolean("appLaunchJump", false)) {
                    AppConfig.title = appData.data
                }

                // An empty channel skips the bind request entirely.
                if (channelCode.isNotEmpty()) {
                    launchGlobal {
                        // The PopupApi service is created once and kept in ServiceLocator for later
                        // calls.
                        var api = ServiceLocator.getCache()[PopupApi::class.java]
                        // The PopupApi instance is looked up in the ServiceLocator cache and
                        // created through Retrofit only when it is missing.
                        if (api == null) {
                            api = HttpClientFactory.getRetrofit().create(PopupApi::class.java)
                            ServiceLocator.getCache().put(PopupApi::class.java, api)
                        }
                        // Each id is read through a nullable cast, so a successful response with
                        // no data stores nulls.
                        val data = (api as PopupApi).bind()
                        if (data.isSuccess()) {
                            AppInfoStore.setAppInfo(
                                (data.data as BindDataBean?)?.channelCode,
                                (data.data as BindDataBean?)?.ideaid,
                                (data.data as BindDataBean?)?.did,
                                (data.data as BindDataBean?)?.aid,
                            )
                        }
                    }
                }
            }
        })
    }

    /** 协程方式适配 */
    suspend fun awaitInstall(application: Application) = suspendCancellableCoroutine<Unit> { cont ->
        launchWithScope(
            {
                // A repeat call resumes at once, even while the first run is still in progress.
                if (initStarted) {
                    cont.resume(Unit, null)
                } else {
                    initStarted = true
                    val startTime = System.currentTimeMillis()
                    // 第一步，初始化adSdk
                    val tasks = arrayListOf<Deferred<Int>>()

                    // Returned as a Deferred and awaited below, so the caller waits for the ad
                    // setup.
                    tasks.add(async(Dispatchers.Default) {
                        SdkInit.prepare(application)
                        // The ad SDK initialisation is switched to the main thread, while the
                        // preparation before it stays on Default.
                        withContext(Dispatchers.Main) {
                            AdUtils.initAdSdk(application)
                        }
                        Log.d("laucher==>", "ad: ${System.currentTimeMillis() - startTime}")

                    })
                    // 第二步初始化其他库
                    tasks.add(async(Dispatchers.Default) {
                        // 腾讯 SDK
                        TencentLocationManager.setUserAgreePrivacy(true)
                        TencentMapInitializer.setAgreePrivacy(true)
                        ConfigSetup.init()
                        //初始化openinstall
                        OpenInstall.init(application, Configuration.Builder().adEnabled(true).build())
                        //初始化mainModule
                        AppInitializer.getInstance(application).initializeComponent(MainAppInit::class.java)

                        // The ILoginData service is resolved through the router only on the first
                        // miss and then kept in the shared table. The safe cast skips init if the
                        // result is null or of another type.
                        var api = getHashtable()[ILoginData::class.java]
                        if (api == null) {
                            api = ServiceLocator.getRouter().navigation(ILoginData::class.java)
                            getHashtable().put(ILoginData::class.java, api)
                        }
                        (api as? ILoginData)?.init()


                        LogUtils.getConfig().setBorderSwitch(false)
                        PushHelper.registerPush(application)
                        SmartRefreshLayout.setDefaultRefreshHeaderCreator(HeaderCreator)
                        SmartRefreshLayout.setDefaultRefreshFooterCreator(FooterCreator)
                        // A failure to register the network monitor is printed and does not fail
                        // this job or the startup.
                        try {
                            NetworkMonitor.register(application)
                            NetworkMonitor.registerCallback()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        Log.d("laucher==>", "other: ${System.currentTimeMillis() - startTime}")

                    })

                    // Not added to tasks, so the caller does not wait for activation or the token.
                    // On an exception, AppConfig.token keeps its previous value.
                    launch(Dispatchers.IO) {
                        try {
                            //初始化clickId的部分
                            SdkInit.activate(application)
                            AppConfig.token = TokenHelper.fetch(application)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        Log.d("laucher==>", "clickId: ${System.currentTimeMillis() - startTime}")

                    }

                    // Analytics registration also runs without being awaited.
                    launch(Dispatchers.IO) {
                        // 注册友盟
                        UMConfigure.submitPolicyGrantResult(application, true)
                        UMConfigure.init(Utils.getApp(), "YOUR_UMENG_APP_KEY", DeviceInfo.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "")
                        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
                        Log.d("laucher==>", "um: ${System.currentTimeMillis() - startTime}")
                    }
                    // The jobs are awaited in list order. If either one throws, await rethrows and
                    // the steps below in this block do not run.
                    tasks.forEach {
                        it.await()
                    }
                    // Runs two seconds after the awaited jobs finish, so the install-data lookup
                    // does not compete with startup work.
                    launch(Dispatchers.IO) {
                        delay(2000)
                        launchStartTime = System.currentTimeMillis()
                        fetchInstallData()
                    }
                    // The caller resumes before the delayed install-data lookup has run.
                    cont.resume(Unit, null)
                }
            },
            {
                // This block logs and resumes the continuation, so awaitInstall returns on this
                // path as well.
                Log.d("laucher==>", "error")
                cont.resume(Unit, null)
            }
        )
    }

    /**
     * 设置全局的Header构建器
     */
    private object HeaderCreator : DefaultRefreshHeaderCreator {
        override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            // Every default header is a classic header with a 15-unit icon.
            return ClassicsHeader(context).setDrawableSize(15f) as RefreshHeader
        }
    }

    /**
     * 设置全局的Footer构建器
     */
    private object FooterCreator : DefaultRefreshFooterCreator {
        override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            return ClassicsFooter(context).also {
                it.setDrawableSize(20f)
                // These texts are static fields shared by every ClassicsFooter, and they are
                // rewritten each time a footer is created.
                ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多了" //设置没有数据的时候文本
                ClassicsFooter.REFRESH_FOOTER_LOADING = "加载中……"
                ClassicsFooter.REFRESH_FOOTER_FINISH = ""
                // A zero finish duration hides the finished state at once, and the title text is
                // set to 12dp.
                it.setFinishDuration(0)
                it.setTextSizeTitle(TypedValue.COMPLEX_UNIT_DIP, 12f)
            }
        }
    }
}
