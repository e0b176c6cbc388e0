package com.zendelia.main.ui.activity

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.ui.IJobView
import com.zendelia.base.utils.CommonUtils
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import annotation.Keep2
import annotation.PayFlowStatus
import app.core.ComposeLocalImage
import app.core.PageRoute
import app.core.RechargeTracker
import dialog.LoadingDialog
import app.common.ServiceCache
import service.ServiceLocator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 匹配岗位-出现微信红包(选择充值)
 */
@Keep2
class JobMatchWxRedActivity : BaseActivityCompose() {

    /**
     * Index of the highlighted price box, 0 to 3. It starts on the first box and is not reset when
     * the screen recomposes, because it lives on the activity.
     */
    private var selectIndex = mutableIntStateOf(0)

    private val jobViewModel by getViewModel<JobMatchViewModel>()
    /**
     * This is a getter, so the locator is asked for the voice manager on every access rather than
     * once.
     */
    private val voiceManager get() = serviceLocator.voiceManager
    /**
     * The loading dialog is built lazily, on the first payment request, once the activity is ready
     * to host it.
     */
    private val payFlow by lazy { LoadingDialog(this) }

    @Composable
    override fun recomposeContent(changed: Int, composer: Composer, `$forceScope`: Int) {
        Box(modifier = Modifier.fillMaxSize()) {
            WxPayDialog(
                changed = changed,
                payTypeSelected = jobViewModel.payTypeState.value,
                amount = jobViewModel.selectedRechargeState.value?.deductionAmount?.plus("") ?: "50",
                activity = this@JobMatchWxRedActivity,
                onPay = { requestPayment() },
                onDismissRequest = { finishActivity(this@JobMatchWxRedActivity) },
            )
        }
    }

    override fun beforeInitCompose(intent: Intent) {
        super.beforeInitCompose(intent)
    }

    override fun initCompose() {
        // The sound starts before the content view is attached, so it plays as the dialog appears.
        voiceManager.play(R.raw.lucky_pop_sound)

        setContentView(composeContentView)

        // Clear any recharge option left over from an earlier screen so the price falls back to
        // the default until a new one is chosen.
        jobViewModel.selectedRechargeState.value = null // 清空
        // Loading runs on the lifecycle scope, so it is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            jobViewModel.loadInboxJobList(this@JobMatchWxRedActivity, 3, 5)
        }
    }

    @Composable
    private fun WxPayDialog(
        changed: Int,
        amount: String,
        payTypeSelected: Int,
        onPay: () -> Unit = {},
        onDismissRequest: () -> Unit = {},
        activity: JobMatchWxRedActivity,
    ) {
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
                                // graphicsLayer scaling only changes drawing, not measured size.
                                // The text looks 1.2x larger, but the row lays out as if it were
                                // 15sp, so it may spill into the 3dp spacers beside it.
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

                    // Font sizes, one per box index. Only the first four entries (30 to 60) are
                    // read, since i only goes from 0 to 3.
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

                    // Four boxes. The one whose index equals selectIndex gets a red border, and
                    // all others get a transparent one.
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

                click(
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .height(34.dp),
                    cornerRadius = 30.dp,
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

                // Declining closes the activity through finishActivity without starting any
                // payment.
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
        // With no current job, the detail page is opened with id "0".
        val jobId = jobViewModel.currentJob?.id ?: 0L
        // 先取缓存的服务实例，没有再查找并缓存
        var service = ServiceCache.services[IJobView::class.java]
        // The service is cached the first time it is looked up, so later calls skip the locator.
        // The cache entry is written even if the lookup returned null.
        if (service == null) {
            service = ServiceLocator.getInstance().getService(IJobView::class.java)
            ServiceCache.services[IJobView::class.java] = service
        }
        (service as? IJobView)?.toJobDetail(jobId.toString(), dataSource = jobViewModel.currentJob?.dataSource)

        // The event is posted before finish(), so listeners hear that the pay flow is complete
        // while this page is still alive.
        CommonUtils.postLiveEvent(
            "payFlowStatus",
            PayFlowStatus.Complete,
        )
        finish()
    }

    private fun requestPayment() {
        // The loading dialog covers the screen while the payment request starts.
        payFlow.show()

        // 按当前充值配置和支付方式发起支付
        jobViewModel.startPaymentWithDefaults(
            jobViewModel.selectedRechargeState.value?.id,
            jobViewModel.payTypeState.value,
            2,
            "11", RechargeTracker.sourcePage(this), PageRoute.MATCHING_JOB_WX_RED.code,
        )

        // The dialog is hidden after a fixed two seconds. It does not wait for the payment result.
        lifecycleScope.launch {

            delay(2_000) // 两秒

            payFlow.dismiss()
        }

    }

    // 支付方式：1 微信，2 支付宝
    @Composable
    private fun PayTypeView() {

        // Each row sets the pay type when tapped. The check icon follows payTypeState, so only the
        // row matching the current value shows as selected.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .clickableNoRipple(onClick = { jobViewModel.selectPayType(1) }),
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
                    imgRes = if (jobViewModel.payTypeState.value == 1) R.drawable.ic_selected_z2
                    else R.drawable.ic_unselected_z2,
                )
            }

            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .clickableNoRipple(onClick = { jobViewModel.selectPayType(2) }),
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
                    imgRes = if (jobViewModel.payTypeState.value == 2) R.drawable.ic_selected_z2
                    else R.drawable.ic_unselected_z2,
                )
            }
        }

    }
}
