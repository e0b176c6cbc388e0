/*
 * Shows a job-match payment screen built with Compose inside one activity: a pager of job cards, a
 * membership package card with a countdown, a payment-method picker, a scrolling barrage of random
 * user notices, and a fixed bottom pay bar. Job card taps, the bottom bar and the skip dialog's
 * first action all call tryPay, which checks jobViewModel.payType and selectedRecharge. It then
 * calls requestPayment, which shows a loading dialog and asks the view model to start the payment.
 * The outcome comes back on payResultLiveData, observed in onCreateContent: success runs
 * submitPayment, which opens the current job's detail, posts Complete on the payFlowStatus key and
 * finishes, while back press and the skip dialog's other action post Interrupt instead. All
 * sections share one JobMatchViewModel (jobList, currentJob, payType, selectedRecharge, countdown
 * values), and onCreateContent registers the result observer and then calls loadJobs, loadVipInfo
 * and restartCountdown.
 */
package com.zendelia.main.ui.activity

import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import annotation.SkipSplash
import annotation.PayFlowStatus
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.CommonUtils
import com.zendelia.main.R
import kotlin.random.Random
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.annotation.Keep
import app.core.BuryTracker
import app.core.PageRoute
import app.core.RechargeTracker
import toast.ToastUtils
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Surface
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.text.style.TextOverflow
import com.zendelia.base.bean.JobBean
import com.zendelia.common.util.clickableNoRipple
import app.core.ComposeButton
import app.core.HeightSpacer
import app.core.TimeFormatter
import app.core.WidthSpacer
import theme.ThemeColors
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.lifecycle.lifecycleScope
import androidx.compose.material3.Button
import androidx.compose.foundation.lazy.items
import com.zendelia.base.ui.IJobView
import app.core.ComposeLocalImage
import app.dialog.PayLoadingDialog
import locator.ServiceLocator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.foundation.text.ClickableText
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import app.core.ComposeTextView
import unnamed.AppColors
import androidx.compose.ui.draw.scale
import com.zendelia.common.util.getAnimaValue
import app.core.formatDouble
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.foundation.basicMarquee
import androidx.compose.ui.unit.Dp
import app.core.RetentionType
import java.util.ArrayList
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import com.blankj.utilcode.util.BarUtils
import com.zendelia.main.ui.dialog.JobMatchSkipInterceptDialog
import app.core.CallTarget

/**
 * 匹配岗位-出现微信红包(选择充值)
 */
@SkipSplash
class JobMatchWxRedActivity : BaseActivityCompose() {

    /**
     * The single JobMatchViewModel for the screen. jobViewModel and jobViewModelLazy below resolve
     * through the same activity ViewModelStore with the default key, so all three reach one
     * instance and share jobList, currentJob, payType and selectedRecharge.
     */
    val viewModel: JobMatchViewModel by viewModels()

    // Start offsets for the barrage bullets; one is picked at random per bullet
    private val bullets = lazy {
        // Read only through randomOrNull in createPopup; while the list holds no entries, every
        // bullet gets a 0.dp start offset.
        ArrayList<Dp>()
    }
    private val itemAdapter by lazy { PayLoadingDialog(this@JobMatchWxRedActivity) }
    
    // 弹幕头像图片
    private val items = arrayListOf(
        R.drawable.ic_job_head1,
        R.drawable.ic_job_head2,
        R.drawable.ic_job_head3,
        R.drawable.ic_job_head4,
        R.drawable.ic_job_head5,
        R.drawable.ic_job_head6,
        R.drawable.ic_job_head7,
        R.drawable.ic_job_head8
    )

    // 岗位内容视图
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun renderWorkView() {
        // pageCount is a lambda, so the pager re-reads jobList.size when it needs the count
        // instead of capturing it once; an empty list gives zero pages and nothing is drawn.
        val pagerState = rememberPagerState(pageCount = { viewModel.jobList.size })

        // Keyed on currentPage, so the block runs on first composition and again each time the
        // user settles on another page. It keeps viewModel.currentJob in step with the visible
        // card, and submitPayment later uses that job to choose what to open.
        LaunchedEffect(pagerState.currentPage) {
            viewModel.jobList.let {
                // Guards the empty case: with no jobs, currentPage is 0 and indexing would throw,
                // so currentJob is left as it was.
                if (it.isNotEmpty()) {
                    viewModel.currentJob = it[pagerState.currentPage]
                }
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With 15dp content padding on each side and 8dp page spacing, a page is the viewport
            // width minus 30dp. The next card therefore shows about 7dp at the right edge (15dp
            // padding minus the 8dp gap).
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(horizontal = 15.dp),
                pageSpacing = 8.dp
            ) { page ->
                viewModel.jobList.let {
                    // page stays within jobList's bounds because the pager's page count is taken
                    // from the same list.
                    JobItemView(it[page])
                }
            }
        }
    }

