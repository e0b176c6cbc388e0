/*
 * Sets up process-wide services when the application starts. attachBaseContext sets coroutine
 * scheduler properties and records the start time in AppConfig before the base context is
 * attached. onCreate then reads the current process name. Only the process named com.braveno.jobs
 * runs routing, storage, IApp release, schedulers, crash reporting, dialogs, database, app-init
 * items and the native library. Any other process only gets a per-process WebView data directory
 * on Android P and above. Every process then pre-initialises OpenInstall and installs one global
 * Coil image loader.
 */
package com.zendelia.jobs

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import androidx.multidex.MultiDexApplication
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.BarUtils
import com.fm.openinstall.OpenInstall
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash
import com.zendelia.base.api.IApp
import com.zendelia.base.utils.ScopedLauncher
import com.zendelia.base.utils.TaskScheduler
import dialog.DialogQueue
import app.storage.KvStore
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import locator.getHashtable
import com.sankuai.erp.component.appinit.api.AppInitManager
import j.v0_2
import config.AppConfig
import me.jessyan.autosize.AutoSizeConfig
import org.litepal.LitePal
import com.alibaba.android.arouter.launcher.ARouter
import app.core.DeviceInfo
import kotlinx.coroutines.MainScope

class App : MultiDexApplication() {

    override fun attachBaseContext(base: Context) {
        // The coroutine scheduler reads these properties when it is first created, so they are set
        // before any coroutine can start: core pool size 16 and IO parallelism 64.
        System.setProperty("kotlinx.coroutines.scheduler.core.pool.size", "16")
        System.setProperty("kotlinx.coroutines.io.parallelism", (64).toString())
        AppConfig.lastRefreshTime = System.currentTimeMillis()
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        val packageName = ProcessUtils.getCurrentProcessName()
        // Any other process name, including null, takes the else branch and skips all of this
        // setup.
        if ("com.braveno.jobs" == packageName) {
            //启动能力中心
            ARouter.init(this)

            // KvStore is set up first. Then IApp is taken from the getHashtable cache, or on a
            // miss from ARouter with the result stored back into the cache. release() runs only if
            // the result is an IApp.
            KvStore.instance.init(this)
            ((getHashtable()[IApp::class.java]
                ?: ARouter.getInstance().navigation(IApp::class.java)
                    .apply { getHashtable()[IApp::class.java] = this }) as? IApp)?.release()

            // Each scheduler gets its own MainScope, so its work runs on the main dispatcher, and
            // neither scope is cancelled here.
            TaskScheduler.start(MainScope())
            AutoSizeConfig.getInstance().isCustomFragment = true
            ScopedLauncher.instance.start(MainScope(), 5)
            Utils.init(this@App)

            //友盟
            val options = Bundle()
            BarUtils.getStatusBarHeight()
            // This bundle goes to UMCrash.initConfig before UMConfigure.preInit. It sets a 4000
            // timeout and switches off all five extra monitoring logs.
            options.putLong("pa_timeout_time", 4000)
            //是否开启 Native 开关
            options.putBoolean("enableNativeLog", false)
            //是否开启内存监控日志
            options.putBoolean("enableMemLog", false)
            //是否开启上报流量监控日志
            options.putBoolean("enableNetLog", false)
            //是否开启 H5 页面监控日志
            options.putBoolean("enableH5PageLog", false)
            //是否开启上报电量监控日志
            options.putBoolean("enablePowerLog", false)
            UMCrash.initConfig(options)
            UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", DeviceInfo.getChannel())

            DialogQueue.init(this)
            //litepal
            LitePal.initialize(this)
            // the appinit items (LoginApp, MainApp)
            AppInitManager.Holder.INSTANCE.init(this)
           // The native library is loaded last and only in the main process.
           System.loadLibrary("msaoaidsec")
        } else {
            // From Android P one WebView data directory cannot be shared by several processes. The
            // process name as suffix gives each secondary process its own directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix(packageName)
            }
        }
        // Unlike the branch above, this and the Coil setup below run in every process.
        OpenInstall.preInit(this)

        val coilBuilder = ImageLoader.Builder(this)
        val coilConfiguration = ComponentRegistry.Builder()
        // On API 28+ the platform ImageDecoder handles animated images. Older versions fall back
        // to GifDecoder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            coilConfiguration.add(ImageDecoderDecoder.Factory())
        } else {
            coilConfiguration.add(GifDecoder.Factory())
        }
        coilConfiguration.add(v0_2.b_2())
        // Sets the process-wide singleton loader, so every Coil load in this process uses these
        // components.
        Coil.setImageLoader(coilBuilder.components(coilConfiguration.build()).build())
    }
}
