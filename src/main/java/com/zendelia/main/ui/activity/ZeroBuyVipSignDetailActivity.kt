/*
 * Shows a membership sign-in screen built with Jetpack Compose: a header with rule and reminder
 * pills, a sign-in table with one context-dependent action area, a task panel with two
 * rewarded-video tasks, and an info-flow advert. Sign data comes from ZeroBuyVipSignDetailVM,
 * first loaded in onCreateContent, and the composables read its signInfo, errorText and from
 * fields, while SignTipVM.tipState decides whether the reminder prompt replaces the waiting
 * banners. Most clicks go to companion helpers, which show the shared PayLoadingDialog, call the
 * view model or AdUtils, and in the callback dismiss it and open a result dialog or toast.
 * Finished reward videos arrive as a LiveEventBus event and are routed through onAdAwardsResult,
 * which reloads sign detail before showing the matching reward dialog.
 */
package com.zendelia.main.ui.activity

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.AdUtils
import com.zendelia.main.ui.MainActivity
import com.zendelia.main.ui.dialog.DailyLastSignSuccessDialog
import com.zendelia.main.ui.dialog.SignTipVM
import app.dialog.PayLoadingDialog
import app.ui.workerdialog.CalendarReminder
import toast.ToastUtils
import app.core.BuryTracker
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.gson.Gson
import com.zendelia.base.advert.AdAwardsResultBean
import com.zendelia.base.utils.CommonUtils
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import com.zendelia.main.ui.dialog.SignTipDialog
import config.AppConfig
import toast.showToast
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.zendelia.base.bean.SignInfo
import com.zendelia.base.bean.UserSignInRecordDto
import com.zendelia.common.ext.toJsonString
import com.zendelia.main.ui.dialog.DailySignRedSuccessDialog
import com.zendelia.main.ui.dialog.DailySignRedTaskDialog
import com.zendelia.main.ui.dialog.DailySignSuccessDialog
import com.zendelia.main.ui.dialog.DailyWinSignCardDialog
import com.zendelia.main.ui.dialog.LastSignWarnDialog
import android.os.Bundle
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.compose.SignItemUtils
import app.compose.createSignTable
import theme.ThemeColors
import androidx.compose.ui.viewinterop.AndroidView
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.ui.text.style.TextAlign
import androidx.activity.addCallback
import androidx.activity.compose.setContent

/**
 * The ARouter path lets other modules open this screen by path string instead of by class
 * reference.
 */
