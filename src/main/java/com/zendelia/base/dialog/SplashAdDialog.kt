/*
 * Shows a full-screen, non-cancelable dialog that hosts a splash ad and then either closes or
 * hands off to an ad feedback dialog. onBindData reads the pending ad from the shared SplashAdVm,
 * writes this dialog's tag into tagLiveData and passes the splash container to
 * AdUtils.showSplashAd. When a newer dialog writes its own tag, older ones see the change and
 * dismiss themselves. Every close path ends in dismissAd, which records the display time, removes
 * the activity's PlaceholdingView and dismisses with state loss allowed.
 */
package com.zendelia.base.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.children
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.api.ILoginData
import com.zendelia.base.ktx.observeForeverUntilDestroy
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogSplashAdsBinding
import com.zendelia.base.utils.AdUtils
import locator.hashtable
import app.common.setDebouncedClickListener
import locator.ServiceLocator
import app.storage.KvStore
import app.storage.StorageKeys
import viewmodel.DefaultViewModelOwner

class SplashAdDialog : BaseDialog<DialogSplashAdsBinding>() {
    // 与生命周期回调共用同一个 ViewModelStore 中的实例
    private val vm: SplashAdVm by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        synchronized(SplashAdVm::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(SplashAdVm::class, DefaultViewModelOwner, { factory }).value
        }
    }

    override fun createBinding(): DialogSplashAdsBinding =
        DialogSplashAdsBinding.inflate(layoutInflater)

    override fun onBindData() {
        super.onBindData()
        // Skipping clears the pending ad and is treated as a successful showing for the feedback
        // check.
        binding.adSkip.setDebouncedClickListener {
            vm.clearAdValue()
            checkAndShowFeedback(true)
        }
        // With no ad bean in the pair there is nothing to render, so the dialog closes at once.
        if (vm.adLiveData.value?.second == null) {
            dismissAd()
            return
        }
        val fragmentActivity = activity
        // Unlike the other exits, this returns without calling dismissAd.
        if (fragmentActivity == null || fragmentActivity.isFinishing || fragmentActivity.isDestroyed) {
            return
        }
        // Writing this tag marks the dialog as the current one; any earlier dialog observing
        // tagLiveData sees a different tag and dismisses itself.
        vm.tagLiveData.value = fragmentTag
        AdUtils.showSplashAd(
            fragmentActivity,
            viewLifecycleOwner,
            getLifecycleState(),
            vm.adLiveData.value?.second,
            { callback ->
                val times = KvStore.getInt(StorageKeys.getNumberScreenLaunchesKeyValue(), 0) + 1
                // This counter is compared with AppConfig.maxShowCount in SplashCallbacks, so a
                // stored 2 becomes 3 each time an ad renders.
                KvStore.putInt(StorageKeys.getNumberScreenLaunchesKeyValue(), times)
                val container = binding.splashContainer
                callback.invoke(container)
                // The root stays hidden until the ad has been given its container.
                binding.rootView.visibility = View.VISIBLE
            },
            { success ->
                vm.clearAdValue()
                //判断是否是顶层窗口
                val tag = vm.tagLiveData.value
                // Only the dialog whose tag is still current goes on to the feedback check; a
                // replaced dialog just closes.
                if (tag != fragmentTag) {
                    dismissAd()
                } else {
                    checkAndShowFeedback(success)
                }
            })
        // Covers tags written after this point, while the view lifecycle lasts.
        vm.tagLiveData.observeForeverUntilDestroy(viewLifecycleOwner) { tag ->
            if (tag != fragmentTag) {
                dismissAd()
            }
        }
    }

    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeightOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * 关闭广告
     */
    fun dismissAd() {
        // SplashCallbacks measures the gap from this timestamp against AppConfig.sessionStart
        // before showing another ad.
        KvStore.putLong(StorageKeys.getLastDisplayTimeKeyValue(), System.currentTimeMillis())
        removePlaceholder()
        // Exceptions from clearing the container or dismissing are swallowed, so callers continue
        // either way.
        try {
            binding.splashContainer.removeAllViews()
            dismissAllowingStateLoss()
        } catch (_: Exception) {
        }
    }

    fun isFullScreen(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.base_dialog_dim_dis_enabled_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //设置对话框背景图透明度 取消背景暗阴影
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // 去掉标题栏
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // 添加较高版本状态栏兼容代码
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog?.window?.apply {
                // Lets content draw under the status bar, with dark status bar icons.
                val option =
                    (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                decorView.systemUiVisibility = option
                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
        }

        // 设置全屏属性
        dialog?.window?.apply {
            attributes?.apply {
                windowAnimations = 0
                height = ViewGroup.LayoutParams.MATCH_PARENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // On Android P and later, content also extends into the display cutout area.
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
                // The modified attributes are assigned back to the window so that they take
                // effect.
                dialog?.window?.attributes = this
            }
        }
        // 去掉内边距
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    /**
     * 移除占位符
     */
    fun removePlaceholder() {
        val container = activity?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
            ?: return
        // Only the first PlaceholdingView found is removed.
        val child = container.children.firstOrNull { it is PlaceholdingView }
        if (child != null) {
            container.removeView(child)
        }
    }

    @Synchronized
    private fun checkAndShowFeedback(isSuccess: Boolean) {
        // For example, a failed ad, a logged-out user or a pair whose first flag is true all close
        // the dialog without showing feedback.
        if (isLogin().not() || isSuccess.not() || vm.adLiveData.value?.first == true) {
            dismissAd()
            return
        }
        val fragmentActivity = activity
        if (fragmentActivity == null || fragmentActivity.isFinishing || fragmentActivity.isDestroyed) {
            dismissAd()
            return
        }
        val fragment = AdFeedbackDialog {
            dismissAd()
        }
        // Feedback is shown only while the stored flag is false and the count is below 2; a count
        // of 1 shows it, and a count of 2 closes the dialog. The feedback dialog's callback then
        // closes this one.
        val hasShowAdFeedbackDialogTimes = KvStore.getInt(StorageKeys.getShowAdFeedbackDialogTimesKey(), 0)
        val hasShowAdFeedbackDialog = KvStore.getBoolean(StorageKeys.getHasShowAdFeedbackDialogKey(), false)
        //没有显示过 并且显示次数小于2次
        if (hasShowAdFeedbackDialog.not() && hasShowAdFeedbackDialogTimes < 2) {
            fragment.show(fragmentActivity.supportFragmentManager)
        } else {
            dismissAd()
        }
    }

    /**
     * Checks the hashtable cache before the ServiceLocator and stores the result. A service that
     * isn't an ILoginData yields null, and isLogin then returns false.
     */
    private val loginData: ILoginData? by lazy {
        // 先查缓存，没有再从服务定位器获取并缓存
        var service = hashtable()[ILoginData::class.java]
        if (service == null) {
            service = ServiceLocator.getInstance().get(ILoginData::class.java)
            hashtable()[ILoginData::class.java] = service
        }
        service as? ILoginData
    }

    fun isLogin(): Boolean {
        return loginData?.isLogin() == true
    }
}
