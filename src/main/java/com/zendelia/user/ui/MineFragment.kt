/*
 * Renders the user's own page as a Jetpack Compose list and turns taps on it into navigation,
 * dialogs and reloads. renderContent stacks a header, the identity card, advert grids, banners and
 * an update strip, and each part reads LiveData from MineViewModel, UserStateVM or ZeroBuyEnterVM
 * through observeAsState. Click handlers usually report an event to BuryTracker first and then
 * build a route postcard, open a relative page through IWebView, or show a dialog obtained from
 * IMain; these services are resolved once and kept in a shared cache. onContentLoaded needs a live
 * view: it ties lifecycle, tab, login and hint LiveData to reloads and to the lead dialogs, which
 * are each guarded by a stored flag.
 */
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
import config.AppConfig
import app.dialog.PriorityType
import locator.ServiceLocator
import toast.showToast
import app.core.BuryTracker
import java.net.URLEncoder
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
import unnamed.singleClick
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeButton
import com.zendelia.base.api.IWebView
import com.zendelia.base.bean.AdvertWindowBean
import com.zendelia.base.bean.JobDetail
import com.zendelia.base.bean.UserInfoBean
import com.zendelia.base.bean.UserSimpleRightsMsgBean
import com.zendelia.base.dialog.AppServiceUpgradeDialog
import com.zendelia.base.utils.AdUtils
import com.zendelia.base.utils.CommonUtils
import com.zendelia.user.R
import locator.getHashtable
import app.common.rpxToPxFloat
import app.core.RechargeTracker
import app.core.RetentionType
import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.zendelia.common.util.clickableNoRipple

import com.zendelia.user.bean.UserIndentityInfoBean
import com.alibaba.android.arouter.launcher.ARouter
import app.job.route.JobRouter
import androidx.compose.material.icons.filled.Info

import app.core.ComposeLocalImage
import app.core.HeightSpacer

import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.Dp
import com.zendelia.common.util.getAnimaValue
import theme.ThemeColors
import android.net.Uri
import android.webkit.URLUtil
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import locator.hashtable
import com.zendelia.base.utils.compose.Banner
import app.core.WidthSpacer
import androidx.compose.foundation.Canvas
import androidx.compose.ui.draw.shadow
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Popup
import com.zendelia.user.R as UserR
import unnamed.NetImage
import unnamed.ResImage
import app.core.TimeFormatter
import unnamed.dpToPx
import kotlinx.coroutines.delay
import app.util.DialogState
import unnamed.TextPrimary
import unnamed.TextSecondary
import androidx.compose.ui.text.style.TextAlign
import app.core.ComposeImage
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.lazy.LazyColumn
import com.jeremyliao.liveeventbus.LiveEventBus


import unnamed.PullRefreshLayout
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.items
import com.zendelia.base.bean.BannerDataBean

// This part of the MineFragment class holds the banner grid and the handling
// of advert clicks, which route to pages, dialogs or web views.
// Members used here and declared in other parts:
//   private val userStateVm: UserStateVM
//   fun buildWorkerGrid(list: List<AdvertWindowBean>, fragment: MineFragment, scope: LazyGridScope)
//   private fun openWebView(title: String?, url: String?)
@Route(path = "/user/mine_center")
class MineFragment : BaseFragmentCompose() {

    private var dialogShown = false

    /** The app-wide instance: MainActivity sets the clicked tab (the dialogs' page) and the identity on it. */
    private val userStateVmLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { androidx.lifecycle.ViewModelProvider(viewmodel.DefaultViewModelOwner)[UserStateVM::class.java] }

    /**
     * Scoped to this fragment, so its flags (isTopWorker, isOtherWorker and the rest) and its
     * LiveData live as long as the fragment does; nearly every composable and handler here reads
     * or writes it, which makes it the page's shared state.
     */
    val mineViewModel: MineViewModel by viewModels()

    /**
     * Scoped to the host activity, so the sign-in list and the VIP-entry flag it holds are the
     * same instance any other fragment of that activity gets; Purchase reads both from this one.
     */
    private val zeroBuyEnterVM: ZeroBuyEnterVM by activityViewModels()

    /**
     * Passes the chosen role to the shared UserStateVM, whose identityLiveData the identity
     * dialogs in this class read as their current value.
     */
    private fun onRoleSelected(role: Int) {
        userStateVm.changeIdentity(role)
    }

    private fun showUpdateDialog(version: Version) {
        // setUpdate equal to 1 selects the forced variant; any other value, including 0 or an
        // unknown one, selects the ordinary UpdateDialog. Both are built with true as the second
        // argument and handled the same way afterwards.
        val dialog: BaseDialog<*> = if (version.setUpdate == 1) {
            UpdateDialogForce(version, true)
        } else {
            UpdateDialog(version, true)
        }
        dialog.setOnDismissListener(DialogDismissHandler)
        // Shown with the clicked tab as the page key, or -1 while UserStateVM has no tab yet, and
        // the VERSION_UPDATE priority from PriorityType, which is how this dialog is placed
        // against the other dialogs shown through showDialog.
        dialog.showDialog(
            childFragmentManager,
            userStateVm.clickedTab.value ?: -1,
            PriorityType.VERSION_UPDATE.priority
        )
    }

    /**
     * Passed to the recharge dialog in renderPurchase as its completion callback; it reloads every
     * section through refreshAll rather than only the user info.
     */
    private fun onPayFinished() {
        mineViewModel.refreshAll()
    }

    /**
     * The branch depends on exitOneSpecificJobTypeNeedFinish(): null opens the native info page,
     * and an extra event is reported when exitSpecificJobType() is true; a non-null name is used
     * both as the web page title and as the jobTypeName query value.
     */
    private fun onEditInfoClick(worker: Worker) {
        BuryTracker.report("MYPAGE_MODIFY_INFO_CLICK")
        val jobTypeName = worker.exitOneSpecificJobTypeNeedFinish()
        if (jobTypeName == null) {
            buildPostcard("/main/self_worker_info").navigation()
            if (worker.exitSpecificJobType()) {
                BuryTracker.report("MYPAGE_MODIFY_INFO_SPECIAL_MORE_CLICK")
            }
        } else {
            BuryTracker.report("MYPAGE_MODIFY_INFO_SPECIAL_ONE_CLICK")
            // URLEncoder uses form encoding with UTF-8, so a name written "A B" becomes
            // jobTypeName=A+B and each non-ASCII character becomes its %XX byte sequence; isEdit=1
            // is appended without change and the path stays relative for IWebView.
            openWebView(
                jobTypeName,
                "fullscreen/extraUserInfo?jobTypeName=${URLEncoder.encode(jobTypeName, "UTF-8")}&isEdit=1"
            )
        }
    }

    /**
     * Sends the card id as text with status -1 to IWorkerView.updateStatus. When the router yields
     * no service, or something that is not an IWorkerView, the as? cast gives null and the call is
     * skipped without an error.
     */
    private fun onScrollToTopClick(worker: Worker) {
        BuryTracker.report("MYPAGE_SCROLL_TO_TOP_CLICK")
        // Routed services are cached after the first lookup
        var service = getHashtable()[IWorkerView::class.java]
        if (service == null) {
            service = ServiceLocator.getInstance().navigation(IWorkerView::class.java)
            getHashtable()[IWorkerView::class.java] = service
        }
        (service as? IWorkerView)?.updateStatus(worker.workerVisitingCardBaseId.toString(), -1)
    }

    /**
     * Only raises the flag; renderPurchase reads isTopWorker on its next composition and shows the
     * tip dialog, whose two callbacks lower it again.
     */
    private fun onRefreshClick() {
        BuryTracker.report("MYPAGE_REFRESH_CLICK")
        mineViewModel.isTopWorker = true
    }

    /**
     * A null worker is read as having no card yet, so the release page opens; with a card the info
     * page opens. Each branch reports its own event before navigating.
     */
    private fun onWorkerCardClick(worker: Worker?) {
        if (worker == null) {
            BuryTracker.report("MYPAGE_PUBLISH_JOB_SEARCH_CLICK")
            buildPostcard("/main/release_worker_card").navigation()
        } else {
            BuryTracker.report("MYPAGE_MODIFY_INFO_CLICK")
            buildPostcard("/main/self_worker_info").navigation()
        }
    }

    /**
     * Reports two events, the second being the same one onWorkerCardClick sends for a missing
     * card, and then opens the same release page.
     */
    private fun onPublishJobClick() {
        BuryTracker.report("MYPAGE_NO_PUBLISH_JOB_GO_PUBLISH_CLICK")
        BuryTracker.report("MYPAGE_PUBLISH_JOB_SEARCH_CLICK")
        buildPostcard("/main/release_worker_card").navigation()
    }

    /**
     * Reloads only the user info, unlike onPayFinished and the state and page handlers, which call
     * refreshAll.
     */
    private fun onUserInfoRetry() {
        mineViewModel.loadUserInfo()
    }

    private fun onZeroBuyVipClick() {
        BuryTracker.report("ZERO_PAY_OPEN_LIVE_VIP_CLICK")
        buildPostcard("/main/zero_buy_vip").navigation()
    }

    /**
     * Receives the payload posted on video_advert_finished. Only a payload equal to the Int
     * 100011, the same number createJobNoVipView passes to AdUtils.showRewardVideo, and only
     * outside audit mode, shows the toast; == compares the boxed value, so any other number, type
     * or null is ignored.
     */
    private fun onRewardVideoResult(result: Any?) {
        if (result == 100011 && !AppConfig.auditMode) {
            showToast(
                "\u7531\u4e8e\u89c2\u770b\u65f6\u957f\u4e0d\u8db3\u6216\u7f51\u7edc\u95ee\u9898\u5bfc\u81f4\u89c2\u770b\u89c6\u9891\u5931\u8d25\uff0c\u672c\u6b21\u5956\u52b1\u65e0\u6548\uff0c\u91cd\u65b0\u89c2\u770b\u53ef\u83b7\u5f97\u5956\u52b1\u3002",
                0
            )
        }
    }

    /**
     * Bound to UserStateVM.loggedIn in onContentLoaded, so any new login value, whatever it is,
     * reloads every section.
     */
    private fun refreshOnStateChanged() {
        mineViewModel.refreshAll()
    }