@Route(path = "/main/zero_buy_vip_sign_detail")
class ZeroBuyVipSignDetailActivity : BaseActivityCompose() {
    /**
     * Click and callback handlers live here as static functions that take the activity as a
     * parameter; they can still touch private members such as viewModel and backOrOpenMain because
     * a companion object may access its enclosing class's private members.
     */
    companion object {
        /**
         * onLastSignWarnClick passes the LastSignWarnDialog's Boolean answer in as delayFlag:
         * false does nothing at all, true shows the loading dialog and submits sign-in for the
         * record position given as state, with onSignResult handling the outcome.
         */
        @JvmStatic
        fun startSignIn(activity: ZeroBuyVipSignDetailActivity, state: Int, delayFlag: Boolean) {
            if (delayFlag) {
                activity.binding.show()
                activity.viewModel.submitSignIn(state) { success, isLastDay ->
                    onSignResult(activity, success, isLastDay)
                }
            }
        }

        /**
         * Dismisses the loading dialog opened before submitSignIn, then toasts success or failure;
         * on success DailyLastSignSuccessDialog receives the isLastDay flag delivered by the view
         * model callback.
         */
        @JvmStatic
        fun onSignResult(activity: ZeroBuyVipSignDetailActivity, success: Boolean, isLastDay: Boolean) {
            activity.run {
                binding.dismiss()
                if (success) {
                    ToastUtils.show("签到成功")
                    DailyLastSignSuccessDialog(isLastDay).showDialog(supportFragmentManager)
                } else {
                    ToastUtils.show("签到失败")
                }
            }
        }

        /**
         * Takes the same steps as onSignResult; it is the callback for the direct-submit branch of
         * onLastSignWarnClick, used when no warning dialog is needed.
         */
        @JvmStatic
        fun onSignCompleted(activity: ZeroBuyVipSignDetailActivity, success: Boolean, isLastDay: Boolean) {
            activity.run {
                binding.dismiss()
                if (success) {
                    ToastUtils.show("签到成功")
                    DailyLastSignSuccessDialog(isLastDay).showDialog(supportFragmentManager)
                } else {
                    ToastUtils.show("签到失败")
                }
            }
        }

        /**
         * Bound to the OpenSignTip button. It asks CalendarReminder for calendar permission and
         * passes enableSignReminder as the callback, so the reminder is created from that callback
         * rather than right away.
         */
        @JvmStatic
        fun checkNotificationPermission(activity: ZeroBuyVipSignDetailActivity) {
            CalendarReminder.requestCalendarPermission(activity) {
                enableSignReminder(activity)
            }
        }

        /**
         * Existing reminders are removed before a new one is added, and the add result is written
         * into tipState; SignTable reads tipState, so true swaps OpenSignTip for the waiting
         * banners, while false keeps the prompt and toasts that enabling failed.
         */
        @JvmStatic
        fun enableSignReminder(activity: ZeroBuyVipSignDetailActivity) {
            activity.run {
                CalendarReminder.removeOldReminders(activity)
                signTipViewModel.tipState.value = CalendarReminder.addCalendarReminder(activity)
                if (!signTipViewModel.tipState.value) {
                    ToastUtils.show("开启失败")
                } else {
                    ToastUtils.show("已开启签到提醒")
                }
            }
        }

        /**
         * The back icon in RuleView routes here, taking the same path as the system back callback
         * registered in onCreateContent.
         */
        @JvmStatic
        fun onBackAction(activity: ZeroBuyVipSignDetailActivity) {
            activity.backOrOpenMain()
        }

        /**
         * hasMoreEnabled is the isZbSign value from TaskView; when it is false
         * (replacementTaskAdNum null or zero) the click does nothing, so the faded '已领取' button is
         * inert. When true it logs the click and loads a reward advert; onAdAwardsResult has a
         * branch for the same first argument, 10026.
         */
        @JvmStatic
        fun onReSignatureCardClick(hasMoreEnabled: Boolean, activity: ZeroBuyVipSignDetailActivity) {
            if (hasMoreEnabled) {
                BuryTracker.onEvent("RECEIVE_RE_SIGNATURE_CARD_CLICK")
                AdUtils.loadRewardAdvert(activity, 10026, 133)
            }
        }

        /**
         * Same gate as onReSignatureCardClick, driven by redBagTaskAdNum through isTaskRed;
         * onAdAwardsResult has a branch for the first argument used here, 10025.
         */
        @JvmStatic
        fun onRedBagClick(hasMoreEnabled: Boolean, activity: ZeroBuyVipSignDetailActivity) {
            if (hasMoreEnabled) {
                BuryTracker.onEvent("RECEIVE_RED_BAG_CLICK")
                AdUtils.loadRewardAdvert(activity, 10025, 132)
            }
        }

        /**
         * AndroidView factory for the task panel. It returns the lazily built container, so the
         * info-flow advert is created and requested on first access and the same FrameLayout is
         * handed back afterwards; the context argument is not read.
         */
        @JvmStatic
        fun createAdContainer(activity: ZeroBuyVipSignDetailActivity, context: Context): FrameLayout {
            return activity.container
        }

        /**
         * Update hook for the advert AndroidView; it leaves the container unchanged.
         */
        @JvmStatic
        fun onAdContainerUpdated(frameLayout: FrameLayout) {
        }

        /**
         * Builds the advert host at full width with wrap-content height, so it grows to the advert
         * once one is attached. The advert is requested with a width of 322dp converted to pixels
         * by SizeUtils; a null view from the callback attaches nothing and the frame stays empty.
         * attachTo receives this activity's lifecycle.
         */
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
            AdUtils.loadInfoFlowAdvert(context, 305, SizeUtils.dp2px(322F)) { infoFlowAdvertView ->
                infoFlowAdvertView?.attachTo(frameLayout, activity.lifecycle)
            }
            return frameLayout
        }

        /**
         * Registered as the back-press handler in onCreateContent; the callback argument is not
         * read and the callback is never disabled here, so back presses go through backOrOpenMain
         * instead of the default finish.
         */
        @JvmStatic
        fun onBackPressed(activity: ZeroBuyVipSignDetailActivity, addCallback: OnBackPressedCallback) {
            activity.backOrOpenMain()
        }

        /**
         * Factory for the binding property: one PayLoadingDialog serves as the loading indicator
         * for the sign-in and reward flows, shown before each async call and dismissed in its
         * callback.
         */
        @JvmStatic
        fun createLoadingDialog(activity: ZeroBuyVipSignDetailActivity): PayLoadingDialog {
            return PayLoadingDialog(activity)
        }

        /**
         * Opens the rules web page titled '签到活动规则' (sign-in activity rules) with the key
         * 'vipActivity'; bound to the '规则' header pill.
         */
        fun showRules() {
            CommonUtils.openWebView("签到活动规则", "vipActivity")
        }

        /** Handles a reward-ad result; purely numeric payloads are ignored. */
        fun onAdAwardsResult(activity: ZeroBuyVipSignDetailActivity, result: Any) {
            // The payload arrives as Any and is turned into a string; anything that is not all
            // digits is parsed as JSON into AdAwardsResultBean and dispatched on its adPlayType.
            if (!TextUtils.isDigitsOnly(result.toString())) {
                val bean = Gson().fromJson(result.toString(), AdAwardsResultBean::class.java)
                // Every known adPlayType follows one pattern: with AppConfig.debugMode false a
                // toast says the video was not fully watched and no reward was given; with it true
                // the loading dialog is shown, sign detail is reloaded and the callback opens the
                // matching dialog. Any other adPlayType has no effect.
                when (bean.adPlayType) {
                    // 10024 is the value onRedBagReceiveClick passes to AdUtils.showAd; this
                    // branch ends in DailySignRedSuccessDialog.
                    10024 -> {
                        if (!AppConfig.debugMode) {
                            showToast("未完整观看视频，奖励发放失败", 0)
                        } else {
                            activity.binding.show()
                            activity.viewModel.loadSignDetail { info -> showRedSuccessDialog(activity, bean, info) }
                        }
                    }

                    // 10025 matches onRedBagClick; this branch ends in DailySignRedTaskDialog with
                    // the bean's amount.
                    10025 -> {
                        if (!AppConfig.debugMode) {
                            showToast("未完整观看视频，奖励发放失败", 0)
                        } else {
                            activity.binding.show()
                            activity.viewModel.loadSignDetail { info -> showRedTaskSuccessDialog(activity, bean, info) }
                        }
                    }

                    // 10026 matches onReSignatureCardClick; this branch ends in
                    // DailyWinSignCardDialog, which takes no amount.
                    10026 -> {
                        if (!AppConfig.debugMode) {
                            showToast("未完整观看视频，奖励发放失败", 0)
                        } else {
                            activity.binding.show()
                            activity.viewModel.loadSignDetail { info -> showWinSignCardDialog(activity, info) }
                        }
                    }
                }
            }
        }

