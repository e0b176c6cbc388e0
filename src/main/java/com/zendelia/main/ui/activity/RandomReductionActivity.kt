/*
 * Shows a paid-membership offer page with a random discount and lets the user pay for it. The
 * activity reports page views, then builds a Compose tree: a green header with a five-minute
 * countdown, a price card, a benefits grid and a three-step strip. All price text comes from one
 * RechargeConfig that the view model publishes as LiveData; a null config shows zeros. Tapping a
 * payment button goes through startBuyVip, which asks the view model for payment info and then
 * starts payment. A successful payment posts a live event and closes the page.
 */
package com.zendelia.main.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.bean.RechargeConfig
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.CommonUtils
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.common.util.getAnimaValue
import com.zendelia.main.R
import app.core.BuryTracker
import app.core.CallTarget
import app.core.ComposeLocalImage
import app.core.DecimalUtils
import app.core.HeightSpacer
import app.core.PageRoute
import app.core.RechargeTracker
import theme.ThemeColors
import annotation.SkipSplash
import kotlinx.coroutines.delay

/**
 * Compose-based screen reachable through the router path on the next line; it holds no state of
 * its own beyond the view model.
 */
@SkipSplash
@Route(path = "/main/random_reductio")
class RandomReductionActivity : BaseActivityCompose() {
    /**
     * Created lazily on first access and scoped to this activity, so it outlives recompositions;
     * PayContentView reads its config and startBuyVip drives payment through it.
     */
    private val viewModel: RandomReductionVM by viewModels()

    /**
     * Sends the page-show reports first, then sets the Compose content, so the reports go out
     * before the first frame is built.
     */
    override fun initView(savedInstanceState: Bundle?) {

        BuryTracker.instance.reportPage("16102")
        RechargeTracker.reportPageShowByCode(this, CallTarget.JOB_BUY_VIP_REDUCTION)
        RechargeTracker.reportRechargePageShowByCode(this, PageRoute.JOB_BUY_VIP_REDUCTION)

        setContent {
            BuildView()
        }
    }

