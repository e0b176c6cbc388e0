/*
 * Turns a reward task, given as a category code and a type code, into one action. The action may
 * switch to the job tab, open a route, share a mini program, show a reward video or open
 * notification settings. Every handled case first reports a button event to BuryTracker, except
 * category 1 type 4, which does nothing. Unknown codes are ignored. Some results are reported to
 * WelfareApi in a coroutine, which creates the API once and caches it in ServiceLocator.
 */
package app.util2

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import app.common.buildPostcard
import app.core.BuryTracker
import app.core.WxShareHelper
import locator.ServiceLocator
import app.http.HttpClientFactory
import app.storage.KvStore
import toast.ToastUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zendelia.base.utils.AdUtils
import com.zendelia.base.utils.CommonUtils
import com.zendelia.main.R
import com.zendelia.main.api.WelfareApi

object TaskRewardHelper {

    /**
     * Example: dispatchTask(2, 5, activity) reports the notification button event and opens the
     * app's notification settings.
     */
    fun dispatchTask(taskCategory: Int, taskType: Int, activity: Activity) {
        when (taskCategory) {
            1 -> handleBrowseTask(taskType, activity)
            2 -> handleRecruitTask(taskType, activity)
            else -> {}
        }
    }

    /**
     * Share callback for the taskId=0 invite, which takes no follow-up action on the share result.
     */
    private fun ignoreResult(activityResult: Boolean) = Unit

    private fun handleBrowseTask(taskType: Int, activity: Activity) {
        when (taskType) {
            1 -> {
                BuryTracker.reportButton("RECRUIT_APP_AND_C_MINI_BUTTON_TASK_BROWSE_POSITIONS_TO_BROWSE")
                // Types 1 and 5 both switch to the job tab and differ only in the event they
                // report.
                selectJobTab(activity)
            }
            2 -> {
                BuryTracker.reportButton(
                    "RECRUIT_APP_AND_C_MINI_BUTTON_SHARE_IN_WECHAT_GROUP",
                    extra = hashMapOf("shareType" to "1")
                )
                // Type 2 reports shareType 1 and shares with taskId=1. Type 6 below uses 0 for
                // both.
                openInviteTaskOne(activity)
            }
            3 -> {
                BuryTracker.reportButton("RECRUIT_APP_AND_C_MINI_BUTTON_TASK_WATCH_VIDEOS_GET_COINS_TO_WATCH")
                openVideoRewards(activity)
            }
            4 -> doNothing()
            5 -> {
                BuryTracker.reportButton("RECRUIT_APP_AND_C_MINI_BUTTON_TASK_CONTACT_BOSS_TO_CONTACT")
                selectJobTab(activity)
            }
            6 -> {
                BuryTracker.reportButton(
                    "RECRUIT_APP_AND_C_MINI_BUTTON_SHARE_IN_WECHAT_GROUP",
                    extra = hashMapOf("shareType" to "0")
                )
                openInviteTaskZero(activity)
            }
            else -> {}
        }
    }

    private fun handleRecruitTask(taskType: Int, activity: Activity) {
        when (taskType) {
            1 -> {
                BuryTracker.reportButton("RECRUIT_APP_AND_C_MINI_BUTTON_TASK_PUBLISH_RESUME_TO_PUBLISH")
                "/main/release_worker_card".buildPostcard().navigation()
            }
            2 -> {
                BuryTracker.reportButton("RECRUIT_APP_AND_C_MINI_BUTTON_TASK_ENABLE_SUBSCRIPTION_TO_ENABLE")
                "/main/subscribe_Job".buildPostcard().navigation()
            }
            3 -> {
                BuryTracker.reportButton("RECRUIT_APP_AND_C_MINI_BUTTON_TASK_REAL_NAME_AUTHENTICATION_TO_CERTIFICATION")
                "/job/real_name_auth".buildPostcard().navigation()
            }
            4 -> {
                BuryTracker.reportButton("RECRUIT_APP_AND_C_MINI_BUTTON_TASK_FOLLOW_SERVICE_ACCOUNT_TO_FOLLOW")
                app.webcache.RedGroupNavigator.navigateTo(
                    "", "wxmini:subPackages/communityDiversion/addGroupChat"
                )
            }
            5 -> {
                BuryTracker.reportButton("RECRUIT_APP_AND_C_MINI_BUTTON_TASK_ENABLE_MESSAGE_NOTIFICATIONS_TO_ENABLE")
                requestNotificationPermission(activity)
            }
            6 -> {
                BuryTracker.reportButton("RECRUIT_APP_AND_C_MINI_BUTTON_TASK_BIND_PHONE_TO_BIND")
                "/welfare/bind_phone".buildPostcard().navigation()
            }
            else -> {}
        }
    }