        /**
         * Runs as the loadSignDetail callback, so it first dismisses the loading dialog shown in
         * onAdAwardsResult; a null amount is shown as 0f.
         */
        fun showRedSuccessDialog(
            context: ZeroBuyVipSignDetailActivity,
            it: AdAwardsResultBean,
            signUser: SignInfo?
        ) {
            context.binding.dismiss()
            DailySignRedSuccessDialog(
                it.amount?.toFloat() ?: 0f
            ).showDialog(context.supportFragmentManager)
        }

        /**
         * Same shape as showRedSuccessDialog for the red-bag task reward: dismiss the loading
         * dialog, then show DailySignRedTaskDialog with the amount, or 0f when it is null.
         */
        fun showRedTaskSuccessDialog(
            context: ZeroBuyVipSignDetailActivity,
            it: AdAwardsResultBean,
            signUser: SignInfo?
        ) {
            context.binding.dismiss()
            DailySignRedTaskDialog(it.amount?.toFloat() ?: 0f)
                .showDialog(context.supportFragmentManager)
        }

        /**
         * Ends the re-sign card reward flow: dismisses the loading dialog and shows
         * DailyWinSignCardDialog.
         */
        fun showWinSignCardDialog(context: ZeroBuyVipSignDetailActivity, signUser: SignInfo?) {
            context.binding.dismiss()
            DailyWinSignCardDialog()
                .showDialog(context.supportFragmentManager)
        }

        /**
         * Handler for the '仅签到' (sign only) button in dailySign. It reports the click, then finds
         * the tapped record in the view model's current list; submitSignIn receives that list
         * position, not a field of the record. A null signInfo or null list ends the handler
         * silently.
         */
        private fun onSignRecordClick(
            context: ZeroBuyVipSignDetailActivity,
            item: UserSignInRecordDto
        ) {
            // 点击普通按钮 签到
            BuryTracker.reportButton("ONLY_SIGN_CLICK")
            val signInfo = context.viewModel.signInfo ?: return
            // indexOf compares elements with equals and yields -1 when no element matches;
            // submitSignIn then receives that value as it is.
            val index = signInfo.userSignInList?.indexOf(item) ?: return

            // The loading dialog stays up until onSignResult2 dismisses it in the submitSignIn
            // callback.
            context.binding.show()
            context.viewModel.submitSignIn(index) { result: Boolean, data: Boolean ->
                onSignResult2(context, result, data)
            }
        }

        /**
         * Only result decides the branch: success opens DailySignSuccessDialog and failure toasts
         * '签到失败'; the loading dialog is dismissed either way.
         */
        private fun onSignResult2(
            context: ZeroBuyVipSignDetailActivity,
            result: Boolean,
            data: Boolean
        ) {
            context.binding.dismiss()
            if (result) {
                // 签到成功
                DailySignSuccessDialog()
                    .showDialog(context.supportFragmentManager)
            } else {
                ToastUtils.show("签到失败")
            }
        }

        /**
         * Handler for the '领红包签到' button. Instead of submitting sign-in directly it shows a reward
         * advert carrying the record's position as a JSON extra; the outcome comes back later
         * through the video_advert_finished event and the 10024 branch of onAdAwardsResult.
         */
        private fun onRedBagReceiveClick(
            context: ZeroBuyVipSignDetailActivity,
            item: UserSignInRecordDto
        ) {
            // 幸运红包
            BuryTracker.reportButton("RED_BAG_RECEIVE_SIGN_CLICK")
            val signInfo = context.viewModel.signInfo ?: return
            val index = signInfo.userSignInList?.indexOf(item) ?: return
            val extra = linkedMapOf<String, Any?>()
            // The position sent is one-based: the third record has index 2 and is sent as "index":
            // 3, while a record that indexOf cannot find (-1) is sent as 0.
            extra["index"] = index + 1
            AdUtils.showAd(
                context,
                10024,
                131,
                extra.toJsonString()
            )
        }

        /**
         * Click handler for the expired overlay's background; giving that full-screen Column a
         * click handler makes it consume taps, so the content underneath cannot be pressed while
         * the overlay is showing.
         */
        private fun noOp() {
            // 不做任何处理
        }

        /**
         * Used by the confirm image on the expired overlay; it closes the page directly, without
         * the from check in backOrOpenMain.
         */
        private fun finishActivity(context: ZeroBuyVipSignDetailActivity) {
            context.finish()
        }

