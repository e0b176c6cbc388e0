package com.zendelia.user.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.fragment.app.viewModels
import clicks.onSingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeButton
import com.zendelia.api.worker.IWorkerView
import com.zendelia.base.api.IMain
import com.zendelia.base.api.IWebView
import com.zendelia.base.bean.AdvertWindowBean
import com.zendelia.base.bean.JobDetail
import com.zendelia.base.bean.UserInfoBean
import com.zendelia.base.bean.UserSimpleRightsMsgBean
import com.zendelia.base.dialog.AppServiceUpgradeDialog
import com.zendelia.base.ui.BaseFragmentCompose
import com.zendelia.base.utils.AdUtils
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.vm.ZeroBuyEnterVM
import com.zendelia.user.R
import app.common.buildPostcard
import locator.getHashtable
import app.common.rpxToPxFloat
import config.AppConfig
import app.core.BuryTracker
import app.core.RechargeTracker
import app.core.RetentionType
import app.dialog.PriorityType
import locator.ServiceLocator

@Route(path = "/user/mine_center")
class MineFragment : BaseFragmentCompose() {
    private val zeroBuyEnterVm: ZeroBuyEnterVM by viewModels()

    private fun onStartWorkClick() {
        // The guide flag is cleared before the tab switch, so it isn't shown again on return.
        mineViewModel.setShowHomeGuide(false)
        // Switch the main screen back to its first tab
        CommonUtils.postEvent("changeHomeIndex", 0)
    }

    private fun onWorkerCardTipClose() {
        mineViewModel.setShowWorkerCardTip(false)
    }

    /**
     * This is identical to windowGridItems. Both render each entry through gridItemView.
     */
    private fun LazyGridScope.bannerGridItems(list: List<AdvertWindowBean>) {
        items(list) { item ->
            gridItemView(item)
        }
    }

    private fun onWorkerCardTipClick() {
        mineViewModel.setShowWorkerCardTip(false)
        // The tip is hidden before these checks, so it closes even when identity info or the
        // worker card is missing and nothing opens.
        val value = mineViewModel.identityInfo().value
        if (value != null) {
            val workerCard = value.workerCard
            if (workerCard != null) {
                // Services are cached after their first lookup
                var service = getHashtable()[IWorkerView::class.java]
                if (service == null) {
                    service = ServiceLocator.getInstance().getService(IWorkerView::class.java)
                    getHashtable()[IWorkerView::class.java] = service
                }
                // The safe cast means a missing or mismatched service makes this a no-op instead
                // of throwing.
                val workerView = service as? IWorkerView
                workerView?.openWorkerCard(workerCard.workerVisitingCardBaseId.toString(), -1)
            }
        }
    }

    private fun openWebView(title: String?, path: String?) {
        var service = getHashtable()[IWebView::class.java]
        if (service == null) {
            service = ServiceLocator.getInstance().getService(IWebView::class.java)
            getHashtable()[IWebView::class.java] = service
        }
        val webView = service as? IWebView
        // Null title or path is passed on as an empty string, so openWeb never receives null.
        webView?.openWeb(title ?: "", path ?: "")
    }

    private fun onIdentityClick(identitySelected: Boolean) {
        if (identitySelected) {
            BuryTracker.onEvent("MYPAGE_SWITCH_IDENTITY_CLICK")
            var service = getHashtable()[IMain::class.java]
            if (service == null) {
                service = ServiceLocator.getInstance().getService(IMain::class.java)
                getHashtable()[IMain::class.java] = service
            }
            val main = service as? IMain
            // A null current role is sent as -1. The dialog goes through the priority queue, not
            // shown directly.
            main?.createSwitchIdentityDialog()?.showWithPriority(
                childFragmentManager,
                userStateVm.currentRole().value ?: -1,
                PriorityType.SELECTED_IDENTITY.priority
            )
        } else {
            BuryTracker.onEvent("MYPAGE_SELECT_IDENTITY_CLICK")
            var service = getHashtable()[IMain::class.java]
            if (service == null) {
                service = ServiceLocator.getInstance().getService(IMain::class.java)
                getHashtable()[IMain::class.java] = service
            }
            val main = service as? IMain
            // With no identity chosen yet, the picked role is handed to
            // userStateVm.selectIdentity.
            main?.createSelectIdentityDialog { role ->
                userStateVm.selectIdentity(role)
            }?.showDialog(childFragmentManager)
        }
    }

