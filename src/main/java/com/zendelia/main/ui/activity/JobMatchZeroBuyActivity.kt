/*
 * Shows a full-screen offer for a job-seeker membership: a pager of jobs from the view model, a
 * scrolling strip of randomly generated purchase notices, a step graphic priced from the selected
 * package, two pay-type rows and a pinned bottom bar with a countdown, a submit button and
 * agreement links. Every purchase path runs through openPay, which requires a pay type and a
 * package before startPayment asks the view model to pay. The observed pay result decides the
 * exit: success opens the detail of the job on the current page and posts Complete, while back or
 * the skip dialog posts Interrupt after the view model's animation callback.
 */
package com.zendelia.main.ui.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import annotation.SkipSplash
import annotation.PayFlowStatus
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.ui.IJobView
import com.zendelia.base.bean.JobBean
import com.zendelia.base.utils.CommonUtils
import com.zendelia.common.util.getAnimaValue
import unnamed.click
import app.core.ComposeViewExt
import app.core.BuryTracker
import app.core.PageRoute
import app.core.RechargeTracker as PageTracker
import app.core.PreferentialCountDownView
import app.core.ComposeTextView
import app.core.RetentionType
import app.core.TimeFormatter
import theme.ThemeColors
import toast.ToastUtils
import app.dialog.PayLoadingDialog
import locator.ServiceLocator
import com.zendelia.main.ui.dialog.JobMatchSkipInterceptDialog
import com.zendelia.main.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

@SkipSplash
class JobMatchZeroBuyActivity : BaseActivityCompose() {

    /**
     * Holds the job list, current job, selected package, pay type and pay result; the composables
     * and click handlers below all read and write this state through it.
     */
    private val viewModel by viewModels<JobMatchViewModel>()

    /**
     * Created on first use in startPayment and dismissed by the coroutine launched there.
     */
    private val loadingDialog by lazy { PayLoadingDialog(this) }