    // 回调中标记支付流程中断并关闭页面
    private fun interruptPayFlow(flag: Boolean) {
        // Shared by the back-press callback and the skip dialog's second action. Posting Interrupt
        // and finishing are handed to runAfterAnimation as one block, so both happen only when the
        // view model runs it.
        viewModel.runAfterAnimation {
            // Listeners of the payFlowStatus key receive Interrupt here; submitPayment uses the
            // same key with Complete, sent through postLiveEvent instead of post.
            CommonUtils.post("payFlowStatus", PayFlowStatus.Interrupt)
            finish()
        }
    }

    // 随机生成弹幕数据
    private fun buildBulletList(): ArrayList<BulletBean> {
        // Builds ten entries afresh on every call, so the barrage text changes whenever
        // renderBarrageView recomposes.
        val list = arrayListOf<BulletBean>()
        // 弹幕内容随机化
        for (i in 0 until 10) {
            // Random.nextInt(from, until) excludes until, so the tail number is 1000..9998 and the
            // minutes 1..19. For example, draws of 4821 and 7 produce 尾号4821用户7分钟前开通会员找到工作, paired
            // with one of the eight head drawables picked the same way.
            val temp = BulletBean(
                items[Random.nextInt(0, items.size)],
                "尾号" + Random.nextInt(1000, 9999) + "用户" + Random.nextInt(1, 20) + "分钟前开通会员找到工作"
            )
            list.add(temp)
        }
        return list
    }

