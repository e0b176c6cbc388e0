package com.zendelia.main.ui.activity

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.PriorityDialogManager
import com.zendelia.main.R
import com.zendelia.main.ui.dialog.ConfirmDialog
import com.zendelia.main.ui.dialog.SubscribeGuideAnimaDialog
import com.zendelia.main.ui.dialog.SubscribeJobVipDialog
import app.storage.KvStore
import app.storage.StorageKeys
import app.core.BuryTracker
import app.core.CallTarget
import app.core.RechargeTracker
import app.core.RetentionType

@Route(path = "/main/subscribe_Job")
class SubscribeJobActivity : BaseActivityCompose() {


    private var status = 0 // 体验中动画的计数

    fun showSubscribeGuideIfNeeded() {
        // The flag is set before showing, so the guide appears at most once even if showing fails.
        if (!KvStore.getBoolean(StorageKeys.showSubscribeJobGuideDialogKey, false)) {
            KvStore.putBoolean(StorageKeys.showSubscribeJobGuideDialogKey, true)
            val dialog = SubscribeGuideAnimaDialog()
            dialog.showDialog(
                supportFragmentManager,
                5,
                9999
            )
        }
    }

    private var animating = false
    private val handler = Handler(Looper.getMainLooper())

    fun startTrialAnimation(tvJob: TextView) {
        animating = true
        status = 0

        val runnable = object : Runnable {
            override fun run() {
                // This flag ends the loop even if a pending post is still queued when stopping.
                if (!animating){
                    return
                }
                // The dot count cycles from 0 to maxCount; every count above 2 shows three dots,
                // and each string is padded to three characters so the label width stays fixed.
                val dots = (status % (maxCount + 1)).let { dotCount ->
                    when (dotCount) {
                        0 -> "   "
                        1 -> ".  "
                        2 -> ".. "
                        else -> "..."
                    }
                }

                tvJob.text = "体验中" + dots
                status++

                handler.postDelayed(this, 500)
            }
        }

        handler.post(runnable)
    }

    fun stopTrialAnimation() {
        animating = false
        // The null token clears every callback and message on this handler, not only the
        // animation.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopTrialAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Priority 5 matches the value passed to the guide dialog; keep these in sync.
        PriorityDialogManager.acquirePriority(5)
        RechargeTracker.trackRetention(this, RetentionType.SUBSCRIBE)
    }

    override fun onStop() {
        super.onStop()
        PriorityDialogManager.releasePriority(5)
    }

    fun handleSmsSwitchClick() {
        // VIP users may toggle SMS freely; others may only switch it off, and switching it on
        // shows the VIP dialog.
        if (vm.detailData().value?.vipFlag == true) {
            vm.switchSms()
        } else {
            if (vm.detailData().value?.smsSwitch == 1) {
                vm.switchSms()
            } else {
                BuryTracker.trackEvent("151005")
                RechargeTracker.trackCall(this@SubscribeJobActivity, CallTarget.SUBSCRIBE_ADD_MSG_TIP_DIALOG)
                SubscribeJobVipDialog(R.drawable.subscribe_job_vip_dialog_sms_bg){ onSmsVipPopClick() }.display(supportFragmentManager)
            }
        }
    }

    fun handleSubscribeSwitchClick() {
        if (vm.detailData().value?.subscribeSwitch == 1) {
            ConfirmDialog(
                "温馨提示",
                "关闭后将无法收到最新工作通知"
            ) {
                disableSubscribe()
            }.display(supportFragmentManager)
        } else {
            // Missing detail data counts as empty and also raises the condition event.
            if (vm.detailData().value?.workTypeList.isNullOrEmpty() || vm.detailData().value?.areaList.isNullOrEmpty()) {
                vm.conditionEmptyEvent().postValue(Unit)
            } else {
                vm.switchSubscribe(true)
            }
        }
    }

}
