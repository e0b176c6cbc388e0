/*
 * Builds the settings screen in Compose and handles its actions: rows that open the account,
 * privacy, notification and about screens, a personalised-recommendation switch stored in KvStore,
 * a version row, a cache-clean row and a logout button. onCreateContent measures the cache
 * directory, registers an observer on viewModel.versionLiveData, sets the content, records an
 * event and then starts an automatic version check. The checkingUpdate flag tells the observer
 * whether an emission answers a tap on the version row, which shows a toast or the update dialog.
 * Without the flag, an emission only feeds the NEW badge. Logout clears the stored login values,
 * resets AppConfig, broadcasts a logout event, destroys the web view service and finishes after a
 * short delay.
 */
package com.zendelia.user.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NotificationUtils
import com.umeng.analytics.MobclickAgent
import com.zendelia.base.api.IWebView
import com.zendelia.base.bean.Version
import com.zendelia.base.dialog.UpdateDialog
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.CommonUtils
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.user.viewmodel.SettingViewModel
import com.jeremyliao.liveeventbus.LiveEventBus as MessageBus
import locator.ServiceLocator
import config.AppConfig
import annotation.LoginEvent
import app.core.BuryTracker
import androidx.compose.material3.Text as SimpleText
import unnamed.VerticalSpacer
import app.storage.KvStore
import theme.ThemeColors
import toast.showToast
import topappbar.TopAppBarCenter
import app.vip.ui.DividerLine
import app.vip.ui.MyTextView

/**
 * 系统设置页面
 * 支持账号管理、缓存清理、版本检查等功能
 */
@Route(path = "/user/setting")
class SystemSettingActivity : BaseActivityCompose() {

    /**
     * Scoped to this activity, so the observer in onCreateContent and the NEW badge read the same
     * versionLiveData.
     */
    private val viewModel: SettingViewModel by viewModels()
    /**
     * Set only by the version row's click and cleared by the observer on its next emission, so the
     * first emission after a tap is treated as that tap's answer.
     */
    private var checkingUpdate = false
    /**
     * Computed once at construction, so it keeps the date from when the activity was created even
     * if the screen stays open past midnight.
     */
    private val settingPrefix = CommonUtils.today() + "setting"