    /**
     * Target of the tap on the whole sign-in card in Purchase.
     */
    private fun onZeroBuySignDetailClick() {
        buildPostcard("/main/zero_buy_vip_sign_detail").navigation()
    }

    /**
     * Bound to RESUME events, so each return to the page reloads all sections; onPageEvent reacts
     * to the same event with its own loads, so one RESUME starts both.
     */
    private fun refreshOnPageEvent() {
        mineViewModel.refreshAll()
    }

    /**
     * Runs on every composition and asks IMain for up to four dialogs, one for each flag that is
     * raised on mineViewModel: top-worker tip, other-worker confirm, refresh limit, then sheet.
     * Each dialog's callbacks lower its own flag; as long as a flag stays true, every
     * recomposition calls the matching show method again.
     */
    @Composable
    fun renderPurchase() {
        if (mineViewModel.isTopWorker) {
            // The cache pattern used throughout: read the class key from the shared table, resolve
            // it through ServiceLocator on a miss and store the result, so later taps skip the
            // router.
            var service = getHashtable()[IMain::class.java]
            if (service == null) {
                service = ServiceLocator.getInstance().navigation(IMain::class.java)
                getHashtable()[IMain::class.java] = service
            }
            val main = service as? IMain
            if (main != null) {
                val info = mineViewModel.identityLiveData.value
                // The tip text is refreshRecruitWorkBeanNum turned into a string; if identity data
                // is not loaded yet, info is null and toString() on that null yields the text
                // "null".
                main.showComposeTipDialog(info?.refreshRecruitWorkBeanNum.toString(), {
                    mineViewModel.isTopWorker = false
                }) {
                    mineViewModel.isTopWorker = false
                    mineViewModel.identityLiveData.value?.workerCard?.let {
                        mineViewModel.refreshWorker(it)
                    }
                }
            }
        }
        if (mineViewModel.isOtherWorker) {
            var service = getHashtable()[IMain::class.java]
            if (service == null) {
                service = ServiceLocator.getInstance().navigation(IMain::class.java)
                getHashtable()[IMain::class.java] = service
            }
            (service as? IMain)?.showComposeConfirmDialog({
                mineViewModel.isOtherWorker = false
            }, {
                mineViewModel.isOtherWorker = false
                // IPayView is cached in the same table under its own class key, so this lookup
                // does not disturb the IMain entry.
                var payService = getHashtable()[IPayView::class.java]
                if (payService == null) {
                    payService = ServiceLocator.getInstance().navigation(IPayView::class.java)
                    getHashtable()[IPayView::class.java] = payService
                }
                (payService as? IPayView)?.showRechargeDialogForFragment(
                    this,
                    "\u5b8c\u6210",
                    { showToast("\u5145\u503c\u5931\u8d25") },
                    AppConfig.pageSource,
                    { onPayFinished() }
                )
            }, false, {
            })
        }
        if (mineViewModel.isRefreshLimited) {
            var service = getHashtable()[IMain::class.java]
            if (service == null) {
                service = ServiceLocator.getInstance().navigation(IMain::class.java)
                getHashtable()[IMain::class.java] = service
            }
            (service as? IMain)?.showComposeAlert({
                mineViewModel.isRefreshLimited = false
            }, {
                mineViewModel.isRefreshLimited = false
            })
        }
        if (mineViewModel.isDialogVisible) {
            var service = getHashtable()[IMain::class.java]
            if (service == null) {
                service = ServiceLocator.getInstance().navigation(IMain::class.java)
                getHashtable()[IMain::class.java] = service
            }
            (service as? IMain)?.showComposeSheet({
                mineViewModel.isDialogVisible = false
            }, {
                mineViewModel.isDialogVisible = false
            })
        }
    }

    private fun onTabChanged(tab: Int?) {
        // Refreshes only when the page is resumed, the tab value is 3 (this tab) and no load is
        // running, so switching tabs does not stack requests.
        if (lifecycleEvents.value == DialogState.RESUME && tab != null && tab == 3 && !mineViewModel.loading) {
            mineViewModel.loadUserInfo()
        }
    }

    private fun loadIdentityOnPageEvent() {
        mineViewModel.loadWorkerIdentity()
    }

    /**
     * PAUSE empties both clicked-id sets in the view model, so they only cover the current visit
     * to the page; RESUME reloads advert windows and user rights. Any other state does nothing
     * here.
     */
    private fun onPageEvent(event: DialogState) {
        if (event == DialogState.PAUSE) {
            mineViewModel.bannerClickedIds.clear()
            mineViewModel.banner2ClickedIds.clear()
        }
        if (event == DialogState.RESUME) {
            mineViewModel.loadAdvertWindows()
            mineViewModel.loadUserRights()
        }
    }

    /**
     * The flag is written before the dialog is shown, so a dialog that is then dropped or never
     * appears is not tried again while the key stays the same; how long that lasts depends only on
     * what getEveryDayMineCenterVipDialogKey returns.
     */
    private fun showVipLeadDialog() {
        if (!KvStore.getBoolean(StorageKeys.getEveryDayMineCenterVipDialogKey(), false)) {
            KvStore.putBoolean(StorageKeys.getEveryDayMineCenterVipDialogKey(), true)
            // Tab 3 is this tab's page (MainActivity's identityValue), the value onTabChanged checks.
            OpenVipEveryDayLeadDialog()
                .showDialog(childFragmentManager, 3, PriorityType.MINE_EVERY_DAY_OPEN_VIP_LEAD.priority)
        }
    }

    /**
     * Same guard as showVipLeadDialog under a separate key, so the worker and boss lead dialogs
     * are limited independently and can both show on one visit.
     */
    private fun showBossVipLeadDialog() {
        if (!KvStore.getBoolean(StorageKeys.getEveryDayMineCenterBossVipDialogKey(), false)) {
            KvStore.putBoolean(StorageKeys.getEveryDayMineCenterBossVipDialogKey(), true)
            OpenBossVipEveryDayLeadDialog()
                .showDialog(childFragmentManager, 3, PriorityType.MINE_EVERY_DAY_OPEN_VIP_LEAD_BOSS.priority)
        }
    }

    /**
     * Reloads only the advert windows.
     */
    private fun onRecommendChanged() {
        mineViewModel.loadAdvertWindows()
    }

    /**
     * Reloads only the user rights that the no-VIP contact view reads through rightsState.
     */
    private fun onActivityChanged() {
        mineViewModel.loadUserRights()
    }

    /**
     * The result arrives through versionLiveData, which UpdateGuide observes.
     */
    private fun checkVersionOnPageEvent() {
        mineViewModel.checkNewVersion()
    }

    private val userStateVm: UserStateVM get() = userStateVmLazy.value

    /**
     * Scoped to the fragment, so it is a different instance from the activity-scoped
     * zeroBuyEnterVM; the composables here read zeroBuyEnterVM.
     */
    private val zeroBuyEnterVm: ZeroBuyEnterVM by viewModels()

    private fun onStartWorkClick() {
        // Writing false hides the avatar hint Popup in TopInfo. Setting value must happen on the
        // main thread, which holds for a click handler.
        mineViewModel.userHintLiveData.value = false
        // Switch the main screen back to its first tab
        CommonUtils.postEvent("changeHomeIndex", 0)
    }

    /**
     * Lowers the worker-card hint without doing anything else; compare onWorkerCardTipClick, which
     * also updates the card.
     */
    private fun onWorkerCardTipClose() {
        mineViewModel.identityHintLiveData.value = false
    }

    /**
     * Emits one GridItemView per entry with show left false, so no badge is drawn.
     */
    private fun LazyGridScope.bannerGridItems(list: List<AdvertWindowBean>) {
        items(list) { item ->
            GridItemView(item)
        }
    }

    /**
     * Lowers the hint first, then only when identity data and a worker card both exist sends
     * status -1 for that card. Unlike onScrollToTopClick, a cache miss is resolved with getService
     * instead of navigation.
     */
    private fun onWorkerCardTipClick() {
        mineViewModel.identityHintLiveData.value = false
        val value = mineViewModel.identityLiveData.value
        if (value != null) {
            val workerCard = value.workerCard
            if (workerCard != null) {
                // Services are cached after their first lookup
                var service = getHashtable()[IWorkerView::class.java]
                if (service == null) {
                    service = ServiceLocator.getInstance().getService(IWorkerView::class.java)
                    getHashtable()[IWorkerView::class.java] = service
                }
                val workerView = service as? IWorkerView
                workerView?.updateStatus(workerCard.workerVisitingCardBaseId.toString(), -1)
            }
        }
    }

    /**
     * A null title or path is replaced by an empty string before the call. Paths are relative, as
     * in mine/looked, and resolved by IWebView itself.
     */
    private fun openWebView(title: String?, path: String?) {
        var service = getHashtable()[IWebView::class.java]
        if (service == null) {
            service = ServiceLocator.getInstance().getService(IWebView::class.java)
            getHashtable()[IWebView::class.java] = service
        }
        val webView = service as? IWebView
        webView?.openUrlWithTitle(title ?: "", path ?: "")
    }

