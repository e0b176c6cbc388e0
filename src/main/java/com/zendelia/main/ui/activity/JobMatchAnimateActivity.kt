/*
 * Plays a full-screen Lottie match animation with a "new items today" caption. When the animation
 * reaches its end, it sends the user to a follow-on activity or landing web page chosen by a
 * channel launch type, then closes itself. The companion's suspend helpers decide from a dialog
 * config bean whether to start this activity, or whether to query the pay-accept link endpoint and
 * open a landing page directly. They switch to the main dispatcher before touching activities.
 * initView reads the three extras those helpers put on the intent, stores a pay-link flag in
 * KvStore that later launches read, and consumes back presses while it runs.
 */
package com.zendelia.main.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.zendelia.base.api.CommonApi
import com.zendelia.base.bean.DialogsParentBean
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.CommonUtils
import annotation.SkipSplash
import annotation.PayFlowStatus
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locator.ServiceLocator
import app.http.HttpClientFactory
import app.storage.KvStore
import app.storage.StorageKeys
import theme.ThemeColors
import app.core.BuryTracker

/**
 * Description:匹配动画
 */
@SkipSplash
class JobMatchAnimateActivity : BaseActivityCompose() {

    companion object {
        // 优先复用已缓存的接口实例
        private val commonApi: CommonApi by lazy {
            // Runs only on the first access because of lazy. It reuses an instance already in
            // ServiceLocator.serviceMap, or else creates one through Retrofit and stores it there
            // so later lookups share it.
            var service = ServiceLocator.serviceMap[CommonApi::class.java]
            if (service == null) {
                service = HttpClientFactory.retrofit.create(CommonApi::class.java)
                ServiceLocator.serviceMap[CommonApi::class.java] = service
            }
            service as CommonApi
        }

        /**
         * 查询是否需要跳转落地页
         */
        suspend fun checkPayAcceptLink() {
            // In audit mode no request is made and no page opens.
            if (AppConfig.auditMode) {
                return
            }

            // Opens the page only when link is 2 and jumpToLink is 1. A null data leaves the
            // screen as it is. checkLaunchTypeLink uses the same endpoint but requires link == 1.
            commonApi.payAcceptPageLink().failThrowException().data?.let { bean ->
                if (bean.link == 2 && bean.jumpToLink == 1) {
                    logPageUrl(bean.jumpPageUrl)
                }
            }
        }

        /**
         * 查询是否需要跳转落地页
         * @param launchType 渠道启动类型
         */
        suspend fun checkLaunchTypeLink(launchType: Int?) {
            if (AppConfig.auditMode) {
                return
            }
            // Only launch types 12, 14, 15, 16 and 17 go on to the request. A null launchType is
            // not in the list, so it returns here.
            if (launchType !in listOf(12, 14, 15, 16, 17)) {
                return
            }

            commonApi.payAcceptPageLink().failThrowException().data?.let { bean ->
                if (bean.link == 1 && bean.jumpToLink == 1) {
                    logPageUrl(bean.jumpPageUrl)
                }
            }
        }

        /**
         * 根据弹窗配置打开匹配动画
         * @param condition () -> Boolean 是否打开动画
         */
        suspend fun handleDialogsBean(dialogsBean: DialogsParentBean?, condition: () -> Boolean = { true }) {
            // A null bean fails both comparisons, so nothing happens. For unImproveLink 1,
            // condition is not consulted. The count is random in 91010..99888 (until excludes the
            // upper bound), and -100 marks the launch as not-improved for initView.
            if (dialogsBean?.unImproveLink == 1) {
                withContext(Dispatchers.Main) {
                    // With no top activity, nothing is started.
                    ActivityUtils.getTopActivity()?.let {
                        val intent = Intent(it, JobMatchAnimateActivity::class.java)
                        intent.putExtra(
                            "ADD_WORK_NUMBER",
                            (91010 until 99889).random().toString()
                        )
                        intent.putExtra("CHANNEL_LAUNCH_TYPE", -100)   // 未完善信息
                        intent.putExtra("CHANNEL_LAUNCH_URL", dialogsBean.channelLaunchUrl)
                        it.startActivity(intent)
                    }
                }
                return
            } else if (dialogsBean?.unImproveLink == 0) {
                // Only the first popup of type PAY_ACCEPT_PAGE is used. Its addWorkNumber becomes
                // the caption count.
                val payAcceptBean = dialogsBean.popupList?.firstOrNull { popupBean ->
                    popupBean.popUpType == "PAY_ACCEPT_PAGE"
                }
                if (payAcceptBean != null) {
                    when (dialogsBean.channelLaunchType) {
                        // For these types, the animation starts only if condition() returns true.
                        // A null channelLaunchType matches none of the branches, so nothing is
                        // launched.
                        5, 6, 7, 8, 11, 12, 13, 14, 15, 16, 17, 18 -> {
                            if (condition()) {
                                withContext(Dispatchers.Main) {
                                    ActivityUtils.getTopActivity()?.let {
                                        val intent = Intent(it, JobMatchAnimateActivity::class.java)
                                        intent.putExtra("ADD_WORK_NUMBER", payAcceptBean.addWorkNumber.toString())
                                        intent.putExtra("CHANNEL_LAUNCH_TYPE", dialogsBean.channelLaunchType ?: 5)
                                        intent.putExtra("CHANNEL_LAUNCH_URL", dialogsBean.channelLaunchUrl)
                                        it.startActivity(intent)
                                    }
                                }
                            }
                        }

                        // Types 9 and 10 skip the animation and may open the landing page straight
                        // away. Any other type, for example 1, does nothing.
                        9, 10 -> {
                            checkPayAcceptLink()
                        }
                    }
                } else if (dialogsBean.channelLaunchType in listOf(9, 10)) {
                    // Even without a pay-accept popup, types 9 and 10 still query the link.
                    checkPayAcceptLink()
                }
            }
        }

        /**
         * A null or empty path is ignored. The web view is opened on the main dispatcher.
         */
        suspend fun logPageUrl(path: String?) {
            if (path.isNullOrEmpty()) {
                return
            }
            withContext(Dispatchers.Main) {
                CommonUtils.openWebView("", path)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        CommonUtils.postLiveEvent("payFlowStatus", PayFlowStatus.Start)
        BarUtils.setStatusBarLightMode(this, false)
        // The flag is read before the write below, so it reflects earlier launches. On a first
        // launch of type 5 it reads false and routes to JobMatchActivity. On later launches it
        // reads true and routes to JobMatchZeroBuyActivity.
        val hasPayLink = KvStore.getBoolean(StorageKeys.getPayLinkKey(), false)

        // These defaults apply when the extras are absent: caption count "93525" and launch type
        // 5.
        val addWorkNumber = intent?.getStringExtra("ADD_WORK_NUMBER") ?: "93525"
        val channelLaunchType = intent?.getIntExtra("CHANNEL_LAUNCH_TYPE", 5) ?: 5
        val channelLaunchUrl = intent?.getStringExtra("CHANNEL_LAUNCH_URL")
        // 存入本地
        if (channelLaunchType != -100) {
            // Launches of type -100 leave the flag untouched, so they do not move later launches
            // onto the zero-buy route.
            KvStore.putBoolean(StorageKeys.getPayLinkKey(), true)
        }

        // The progress lambda runs on every draw, and progress stays at 1f after the end. Without
        // this guard, the target would be started and finish() called on every later frame.
        var navigated = false

        fun navigateByLaunchType(progress: Float) {
            if (progress == 1f && !navigated) {
                navigated = true
                // Branch order matters. A stored pay link wins over every launch type, -100
                // included.
                when {
                    hasPayLink -> startActivity(android.content.Intent(this, JobMatchZeroBuyActivity::class.java).apply {
                        putExtra("CHANNEL_LAUNCH_TYPE", channelLaunchType)
                    })

                    channelLaunchType == -100 -> {
                        // An empty or missing URL falls back to the built-in no-identity landing
                        // path. Otherwise the given URL gets the launch type as a query parameter.
                        if (channelLaunchUrl.isNullOrEmpty()) {
                            CommonUtils.openWebView("", "fullscreen/customBack/noIdentityLandingPage?channelLaunchType=$channelLaunchType")
                        } else {
                            CommonUtils.openWebView("", "$channelLaunchUrl?channelLaunchType=$channelLaunchType")
                        }
                    }

                    else -> when (channelLaunchType) {
                        // Types with no branch here, such as 9 or 10, and type 18 without a URL,
                        // open nothing and only finish.
                        5, 14 -> startActivity(android.content.Intent(this, JobMatchActivity::class.java).apply {
                            putExtra("CHANNEL_LAUNCH_TYPE", channelLaunchType)
                        })

                        6 -> startActivity(android.content.Intent(this, JobMatchWxGreenActivity::class.java).apply {
                            putExtra("CHANNEL_LAUNCH_TYPE", channelLaunchType)
                        })

                        8, 15 -> startActivity(android.content.Intent(this, JobMatchZeroBuyActivity::class.java).apply {
                            putExtra("CHANNEL_LAUNCH_TYPE", channelLaunchType)
                        })

                        7, 11, 12, 13 -> startActivity(android.content.Intent(this, JobMatchWxRedActivity::class.java).apply {
                            putExtra("CHANNEL_LAUNCH_TYPE", channelLaunchType)
                        })

                        16 -> CommonUtils.openWebView("", "fullscreen/customBack/workerPayLandingPage?channelLaunchType=$channelLaunchType")

                        17 -> CommonUtils.openWebView("", "fullscreen/customBack/driverPayLandingPage?channelLaunchType=$channelLaunchType")

                        18 -> if (!channelLaunchUrl.isNullOrEmpty()) {
                            CommonUtils.openWebView("", "$channelLaunchUrl?channelLaunchType=$channelLaunchType")
                        }
                    }
                }
                // Runs after every branch, so this screen leaves the back stack once the animation
                // ends.
                finish()
            }
        }

        setContent {
            // The composition and its images load from assets under job_mate_animate. progress is
            // then animated once from 0 to 1.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.Asset("job_mate_animate/data.json"),
                imageAssetsFolder = "job_mate_animate/images"
            )
            val progress by animateLottieCompositionAsState(
                composition = composition
            )
            // Progress is supplied as a lambda. Each read also checks for the end of the
            // animation, which is what triggers navigation.
            LottieAnimation(
                composition = composition,
                progress = {
                    navigateByLaunchType(progress)
                    progress
                },
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black),
                contentScale = ContentScale.FillBounds
            )
            // Declared after the animation, so the caption is drawn on top of it.
            Text(
                text = "今日上新${addWorkNumber}条信息",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 100.dp),
                color = Color.White,
                fontSize = 27.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    shadow = Shadow(
                        color = ThemeColors.shadowColor(),
                        offset = Offset(0f, 0f),
                        blurRadius = 15f
                    )
                )
            )
        }

        // 拦截返回键
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // The callback is enabled and empty, so back presses are swallowed until finish()
            // runs.
            override fun handleOnBackPressed() {
                // do nothing
            }
        })

        // Reports this page view with its page code.
        BuryTracker.reportPage("10416")
    }

}
