/*
 * Shows a paid job-matching screen in Jetpack Compose. It has a swipeable pager of jobs, a
 * member-package card with a countdown, a choice of WeChat or Alipay, a rotating ticker of
 * generated messages, and a pay button with an agreement link. initView builds the UI, sends both
 * the system back and the top-bar back to exitPage, observes the view model's payment result, and
 * asks the view model to load jobs and member info and restart its countdown. Taps on a job card
 * or the pay pill go through payNow, which checks that a pay type and a package are chosen before
 * showPayLoading starts the payment. A successful result reaches finishPaySuccess, which opens the
 * job the pager last marked as current, posts a completion event and closes the screen, while
 * exitPage posts an interruption event instead.
 */
package com.zendelia.main.ui.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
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
import annotation.SkipSplash
import annotation.PayFlowStatus
import com.alibaba.android.arouter.launcher.ARouter
import com.zendelia.base.bean.JobBean
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.ui.IJobView
import com.zendelia.base.utils.CommonUtils
import com.zendelia.common.util.getAnimaValue
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import app.core.BuryTracker
import app.core.CallTarget
import unnamed.VerticalSpace
import unnamed.HorizontalSpace
import unnamed.IconText
import unnamed.ResImage
import app.core.CenterText
import app.core.DecimalUtils
import app.core.PageRoute
import app.core.RechargeTracker
import app.core.RetentionType
import app.core.TimeFormatter
import app.dialog.PayLoadingDialog
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import locator.ServiceLocator
import theme.ThemeColors
import toast.ToastUtils
import topappbar.TopAppBarCenter

@SkipSplash
class JobMatchWxGreenActivity : BaseActivityCompose() {

    /**
     * Shared by every composable and callback here; WorkView writes currentJob into it, and
     * finishPaySuccess and showPayLoading read it back.
     */
    val viewModel: JobMatchViewModel by viewModels()

    /**
     * Eight avatar drawables that generateBullets picks from at random; this list must stay
     * declared above bulletList, because property initializers run in order and generateBullets
     * reads it while bulletList is being initialized.
     */
    private val jobHeads = arrayListOf(
        R.drawable.ic_job_head1, R.drawable.ic_job_head2, R.drawable.ic_job_head3, R.drawable.ic_job_head4,
        R.drawable.ic_job_head5, R.drawable.ic_job_head6, R.drawable.ic_job_head7, R.drawable.ic_job_head8,
    )

    /**
     * Built once per activity instance, so a recreated activity gets a new random set; CreatePopup
     * only indexes into it and never changes it.
     */
    private val bulletList = generateBullets()

    /**
     * Created on first use; showPayLoading shows it, and both its own two-second timer and
     * finishPaySuccess dismiss it.
     */
    private val payLoadingDialog: PayLoadingDialog by lazy { PayLoadingDialog(this) }

