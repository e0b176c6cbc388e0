package com.zendelia.base.utils

import android.Manifest
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.http.ApiException
import com.zendelia.base.api.IWebView
import locator.ServiceLocator
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Helpers the screens share: day stamp, events, the current activity, coroutines. */
object CommonUtils {

    /** App-wide scope for work that outlives a screen; runs on the main thread. */
    private val appScope: CoroutineScope by lazy { MainScope() }

    /** Today's date as "yyyy-MM-dd"; used to make a key that changes every day. */
    @JvmStatic
    fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    /** Posts [value] to every observer of LiveEventBus key [key]. */
    @JvmStatic
    fun postLiveEvent(key: String, value: Any?) {
        LiveEventBus.get<Any>(key).post(value)
    }

    @JvmStatic
    fun postEvent(key: String, value: Any?) = postLiveEvent(key, value)

    /** Opens the web page [path] (a full URL, or a route of the web app) under [title]. */
    @JvmStatic
    fun openWebView(title: String, path: String) =
        ServiceLocator.getService(IWebView::class.java).openUrlWithTitle(title, path)

    @JvmStatic
    fun post(key: String, value: Any?) = postLiveEvent(key, value)

    /** The activity on top of the stack, when it is a FragmentActivity. */
    @JvmStatic
    fun getCurrentActivity(): FragmentActivity? = ActivityUtils.getTopActivity() as? FragmentActivity

    @JvmStatic
    fun getTopActivity(): FragmentActivity? = getCurrentActivity()

    @get:JvmName("topActivityValue")
    val topActivity: FragmentActivity? get() = getCurrentActivity()
    @get:JvmName("currentActivityValue")
    val currentActivity: FragmentActivity? get() = getCurrentActivity()

    @JvmStatic
    fun getActivity(): FragmentActivity? = getCurrentActivity()

    @JvmStatic
    fun getCurrentFragmentActivity(): FragmentActivity? = getCurrentActivity()

    /** The FragmentActivity [index] places below the top of the stack (0 = top). */
    @JvmStatic
    @JvmOverloads
    fun getFragmentActivity(index: Int = 0): FragmentActivity? =
        ActivityUtils.getActivityList().getOrNull(index) as? FragmentActivity

    /** Whether coarse or fine location has been granted. */
    @JvmStatic
    fun hasLocationPermission(): Boolean {
        val app = Utils.getApp()
        return listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(app, it) == android.content.pm.PackageManager.PERMISSION_GRANTED }
    }

    @JvmStatic
    fun setTextColorRes(textView: TextView, @ColorRes colorRes: Int) = textView.setTextColorRes(colorRes)

    /**
     * Runs [block] in the app scope. A failure, of the block or of a coroutine it starts, goes to
     * [error] as an ApiException (other errors are wrapped with code -1).
     */
    @JvmStatic
    fun launchWithScope(
        block: suspend CoroutineScope.() -> Unit,
        error: ((ApiException) -> Unit)? = null
    ): Job = appScope.launch {
        try {
            kotlinx.coroutines.coroutineScope(block)
        } catch (e: ApiException) {
            error?.invoke(e)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            error?.invoke(ApiException(-1, e.message))
        }
    }

    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit, error: ((ApiException) -> Unit)? = null): Job =
        launchWithScope(block, error)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launchWithScope(block)

    fun launchGlobal(block: suspend CoroutineScope.() -> Unit, error: ((ApiException) -> Unit)? = null): Job =
        launchWithScope(block, error)

    fun launchSafely(block: suspend CoroutineScope.() -> Unit, error: ((ApiException) -> Unit)? = null): Job =
        launchWithScope(block, error)

    fun launchCoroutine(block: suspend CoroutineScope.() -> Unit, error: ((ApiException) -> Unit)? = null): Job =
        launchWithScope(block, error)

    // start
    /** Records a caught fault that the app goes on after (logged; no crash report service here). */
    fun reportException(message: String) {
        android.util.Log.w("reportException", message)
    }

    // start2
    /** The launcher (splash) screen and the home screen, told by class name as SplashAdVm does. */
    fun isLaunchActivity(activity: android.app.Activity): Boolean =
        activity::class.java.name == "com.zendelia.main.ui.LaunchActivity"

    fun isMainActivity(activity: android.app.Activity): Boolean =
        activity::class.java.name == "com.zendelia.main.ui.MainActivity"


    // core
    /** Shows [msg] in a short toast. */
    fun showToast(msg: CharSequence?) = toast.ToastUtils.show(msg)
    // recruit
    /** Drops taps on [view] that come within [interval] ms of the last one it let through. */
    fun preventRepeatClick(view: android.view.View, interval: Long = 1000) {
        var last = 0L
        view.setOnTouchListener { _, event ->
            if (event.action != android.view.MotionEvent.ACTION_DOWN) return@setOnTouchListener false
            val now = android.os.SystemClock.elapsedRealtime()
            val repeated = now - last < interval
            if (!repeated) last = now
            repeated
        }
    }
    // jobs
    /** Shows the top screen's loading dialog. */
    fun showLoading() {
        (getCurrentActivity() as? app.base.LoadingController)?.showLoading()
    }

    /** Free contacts are a signed-in user's right (the server counts them), so they are asked for only when signed in. */
    fun isFreeCallOpen(): Boolean = unnamed.UserStore.isLogin()
    // recruit, worker
    /** Makes [view] blink (fade out and back in, over and over) to draw the eye to it. */
    fun startBlink(view: android.view.View) {
        view.startAnimation(android.view.animation.AlphaAnimation(1f, 0.3f).apply {
            duration = 500
            repeatMode = android.view.animation.Animation.REVERSE
            repeatCount = android.view.animation.Animation.INFINITE
        })
    }
    // im
    /** Lets [view] take clicks only [delayMillis] after this call, so a tap meant for what was there before misses it. */
    fun setClickDelay(view: android.view.View, delayMillis: Long = 1000L) {
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, delayMillis)
    }
    // bossvip
    /** The service line (AppConfig.servicePhone) in a confirm dialog; confirming dials it. */
    fun showCustomerServiceDialog(fragmentManager: androidx.fragment.app.FragmentManager) {
        com.zendelia.base.dialog.ConfirmDialog().setTitle("联系客服").setContent("客服电话：" + config.AppConfig.servicePhone)
            .setConfirmText("拨打").setOnConfirmClickListener { com.blankj.utilcode.util.PhoneUtils.dial(config.AppConfig.servicePhone) }
            .showDialog(fragmentManager)
    }
}