    /**
     * Everything the screen shows is derived here: the cache label is measured once, and the
     * update check at the end runs after the observer is registered, so its result cannot be
     * missed.
     */
    override fun onCreateContent(savedInstanceState: Bundle?) {
        // 获取初始数据
        val cacheSizeMb = FileUtils.getLength(cacheDir) / 1024 / 1024.0
        // Bytes are first integer-divided by 1024, then divided by 1024.0. For 5,767,168 bytes
        // this gives 5632 and then 5.5, shown as "5.50MB". For 10 KB it gives 0.0098, which is not
        // above 0.01, so "暂无缓存" is shown. For 11 KB it gives 0.0107, shown as "0.01MB".
        val cacheSize = if (cacheSizeMb > 0.01) String.format("%.2fMB", cacheSizeMb) else "暂无缓存"

        // 监听版本信息
        viewModel.versionLiveData.observe(this) { version: Version? ->
            if (checkingUpdate) {
                // Cleared before acting so a later emission does not repeat the toast or dialog
                // for the same tap.
                checkingUpdate = false
                if (version == null) {
                    // A null Version is how the view model reports that no newer version exists.
                    showToast("您已是最新版本")
                } else {
                    // This mutates the same Version instance the LiveData holds, so the badge and
                    // later observers also see setUpdate as 0.
                    version.setUpdate = 0
                    UpdateDialog(version).showDialog(supportFragmentManager)
                }
            }
        }

        setContent {
            MaterialTheme {
                TopAppBarCenter(
                    title = "系统设置",
                    barColor = ThemeColors.topBar(),
                    onBackClick = { finish() }
                ) { paddingValues ->
                    val cacheSizeState = remember { mutableStateOf(cacheSize) }

                    // cacheSizeState starts from the label measured above and changes only when
                    // the clean row is tapped.
                    Column(
                        modifier = Modifier
                            .padding(paddingValues)
                            .padding(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(
                            modifier = Modifier
                                .background(Color.White, RoundedCornerShape(8.dp))
                        ) {
                            MyTextView(
                                text = "账号与安全",
                            ) {
                                // A negative request code makes startActivityForResult behave like
                                // a plain start, so no result comes back to this activity. The
                                // same applies to the other rows below.
                                startActivityForResult(
                                    Intent(this@SystemSettingActivity, AccountManagerActivity::class.java),
                                    -1,
                                    null
                                )
                            }
                        }

                        VerticalSpacer(8.dp)

                        Column(modifier = Modifier.background(Color.White, RoundedCornerShape(8.dp))) {
                            MyTextView(text = "隐私设置") {
                                startActivityForResult(
                                    Intent(this@SystemSettingActivity, PrivacySettingsActivity::class.java),
                                    -1,
                                    null
                                )
                            }

                            DividerLine()

                            MyTextView(text = "消息通知") {
                                startActivityForResult(
                                    Intent(this@SystemSettingActivity, MessageNotificationSettingActivity::class.java),
                                    -1,
                                    null
                                )
                            }

                            DividerLine()

                            // Defaults to true when the key was never stored. The value is read
                            // once when this composable enters composition, and the switch keeps
                            // it in step afterwards.
                            val personaliseRecommend = remember {
                                mutableStateOf(KvStore.getBoolean("personalise_recommend", true))
                            }
                            // The row's own click lambda is empty, so tapping the label does
                            // nothing. Only the Switch changes and stores the value.
                            MyTextView(
                                text = "个性化推荐",
                                showArrow = false,
                                {
                                    // 个性化推荐开关
                                    Switch(
                                        checked = personaliseRecommend.value,
                                        onCheckedChange = { checked ->
                                            personaliseRecommend.value = checked
                                            // 个性化推荐：将开关状态存入 KVStorage
                                            KvStore.putBoolean("personalise_recommend", checked)
                                        },
                                        colors = SwitchDefaults.colors(
                                            checkedThumbColor = Color.White,
                                            checkedTrackColor = ThemeColors.primary(),
                                            uncheckedThumbColor = Color.White,
                                            uncheckedTrackColor = Color.LightGray,
                                            uncheckedBorderColor = Color.LightGray
                                        )
                                    )
                                }
                            ) {}
                        }
                        VerticalSpacer(8.dp)
                        Column(
                            modifier = Modifier
                                .background(
                                    Color.White,
                                    RoundedCornerShape(8.dp)
                                )
                        ) {
                            MyTextView(text = "关于我们") {
                                startActivityForResult(
                                    Intent(this@SystemSettingActivity, AboutUsPreActivity::class.java),
                                    -1,
                                    null
                                )
                            }

                            DividerLine()

                            MyTextView(
                                text = "检测更新",
                                showArrow = true,
                                {
                                    // 版本号显示内容
                                    val versionLiveData by viewModel.versionLiveData.observeAsState()

                                    // The badge appears whenever the LiveData holds a Version,
                                    // including one produced by the automatic check at startup
                                    // with no tap.
                                    if (versionLiveData != null) {
                                        Box(
                                            modifier = Modifier
                                                .background(
                                                    color = Color.Red,
                                                    shape = RoundedCornerShape(30.dp)
                                                )
                                                .padding(start = 3.dp, top = 1.dp, end = 3.dp, bottom = 1.dp),
                                            contentAlignment = Alignment.TopStart
                                        ) {
                                            Text(
                                                text = "NEW",
                                                modifier = Modifier.align(Alignment.Center),
                                                color = Color.White,
                                                fontSize = 9.sp,
                                                fontWeight = FontWeight.Bold
                                            )
                                        }
                                    }
                                    // The text comes from the installed package's version name,
                                    // not from the Version object.
                                    Text(
                                        text = "v${AppUtils.getAppVersionName()}",
                                        color = ThemeColors.text(),
                                        fontSize = 12.sp,
                                        modifier = Modifier.padding(start = 3.dp)
                                    )
                                }
                            ) {
                                // The flag must be set before the check starts, or the observer
                                // would ignore the result and no toast or dialog would appear.
                                checkingUpdate = true
                                checkUpdate()
                            }

                            DividerLine()

                            MyTextView(
                                text = "清理缓存",
                                showArrow = false,
                                {
                                    // 缓存大小显示内容
                                    Text(
                                        text = cacheSizeState.value, color = ThemeColors.text(), fontSize = 12.sp
                                    )
                                }
                            ) {
                                // This tests the size measured at creation, not cacheSizeState.
                                // Every tap cleans and toasts again whenever that first figure
                                // exceeded 0.01 MB.
                                if (cacheSizeMb > 0.01) {
                                    CleanUtils.cleanCustomDir(cacheDir.path)
                                    showToast("缓存清理成功")

                                    // The label is set directly instead of re-measuring the
                                    // directory.
                                    cacheSizeState.value = "暂无缓存"
                                }
                            }
                        }

                        // Weight in the Column takes the remaining height, pushing the logout
                        // button to the bottom.
                        Spacer(modifier = Modifier.weight(1f))

                        // 退出登录按钮
                        SimpleText(
                            "退出登录",
                            Modifier
                                .fillMaxWidth()
                                .height(48.dp)
                                .background(
                                    color = ThemeColors.primary(),
                                    shape = CircleShape
                                )
                                .clickableNoRipple {
                                    // The click is handled without a ripple via clickableNoRipple,
                                    // and logout finishes this activity itself.
                                    logout()
                                }
                        )
                        VerticalSpacer(20.dp)
                    }
                }
            }
        }
        // Recorded on each call of onCreateContent, so recreating the activity records the event
        // again.
        BuryTracker.onEvent("10010")

        // 检查更新
        checkUpdate()
    }

    /**
     * Clears local login data and shared config first, then notifies listeners, releases the web
     * view and closes the screen. The notification cancel at the end runs before the delayed
     * finish.
     */
    private fun logout() {
        // An empty string is written over the token and the user id key, not a removal of the
        // keys.
        KvStore.putString(
            "LOGIN_TOKEN_USER", ""
        )
        KvStore.putString(
            "userIdKey", ""
        )
        // Resets shared AppConfig limits and timings. The refresh interval works out to 5 × 60 ×
        // 1000 = 300,000 ms.
        AppConfig.maxShowCount = Int.MAX_VALUE
        AppConfig.requestTimeoutMillis = 5_000L
        AppConfig.sessionStart = 0L
        AppConfig.maxClickCount = Int.MAX_VALUE
        AppConfig.retryCount = 5
        AppConfig.maxDailyCount = Int.MAX_VALUE
        AppConfig.loadTimeoutMillis = 10_000L
        AppConfig.refreshIntervalMillis = 5L * 60L * 1000L

        // Ends the signed-in account profile in Umeng analytics.
        MobclickAgent.onProfileSignOff()
        AppConfig.adEnabled = false

        // Posted on the LiveEventBus key "LOGIN_KEY_LOGIN", so every observer of that key receives
        // LoginEvent.LOGOUT.
        MessageBus.get<LoginEvent>("LOGIN_KEY_LOGIN").post(
            LoginEvent.LOGOUT
        )

        // 先从缓存取 IWebView 服务，没有则通过路由获取并放入缓存
        var webViewService = ServiceLocator.getServices()[IWebView::class.java]
        // The service is fetched through routing only on the first call, then stored in the
        // ServiceLocator map so later logouts reuse it.
        if (webViewService == null) {
            webViewService = ServiceLocator.getInstance().navigation(IWebView::class.java)
            ServiceLocator.getServices()[IWebView::class.java] = webViewService
        }
        // as? yields null when the stored object is not an IWebView, and destroyWebView is then
        // skipped.
        val iWebView = webViewService as? IWebView
        iWebView?.destroyWebView()

        // 延迟关闭页面
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
            {
                // Runs 300 ms later on the main looper. postDelayed returns at once, so the
                // notification cancel below happens before the finish.
                finish()
            }, 300
        )

        NotificationUtils.cancelAll()
    }

    /**
     * Used both at startup and on a tap. The result comes back only through versionLiveData, where
     * checkingUpdate decides whether feedback is shown.
     */
    private fun checkUpdate() {
        viewModel.checkNewVersion()
    }
}