    /**
     * true means an identity already exists: the switch dialog is shown keyed by the current
     * identity, or -1 without one. false asks IMain to create a picker whose callback casts the
     * role with as Int, which throws ClassCastException if the dialog ever passes a non-Int.
     */
    private fun onIdentityClick(identitySelected: Boolean) {
        if (identitySelected) {
            BuryTracker.onEvent("MYPAGE_SWITCH_IDENTITY_CLICK")
            var service = getHashtable()[IMain::class.java]
            if (service == null) {
                service = ServiceLocator.getInstance().getService(IMain::class.java)
                getHashtable()[IMain::class.java] = service
            }
            val main = service as? IMain
            main?.switchIdentityDialog()?.showDialog(
                childFragmentManager,
                userStateVm.identityLiveData.value ?: -1,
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
            main?.createDialog { role ->
                userStateVm.changeIdentity(role as Int)
            }?.showDialog(childFragmentManager)
        }
    }

    /**
     * Builds exactly the same cells as bannerGridItems.
     */
    private fun LazyGridScope.windowGridItems(list: List<AdvertWindowBean>) {
        items(list) { item ->
            GridItemView(item)
        }
    }

    /**
     * Shown with showDialog and no page or priority, unlike the version dialog.
     */
    private fun showServiceUpgradeDialog() {
        AppServiceUpgradeDialog().showDialog(childFragmentManager)
    }

    // Grey full ring with a gradient arc on top, both starting at 12 o'clock
    private fun DrawScope.drawProgressArc(sweepAngle: Float) {
        // Compose measures angles clockwise from 3 o'clock, so 270 is 12 o'clock. The grey track
        // sweeps the full 360 degrees; both strokes are 6 rpx converted to pixels.
        drawArc(
            color = Color(0xFFF7F7F7),
            startAngle = 270f,
            sweepAngle = 360f,
            useCenter = false,
            style = Stroke(width = rpxToPxFloat(6), cap = StrokeCap.Round)
        )
        // Drawn after the track so it sits on top. sweepAngle is in degrees: 90f reaches 3 o'clock
        // and 180f reaches 6 o'clock, and the round caps extend each end by half the stroke width.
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
        // Same route that the no-VIP view's video icon takes for members.
        buildPostcard("/pay/charge_beans").navigation()
    }

    private fun onRedEnvelopeBalanceClick() {
        BuryTracker.onEvent("MYPAGE_RED_ENVELOPE_BALANCE_CLICK")
        // Opens a relative web path titled with a fixed string.
        openWebView("\u63d0\u73b0", "customBack/activity/rebate/takeAway")
    }

    private fun onContactRecordClick() {
        BuryTracker.onEvent("MYPAGE_CONTACT_RECORD_CLICK")
        // The query carries the string form of AppConfig.isBSideMode(), read at tap time.
        openWebView("\u8054\u7cfb\u8bb0\u5f55", "mine/record?isBSide=" + AppConfig.isBSideMode())
    }

    /**
     * Called by GridItemView; every grid tap ends in handleAdvertClick.
     */
    private fun onAdvertClick(bean: AdvertWindowBean?) {
        handleAdvertClick(bean)
    }

    /**
     * Inflated with a null parent because AndroidView supplies the layout params. The count line
     * joins remaining and total, each defaulting to 0, so 3 of 10 reads 3/10. The VIP entry
     * records the MINE_WORKER_VIP scene before routing to the VIP center.
     */
    private fun createJobVipView(bean: UserInfoBean?, ctx: Context): View {
        val view = LayoutInflater.from(ctx).inflate(R.layout.layout_job_vip, null, false)
        val contactsText = view.findViewById<TextView>(R.id.tv_number_contacts)
        val gotoVipLayout = view.findViewById<ShapeLinearLayout>(R.id.sll_goto_vip)
        contactsText.text =
            "\u8054\u7cfb\u6b21\u6570\uff1a${bean?.residueMemberCount ?: 0}/${bean?.totalMemberCount ?: 0}"
        gotoVipLayout.singleClick {
            RechargeTracker.pushSceneByCode(activity, RetentionType.MINE_WORKER_VIP)
            buildPostcard("/user/vip_center_vip").navigation()
        }
        return view
    }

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
     * Runs from AndroidView's update on recomposition; only the count text is rewritten, and the
     * click listener set in createJobVipView is kept.
     */
    private fun updateJobVipView(bean: UserInfoBean?, view: View) {
        val contactsText = view.findViewById<TextView>(R.id.tv_number_contacts)
        contactsText.text =
            "\u8054\u7cfb\u6b21\u6570\uff1a${bean?.residueMemberCount ?: 0}/${bean?.totalMemberCount ?: 0}"
    }

    /**
     * rightsState is a Compose State, so the click lambdas read its value when tapped, not when
     * the view was built. A tap has three outcomes: canWatchGetCount true plays a reward video,
     * else memberFlag true opens bean recharge, else the VIP center. Icon and text carry identical
     * handlers.
     */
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
        // Only an explicit true shows the video icon; null rights data or false hides it and
        // switches the label.
        if (rightsState.value?.canWatchGetCount == true) {
            playVideoIcon.visibility = View.VISIBLE
            playVideoText.text = "\u770b\u89c6\u9891\u9886\u6b21\u6570"
        } else {
            playVideoIcon.visibility = View.GONE
            playVideoText.text = "\u83b7\u53d6\u66f4\u591a\u6b21\u6570"
        }
        gotoVipButton.singleClick {
            RechargeTracker.pushSceneByCode(activity, RetentionType.MINE_WORKER_VIP)
            buildPostcard("/user/vip_center").navigation()
        }
        playVideoIcon.singleClick {
            if (rightsState.value?.canWatchGetCount == true) {
                // The 100011 passed here is the value onRewardVideoResult compares against when
                // the result event comes back.
                AdUtils.showRewardVideo(activity, 100011, 5)
                BuryTracker.onEvent("MY_PAGE_CONTACT_WINDOW_WATCH_AD_CLICK")
            } else if (rightsState.value?.memberFlag == true) {
                buildPostcard("/pay/charge_beans").navigation()
            } else {
                buildPostcard("/user/vip_center").navigation()
                BuryTracker.onEvent("MY_PAGE_CONTACT_WINDOW_PAY_CLICK")
            }
        }
        playVideoText.singleClick {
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

    /**
     * Both this and onTopJobRecruitmentClick open the same page and title, differing only in the
     * event reported.
     */
    private fun onMyJobRecruitmentClick() {
        BuryTracker.onEvent("MYPAGE_MY_JOB_RECRUITMENT_CLICK")
        openWebView("\u6211\u7684\u62db\u5de5", "worker")
    }

    private fun onTopJobRecruitmentClick() {
        BuryTracker.onEvent("MYPAGE_TOP_JOB_RECRUITMENT_CLICK")
        openWebView("\u6211\u7684\u62db\u5de5", "worker")
    }

    /**
     * Repeats the text and visibility part of createJobNoVipView on each update; listeners are not
     * reset since they read rightsState when tapped.
     */
    private fun updateJobNoVipView(
        contactCount: Int,
        rightsState: State<UserSimpleRightsMsgBean?>,
        view: View
    ) {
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

    /**
     * Like the create branch of onIdentityClick but without an event; the callback also casts the
     * role to Int.
     */
    private fun showSelectIdentityDialog() {
        var service = getHashtable()[IMain::class.java]
        if (service == null) {
            service = ServiceLocator.getInstance().getService(IMain::class.java)
            getHashtable()[IMain::class.java] = service
        }
        val main = service as? IMain
        main?.createDialog { role ->
            refreshUserState(role as Int)
        }?.showDialog(childFragmentManager)
    }

    /**
     * Draws nothing until versionLiveData holds a version. Then a strip sits at the bottom over
     * the list with a 25dp gap under it; its tap goes to showVersionUpdateDialog, which shows
     * nothing unless the version offers a reward and carries a link.
     */
    @Composable
    fun UpdateGuide() {
        val version by mineViewModel.versionLiveData.observeAsState()
        version?.let {
            Column(
                modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.background(Color(0xFFFFF2F4), shape = RoundedCornerShape(8.dp))
                        .fillMaxWidth().height(50.dp)
                        .clickableNoRipple {
                            showVersionUpdateDialog(it)
                        }, verticalAlignment = Alignment.CenterVertically
                ) {
                    ComposeLocalImage(
                        modifier = Modifier.size(48.dp),
                        resId = R.drawable.no_distrubite_update
                    )
                    Text(
                        "发现新版本，更新领免费联系次数",
                        modifier = Modifier.weight(1f),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )

                    Text(
                        "立即安装",
                        modifier = Modifier.padding(end = 10.dp)
                            .background(Color(0xFFFF4560), shape = RoundedCornerShape(40.dp))
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        color = Color.White,
                        fontSize = 13.sp
                    )
                }
                Spacer(modifier = Modifier.height(25.dp).fillMaxWidth())
            }
        }
    }

    /**
     * Called by the identity dialogs' callbacks; it forwards the cast role to UserStateVM.
     */
    private fun refreshUserState(state: Int) {
        userStateVm.changeIdentity(state)
    }

    /**
     * identity 0 and 1 give the completed worker and boss cards. Any other value, null included,
     * chooses by data: recruit info first, then a worker card, else the no-identity card, so an
     * identity of 2 with both present shows the incomplete boss card.
     */
    @Composable
    fun IdentityView() {
        val identityInfo by mineViewModel.identityLiveData.observeAsState()
        identityInfo?.let { info ->
            HeightSpacer(10.dp)
            when (info.identity) {
                0 -> {
                    identityWorkerView(true, info)
                }

                1 -> {
                    identityBossView(true, info.recruitInfo)
                }

                else -> {
                    if (info.recruitInfo != null) {
                        identityBossView(false, info.recruitInfo)
                    } else if (info.workerCard != null) {
                        identityWorkerView(false, info)
                    } else {
                        identityNoneView()
                    }
                }
            }
        }
    }

    // Scheme links (app://…) go to the route their path names.
    private fun startScheme(scheme: String) {
        ARouter.getInstance().build(Uri.parse(scheme)).navigation()
    }

    // Days left of the boss VIP, from its expiry time; 0 once it has expired or with none.
    private fun bossVipRemainingDays(): Long {
        val record = mineViewModel.userInfoLiveData.value?.bossVipRightsRecord
        // Any expire value other than 0 returns 0 at once; a missing expireTimeStamp counts as 0,
        // which is in the past, so the result is 0 too.
        if (record == null || record.expire != 0) return 0
        val left = (record.expireTimeStamp ?: 0L) - System.currentTimeMillis()
        // Rounds up to whole days: 1 ms left gives (1 + 86,399,999) / 86,400,000 = 1; exactly
        // 172,800,000 ms gives 2, and one millisecond more gives 3.
        return if (left > 0) (left + 86_399_999L) / 86_400_000L else 0
    }

    /**
     * rewardUpdates must be exactly true, so null fails, and linkUrl must be non-empty; otherwise
     * the tap does nothing. Shown through addOrShow, without the tab and priority showUpdateDialog
     * passes.
     */
    private fun showVersionUpdateDialog(version: Version) {
        if (version.rewardUpdates == true && !TextUtils.isEmpty(version.linkUrl)) {
            UpdateDialog(version, true).addOrShow(childFragmentManager)
        }
    }

    /**
     * Caches through ServiceLocator.getServices() rather than getHashtable(); same miss-then-store
     * order. openEditProfile does the same work.
     */
    private fun openProfileEditPage() {
        // Cached service lookup, falling back to the router
        var service: Any? = ServiceLocator.getServices()[IWebView::class.java]
        if (service == null) {
            service = ServiceLocator.getInstance().navigation(IWebView::class.java)
            ServiceLocator.getServices()[IWebView::class.java] = service
        }
        (service as? IWebView)?.openUrlWithTitle("修改个人资料", "mine/info")
    }

    private fun openBossVipPage(isCompleted: Boolean = false) {
        // The scene is recorded before the branch, so it is recorded even when the isAdded check
        // stops the navigation.
        RechargeTracker.pushSceneByCode(
            this.activity,
            RetentionType.MINE_BOSS_VIP
        )

        // false opens the buy screen and true the VIP center, each after its own event. isAdded is
        // tested after reporting because starting an activity from a detached fragment throws;
        // request code -1 means no result is delivered back.
        if (!isCompleted) {
            BuryTracker.reportEvent("MY_PAGE_RECRUITS_MEMBERS_TO_OPEN_THE_ENTRANCE")
            if (!isAdded) return
            startActivityForResult(
                Intent(
                    context,
                    BossVipBuyActivity::class.java
                ), -1, null
            )
        } else {
            BuryTracker.reportEvent("CLICK_ON_THE_MY_PAGE_RECRUITMENT_MEMBERSHIP_RENEWAL_ENTRY")
            if (!isAdded) return
            startActivityForResult(
                Intent(
                    context,
                    BossVipCenterActivity::class.java
                ), -1, null
            )
        }
    }

    private fun openEditProfile() {
        var service: Any? = ServiceLocator.getServices()[IWebView::class.java]
        if (service == null) {
            service = ServiceLocator.getInstance().navigation(IWebView::class.java)
            ServiceLocator.getServices()[IWebView::class.java] = service
        }
        (service as? IWebView)?.openUrlWithTitle("修改个人资料", "mine/info")
    }

    /**
     * 为某个身份的卡片
     */
    @Composable
    fun identityNoneView() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp)
                .padding(bottom = 10.dp, top = 2.dp).clip(shape = RoundedCornerShape(8.dp))
                .background(Color.White), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    Modifier.weight(1f).wrapContentHeight().clickable {
                        // 老板端
                        showIdentityDialog()
                    }, verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    ComposeLocalImage(
                        modifier = Modifier.size(37.dp),
                        resId = R.drawable.icon_im_boss_pic
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Column {
                        Text(
                            "我想招人",
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color(0xFF333333)
                        )
                        Text(
                            "成本更低、效果更好",
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color(0xFF999999)
                        )
                    }
                }
                Spacer(Modifier.width(30.dp).height(2.dp))
                Row(
                    modifier = Modifier.weight(1f).wrapContentHeight().clickable {
                        // 牛人端
                        showIdentityDialog()
                    },
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ComposeLocalImage(
                        modifier = Modifier.size(37.dp),
                        resId = R.drawable.icon_im_worker_pic
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Column {
                        Text(
                            "我想找工作",
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color(0xFF333333)
                        )
                        Text(
                            "对口工作，月入过万",
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color(0xFF999999)
                        )
                    }
                }
            }
        }
        if (AppConfig.debugMode) {
            Row {
                // A local composable named Spacer: the argument-less calls below resolve to it,
                // while its own body passes a modifier, which only the foundation Spacer accepts,
                // so there is no recursion.
                @Composable
                fun Spacer() {
                    Spacer(modifier = Modifier.width(10.dp))
                }
                Text(
                    "无身份", modifier = Modifier.clickable {
                        userStateVm.changeIdentity(-1)
                    }
                )
                Spacer()
                Text(
                    "老板", modifier = Modifier.clickable {
                        userStateVm.changeIdentity(4)
                    }
                )
                Spacer()
                Text(
                    "牛人", modifier = Modifier.clickable {
                        userStateVm.changeIdentity(5)
                    }
                )
            }
        }
    }

    /**
     * The callback casts the chosen state to Int for refreshUserState; the dialog goes through
     * addOrShow, unlike showSelectIdentityDialog, which calls showDialog.
     */
    private fun showIdentityDialog() {
        BuryTracker.reportEvent("MYPAGE_SELECT_IDENTITY_CLICK")
        var service: Any? = ServiceLocator.getServices()[IMain::class.java]
        if (service == null) {
            service = ServiceLocator.getInstance().navigation(IMain::class.java)
            ServiceLocator.getServices()[IMain::class.java] = service
        }
        (service as? IMain)
            ?.createDialog { state ->
                refreshUserState(state as Int)
            }?.addOrShow(childFragmentManager)
    }

    /**
     * boss 的身份卡片
     */
    @SuppressLint("SetTextI18n")
    @Composable
    fun identityBossView(isCompleted: Boolean, recruitInfo: JobDetail?) {

        // aspectRatio comes after the padding, so on a 380dp-wide list the inner width is 360dp
        // and the card is 360 / 1.2 = 300dp tall.
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp)
                .padding(bottom = 10.dp, top = 2.dp).aspectRatio(1.2f).clip(shape = RoundedCornerShape(8.dp))
                .background(Color.White), elevation = CardDefaults.cardElevation(1.dp),
            shape = RoundedCornerShape(8.dp),
        ) {
            Box(
                modifier = Modifier.fillMaxSize()
                    .clickableNoRipple {
                        // A completed card builds a scheme with the job id and opens it; with
                        // recruitInfo null the tap does nothing. An incomplete card opens the
                        // profile web page.
                        if (isCompleted) {
                            recruitInfo?.let {
                                startScheme("app://app.example/quick-recruit?jobId=${it.id}")
                            }
                        } else {
                            openProfileEditPage()
                        }
                    }
            ) {
                // Drawn first, so the text or completed state drawn after it in the Box lies on
                // top.
                ComposeLocalImage(
                    modifier = Modifier.padding(start = 5.dp).padding(horizontal = 15.dp, vertical = 10.dp),
                    resId = R.drawable.icon_boss_id_card_bg
                )

                if (isCompleted) {
                    identityBossCompletedStateView(recruitInfo)
                } else {
                    Column(
                        modifier = Modifier.fillMaxSize().padding(start = 5.dp)
                            .padding(horizontal = 15.dp, vertical = 10.dp),
                        verticalArrangement = Arrangement.SpaceEvenly
                    ) {
                        Text("您还尚未完善身份信息", fontWeight = FontWeight.Bold, fontSize = 18.sp)
                        Text("完善后可以看到对口工作岗位", fontWeight = FontWeight.Bold, fontSize = 12.sp)
                        Text(
                            "点击完善招人信息",
                            fontSize = 13.sp,
                            modifier = Modifier.clip(shape = RoundedCornerShape(4.dp))
                                .border(1.dp, Color.Red, RoundedCornerShape(4.dp))
                                .padding(horizontal = 6.dp, vertical = 4.dp)
                        )
                    }
                }
            }
        }
    }

    /**
     * 牛人 身份卡片
     */
    @Composable
    fun identityWorkerView(isCompleted: Boolean, bean: UserIndentityInfoBean) {
        // Taps open the card-detail scheme when isCompleted is true, otherwise the profile page;
        // the hint line appears only for an incomplete card.
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 2.dp)
                .clip(shape = RoundedCornerShape(8.dp)).background(color = Color.White)
                .clickableNoRipple {
                    if (isCompleted) {
                        startScheme("app://app.example/cardDetail")
                    } else {
                        openEditProfile()
                    }
                }
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(10.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        if (isCompleted) "我的求职名片" else "您还没有完善求职名片哦",
                        fontWeight = FontWeight.Bold, fontSize = 18.sp
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    ComposeLocalImage(
                        modifier = Modifier.size(8.dp, 13.dp), resId = R.drawable.ic_mime_worker_right_btn
                    )
                }

                Spacer(modifier = Modifier.height(10.dp))
                if (!isCompleted) {
                    // The colour is read through requireContext at composition, which throws if
                    // the fragment is no longer attached.
                    Text(
                        "完善后可以看到对口工作岗位",
                        color = Color(ContextCompat.getColor(requireContext(), R.color.zp_default_grey_text_color)),
                        fontWeight = FontWeight.Bold,
                        fontSize = 12.sp

                    )
                }
                Spacer(Modifier.height(10.dp))
            }
        }
    }

    /**
     * 老板已完善
     */
    @Composable
    private fun identityBossCompletedStateView(recruitInfo: JobDetail?) {
        // The VIP row appears only while bossVipRemainingDays is above 0; the day count is
        // computed again for the number, each call reading the clock.
        Column(modifier = Modifier.fillMaxSize()) {
            if (bossVipRemainingDays() > 0) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(20.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color(0xFFFDBF2B))
                        .clickableNoRipple {
                            openBossVipPage(true)
                        }, verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    Row(modifier = Modifier.wrapContentHeight(), verticalAlignment = Alignment.CenterVertically) {
                        ComposeLocalImage(modifier = Modifier.size(24.dp), resId = R.mipmap.ic_boss_member_identity_3x)

                        Spacer(modifier = Modifier.width(2.dp))

                        Column(modifier = Modifier.wrapContentHeight()) {
                            Text(
                                "招聘会员",
                                color = Color.White,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Text(
                                "剩余招聘时长(天)",
                                color = Color.White,
                                fontSize = 8.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }

                    Spacer(modifier = Modifier.weight(1f))

                    Row(modifier = Modifier.wrapContentHeight(), verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            "${bossVipRemainingDays()}",
                            fontSize = 32.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color(0xFFD42D28)
                        )
                        Text(
                            "天",
                            color = Color(0xFF333333),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }

                    Spacer(modifier = Modifier.width(10.dp))

                    ComposeLocalImage(
                        modifier = Modifier.size(7.5.dp, 12.5.dp),
                        resId = R.mipmap.icon_boss_vip_center_item_arrow_right
                    )
                }
            }

            Row(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // Opens the job detail by id as text; with recruitInfo null the tap does nothing
                // and the title is blank.
                Row(
                    modifier = Modifier.wrapContentHeight().padding(start = 20.dp).clip(
                        RoundedCornerShape(8.dp)
                    ).border(width = 0.5.dp, color = Color(0xFFE0E0E0)).padding(
                        vertical = 1.dp, horizontal = 12.dp
                    ).clickableNoRipple {
                        recruitInfo?.let {
                            JobRouter.navigateToDetail(it.id.toString())
                        }
                    }, verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(recruitInfo?.title ?: "", fontSize = 13.sp, fontWeight = FontWeight.Bold)
                    Icon(
                        Icons.Filled.KeyboardArrowRight, contentDescription = "handle",
                        modifier = Modifier.size(16.dp)
                    )
                }

                Spacer(modifier = Modifier.weight(1f))
                // Zero, a negative count or a missing one selects the fixed label; 4 pending shows
                // the number 4.
                val pending = recruitInfo?.pendingCount ?: 0
                Text(
                    if (pending <= 0) "招聘值① 很低" else "招聘值① ${pending}",
                    color = Color(0xFF999999),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold
                )

                Icon(Icons.Filled.Info, contentDescription = null, modifier = Modifier.size(12.dp))

                Spacer(modifier = Modifier.width(20.dp))
            }


            Row(
                modifier = Modifier.padding(top = 20.dp).wrapContentHeight().fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.wrapContentHeight().clickableNoRipple {
                        openWebView(
                            "guide-offer-v3",
                            "guide-offer-v3?isNeedCheckJobCard=${false}&sourceId=6&channelId=689"
                        )
                    }, horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Elvis binds tighter than >, so this reads (pendingCount ?: 0) > 0; null or
                    // non-positive shows 0.
                    Text(
                        if (recruitInfo?.pendingCount ?: 0 > 0) "${recruitInfo?.pendingCount}" else "0",
                        color = Color(0xFFD42D28),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        "待处理",
                        color = Color(0xFF333333),
                        fontSize = 8.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(vertical = 4.dp).background(
                            Color(0xFFFCF8F0),
                            RoundedCornerShape(40.dp)
                        ).padding(vertical = 2.dp, horizontal = 16.dp)
                    )
                }

                Spacer(Modifier.width(60.dp).height(1.dp).border(width = 0.5.dp, color = Color(0xFF000000)))

                Column(
                    modifier = Modifier.wrapContentHeight().clickableNoRipple {
                        // Values are inserted as their string forms, so with recruitInfo null both
                        // the id and the job name become the text null.
                        startScheme("openFENavGateway://app.example/offerGuide-v3?isNeedCheckJobCard=${false}&sourceId=6&channelId=689&offerCenterShowTab=${1}&offerCenterShowTabjobId=${recruitInfo?.id}&jobName=${recruitInfo?.title}")
                    }, horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Same rule as the pending count: null or non-positive shows 0.
                    Text(
                        if (recruitInfo?.communicateCount ?: 0 > 0) "${recruitInfo?.communicateCount}" else "0",
                        color = Color(0xFFD42D28),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        "沟通中",
                        color = Color(0xFF333333),
                        fontSize = 8.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(vertical = 4.dp).background(
                            Color(0xFFFCF8F0),
                            RoundedCornerShape(40.dp)
                        ).padding(vertical = 2.dp, horizontal = 16.dp)
                    )
                }

                Spacer(Modifier.width(60.dp).height(1.dp).border(width = 0.5.dp, color = Color(0xFF000000)))

                Column(
                    modifier = Modifier.wrapContentHeight().clickableNoRipple {
                        openWebView(
                            "guide-offer-v3",
                            "guide-offer-v3?isNeedCheckJobCard=${false}&sourceId=6&channelId=689"
                        )
                    }, horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // True only when the field is exactly the string "0"; any other value,
                    // including null, selects the other label.
                    val receivingPhone = recruitInfo?.receivingPhone == "0"

                    Text(
                        (if (receivingPhone) "是" else "否"),
                        color = Color(0xFFD42D28),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        "已接懒人电话",
                        color = Color(0xFF333333),
                        fontSize = 8.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(vertical = 4.dp).background(
                            Color(0xFFFCF8F0),
                            RoundedCornerShape(40.dp)
                        ).padding(vertical = 2.dp, horizontal = 16.dp)
                    )
                }
            }

            // The badge needs an explicit true; null shows nothing.
            if (recruitInfo?.isDelayedQuickRecruit == true) {
                Text(
                    "已开通简单招聘，回复率更高",
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xFFFFDE77),
                    modifier = Modifier.padding(5.dp).clip(RoundedCornerShape(8.dp)).background(Color(0xFFBA7D01))
                        .wrapContentHeight().padding(horizontal = 6.dp, vertical = 3.dp)
                )
            }
        }
    }

    /**
     * Zero-buy sign-in card and the VIP entry banner.
     */
    @Composable
    fun Purchase() {
        // The sign-in card appears once signList holds any value, even an empty list; tapping it
        // opens the sign detail page. With no IMain service the label falls back to the second
        // text.
        val zeroBuySignDialogList = zeroBuyEnterVM.signList.observeAsState().value
        zeroBuySignDialogList?.let {
            HeightSpacer(Dp(10f))
            Column(
                modifier = Modifier
                    .padding(horizontal = Dp(8f))
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(Dp(8f)))
                    .clickableNoRipple { onZeroBuySignDetailClick() },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .padding(start = Dp(8f), top = Dp(10f), end = Dp(10f))
                        .height(Dp(19f))
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    ComposeLocalImage(
                        modifier = Modifier.size(Dp(16f), Dp(19f) ),
                        imageRes = R.drawable.zero_buy_vip_sign_unlodk
                    )
                    Text(
                        text = "签到15天，会员全额退",
                        modifier = Modifier
                            .padding(start = Dp(2f))
                            .weight(1f),
                        color = ThemeColors.titleColor(),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                    //签到按钮
                    Box(
                        modifier = Modifier
                            .size(Dp(58f), Dp(19f))
                            .background(
                                Brush.horizontalGradient(
                                    listOf(
                                        Color(0xFFFF4242),
                                        Color(0xFFFF9F10)
                                    )
                                ),
                                RoundedCornerShape(Dp(4f))
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Cached service lookup, resolved through the router on first use
                        var signService = ServiceLocator.cache()[IMain::class.java]
                        // The second lookup further down finds this cached entry.
                        if (signService == null) {
                            signService = ServiceLocator.instance().navigation(IMain::class.java)
                            ServiceLocator.cache().put(IMain::class.java, signService)
                        }
                        val iMain = signService as? IMain
                        // The label depends on IMain.canShowDialogs for the current list, checked
                        // on every composition.
                        Text(
                            text = if (iMain != null && iMain.canShowDialogs(it)) "立即签到" else "签到详情",
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                Box(
                    modifier = Modifier.padding(
                        start = Dp(10f),
                        top = Dp(10f),
                        end = Dp(10f)
                    ),
                    contentAlignment = Alignment.TopStart
                ) {
                    var dialogService = ServiceLocator.cache()[IMain::class.java]
                    if (dialogService == null) {
                        dialogService = ServiceLocator.instance().navigation(IMain::class.java)
                        ServiceLocator.cache().put(IMain::class.java, dialogService)
                    }
                    // The cast checks only the ArrayList class because generics are erased, so a
                    // list of another implementation class throws ClassCastException during
                    // composition.
                    @Suppress("UNCHECKED_CAST")
                    (dialogService as? IMain)?.showComposeDialogList(it as ArrayList<com.zendelia.base.bean.DialogsParentBean>)
                }
                HeightSpacer(Dp(10f))
            }
        }
        // buyVipVisible must be exactly true; null or false hides the banner and its tap target.
        val isMember = zeroBuyEnterVM.buyVipVisible.observeAsState().value
        isMember?.takeIf { it }?.let {
            HeightSpacer(Dp(10f))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dp(8f))
                    .clickableNoRipple { onZeroBuyVipClick() },
                contentAlignment = Alignment.TopStart
            ) {
                // getAnimaValue is read on each composition and scales only the badge drawn over
                // the banner.
                ComposeLocalImage(
                    modifier = Modifier.fillMaxWidth(),
                    imageRes = R.drawable.zero_buy_vip_enter_banner
                )
                //已领取
                ComposeLocalImage(
                    modifier = Modifier
                        .padding(end = Dp(6f), bottom = Dp(6f))
                        .align(Alignment.BottomEnd)
                        .size(Dp(54f), Dp(64f))
                        .scale(getAnimaValue()),
                    imageRes = R.drawable.zero_buy_vip_enter_banner_receive
                )
            }
        }
    }

    // Chooses between showing the own worker card and releasing a new one
    @JvmField
    var hasWorkerCard = false

    @Composable
    fun BannerView(value: List<AdvertWindowBean>?) {
        // Returns before the spacer for null or empty input, so no gap is left.
        if (value.isNullOrEmpty()) return
        Column(Modifier, Arrangement.Top, Alignment.Start) {
            Spacer(modifier = Modifier.height(10.dp))
            // rowGaps + 1 is the number of rows; for 5 items rowGaps = 2,
            // giving 3 rows and a height of 3 * 212 + 2 * 10 = 656dp.
            val rowGaps = (value.size - 1) / 2
            // The grid gets a fixed height because a vertically scrolling grid inside the
            // LazyColumn cannot be measured with unbounded height.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .height(((rowGaps + 1) * 212 + rowGaps * 10).dp)
                    .padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.spacedBy(10f.dp),
                horizontalArrangement = Arrangement.spacedBy(14f.dp)
            ) {
                // Each cell is built from the whole list and this fragment, then invoked with the
                // grid item scope and the index.
                items(value.size) { AdvertGridItem(value, this@MineFragment)(this, it) }
            }
        }
    }

    /**
     * innerPage 10010 first clears a pending new-version mark in storage and the view model, then
     * still goes on to the jump below. jumpType 1 opens network URLs in a web view and routes
     * anything else; any other jumpType dispatches on innerPage. A null bean or an unknown code
     * does nothing.
     */
    fun handleAdvertClick(bean: AdvertWindowBean?) {

        //如果是点击版本更新则将标志位置位为false
        if (bean?.innerPage == 10010) {
            if (mineViewModel.hasNewVersion) {
                //标记对应的版本更新已展示过，不需要再展示
                StorageKeys.setAppVersionShow(true)
                mineViewModel.hasNewVersion = false
            }
        }
        //先处理内部页面
        if (bean?.jumpType == 1) {
            //判断是否是url
            val isUrl = URLUtil.isNetworkUrl(bean.jumpUrl)
            if (isUrl) {
                openWebView(bean.name, bean.jumpUrl)
            } else {
                // Parsing and routing run inside runCatching, so any exception there is dropped
                // and the tap does nothing.
                runCatching {
                    val uri = Uri.parse(bean.jumpUrl)
                    //处理yoc://jobs
                    if (uri.scheme == "yoc" && uri.host == "jobs") {
                        // For the real-name path the target depends on certificationFlag: true
                        // routes to the authenticated page, false or missing user info routes to
                        // the auth page. Any other path is used unchanged, with its leading slash.
                        val path =
                            if (uri.path == "/job/real_name_has_auth") {
                                //如果点击实名认证，查看是否已经认证过，如果没有认证
                                /// 跳转到实名认证页面，否则直接跳转到实名认证过的页面
                                val hasCertify = mineViewModel.userInfoLiveData.value
                                if (hasCertify?.certificationFlag == true) {
                                    "/job/real_name_has_auth"
                                } else {
                                    "/job/real_name_auth"
                                }
                            } else uri.path
                        val card = ServiceLocator.getInstance().build(path)
                        // queryParameterNames is a set, so each key is copied once with its first
                        // value as a String extra; a repeated key keeps only the first value.
                        uri.queryParameterNames.forEach { key ->
                            card.withString(
                                key,
                                uri.getQueryParameter(key)
                            )
                        }
                        card.navigation()
                    } else {
                        // For any other scheme or host only the path is matched. The
                        // switch-identity path shows IMain's switch dialog the same way
                        // onIdentityClick does; every other path is built as a route.
                        when (uri.path) {
                            "/main/switch_identity" -> {
                                //切换工人和求职者
                                BuryTracker.instance.track("MINE_PAGE_SWITCH_IDENTIFY_CLICK")
                                // Look up the IMain service in the cache, fetching and caching it when missing
                                var service = hashtable()[IMain::class.java]
                                if (service == null) {
                                    service = ServiceLocator.getInstance().navigation(IMain::class.java)
                                    hashtable()[IMain::class.java] = service
                                }
                                val iMain = service as? IMain
                                iMain?.switchIdentityDialog()?.showDialog(
                                    childFragmentManager, userStateVm.identityLiveData.value ?: -1,
                                    PriorityType.SELECTED_IDENTITY.priority
                                )
                            }
                            else -> {
                                ServiceLocator.getInstance().build(uri.path).navigation()
                            }
                        }
                    }
                }
            }
        } else {
            // Handled only when jumpType is not 1; each code goes to a fixed page, dialog or
            // action.
            when (bean?.innerPage) {
                10000 -> {
                    AppServiceUpgradeDialog().addOrShow(childFragmentManager)
                }
                10005 -> {
                    // hasWorkerCard is this fragment's field; it is not set in the code shown, so
                    // it keeps its value until something assigns it.
                    if (hasWorkerCard) {
                        buildPostcard("/main/self_worker_info").navigation()
                    } else {
                        buildPostcard("/main/release_worker_card").navigation()
                    }
                }
                10006 -> {
                    openWebView(bean?.name, "mine/looked")
                }
                10007 -> {
                    buildPostcard("/pay/charge_beans").navigation()
                }
                10008 -> {
                    openWebView("开工豆明细", "mine/beanlist")
                }
                10010 -> {
                    // Starting an activity from a detached fragment throws, so a tap that arrives
                    // then does nothing.
                    if (this.isAdded) {
                        startActivityForResult(
                            Intent(context, SystemSettingActivity::class.java),
                            -1,
                            null
                        )
                    }
                }
                10086 -> {
                    // Passes AppConfig.servicePhone to PhoneUtils.dial.
                    com.blankj.utilcode.util.PhoneUtils.dial(AppConfig.servicePhone)
                }
                10011 -> {
                    //如果点击实名认证，查看是否已经认证过，如果没有认证
                    /// 跳转到实名认证页面，否则直接跳转到实名认证过的页面
                    val hasCertify = mineViewModel.userInfoLiveData.value
                    if (hasCertify?.certificationFlag == true) {
                        buildPostcard("/job/real_name_has_auth").navigation()
                    } else {
                        buildPostcard("/job/real_name_auth").navigation()
                    }
                }
            }
        }
    }

    @Composable
    fun BannerViewOneTwo(bannerOneUrls: List<BannerDataBean>?, bannerTwoUrls: List<BannerDataBean>?){
        // Returns only when both lists are null or empty; with one present, both halves keep equal
        // weight.
        if (bannerOneUrls.isNullOrEmpty() && bannerTwoUrls.isNullOrEmpty()) {
            return
        }
        Row (
            modifier = Modifier
                .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 0.dp)
                .height(65.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .clip(RoundedCornerShape(10.dp))
                      ,
                contentAlignment = Alignment.TopStart
            ) {
                // An empty side stays as a blank clipped box, so the other banner still takes only
                // half the width.
                if (bannerOneUrls.isNullOrEmpty()) {

                } else {
                    // lifecycleEvents is passed as displayStatus, and each page is drawn by
                    // BannerOneItem with the list and this fragment.
                    Banner(
                        Modifier
                            .fillMaxSize()
                            .align(Alignment.BottomCenter)
                        ,bannerOneUrls.size,
                        displayStatus = lifecycleEvents,
                        pageContent = { BannerOneItem(bannerOneUrls, this@MineFragment)(it) }
                    )

                }
            }
            WidthSpacer(10.dp)
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .clip(RoundedCornerShape(10.dp))
                      ,
                contentAlignment = Alignment.TopStart,
            ){
                if (bannerTwoUrls.isNullOrEmpty()) {

                } else {
                    Banner(
                        Modifier
                            .fillMaxSize()
                            .align(Alignment.BottomCenter)
                      ,
                       bannerTwoUrls.size,
                        displayStatus = lifecycleEvents,
                        pageContent = { BannerTwoItem(bannerTwoUrls, this@MineFragment)(it) }
                    )
                }

            }
        }
    }

    /**
     * 切换身份组件
     */
    @Composable
    fun SwitchIndentityButtonForBoss(isBoss: Boolean) {
        // isBoss chooses the label and goes to onIdentityClick, so true opens the switch dialog
        // and false the picker.
        val text = if (isBoss) "切换身份" else "选择身份"
        val size = 12.sp // 字体大小
        val color = ThemeColors.primary()
        Text(
            text = text,
            fontSize = size,
            color = color,
            modifier = Modifier
                .clickableNoRipple {
                    onIdentityClick(isBoss)
                }
                .border(1.dp, ThemeColors.primary(), RoundedCornerShape(10.dp))
                .padding(3.dp, 1.dp)
        )
    }

    @Composable
    fun CreateWindowView(index: Int, list: MutableList<AdvertWindowBean?>?) {
        // A null or empty list draws nothing, not even the top spacer.
        if (list.isNullOrEmpty()) return
        // Drop entries that point to inner page 10000 when the config asks for it
        if (AppConfig.auditMode) {
            // The removal edits the passed list itself, not a copy, so the removed entries stay
            // gone for later compositions and for anyone else holding the list.
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item != null) {
                    if (item.innerPage == 10000) {
                        iterator.remove()
                    }
                }
            }
        }
        Column {
            Spacer(modifier = Modifier.height(10.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .padding(10.dp)
            ) {
                //标题
                val title = when (index + 1) {
                    1 -> "我的功能"
                    2 -> "我的服务"
                    3 -> "工友特权"
                    4 -> "设置与帮助"
                    else -> ""
                }
                Text(
                    modifier = Modifier.padding(bottom = 10.dp),
                    text = title,
                    color = ThemeColors.titleTextColor(),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                // Four columns: 9 entries give (9 - 1) / 4 + 1 = 3 rows and 3 * 50 + 2 * 10 =
                // 170dp. If audit removal empties the list, -1 / 4 truncates to 0, giving 1 row of
                // 50dp. Scrolling is off, so this height must fit every row.
                val row = (list.size - 1) / 4 + 1
                val height = (row * 50 + (row - 1) * 10).dp
                //控制n行，4列
                LazyVerticalGrid(
                    columns = GridCells.Fixed(4),
                    modifier = Modifier.height(height),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    userScrollEnabled = false
                ) {
                    items(list.size) { AdvertColumnItem(list, this@MineFragment)(this, it) }
                }
            }
        }
    }

    /**
     * Taps open the service-upgrade dialog whatever the label reads; switch only chooses the text.
     */
    @Composable
    fun SwitchIndentityButtonForWorker(switch: Boolean) {
        Row(
            modifier = Modifier
                .shadow(elevation = 3.dp, shape = RoundedCornerShape(12.dp), spotColor = Color(0x0D000000))
                .background(Color(0x80FFFFFF), shape = RoundedCornerShape(12.dp))
                .border(width = 1.dp, color = Color.White, shape = RoundedCornerShape(12.dp))
                .padding(horizontal = 6.dp, vertical = 4.dp)
                .clickableNoRipple {
                    showServiceUpgradeDialog()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ComposeLocalImage(
                modifier = Modifier.size(12.dp),
                resId = R.drawable.user_switch_indentity_button_for_worker
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = if (switch) "切换身份" else "选择身份",
                color = ThemeColors.buttonTextColor(),
                fontSize = 12.sp,
            )
        }
    }

    /**
     * 绘制彩色描边
     *
     * @param size     多大
     * @param progress 完成度
     */
    @Composable
    fun DrawColorRing(
        size: Dp = 39.dp,
        progress: Float
    ) {
        // progress goes straight to the sweep angle in degrees, so 360f is a full ring and 180f
        // half; the canvas matches the box size, 39dp by default.
        Box(modifier = Modifier.size(size), contentAlignment = Alignment.Center) {
            Canvas(modifier = Modifier.size(size)) {
                drawProgressArc(progress)
            }
        }
    }

    @JvmField
    var workerCardFlag: Boolean = false

    // Header of the mine page: avatar, name, phone and ID, counters and the rights / boss VIP entrance.
    @Composable
    fun TopInfo(bean: UserInfoBean?, type: Int) {
        // Set during composition, so it holds the value from the most recent TopInfo run.
        workerCardFlag = bean?.workerCardFlag ?: false
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFF7F7F7))
        ) {
            // Background image first; the Column after it is aligned to the same top edge and lies
            // over it.
            ResImage(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                UserR.drawable.mine_top_bg3
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
            ) {
                HeightSpacer(52.dp)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                ) {
                    // The badge needs certificationFlag to be exactly true; null or false leaves
                    // only the edit button in that row.
                    if (bean?.certificationFlag == true) {
                        Row(
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .background(Color(0xFFFFF3E7), RoundedCornerShape(15.dp))
                                .padding(start = 6.dp, top = 6.dp, end = 8.dp, bottom = 6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ResImage(Modifier.size(17.dp), UserR.drawable.mine_edit_shiming)
                            Spacer(Modifier.width(1.dp))
                            Text(
                                text = "\u5df2\u5b9e\u540d\u8ba4\u8bc1",
                                color = Color(0xFFFF8E12),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .shadow(3.dp, RoundedCornerShape(12.dp), spotColor = Color(0x0D000000))
                            .background(Color(0x80FFFFFF), RoundedCornerShape(12.dp))
                            .border(1.dp, Color.White, RoundedCornerShape(12.dp))
                            .padding(horizontal = 6.dp, vertical = 4.dp)
                            .clickableNoRipple { openEditProfile() },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ResImage(Modifier.size(12.dp), UserR.drawable.mine_edit_userinfo)
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = "\u4fee\u6539\u8d44\u6599",
                            color = TextSecondary,
                            fontSize = 12.sp
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        Box(
                            modifier = Modifier
                                .size(56.dp)
                                .clickableNoRipple { openProfileEditPage() }
                        ) {
                            // With a null headImg the local logo resource id is used, which is why
                            // the type is Any. An empty string is not null and is passed on, while
                            // the border turns transparent for null or empty alike.
                            val headImg: Any = bean?.headImg ?: UserR.drawable.logo_mine
                            NetImage(
                                headImg,
                                Modifier
                                    .align(Alignment.Center)
                                    .size(54.dp)
                                    .clip(CircleShape)
                                    .border(
                                        1.dp,
                                        if (bean?.headImg.isNullOrEmpty()) Color.Transparent else Color(0xFF72DEC1),
                                        CircleShape
                                    )
                            )
                            // The dark overlay and camera icon cover the avatar only when
                            // defaultHeadImgFlag is exactly true.
                            if (bean?.defaultHeadImgFlag == true) {
                                Box(
                                    Modifier
                                        .fillMaxSize()
                                        .background(Color.Black.copy(alpha = 0.5f), CircleShape)
                                )
                                ResImage(
                                    Modifier
                                        .align(Alignment.Center)
                                        .size(19.dp, 17.dp),
                                    UserR.drawable.mine_edit_head_camera
                                )
                            }
                            // Shows the avatar tip while the page is resumed and hides it after 1.5s
                            if (mineViewModel.userHintLiveData.observeAsState().value == true
                                && lifecycleEvents.observeAsState().value == DialogState.RESUME
                            ) {
                                Popup(offset = IntOffset(0, dpToPx(56))) {
                                    Text("\u70b9\u51fb\u66f4\u6362\u5934\u50cf", color = Color.White, fontSize = 12.sp, modifier = Modifier.background(Color(0xCC000000), RoundedCornerShape(4.dp)).padding(6.dp, 3.dp))
                                }
                                // Keyed on Unit, the effect starts once each time this branch
                                // enters composition and is cancelled if the branch leaves first,
                                // for example on PAUSE; the stored flag is written only after the
                                // tip stayed up for the full 1.5s.
                                LaunchedEffect(Unit) {
                                    delay(1500L)
                                    KvStore.putBoolean(StorageKeys.getFinishUserInfoTipKey(), true)
                                    mineViewModel.userHintLiveData.value = false
                                }
                            }
                        }
                    }
                    Column(modifier = Modifier.padding(start = 8.dp)) {
                        // Capped at 108dp and one line, with an ellipsis for longer names; a null
                        // name uses the fixed fallback.
                        Text(
                            text = bean?.userName ?: "\u5de5\u53cb",
                            modifier = Modifier.requiredSizeIn(maxWidth = 108.dp),
                            color = TextPrimary,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // A missing phone number shows -, a missing id shows nothing after the
                        // label.
                        Text(
                            text = "\u624b\u673a\u53f7\uff1a${bean?.mobileNo ?: "-"}    ID:${bean?.id ?: ""}",
                            modifier = Modifier.padding(top = 3.dp),
                            color = Color(0xFF858585),
                            fontSize = 13.sp
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .padding(top = 14.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(modifier = Modifier.weight(1f)) {
                        Column(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .clickableNoRipple { onStartWorkBeansClick() },
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // workBean and balance are shown as the strings received, with "0"
                            // only when they are null.
                            Text(
                                text = bean?.workBean ?: "0",
                                color = Color(0xFF3E3E3E),
                                fontSize = 17.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Text(
                                text = "\u5f00\u5de5\u8c46",
                                modifier = Modifier.padding(top = 2.dp),
                                color = Color(0xFF666666),
                                fontSize = 12.sp
                            )
                        }
                    }
                    // In audit mode the balance column is left out, and the two remaining boxes
                    // split the row by weight, each taking half.
                    if (!AppConfig.auditMode) {
                        Box(modifier = Modifier.weight(1f)) {
                            Column(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .clickableNoRipple { onRedEnvelopeBalanceClick() },
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = bean?.balance ?: "0",
                                    color = Color(0xFF3E3E3E),
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                Text(
                                    text = "\u7ea2\u5305\u4f59\u989d",
                                    modifier = Modifier.padding(top = 2.dp),
                                    color = Color(0xFF666666),
                                    fontSize = 12.sp
                                )
                            }
                        }
                    }
                    Box(modifier = Modifier.weight(1f)) {
                        Column(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .clickableNoRipple { onContactRecordClick() },
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = (bean?.contactRecordCount ?: 0).toString(),
                                color = Color(0xFF3E3E3E),
                                fontSize = 17.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Text(
                                text = "\u8054\u7cfb\u8bb0\u5f55",
                                modifier = Modifier.padding(top = 2.dp),
                                color = Color(0xFF666666),
                                fontSize = 12.sp
                            )
                        }
                    }
                }
                // Kept as a State and passed into the View factory so the View's listeners can
                // read its later values.
                val rightsState = mineViewModel.userRightsLiveData.observeAsState()
                val hasRightsPackage = bean?.hasRightsPackage == true
                val hasBossVip = bean?.hasBossVip == true
                val showBossVip = mineViewModel.bossVipHintLiveData.observeAsState().value == true
                // showBossVip must be exactly true to show the boss VIP banner; otherwise
                // hasRightsPackage chooses between the VIP and non-VIP contact views.
                if (!showBossVip) {
                    if (hasRightsPackage) {
                        // factory runs once when the view is created; update runs again on
                        // recompositions, refreshing the count text from the latest bean.
                        AndroidView(
                            factory = { context -> createJobVipView(bean, context) },
                            modifier = Modifier
                                .padding(top = 15.dp)
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp),
                            update = { view -> updateJobVipView(bean, view) }
                        )
                    } else {
                        // type is the non-member contact count shown in this view.
                        AndroidView(
                            factory = { context -> createJobNoVipView(type, rightsState, context) },
                            modifier = Modifier
                                .padding(top = 15.dp)
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp),
                            update = { view -> updateJobNoVipView(type, rightsState, view) }
                        )
                    }
                } else {
                    val bannerModifier = Modifier
                        .padding(top = 15.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .background(Color.White, RoundedCornerShape(10.dp))
                    val columnModifier = if (!showBossVip) {
                        bannerModifier.border(0.5.dp, Color(0xFFFFDC70), RoundedCornerShape(10.dp))
                    } else {
                        bannerModifier
                    }
                    Column(modifier = columnModifier) {
                        Row(modifier = Modifier.fillMaxWidth()) {
                            Box(
                                modifier = Modifier
                                    .background(Color.Transparent, RoundedCornerShape(10.dp))
                                    .weight(1f)
                                    .clickableNoRipple { openBossVipPage(hasBossVip) }
                            ) {
                                // A missing expiry timestamp formats 0, the epoch; the pattern
                                // keeps the date and hour only.
                                val tip = if (hasBossVip) {
                                    val expireTime = bean?.bossVipRightsRecord?.expireTimeStamp ?: 0L
                                    "\u5230\u671f\u65f6\u95f4\uff1a${TimeFormatter.formatTimestamp(expireTime, "yyyy-MM-dd HH")}\u65f6"
                                } else {
                                    "\u89e3\u9501\u4e13\u5c5e\u6743\u76ca\uff0c\u5e2e\u52a9\u4f60\u5feb\u901f\u627e\u5230\u5fc3\u4eea\u725b\u4eba"
                                }
                                ResImage(
                                    Modifier
                                        .fillMaxWidth()
                                        .height(60.dp),
                                    UserR.drawable.ic_boss_vip_mine_enter_bg
                                )
                                Text(
                                    text = tip,
                                    modifier = Modifier
                                        .padding(start = 10.dp, top = 35.dp)
                                        .shadow(
                                            35.dp,
                                            RoundedCornerShape(2.dp),
                                            clip = true,
                                            ambientColor = Color(0).copy(alpha = 0.2f)
                                        ),
                                    color = Color.White,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                // A VIP holder gets the 74dp guide image, others the 93dp one,
                                // both 34dp tall at the centre end.
                                if (hasBossVip) {
                                    ResImage(
                                        Modifier
                                            .padding(end = 10.dp)
                                            .height(34.dp)
                                            .width(74.dp)
                                            .align(Alignment.CenterEnd),
                                        UserR.drawable.ic_boss_vip_guide_2
                                    )
                                } else {
                                    ResImage(
                                        Modifier
                                            .padding(end = 10.dp)
                                            .height(34.dp)
                                            .width(93.dp)
                                            .align(Alignment.CenterEnd),
                                        UserR.drawable.ic_boss_vip_guide
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Grid entry: icon and name, with an optional "new" badge in the top-right corner.
    @Composable
    fun GridItemView(bean: AdvertWindowBean?, show: Boolean = false) {
        // Only the Column is clickable, so the badge corner lies outside the tap area. A null bean
        // shows a blank name and passes null on, which handleAdvertClick ignores.
        Box(Modifier) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(top = 3.dp)
                    .clickableNoRipple {
                        onAdvertClick(bean)
                    }
            ) {
                ComposeImage(
                    url = bean?.imgUrl,
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = bean?.name ?: "",
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // show is false unless a caller passes true; the builders in this class leave it at
            // its default.
            if (show) {
                ComposeLocalImage(
                    resId = R.drawable.ic_update_new_flag,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(
                            width = 20.dp,
                            height = 10.dp
                        )
                )
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)

    @Composable
    fun IdentityBossView(isBoss: Boolean, detail: JobDetail?) {

        // The whole card goes to onJobRecruitmentClick, which opens the release page without
        // detail and the recruitment page with it; the inner buttons consume their own taps first.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickableNoRipple {
                    onJobRecruitmentClick(detail)
                },
            contentAlignment = Alignment.TopStart
        ) {

            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .padding(10.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    Row(
                        modifier = Modifier.align(Alignment.CenterStart),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = if (isBoss) {
                                "老板身份"
                            } else {
                                "无身份"
                            }, fontWeight = FontWeight.Bold,
                            color = Color(0xFF3E3E3E), fontSize = 13.sp
                        )
                        WidthSpacer(8.dp)
                        SwitchIndentityButtonForBoss(isBoss)
                    }

                    // No status dot or text when detail or its recruitmentStatus is null.
                    detail?.recruitmentStatus?.let { status ->
                        // status 0: still recruiting, anything else: positions filled
                        val (statusText, color, bg2) = if (status.toInt() == 0) {
                            Triple("正在招", ThemeColors.textPrimary, Color(0xFF1BCB9B))
                        } else {
                            Triple("已招满", ThemeColors.textHint, ThemeColors.textHint)
                        }
                        Row(
                            modifier = Modifier.align(Alignment.CenterEnd),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(6.dp)
                                    .background(bg2, CircleShape)
                            )
                            Text(
                                text = statusText,
                                modifier = Modifier.padding(start = 4.dp),
                                color = color,
                                fontSize = 12.sp
                            )
                        }
                    }
                }

                HeightSpacer(6.dp)
                Row(Modifier, verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "招聘地点：", color = ThemeColors.textSecondary, fontSize = 13.sp)
                    // A null detail shows the not-published text; a detail without areaName shows
                    // a blank.
                    Text(
                        text = if (detail != null) {
                            detail.areaName ?: ""
                        } else {
                            "暂未发布"
                        },
                        color = ThemeColors.textPrimary,
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                HeightSpacer(5.dp)
                Row(Modifier, verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "招聘工种：", color = ThemeColors.textSecondary, fontSize = 13.sp)
                    if (detail == null) {
                        Text(
                            text = "暂未发布",
                            color = ThemeColors.textPrimary,
                            fontSize = 13.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    } else {

                        FlowRow(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            // A null list leaves the FlowRow empty.
                            detail.workTypeNameList?.forEach { name ->
                                Text(
                                    text = name,
                                    color = ThemeColors.textSecondary,
                                    fontSize = 12.sp,
                                    modifier = Modifier
                                        .background(
                                            Color(0xFFF7F7F7),
                                            RoundedCornerShape(4.dp)
                                        )
                                        .padding(horizontal = 6.dp, vertical = 2.dp)
                                )
                            }

                        }
                    }
                }

                HeightSpacer(10.dp)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color(0xFFF1F1F1))
                )
                HeightSpacer(10.dp)
                Box(modifier = Modifier.fillMaxWidth()) {
                    // Without detail a single centred publish button; with it, two buttons at the
                    // start and end.
                    if (detail == null) {
                        Text(
                            text = "发布招工",
                            color = Color(0xFF1BCB9B),
                            fontWeight = FontWeight.Bold, fontSize = 13.sp,
                            modifier = Modifier
                                .background(Color.White, RoundedCornerShape(4.dp))
                                .clickableNoRipple {
                                    onPublishJobClick()
                                }
                                .border(
                                    1.dp,
                                    Color(0xFF1BCB9B),
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 79.dp, vertical = 4.dp)
                                .align(Alignment.Center)
                        )
                    } else {
                        Text(
                            text = "我的招工",
                            color = Color(0xFF1BCB9B),
                            fontWeight = FontWeight.Bold, fontSize = 13.sp,
                            modifier = Modifier
                                .padding(start = 18.dp)
                                .clickableNoRipple {
                                    onMyJobRecruitmentClick()
                                }
                                .background(Color.White, RoundedCornerShape(4.dp))
                                .border(
                                    1.dp,
                                    Color(0xFF1BCB9B),
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 30.dp, vertical = 4.dp)
                                .align(Alignment.CenterStart)
                        )

                        Text(
                            text = "置顶招工",
                            color = Color(0xFF1BCB9B),
                            fontWeight = FontWeight.Bold, fontSize = 13.sp,
                            modifier = Modifier
                                .padding(end = 18.dp)
                                .clickableNoRipple {
                                    onTopJobRecruitmentClick()
                                }
                                .background(Color.White, RoundedCornerShape(4.dp))
                                .border(
                                    1.dp,
                                    Color(0xFF1BCB9B),
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 30.dp, vertical = 4.dp)
                                .align(Alignment.CenterEnd)
                        )
                    }
                }
            }
            // The badge is drawn only for a published detail, placed over the card's bottom end
            // inside the outer Box.
            detail?.let {
                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 3.dp, bottom = 34.dp)
                        .size(width = 54.dp, height = 18.dp),
                    resId = R.drawable.mine_center_fast_boss
                )
            }

        }
    }



    @Composable
    override fun renderContent() {
        // The four advert groups (by type 1..4), each drawn as one titled grid.
        val mPageData by mineViewModel.advertListLiveData.observeAsState(null)

        // Pulling down reloads everything; loading clears a second later.
        PullRefreshLayout(
            mineViewModel.loading,
            { mineViewModel.startAutoRefresh() }
        ) {
            // Items are fixed in order: header, first section, identity card, second section, one
            // item per advert group, then lists, banners and a version spacer.
            LazyColumn(modifier = Modifier.fillMaxSize().background(color = Color(0xFFF7F7F7))) {
                item {
                    UserInfoHeaderItem(this@MineFragment)(this)
                }
                item {
                    SectionOneItem(this@MineFragment)(this)
                }
                item {
                    IdentityView()
                }
                item {
                    SectionTwoItem(this@MineFragment)(this)
                }

                // No group items without advert data. items(list.size) uses positional keys, so
                // groups are matched by index across reloads.
                mPageData?.let { list ->
                    items(list.size, itemContent = IndexedItemContent(list, this@MineFragment).renderContent)
                }

                item(content = ListsSection(this@MineFragment).renderContent)
                item(content = BannerSection(this@MineFragment).renderContent)
                item(content = VersionSpacer(this@MineFragment).renderContent)
            }
            // Drawn over the list's foot while a new version is known.
            UpdateGuide()
        }
    }

    @Composable
    fun IdentityNoneView() {
        // A tap anywhere opens showIdentityDialog; the button inside consumes its own tap and
        // opens showSelectIdentityDialog instead. Both set the identity from the chosen role.
        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .clickableNoRipple { showIdentityDialog() }
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "无身份",
                color = Color(0xFF3E3E3E),
                fontSize = 13.sp,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = "当前暂无身份信息，无法为您精准匹配招工找",
                fontSize = 13.sp,
                modifier = Modifier.padding(top = 20.dp),
                color = TextSecondary,
            )

            HeightSpacer(height = 20.dp)
            Box(Modifier.fillMaxWidth().height(1.dp).background(Color(0xFFF1F1F1)))

            HeightSpacer(height = 10.dp)
            Text(
                text = "选择身份",
                color = Color(0xFF1BCB9B),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .clickableNoRipple { showSelectIdentityDialog() }
                    .background(Color.White, RoundedCornerShape(4.dp))
                    .border(1.dp, Color(0xFF1BCB9B), RoundedCornerShape(4.dp))
                    .padding(horizontal = 79.dp, vertical = 4.dp)
            )
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner and removed with the view. LiveData hands a new
     * observer its current value once the view is started, so observers whose LiveData already
     * holds a value run right away.
     */
    override fun onContentLoaded() {
        // This observer is tied to viewLifecycleOwner, so it lives only as long as the current
        // view of the fragment.
        LiveEventBus.get("video_advert_finished", Any::class.java).observe(viewLifecycleOwner) {
            onRewardVideoResult(it)
        }
        // A change of the login state reloads the page.
        userStateVm.loggedIn.observe(viewLifecycleOwner) {
            refreshOnStateChanged()
        }
        // onPageEvent handles PAUSE cleanup and the RESUME loads of adverts and rights; the next
        // observer adds a full reload on the same RESUME.
        lifecycleEvents.observe(viewLifecycleOwner) {
            onPageEvent(it)
        }
        // Each time the page shows, the whole page is loaded again.
        lifecycleEvents.observe(viewLifecycleOwner) {
            if (it == DialogState.RESUME) refreshOnPageEvent()
        }
        // Each refresh event reloads only the worker identity.
        userStateVm.refreshEvent.observe(viewLifecycleOwner) {
            loadIdentityOnPageEvent()
        }
        // Passes the current tab on registration and on every change; onTabChanged loads only when
        // the page is resumed, the tab is 3 and nothing is loading.
        userStateVm.clickedTab.observe(viewLifecycleOwner) {
            onTabChanged(it)
        }
        // The VIP offers each show at most once a day (see showVipLeadDialog).
        mineViewModel.rightsHintLiveData.observe(viewLifecycleOwner) {
            showVipLeadDialog()
        }
        // Same for the boss lead dialog and its own key.
        mineViewModel.bossHintLiveData.observe(viewLifecycleOwner) {
            showBossVipLeadDialog()
        }
    }

    /**
     * Calls super first, then records the MINE_OTHER scene and a MINE page show on every resume.
     */
    override fun dispatchResume() {
        super.dispatchResume()
        RechargeTracker.pushScene(activity, "MINE_OTHER", null)
        RechargeTracker.postPageShow(activity, "MINE", null)
    }
}
