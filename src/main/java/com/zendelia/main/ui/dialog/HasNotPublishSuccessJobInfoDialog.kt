/*
 * A two-button confirm dialog that asks the user to go and publish unfinished information, with
 * tracking attached to each step. initView reports the page and a recharge page-show event, and
 * markResumed pushes a retention scene. Cancel pops that scene and reports the button. Confirm
 * reports the button and navigates to the release route with the cache flag set.
 */
package com.zendelia.main.ui.dialog

import android.app.Activity

import app.common.buildPostcard
import app.core.BuryTracker
import app.core.CallTarget
import app.core.RechargeTracker
import app.core.RetentionType

class HasNotPublishSuccessJobInfoDialog(private val activity: Activity) : ConfirmDialog(
    title = "温馨提示",
    content = "检测到您还有信息未成功发布\n是否前往发布",
    cancelText = "关闭",
    confirmText = "立即发布",
    cancelWeight = 1f,
    confirmWeight = 1f,
    cancelCallback = {
        onCancelClick(activity)
    },
    confirmCallback = {
        onPublishClick()
    }
) {
    override fun initView() {
        super.initView()
        BuryTracker.reportPage("152006")
        RechargeTracker.reportPageShowByCode(
            activity,
            CallTarget.RECRUIT_INFO_NOT_FULL_DIALOG,
            true
        )
    }

    override fun markResumed() {
        super.markResumed()
        RechargeTracker.pushSceneByCode(activity, RetentionType.FIND_WORKER_ANY_DIALOG, true)
    }

    companion object {

        private fun onCancelClick(activity: Activity) {
            // On the shown paths the scene pushed in markResumed is popped here, only when cancel
            // is chosen.
            RechargeTracker.popScene(activity)
            BuryTracker.reportButton("WORKER_PAGE_HAS_NOT_PUBLISH_JOB_DIALOG_CANCEL_CLICK")
        }

        private fun onPublishClick() {
            BuryTracker.reportButton("WORKER_PAGE_HAS_NOT_PUBLISH_JOB_DIALOG_PUBLISH_CLICK")
            buildPostcard("/main/release_recruitment")
                .withBoolean("canReadCacheWorkerType", true)
                .navigation()
        }
    }
}