    private fun LazyGridScope.windowGridItems(list: List<AdvertWindowBean>) {
        items(list) { item ->
            gridItemView(item)
        }
    }

    private fun showServiceUpgradeDialog() {
        AppServiceUpgradeDialog().showDialog(childFragmentManager)
    }

    // Grey full ring with a gradient arc on top, both starting at 12 o'clock
    private fun DrawScope.drawProgressArc(sweepAngle: Float) {
        drawArc(
            color = Color(0xFFF7F7F7),
            startAngle = 270f,
            sweepAngle = 360f,
            useCenter = false,
            style = Stroke(width = rpxToPxFloat(6), cap = StrokeCap.Round)
        )
        drawArc(
            brush = Brush.linearGradient(listOf(Color(0xFF3AE7CB), Color(0xFF1BCB9B))),
            startAngle = 270f,
            sweepAngle = sweepAngle,
            useCenter = false,
            style = Stroke(width = rpxToPxFloat(6), cap = StrokeCap.Round)
        )
    }

    private fun onStartWorkBeansClick() {
        BuryTracker.onEvent("MYPAGE_START_WORK_BEANS_CLICK")
        buildPostcard("/pay/charge_beans").navigation()
    }

    private fun onRedEnvelopeBalanceClick() {
        BuryTracker.onEvent("MYPAGE_RED_ENVELOPE_BALANCE_CLICK")
        openWebView("\u63d0\u73b0", "customBack/activity/rebate/takeAway")
    }

    private fun onContactRecordClick() {
        BuryTracker.onEvent("MYPAGE_CONTACT_RECORD_CLICK")
        // The current side flag travels as a query parameter, so the page can render for that
        // side.
        openWebView("\u8054\u7cfb\u8bb0\u5f55", "mine/record?isBSide=" + AppConfig.isBSide())
    }

    private fun onAdvertClick(bean: AdvertWindowBean) {
        handleAdvertClick(bean)
    }

    private fun createJobVipView(bean: UserInfoBean?, ctx: Context): View {
        // It is inflated without a parent, so root layout params are not applied. The caller
        // decides where the view is attached.
        val view = LayoutInflater.from(ctx).inflate(R.layout.layout_job_vip, null, false)
        val contactsText = view.findViewById<TextView>(R.id.tv_number_contacts)
        val gotoVipLayout = view.findViewById<ShapeLinearLayout>(R.id.sll_goto_vip)
        // A null bean shows the count as 0/0.
        contactsText.text =
            "\u8054\u7cfb\u6b21\u6570\uff1a${bean?.residueMemberCount ?: 0}/${bean?.totalMemberCount ?: 0}"
        gotoVipLayout.onSingleClick {
            // The retention source is recorded before navigating to the VIP center.
            RechargeTracker.record(activity, RetentionType.MINE_WORKER_VIP)
            buildPostcard("/user/vip_center_vip").navigation()
        }
        return view
    }

    /**
     * A null jobDetail means there is nothing to manage yet, so this opens the publish flow.
     * Otherwise it opens the existing list. The events match onPublishJobClick and
     * onMyJobRecruitmentClick.
     */
    private fun onJobRecruitmentClick(jobDetail: JobDetail?) {
        if (jobDetail == null) {
            BuryTracker.onEvent("MYPAGE_PUBLISH_JOB_RECRUITMENT_CLICK")
            buildPostcard("/main/release_recruitment").navigation()
        } else {
            BuryTracker.onEvent("MYPAGE_MY_JOB_RECRUITMENT_CLICK")
            openWebView("\u6211\u7684\u62db\u5de5", "worker")
        }
    }

    /**
     * Only the contact count is refreshed. The upgrade click listener stays as set in
     * createJobVipView.
     */
    private fun updateJobVipView(bean: UserInfoBean?, view: View) {
        val contactsText = view.findViewById<TextView>(R.id.tv_number_contacts)
        contactsText.text =
            "\u8054\u7cfb\u6b21\u6570\uff1a${bean?.residueMemberCount ?: 0}/${bean?.totalMemberCount ?: 0}"
    }

    private fun onPublishJobClick() {
        BuryTracker.onEvent("MYPAGE_PUBLISH_JOB_RECRUITMENT_CLICK")
        buildPostcard("/main/release_recruitment").navigation()
    }