        /**
         * Handler for the '立即签到' button from lastDaySign. canRecoverSign(false) decides whether a
         * LastSignWarnDialog must be answered first; its Boolean goes to startSignIn as delayFlag,
         * so a false answer leaves everything untouched. Without the warning the record is
         * submitted at once and onSignCompleted handles the result.
         */
        private fun onLastSignWarnClick(
            context: ZeroBuyVipSignDetailActivity,
            item: UserSignInRecordDto
        ) {
            val signInfo = context.viewModel.signInfo ?: return

            val index = signInfo.userSignInList?.indexOf(item) ?: return

            // 最后一天签到
            val shouldWarnLastSign = context.viewModel.canRecoverSign(false)
            if (shouldWarnLastSign) {
                LastSignWarnDialog {
                    startSignIn(context, index, it)

                }.showDialog(context.supportFragmentManager)
            } else {
                context.binding.show()
                context.viewModel.submitSignIn(index) { result: Boolean, data: Boolean ->
                    onSignCompleted(context, result, data)
                }
            }
        }

        /**
         * Task card row height in dp; the row applies height before its 10dp top padding, so the
         * cream background drawn after the padding is 57 - 10 = 47dp tall.
         */
        private const val TASK_CARD_HEIGHT = 57

        /**
         * Edge length in dp of the square video icon in each task card.
         */
        private const val TASK_CARD_ICON_SIZE = 37

        /**
         * Task button width in dp; the height below is 26dp, and both are applied through size()
         * on the button Box.
         */
        private const val TASK_BUTTON_WIDTH = 73

        private const val TASK_BUTTON_HEIGHT = 26

        /**
         * Half of TASK_BUTTON_HEIGHT (26 / 2 = 13), which gives the button fully rounded ends.
         */
        private const val TASK_BUTTON_RADIUS = 13

