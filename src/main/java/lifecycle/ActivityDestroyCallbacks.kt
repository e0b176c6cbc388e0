/*
 * Acts only on destroy events, running onDestroyed at most once and then clearing it.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle

/** Activity回调监听[Application.ActivityLifecycleCallbacks], 用于监听销毁事件 */
internal class ActivityDestroyCallbacks(
        private var onDestroyed: (() -> Unit)?
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        onDestroyed?.invoke()
        // 在api >= 29时，自动取消监听
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Below API 29 the registration stays in place, and the cleared onDestroyed makes
            // later destroy events no-ops.
            activity.unregisterActivityLifecycleCallbacks(this)
        }
        // Clearing it means a second destroy event does nothing and the lambda is no longer held.
        onDestroyed = null
    }
}
