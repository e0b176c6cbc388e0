/*
 * Runs a paid job-matching screen in Compose: a pager of jobs, a plan picker with a countdown, pay
 * method rows, an agreement line and a pay bar, all reading state kept in JobMatchViewModel.
 * onCreateContent builds the UI, routes back presses and observes the pay result. It then restores
 * the stored checkbox, presets pay type 2 and loads jobs and plans. Every pay tap goes through
 * startPayment, which either places the order through submitOrder or first asks for agreement in
 * PayProtocolDialog. Success opens the job last shown in the pager and finishes with a Complete
 * flow event, while back finishes with Interrupt.
 */
package com.zendelia.main.ui.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

import annotation.SkipSplash
import annotation.PayFlowStatus

import com.zendelia.base.bean.JobBean
import com.zendelia.base.bean.RechargeConfig
import com.zendelia.base.dialog.PayProtocolDialog
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.ui.IJobView
import com.zendelia.base.utils.CommonUtils
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import app.storage.KvStore
import app.storage.StorageKeys
import locator.ServiceLocator
import app.dialog.PayLoadingDialog
import toast.ToastUtils
import config.AppConfig
import theme.ThemeColors
import app.core.RechargeTracker
import app.core.PageRoute
import app.core.RetentionType
import app.core.CallTarget
import app.core.BuryTracker
import app.core.DecimalUtils
import app.core.TimeFormatter
import unnamed.ResImage
import app.core.CenterText
import unnamed.IconText
import unnamed.HorizontalSpacer
import unnamed.VerticalSpacer
import topappbar.TopAppBarCenter
import protocol.ProtocolText

/**
 * Annotated with SkipSplash. The UI is built in onCreateContent, and every composable below takes
 * its data from jobMatchViewModel rather than from fields of its own.
 */
@SkipSplash
class JobMatchActivity : BaseActivityCompose() {

    /**
     * Obtained through the viewModels() delegate, so it outlives configuration changes. It holds
     * the jobs, plans, selected plan, pay type, agreement flag and countdown values that the
     * screen shows.
     */
    private val jobMatchViewModel: JobMatchViewModel by viewModels()
    /**
     * Created lazily on first show, so the dialog is built only when a payment starts. submitOrder
     * and onResume show it and dismiss it after a fixed two second wait, not when the payment
     * result arrives.
     */
    private val loadingDialogLazy: PayLoadingDialog by lazy {
        PayLoadingDialog(this)
    }

    /**
     * Avatar drawables that createBullets picks from at random. This list must stay declared above
     * bulletList, because property initializers run in declaration order and createBullets reads
     * this list while bulletList is being initialised.
     */
    private val headIconIds = arrayListOf(
        R.drawable.ic_job_head1, R.drawable.ic_job_head2,
        R.drawable.ic_job_head3, R.drawable.ic_job_head4,
        R.drawable.ic_job_head5, R.drawable.ic_job_head6,
        R.drawable.ic_job_head7, R.drawable.ic_job_head8
    )

    /**
     * Built once per activity instance, so the ten messages keep the same text and avatars across
     * recompositions; renderPopup cycles through them by index.
     */
    private val bulletList = createBullets()