fun today(): String = CommonUtils.today()

fun todayDate(): String = CommonUtils.today()

fun postLiveEvent(key: String, value: Any?) = CommonUtils.postLiveEvent(key, value)

fun postEvent(key: String, value: Any?) = CommonUtils.postLiveEvent(key, value)

fun hasLocationPermission(): Boolean = CommonUtils.hasLocationPermission()

fun getFragmentActivity(index: Int = 0): FragmentActivity? = CommonUtils.getFragmentActivity(index)

val topActivity: FragmentActivity? get() = CommonUtils.getCurrentActivity()

fun launchWithScope(block: suspend CoroutineScope.() -> Unit, error: ((ApiException) -> Unit)? = null): Job =
    CommonUtils.launchWithScope(block, error)

fun launchGlobal(block: suspend CoroutineScope.() -> Unit, error: ((ApiException) -> Unit)? = null): Job =
    CommonUtils.launchWithScope(block, error)

fun launchCoroutine(block: suspend CoroutineScope.() -> Unit, error: ((ApiException) -> Unit)? = null): Job =
    CommonUtils.launchWithScope(block, error)

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

// login
/** Resumes [this] with [value] unless it was already resumed or cancelled. */
fun <T> kotlinx.coroutines.CancellableContinuation<T>.resumeIfActive(value: T) {
    if (isActive) resumeWith(Result.success(value))
}

// core: the other launch forms callers use; a failure goes to the error callback as in launchWithScope
fun launchSafely(block: suspend CoroutineScope.() -> Unit, error: ((ApiException) -> Unit)? = null): Job =
    CommonUtils.launchWithScope(block, error)

fun launchSafe(block: suspend CoroutineScope.() -> Unit, error: ((ApiException) -> Unit)? = null): Job =
    CommonUtils.launchWithScope(block, error)

fun CommonUtils.launchSafe(block: suspend CoroutineScope.() -> Unit, error: ((ApiException) -> Unit)? = null): Job =
    launchWithScope(block, error)

/** As [launchSafely], in this scope (so it ends with the scope). */
fun CoroutineScope.launchSafely(
    block: suspend CoroutineScope.() -> Unit,
    catchBlock: ((ApiException) -> Unit)? = null
): Job = launch {
    try {
        kotlinx.coroutines.coroutineScope(block)
    } catch (e: ApiException) {
        catchBlock?.invoke(e)
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        catchBlock?.invoke(ApiException(-1, e.message))
    }
}

/** The number in this text, or 0 when it holds none. */
fun String?.safeToInt(): Int = this?.trim()?.toIntOrNull() ?: 0

fun String?.safeToLong(): Long = this?.trim()?.toLongOrNull() ?: 0L

// vip_pay
@JvmName("postLiveEventOf")
fun String.postLiveEvent(value: Any?) = CommonUtils.postLiveEvent(this, value)
