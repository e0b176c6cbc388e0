package com.zendelia.main.ui.activity

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.b0_2
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.AdUtils
import com.zendelia.main.ui.MainActivity
import com.zendelia.main.ui.dialog.DailyLastSignSuccessDialog
import com.zendelia.main.ui.dialog.SignTipVM
import app.dialog.LoadingDialog2
import app.ui.workerdialog.CalendarReminder
import toast.ToastUtils2
import app.core.BuryTracker

@Route(path = "/main/zero_buy_vip_sign_detail")
class ZeroBuyVipSignDetailActivity : BaseActivityCompose() {
    companion object {
        @JvmStatic
        fun startSignIn(activity: ZeroBuyVipSignDetailActivity, state: Int, delayFlag: Boolean) {
            // Does nothing when delayFlag is false; otherwise the loading dialog is shown before
            // the request and dismissed by onSignResult.
            if (delayFlag) {
                activity.binding.show()
                activity.viewModel.signIn(state) { success, isLastDay ->
                    onSignResult(activity, success, isLastDay)
                }
            }
        }

        @JvmStatic
        fun onSignResult(activity: ZeroBuyVipSignDetailActivity, success: Boolean, isLastDay: Boolean) {
            // On success the dialog is told whether this was the last day, so it can show the
            // matching message.
            activity.run {
                binding.dismiss()
                if (success) {
                    ToastUtils2.show("签到成功")
                    DailyLastSignSuccessDialog(isLastDay).showDialog(supportFragmentManager)
                } else {
                    ToastUtils2.show("签到失败")
                }
            }
        }

        @JvmStatic
        fun onSignCompleted(activity: ZeroBuyVipSignDetailActivity, success: Boolean, isLastDay: Boolean) {
            activity.run {
                binding.dismiss()
                if (success) {
                    ToastUtils2.show("签到成功")
                    DailyLastSignSuccessDialog(isLastDay).showDialog(supportFragmentManager)
                } else {
                    ToastUtils2.show("签到失败")
                }
            }
        }

        @JvmStatic
        fun checkNotificationPermission(activity: ZeroBuyVipSignDetailActivity) {
            // The reminder is only added once calendar permission is granted.
            CalendarReminder.requestCalendarPermission(activity) {
                enableSignReminder(activity)
            }
        }

        @JvmStatic
        fun enableSignReminder(activity: ZeroBuyVipSignDetailActivity) {
            activity.run {
                // Old reminders are removed first so repeated enabling does not stack duplicate
                // calendar entries.
                CalendarReminder.removeOldReminders(activity)
                // tipState holds whether adding the reminder worked, so the toast below reflects
                // the same value.
                signTipViewModel.tipState.value = CalendarReminder.addCalendarReminder(activity)
                if (!signTipViewModel.tipState.value) {
                    ToastUtils2.show("开启失败")
                } else {
                    ToastUtils2.show("已开启签到提醒")
                }
            }
        }

        @JvmStatic
        fun onBackAction(activity: ZeroBuyVipSignDetailActivity) {
            activity.backOrOpenMain()
        }

        @JvmStatic
        fun onReSignatureCardClick(hasMoreEnabled: Boolean, activity: ZeroBuyVipSignDetailActivity) {
            // Clicks while hasMoreEnabled is false are ignored: no tracking event and no reward
            // ad.
            if (hasMoreEnabled) {
                BuryTracker.onEvent("RECEIVE_RE_SIGNATURE_CARD_CLICK")
                AdUtils.loadRewardAdvert(activity, 10026, 133)
            }
        }

        @JvmStatic
        fun onRedBagClick(hasMoreEnabled: Boolean, activity: ZeroBuyVipSignDetailActivity) {
            if (hasMoreEnabled) {
                BuryTracker.onEvent("RECEIVE_RED_BAG_CLICK")
                AdUtils.loadRewardAdvert(activity, 10025, 132)
            }
        }

        @JvmStatic
        fun createAdContainer(activity: ZeroBuyVipSignDetailActivity, context: Context): FrameLayout {
            // Always returns the one lazily built container, so every call shares the same
            // FrameLayout.
            return activity.container
        }

        @JvmStatic
        fun onAdContainerUpdated(frameLayout: FrameLayout) {
        }

        @JvmStatic
        fun createInfoFlowAd(activity: ZeroBuyVipSignDetailActivity): FrameLayout {
            val frameLayout = FrameLayout(activity)
            frameLayout.run {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            val context = frameLayout.context
            // The frame is returned empty right away and the ad is attached when it loads; a null
            // ad view leaves it empty.
            AdUtils.loadInfoFlowAdvert(context, 305, b0_2.a(322F)) { infoFlowAdvertView ->
                infoFlowAdvertView?.attachTo(frameLayout, activity.lifecycle)
            }
            return frameLayout
        }

        @JvmStatic
        fun onBackPressed(activity: ZeroBuyVipSignDetailActivity, addCallback: OnBackPressedCallback) {
            activity.backOrOpenMain()
        }

        @JvmStatic
        fun createLoadingDialog(activity: ZeroBuyVipSignDetailActivity): LoadingDialog2 {
            return LoadingDialog2(activity)
        }
    }

    val viewModel by viewModels<ZeroBuyVipSignDetailVM>()
    val signTipViewModel by viewModels<SignTipVM>()

    /**
     * One loading dialog per activity, created the first time it is used.
     */
    val binding by lazy {
        createLoadingDialog(this)
    }

    val container by lazy {
        createInfoFlowAd(this)
    }

    // Source 1 opens the main screen on tab "2" instead of just closing this page
    private fun backOrOpenMain() {
        // A null source also just finishes the page, the same as any source other than 1.
        viewModel.source?.let {
            if (it == 1) {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("index", "2")
                startActivity(intent)
            } else {
                finish()
            }
        } ?: finish()
    }
}
