/*
 * Decides at activity creation whether the app must relaunch. That happens when DialogStateStore
 * asks for recreation, or when the process id saved with the state differs from the current one.
 * saveProcessState writes both pieces of state during onSaveInstanceState, so it pairs with
 * shouldRestart.
 */
package app.core

import android.app.Activity
import android.os.Bundle
import android.os.Process
import android.util.Log
import com.blankj.utilcode.util.AppUtils

/**
 *
 * @Description 重建：由 DialogStateStore 判断
 *             重启：在 savedInstanceState 中存储应用进程id，与当前进程id不同即视为进程已被重启
 */
object ProcessRebootHelper {

    /**
     * 是否应该重启
     */
    fun shouldRestart(activity: Activity, savedInstanceState: Bundle?): Boolean {
        Log.d("activityStack=>", activity::class.java.name)
        val shouldRecreate = DialogStateStore.shouldRecreate(activity, savedInstanceState)
        val lastKnownProcessId =
            savedInstanceState?.getInt("APPLICATION_PROCESS_ID")
        val currentProcessId = Process.myPid()
        // A null bundle, as on a fresh launch, never counts as a restart. A saved 1234 against a
        // current 5678 does count. A bundle without the key yields 0, which also differs from the
        // current id.
        val shouldRestart =
            lastKnownProcessId != null && lastKnownProcessId != Process.myPid()
        if (shouldRecreate || shouldRestart) {
            Log.d(
                "ApplicationRebootHelper",
                "重建: $shouldRecreate 重启: $shouldRestart"
            )
            // Returns true right after triggering the relaunch, so the caller can skip the rest of
            // its own setup.
            AppUtils.relaunchApp(true)
            return true
        }
        savedInstanceState?.putInt("APPLICATION_PROCESS_ID", currentProcessId)
        return false
    }

    /**
     * 在 onSaveInstanceState 中调用以记录当前进程状态。
     */
    fun saveProcessState(activity: Activity, outState: Bundle) {
        outState.putInt("APPLICATION_PROCESS_ID", Process.myPid())
        DialogStateStore.putRecreateFlag(activity, outState)
    }
}