        /**
         * Page identifier passed to BuryTracker.track when onCreateContent runs.
         */
        private const val PAGE_ID = "14704"
    }

    /**
     * Source of signInfo, errorText and from; private, yet the companion handlers reach it because
     * they live inside this class.
     */
    private val viewModel: ZeroBuyVipSignDetailVM by viewModels()
    /**
     * tipState records whether a calendar reminder exists; onResume and enableSignReminder write
     * it and SignTable reads it to choose the reminder prompt or a waiting banner.
     */
    val signTipViewModel: SignTipVM by viewModels()

    /**
     * Loading dialog created on first access, so the first show or dismiss call builds the
     * instance; it is the same object for all later calls.
     */
    val binding: PayLoadingDialog by lazy {
        createLoadingDialog(this)
    }

    /**
     * Info-flow advert host, built with its advert request on first access through
     * createAdContainer; later accesses reuse the same FrameLayout.
     */
    val container by lazy {
        createInfoFlowAd(this)
    }

    // Source 1 opens the main screen on tab "2" instead of just closing this page
    private fun backOrOpenMain() {
        // A null from, or any value other than 1, just finishes the page; in the value-1 branch
        // MainActivity is started with the extra "index" set to "2" and finish() is not called.
        viewModel.from?.let {
            if (it == 1) {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("index", "2")
                startActivity(intent)
            } else {
                finish()
            }
        } ?: finish()
    }

    /** Header with the rule and reminder buttons, then the sign table and the task list. */
    @Composable
    private fun showContent() {

        val frame_btm_height = 67.dp
        // The outer Column scrolls vertically, so header, sign table and task panel scroll
        // together; only the header and table sit in the overlapping inner Column.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Negative spacing lets the sign table overlap the bottom of the header image
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(-frame_btm_height),
                horizontalAlignment = Alignment.Start
            ) {
                // The header image fills the width and sets the Box height; the rule and reminder
                // pills are aligned to its top-end corner below the status bar.
                Box(contentAlignment = Alignment.TopStart) {
                    ComposeLocalImage(
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopCenter),
                        R.drawable.zero_buy_vip_sign_top_bg
                    )
                    Column(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .statusBarsPadding(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        HeightSpacer(28.dp)
                        // Only the start corners are rounded, with 96dp, larger than the pill's
                        // height, so each pill looks attached to the right screen edge.
                        Box(
                            modifier = Modifier
                                .background(
                                    color = Color.Black.copy(alpha = 0.25f),
                                    shape = RoundedCornerShape(
                                        topStart = 96.dp,
                                        topEnd = 0.dp,
                                        bottomStart = 96.dp,
                                        bottomEnd = 0.dp
                                    )
                                )
                                .padding(horizontal = 10.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                modifier = Modifier.clickableNoRipple { showRules() },
                                text = "规则",
                                fontWeight = FontWeight.Bold,
                                fontSize = 13.sp,
                                color = Color.White,
                            )
                        }

                        // Same pill style as the rule one, 10dp lower; it opens SignTipDialog
                        // rather than the rules page.
                        Box(
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .background(
                                    color = Color.Black.copy(alpha = 0.25f),
                                    shape = RoundedCornerShape(
                                        topStart = 96.dp,
                                        topEnd = 0.dp,
                                        bottomStart = 96.dp,
                                        bottomEnd = 0.dp
                                    )
                                )
                                .padding(horizontal = 10.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                modifier = Modifier.clickableNoRipple { showSignTipDialog() },
                                text = "提醒",
                                fontWeight = FontWeight.Bold,
                                fontSize = 13.sp,
                                color = Color.White,
                            )
                        }
                    }
                }

                SignTable()
            }

            // TaskView sits outside the overlapping Column, so it starts below the sign table with
            // normal spacing.
            TaskView()

            HeightSpacer(15.dp)
        }
    }

    /**
     * Handler for the header '提醒' pill; it only opens SignTipDialog, while creating the calendar
     * reminder is done through the OpenSignTip button.
     */
    fun showSignTipDialog() {
        SignTipDialog().showDialog(supportFragmentManager)
    }

    /**
     * Full-width call to action that SignTable shows whenever tipState is false; tapping it runs
     * the permission request and then enableSignReminder.
     */
    @Composable
    fun OpenSignTip() {
        Box(
            Modifier
                .padding(start = 10.dp, top = 14.dp, end = 10.dp)
                .fillMaxWidth()
                .height(47.dp)
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            Color(0xFFFF4242),
                            Color(0xFFFF9F10),
                        )
                    ),
                    shape = RoundedCornerShape(23.dp)
                )
                .border(1.dp, Color.White, RoundedCornerShape(23.dp))
                .clickableNoRipple {
                    checkNotificationPermission(this@ZeroBuyVipSignDetailActivity)
                },
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = "打开签到提醒",
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * Holds only the back button; onCreateContent draws it after showContent in the same Box, so
     * it sits on top of the header, and the icon is tinted white to stand out on the header image.
     */
    @Composable
    fun RuleView() {
        Column(
            Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(Modifier.statusBarsPadding().fillMaxWidth()) {
                Box(Modifier.align(Alignment.TopStart).clickableNoRipple {
                    onBackAction(this@ZeroBuyVipSignDetailActivity)
                }) {
                    Image(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(vertical = 12.dp, horizontal = 14.dp),
                        painter = painterResource(id = R.drawable.zero_buy_vip_close),
                        colorFilter = ColorFilter.tint(Color.White),
                        contentDescription = "back",
                    )
                }
            }

        }

    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    fun initData() {
    }

    /**
     * Draws nothing while signInfo is null, so the header is followed directly by the task panel
     * until data is present. With data it renders the day counters, the sign grid with the re-sign
     * card count, one action area and the end-date line.
     */
    @Composable
    fun SignTable(){
        viewModel.signInfo?.let {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 0.dp)
                    .background(Color.White, RoundedCornerShape(8.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                /*************************签到天数区********************************/
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(35.dp)
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = listOf(
                                    Color(0xFFFEE7F0),
                                    Color(0xFFFFF9E1)
                                )
                            ),
                            shape = RoundedCornerShape(
                                topStart = 8.dp,
                                topEnd = 8.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp,
                            )
                        )
                        .padding(horizontal = 8.dp, vertical = 0.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // signedInDay counts records whose status is 0, and needSignDays is the list
                    // size minus that count; for 30 records with 12 at status 0 the values are 12
                    // and 18. A null list gives 0 for both.
                    val signedInList = viewModel.signInfo?.userSignInList?.filter { it.status == 0 }
                    val signedInDay = signedInList?.size ?: 0

                    val userSignInList = viewModel.signInfo?.userSignInList
                    val ssgGrdSize = if(userSignInList != null) userSignInList.size else 0

                    val needSignDays =  ssgGrdSize - signedInDay
                    // The first Text takes weight(1f), pushing the second counter to the row's
                    // end.
                    Text(
                        text = buildAnnotatedString {
                            append("再签")
                            withStyle(SpanStyle(color = Color(0xFFEB494C))) {
                                append("$signedInDay")
                            }
                            append("天，求职月卡会员全额退")
                        },
                        modifier = Modifier.weight(1f),
                        color = Color(0xFF402017),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                    )

                    /**
                     * 已累计签到x天
                     */
                    Text(
                        text = buildAnnotatedString {
                            append("已累计签到")
                            withStyle(SpanStyle(color = Color(0xFFEB494C))) {
                                append("$needSignDays")
                            }
                            append("天")
                        },
                        color = Color(0xFF999999),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                    )

                }

                /**************************签到表格区***********************************/
                val userSignInList = it.userSignInList
                // The grid and the re-sign card badge appear only for a non-null list; the badge
                // is aligned BottomEnd inside the same Box, so it overlays the lower-right corner
                // of the grid drawn by createSignTable.
                if (userSignInList != null) {
                    Box(modifier = Modifier
                        .padding(start = 10.dp, top = 10.dp, end = 10.dp)
                        .fillMaxWidth()) {
                        createSignTable(
                            userSignInList,
                            supportFragmentManager
                        )
                        Box(modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .size(101.dp, 59.dp)
                            .background(
                                color = Color(0xFFFFF2F2),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(horizontal = 10.dp, vertical = 0.dp)) {
                            ComposeLocalImage(
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .size(25.dp, 30.dp),
                                resId = com.zendelia.main.R.drawable.zero_buy_vip_sign_copy
                            )
                            Column(
                                modifier = Modifier
                                    .align(Alignment.CenterEnd),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Re-sign card count, shown as 0 when signInfo or the field is
                                // null, drawn with a vertical red-to-orange gradient brush.
                                Text(text = "${viewModel.signInfo?.replacementCardNum ?: 0}",
                                    style = TextStyle(
                                        brush = Brush.verticalGradient(
                                            colors = listOf(
                                                Color(0xFFFF4242),
                                                Color(0xFFFF9F10)
                                            )
                                        ),
                                        fontSize = 19.sp,
                                        fontWeight = FontWeight.Bold
                                    ))
                                Text(text = "补签卡(张)",
                                    modifier = Modifier
                                        .padding(top = 1.dp),
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Bold,
                                    color = Color(0xFFE99244)
                                )
                            }

                        }
                    }
                }

                // Exactly one action area is chosen: task over gives the ended banner; no current
                // record gives the reminder prompt or '明日开始签到'; a current record with status other
                // than 0 gives the reminder prompt or '已签到 明天再来'; status 0 gives lastDaySign when
                // isTodayRecord is true and dailySign otherwise. The reminder prompt wins whenever
                // tipState is false.
                if (SignItemUtils.isTaskOver(it.userSignInList)) {
                    renderTaskOverBanner()
                } else {
                    val signRecord = SignItemUtils.getCurrentRecord(it.userSignInList)
                    if (signRecord == null) {

                        /***********************打开签到遮挡***********************/

                        if(!signTipViewModel.tipState.value){
                            OpenSignTip()
                        }else{

                            renderTomorrowStartSign()

                        }

                    } else {
                        val isToday = SignItemUtils.isTodayRecord(
                            signRecord,
                            it.userSignInList
                        )
                        // isTodayRecord picks between the single '立即签到' button with its warning
                        // check and the two-button dailySign row.
                        if (isToday) {
                            if (signRecord.status != 0) {


                                /***********************打开签到遮挡***********************/

                                if(!signTipViewModel.tipState.value){
                                    OpenSignTip()
                                }else{
                                    hasSignWaitTomorrow()
                                }

                            } else {

                                lastDaySign(signRecord)
                            }
                        } else {
                            if (signRecord.status != 0) {
                                /***********************打开签到遮挡***********************/

                                if(!signTipViewModel.tipState.value){
                                    OpenSignTip()

                                }else{

                                    hasSignWaitTomorrow()

                                }
                            } else {

                                dailySign(signRecord)
                            }
                        }
                    }
                }

                // The value goes through toInt and back to a string; only an eight-character
                // result is shown, with characters 4-5 used as the month and 6-7 as the day. Any
                // other length hides the line, and a null signEndTime skips it entirely.
                viewModel.signInfo?.signEndTime?.let { signEndTime ->
                    // signEndTime 格式为 yyyyMMdd
                    val signEndTimeStr = signEndTime.toInt().toString()
                    if (signEndTimeStr.length == 8) {
                        val month = signEndTimeStr.substring(4, 6)
                        val day = signEndTimeStr.substring(6, 8)
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 0.dp, vertical = 10.dp)
                        ) {
                            Text(
                                text = "签到任务将于" + month + "月" + day + "日结束",
                                modifier = Modifier.align(Alignment.Center),
                                color = ThemeColors.secondaryText(),
                                fontSize = 12.sp
                            )
                        }
                    }
                }
            }
        }

    }

    // Task panel: two video tasks with claim buttons, followed by an ad container
    @Composable
    fun TaskView() {
        // Padding before the background insets the white panel 10dp from the top and sides, while
        // the trailing bottom padding falls inside it, leaving space below the advert.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .padding(horizontal = 10.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 渐变标题栏
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(35.dp)
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(Color(0xFFFEE7F0), Color(0xFFFFF9E1))
                        ),
                        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                    )
                    .padding(start = 8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = "做任务立得更多好礼",
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = Color(0xFF402017),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // First task card, the re-sign card reward; its button look and click both depend on
            // replacementTaskAdNum.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(TASK_CARD_HEIGHT.dp)
                    .padding(start = 10.dp, top = 10.dp, end = 10.dp)
                    .background(Color(0xFFFFFBE9), RoundedCornerShape(8.dp))
                    .padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                ComposeLocalImage(
                    modifier = Modifier.size(TASK_CARD_ICON_SIZE.dp, TASK_CARD_ICON_SIZE.dp),
                    src = R.drawable.zero_buy_vip_sign_video
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "观看完整视频",
                        color = ThemeColors.textPrimary(),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = buildAnnotatedString {
                            append("奖励补签卡")
                            withStyle(style = SpanStyle(color = Color(0xFFEB494C))) {
                                append("1张")
                            }
                        },
                        modifier = Modifier.padding(top = 2.dp),
                        color = ThemeColors.textPrimary(),
                        fontSize = 12.sp
                    )
                }
                val task = viewModel.signInfo
                // isZbSign is true only for a positive replacementTaskAdNum; a null signInfo or a
                // null or zero count gives the 60% alpha button labelled '已领取', and
                // onReSignatureCardClick ignores its clicks.
                val isZbSign = (task?.replacementTaskAdNum ?: 0) > 0
                Box(
                    modifier = Modifier
                        .size(TASK_BUTTON_WIDTH.dp, TASK_BUTTON_HEIGHT.dp)
                        .background(
                            brush = if (isZbSign) {
                                Brush.horizontalGradient(listOf(Color(0xFFEA8945), Color(0xFFEB4F44)))
                            } else {
                                Brush.horizontalGradient(
                                    listOf(
                                        Color(0xFFEA8945).copy(alpha = 0.6f),
                                        Color(0xFFEB4F44).copy(alpha = 0.6f)
                                    )
                                )
                            },
                            shape = RoundedCornerShape(TASK_BUTTON_RADIUS.dp)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The click handler is on the Text, not the Box, so only the label area reacts
                    // to taps.
                    Text(
                        text = if (isZbSign) {
                            "立即领取"
                        } else {
                            "已领取"
                        },
                        modifier = Modifier
                            .align(Alignment.Center)
                            .clickableNoRipple {
                                onReSignatureCardClick(isZbSign, this@ZeroBuyVipSignDetailActivity)
                            },
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // Second task card, the red-bag video reward, with the same layout as the first and
            // its own icon.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(TASK_CARD_HEIGHT.dp)
                    .padding(start = 10.dp, top = 10.dp, end = 10.dp)
                    .background(Color(0xFFFFFBE9), RoundedCornerShape(8.dp))
                    .padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                ComposeLocalImage(
                    modifier = Modifier.size(TASK_CARD_ICON_SIZE.dp, TASK_CARD_ICON_SIZE.dp),
                    src = R.drawable.zero_buy_vip_sign_video2
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "观看完整视频",
                        color = ThemeColors.textPrimary(),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = buildAnnotatedString {
                            append("奖励最高")
                            withStyle(style = SpanStyle(color = Color(0xFFEB494C))) {
                                append("2元")
                            }
                            append("红包")
                        },
                        modifier = Modifier.padding(top = 2.dp),
                        color = ThemeColors.textPrimary(),
                        fontSize = 12.sp
                    )
                }
                val task = viewModel.signInfo
                // isTaskRed follows the same rule with redBagTaskAdNum: a positive count enables
                // '立即领取', anything else shows the faded '已领取' state.
                val isTaskRed = (task?.redBagTaskAdNum ?: 0) > 0
                Box(
                    modifier = Modifier
                        .size(TASK_BUTTON_WIDTH.dp, TASK_BUTTON_HEIGHT.dp)
                        .background(
                            brush = if (isTaskRed) {
                                Brush.horizontalGradient(listOf(Color(0xFFEA8945), Color(0xFFEB4F44)))
                            } else {
                                Brush.horizontalGradient(
                                    listOf(
                                        Color(0xFFEA8945).copy(alpha = 0.6f),
                                        Color(0xFFEB4F44).copy(alpha = 0.6f)
                                    )
                                )
                            },
                            shape = RoundedCornerShape(TASK_BUTTON_RADIUS.dp)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = if (isTaskRed) {
                            "立即领取"
                        } else {
                            "已领取"
                        },
                        modifier = Modifier
                            .align(Alignment.Center)
                            .clickableNoRipple {
                                onRedBagClick(isTaskRed, this@ZeroBuyVipSignDetailActivity)
                            },
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // Hosts the info-flow advert; the factory returns the lazily built container and the
            // update step does nothing to it.
            AndroidView(
                factory = { context ->
                    createAdContainer(this@ZeroBuyVipSignDetailActivity, context)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, top = 10.dp, end = 10.dp),
                update = {
                    onAdContainerUpdated(it)
                }
            )
        }
    }

    val adContainer: FrameLayout by lazy { FrameLayout(this) }

    /**
     * Faded banner with no click handler, shown when there is no current record and the reminder
     * is already on.
     */
    @Composable
    fun renderTomorrowStartSign(){
        Box(
            modifier = Modifier
                .padding(start = 10.dp, top = 14.dp, end = 10.dp)
                .fillMaxWidth()
                .height(47.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color(0xFFFF4242).copy(alpha = 0.6f),
                            Color(0xFFFF9F10).copy(alpha = 0.6f),
                        )
                    ),
                    shape = RoundedCornerShape(23.dp),
                )
                .border(1.dp, color = Color.White, shape = RoundedCornerShape(23.dp)),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = "明日开始签到",
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    /**
     * Shown once isTaskOver reports the task finished; it has no click handler, so the text only
     * informs.
     */
    @Composable
    fun renderTaskOverBanner() {
        Box(
            modifier = Modifier
                .padding(start = 10.dp, top = 14.dp, end = 10.dp)
                .fillMaxWidth()
                .height(47.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color(0xFFFF4242).copy(alpha = 0.6f),
                            Color(0xFFFF9F10).copy(alpha = 0.6f),
                        )
                    ),
                    shape = RoundedCornerShape(23.dp),
                )
                .border(1.dp, color = Color.White, shape = RoundedCornerShape(23.dp)),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = "签到任务结束，请前往补签",
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    // Reacts to the event posted when a rewarded video advert has finished playing.
    fun observeVideoAdvertFinished() {
        // Observing with the activity as owner ties delivery to its lifecycle; each event, numeric
        // or not, goes to onAdAwardsResult, which does the filtering.
        LiveEventBus.get("video_advert_finished", Any::class.java).observe(this) {
            onAdAwardsResult(this, it)
        }
    }

    /**
     * Two-button row for a status-0 record that isTodayRecord does not flag: a 98dp '仅签到' button
     * signs in directly, while the weighted '领红包签到' button fills the rest of the row and goes
     * through a reward advert first.
     */
    @Composable
    fun dailySign(dto: UserSignInRecordDto) {
        Row(
            modifier = Modifier
                .padding(start = 10.dp, top = 14.dp, end = 10.dp, bottom = 0.dp)
                .fillMaxWidth()
                .height(47.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(
                modifier = Modifier
                    .width(98.dp)
                    .fillMaxHeight()
                    .background(Color.White, shape = RoundedCornerShape(23.dp))
                    .border(2.dp, Color(0xFFFF5638), shape = RoundedCornerShape(23.dp))
                    .clickableNoRipple { onSignRecordClick(this@ZeroBuyVipSignDetailActivity,dto) },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = "仅签到",
                    color = Color(0xFFFF5638),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Box(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f)
                    .fillMaxHeight()
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                Color(0xFFFF4242),
                                Color(0xFFFF9F10)
                            )
                        ),
                        shape = RoundedCornerShape(23.dp)
                    )
                    .border(1.dp, Color.White, shape = RoundedCornerShape(23.dp))
                    .clickableNoRipple { onRedBagReceiveClick(this@ZeroBuyVipSignDetailActivity,dto) },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = "领红包签到",
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    /**
     * Refreshes tipState each time the page comes back to the foreground, so a reminder added or
     * removed while away is reflected in SignTable's choice of prompt or banner.
     */
    override fun onResume() {
        super.onResume()
        signTipViewModel.tipState.value = CalendarReminder.hasCalendarReminder(this)
    }

    /**
     * Full-screen overlay composed only when errorText is non-empty; being last in
     * onCreateContent's Box, it covers both the content and the back button.
     */
    @Composable
    fun hasExpireView() {
        if (viewModel.errorText.isNullOrEmpty()) {
            return
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.7f))
                .clickableNoRipple {
                    noOp()
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ComposeLocalImage(
                Modifier.size(343.dp, 218.dp),
                R.drawable.zero_sign_delay_icon
            )
            Text(
                modifier = Modifier.padding(45.dp, 1.dp, 45.dp),
                text = this@ZeroBuyVipSignDetailActivity.viewModel.errorText.toString(),
                color =  Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // The confirm image closes the page through finishActivity; its size is set before the
            // 6dp top padding, so the image itself gets 87 - 6 = 81dp of height.
            ComposeLocalImage(
                Modifier
                    .size(259.dp, 87.dp)
                    .padding(top = 6.dp)
                    .clickableNoRipple {
                        finishActivity(this@ZeroBuyVipSignDetailActivity)
                    },
                R.drawable.zero_sign_delay_icon_know
            )
        }
    }

    /**
     * Order matters: the advert-finished observer is registered before any advert can be launched,
     * the content is set, then loadSignDetail requests the data the composables read, and the back
     * callback is added last.
     */
    override fun onCreateContent(savedInstanceState: Bundle?) {
        BuryTracker.track(PAGE_ID)
        observeVideoAdvertFinished()

        setContent {
            Box(
                modifier = Modifier.fillMaxSize()
                    .background(Color(0xFFF9E1BE))
            ) {
                showContent()

                RuleView()
                hasExpireView()
            }
        }

        // The only sign data request in this method; SignTable renders nothing while signInfo is
        // null.
        viewModel.loadSignDetail()

        // addCallback with this activity as owner keeps the callback active only while the
        // activity is at least started, and while active it takes over back handling from the
        // default finish.
        onBackPressedDispatcher.addCallback(this) {
            onBackPressed(this@ZeroBuyVipSignDetailActivity, this)
        }
    }

    /**
     * Banner with no click handler, shown for a current record whose status is not 0 once the
     * reminder is on.
     */
    @Composable
    fun hasSignWaitTomorrow() {
        Box(
            modifier = Modifier
                .padding(start = 10.dp, top = 14.dp, end = 10.dp)
                .fillMaxWidth()
                .height(47.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color(0xFFFF4242).copy(alpha = 0.6f),
                            Color(0xFFFF9F10).copy(alpha = 0.6f),
                        ),
                    ),
                    shape = RoundedCornerShape(23.dp),
                )
                .border(
                    width = 1.dp,
                    color = Color.White,
                    shape = RoundedCornerShape(23.dp),
                ),
        ) {
            Text(
                text = "已签到 明天再来",
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }

    /**
     * Single full-width sign button for a status-0 record that isTodayRecord flags; unlike the
     * other banners it adds 14dp bottom padding, and it routes through onLastSignWarnClick.
     */
    @Composable
    fun lastDaySign(dto: UserSignInRecordDto) {
        Box(
            modifier = Modifier
                .padding(start = 10.dp, top = 14.dp, end = 10.dp, bottom = 14.dp)
                .fillMaxWidth()
                .height(47.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(Color(0xFFFF4242), Color(0xFFFF9F10)),
                    ),
                    shape = RoundedCornerShape(23.dp),
                )
                .border(
                    width = 1.dp,
                    color = Color.White,
                    shape = RoundedCornerShape(23.dp),
                )
                .clickableNoRipple {
                    onLastSignWarnClick(this@ZeroBuyVipSignDetailActivity, dto)
                }
        ) {
            Text(
                text = "立即签到",
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}
