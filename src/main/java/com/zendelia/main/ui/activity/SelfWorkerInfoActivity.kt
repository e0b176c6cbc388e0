package com.zendelia.main.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.api.worker.IWorkerView
import com.zendelia.base.api.IPayView
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.viewmodel.ContactBossViewModel
import com.zendelia.main.entities.JobItemData
import config.AppConfig
import locator.ServiceLocator
import locator.ServiceLocator as ServiceCache
import toast.ToastUtils2 as ToastUtils
import app.core.BuryTracker
import java.net.URLEncoder

@Route(path = "/main/self_worker_info")
class SelfWorkerInfoActivity : BaseActivityCompose() {

    val selfWorkerInfoViewModel: SelfWorkerInfoViewModel by viewModels()

    private val contactBossViewModel: ContactBossViewModel by viewModels()

    private fun onContactBossChanged(it: Boolean?) {
        // The flag value is ignored, so any change, null included, triggers a phone lookup.
        contactBossViewModel.getBossPhone(activity = this)
    }

    companion object
}

/**
 * These runners call the action at once with no gating, and the ignore* helpers are no-op
 * handlers.
 */
internal fun SelfWorkerInfoActivity.runAction(action: () -> Unit) {
    action()
}

internal fun SelfWorkerInfoActivity.runOnConfirm(action: () -> Unit) {
    action()
}

internal fun SelfWorkerInfoActivity.ignoreEvent() = Unit

internal fun SelfWorkerInfoActivity.runOnCancel(action: () -> Unit) {
    action()
}

internal fun SelfWorkerInfoActivity.runOnRetry(action: () -> Unit) {
    action()
}

internal fun SelfWorkerInfoActivity.runOnSkip(action: () -> Unit) {
    action()
}

internal fun SelfWorkerInfoActivity.runOnSave(action: () -> Unit) {
    action()
}

internal fun SelfWorkerInfoActivity.runOnDismiss(action: () -> Unit) {
    action()
}

internal fun SelfWorkerInfoActivity.runOnRefresh(action: () -> Unit) {
    action()
}

internal fun SelfWorkerInfoActivity.ignoreSubmit() = Unit

internal fun SelfWorkerInfoActivity.ignoreClick() = Unit

internal fun SelfWorkerInfoActivity.ignoreDismiss() = Unit

internal fun SelfWorkerInfoActivity.goBack() {
    // Going through the dispatcher lets registered back callbacks run before the default finish.
    onBackPressedDispatcher.onBackPressed()
}

internal fun SelfWorkerInfoActivity.ignoreTap() = Unit

internal fun SelfWorkerInfoActivity.ignoreResult() = Unit

internal fun SelfWorkerInfoActivity.ignoreJobItem(it: JobItemData) = Unit

internal fun SelfWorkerInfoActivity.ignoreJobSelect(it: JobItemData) = Unit

internal fun SelfWorkerInfoActivity.runOnJobItem(action: (JobItemData) -> Unit, data: JobItemData) {
    action(data)
}

internal fun SelfWorkerInfoActivity.runOnJobSelect(action: (JobItemData) -> Unit, data: JobItemData) {
    action(data)
}

internal val SelfWorkerInfoActivity.selfWorkerViewModelOf: SelfWorkerInfoViewModel
    get() = selfWorkerInfoViewModel

internal fun SelfWorkerInfoActivity.openExtraUserInfo(name: String) {
    // Form-encode the name so characters such as '&' or '=' cannot split the query string; spaces
    // become '+'.
    val encodedName = URLEncoder.encode(name, "UTF-8")
    CommonUtils.openWebView(name, "fullscreen/extraUserInfo?jobTypeName=${encodedName}&isEdit=1")
}

internal fun SelfWorkerInfoActivity.openEditInfo() {
    val viewModel = selfWorkerViewModelOf
    // The editor opens only once a worker is loaded, and showRecommend is set before it starts.
    if (viewModel.worker != null) {
        viewModel.showRecommend = true
        UpdSelfInfoActivity.start(
            this,
            viewModel.worker?.workerVisitingCardBaseId ?: 0L
        )
    }
}

internal fun SelfWorkerInfoActivity.loadVisitingCardDetail() {
    val viewModel = selfWorkerViewModelOf
    // Close the notice first, then refresh with id 0 when no worker has been loaded yet.
    viewModel.showNotice = false
    viewModel.refreshWorker(viewModel.worker?.workerVisitingCardBaseId ?: 0L)
}

internal fun SelfWorkerInfoActivity.dismissPublishDialog() {
    selfWorkerViewModelOf.showNotice = false
}

internal fun SelfWorkerInfoActivity.publishWorkToTop() {
    BuryTracker.reportButton("PUBLISH_WORK_TOP")
    selfWorkerViewModelOf.showNormal = false
    // Use the cached service, fetching it from the router on first use
    var service: Any? = ServiceCache.services()[IWorkerView::class.java]
    if (service == null) {
        service = ServiceLocator.getInstance().getService(IWorkerView::class.java)
        ServiceCache.services()[IWorkerView::class.java] = service
    }
    (service as? IWorkerView)?.updateStatus(
        selfWorkerViewModelOf.worker?.workerVisitingCardBaseId.toString(),
        -1
    )
}

internal fun SelfWorkerInfoActivity.dismissTopDialog() {
    selfWorkerViewModelOf.showNormal = false
}

internal fun SelfWorkerInfoActivity.switchToHomeTab() {
    selfWorkerViewModelOf.showTop = false
    // Index 0 selects the first home tab for whoever observes "changeHomeIndex".
    CommonUtils.postLiveEvent("changeHomeIndex", 0)
}

internal fun SelfWorkerInfoActivity.dismissWorkerDialog() {
    selfWorkerViewModelOf.showTop = false
}

internal fun SelfWorkerInfoActivity.showEditLoading() {
    selfWorkerViewModelOf.showRecommend = true
}

internal fun SelfWorkerInfoActivity.showDevelopingToast() {
    ToastUtils.show("该功能正在开发中，敬请期待")
}

internal fun SelfWorkerInfoActivity.hideRechargeDialog() {
    selfWorkerViewModelOf.showNeedLogin = false
}

internal fun SelfWorkerInfoActivity.openRechargePay() {
    selfWorkerViewModelOf.showNeedLogin = false
    // Use the cached service, fetching it from the router on first use
    var service: Any? = ServiceCache.services()[IPayView::class.java]
    if (service == null) {
        service = ServiceLocator.getInstance().getService(IPayView::class.java)
        ServiceCache.services()[IPayView::class.java] = service
    }
    (service as? IPayView)?.showRechargeDialogForActivity(
        this,
        "完成",
        { showRechargeFailedToast() },
        AppConfig.rechargeScene()
    )
}

internal fun SelfWorkerInfoActivity.showRechargeFailedToast() {
    ToastUtils.show("充值失败")
}