    private fun doNothing() {}

    private fun onInviteShared(activityResult: Boolean) {
        // The request is sent whatever Boolean the share callback passes in.
        CommonUtils.launch {
            // 优先使用缓存的接口实例
            var service = ServiceLocator.services[WelfareApi::class.java]
            // The first caller creates the Retrofit service and stores it, so later calls reuse
            // the same instance.
            if (service == null) {
                service = HttpClientFactory.retrofit.create(WelfareApi::class.java)
                ServiceLocator.services[WelfareApi::class.java] = service
            }
            (service as WelfareApi).shareInWechatGroup()
        }
    }

    private fun onNotificationSettingResult(
        activity: Activity, activityResult: ActivityResult,
    ) {
        val enabled = NotificationManagerCompat.from(activity).areNotificationsEnabled()
        // The toast appears before the request, and the switch is reported as 1 or 0 in either
        // case.
        if (!enabled) ToastUtils.showToast("未开启消息通知")
        CommonUtils.launch {
            val params = mapOf("messageSwitchValue" to if (enabled) 1 else 0)
            // 优先使用缓存的接口实例
            var service = ServiceLocator.services[WelfareApi::class.java]
            if (service == null) {
                service = HttpClientFactory.retrofit.create(WelfareApi::class.java)
                ServiceLocator.services[WelfareApi::class.java] = service
            }
            (service as WelfareApi).messageNotificationSwitch(params)
        }
    }

    private fun requestNotificationPermission(activity: Activity) {
        // Declared before it is assigned, so the result lambda can unregister its own registration
        // after the first result and free the key for the next request.
        var callback: ActivityResultLauncher<Intent>? = null
        // Only a ComponentActivity has an activityResultRegistry. For any other activity, callback
        // stays null and the settings screen opens without a result.
        callback = (activity as? ComponentActivity)
            ?.activityResultRegistry?.register(
                "notification_setting",
                ActivityResultContracts.StartActivityForResult()
            ) {
                callback?.unregister()
                onNotificationSettingResult(activity, it)
            }
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        if (callback != null) {
            callback.launch(intent)
        } else {
            // No result comes back on this path, so the switch state is not reported.
            activity.startActivity(intent)
        }
    }

    private fun openInviteTaskZero(activity: Activity) {
        val userId = KvStore.getString("userIdKey", "")
        WxShareHelper.shareMiniProgram(
            activity,
            path = "pages/index/index?inviteUserId=$userId&taskId=0",
            shareSuccessResult = ::ignoreResult
        )
    }

    private fun openInviteTaskOne(activity: Activity) {
        // Only this invite variant reports to the server, through onInviteShared, once the share
        // callback fires.
        val userId = KvStore.getString("userIdKey", "")
        WxShareHelper.shareMiniProgram(
            activity,
            path = "pages/index/index?inviteUserId=$userId&taskId=1",
            shareSuccessResult = ::onInviteShared
        )
    }

    private fun openVideoRewards(activity: Activity) {
        AdUtils.showRewardVideo(activity, 100703, 703)
    }

    private fun selectJobTab(activity: Activity) {
        // The activity must contain a BottomNavigationView with id nav_bottom. Setting
        // selectedItemId selects the job tab the same way a tap would.
        activity.findViewById<BottomNavigationView>(R.id.nav_bottom).selectedItemId = R.id.tab_job
    }
}
