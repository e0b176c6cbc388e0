/*
 * Registers the push SDK when an activity resumes and the conditions allow it, then reports the
 * push client id to the server if a login token exists. initialized keeps registration to at most
 * once per process. clientId caches the CID, which DeviceInfo's debug text and other callers read
 * through getClientId.
 */
package app.core

import android.app.Activity
import android.content.Context
import app.http.HttpClientFactory
import locator.ServiceLocator
import app.login.LoginManager
import com.blankj.utilcode.util.Utils
import com.igexin.sdk.PushManager
import com.zendelia.base.http.AdService
import com.zendelia.base.push.PushPullService
import com.zendelia.base.push.PushPullServiceActivity
import com.zendelia.base.utils.CommonUtils
import kotlinx.coroutines.delay
import lifecycle.ActivityLifecycleAdapter
import java.lang.reflect.Method

/**
 * 推送助手，负责初始化推送 SDK、同步 CID 以及登录态校验
 */
object PushHelper {

    var initialized: Boolean = false
        private set

    private var clientId: String? = null

    /**
     * 在界面可见时注册推送通道
     */
    fun registerPush(context: Context) {
        // Each early return leaves initialized false, so every later resumed activity runs these
        // checks again until all of them pass.
        if (initialized ) return
        if (AppInfoStore.isMainKeyPact()) return
        if (!DeviceInfo.isNotificationEnabled(context)) return
        // Binds custom push activity and service classes by reflection with forced access. Any
        // failure is only logged, and initialization still proceeds.
        try {
            val registerPushActivity: Method = PushManager::class.java.getDeclaredMethod(
                "registerPushActivity",
                Context::class.java,
                Class::class.java
            )

            registerPushActivity.isAccessible = true
            registerPushActivity.invoke(
                PushManager.getInstance(),
                context,
                PushPullServiceActivity::class.java
            )
            val registerUserService: Method = PushManager::class.java.getDeclaredMethod(
                "registerUserService",
                Context::class.java,
                Class::class.java
            )

            registerUserService.isAccessible = true
            registerUserService.invoke(PushManager.getInstance(), context, PushPullService::class.java)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        PushManager.getInstance().initialize(context)
        // Set whether or not the reflective binding succeeded.
        initialized = true

        CommonUtils.launch({
            // Waits 500 ms after initialize, then checks login. With no token the report is
            // skipped, and this block never retries it.
            delay(500)
            if (isAllowed()) {
                // 取缓存的接口实例，没有则创建并缓存
                var service: Any? = ServiceLocator.getServiceMap()[AdService::class.java]
                if (service == null) {
                    service = HttpClientFactory.getRetrofit().create(AdService::class.java)
                    ServiceLocator.getServiceMap()[AdService::class.java] = service
                }
                (service as AdService).reportPushClientId()
            }
        })
    }

    /**
     * 监听 Activity 生命周期，在进入前台时触发推送注册
     */
    fun registerLifecycle() {
        Utils.getApp().registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
            override fun onActivityResumed(activity: Activity) {
                registerPush(activity)
            }
        })
    }

    /**
     * 当前是否允许同步推送 CID，需要用户已登录
     */
    fun isAllowed(): Boolean = !LoginManager.getLoginToken().isBlank()

    /**
     * 缓存推送服务返回的 CID
     */
    fun setClientId(cid:String?) {
        // Passing null or an empty value makes the next getClientId call ask the SDK again.
        clientId = cid
    }

    /**
     * 获取已缓存的 CID，为空时从推送 SDK 获取
     */
    fun getClientId(context: Context): String {
        if (clientId.isNullOrEmpty()) {
            // A null or empty SDK answer is not treated as cached, so later calls ask again; the
            // caller always gets a non-null string.
            clientId =PushManager.getInstance().getClientid(context)
        }
        return clientId.orEmpty()
    }
}
