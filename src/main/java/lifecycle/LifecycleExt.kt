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
    // Below API 29 no callback is registered, so destroyed is never invoked on those versions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        registerActivityLifecycleCallbacks(ActivityDestroyCallbacks(destroyed))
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