    /**
     * Stacks the header over the content: children of a Box are drawn in order, so the back
     * button, declared second, sits above the scrolling content and stays fixed while it scrolls.
     */
    @Composable
    fun BuildView() {
        Box(
            Modifier
                .fillMaxSize()
        ) {
            //内容
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF0F0F0))
            ) {
                ContentView()
            }

            //头部
            Box(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .padding(top = 48.dp)
            ) {
                //返回按钮
                ComposeLocalImage(
                    modifier = Modifier
                        .size(45.dp)
                        .clickableNoRipple {
                            // The button report is sent before finish() so it is not lost when the
                            // activity closes.
                            BuryTracker.instance.reportButton("RANDOM_REDUCTION_BACK_CLICK")
                            finish()
                        }
                        .padding(14.dp)
                        .align(Alignment.CenterStart),
                    imageId = R.drawable.back,
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }

        }
    }

    /**
     * The negative spacing pulls PayContentView 101dp up into the 242dp header, so the white cards
     * overlap the lower part of the green band; changing the header height means revisiting this
     * value.
     */
    @Composable
    fun ContentView() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy((-101).dp),
            horizontalAlignment = Alignment.Start
        ) {
            //头部
            HeadView()
            //支付内容
            PayContentView()
        }
    }

    /**
     * Builds the fixed-height green band with the title and the countdown; the gradient keeps
     * solid green for the top 89% before changing to its last stop.
     */
    @Composable
    fun HeadView() {
        val gradientBrush =
            Brush.verticalGradient(
                0.0f to Color(0xFF28C445),
                0.89f to Color(0xFF28C445),
                1f to Color(0x00CB71)
            )
        Column(
            Modifier
                .fillMaxWidth()
                .height(242.dp)
                .background(gradientBrush),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HeightSpacer(57.dp)
            Text(
                text = "恭喜获得【随机立减】机会",
                color = Color.White,
                fontSize = 23.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 32.sp
            )
            HeightSpacer(10.dp)
            //倒计时
            CountdownView()
        }
    }

    /**
     * Counts down from 300 seconds and splits the remainder into hours, minutes and seconds for
     * display. The values live in remember, not rememberSaveable, so if the activity is recreated
     * the countdown restarts at the full five minutes.
     */
    @Composable
    fun CountdownView() {
        // Total countdown length in seconds; changing it is the only thing needed to change the
        // timer length, since hours are also derived.
        val totalSeconds = remember { mutableIntStateOf(5 * 60) }
        val remainSeconds = remember { mutableIntStateOf(0) }
        val second = remember { mutableIntStateOf(0) }
        val hour = remember { mutableIntStateOf(0) }
        val minute = remember { mutableIntStateOf(0) }
        // Keyed on Unit, so the loop starts once when this composable enters composition and is
        // cancelled when it leaves; it is not restarted on recomposition.
        LaunchedEffect(key1 = Unit) {
            // Until this first line runs, all fields are zero, so the very first frame shows
            // 00:00:00.
            remainSeconds.intValue = totalSeconds.intValue
            while (true) {
                // Example: 239 seconds gives 239 / 3600 = 0 hours, 239 % 3600 / 60 = 3 minutes and
                // 239 % 60 = 59 seconds, shown as 00:03:59.
                hour.intValue = remainSeconds.intValue / (60 * 60)
                minute.intValue = (remainSeconds.intValue % (60 * 60)) / 60
                second.intValue = remainSeconds.intValue % 60
                // The split is done before the check so that 00:00:00 is displayed when time runs
                // out; the loop then stops and nothing else happens on expiry.
                if (remainSeconds.intValue <= 0) break
                // The decrement follows the delay, so each value stays on screen for about one
                // second.
                delay(1000)
                remainSeconds.intValue--
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "请在",
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 21.sp
            )
            // Each part is zero-padded to two digits; hours stay 00 for any total under 3600
            // seconds.
            TimeText(String.format("%02d", hour.intValue))
            Text(
                ":",
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 21.sp
            )
            TimeText(String.format("%02d", minute.intValue))
            Text(
                ":",
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 21.sp
            )
            TimeText(String.format("%02d", second.intValue))
            Text(
                "内完成支付",
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 21.sp
            )
        }

    }

    /**
     * A fixed 24dp white tile holding one two-digit time part; longer text would not fit the tile.
     */
    @Composable
    fun TimeText(text: String = "00") {
        Box(
            Modifier
                .padding(horizontal = 5.dp)
                .size(24.dp)
                .background(Color.White, RoundedCornerShape(6.dp))
        ) {
            Text(
                text,
                modifier = Modifier.align(Alignment.Center),
                color = Color.Red,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 21.sp
            )
        }
    }

    /**
     * Observes the view model's config once and passes the same value to both cards, so PayView
     * and VipRightsView always show figures from the same config.
     */
    @Composable
    fun PayContentView() {
        // The value is null until the LiveData emits, and each emission recomposes this function
        // and its children.
        val config = viewModel.configLiveData.observeAsState().value
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            PayView(config)

            VipRightsView(config)

            BottomView()
        }
    }

    /**
     * Derives the displayed prices from the config. Unparsable or missing price strings become 0.
     * Example: price "39.9", original "99" and a reduction of 5 give a final price of 34.9, a
     * saving of 59.1 and an extra saving of 5.
     */
    @Composable
    fun PayView(config: RechargeConfig?) {
        val payPrice = config?.price?.toFloatOrNull() ?: 0f
        val originPrice = config?.originalPrice?.toFloatOrNull() ?: 0f
        val lowPrice = config?.randomReduceAmount ?: 0f
        // The final price is the pay price minus the random reduction; nothing here stops it from
        // going negative if the reduction is larger.
        val price = payPrice - lowPrice
        // The "new customer" saving is measured between the original and the pay price, before the
        // random reduction.
        val save = originPrice - payPrice
        // Total contacts over the whole period: duration times contacts per day; for example 30
        // days times 3 gives 90.
        val daysPrice = (config?.duration ?: 0) * (config?.beanNumber ?: 0)
        Column(
            Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HeightSpacer(29.dp)

            Row(verticalAlignment = Alignment.Bottom) {
                Text(
                    text = DecimalUtils.formatFloat(price),
                    color = ThemeColors.primaryText(),
                    fontSize = 40.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 57.sp
                )
                Text(
                    "元",
                    modifier = Modifier
                        .offset(y = (-3).dp),
                    color = ThemeColors.primaryText(),
                    fontSize = 27.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 57.sp
                )
            }
            Box(
                modifier = Modifier
                    .background(Color(0xFFFFF6DA), RoundedCornerShape(12.dp))
                    .padding(vertical = 2.dp, horizontal = 4.dp)
            ) {
                Text(
                    text = (config?.typeStr ?: "") + "可免费联系老板" + daysPrice + "次",
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = Color(0xFF9D7600),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            Spacer(
                Modifier
                    .padding(top = 19.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0xFFEEEEEE))
            )

            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = "原价",
                    color = ThemeColors.labelText(),
                    fontSize = 13.sp,
                )
                Text(
                    text = DecimalUtils.formatFloat(originPrice) + "元",
                    color = ThemeColors.primaryText(),
                    fontSize = 13.sp,
                    textDecoration = TextDecoration.LineThrough
                )
            }

            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = "新客直降",
                    color = ThemeColors.labelText(),
                    fontSize = 13.sp,
                )
                Text(
                    text = "立省" + DecimalUtils.formatFloat(save) + "元",
                    color = Color(0xFFFF7337),
                    fontSize = 13.sp,
                )
            }

            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = "随机立减",
                    color = ThemeColors.labelText(),
                    fontSize = 13.sp,
                )
                Text(
                    text = "再省" + DecimalUtils.formatFloat(lowPrice) + "元",
                    color = Color(0xFFFF7337),
                    fontSize = 13.sp,
                )
            }

            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = "到手价",
                    color = ThemeColors.labelText(),
                    fontSize = 13.sp,
                )
                val annotatedString = buildAnnotatedString {
                    append("仅需")
                    withStyle(SpanStyle(fontSize = 16.sp)) {
                        append(DecimalUtils.formatFloat(price))
                    }
                    append("元")
                }
                Text(
                    text = annotatedString,
                    color = Color.Red,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            Spacer(
                Modifier
                    .padding(top = 19.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0xFFEEEEEE))
            )

            // Only this button is scaled by getAnimaValue, which draws the eye to it; the scale is
            // applied after the padding, so it resizes the padded image.
            ComposeLocalImage(
                Modifier
                    .padding(top = 19.dp)
                    .fillMaxWidth()
                    .scale(getAnimaValue())
                    .clickableNoRipple {
                        // Type 1 is sent for the upper payment button and type 2 for the lower
                        // one; startBuyVip forwards the number to the tracker and the view model
                        // unchanged.
                        startBuyVip(1)
                    },
                imageId = R.drawable.random_reduction_wxpay_btn
            )

            ComposeLocalImage(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp)
                    .clickableNoRipple {
                        startBuyVip(2)
                    },
                imageId = R.drawable.random_reduction_alipay_btn
            )

            HeightSpacer(19.dp)
        }
    }

    /**
     * Builds the four benefit lines from the same config figures as PayView, repeating the same
     * derivation so both cards agree.
     */
    @Composable
    fun VipRightsView(config: RechargeConfig?) {
        val payPrice = config?.price?.toFloatOrNull() ?: 0f
        val originPrice = config?.originalPrice?.toFloatOrNull() ?: 0f
        val lowPrice = config?.randomReduceAmount ?: 0f
        val price = payPrice - lowPrice
        val daysPrice = (config?.duration ?: 0) * (config?.beanNumber ?: 0)
        val dayText = buildAnnotatedString {
            append("每日可联系老板")
            withStyle(
                SpanStyle(
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.Red
                )
            ) {
                // A null config shows 0 contacts per day.
                append((config?.beanNumber ?: 0).toString())
            }
            append("次")
        }
        val effectText = buildAnnotatedString {
            append("权益生效")
            withStyle(
                SpanStyle(
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.Red
                )
            ) {
                append((config?.duration ?: 0).toString())
            }
            append("天")
        }
        val firstText = buildAnnotatedString {
            append("优质工作抢先看")
        }
        val singleText = buildAnnotatedString {
            append("单次联系仅需")
            withStyle(
                SpanStyle(
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.Red
                )
            ) {
                // Per-contact price is the final price divided by total contacts, for example 34.9
                // / 90, about 0.39. A zero total shows an empty number instead of dividing by
                // zero.
                append(if (daysPrice == 0) "" else DecimalUtils.formatFloat(price / daysPrice))
            }
            append("元")
        }
        // Four entries in a two-column grid make exactly two rows; adding entries needs the grid
        // height below raised.
        val items = arrayListOf(
            dayText,
            effectText,
            firstText,
            singleText,
        )
        Column(
            Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier
                    .padding(top = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                ComposeLocalImage(
                    Modifier.size(16.dp, 13.dp),
                    R.drawable.random_reduction_vip_icon
                )
                Text(
                    text = "会员专属权益",
                    modifier = Modifier.padding(start = 4.dp),
                    color = ThemeColors.primaryText(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            // The lazy grid sits inside a vertically scrolling Column, so it must have a fixed
            // height; an unbounded height in the same scroll direction is rejected by Compose at
            // layout time.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 14.dp, bottom = 10.dp)
                    .height(54.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each cell is a grey bullet followed by the styled text, which keeps the span
                // colors and sizes set above.
                items(items) { item ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            "・", modifier = Modifier.fillMaxHeight(),
                            color = Color(0xFFBDBDBD),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 17.sp
                        )
                        Text(
                            item, color = ThemeColors.primaryText(),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 17.sp
                        )
                    }
                }
            }
        }

    }

    /**
     * 发起支付
     */
    private fun startBuyVip(type: Int) {
        // Sends the payment-click report under the same page route used for the page-show report,
        // before any payment request is made.
        RechargeTracker.postPayButtonClickByCode(
            this,
            PageRoute.JOB_BUY_VIP_REDUCTION
        )
        // The button report carries the payment type as a string under "payType".
        BuryTracker.instance.reportButton(
            "RANDOM_REDUCTION_PAY_CLICK",
            extra = HashMap<String, String>().apply { put("payType", type.toString()) }
        )
        // Asks the view model for payment info with the type, the scene name (an empty string when
        // none is found) and the route's pay page. The lambda receives the result and hands it to
        // startPay, whose own success callback closes the page.
        viewModel.requestPayInfo(
            type,
            RechargeTracker.getSceneName(this) ?: "",
            PageRoute.JOB_BUY_VIP_REDUCTION.payPage
        ) {
            viewModel.startPay(this, type, it) {
                onBuyVipSuccess()
            }
        }
    }

    /**
     * Posts the success event before finish() so listeners outside this page are notified while
     * the activity is still alive.
     */
    private fun onBuyVipSuccess() {
        CommonUtils.postLiveEvent("buyVipSuccessNotify", Unit)
        finish()
    }

    /**
     * Three equal-width steps: each item gets weight 1 from the same modifier, so the row width is
     * split into thirds.
     */
    @Composable
    fun BottomView() {
        Row(
            Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val itemModifier = Modifier
                .weight(1f)
                .height(60.dp)
            BottomItemView(
                "01",
                "挑选满意工作",
                R.drawable.random_reduction_bottom_item_bg,
                itemModifier
            )
            BottomItemView(
                "02",
                "主动联系老板",
                R.drawable.random_reduction_bottom_item_bg2,
                itemModifier
            )
            BottomItemView(
                "03",
                "自主协商入职",
                R.drawable.random_reduction_bottom_item_bg3,
                itemModifier
            )
        }
    }

    /**
     * Draws one step: the given background image fills the box and the number and caption are laid
     * over it, vertically centered with a 9dp left inset. The caller's modifier sets the size.
     */
    @Composable
    fun BottomItemView(
        number: String,
        text: String,
        bgId: Int,
        modifier: Modifier
    ) {
        Box(
            modifier = modifier
        ) {
            // Declared first so it is drawn underneath the text column.
            ComposeLocalImage(
                Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxSize(),
                imageId = bgId
            )
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(start = 9.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = number,
                    color = Color(0xFF28C445),
                    fontSize = 19.sp,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Black
                )
                HeightSpacer(5.dp)
                Text(
                    text = text,
                    color = ThemeColors.secondaryText(),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