    /**
     * Order matters here. The Compose tree and the pay result observer are set up before any load
     * or payment call, and the stored agreement state is pushed into the view model before the
     * plans are loaded.
     */
    override fun onCreateContent(savedInstanceState: Bundle?) {
        // Reports that the recharge page is shown, keyed by the MATCHING_JOB_ALI route. A second
        // show report goes out through CallTarget at the end of this method.
        RechargeTracker.reportRechargePageShowByCode(this, PageRoute.MATCHING_JOB_ALI)

        setContent {
            // Full-screen gradient from the theme colour at the top to a pale green at the bottom.
            // The app bar and its content use transparent colours, so the gradient shows through
            // behind them.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                ThemeColors.themeColor(),
                                Color(0xFFF0FFF7)
                            )
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The title bar's back arrow takes the same route as the system back button, via
                // handleBackPressed.
                TopAppBarCenter(
                    title = "优质匹配",
                    onBackClick = { handleBackPressed(false) },
                    containerColor = Color.Transparent,
                    barColor = Color.Transparent,
                    titleColor = Color.White,
                    content = {
                        Column(Modifier.padding(it)) {
                            // weight(1f) gives the body all the height that the agreement row and
                            // the pay bar below it do not use, so those two stay at the bottom of
                            // the screen.
                            renderContentUiBody(Modifier.weight(1f))
                            renderProtocolView()
                            renderSubmitView()
                        }
                    }
                )
            }
        }

        // Registered with enabled = true, so the system back gesture does not close the activity
        // directly; it goes through handleBackPressed and its flow event.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed(false)
            }
        })

        // Registered before any payment can start. A true result opens the current job and
        // finishes the screen. A false result only shows a toast and leaves the screen open for
        // another try.
        jobMatchViewModel.payResultLiveData.observe(this) { success ->
            if (success) onPaySuccess() else ToastUtils.show("支付失败")
        }

        // Restores the agreement checkbox from KvStore, defaulting to unchecked.
        // toggleProtocolAgreement and onPayProtocolAccepted write the same key, so the choice
        // survives leaving the screen.
        jobMatchViewModel.setLoading(KvStore.getBoolean(StorageKeys.getPayJobMatchProtocolCheckStateKey(), false))
        // Pay type 2 is the Alipay choice: selectAliPay sets 2 and selectWeChatPay sets 1, so
        // Alipay is preselected.
        jobMatchViewModel.setPayType(2)
        jobMatchViewModel.loadJobs()
        // Passes whether the global protocol agreement is already given. The same flag also
        // decides, in renderProtocolView and startPayment, how the agreement step works for plans
        // with automaticRenewalFlag 0.
        jobMatchViewModel.loadVipConfigs(AppConfig.isProtocolAgreed())
        jobMatchViewModel.restartCountdown()
        RechargeTracker.reportPageShowByCode(this, CallTarget.MATCHING_JOB_ALI)
        BuryTracker.reportPageView("10417")
    }

    /**
     * Runs on every resume. Besides pushing the retention scene, it can start a payment without a
     * tap. That happens only for an auto-renewing plan (automaticRenewalFlag 1) paid with pay type
     * 2, and only while AppConfig.scrollEnabled is true.
     */
    override fun onResume() {
        super.onResume()
        RechargeTracker.pushSceneByCode(this, RetentionType.UNDERTAKE)

        // With no plan selected, nothing more is done on resume.
        val selectedDiamond = jobMatchViewModel.selectedRecharge.value ?: return

        if (selectedDiamond.automaticRenewalFlag == 1 &&
            jobMatchViewModel.payType.value == 2
        ) {
            // The flag is cleared before the payment is launched, so this path runs once per true
            // value of the flag and later resumes skip it.
            if (AppConfig.scrollEnabled) {
                AppConfig.scrollEnabled = false
                loadingDialogLazy.show()
                // Tied to lifecycleScope, so if the activity is destroyed during the two second
                // wait, neither the payment call nor the dismiss runs.
                lifecycleScope.launch {
                    delay(2000)
                    // Re-reads the selected plan after the wait, so a plan chosen during those two
                    // seconds is the one paid for. The remaining arguments match the call in
                    // submitOrder.
                    jobMatchViewModel.startPayment(
                        jobMatchViewModel.selectedRecharge.value?.id,
                        jobMatchViewModel.payType.value!!,
                        2,
                        "17",
                        RechargeTracker.getSceneName(this@JobMatchActivity),
                        PageRoute.MATCHING_JOB_ALI.pageCode
                    )
                    loadingDialogLazy.dismiss()
                }
            }
        }
    }

    /**
     * Shared by the app bar arrow and the system back callback. The exit is handed to the view
     * model's runAfterAnimation rather than run directly. It posts Interrupt on payFlowStatus
     * before finishing, so listeners learn that the flow ended without payment.
     */
    private fun handleBackPressed(isUserAction: Boolean) {
        jobMatchViewModel.runAfterAnimation {
            CommonUtils.postEvent("payFlowStatus", PayFlowStatus.Interrupt)
            finish()
        }
    }

    /**
     * Returns quietly when no plan is selected. Otherwise it shows the loading dialog and asks the
     * view model to pay for the selected plan with the current pay type. It hides the dialog after
     * two seconds whether or not the result has arrived; the outcome comes back through
     * payResultLiveData.
     */
    private fun submitOrder() {
        if (jobMatchViewModel.selectedRecharge.value == null) return
        loadingDialogLazy.show()
        jobMatchViewModel.startPayment(
            jobMatchViewModel.selectedRecharge.value?.id,
            jobMatchViewModel.payType.value!!,
            2,
            "17",
            RechargeTracker.getSceneName(this),
            PageRoute.MATCHING_JOB_ALI.pageCode
        )
        // The finally block makes the dismiss run even when the coroutine is cancelled during the
        // delay, for example when the activity is destroyed.
        lifecycleScope.launch {
            try {
                delay(2000)
            } finally {
                loadingDialogLazy.dismiss()
            }
        }
    }

    /**
     * Opens the job that was on screen when paying. With no current job the id falls back to 0L,
     * so "0" is passed. The IJobView service is looked up in the ServiceLocator cache first,
     * created through navigation only on a miss, then cached for later calls. If it cannot be cast
     * to IJobView, the detail step is skipped, but the Complete event and finish still happen.
     */
    private fun onPaySuccess() {
        val selectedJobId = (jobMatchViewModel.currentJob?.id ?: 0L).toString()
        // 缓存中没有时通过路由获取服务实例并缓存
        var jobService = ServiceLocator.services()[IJobView::class.java]
        if (jobService == null) {
            jobService = ServiceLocator.getInstance().navigation(IJobView::class.java)
            ServiceLocator.services()[IJobView::class.java] = jobService
        }
        (jobService as? IJobView)?.toJobDetail(
            selectedJobId,
            source = jobMatchViewModel.currentJob?.dataSource
        )
        // Posted after the detail screen is requested and before finish, telling listeners on
        // payFlowStatus that the paid flow completed.
        CommonUtils.postEvent("payFlowStatus", PayFlowStatus.Complete)
        finish()
    }

    /**
     * Builds ten messages, each with a random avatar from headIconIds and text with random
     * numbers. Random.nextInt(1000, 9999) gives 1000 to 9998 and nextInt(1, 20) gives 1 to 19,
     * because the upper bound is exclusive. The values are fixed once bulletList is built.
     */
    private fun createBullets(): ArrayList<BulletBean> {
        return ArrayList<BulletBean>().apply {
            repeat(10) {
                add(
                    BulletBean(
                        head = headIconIds.random(),
                        text = "尾号${Random.nextInt(1000, 9999)}用户${Random.nextInt(1, 20)}分钟前开通会员找到工作"
                    )
                )
            }
        }
    }

    /**
     * Pay bar at the bottom of the screen. A plan with automaticRenewalFlag 0 gets a bar showing
     * the saving and the contact count. Any other case, including no plan selected yet, gets the
     * renewal bar with the plan's renewal prompt. Both bars end in startPayment on tap.
     */
    @Composable
    private fun renderSubmitView() {
        val selectedRecharge = jobMatchViewModel.selectedRecharge.value

        if (selectedRecharge?.automaticRenewalFlag == 0) {
            // Prices arrive as strings; an empty or non-numeric value becomes 0.0 instead of
            // throwing. For example, originalPrice "99" and price "69" give a saving of 30.0,
            // which DecimalUtils formats below.
            val originalPrice = selectedRecharge?.originalPrice?.toDoubleOrNull() ?: 0.0
            val price = selectedRecharge?.price?.toDoubleOrNull() ?: 0.0

            Column(
                modifier = Modifier.fillMaxWidth().padding(bottom = 1.5.dp), // 底部间距
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp) // 水平内边距
                        .border(1.dp, Color(0xFFF63B3B), CircleShape) // 边框
                        .background(Color.White, CircleShape) // 背景
                        .clickableNoRipple { onSubmitClick() }, // 点击事件
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    HorizontalSpacer(15.dp)
                    // 左侧主要信息
                    Column(modifier = Modifier.weight(1f)) {
                        // 小标题
                        Text(
                            text = "购买会员找活快人一步",
                            fontSize = 10.sp,
                            color = ThemeColors.textPrimary()
                        )
                        // 金额部分
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = "已优惠",
                                style = TextStyle(
                                    color = ThemeColors.textPrimary(),
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                            // The saving is originalPrice minus price. If only price fails to
                            // parse, the full original price is shown, and a price above the
                            // original gives a negative number.
                            Text(
                                text = DecimalUtils.format(originalPrice - price),
                                modifier = Modifier
                                    .padding(horizontal = 2.dp)
                                    .background(Color(0xFFF63B3B), RoundedCornerShape(4.dp))
                                    .padding(1.dp),
                                style = TextStyle(
                                    color = Color.White,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center
                                )
                            )
                            Text(
                                text = "元 可联系",
                                style = TextStyle(
                                    color = ThemeColors.textPrimary(),
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                            // The contact count is duration times beanNumber, each taken as 0 when
                            // missing. A plan with duration 3 and beanNumber 10 shows 30, and a
                            // missing value shows 0.
                            Text(
                                text = ((selectedRecharge?.duration ?: 0) * (selectedRecharge?.beanNumber
                                    ?: 0)).toString(),
                                modifier = Modifier
                                    .padding(horizontal = 2.dp)
                                    .background(Color(0xFFF63B3B), RoundedCornerShape(4.dp))
                                    .padding(1.dp),
                                style = TextStyle(
                                    color = Color.White,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center
                                )
                            )
                            Text(
                                text = "次",
                                style = TextStyle(
                                    color = ThemeColors.textPrimary(),
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        }
                    }
                    // The confirm button is only drawn here; the tap is handled by the whole row's
                    // clickableNoRipple above.
                    Box(
                        modifier = Modifier
                            .height(48.dp) // 固定高度
                            .background(Color(0xFFF63B3B), CircleShape) // 背景
                            .padding(horizontal = 27.dp), // 水平内边距
                        contentAlignment = Alignment.Center // 居中内容
                    ) {
                        Text(
                            text = "确认支付",
                            style = TextStyle(
                                color = Color.White,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                }
            }
        } else {
            // The Column lets the badge image sit above the bar, aligned to its end edge.
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                ResImage(
                    Modifier
                        .padding(end = 28.dp)
                        .width(61.dp)
                        .align(Alignment.End),
                    R.drawable.ic_new_p_v
                )
                // Unlike the first bar, this one calls startPayment directly instead of
                // onSubmitClick; both paths end in startPayment with isClick true.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 14.dp) // 水平内边距
                        .border(1.dp, Color(0xFFF63B3B), CircleShape) // 边框
                        .background(Color.White, CircleShape) // 背景
                        .clickableNoRipple { startPayment() }, // 点击事件
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    HorizontalSpacer(15.dp)
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = "开通求职会员立即联系",
                            fontSize = 15.sp,
                            color = Color(0xFFE83941),
                            fontWeight = FontWeight.Bold
                        )
                        // Shows the selected plan's renewal prompt, or nothing when it is missing.
                        Text(
                            text = jobMatchViewModel.selectedRecharge.value?.automaticRenewalPrompt ?: "",
                            fontSize = 8.sp,
                            color = ThemeColors.textHint()
                        )
                    }
                    Box(
                        modifier = Modifier
                            .height(48.dp) // 固定高度
                            .background(Color(0xFFF63B3B), CircleShape) // 背景
                            .padding(horizontal = 27.dp), // 水平内边距
                        contentAlignment = Alignment.Center // 居中内容
                    ) {
                        Text(
                            text = "确认支付",
                            style = TextStyle(
                                color = Color.White,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                }
            }
        }
    }


    /**
     * Plan picker card. Plans come from getVipInfo().memberConfigList, and with no info or an
     * empty list the card is not drawn at all. Tapping a plan name updates both the local
     * selection and the view model's selected plan. The text under the list describes the plan at
     * selectedIndex.
     */
    @Composable
    private fun renderSuperVipListCard() {
        // Null entries are allowed in the list; they render as empty names and get no description
        // below.
        val configs = jobMatchViewModel.getVipInfo()?.memberConfigList ?: ArrayList<RechargeConfig?>()
        if (configs.isEmpty()) return

        // 取最后一个 defaultFlag 为 true 的配置作为默认选中项
        var defaultIndex = 0
        // The loop does not stop at the first match: for flags [true, false, true] the result is
        // 2, and with none flagged it stays 0.
        configs.forEachIndexed { index, config ->
            if (config?.defaultFlag == true) defaultIndex = index
        }

        Column(
            modifier = Modifier.padding(horizontal = 15.dp), // 水平外边距
            verticalArrangement = Arrangement.Top, // 从顶部开始排列
            horizontalAlignment = Alignment.Start // 水平方向从起始位置对齐
        ) {
            // rememberSaveable keeps the choice across recreation. defaultIndex is used only the
            // first time, so a later change to the default flags does not move an existing
            // selection.
            var selectedIndex by rememberSaveable { mutableStateOf(defaultIndex) } // 记录当前选中的索引

            // Guards against a saved index that no longer fits, such as a restored index of 3 when
            // only 2 plans load. It falls back to the first plan, so configs[selectedIndex] below
            // cannot go out of range.
            if (selectedIndex >= configs.size) selectedIndex = 0

            Column(
                modifier = Modifier
                    .fillMaxWidth() // 占满父容器宽度
                    .background(Color.White, RoundedCornerShape(8.dp)) // 设置背景颜色和圆角
                    .padding(start = 10.dp, end = 10.dp, bottom = 6.dp), // 内边距
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Countdown strip at the top of the card.
                renderCutDownView()
                VerticalSpacer(3.dp)

                LazyRow(modifier = Modifier.align(Alignment.Start)) {
                    // A tap selects the plan in the view model too, so the order is placed for it;
                    // the text below follows selectedIndex.
                    itemsIndexed(configs) { index, item ->
                        Text(
                            text = item?.note ?: "",
                            modifier = Modifier.clickableNoRipple {
                                selectedIndex = index
                                jobMatchViewModel.setSelectedRecharge(item)
                            }
                        )
                    }
                }

                val selectedItem = configs[selectedIndex]
                // A null entry at the selected index shows no description.
                if (selectedItem != null) {
                    // Anything other than 1 is treated as a one-off plan and shows the per-day
                    // price; a renewing plan shows its renewal prompt instead.
                    if (selectedItem.automaticRenewalFlag != 1) {
                        Text(
                            text = buildAnnotatedString {
                                withStyle(style = SpanStyle(color = Color.Black, fontSize = 13.sp)) {
                                    append("选择开通${selectedItem.note ?: ""}：单日低至")
                                }
                                withStyle(
                                    style = SpanStyle(
                                        color = Color.Red, fontSize = 17.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                ) {
                                    // The per-day amount is shown as the plan gives it, with no
                                    // parsing. configs[selectedIndex] is the same entry as
                                    // selectedItem.
                                    append(configs[selectedIndex]?.singleDayAmount ?: "")
                                }
                                withStyle(style = SpanStyle(color = Color.Black, fontSize = 13.sp)) {
                                    append("元")
                                }
                            }
                        )
                    } else {
                        Text(
                            text = selectedItem.automaticRenewalPrompt ?: "",
                            fontSize = 10.sp,
                            color = ThemeColors.textHint(),
                            lineHeight = 17.sp
                        )
                    }
                }
            }
        }
    }

    /**
     * Job pager plus the cards under it. The pager's page count is read from jobList through the
     * lambda each time, so it follows the list as it fills.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun renderContentUiBody(modifier: Modifier) {
        val pagerState = rememberPagerState { getJobCount() }
        // Keyed on the current page, so the first composition and each swipe store the visible job
        // as currentJob, which onPaySuccess later opens. The empty check avoids indexing an empty
        // list before the jobs load.
        LaunchedEffect(pagerState.currentPage) {
            if (jobMatchViewModel.jobList.isNotEmpty()) {
                jobMatchViewModel.currentJob = jobMatchViewModel.jobList[pagerState.currentPage]
            }
        }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val itemSpacing = 8.dp
            HorizontalPager(
                state = pagerState, // 绑定分页状态
                contentPadding = PaddingValues(horizontal = 15.dp), // 左右内边距
                pageSpacing = itemSpacing, // 项之间的间隔
            ) {
                // Pages are only composed for indices below getJobCount(), so indexing jobList
                // here stays in range.
                renderJobItemView(jobMatchViewModel.jobList[it])
            }
            VerticalSpacer(10.dp)
            renderPromiseView()
            VerticalSpacer(10.dp)
            renderSuperVipListCard()
            VerticalSpacer(10.dp)
            renderPayWayView()
            VerticalSpacer(10.dp)
            // Dark translucent strip that holds the rotating messages.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, end = 15.dp, bottom = 10.dp)
                    .background(Color.Black.copy(alpha = 0.4f), RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) { renderPopup() }
        }
    }

    /**
     * Rotating message line. popupIndex starts at 0, and each change retriggers the effect below,
     * so each message shows for about three seconds before AnimatedContent slides in the next one.
     */
    @Composable
    private fun renderPopup() {
        var popupIndex by remember { mutableStateOf(0) }
        AnimatedContent(
            targetState = popupIndex, // 当前状态值
            transitionSpec = { pageTransition() }, // 动画效果
            label = ""
        ) { index ->
            Row(
                verticalAlignment = Alignment.CenterVertically, // 垂直方向居中对齐
                horizontalArrangement = Arrangement.Center // 水平方向居中对齐
            ) {
                // index is the state that AnimatedContent passes in, so the leaving row and the
                // entering row each draw their own message during the transition.
                with(bulletList[index]) {
                    ResImage(
                        Modifier
                            .padding(vertical = 5.dp) // 上下内边距
                            .size(22.dp), // 固定图标大小
                        head
                    )
                    HorizontalSpacer(4.dp)
                    Text(
                        text = text,
                        fontSize = 12.sp,
                        color = Color.White
                    )
                }
            }
        }

        // 每 3 秒轮播到下一条
        LaunchedEffect(popupIndex) {
            delay(3000)
            // Wraps after the last entry: with ten messages the order is 0, 1, ..., 9, 0. Changing
            // popupIndex cancels and restarts this effect, which keeps the loop going.
            popupIndex = if (popupIndex == bulletList.size - 1) 0 else popupIndex + 1
        }

    }

    /**
     * Reads hours, minutes and seconds from the view model by delegation, so a change to any of
     * them recomposes this strip. Each value is displayed exactly as the string it holds, in fixed
     * 21dp squares, so any zero padding has to come from the view model.
     */
    @Composable
    private fun renderCutDownView() {

        val hours by jobMatchViewModel.hours
        val minutes by jobMatchViewModel.minutes
        val seconds by jobMatchViewModel.seconds
        val gradientBrush = Brush.horizontalGradient(
            colors = listOf(Color(0xFFFFEFB2), Color(0xFFFFE082))
        )
        Row(
            modifier = Modifier
                .background(
                    brush = gradientBrush, // 渐变背景和圆角形状
                    shape = RoundedCornerShape(bottomEnd = 15.dp, bottomStart = 15.dp)
                )
                .padding(horizontal = 15.dp, vertical = 4.dp), // 设置内边距
            verticalAlignment = Alignment.CenterVertically, // 垂直居中对齐
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = "新人特惠倒计时：",
                style = TextStyle(
                    color = Color(0xFFC48040),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            Text(
                text = hours,
                modifier = Modifier
                    .padding(start = 1.dp)
                    .background(Color(0xFFFF0000), RoundedCornerShape(4.dp))
                    .width(21.dp)
                    .height(21.dp),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )
            Text(
                text = ":",
                modifier = Modifier.padding(start = 3.dp),
                style = TextStyle(
                    color = Color(0xFFC48040),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            Text(
                text = minutes,
                modifier = Modifier
                    .padding(start = 3.dp)
                    .background(Color(0xFFFF0000), RoundedCornerShape(4.dp))
                    .width(21.dp)
                    .height(21.dp),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )
            Text(
                text = ":",
                modifier = Modifier.padding(start = 3.dp),
                style = TextStyle(
                    color = Color(0xFFC48040),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            Text(
                text = seconds,
                modifier = Modifier
                    .padding(start = 3.dp)
                    .background(Color(0xFFFF0000), RoundedCornerShape(4.dp))
                    .width(21.dp)
                    .height(21.dp),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )
        }
    }

    /**
     * Job card for one pager page. The fixed 184dp height together with clipToBounds keeps all
     * pages the same size and cuts off extra tags. A null item draws empty text with the fallback
     * salary text.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun renderJobItemView(item: JobBean? = null) {
        // Tapping anywhere on the card starts payment, the same as the confirm button.
        Column(
            modifier = Modifier
                .fillMaxWidth() // 占满宽度
                .height(184.dp) // 固定高度
                .background(Color.White, RoundedCornerShape(8.dp)) // 设置背景颜色和圆角
                .padding(10.dp) // 整体内边距
                .clipToBounds()
                .clickableNoRipple { onJobItemClick() }, // 点击事件
            verticalArrangement = Arrangement.Top, // 从顶部排列
            horizontalAlignment = Alignment.Start // 水平方向从起始位置对齐
        ) {
            Text(
                text = item?.title ?: "",
                fontSize = 17.sp,
                color = ThemeColors.textPrimary(),
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // 分隔线
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp)
                    .height(1.dp),
                color = ThemeColors.divider()
            ) {}
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start // 从左到右对齐
            ) {
                CenterText(
                    item?.salary ?: "面议",
                    Modifier
                        .background(Color.Red.copy(alpha = 0.1f), RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    Color.Red,
                    13.sp,
                    FontWeight.Normal
                )
                HorizontalSpacer(8.dp) // 间隔
                CenterText(
                    "高接通率",
                    Modifier
                        .border(1.dp, ThemeColors.themeColor(), RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    ThemeColors.themeColor(),
                    13.sp,
                    FontWeight.Normal
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth() // 占满宽度
                    .padding(top = 10.dp, bottom = 5.dp), // 内边距
                verticalAlignment = Alignment.CenterVertically, // 垂直居中对齐
                horizontalArrangement = Arrangement.SpaceBetween // 子项之间的间距
            ) {
                Text(
                    text = "项目详情",
                    fontSize = 13.sp,
                    color = ThemeColors.textPrimary(),
                    fontWeight = FontWeight.Bold
                )
                // The relative time is computed from the publishTime string; a missing time passes
                // an empty string to the formatter.
                Text(
                    text = TimeFormatter.formatRelativeTimeFromString(item?.publishTime ?: ""),
                    fontSize = 13.sp,
                    color = ThemeColors.textSecondary()
                )
            }
            // The 38dp minimum height reserves room for two lines, so a one-line detail does not
            // pull the tags upward.
            Text(
                text = item?.detail ?: "",
                modifier = Modifier.defaultMinSize(minHeight = 38.dp),
                fontSize = 15.sp,
                color = ThemeColors.textSecondary(),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            VerticalSpacer(6.dp)
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(4.dp) // 设置项之间的间距
            ) {
                // Tags wrap onto more rows as needed, and anything past the card's height is
                // clipped.
                item?.workTypeNameList?.forEach {
                    CenterText(
                        it,
                        Modifier
                            .background(ThemeColors.themeLight(), RoundedCornerShape(4.dp))
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        ThemeColors.themeColor(),
                        12.sp,
                        FontWeight.Normal
                    )
                }
            }
        }
    }

    /**
     * Payment method rows. Alipay (pay type 2) is always offered. WeChat (pay type 1) appears only
     * for plans with automaticRenewalFlag 0.
     */
    @Composable
    private fun renderPayTypeView() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 10.dp) // 顶部边距
                    .clickableNoRipple { selectAliPay() },
                verticalAlignment = Alignment.CenterVertically // 垂直居中对齐
            ) {
                ResImage(Modifier.size(15.dp), R.drawable.ic_ali_pay) // 图标
                Spacer(modifier = Modifier.width(6.dp)) // 间距
                Text(
                    text = "支付宝支付",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.weight(1f)
                )
                // The tick follows payType, so a tap on the row shows up here only through the
                // view model's pay type.
                ResImage(
                    Modifier.size(19.dp),
                    if (jobMatchViewModel.payType.value == 2) R.drawable.ic_selected_z2 else R.drawable.ic_unselected_z2
                )
            }
            if (jobMatchViewModel.selectedRecharge.value?.automaticRenewalFlag == 0) {
                Row(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .clickableNoRipple { selectWeChatPay() },
                    verticalAlignment = Alignment.CenterVertically // 垂直居中对齐
                ) {
                    ResImage(Modifier.size(15.dp), R.drawable.ic_wx_pay) // 图标
                    Spacer(modifier = Modifier.width(6.dp)) // 间距
                    Text(
                        text = "微信支付",
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.weight(1f)
                    )
                    ResImage(
                        Modifier.size(19.dp),
                        if (jobMatchViewModel.payType.value == 1) R.drawable.ic_selected_z2 else R.drawable.ic_unselected_z2
                    )
                }
            }
        }


    }

    /**
     * White card with a heading and the pay type rows.
     */
    @Composable
    private fun renderPayWayView() {
        Column(
            modifier = Modifier
                .fillMaxWidth() // 占满父容器宽度
                .padding(horizontal = 15.dp) // 水平内边距
                .background(Color.White, RoundedCornerShape(8.dp)) // 设置背景颜色和圆角
                .padding(10.dp), // 内边距
            verticalArrangement = Arrangement.Top, // 从顶部排列
            horizontalAlignment = Alignment.Start
        ) {
            IconText(
                text = "支付方式",
                textStyle = TextStyle(
                    color = ThemeColors.textPrimary(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                ),
                endSpacing = 6.dp
            )
            renderPayTypeView()
        }
    }

    /**
     * Fixed 32dp strip with the promise line and an icon after it.
     */
    @Composable
    private fun renderPromiseView() {
        Column(
            modifier = Modifier
                .height(32.dp)
                .fillMaxWidth()
                .padding(start = 15.dp, end = 15.dp)
                .background(Color.White, RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            IconText(
                text = "示例找活郑重承诺未成功联系，平台包退",
                textStyle = TextStyle(
                    color = ThemeColors.themeColor(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                ),
                endDrawableId = R.drawable.job_match_promise_icon,
                endSpacing = 3.dp
            )
        }
    }

    /**
     * Agreement row with two layouts. For plans with automaticRenewalFlag 0, the checkbox appears
     * only once AppConfig.isProtocolAgreed() is true, followed by a link to the member agreement.
     * For other plans, or with none selected, the checkbox is always shown next to ProtocolText.
     * In both layouts the checkbox flips the same view model flag.
     */
    @Composable
    private fun renderProtocolView() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            val selectedRecharge = jobMatchViewModel.selectedRecharge.value
            if (selectedRecharge?.automaticRenewalFlag == 0) {
                if (AppConfig.isProtocolAgreed()) {
                    ResImage(
                        Modifier
                            .size(10.dp)
                            .clickableNoRipple { onProtocolCheckClick() },
                        if (jobMatchViewModel.getLoading()) R.drawable.ic_selected_protocel else R.drawable.ic_unselected_protocel,
                        colorFilter = ColorFilter.tint(if (jobMatchViewModel.getLoading()) ThemeColors.themeColor() else ThemeColors.textHint())
                    )
                    HorizontalSpacer(4.dp)
                }
                // Used both as the visible link text and as the annotation tag, so the click
                // handler finds the span by this same string.
                val PROTOCOL_NAME = "《求职会员协议》"
                val annotatedString = buildAnnotatedString {
                    withStyle(SpanStyle()) { append("开通即视为您已阅读并同意") }

                    // The annotation marks only the agreement name; taps on the leading sentence
                    // find no annotation and do nothing.
                    pushStringAnnotation(tag = PROTOCOL_NAME, annotation = "")
                    withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) { append(PROTOCOL_NAME) }
                    pop()
                }
                // ClickableText reports the character offset of the tap, which
                // onProtocolAnnotationClick maps back to the annotation.
                ClickableText(
                    text = annotatedString,
                    style = TextStyle(ThemeColors.textHint(), fontSize = 11.sp),
                    onClick = { offset ->
                        onProtocolAnnotationClick(annotatedString, PROTOCOL_NAME, offset)
                    }
                )
            } else {
                ResImage(
                    Modifier
                        .size(10.dp)
                        .clickableNoRipple { toggleProtocolAgreement() },
                    if (jobMatchViewModel.getLoading()) R.drawable.ic_selected_protocel else R.drawable.ic_unselected_protocel,
                    colorFilter = ColorFilter.tint(if (jobMatchViewModel.getLoading()) ThemeColors.themeColor() else ThemeColors.textHint())
                )
                HorizontalSpacer(4.dp)
                ProtocolText(ThemeColors.textHint(), 11.sp, true)
            }
        }
    }

    /**
     * Looks up annotations with this tag that cover the tapped offset, and a tap outside the
     * marked range returns early. A hit opens the agreement page in a web view.
     */
    private fun onProtocolAnnotationClick(text: AnnotatedString, tag: String, offset: Int) {
        val annotation = text.getStringAnnotations(tag, offset, offset).firstOrNull() ?: return
        if (annotation.tag == tag) {
            CommonUtils.openWebView("求职会员协议", "vipAgreement")
        }
    }

    /**
     * Rotation animation. The new message slides in from below by its full height while fading in.
     * The old one slides up and out by its full height while fading out. clip = true hides
     * whatever moves outside the box.
     */
    private fun AnimatedContentTransitionScope<Int>.pageTransition(): ContentTransform =
        (slideInVertically { it } + fadeIn())
            .togetherWith(slideOutVertically { -it } + fadeOut())
            .using(SizeTransform(clip = true))


    /**
     * Flips the agreement flag and writes the new value to KvStore under the same key that
     * onCreateContent reads. The write reads the flag back after setLoading, so it stores the
     * flipped value.
     */
    private fun toggleProtocolAgreement() {
        jobMatchViewModel.setLoading(!jobMatchViewModel.getLoading())
        KvStore.putBoolean(StorageKeys.getPayJobMatchProtocolCheckStateKey(), jobMatchViewModel.getLoading())
    }


    /**
     * Accept callback for PayProtocolDialog. It checks the box, stores that state, then submits
     * right away without another tap.
     */
    private fun onPayProtocolAccepted() {
        jobMatchViewModel.setLoading(true)
        KvStore.putBoolean(StorageKeys.getPayJobMatchProtocolCheckStateKey(), jobMatchViewModel.getLoading())
        submitOrder()
    }

    /**
     * The confirm button and the job card both use the default isClick = true, so both send the
     * button click event.
     */
    private fun onSubmitClick() = startPayment()
    private fun onJobItemClick() = startPayment()

    private fun selectAliPay() = jobMatchViewModel.setPayType(2)

    private fun selectWeChatPay() = jobMatchViewModel.setPayType(1)

    private fun onProtocolCheckClick() = toggleProtocolAgreement()

    /**
     * Read inside the pager's page count lambda, so it reflects the current list size.
     */
    private fun getJobCount() = jobMatchViewModel.jobList.size

    /**
     * Single entry point for all pay taps. It always reports the pay button click, and sends the
     * button event only when isClick is true. Plans with automaticRenewalFlag 0 skip the checkbox
     * while the global protocol agreement is not yet given, and submit right away. Otherwise a
     * checked box submits directly, and an unchecked one opens PayProtocolDialog, whose accept
     * callback checks the box and submits.
     */
    fun startPayment(isClick: Boolean = true) {
        RechargeTracker.postPayButtonClickByCode(this, PageRoute.MATCHING_JOB_ALI)

        if (isClick) {
            BuryTracker.reportButton("PAY_ACCEPT_RECHARGE_CLICK")
        }

        val selectedDiamond = jobMatchViewModel.selectedRecharge.value

        // With no plan selected this test is false, so the flow falls through to the checkbox
        // check; submitOrder then returns without paying.
        if (selectedDiamond?.automaticRenewalFlag == 0 && !AppConfig.isProtocolAgreed()) {
            submitOrder()
            return
        }

        if (jobMatchViewModel.getLoading()) {
            submitOrder()
        } else {
            // No order is placed here; it is placed only if the dialog's accept callback runs.
            PayProtocolDialog(false) { onPayProtocolAccepted() }
                .addOrShow(supportFragmentManager)
        }
    }
}
