package lifecycle

import android.app.Activity
import android.os.Build
import androidx.lifecycle.Lifecycle
import com.hi.dhl.binding.LifecycleObserver

/**
 * Activity销毁回调
 *
 * @param destroyed 销毁回调
 */
fun Activity.whenActivityDestroyed(destroyed: () -> Unit) {
    // Below API 29 the callback is registered on the Application and filtered by this Activity.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        registerActivityLifecycleCallbacks(ActivityDestroyCallbacks(destroyed))
    } else {
        application.registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
            override fun onActivityDestroyed(activity: Activity) {
                if (activity === this@whenActivityDestroyed) {
                    activity.application.unregisterActivityLifecycleCallbacks(this)
                    destroyed()
                }
            }
        })
    }
}

/**
 * Lifecycle销毁回调
 *
 * @param destroyed 销毁回调
 */
fun Lifecycle.whenLifecycleDestroyed(destroyed: () -> Unit) {
    addObserver(LifecycleObserver(this, destroyed))
}