    // Countdown bar showing the remaining time of the newcomer offer.
    @Composable
    private fun CutDownView() {

        // A horizontal gradient between two warm yellows fills the bar. Only the bottom corners
        // are rounded, so the bar sits flush against the top of the package card, whose top
        // padding is 0.
        val gradientBrush = Brush.horizontalGradient(
            listOf(
                Color(0xffffefb2),
                Color(0xffffe082),
            )
        )

        Row(
            modifier = Modifier
                .background(
                    brush = gradientBrush, shape = RoundedCornerShape(
                        bottomStart = 15.dp,
                        bottomEnd = 15.dp
                    )
                )
                .padding(horizontal = 15.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // One label style is reused for the prefix and both colon separators; the three digit
            // boxes use their own white-on-red style.
            val textStyle = TextStyle(
                color = Color(0xffc48040),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
            )

            Text(
                text = "新人特惠倒计时：",
                style = textStyle,
            )

            // Hours, minutes and seconds come from jobViewModel, whose countdown onCreateContent
            // starts with restartCountdown. Each value is drawn centred in a fixed 21dp red
            // square.
            val hoursState = jobViewModel.hours
            Text(
                text = hoursState.value,
                modifier = Modifier
                    .padding(start = 1.dp)
                    .background(Color(0xffff0000), RoundedCornerShape(4.dp))
                    .width(21.dp)
                    .height(21.dp),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                ),
            )

            Text(
                text = ":",
                modifier = Modifier.padding(start = 3.dp),
                style = textStyle,
            )

            val minutesState = jobViewModel.minutes
            Text(
                text = minutesState.value,
                modifier = Modifier
                    .padding(start = 3.dp)
                    .background(Color(0xffff0000), RoundedCornerShape(4.dp))
                    .width(21.dp)
                    .height(21.dp),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                ),
            )

            Text(
                text = ":",
                modifier = Modifier.padding(start = 3.dp),
                style = textStyle,
            )

            val secondsState = jobViewModel.seconds
            Text(
                text = secondsState.value,
                modifier = Modifier
                    .padding(start = 3.dp)
                    .background(Color(0xffff0000), RoundedCornerShape(4.dp))
                    .width(21.dp)
                    .height(21.dp),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                ),
            )
        }

    }

    // Checks that a payment type and a package are selected, then starts the payment.
    fun tryPay(clickPosition: Boolean = true) {
        // The click is reported before any check, so taps that end in a validation toast are still
        // counted.
        RechargeTracker.postPayButtonClickByCode(this, PageRoute.MATCHING_JOB_WX_RED)

        val selectedRechargeTypeState = jobViewModel.payType
        // Payment method is checked first: with neither 1 nor 2 set, the user sees the method
        // prompt even if no package is chosen either.
        if (selectedRechargeTypeState.value == null) {
            ToastUtils.showToast("请先选择支付方式")
            return
        }
        val selectRecharge = jobViewModel.selectedRecharge
        // selectedRecharge supplies the package id passed to startPayment, so a null here stops
        // the flow before the loading dialog appears.
        if (selectRecharge.value == null) {
            ToastUtils.showToast("请先选择套餐类型")
            return
        }

        // Only direct taps report PAY_ACCEPT_RECHARGE_CLICK; the skip dialog passes false, so its
        // confirm path skips this event.
        if (clickPosition) {
            BuryTracker.reportButton("PAY_ACCEPT_RECHARGE_CLICK")
        }

        // Both checks have passed. requestPayment shows the loader and starts payment, and the
        // result arrives later on payResultLiveData.
        requestPayment()
    }

    @OptIn(ExperimentalLayoutApi::class)

    @Composable
    private fun JobItemView(bean: JobBean? = null) {
        // The card is fixed at 184dp and clipped, so a long detail or many work-type tags are cut
        // off at the bottom instead of growing the pager. A tap anywhere on the card calls tryPay
        // with the default true.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxWidth()
                .height(184.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp)

                .clipToBounds()
                .clickableNoRipple(onClick = {
                    tryPay()
                })
        ) {
            // A null bean or title shows an empty line; the title is held to one line with an
            // ellipsis.
            Text(
                text = bean?.title ?: "",
                color = ThemeColors.textPrimary(),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                )

            // Thin divider line between the title and the tags
            Surface(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 10.dp).height(1.dp),
                color = ThemeColors.divider()
            ) {}

            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The salary tag falls back to 面议 when bean or salary is null.
                ComposeButton(
                    text = bean?.salary?:"面议",
                    modifier = Modifier
                        .background(Color.Red.copy(alpha = 0.1f), RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    color = Color.Red,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                )

                WidthSpacer(8.dp)

                ComposeButton(
                    text = "高接通率",
                    modifier = Modifier
                        .border(1.dp, ThemeColors.accent(), RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    color = ThemeColors.accent(),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                )
            }

            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 5.dp)
            ){
                Text(
                    text = "项目详情",
                    color = ThemeColors.textPrimary(),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )

                // A null publishTime is passed as an empty string; how that is formatted depends
                // on TimeFormatter.
                Text(
                    text = TimeFormatter.formatRelativeTimeFromString(bean?.publishTime ?: ""),
                    color = ThemeColors.textSecondary(),
                    fontSize = 13.sp,
                )
            }

            // A minimum height of 38dp reserves the two-line area even for a short or empty
            // detail, so the tag row keeps the same offset across pages.
            Text(
                modifier = Modifier
                    .defaultMinSize(minHeight = 38.dp),
                text = bean?.detail ?: "",
                color = ThemeColors.textSecondary(),
                fontSize = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            HeightSpacer(6.dp)

            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.Top,
                modifier = Modifier,
            ) {
                // A null list yields no tags. FlowRow wraps extra tags onto new rows, and the
                // card's clip hides anything past 184dp.
                bean?.workTypeNameList?.forEach { text ->
                    ComposeButton(
                        text = text,
                        modifier = Modifier
                            .background(ThemeColors.tagBackground(), RoundedCornerShape(4.dp))
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        color = ThemeColors.accent(),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                    )
                }
            }
        }


    }

    /**
     * Option index for WxPayDialog, held on the activity instead of remembered. It survives
     * recomposition but resets to 0 if the activity is recreated; index 3 doubles the amount shown
     * on the pay button.
     */
    private var selectIndex = mutableIntStateOf(0)

    /**
     * Alias for viewModel; the lazy returns that same property.
     */
    private val jobViewModel by lazy { viewModel }

    /**
     * Loading dialog owned by requestPayment: shown when payment starts and dismissed two seconds
     * later.
     */
    private val payFlow by lazy { PayLoadingDialog(this) }

    @Composable
    private fun WxPayDialog(
        changed: Int,
        amount: String,
        payTypeSelected: Int,
        onPay: () -> Unit = {},
        onDismissRequest: () -> Unit = {},
        activity: JobMatchWxRedActivity,
    ) {
        // The dialog card has a fixed 320dp width. The caller supplies amount as text, which is
        // parsed with toInt below, so it must be a whole number or toInt throws
        // NumberFormatException.
        Card(
            modifier = Modifier
                .width(320.dp)
                .wrapContentHeight(),
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults
                .cardColors(Color.White)
        ) {
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .width(320.dp)
                    .wrapContentHeight()
                    .padding(10.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                ) {
                    ComposeLocalImage(
                        modifier = Modifier.fillMaxSize(),
                        imgRes = R.mipmap.img_userhead,
                        contentScale = ContentScale.Crop,
                        radiusValue = 40.dp,
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "竟没有心仪岗位？以下 ",
                        fontSize = 11.sp,
                        lineHeight = 18.sp,
                        color = Color.Black,
                        fontWeight = FontWeight.Bold,
                    )

                    Spacer(modifier = Modifier.width(3.dp))

                    Text(
                        text = "扣费一次之后",
                        fontSize = 15.sp,
                        lineHeight = 18.sp,
                        color = Color(0xffFF5B5B),
                        fontWeight = FontWeight.W800,
                        modifier = Modifier
                            .graphicsLayer {
                                // graphicsLayer scales the drawing by 1.2 without changing the
                                // measured size, so the enlarged text can overlap its 3dp spacers
                                // instead of pushing them apart.
                                scaleX = 1.2f
                                scaleY = 1.2f
                            }
                    )

                    Spacer(modifier = Modifier.width(3.dp))

                    Text(
                        text = "免费发布工作",
                        fontSize = 11.sp,
                        lineHeight = 18.sp,
                        color = Color.Black,
                        fontWeight = FontWeight.Bold,
                    )
                }

                Text(
                    text = "√   可以感受到我们的诚意了吗",
                    fontSize = 11.sp,
                    lineHeight = 18.sp,
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                )

                Text(
                    text = "√   期待可以帮到您",
                    fontSize = 11.sp,
                    lineHeight = 18.sp,
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                )

                Spacer(modifier = Modifier.height(26.dp))

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                ) {
                    Text(
                        text = "* 岗位原价￥$amount",
                        fontSize = 14.sp,
                        lineHeight = 18.sp,
                        color = Color.Black,
                        fontWeight = FontWeight.Bold,
                    )

                    Spacer(modifier = Modifier.width(5.dp))

                    Text(
                        text = "已",
                        modifier = Modifier,
                        fontSize = 14.sp,
                        lineHeight = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )

                    Text(
                        text = "加倍",
                        modifier = Modifier,
                        fontSize = 16.sp,
                        lineHeight = 18.sp,
                        color = Color(0xffFF5B5B),
                        fontWeight = FontWeight.Bold,
                    )

                    Text(
                        text = "降低",
                        modifier = Modifier,
                        fontSize = 14.sp,
                        lineHeight = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )

                    Spacer(modifier = Modifier.width(3.dp))

                    Box(
                        modifier = Modifier.size(18.dp)
                    ) {
                        ComposeLocalImage(
                            modifier = Modifier.fillMaxSize(),
                            imgRes = R.mipmap.ic_arrow_down_blue,
                            contentScale = ContentScale.FillWidth
                        )
                    }

                }

                Spacer(modifier = Modifier.height(15.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {

                    // Remembered font sizes indexed by option. Only the first four (30 to 60) are
                    // used because the loop below runs 0..3, and the dp values are reused as sp
                    // through .value.
                    val dpSizeList = remember {
                        arrayListOf(
                            30.dp,
                            40.dp,
                            50.dp,
                            60.dp,
                            70.dp,
                            80.dp,
                            90.dp,
                            100.dp,
                            110.dp,
                            120.dp
                        )
                    }

                    // Four price options. Each shows amount doubled and a boost of 30 + 5 × (3 −
                    // i) percent: i = 0 gives 45% and i = 3 gives 30%. Tapping an option sets
                    // selectIndex, which redraws the red border and the pay button text.
                    for (i in 0..3) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(color = Color(0xFFFEE9EB), shape = RoundedCornerShape(8.dp))
                                .border(
                                    width = 0.5.dp,
                                    color = if (selectIndex.intValue == i) Color(0xFFFF5B5B) else Color.Transparent,
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .layoutId("box_$i")
                                .clickableNoRipple {
                                    // Writing this activity-level state recomposes every reader of
                                    // it, including the pay button label.
                                    selectIndex.intValue = i
                                },
                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 6.dp, bottom = 6.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Center
                            ) {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(
                                        text = "￥",
                                        fontSize = 10.sp,
                                        lineHeight = 23.sp,
                                        color = Color(0xffFF5B5B),
                                        fontWeight = FontWeight.Bold,
                                    )

                                    Spacer(Modifier.width(2.dp))

                                    // Example: amount "9" shows ￥18 in all four boxes, at 30sp in
                                    // the first box and 60sp in the fourth.
                                    Text(
                                        text = "${amount.toInt().times(2)}",
                                        fontSize = dpSizeList[i].value.sp,
                                        lineHeight = 32.sp,
                                        color = Color(0xffFF5B5B),
                                        fontWeight = FontWeight.W900,
                                    )
                                }
                                Text(
                                    text = "已提升${30 + 5 * (3 - i)}%推广",
                                    fontSize = 12.sp,
                                    lineHeight = 18.sp,
                                    color = Color(0xffCC6666),
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.height(18.dp))

                PayTypeView()

                Spacer(modifier = Modifier.height(25.dp))

                // onPay is the caller's handler; the dialog does not call tryPay itself.
                Button(
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .height(34.dp),
                    shape = RoundedCornerShape(30.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = Color(0xFFFE2525),
                        contentColor = Color.White,
                    ),
                    onClick = onPay
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .background(
                                color = Color(0xFFFE2525),
                                shape = RoundedCornerShape(8.dp)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The amount is doubled only for the fourth option: with amount "9", index
                        // 3 shows 支付￥18 and indexes 0..2 show 支付￥9.
                        Text(
                            text = "支付￥${((if (3 == selectIndex.intValue) 2 else 1) * amount.toInt())}发中标率采买工作",
                            fontSize = 14.sp,
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            lineHeight = 22.sp
                        )
                    }
                }

                Spacer(modifier = Modifier.height(10.dp))

                // The dismiss text runs onDismissRequest, which defaults to doing nothing.
                Text(
                    modifier = Modifier.clickableNoRipple(onClick = onDismissRequest),
                    text = "朕不要,匹配工作",
                    fontSize = 14.sp,
                    lineHeight = 18.sp,
                    color = Color(0xff999999),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    // 支付完成：跳转岗位详情，通知支付流程结束并关闭页面
    private fun submitPayment() {
        // With no selected job (empty list or not yet set), the id falls back to 0, which is still
        // passed to toJobDetail as "0".
        val jobId = jobViewModel.currentJob?.id ?: 0L
        // 先取缓存的服务实例，没有再查找并缓存
        var service = ServiceLocator.services[IJobView::class.java]
        if (service == null) {
            service = ServiceLocator.getInstance().getService(IJobView::class.java)
            // The result is stored even when null; a null entry reads the same as a missing one,
            // so the next call looks the service up again.
            ServiceLocator.services[IJobView::class.java] = service
        }
        (service as? IJobView)?.toJobDetail(jobId.toString(), source = jobViewModel.currentJob?.dataSource)

        // Because of the as? cast, a service that is not an IJobView skips navigation, but
        // Complete is still posted and the page still finishes.
        CommonUtils.postLiveEvent(
            "payFlowStatus",
            PayFlowStatus.Complete,
        )
        finish()
    }

    private fun requestPayment() {
        // Shown before startPayment so progress appears at once. The package id reaching
        // startPayment is non-null when the call comes through tryPay, which checks it.
        payFlow.show()

        // 按当前充值配置和支付方式发起支付
        jobViewModel.startPayment(
            jobViewModel.selectedRecharge.value?.id,
            jobViewModel.payType.value,
            2,
            "11", RechargeTracker.getSceneName(this), PageRoute.MATCHING_JOB_WX_RED.code,
        )

        // The loader is dismissed after a fixed 2 s regardless of the payment state. The coroutine
        // runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
        lifecycleScope.launch {

            delay(2_000) // 两秒

            payFlow.dismiss()
        }

    }

    // 支付方式：1 微信，2 支付宝
    @Composable
    private fun PayTypeView() {

        // Shared by PayWayView and WxPayDialog, so both show the same selection held in
        // jobViewModel.payType.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // Tapping the WeChat row sets payType to 1, and the trailing icon compares
            // payType.value with 1 to pick the selected image.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .clickableNoRipple(onClick = { jobViewModel.setPayType(1) }),
            ) {
                ComposeLocalImage(
                    modifier = Modifier
                        .size(15.dp),
                    imgRes = R.drawable.ic_wx_pay,
                )

                Spacer(modifier = Modifier.width(6.dp))

                Text(
                    modifier = Modifier.weight(1f),
                    text = "微信支付",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )

                ComposeLocalImage(
                    modifier = Modifier
                        .size(19.dp),
                    imgRes = if (jobViewModel.payType.value == 1) R.drawable.ic_selected_z2
                    else R.drawable.ic_unselected_z2,
                )
            }

            // Same pattern for Alipay with value 2. While payType is null, neither row shows as
            // selected and tryPay stops with the method toast.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .clickableNoRipple(onClick = { jobViewModel.setPayType(2) }),
            ) {
                ComposeLocalImage(
                    modifier = Modifier
                        .size(15.dp),
                    imgRes = R.drawable.ic_ali_pay,
                )

                Spacer(modifier = Modifier.width(6.dp))

                Text(
                    modifier = Modifier.weight(1f),
                    text = "支付宝支付",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )

                ComposeLocalImage(
                    modifier = Modifier
                        .size(19.dp),
                    imgRes = if (jobViewModel.payType.value == 2) R.drawable.ic_selected_z2
                    else R.drawable.ic_unselected_z2,
                )
            }
        }

    }

    @Composable
    private fun PayWayView() { //支付方式
        // Padding before the background insets the white card 15dp from the screen edges; the
        // second padding spaces the content inside the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ComposeTextView(
                text = "支付方式",
                textStyle = TextStyle(
                    color = AppColors.titleTextColor(), fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                ),
                paddingBottom = 6.dp
            )

            PayTypeView()
        }
    }

    @Composable
    private fun PromiseView() { //承诺书
        // A fixed 32dp strip. The outer horizontal padding is applied before the white background,
        // so the card lines up with the 15dp margins of the other sections.
        Column(
            modifier = Modifier
                .height(32.dp)
                .fillMaxWidth()
                .padding(start = 15.dp, end = 15.dp)
                .background(Color.White, RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val textStyle = TextStyle(
                color = Color(0xFFEB444B), fontSize = 16.sp,
                fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
            )

            ComposeTextView(
                text = "优派找活郑重承诺未成功联系，平台包退",
                textStyle = textStyle,
                paddingBottom = 3.dp,
                endIcon = R.drawable.job_match_promise_icon2
            )
        }
    }

    @Composable
    private fun ProtocolView() {
        // The tag is the agreement title itself, with an empty annotation value;
        // onAgreementClicked later matches on the tag, not the value.
        val text = buildAnnotatedString {
            withStyle(style = SpanStyle()) {
                append("开通即视为您已阅读并同意")
            }
            pushStringAnnotation(tag = "《求职会员协议》", annotation = "")
            withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                append("《求职会员协议》")
            }
            // pop closes the annotation, so it covers only the bracketed title and not the leading
            // sentence.
            pop()
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val textStyle = TextStyle(color = Color.White, fontSize = 11.sp)
            // ClickableText passes the character offset of the tap, and the handler turns it into
            // an annotation lookup.
            ClickableText(
                text = text,
                style = textStyle,
                onClick = {
                    onAgreementClicked(text, "《求职会员协议》", it)
                }
            )
        }
    }

    private fun onAgreementClicked(
        text: AnnotatedString,
        type: String,
        offset: Int
    ) {
        // Returns only annotations whose tag equals type and whose range covers the tapped offset.
        // A tap on 开通即视为您已阅读并同意 finds none and does nothing, while a tap inside the title opens
        // the agreement page.
        val annotation = text.getStringAnnotations(type, offset, offset).firstOrNull()
        if (annotation != null && annotation.tag == type) {
            CommonUtils.openWebView("求职会员协议", "vipAgreement")
        }
    }

    @Composable
    private fun SubmitView() {
        // A 3dp vertical gradient strip above the bar blends the scrolling content into the bar's
        // solid background.
        Column {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(3.dp)
                    .background(Brush.verticalGradient(listOf(Color(436207616), Color(4293409089))))
            )
        }
        // A fixed 98dp bar placed outside the scroll area, so it stays at the bottom while the
        // sections above scroll.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(98.dp)
                .background(Color(4293409089))
                .padding(bottom = 1.5.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // The whole pill row is one click target that calls tryPay, including the animated
            // 立即开通 box.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .border(
                        1.dp,
                        Color(4294327099),
                        CircleShape
                    )
                    .background(
                        Color.White,
                        CircleShape
                    )
                    .clickableNoRipple {
                        tryPay()
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                WidthSpacer(width = 15.dp)
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = "购买会员找活快人一步",
                        color = ThemeColors.themeColor(),
                        fontSize = 10.sp
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        //text
                        Text(
                            text = "已优惠",
                            style = TextStyle(
                                color = ThemeColors.themeColor(),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        )
                        // Discount shown: original price minus current price
                        val price =
                            (jobViewModel.selectedRecharge.value?.originalPrice?.toDoubleOrNull()
                                ?: 0.0)
                        // Both prices are strings from the selected package; a missing package or
                        // an unparsable value counts as 0.0. Example: originalPrice "99" and price
                        // "69.9" give about 29.1 in double arithmetic, which formatDouble turns
                        // into display text; with no package, both are 0.
                        val price_1 =
                            (jobViewModel.selectedRecharge.value?.price?.toDoubleOrNull()
                                ?: 0.0)
                        //text
                        Text(
                            modifier = Modifier
                                .padding(horizontal = 2.dp)
                                .background(
                                    color = Color(4294327099),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(1.dp),
                            text = formatDouble(value = (price - price_1)),
                            style = TextStyle(
                                color = Color.White,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                            )
                        )

                        // The count that follows is duration × beanNumber from the selected
                        // package, with nulls treated as 0: duration 30 and beanNumber 2 show 60,
                        // and no package shows 0.
                        Text(
                            text = "元 可联系",
                            style = TextStyle(
                                color = ThemeColors.themeColor(),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        )

                        //text
                        Text(
                            modifier = Modifier
                                .padding(horizontal = 2.dp)
                                .background(
                                    color = Color(4294327099),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(1.dp),
                            text = ((jobViewModel.selectedRecharge.value?.duration
                                ?: 0) * (jobViewModel.selectedRecharge.value?.beanNumber
                                ?: 0)).toString(),
                            style = TextStyle(
                                color = Color.White,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                            )
                        )

                        Text(
                            text = "次",
                            style = TextStyle(
                                color = ThemeColors.themeColor(),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        )

                    }
                }
                Box(
                    modifier = Modifier
                        .height(48.dp)
                        .background(
                            color = Color(4294961049),
                            shape = CircleShape
                        )
                        .padding(horizontal = 27.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // getAnimaValue supplies the scale factor. It is applied only to the text, so
                    // the yellow pill keeps its size.
                    val scale = getAnimaValue()
                    Text(
                        modifier = Modifier
                            .scale(scale),
                        text = "立即开通",
                        style = TextStyle(
                            color = ThemeColors.themeColor(),
                            fontSize = 19.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    )
                }
            }
            HeightSpacer(height = 10.dp)
            // The agreement link sits under the pill, inside the same 98dp bar.
            ProtocolView()
        }
    }

    @Composable
    fun TopView() {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // Top banner image at a fixed 282dp width, centred by the column.
            ComposeLocalImage(modifier = Modifier.width(282.dp), res = R.drawable.job_match_red_top_bg)
        }
    }

    @Composable
    private fun SuperVipListCard() {
        // The VIP info is read directly during composition; a null bean or an empty
        // memberConfigList skips the whole card, countdown included.
        val vipInfoBean = jobViewModel.getVipInfo()
        val memberConfigList = vipInfoBean?.memberConfigList ?: arrayListOf()
        if (memberConfigList.isEmpty()) {
            return
        }
        // 获取选中，记录选中
        var selectedPosition = 0
        // forEachIndexed keeps overwriting, so with several defaultFlag entries the last one wins;
        // with none, the first package (index 0) is preselected.
        memberConfigList.forEachIndexed { index, bean ->
            if (bean?.defaultFlag == true) {
                selectedPosition = index
            }
        }
        // rememberSaveable keeps the user's choice across configuration changes. selectedPosition
        // is only the initial value and is not reapplied when the list changes.
        val selectedIndex = rememberSaveable { mutableStateOf(selectedPosition) }
        // Resets the index to 0 if a saved value no longer fits a shorter list, so
        // memberConfigList[selectedIndex.value] below stays in range.
        selectedIndex.apply { if (this.value >= memberConfigList.size) this.value = 0 }
        Column(
            modifier = Modifier.padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, shape = RoundedCornerShape(8.dp))
                    .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 6.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 顶部
                CutDownView()

                HeightSpacer(3.dp)
                // 超级VIP列表
                LazyRow(
                    modifier = Modifier.align(Alignment.Start),
                ) {
                    // JobMatchWxRedRechargeItemContent returns item content that is invoked
                    // immediately with this LazyItemScope and the index. It receives the shared
                    // selectedIndex state and the activity.
                    items(memberConfigList.size) {
                        JobMatchWxRedRechargeItemContent(memberConfigList,
                            selectedIndex, this@JobMatchWxRedActivity, memberConfigList)(this, it)
                    }
                }
                // Entries may be null, and the apply below then draws nothing under the list. This
                // local index is separate from jobViewModel.selectedRecharge, which tryPay and
                // SubmitView read.
                val superVipBean = memberConfigList[selectedIndex.value]
                // 价格或自动续费提示
                superVipBean?.apply {
                    // Any flag other than 1, including null, shows the per-day price line; 1 shows
                    // the renewal prompt in hint colour instead.
                    if (superVipBean.automaticRenewalFlag != 1) {
                        val text = buildAnnotatedString {
                            withStyle(style = SpanStyle(color = Color.Black, fontSize = 13.sp)) {
                                // Example: note null and singleDayAmount "0.5" render 选择开通：单日低至 in
                                // black 13sp, then 0.5 in red bold 17sp, then 元.
                                append("选择开通${superVipBean.note ?: ""}：单日低至")
                            }
                            withStyle(style = SpanStyle(color = Color.Red, fontSize = 17.sp, fontWeight = FontWeight.Bold)) {
                                append(memberConfigList[selectedIndex.value]?.singleDayAmount ?: "")
                            }
                            withStyle(style = SpanStyle(color = Color.Black, fontSize = 13.sp)) {
                                append("元")
                            }
                        }

                        Text(text)

                    } else {
                        Text(
                            text = superVipBean.automaticRenewalPrompt ?: "",
                            color = ThemeColors.textHint(),
                            fontSize = 10.sp,
                            lineHeight = 17.sp
                        )
                    }
                }
            }
        }
    }

    companion object {
        private fun refreshOnClick(activity: JobMatchWxRedActivity) {
            activity.viewModel.loadVipInfo()
        }
    }

    // 弹幕图集
    @Composable
    fun renderBarrageView() {
        // A new bullet list is built on every composition of this function and handed down;
        // nothing remembers it.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            renderBarrageViewItem(buildBulletList = buildBulletList())
        }
    }

    // 弹幕项目
    @OptIn(ExperimentalFoundationApi::class)

    @Composable
    fun renderBarrageViewItem(buildBulletList: ArrayList<BulletBean>) {
        // basicMarquee with Int.MAX_VALUE iterations keeps the row scrolling for as long as it is
        // shown. It only moves when the row is wider than the space it gets.
        Row(
            modifier = Modifier
                .basicMarquee(
                    iterations = Int.MAX_VALUE,
                ),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Iterates the eight head drawables, not the bullet list, so only the first eight of
            // the ten generated bullets appear. items must never outnumber the ten bullets, or
            // buildBulletList[index] throws.
            items.forEachIndexed { index, _ ->
                createPopup(index = index, buildBulletList = buildBulletList)
            }
        }
    }

    // 创建弹窗
    @Composable
    fun createPopup(index: Int = 0, buildBulletList: ArrayList<BulletBean>) {
        // The random start padding sits outside the background, spacing the bubbles apart.
        // randomOrNull returns null on an empty list, and the offset then falls back to 0.dp.
        Box(
            modifier = Modifier
                .padding(
                    start = bullets.value.randomOrNull() ?: 0.dp
                )
                .background(Color.Black.copy(alpha = 0.4f), shape = RoundedCornerShape(13.dp))
                .padding(start = 1.dp, end = 8.dp)
                .height(24.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The head drawable and text come from the bullet at the same index as the loop.
                val bean = buildBulletList[index]
                ComposeLocalImage(
                    modifier = Modifier.size(22.dp),
                    data = bean.head,
                )
                WidthSpacer(width = 4.dp)
                Text(
                    text = bean.text,
                    color = Color.White,
                    fontSize = 12.sp,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the UNDERTAKE scene is pushed again each time the page comes
        // back to the foreground.
        RechargeTracker.pushSceneByCode(this, RetentionType.UNDERTAKE)
    }

    @JvmField
    val jobViewModelLazy: Lazy<JobMatchViewModel> = viewModels()

    override fun onCreateContent(savedInstanceState: Bundle?) {
        // Page-show reporting happens before content is set, once per onCreateContent call.
        RechargeTracker.reportRechargePageShowByCode(this, PageRoute.MATCHING_JOB_WX_RED)

        // false turns off light status-bar mode, so the system icons draw light over the red
        // header.
        BarUtils.setStatusBarLightMode(this, false)

        // A red root Box holds the scrolling column with the fixed bottom bar, plus the 我先看看 link
        // overlaid at the top right.
        setContent {
            Box(
                Modifier
                .fillMaxSize()
                .background(Color(0xFFE83A42)),
                contentAlignment = Alignment.TopStart
            ) {
                // 可滚动界面
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                    // weight(1f) gives the scroll area all the height left after SubmitView, so
                    // the bar stays pinned at the bottom.
                    Column(
                        Modifier
                            .verticalScroll(rememberScrollState())
                            .fillMaxWidth()
                            .weight(1f)
                    ) {
                        // 背景
                        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                            // The background image is drawn first; the section column and the
                            // barrage box are stacked over it in the same Box.
                            ComposeLocalImage(
                                Modifier.fillMaxWidth(),
                                R.drawable.job_match_red_bg
                            )

                            // 顶部具体
                            Column(
                                Modifier.statusBarsPadding(), Arrangement.Top, Alignment.Start
                            ) {
                                5.dp.HeightSpacer()
                                TopView()
                                9.dp.HeightSpacer()
                                // renderWorkView sets currentJob as pages change; SuperVipListCard
                                // draws nothing until loadVipInfo provides packages.
                                renderWorkView()
                                10f.dp.HeightSpacer()
                                PromiseView()
                                10f.dp.HeightSpacer()
                                SuperVipListCard()
                                10f.dp.HeightSpacer()
                                PayWayView()
                                14.dp.HeightSpacer()
                            }

                            // The barrage starts 178dp down in the same Box and is drawn after the
                            // sections, so it overlays them instead of pushing them down.
                            Box(
                                 Modifier
                                     .fillMaxWidth()
                                     .padding(top = 178.dp),
                                contentAlignment = Alignment.TopStart
                            ) {

                                renderBarrageView()
                            }
                        }
                    }

                    SubmitView()
                }
                Text(
                    "我先看看",
                    color = Color.White,
                    fontSize = 13.sp,
                    style = TextStyle(textAlign = TextAlign.Center),
                    modifier = Modifier
                        .statusBarsPadding()
                        .align(Alignment.TopEnd)
                        .padding(top = 11.dp, end = 10.dp)
                        .clickableNoRipple {
                            // The first callback confirms payment through tryPay(false), skipping
                            // the accept-click event; the second ends the flow through
                            // interruptPayFlow.
                            JobMatchSkipInterceptDialog({ tryPay(false) }, {
                               interruptPayFlow(true)
                            }, 1).show(supportFragmentManager)
                        },
                )
            }
        }

        // 调用dispatcher的addCallback方法
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                // The callback is created enabled and routes back presses to interruptPayFlow,
                // which posts Interrupt before finishing, instead of the default finish.
                override fun handleOnBackPressed() {
                    interruptPayFlow(false)
                }
            }
        )

        // The observer is bound to this activity's lifecycle: true runs submitPayment, and false
        // shows 支付失败 and leaves the page open so the user can pay again.
        jobViewModel.payResultLiveData.observe(this@JobMatchWxRedActivity) {
            if (it) submitPayment() else ToastUtils.showToast("支付失败")
        }

        // Loads start after the observer is registered; the pager and the package card read their
        // results from the view model when they arrive.
        jobViewModel.loadJobs()

        jobViewModel.loadVipInfo()

        // Starts the countdown whose hours, minutes and seconds CutDownView draws.
        jobViewModel.restartCountdown()

        // A second page-show report, keyed by CallTarget, plus a fixed event code; both run after
        // the loads are requested.
        RechargeTracker.reportPageShowByCode(this, CallTarget.MATCHING_JOB_WX_RED)
        BuryTracker.buriedEvent("10417")
    }

}