    private fun createJobNoVipView(
        contactCount: Int,
        rightsState: State<UserSimpleRightsMsgBean?>,
        ctx: Context
    ): View {
        val view = LayoutInflater.from(ctx).inflate(R.layout.layout_job_no_vip, null, false)
        val gotoVipButton = view.findViewById<ShapeButton>(R.id.sbt_goto_vip)
        val playVideoIcon = view.findViewById<ImageView>(R.id.iv_play_video)
        val playVideoText = view.findViewById<TextView>(R.id.tv_play_video_text)
        view.findViewById<TextView>(R.id.tv_number_contacts).text =
            "\u975e\u4f1a\u5458\u8054\u7cfb\u6b21\u6570\uff1a$contactCount"
        if (rightsState.value?.canWatchGetCount == true) {
            playVideoIcon.visibility = View.VISIBLE
            playVideoText.text = "\u770b\u89c6\u9891\u9886\u6b21\u6570"
        } else {
            playVideoIcon.visibility = View.GONE
            playVideoText.text = "\u83b7\u53d6\u66f4\u591a\u6b21\u6570"
        }
        gotoVipButton.onSingleClick {
            RechargeTracker.record(activity, RetentionType.MINE_WORKER_VIP)
            buildPostcard("/user/vip_center").navigation()
        }
        playVideoIcon.onSingleClick {
            // This reads rightsState at click time, not when the view was built. The action
            // therefore follows the current rights even if the label was set from an older value.
            if (rightsState.value?.canWatchGetCount == true) {
                AdUtils.showRewardVideo(activity, 100011, 5)
                BuryTracker.onEvent("MY_PAGE_CONTACT_WINDOW_WATCH_AD_CLICK")
            } else if (rightsState.value?.memberFlag == true) {
                buildPostcard("/pay/charge_beans").navigation()
            } else {
                buildPostcard("/user/vip_center").navigation()
                BuryTracker.onEvent("MY_PAGE_CONTACT_WINDOW_PAY_CLICK")
            }
        }
        playVideoText.onSingleClick {
            // This is the same branching as the icon's listener. Keep both in step.
            if (rightsState.value?.canWatchGetCount == true) {
                AdUtils.showRewardVideo(activity, 100011, 5)
                BuryTracker.onEvent("MY_PAGE_CONTACT_WINDOW_WATCH_AD_CLICK")
            } else if (rightsState.value?.memberFlag == true) {
                buildPostcard("/pay/charge_beans").navigation()
            } else {
                buildPostcard("/user/vip_center").navigation()
                BuryTracker.onEvent("MY_PAGE_CONTACT_WINDOW_PAY_CLICK")
            }
        }
        return view
    }

    private fun onMyJobRecruitmentClick() {
        BuryTracker.onEvent("MYPAGE_MY_JOB_RECRUITMENT_CLICK")
        openWebView("\u6211\u7684\u62db\u5de5", "worker")
    }

    private fun onTopJobRecruitmentClick() {
        BuryTracker.onEvent("MYPAGE_TOP_JOB_RECRUITMENT_CLICK")
        openWebView("\u6211\u7684\u62db\u5de5", "worker")
    }

    private fun updateJobNoVipView(
        contactCount: Int,
        rightsState: State<UserSimpleRightsMsgBean?>,
        view: View
    ) {
        // This repeats the label and visibility logic of createJobNoVipView for an existing view.
        // Listeners are not re-attached here, because the ones set at creation already read
        // rightsState when clicked.
        val playVideoIcon = view.findViewById<ImageView>(R.id.iv_play_video)
        val playVideoText = view.findViewById<TextView>(R.id.tv_play_video_text)
        view.findViewById<TextView>(R.id.tv_number_contacts).text =
            "\u975e\u4f1a\u5458\u8054\u7cfb\u6b21\u6570\uff1a$contactCount"
        if (rightsState.value?.canWatchGetCount == true) {
            playVideoIcon.visibility = View.VISIBLE
            playVideoText.text = "\u770b\u89c6\u9891\u9886\u6b21\u6570"
        } else {
            playVideoIcon.visibility = View.GONE
            playVideoText.text = "\u83b7\u53d6\u66f4\u591a\u6b21\u6570"
        }
    }

    private fun showSelectIdentityDialog() {
        var service = getHashtable()[IMain::class.java]
        if (service == null) {
            service = ServiceLocator.getInstance().getService(IMain::class.java)
            getHashtable()[IMain::class.java] = service
        }
        val main = service as? IMain
        // Unlike onIdentityClick, the picked role here is routed through updateUserState.
        main?.createSelectIdentityDialog { role ->
            updateUserState(role)
        }?.showDialog(childFragmentManager)
    }
}