    /**
     * Page-show events are reported at the start and end of this method under different keys, so
     * both stay tied to the screen being built.
     */
    override fun initView(bundle: Bundle?) {
        RechargeTracker.reportRechargePageShowByCode(this, PageRoute.MATCHING_JOB_WX_GREEN)
        // The gradient runs from the theme color at the top to a pale green at the bottom and
        // fills the whole window behind a transparent top bar.
        setContent {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(ThemeColors.themeColor(), Color(0xFFF0FFF7))
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The top-bar back arrow and the system back button both end in exitPage(false),
                // so every exit path posts the same interruption event.
                TopAppBarCenter(
                    "优质匹配",
                    onBackClick = {
                        exitPage(false)
                    },
                    containerColor = Color.Transparent,
                    barColor = Color.Transparent,
                    titleColor = Color.White,
                    actions = {
                        SkipInterceptButton(this@JobMatchWxGreenActivity).drawTopAppBarAction(this)
                    },
                    content = {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState())
                        ) {
                            // The column scrolls vertically because the stacked cards can be
                            // taller than the screen.
                            CreateContentUi()
                        }
                    },
                )
            }
        }

        // The callback is registered as enabled, so it replaces the default back behavior for as
        // long as the activity lives.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitPage(false)
            }

        })

        // 支付结果监听
        viewModel.payResultLiveData.observe(this) { success ->
            if (success) {
                // The observer is tied to this activity's lifecycle, so a result only reaches
                // finishPaySuccess or the failure toast while the screen is started; a failure
                // leaves the user on the page to try again.
                finishPaySuccess()
            } else {
                ToastUtils.show("支付失败")
            }
        }


        // These run after setContent; WorkView and SuperVipListCard read jobList and getVipInfo()
        // and cope with them being empty (a pager with no pages, the member card skipped).
        viewModel.loadJobs()
        viewModel.loadVipInfo()

        viewModel.restartCountdown()
        RechargeTracker.reportPageShowByCode(this, CallTarget.MATCHING_JOB_WX_GREEN)
        BuryTracker.trackPage("10417")
    }

    /**
     * 返回拦截
     */
    private fun exitPage(flag: Boolean) {
        // The finishing work is passed as a block to runAfterAnimation, so the interruption event
        // and finish() happen only when the view model runs that block.
        viewModel.runAfterAnimation {
            CommonUtils.postEvent("payFlowStatus", PayFlowStatus.Interrupt)
            finish()
        }
    }

    /**
     * 校验支付方式与套餐后发起支付
     */
    private fun payNow(trackClick: Boolean = true) {
        // The click is reported before validation, so taps that end in a "choose first" toast are
        // counted too.
        RechargeTracker.postPayButtonClickByCode(this, PageRoute.MATCHING_JOB_WX_GREEN)
        when {
            // Pay type is checked before the package, so with neither chosen only the pay-type
            // toast appears.
            viewModel.payType.value == null -> ToastUtils.show("请先选择支付方式")
            viewModel.selectedRecharge.value == null -> ToastUtils.show("请先选择套餐类型")
            else -> {
                // Callers can suppress the accept-click event by passing false, while the loading
                // dialog and payment still start.
                if (trackClick) {
                    BuryTracker.trackEvent("PAY_ACCEPT_RECHARGE_CLICK")
                }
                showPayLoading()
            }
        }
    }

    /**
     * 支付成功
     */
    private fun finishPaySuccess() {
        // With no current job the id falls back to 0, so the detail call still runs with the job
        // id "0" and a null source.
        val beanId = viewModel.currentJob?.id ?: 0L
        val jobId = beanId.toString()
        // The first lookup resolves the IJobView service and stores it in ServiceLocator, so later
        // payments reuse the same instance.
        var service = ServiceLocator.services()[IJobView::class.java]
        if (service == null) {
            service = ARouter.getInstance().navigation(IJobView::class.java)
            ServiceLocator.services()[IJobView::class.java] = service
        }
        // The safe cast leaves jobView null if the located service is not an IJobView, and then no
        // detail page opens; the completion event and finish still follow.
        val jobView = service as? IJobView
        jobView?.toJobDetail(jobId, source = viewModel.currentJob?.dataSource)
        CommonUtils.postEvent("payFlowStatus", PayFlowStatus.Complete)
        // The dialog is dismissed before finish() so it does not outlive the activity window if
        // the two-second timer in showPayLoading has not yet fired.
        payLoadingDialog.dismiss()
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so the retention scene is
        // pushed again each time.
        RechargeTracker.pushSceneByCode(this, RetentionType.UNDERTAKE)
    }

    @Composable
    private fun CreateContentUi() {
        WorkView()
        VerticalSpace(10.dp)
        PromiseView()
        VerticalSpace(10.dp)
        SuperVipListCard()
        VerticalSpace(10.dp)
        PayWayView()
        VerticalSpace(10.dp)
        CreatePopup()
        VerticalSpace(14.dp)
        SubmitView()
    }

    @Composable
    private fun SuperVipListCard() {
        // A null member-info result or a null list both become an empty list, and then the card
        // draws nothing.
        val memberConfigList = viewModel.getVipInfo()?.memberConfigList ?: arrayListOf()
        if (memberConfigList.isEmpty()) {
            return
        }
        // 默认选中最后一个标记为默认的套餐
        var defaultIndex = 0
        memberConfigList.forEachIndexed { index, config ->
            if (config?.defaultFlag == true) {
                defaultIndex = index
            }
        }

        Column(
            modifier = Modifier.padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // The saved index survives configuration changes, and defaultIndex only seeds it on
            // first composition, so later changes to the flags do not move an existing selection.
            val selectedRechargeIdState = rememberSaveable {
                mutableStateOf(defaultIndex)
            }
            var selectedRechargeId by selectedRechargeIdState
            // Guards against a saved index that no longer fits, such as index 3 after the list
            // shrinks to two entries, by falling back to 0 before the index is used below.
            if (selectedRechargeId >= memberConfigList.size) {
                selectedRechargeId = 0
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .padding(start = 10.dp, end = 10.dp, bottom = 6.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CutDownView()
                VerticalSpace(3.dp)
                LazyRow(
                    modifier = Modifier.align(Alignment.Start)
                ) {

                    // Each item gets the same selection state object that the caption below reads,
                    // along with the list and this activity.
                    itemsIndexed(memberConfigList) { index, _ ->
                        JobMatchWxGreenRechargeItemContent(memberConfigList, selectedRechargeIdState,
                            this@JobMatchWxGreenActivity, memberConfigList)(this, index)
                    }
                }

                // Entries may be null; a null entry shows no caption at all.
                val rechargeConfig = memberConfigList[selectedRechargeId]
                if (rechargeConfig != null) {
                    // Any renewal flag other than 1, including null, is treated as a one-off
                    // package and gets the per-day price line; a flag of 1 shows the renewal
                    // prompt instead.
                    if (rechargeConfig.automaticRenewalFlag == null || rechargeConfig.automaticRenewalFlag != 1) {
                        Text(
                            buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color = Color.Black,
                                        fontSize = 13.sp
                                    )
                                ) {
                                    // Reads as "choose <note>: as low as ... per day", with a
                                    // missing note left blank.
                                    append("选择开通${rechargeConfig.note ?: ""}：单日低至")
                                }
                                withStyle(
                                    SpanStyle(
                                        color = Color.Red,
                                        fontSize = 17.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                ) {
                                    // A missing per-day amount leaves the red span empty, so the
                                    // line ends in the currency word with no number.
                                    append(memberConfigList[selectedRechargeId]?.singleDayAmount?.toString() ?: "")
                                }
                                withStyle(
                                    SpanStyle(
                                        color = Color.Black,
                                        fontSize = 13.sp
                                    )
                                ) {
                                    append("元")
                                }
                            }
                        )
                    } else {
                        Text(
                            text = rechargeConfig.automaticRenewalPrompt ?: "",
                            color = ThemeColors.textHint(),
                            fontSize = 10.sp,
                            lineHeight = 17.sp
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun CutDownView() {
        // Draws a bar with only its lower corners rounded, sitting under the card's top edge, that
        // holds the countdown label and three fixed 21dp boxes.
        Row(
            Modifier
                .background(
                    Brush.horizontalGradient(
                        colors = listOf(
                            Color(0xFFFFEFB2),
                            Color(0xFFFFE082)
                        )
                    ),
                    RoundedCornerShape(bottomStart = 15.dp, bottomEnd = 15.dp)
                )
                .padding(horizontal = 15.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            Text(
                "新人特惠倒计时：",
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xFFC48040)
            )

            // Hours, minutes and seconds come as ready-made strings from the view model, whose
            // countdown initView restarts; this view only lays them out.
            Text(
                text = viewModel.hours.value,
                modifier = Modifier
                    .padding(
                        start = 1.dp
                    )
                    .background(
                        Color(0xFFFF0000),
                        RoundedCornerShape(4.dp)
                    )
                    .width(21.dp)
                    .height(21.dp),
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            Text(
                text = ":",
                modifier = Modifier.padding(
                    start = 3.dp
                ),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xFFC48040)
            )

            Text(
                text = viewModel.minutes.value,
                modifier = Modifier
                    .padding(
                        start = 3.dp
                    )
                    .background(
                        Color(0xFFFF0000),
                        RoundedCornerShape(4.dp)
                    )
                    .width(21.dp)
                    .height(21.dp),
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Text(
                text = ":",
                modifier = Modifier.padding(
                    start = 3.dp
                ),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xFFC48040)
            )
            Text(
                text = viewModel.seconds.value,
                modifier = Modifier
                    .padding(
                        start = 3.dp
                    )
                    .background(
                        Color(0xFFFF0000),
                        RoundedCornerShape(4.dp)
                    )
                    .width(21.dp)
                    .height(21.dp),
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun WorkView() {
        // The page count is read from jobList.size through a lambda, so the pager asks for the
        // current size rather than a value captured once.
        val pagerState = rememberPagerState { viewModel.jobList.size }
        // Runs on first composition and on each page change, recording the visible job as
        // currentJob so that a later payment opens that job's detail; the emptiness check avoids
        // indexing into an empty list.
        LaunchedEffect(pagerState.currentPage) {
            if ((viewModel.jobList.isNotEmpty())) {
                viewModel.currentJob = viewModel.jobList[pagerState.currentPage]
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(horizontal = 15.dp),
                pageSpacing = 8.dp,
            ) { page ->
                JobItemView(item = viewModel.jobList[page])
            }
        }

    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun JobItemView(
        item: JobBean? = null
    ) {
        // Cards have a fixed 184dp height and clip their content, so long text cannot stretch one
        // page of the pager taller than the others.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(184.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp)
                .clipToBounds()
                .clickableNoRipple {
                    // Tapping anywhere on a job card behaves like the pay button, including the
                    // click report and the accept-click event.
                    payNow()
                },
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = item?.title ?: "",
                color = ThemeColors.textPrimary(),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp)
                    .height(1.dp),
                color = ThemeColors.divider()
            ) {
            }
            Row(
                horizontalArrangement = Arrangement.Start
            ) {
                // A missing salary shows "面议" (negotiable).
                CenterText(
                    item?.salary ?: "面议",
                    Modifier
                        .background(Color.Red.copy(alpha = 0.1f), RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    Color.Red,
                    13.sp,
                    FontWeight.Normal
                )
                HorizontalSpace(8.dp)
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
                Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 5.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "项目详情",
                    color = ThemeColors.textPrimary(),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )

                // A missing publish time is passed on as an empty string, and the formatter
                // decides what that displays.
                Text(
                    text = TimeFormatter.formatRelativeTimeFromString(
                        item?.publishTime ?: ""
                    ),
                    color = ThemeColors.textSecondary(),
                    fontSize = 13.sp,
                )
            }
            // The minimum height of two lines keeps short details from pulling the tags up, so
            // tags line up across pages.
            Text(
                text = item?.detail ?: "",
                modifier = Modifier
                    .defaultMinSize(minHeight = 38.dp),
                color = ThemeColors.textSecondary(),
                fontSize = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            VerticalSpace(6.dp)
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A null tag list leaves the flow row empty.
                item?.workTypeNameList?.forEach {
                    CenterText(
                        it,
                        Modifier
                            .background(ThemeColors.themeLight(), RoundedCornerShape(4.dp))
                            .padding(start = 6.dp, end = 6.dp, top = 2.dp, bottom = 2.dp),
                        ThemeColors.themeColor(),
                        12.sp,
                        FontWeight.Normal
                    )
                }
            }
        }
    }

    @Composable
    private fun PayWayView() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, end = 15.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp),
            verticalArrangement = Arrangement.Top
        ) {
            IconText(
                textStyle = TextStyle(
                    color = ThemeColors.textPrimary(), fontSize = 15.sp, fontWeight =
                    FontWeight.Bold

                ),
                textContent = "支付方式",
                topPadding = 6.dp
            )
            PayTypeView()
        }
    }

    @Composable
    private fun PayTypeView() {
        // The codes 1 and 2 written by these rows are the same values the selection icons compare
        // against, so a tap immediately shows as the selected row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .padding(
                        top = 10.dp
                    )
                    .clickableNoRipple {
                        // Code 1 marks WeChat Pay; showPayLoading passes this code straight to
                        // startPayment.
                        viewModel.setPayType(1)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ResImage(
                    modifier = Modifier.size(15.dp),
                    resId = R.drawable.ic_wx_pay
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    modifier = Modifier
                        .weight(1f),
                    text = "微信支付",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )

                ResImage(
                    modifier = Modifier.size(19.dp),
                    resId = if (viewModel.payType.value == 1) {
                        R.drawable.ic_selected_z2
                    } else {
                        R.drawable.ic_unselected_z2
                    }
                )
            }

            Row(
                modifier = Modifier
                    .padding(
                        top = 10.dp
                    )
                    .clickableNoRipple {
                        // Code 2 marks Alipay.
                        viewModel.setPayType(2)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ResImage(
                    modifier = Modifier.size(15.dp),
                    resId = R.drawable.ic_ali_pay
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    modifier = Modifier
                        .weight(1f),
                    text = "支付宝支付",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )
                ResImage(
                    modifier = Modifier.size(19.dp),
                    resId = if (viewModel.payType.value == 2) {
                        R.drawable.ic_selected_z2
                    } else {
                        R.drawable.ic_unselected_z2
                    }
                )
            }
        }
    }

    @Composable
    private fun PromiseView() {
        // The banner has a fixed 32dp height, so the promise text is meant to fit one line.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .padding(start = 15.dp, end = 15.dp)
                .background(Color.White, RoundedCornerShape(8.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            IconText(
                textStyle = TextStyle(
                    color = ThemeColors.themeColor(), fontSize = 16.sp, fontWeight =
                    FontWeight.Bold, textAlign = TextAlign.Center

                ),
                textContent = "示例平台郑重承诺未成功联系，平台包退",
                startIcon = R.drawable.job_match_promise_icon,
                topPadding = 3.dp,
            )
        }
    }

    @Composable
    private fun SubmitView() {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            // The whole pill, not just the red button on its right, starts payNow.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, end = 15.dp)
                    .border(1.dp, Color(0xFFF63B3B), CircleShape)
                    .background(Color.White, CircleShape)
                    .clickableNoRipple {
                        payNow()
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                HorizontalSpace(15.dp)
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = "购买会员找活快人一步",
                        color = ThemeColors.textPrimary(),
                        fontSize = 10.sp
                    )
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "已优惠",
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            color = ThemeColors.textPrimary()
                        )
                        // The saving is the original price minus the price, both parsed from
                        // strings; a missing or unparsable value counts as 0.0, so "68" and "38"
                        // give 30.0 before DecimalUtils formats it, while a missing original price
                        // gives a negative figure.
                        Text(
                            text = DecimalUtils.format(
                                (viewModel.selectedRecharge.value?.originalPrice?.toDoubleOrNull()
                                    ?: 0.0) - (viewModel.selectedRecharge.value?.price?.toDoubleOrNull()
                                    ?: 0.0)
                            ),
                            modifier = Modifier
                                .padding(
                                    horizontal = 2.dp
                                )
                                .background(
                                    Color(0xFFF63B3B),
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(1.dp),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color.White,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = "元 可联系",
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            color = ThemeColors.textPrimary()
                        )
                        // The contact count is duration times beanNumber with nulls taken as 0;
                        // duration 3 and beanNumber 10 show "30".
                        Text(
                            text = ((viewModel.selectedRecharge.value?.duration?:0) * (viewModel.selectedRecharge.value?.beanNumber?:0)).toString(),
                            modifier = Modifier
                                .padding(
                                    horizontal = 2.dp
                                )
                                .background(
                                    Color(0xFFF63B3B),
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(1.dp),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color.White,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = "次",
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            color = ThemeColors.textPrimary()
                        )
                    }
                }

                Box(
                    modifier = Modifier
                        .height(48.dp)
                        .background(Color(0xFFF63B3B), CircleShape)
                        .padding(horizontal = 27.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The label pulses through getAnimaValue while the button itself keeps its
                    // size.
                    Text(
                        text = "确认支付",
                        modifier = Modifier
                            .scale(
                                getAnimaValue()
                            ),
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }


            VerticalSpace(14.dp)
            ProtocolView()
        }
    }

    @Composable
    private fun ProtocolView() {
        // The agreement title is wrapped in a string annotation whose tag is the title itself,
        // which is what the click handler looks up.
        val annotatedText = buildAnnotatedString {
            withStyle(
                style = SpanStyle()
            ) {
                append("开通即视为您已阅读并同意")
            }

            pushStringAnnotation(
                tag = "《求职会员协议》",
                annotation = ""
            )
            withStyle(
                style = SpanStyle(
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append("《求职会员协议》")
            }

            pop()
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            ClickableText(
                text = annotatedText,
                style = TextStyle(
                    color = ThemeColors.textHint(),
                    fontSize = 11.sp,
                ),
                onClick = { offset ->
                    annotatedText.getStringAnnotations(
                        tag = "《求职会员协议》", start = offset, end = offset
                    ).firstOrNull()?.let { annotation ->
                        if (annotation.tag == "《求职会员协议》") {
                            CommonUtils.openWebView("求职会员协议", "vipAgreement")
                        }
                    }
                }
            )
        }
    }

    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    private fun CreatePopup() {
        // Plain remember, not saveable, so the ticker starts again at the first message after a
        // configuration change.
        var p by remember { mutableStateOf(0) }
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .background(Color.Black.copy(alpha = 0.4f), RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            // The new message slides in from below its full height while the old one slides out
            // upward, both fading; the size transform clips so neither spills outside the rounded
            // box.
            AnimatedContent(
                targetState = p,
                transitionSpec = {//位变、尺寸、透明度
                    slideInVertically { it } + fadeIn() with slideOutVertically { -it } + fadeOut() using
                            SizeTransform(clip = true)
                },
                label = ""
            ) { targetState ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // p is always between 0 and bulletList.size - 1 because the effect below wraps
                    // it, so this index is always valid.
                    val bean = bulletList[targetState]
                    ResImage(
                        modifier = Modifier
                            .padding(vertical = 5.dp)
                            .size(22.dp),
                        resId = bean.head
                    )
                    HorizontalSpace(4.dp)
                    Text(
                        text = bean.text,
                        fontSize = 12.sp,
                        color = Color.White
                    )
                }
            }
        }

        // Keyed on p, so each change cancels this run and starts a new three-second wait, forming
        // a loop; with ten messages it goes 0 through 9 and back to 0, one full cycle every 30
        // seconds.
        LaunchedEffect(p) {
            delay(3000)
            p = if (p == bulletList.size - 1) {
                0
            } else {
                p + 1
            }
        }
    }

    /**
     * 生成消息
     */
    private fun generateBullets(): ArrayList<BulletBean> {
        // Builds ten messages (0..9 inclusive), each pairing a random avatar with text about a
        // user with a given phone tail who opened a membership some minutes ago and found a job.
        val bulletList = arrayListOf<BulletBean>()
        for (i in 0..9) {
            // nextInt's upper bound is exclusive, so any of the eight heads can be picked, tails
            // range from 1000 to 9998 and minutes from 1 to 19.
            val head = jobHeads.get(Random.nextInt(0, jobHeads.size))
            val text = "尾号${Random.nextInt(1000, 9999)}用户${
                Random.nextInt(
                    1,
                    20
                )
            }分钟前开通会员找到工作"
            bulletList.add(BulletBean(head, text))
        }
        return bulletList
    }

    /**
     * 显示支付loading 弹框
     */
    private fun showPayLoading() {

        // Only reached from payNow after both a pay type and a package are chosen, so the id and
        // pay code passed on come from real selections.
        payLoadingDialog.show()
        val viewModel = viewModel
        val vipConfig = viewModel.selectedRecharge.value
        viewModel.startPayment(
            vipConfig?.id,
            viewModel.payType.value,
            2,
            "18",
            RechargeTracker.getSceneName(this),
            PageRoute.MATCHING_JOB_WX_GREEN.code
        )

        // The dialog closes after two seconds whatever the payment is doing; launching in
        // lifecycleScope cancels the timer if the activity is destroyed first.
        lifecycleScope.launch {
            delay(2_000)
            payLoadingDialog.dismiss()
        }
    }

    /**
     * Both forward to the private functions unchanged, so calls from the top bar get the same
     * validation, tracking and exit events as taps on this screen.
     */
    companion object {
        /** The top bar's skip prompt (SkipInterceptButton) pays through this. */
        fun payNow(activity: JobMatchWxGreenActivity, trackClick: Boolean) = activity.payNow(trackClick)

        /** The top bar's skip prompt (SkipInterceptButton) gives up through this. */
        fun exitPage(activity: JobMatchWxGreenActivity, flag: Boolean) = activity.exitPage(flag)
    }
}
