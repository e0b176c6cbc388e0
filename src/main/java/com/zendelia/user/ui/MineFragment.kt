package com.zendelia.user.ui

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.api.worker.IWorkerView
import com.zendelia.base.api.IMain
import com.zendelia.base.api.IPayView
import com.zendelia.base.bean.Version
import com.zendelia.base.bean.Worker
import com.zendelia.base.dialog.UpdateDialog
import com.zendelia.base.dialog.UpdateDialogForce
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.BaseFragmentCompose
import com.zendelia.base.vm.UserStateVM
import com.zendelia.base.vm.ZeroBuyEnterVM
import com.zendelia.user.ui.dialog.OpenBossVipEveryDayLeadDialog
import com.zendelia.user.ui.dialog.OpenVipEveryDayLeadDialog
import com.zendelia.user.viewmodel.MineViewModel
import app.storage.KvStore
import app.storage.StorageKeys
import app.common.buildPostcard
import app.common.routeServices
import config.AppConfig
import app.dialog.PriorityType
import app.util.PageEvent
import locator.ServiceLocator
import toast.showToast
import app.core.BuryTracker
import java.net.URLEncoder

@Route(path = "/user/mine_center")
class MineFragment : BaseFragmentCompose() {

    private var dialogShown = false

    /**
     * Built by its constructor, not through viewModels(), so each fragment instance owns its own
     * copy; the first access creates it.
     */
    private val userStateVmLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserStateVM() }

    private val mineViewModel: MineViewModel by viewModels()

    private val zeroBuyEnterVM: ZeroBuyEnterVM by activityViewModels()

    private fun onRoleSelected(role: Int) {
        userStateVm.switchRole(role)
    }

    private fun showUpdateDialog(version: Version) {
        // Only setUpdate == 1 selects the forced dialog; any other value gives the dismissible
        // one.
        val dialog: BaseDialog = if (version.setUpdate == 1) {
            UpdateDialogForce(version, true)
        } else {
            UpdateDialog(version, true)
        }
        dialog.setOnCloseListener { }
        dialog.showByPriority(
            childFragmentManager,
            userStateVm.currentTab.value ?: -1,
            PriorityType.VERSION_UPDATE.priority
        )
    }

    private fun onPayFinished() {
        mineViewModel.refreshAll()
    }

    private fun onEditInfoClick(worker: Worker) {
        BuryTracker.report("MYPAGE_MODIFY_INFO_CLICK")
        // A null result sends the user to the native info page; a name opens the web form for that
        // single job type instead.
        val jobTypeName = worker.exitOneSpecificJobTypeNeedFinish()
        if (jobTypeName == null) {
            buildPostcard("/main/self_worker_info").navigation()
            if (worker.exitSpecificJobType()) {
                BuryTracker.report("MYPAGE_MODIFY_INFO_SPECIAL_MORE_CLICK")
            }
        } else {
            BuryTracker.report("MYPAGE_MODIFY_INFO_SPECIAL_ONE_CLICK")
            openWebView(
                jobTypeName,
                "fullscreen/extraUserInfo?jobTypeName=${URLEncoder.encode(jobTypeName, "UTF-8")}&isEdit=1"
            )
        }
    }

    private fun onScrollToTopClick(worker: Worker) {
        BuryTracker.report("MYPAGE_SCROLL_TO_TOP_CLICK")
        // Routed services are cached after the first lookup
        var service = routeServices()[IWorkerView::class.java]
        if (service == null) {
            service = ServiceLocator.getInstance().navigation(IWorkerView::class.java)
            routeServices()[IWorkerView::class.java] = service
        }
        (service as? IWorkerView)?.updateStatus(worker.workerVisitingCardBaseId.toString(), -1)
    }

    private fun onRefreshClick() {
        BuryTracker.report("MYPAGE_REFRESH_CLICK")
        mineViewModel.showTopWorkerDialog(true)
    }

    private fun onWorkerCardClick(worker: Worker?) {
        if (worker == null) {
            BuryTracker.report("MYPAGE_PUBLISH_JOB_SEARCH_CLICK")
            buildPostcard("/main/release_worker_card").navigation()
        } else {
            BuryTracker.report("MYPAGE_MODIFY_INFO_CLICK")
            buildPostcard("/main/self_worker_info").navigation()
        }
    }

    private fun onPublishJobClick() {
        // Both events are reported, so this entry also counts toward the same publish event as
        // onWorkerCardClick with no worker.
        BuryTracker.report("MYPAGE_NO_PUBLISH_JOB_GO_PUBLISH_CLICK")
        BuryTracker.report("MYPAGE_PUBLISH_JOB_SEARCH_CLICK")
        buildPostcard("/main/release_worker_card").navigation()
    }

    private fun onUserInfoRetry() {
        mineViewModel.refreshUserInfo()
    }

    private fun onZeroBuyVipClick() {
        BuryTracker.report("ZERO_PAY_OPEN_LIVE_VIP_CLICK")
        buildPostcard("/main/zero_buy_vip").navigation()
    }

    private fun onRewardVideoResult(result: Any?) {
        // Only a result equal to the Int 100011 shows the toast, and never in audit mode; since
        // result is Any?, a Long or String with the same digits does not match.
        if (result == 100011 && !AppConfig.isAuditMode()) {
            showToast(
                "\u7531\u4e8e\u89c2\u770b\u65f6\u957f\u4e0d\u8db3\u6216\u7f51\u7edc\u95ee\u9898\u5bfc\u81f4\u89c2\u770b\u89c6\u9891\u5931\u8d25\uff0c\u672c\u6b21\u5956\u52b1\u65e0\u6548\uff0c\u91cd\u65b0\u89c2\u770b\u53ef\u83b7\u5f97\u5956\u52b1\u3002",
                0
            )
        }
    }

    private fun refreshOnStateChanged() {
        mineViewModel.refreshAll()
    }

    private fun onZeroBuySignDetailClick() {
        buildPostcard("/main/zero_buy_vip_sign_detail").navigation()
    }

    private fun refreshOnPageEvent() {
        mineViewModel.refreshAll()
    }

    @Composable
    private fun renderPurchase() {
        // Each state is checked on its own, so several of these dialogs can be requested in the
        // same composition.
        if (mineViewModel.topWorkerState) {
            var service = routeServices()[IMain::class.java]
            if (service == null) {
                service = ServiceLocator.getInstance().navigation(IMain::class.java)
                routeServices()[IMain::class.java] = service
            }
            val main = service as? IMain
            if (main != null) {
                val info = mineViewModel.identityLiveData.value
                // If the identity or its bean count is null, toString() passes the text "null".
                main.showComposeTipDialog(info?.refreshRecruitWorkBeanNum.toString(), {
                    mineViewModel.showTopWorkerDialog(false)
                }) {
                    mineViewModel.showTopWorkerDialog(false)
                    mineViewModel.identityLiveData.value?.workerCard?.let {
                        mineViewModel.refreshWorkerCard(it)
                    }
                }
            }
        }
        if (mineViewModel.otherWorkerState) {
            var service = routeServices()[IMain::class.java]
            if (service == null) {
                service = ServiceLocator.getInstance().navigation(IMain::class.java)
                routeServices()[IMain::class.java] = service
            }
            (service as? IMain)?.showComposeConfirmDialog({
                mineViewModel.showOtherWorkerDialog(false)
            }, {
                // The confirm dialog is closed before payment starts; a successful payment reloads
                // everything through onPayFinished.
                mineViewModel.showOtherWorkerDialog(false)
                var payService = routeServices()[IPayView::class.java]
                if (payService == null) {
                    payService = ServiceLocator.getInstance().navigation(IPayView::class.java)
                    routeServices()[IPayView::class.java] = payService
                }
                (payService as? IPayView)?.startPay(
                    this,
                    "\u5b8c\u6210",
                    { showToast("\u5145\u503c\u5931\u8d25") },
                    AppConfig.payScene(),
                    { onPayFinished() }
                )
            }, false, {
            })
        }
        if (mineViewModel.alertState) {
            var service = routeServices()[IMain::class.java]
            if (service == null) {
                service = ServiceLocator.getInstance().navigation(IMain::class.java)
                routeServices()[IMain::class.java] = service
            }
            (service as? IMain)?.showComposeAlert({
                mineViewModel.showAlert(false)
            }, {
                // Dismissing calls onAlertDismiss, not showAlert(false), so the two close paths
                // can act differently.
                mineViewModel.onAlertDismiss()
            })
        }
        if (mineViewModel.hasNewVersionState) {
            var service = routeServices()[IMain::class.java]
            if (service == null) {
                service = ServiceLocator.getInstance().navigation(IMain::class.java)
                routeServices()[IMain::class.java] = service
            }
            (service as? IMain)?.showComposeSheet({
                mineViewModel.triggerReload()
            }, {
                mineViewModel.showPaySheet()
            })
        }
    }

    private fun onTabChanged(tab: Int?) {
        // Refreshes only when the page is resumed, the tab value is 4 and no load is running, so
        // switching tabs does not stack requests.
        if (pageEvent.value == PageEvent.RESUME && tab != null && tab == 4 && !mineViewModel.isLoading) {
            mineViewModel.refreshUserInfo()
        }
    }

    private fun loadIdentityOnPageEvent() {
        mineViewModel.loadIdentity()
    }

    private fun onPageEvent(event: PageEvent) {
        if (event == PageEvent.PAUSE) {
            // Clearing on pause lets items already recorded as exposed be recorded again after the
            // page returns.
            mineViewModel.exposedItems.clear()
            mineViewModel.exposedAdverts.clear()
        }
        if (event == PageEvent.RESUME) {
            mineViewModel.loadRecommendList()
            mineViewModel.loadActivityList()
        }
    }

    private fun showVipLeadDialog() {
        // The flag is stored before the dialog is shown, so it is offered at most once for as long
        // as the stored value stays true, even if showing it fails.
        if (!KvStore.getBoolean(StorageKeys.workerVipLeadShown, false)) {
            KvStore.putBoolean(StorageKeys.workerVipLeadShown, true)
            // Tab 4 is the same tab value that onTabChanged checks before refreshing.
            OpenVipEveryDayLeadDialog()
                .showByPriority(childFragmentManager, 4, PriorityType.MINE_EVERY_DAY_OPEN_VIP_LEAD.priority)
        }
    }

    private fun showBossVipLeadDialog() {
        // The flag is written before showing, so this dialog is offered at most once while the
        // stored value stays true.
        if (!KvStore.getBoolean(StorageKeys.bossVipLeadShown, false)) {
            KvStore.putBoolean(StorageKeys.bossVipLeadShown, true)
            OpenBossVipEveryDayLeadDialog()
                .showByPriority(childFragmentManager, 4, PriorityType.MINE_EVERY_DAY_OPEN_VIP_LEAD_BOSS.priority)
        }
    }

    private fun onRecommendChanged() {
        mineViewModel.loadRecommendList()
    }

    private fun onActivityChanged() {
        mineViewModel.loadActivityList()
    }

    private fun checkVersionOnPageEvent() {
        mineViewModel.checkVersion()
    }

    private val userStateVm: UserStateVM get() = userStateVmLazy.value
}