    /**
     * Candidate start gaps for bullet popups, 30.dp to 120.dp in 10.dp steps; renderPopup picks
     * one at random each time it composes, so the popups sit at uneven distances from each other.
     */
    private val dpSizes: ArrayList<Dp> by lazy {
        arrayListOf(
            30.dp, 40.dp, 50.dp, 60.dp, 70.dp, 80.dp, 90.dp, 100.dp, 110.dp, 120.dp
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so coming back from a pay screen or a web page
        // pushes the UNDERTAKE scene again.
        PageTracker.pushSceneByCode(this, RetentionType.UNDERTAKE)
    }

    /**
     * Builds the page, then wires back handling and the pay-result observer, then starts loading;
     * because the content is set before loadJobs and loadVipInfo are called, it first renders with
     * whatever the view model already holds.
     */
    override fun onCreateContent(savedInstanceState: Bundle?) {
        PageTracker.reportRechargePageShowByCode(this, PageRoute.MATCHING_JOB_ZERO_BUY)
        // Turns light status-bar mode off, because the page draws under the status bar on a red
        // background and only the inner column pads itself for the bar.
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, false)
        setContent {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFE83A42))
            ) {
                // The scrolling column gets weight 1f, so renderSubmitView stays pinned at the
                // bottom and only the content above it scrolls.
                Column {
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .fillMaxWidth()
                            .weight(1f)
                    ) {
                        // The header image, the stacked sections and the bullet strip share one
                        // Box, so the strip placed 178.dp from the top is drawn over the sections
                        // instead of pushing them down.
                        Box(modifier = Modifier.fillMaxWidth()) {
                            ComposeViewExt.composeLocalImage(
                                modifier = Modifier.fillMaxWidth(),
                                imageId = R.drawable.job_match_red_bg
                            )
                            // Only this column takes statusBarsPadding; the header image behind it
                            // starts at the very top, under the status bar.
                            Column(modifier = Modifier.statusBarsPadding()) {
                                ComposeViewExt.heightSpacer(5.dp)
                                renderTop()
                                ComposeViewExt.heightSpacer(9.dp)
                                renderWork()
                                ComposeViewExt.heightSpacer(10.dp)
                                renderActivityWay()
                                ComposeViewExt.heightSpacer(10.dp)
                                renderPayWay()
                                ComposeViewExt.heightSpacer(14.dp)
                            }
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 178.dp)
                            ) {
                                renderBarrage()
                            }
                        }
                    }
                    renderSubmitView()
                }
                // Declared last in the outer Box so it draws above the scrolling content, in the
                // top-end corner below the status bar inset.
                Text(
                    text = "我先看看",
                    modifier = Modifier
                        .statusBarsPadding()
                        .align(Alignment.TopEnd)
                        .padding(top = 11.dp, end = 10.dp)
                        .click {
                            // The first callback pays without the purchase-click report through
                            // openPay(false); the second leaves the page the same way the back key
                            // does, but with its flag set to true.
                            JobMatchSkipInterceptDialog(
                                {
                                    openPay(false)
                                },
                                {
                                    requestExit(true)
                                },
                                3
                            ).addOrShow(supportFragmentManager)
                        },
                    color = Color.White,
                    fontSize = 13.sp,
                    style = TextStyle(textAlign = TextAlign.Center)
                )
            }
        }
        // 处理返回键
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back never finishes directly; going through requestExit ensures the Interrupt
                // event is posted before the activity closes.
                requestExit(false)
            }
        })

        // 观察支付结果
        viewModel.payResultLiveData.observe(this) { isSuccess ->
            if (isSuccess) {
                // Observed with this activity as owner, so results arrive only while it is at
                // least started; true goes to onPaySuccess, which finishes the page, and false
                // leaves the user here to pick again and retry.
                onPaySuccess()
            } else {
                ToastUtils.show("支付失败")
            }
        }

        // Starts both loads after the observers and back handling are in place; the pager reads
        // jobList and the price text reads selectedRecharge from the view model.
        viewModel.loadJobs()
        viewModel.loadVipInfo()
        PageTracker.postPageShow(this, PageRoute.MATCHING_JOB_ZERO_BUY.pageSource, PageRoute.MATCHING_JOB_ZERO_BUY.description)
        BuryTracker.reportCode("14901")
    }

    private fun requestExit(byErr: Boolean) {
        // The exit waits until runAfterAnimation invokes this block; then Interrupt goes out on
        // the payFlowStatus channel before finish, so listeners learn the flow ended without
        // payment.
        viewModel.runAfterAnimation {
            CommonUtils.postEvent("payFlowStatus", PayFlowStatus.Interrupt)
            finish()
        }
    }


    /**
     * Eight local avatar drawables; renderBarrage picks heads from it at random, and
     * renderBarrageItems uses its size as the number of popups drawn.
     */
    private val iconResIds = arrayListOf(
        R.drawable.ic_job_head1, R.drawable.ic_job_head2, R.drawable.ic_job_head3,
        R.drawable.ic_job_head4, R.drawable.ic_job_head5, R.drawable.ic_job_head6,
        R.drawable.ic_job_head7, R.drawable.ic_job_head8
    )

    @Composable
    private fun renderBarrage() {
        // Ten entries are built from scratch each time this function composes; nothing is
        // remembered, so a recomposition produces new numbers and avatars.
        val list = ArrayList<BulletBean>()
        for (i in 0 until 10) {
            // The upper bound of nextInt is exclusive: the avatar index runs 0..7, the tail number
            // 1000..9998 and the minutes 1..19, giving for example a notice with 4821 and 7.
            val url = iconResIds[Random.nextInt(0, iconResIds.size)]
            val text =
                "尾号${Random.nextInt(1000, 9999)}用户${Random.nextInt(1, 20)}分钟前开通求职会员找到工作"
            list.add(BulletBean(url, text))
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            renderBarrageItems(list)
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun renderBarrageItems(list: ArrayList<BulletBean>) {
        // basicMarquee with Int.MAX_VALUE iterations keeps the single row scrolling for as long as
        // it is shown; each popup's random start gap makes the row wider than the screen.
        Row(
            modifier = Modifier.basicMarquee(Int.MAX_VALUE),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // One popup per icon index, so eight popups use indices 0..7 of the ten-entry list;
            // the list must keep at least eight entries, or list[i] throws.
            iconResIds.forEachIndexed { i, _ ->
                renderPopup(i, list)
            }
        }
    }

    @Composable
    private fun renderPopup(i: Int = 0, list: ArrayList<BulletBean>) {
        // The random padding comes before the background, so that gap stays transparent outside
        // the pill, while the 1.dp and 8.dp padding after it sits inside the pill around avatar
        // and text.
        Box(
            modifier = Modifier
                .padding(start = dpSizes.random())
                .background(
                    color = Color(0xFF000000).copy(alpha = 0.4f),
                    shape = RoundedCornerShape(13.dp)
                )
                .padding(
                    start = 1.dp, end = 8.dp
                )
                .height(24.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                val item = list[i]
                ComposeViewExt.composeLocalImage(
                    modifier = Modifier.size(22.dp),
                    imageId = item.head
                )
                ComposeViewExt.widthSpacer(4.dp)
                Text(text = item.text, color = Color.White, fontSize = 12.sp)
            }
        }
    }

    @Composable
    private fun renderTop() {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
            // A fixed 352.dp wide header image, centred by the column.
            ComposeViewExt.composeLocalImage(modifier = Modifier.width(352.dp), imageId = R.drawable.job_match_zero_top_bg)
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun renderWork() {
        // pageCount is a lambda, so the pager takes the list size when it asks for it; an empty
        // jobList gives zero pages and no cards.
        val pagerState = rememberPagerState(pageCount = { viewModel.jobList.size })

        // Keyed on currentPage, so it runs on first composition and whenever the page changes,
        // storing the visible job in viewModel.currentJob for onPaySuccess; the isNotEmpty guard
        // avoids indexing an empty list.
        LaunchedEffect(pagerState.currentPage) {
            if (viewModel.jobList.isNotEmpty()) viewModel.currentJob = viewModel.jobList[pagerState.currentPage]
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Horizontal content padding of 15.dp with 8.dp page spacing lets the edges of
            // neighbouring cards show beside the current one.
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(horizontal = 15.dp),
                pageSpacing = 8.dp
            ) { page ->
                renderJobItem(viewModel.jobList[page])
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun renderJobItem(job: JobBean? = null) {
        // Each field falls back when the job or the field is null: salary shows "面议", the other
        // texts are empty, and the tag row gets no tags.
        val title = job?.title ?: ""
        val salary = job?.salary ?: "面议"
        val publishTime = job?.publishTime ?: ""
        val detail = job?.detail ?: ""

        // The fixed 184.dp height with clipToBounds cuts off anything taller, such as tags
        // wrapping onto several lines; the title and detail are capped at one and two lines with
        // ellipsis.
        Column(
            modifier = Modifier
                .height(184.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp)
                .clipToBounds()
                .click {
                    // A tap anywhere on the card starts the same checked pay flow as the submit
                    // button, with the click reported.
                    openPay()
                }, verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = title, color = ThemeColors.primaryText(),
                fontSize = 17.sp, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 1
            )
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp)
                    .height(1.dp),
                color = ThemeColors.dividerColor()
            ) {}
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                ComposeViewExt.composeButton(
                    label = salary, modifier = Modifier
                        .background(
                            Color.Red.copy(alpha = 0.1f), RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    color = Color.Red, size = 13.sp, fontWeight = FontWeight.Normal
                )
                ComposeViewExt.widthSpacer(8.dp)
                ComposeViewExt.composeButton(
                    label = "高接通率", modifier = Modifier
                        .border(
                            1.dp, ThemeColors.primaryColor(), RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    color = ThemeColors.primaryColor(),
                    size = 13.sp,
                    fontWeight = FontWeight.Normal
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 5.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "项目详情", color = ThemeColors.primaryText(), fontSize = 13.sp, fontWeight = FontWeight.Bold)
                Text(
                    text = TimeFormatter.formatRelativeTimeFromString(publishTime), color = ThemeColors.secondaryText(), fontSize = 13.sp
                )
            }
            // The 38.dp minimum height reserves room for the detail text, so a short or empty
            // detail keeps the tag row at the same place on every card.
            Text(
                text = detail, modifier = Modifier.defaultMinSize(minHeight = 38.dp), color = ThemeColors.secondaryText(),
                fontSize = 15.sp, overflow = TextOverflow.Ellipsis, maxLines = 2
            )
            ComposeViewExt.heightSpacer(6.dp)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                job?.workTypeNameList?.forEach { label ->
                    ComposeViewExt.composeButton(label, modifier = Modifier
                        .background(
                            color = ThemeColors.tagBackground(),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp), color = ThemeColors.primaryColor(), size = 12.sp,
                        fontWeight = FontWeight.Normal)
                }
            }
        }
    }

    @Composable
    fun renderActivityWay() {
       // Empty when no package is selected yet, so the texts then read "支付元" and "元到账"; with a
       // price of 9.9 they read "支付9.9元" and "9.9元到账".
       val amount = viewModel.selectedRecharge.value?.price ?: ""
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .background(Color.White, RoundedCornerShape(8.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            ComposeViewExt.composeLocalImage(
                modifier = Modifier.size(width = 87.dp, height = 28.dp),
                imageId = R.drawable.zero_buy_vip_huodong_way2
            )
            // Three equal-weight step columns separated by the same zero_buy_vip_2_icon3 image;
            // the pay amount appears in the first and last step.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ComposeViewExt.composeLocalImage(imageId = R.drawable.zero_buy_vip_2_icon0)
                    ComposeViewExt.heightSpacer(4.dp)
                    Text(text = "支付${amount}元", fontSize = 12.sp, color = ThemeColors.primaryText())
                    Text(
                        text = "【立得求职会员】", fontSize = 12.sp, color = ThemeColors.primaryText(), fontWeight = FontWeight.Bold
                    )
                }
                ComposeViewExt.composeLocalImage(imageId = R.drawable.zero_buy_vip_2_icon3)
                Column(
                    modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ComposeViewExt.composeLocalImage(imageId = R.drawable.zero_buy_vip_2_icon2)
                    ComposeViewExt.heightSpacer(4.dp)
                    Text(text = "完成", fontSize = 12.sp, color = ThemeColors.primaryText())
                    Text(
                        text = "【签到15天】", fontSize = 12.sp, color = ThemeColors.primaryText(), fontWeight = FontWeight.Bold
                    )
                }
                ComposeViewExt.composeLocalImage(imageId = R.drawable.zero_buy_vip_2_icon3)
                Column(
                    modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ComposeViewExt.composeLocalImage(imageId = R.drawable.zero_buy_vip_2_icon1)
                    ComposeViewExt.heightSpacer(4.dp)
                    Text(text = "${amount}元到账", fontSize = 12.sp, color = ThemeColors.primaryText())
                    Text(
                        text = "【全额返还】", fontSize = 12.sp, color = ThemeColors.primaryText(), fontWeight = FontWeight.Bold
                    )
                }
            }
            ComposeViewExt.heightSpacer(10.dp)
        }
    }

    @Composable
    private fun renderPayWay() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp),
            verticalArrangement = Arrangement.Top
        ) {
            ComposeTextView(
                text = "支付方式", style = TextStyle(
                    fontSize = 15.sp, fontWeight = FontWeight.Bold, color = ThemeColors.primaryText()
                ), paddingBottom = 6.dp
            )
            renderPayType()
        }
    }

    @Composable
    private fun renderPayType() {
        // Pay type is stored as 1 or 2 through setPayType, and each row's indicator compares
        // payType.value with its own number; with no choice yet (null) both rows show unselected
        // and openPay stops with a toast.
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .click {
                        viewModel.setPayType(1)
                    },
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                ComposeViewExt.composeLocalImage(modifier = Modifier.size(15.dp), imageId = R.drawable.ic_wx_pay)
                Spacer(modifier = Modifier.width(6.dp))
                Text(text = "微信支付", modifier = Modifier.weight(1f), fontSize = 13.sp, fontWeight = FontWeight.Bold)
                ComposeViewExt.composeLocalImage(
                    modifier = Modifier.size(19.dp),
                    imageId = if (viewModel.payType.value == 1) R.drawable.ic_selected_z2 else R.drawable.ic_unselected_z2
                )
            }

            Row(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .click {
                        viewModel.setPayType(2)
                    },
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                ComposeViewExt.composeLocalImage(modifier = Modifier.size(15.dp), imageId = R.drawable.ic_ali_pay)
                Spacer(modifier = Modifier.width(6.dp))
                Text(text = "支付宝支付", modifier = Modifier.weight(1f), fontSize = 13.sp, fontWeight = FontWeight.Bold)
                ComposeViewExt.composeLocalImage(
                    modifier = Modifier.size(19.dp),
                    imageId = if (viewModel.payType.value == 2) R.drawable.ic_selected_z2 else R.drawable.ic_unselected_z2
                )
            }
        }
    }

    @Composable
    private fun renderSubmitView(
    ) {
        // 协议文案处理
        val annotate = buildAnnotatedString {
            append("开通即视为您已阅读并同意")
            // Each link is wrapped in a string annotation tagged with the link's own text and in
            // an underline style; the two pop calls close the style first and then the annotation,
            // so the text after each link is neither underlined nor tagged.
            pushStringAnnotation("《求职会员协议》", "")
            pushStyle(androidx.compose.ui.text.SpanStyle(textDecoration = TextDecoration.Underline))
            append("《求职会员协议》")
            pop()
            pop()

            pushStringAnnotation("《0元购活动规则》", "")
            pushStyle(androidx.compose.ui.text.SpanStyle(textDecoration = TextDecoration.Underline))
            append("《0元购活动规则》")
            pop()
            pop()
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // PreferentialCountDownView draws its own remaining time, and the red text after
                // it completes the sentence on one 30.dp row above the button.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(30.dp)
                        .background(Color(0xFFFFF6E4)), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
                ) {
                    PreferentialCountDownView()
                    Text(
                        text = "后活动关闭", modifier = Modifier.padding(start = 6.dp), color = Color(0xFFFF0000), fontSize = 14.sp, fontWeight = FontWeight.Bold
                    )
                }
                renderSubmitButton()

                // The tap offset is looked up for each tag over the range offset..offset, so only
                // a tap on one link's characters finds an annotation and opens that link's page;
                // taps on the plain text match neither tag.
                ClickableText(
                    text = annotate,
                    modifier = Modifier.padding(top = 10.dp),
                    style = TextStyle(color = Color(0xFF333333).copy(alpha = 0.6f), fontSize = 12.sp),
                    onClick = { offset ->
                        annotate.getStringAnnotations("《求职会员协议》", offset, offset).firstOrNull()?.let {
                            CommonUtils.openWebView("求职会员协议", "vipAgreement")
                        }
                        annotate.getStringAnnotations("《0元购活动规则》", offset, offset).firstOrNull()?.let {
                            CommonUtils.openWebView("0元购活动规则", "vipActivity")
                        }
                    }
                )
                ComposeViewExt.heightSpacer(14.dp)
            }
        }
    }

    @Composable
    fun renderSubmitButton() {
        // getAnimaValue() supplies the scale factor; scaling only changes how the button is drawn,
        // so it still takes 49.dp of height and full width in the layout.
        Box(
            modifier = Modifier
                .padding(start = 28.dp, top = 10.dp, end = 28.dp)
                .scale(getAnimaValue())
                .fillMaxWidth()
                .height(49.dp)
                .background(Color(0xFFFF3F32), RoundedCornerShape(24.dp))
                .click {
                    // Same checked pay flow as the job cards, with the click reported.
                    openPay()
                }, contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = "立即开通", modifier = Modifier.align(Alignment.Center), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * Order matters: the pay-button click is posted first, so it is recorded even when a check
     * below stops the flow, and pay type is checked before package, so with neither chosen only
     * the pay-type toast shows. reportClick is false only from the skip dialog, which then skips
     * the purchase-click report.
     */
    private fun openPay(reportClick: Boolean = true) {
        PageTracker.postPayButtonClickByCode(this, PageRoute.MATCHING_JOB_ZERO_BUY)
        if (viewModel.payType.value == null) {
            ToastUtils.show("请先选择支付方式")
            return
        }
        if (viewModel.selectedRecharge.value == null) {
            ToastUtils.show("请先选择套餐类型")
            return
        }
        if (reportClick) {
            BuryTracker.report("ZERO_PAY_PURCHASE_UNDERTAKES_CLICK_OPEN_BUTTON")
        }
        startPayment()
    }

    private fun startPayment() {
        loadingDialog.show()
        // Only reached from openPay after both null checks, which the !! on payType depends on; a
        // call from elsewhere without those checks would throw when no pay type is chosen.
        viewModel.startPayment(viewModel.selectedRecharge.value?.id, viewModel.payType.value!!.toInt(),
            payOrderType = 2, pageSource = "14", scene = PageTracker.getSceneName(this), payPage = PageRoute.MATCHING_JOB_ZERO_BUY.code)
        // The loading dialog closes after a fixed 2 seconds, whether or not a payment result has
        // arrived. If the activity is destroyed first, the dialog is dismissed at that point.
        lifecycleScope.launch {
            try {
                delay(2000)
            } finally {
                loadingDialog.dismiss()
            }
        }
    }

    private fun onPaySuccess() {
        // With no current job, for example when no jobs loaded, id falls back to 0L and the detail
        // is requested for "0".
        val id = viewModel.currentJob?.id ?: 0L
        // 先查缓存的服务实例，没有再通过路由获取并缓存
        var service = ServiceLocator.getServiceMap()[IJobView::class.java]
        if (service == null) {
            service = ServiceLocator.getInstance().navigation(IJobView::class.java)
            ServiceLocator.getServiceMap()[IJobView::class.java] = service
        }
        // Because of the as? cast and the safe call, a located service that is not an IJobView
        // opens no detail screen, but the Complete event and finish still happen.
        val jobView = service as? IJobView
        jobView?.toJobDetail(id.toString(), source = viewModel.currentJob?.dataSource)
        // Posted after the detail navigation and before finish; it is the counterpart of the
        // Interrupt event that requestExit posts when the user leaves without paying.
        CommonUtils.postEvent("payFlowStatus", PayFlowStatus.Complete)
        finish()
    }
}
