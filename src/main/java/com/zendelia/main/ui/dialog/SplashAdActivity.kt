/*
 * Shows a splash ad described by a serialized AdvertCodeBean extra and finishes at once when that
 * extra is missing. AdUtils.showSplashAd receives two callbacks: one fills the ad container and
 * reveals the root view, the other reports whether the ad succeeded. Both that result and a skip
 * click go through showAdFeedback. It either finishes the activity or opens one feedback dialog,
 * and that dialog finishes the activity when it is done. Back presses are ignored, so these paths
 * are the only way out.
 */
package com.zendelia.main.ui.dialog

import android.view.View
import android.view.ViewGroup

import locator.getHashtable
import app.common.setDebouncedClickListener
import app.storage.KvStore
import app.storage.StorageKeys

import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.advert.AdvertCodeBean
import com.zendelia.base.api.ILoginData
import com.zendelia.base.dialog.AdFeedbackDialog
import com.zendelia.base.ui.BaseActivity
import com.zendelia.base.utils.AdUtils
import com.zendelia.main.databinding.DialogSplashAdBinding

import locator.ServiceLocator

@Route(path = "/main/splash_ad")
class SplashAdActivity : BaseActivity<DialogSplashAdBinding>() {

    private var advertBean: AdvertCodeBean? = null
    /**
     * Stays null until initView reads the extra; showAdFeedback only tests == true, so null counts
     * as not VIP.
     */
    private var isVip: Boolean? = null
    private var feedbackDialog: AdFeedbackDialog? = null

    //先从缓存中取，没有再获取服务并放入缓存
    private val loginData: ILoginData? by lazy {
        // Looks up the shared hashtable first, falls back to ServiceLocator and caches whatever it
        // returns; the safe cast gives null when the result is not an ILoginData.
        var service = getHashtable()[ILoginData::class.java]
        if (service == null) {
            service = ServiceLocator.getInstance().getService(ILoginData::class.java)
            getHashtable()[ILoginData::class.java] = service
        }
        service as? ILoginData
    }

    override fun createBinding(): DialogSplashAdBinding {
        return DialogSplashAdBinding.inflate(layoutInflater)
    }

    private fun isLoggedIn(): Boolean {
        return loginData?.isLogin() == true
    }

    private fun onSkipClick() {
        // A skip is passed on as a successful result, so skipping can still lead to the feedback
        // dialog.
        showAdFeedback(true)
    }

    private fun showSplashContainer(it: (ViewGroup) -> Unit) {
        val container = viewBinding.splashContainer
        it.invoke(container)
        // The root view is made visible only after the callback has filled the container.
        viewBinding.rootView.visibility = View.VISIBLE
    }

    private fun handleAdResult(success: Boolean) {
        // A late ad result for an activity that is already closing is dropped.
        if (isFinishing || isDestroyed) return
        showAdFeedback(success)
    }

    @Synchronized
    private fun showAdFeedback(success: Boolean) {
        if (!isLoggedIn() || !success || isVip == true) {
            finishActivity()
            return
        }
        val dialog = feedbackDialog
        // If a dialog is already added, a second trigger neither opens another nor finishes the
        // activity.
        if (dialog?.isAdded == true) {
            return
        }
        val kv = KvStore
        val keys = StorageKeys
        val count = kv.getInt(keys.getShowAdFeedbackDialogTimesKey(), 0)
        val shown = kv.getBoolean(keys.getHasShowAdFeedbackDialogKey(), false)
        // For example, a count of 1 with the flag false opens the dialog, while a count of 2 or a
        // true flag finishes at once.
        if (shown || count >= 2) {
            finish()
        } else {
            // The activity stays open while the dialog shows and finishes through this callback.
            val newDialog = AdFeedbackDialog { finishActivity() }
            feedbackDialog = newDialog
            newDialog.addOrShow(supportFragmentManager)
        }
    }

    private fun finishActivity() {
        finish()
    }

    override fun initView() {
        super.initView()
        viewBinding.adSkip.setDebouncedClickListener { onSkipClick() }
        val bean = intent?.getSerializableExtra("advertCodeBean") as? AdvertCodeBean
        this.advertBean = bean
        if (bean == null) {
            finish()
            return
        }
        this.isVip = intent?.getBooleanExtra("isVip", false) ?: false
        AdUtils.showSplashAd(
            this, this, lifecycleState, bean,
            onSuccess = ::showSplashContainer,
            finish = ::handleAdResult
        )
    }

    override fun onResume() {
        super.onResume()
        // Resuming plays no transition animation.
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        //防止退出
    }

    override fun onDestroy() {
        viewBinding.splashContainer.removeAllViews()
        super.onDestroy()
    }
}
