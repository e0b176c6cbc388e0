/*
 * Adds the stored LOGIN_TOKEN_USER value as a token header to each request not marked
 * no_intercept. It then reads the whole response body, inspects its JSON and returns a fresh body
 * with the same text and media type. A code of 401 while a token is stored raises a TOKEN_EXPIRE
 * live event, at most once per three seconds. A pushCode of 15601 schedules a
 * SystemMaintenanceDialog on the top activity, 200 ms later on the main thread. The one pending
 * task lives in the companion, so a newer matching response cancels and replaces a task that has
 * not run yet.
 */
package app.http

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.zendelia.base.dialog.SystemMaintenanceDialog
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.vm.UserStateVM
import app.storage.KvStore
import viewmodel.DefaultViewModelOwner
import app.dialog.PriorityType
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * 检测是否过期
 */
class SessionInterceptor : Interceptor {
    // 同步创建 UserStateVM，避免重复实例化
    private val userStateVM: UserStateVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The class lock together with the SYNCHRONIZED lazy keeps concurrent first calls from
        // creating the view model twice.
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(UserStateVM::class, DefaultViewModelOwner, { factory }).value
        }
    }

    /**
     * Instance field, so the three-second window in onTokenExpired applies per interceptor.
     */
    private var lastTokenExpireTime = 0L

    fun handleResponseBody(bodyStr: String?) {
        try {
            // A null, empty or non-object body throws here and is swallowed by the catch, so that
            // response passes through unchanged.
            val jsonObject = JsonParser.parseString(bodyStr).asJsonObject
            // 401且本地存有token时视为token过期
            if (jsonObject["code"]?.asInt == 401) {
                // A 401 with no stored token raises nothing.
                if (KvStore.getString("LOGIN_TOKEN_USER", "") != "") {
                    onTokenExpired()
                }
            }
            // A missing key gives null and an explicit null gives JsonNull, and both are skipped.
            // A non-numeric value throws into the catch.
            if (jsonObject["pushCode"] !is JsonNull && jsonObject["pushCode"]?.asInt == 15601) {
                synchronized(SessionInterceptor::class.java) {
                // Cancelling the earlier task collapses a burst of maintenance responses within
                // 200 ms into one dialog.
                pendingMaintenanceTask?.let {
                    getHandler().removeCallbacks(it)
                    pendingMaintenanceTask = null
                }
                // lateinit lets the runnable compare itself with pendingMaintenanceTask once it
                // finishes.
                lateinit var task: Runnable
                task = Runnable {
                    val pushMsg = jsonObject["pushMessage"].let {
                        if (it is JsonNull) null else it?.asString
                    }
                    CommonUtils.getTopActivity()?.let {
                        if (!CommonUtils.isLaunchActivity(it)) {
                            val existingDialog =
                                it.supportFragmentManager.fragments.find { fragment ->
                                    // In the main activity a notice stands on the page it came on (its
                                    // group, hidden on the others): the page shown gets its own.
                                    fragment is SystemMaintenanceDialog && (!CommonUtils.isMainActivity(it) || !fragment.isAdded ||
                                        fragment.dialogGroupViewModel.groupId == (userStateVM.identityValue.value ?: -1))
                                }
                            // A match that is no longer added does not block a new dialog. In the
                            // main activity the identity group falls back to -1 when identityValue
                            // is null.
                            if (existingDialog == null || !existingDialog.isAdded) {
                                SystemMaintenanceDialog(pushMsg).apply {
                                    if (CommonUtils.isMainActivity(it)) {
                                        showDialog(
                                            it.supportFragmentManager,
                                            userStateVM.identityValue.value ?: -1,
                                            PriorityType.SYSTEM_MAINTENANCE.priority
                                        )
                                    } else {
                                        show(it.supportFragmentManager)
                                    }

                                }
                            }
                        }
                    }
                    synchronized(SessionInterceptor::class.java) {
                        // The slot is cleared only if no newer task has replaced this one.
                        if (pendingMaintenanceTask === task) pendingMaintenanceTask = null
                    }
                }
                pendingMaintenanceTask = task
                getHandler().postDelayed(task, 200)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 发送token过期事件
    @Synchronized
    fun onTokenExpired() {
        val now = System.currentTimeMillis()
        // For example, an expiry at t=0 posts, one at t=2500 is dropped and one at t=3001 posts.
        // The window counts from the last posted event, not from the last 401.
        if (now - lastTokenExpireTime > 3_000) { // 3 秒内同一 token 视为同一过期事件
            CommonUtils.postLiveEvent("TOKEN_EXPIRE", "")
            lastTokenExpireTime = now
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val intercepter = originalRequest.header("no_intercept")
        if (!intercepter.isNullOrEmpty()) {
            return chain.proceed(originalRequest)
        } else {
            // With nothing stored, the token header is still sent with an empty value.
            val token = KvStore.getString("LOGIN_TOKEN_USER", "") ?: ""
            val newRequest = originalRequest.newBuilder()
                .addHeader("token", token)
                .build()
            val response = chain.proceed(newRequest)
            val body = response.body
            val mediaType = body?.contentType()
            // string() consumes the body, so it is rebuilt below. A null body comes back as an
            // empty body with no media type.
            var bodyString = body?.string()
            handleResponseBody(bodyString)
            val newBody = (bodyString ?: "").toResponseBody(mediaType)
            return response.newBuilder().body(newBody).build()
        }

    }

    companion object {
        /**
         * Shared by all instances and written under the class lock.
         */
        var pendingMaintenanceTask: Runnable? = null

        // 主线程 Handler 单例（线程安全）
        val mainHandler: Lazy<Handler> =
            lazy { Handler(Looper.getMainLooper()) }


        fun getHandler(): Handler = mainHandler.value
    }

}
