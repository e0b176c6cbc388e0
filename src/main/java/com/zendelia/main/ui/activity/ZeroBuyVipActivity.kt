/*
 * Builds the zero-purchase membership offer page in Compose, tracks the visit, and runs the pay
 * flow for the chosen pay method. initView reports the page view, subscribes to enterVM's
 * buy-state answer, starts the barrage, VIP-info and buy-state loads, and then sets the content.
 * The content shows vipViewModel's barrage texts, recharge price and selected tab, so those values
 * drive what is drawn. Tapping the submit button goes through onSubmitClick, pay and onPayResult.
 * On success the page opens the sign-in detail route and finishes. A buy-state result of 0 or 2
 * also closes the page early.
 */
package com.zendelia.main.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import toast.ToastUtils
import app.core.BuryTracker
import app.core.ComposeLocalImage
import app.core.ComposeTextView
import app.core.HeightSpacer
import app.core.PageRoute
import app.core.PreferentialCountDownView as PreferentialCountDownView3
import app.core.RechargeTracker
import app.core.TimeFormatter
import app.core.WidthSpacer
import app.dialog.PayLoadingDialog
import app.common.buildPostcard
import theme.ThemeColors
import annotation.SkipSplash
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.bean.WxPay
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.vm.ZeroBuyEnterVM
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.common.util.getAnimaValue
import com.zendelia.main.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Description:零元购会员页面
 */
@Route(path = "/main/zero_buy_vip")
@SkipSplash
class ZeroBuyVipActivity : BaseActivityCompose() {

    /**
     * Activity-scoped view model that holds the barrage texts, the recharge config (price and id),
     * the selected pay tab and pageSource, and performs the pay request.
     */
    val vipViewModel: ZeroBuyVipVM by viewModels()
    /**
     * Separate activity-scoped view model whose messageEvent carries the buy-state code that
     * onVipResult handles; it is fed by checkBuyState in initView.
     */
    val enterVM: ZeroBuyEnterVM by viewModels()

    /**
     * Despite the name, these values are never prices: BarrageView picks one at random as the left
     * gap before each barrage bubble.
     */
    private val priceOptions by lazy { createPriceOptions() }
    /**
     * Lazily built, so the dialog is created on the first pay attempt that passes pay's null
     * checks and is then reused for later attempts.
     */
    private val loadingDialog6 by lazy { createLoadingDialog() }

    /**
     * basicMarquee is an experimental foundation API, hence the opt-in.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun BarrageView() {
        // Scrolls one line of translucent bubbles sideways, one bubble per entry in
        // vipViewModel.barrageTexts; if that list is null, the row is empty and nothing scrolls.
        Column(modifier = Modifier.fillMaxWidth()) {
            // Int.MAX_VALUE iterations makes the marquee repeat for as long as the row is on
            // screen.
            Row(modifier = Modifier.basicMarquee(iterations = Int.MAX_VALUE)) {
                // priceOptions.random() runs during composition, so each recomposition can give
                // every bubble a new gap between 30.dp and 120.dp.
                vipViewModel.barrageTexts.value?.forEach { item ->
                    Box(
                        modifier = Modifier
                            .padding(start = priceOptions.random())
                            .background(
                                Color.Black.copy(alpha = 0.3f),
                                RoundedCornerShape(14.dp)
                            )
                            .padding(start = 15.dp, end = 15.dp)
                            .height(24.dp),
                        contentAlignment = Alignment.Center  // 设置文本居中
                    ) {
                        // Bold white 12sp text inside a 24dp-high pill with 15dp of horizontal
                        // padding.
                        Text(
                            item,
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }

    /**
     * Fixed footer drawn under the scrolling content: a countdown strip, the submit button, and
     * the agreement sentence with two tappable links.
     */
    @Composable
    private fun BottomView() {
        // Each link's visible text is also its annotation tag; onAgreementClick uses the tag to
        // tell which link was tapped.
        val stringLogin = "《求职会员协议》"
        val stringRules = "《0元购活动规则》"
        // Lead-in sentence first, then the two underlined link texts, each wrapped in its own
        // annotation range.
        val string = buildAnnotatedString {
            append("开通即视为您已阅读并同意")
            // The annotation value is left empty because only the tag is checked when a tap lands
            // on the text.
            pushStringAnnotation(tag = stringLogin, annotation = "")
            withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                append(stringLogin)
            }
            // pop closes the annotation range opened just above, so the rules link does not fall
            // inside the agreement range.
            pop()

            pushStringAnnotation(tag = stringRules, annotation = "")
            withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                append(stringRules)
            }
            // Closes the rules annotation, which ends at the last character of the text.
            pop()
        }

        // Both columns fill the width; the inner one adds the white background and centres its
        // children horizontally.
        Column(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 30dp pale strip that pairs the shared countdown view with a red notice text.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(30.dp)
                        .background(Color(0xFFFFF6E4)),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The countdown comes from the shared PreferentialCountDownView, imported
                    // under the alias PreferentialCountDownView3.
                    PreferentialCountDownView3()
                    // Red bold label placed right after the countdown, 6dp to its right.
                    Text(
                        "后活动关闭",
                        modifier = Modifier.padding(
                            start = 6.dp
                        ),
                        color = Color(0xFFFF0000),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // The pulsing submit button sits between the countdown strip and the agreement
                // text.
                SubmitButton()
                // The click offset is the character index that was tapped; it goes to
                // onAgreementClick together with the text and both tags.
                ClickableText(
                    text = string,
                    modifier = Modifier.padding(
                        top = 10.dp
                    ),
                    style = TextStyle(
                        color = Color(0xFF333333)
                            .copy(alpha = 0.6f), fontSize = 12.sp
                    ),
                    onClick = { offset ->
                        onAgreementClick(string, stringLogin, stringRules, offset)
                    }
                )
                // Bottom margin under the agreement text.
                HeightSpacer(14.dp)
            }
        }
    }

    /**
     * Opens the web page for whichever link covers the tapped character. Both checks run, but the
     * two annotation ranges do not overlap, so one tap opens one page at most. A tap on the plain
     * lead-in text matches neither range and does nothing.
     */
    private fun onAgreementClick(
        string: AnnotatedString,
        stringLogin: String,
        stringRules: String,
        offset: Int
    ) {
        // With start and end both equal to offset, only annotations whose range contains that
        // index come back, so firstOrNull is non-null only for taps on the agreement link.
        string.getStringAnnotations(
            tag = stringLogin,
            start = offset,
            end = offset
        ).firstOrNull()?.apply {
            //跳转求职会员协议
            CommonUtils.openWebView("求职会员协议", "vipAgreement")
        }
        // Same check for the rules link; it is not an else branch, so it runs even after the first
        // check matched.
        string.getStringAnnotations(
            tag = stringRules,
            start = offset,
            end = offset
        ).firstOrNull()?.apply {
            //跳转0元购活动规则
            CommonUtils.openWebView(
                "0元购活动规则",
                "vipActivity"
            )
        }
    }

    /**
     * Scrolling body: header image with barrage and rules tab, the offer card, an illustrated
     * payment receipt, a second image and the pay-method picker.
     */
    @Composable
    private fun ContentView() {
        // Read once per composition; all three price texts below use this value, so a change to
        // rechargeConfig redraws all of them.
        val price = vipViewModel.rechargeConfig.value?.price
        // verticalScroll lets this column grow taller than the screen; initView gives it
        // weight(1f), so BottomView stays fixed under it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(
                    rememberScrollState()
                )
        ) {
            // Header plus offer card; the header Box stacks its children in the order they are
            // written.
            Column(modifier = Modifier.fillMaxWidth()) {
                // The image is drawn first, and the barrage and the rules tab are then laid over
                // it.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Full-width header background; its height sets the Box's height.
                    ComposeLocalImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopCenter),
                        resId = R.drawable.zero_buy_vip_top_bg
                    )
                    // The barrage sits 150dp below the top of the header image.
                    Box(
                        modifier = Modifier
                            .padding(top = 150.dp)
                            .align(Alignment.TopCenter),
                        contentAlignment = Alignment.TopStart
                    ) {
                        BarrageView()
                    }
                    // Full-width layer 100dp down, so the rules tab below can align against the
                    // right edge.
                    Box(
                        modifier = Modifier
                            .padding(top = 100.dp)
                            .align(Alignment.TopCenter)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Only the left corners are rounded (96dp), giving a tab that hangs off
                        // the right screen edge.
                        Column(
                            modifier = Modifier
                                .background(
                                    Color.Black.copy(alpha = 0.25f),
                                    RoundedCornerShape(
                                        topStart = 96.dp,
                                        topEnd = 0.dp,
                                        bottomEnd = 0.dp,
                                        bottomStart = 96.dp
                                    )
                                )
                                .align(Alignment.CenterEnd)
                                .padding(
                                    horizontal = 10.dp
                                )
                        ) {
                            // Tapping here opens the activity-rules web page through showRules.
                            Text(
                                "规则",
                                modifier = Modifier.clickableNoRipple { showRules() },
                                color = Color.White,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }

                }

                // Offer card; the 8dp top padding is applied before the background, so it shows as
                // a gap above the card.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 10.dp
                        )
                        .padding(
                            top = 8.dp
                        )
                        .background(
                            Color(0xFFFFFDF4),
                            RoundedCornerShape(8.dp)
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Fixed-size 88x26dp title image at the top of the card.
                    ComposeLocalImage(
                        modifier = Modifier
                            .width(88.dp)
                            .height(26.dp),
                        resId = R.drawable.zero_buy_vip_huodong_way
                    )
                    // First orange pill: the pay amount followed by a yellow tag for the
                    // membership term.
                    Row(
                        modifier = Modifier
                            .padding(
                                horizontal = 10.dp
                            )
                            .padding(
                                top = 8.dp
                            )
                            .fillMaxWidth()
                            .height(32.dp)
                            .background(
                                Color(0xFFFA9549),
                                RoundedCornerShape(16.8.dp)
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The price comes from rechargeConfig, so the text shows whatever value
                        // the server config holds.
                        Text(
                            "支付${price}元 立得",
                            color = Color.White,
                            fontSize = 14.4.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // Yellow tag styling shared by every highlighted word in the two pills.
                        Text(
                            "30天求职会员",
                            modifier = Modifier
                                .padding(
                                    start = 3.dp
                                )
                                .height(20.4.dp)
                                .background(
                                    Color(0xFFFFD932),
                                    RoundedCornerShape(2.4.dp)
                                )
                                .padding(
                                    horizontal = 2.dp
                                ),
                            color = Color(0xFF3C3C3C),
                            fontSize = 14.4.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // Second orange pill, 10dp below the first: the sign-in days and the refund
                    // amount, both shown as yellow tags.
                    Row(
                        modifier = Modifier
                            .padding(
                                horizontal = 10.dp
                            )
                            .padding(
                                top = 10.dp
                            )
                            .fillMaxWidth()
                            .height(32.dp)
                            .background(
                                Color(0xFFFA9549),
                                RoundedCornerShape(16.8.dp)
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Plain white lead-in text before the first yellow tag.
                        Text(
                            "仅需完成签到",
                            color = Color.White,
                            fontSize = 14.4.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // The day count is fixed text here and is not read from the view model.
                        Text(
                            "15天",
                            modifier = Modifier
                                .padding(
                                    start = 3.dp
                                )
                                .height(20.4.dp)
                                .background(
                                    Color(0xFFFFD932),
                                    RoundedCornerShape(2.4.dp)
                                )
                                .padding(
                                    horizontal = 2.dp
                                ),
                            color = Color(0xFF3C3C3C),
                            fontSize = 14.4.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // The leading space separates this text from the yellow tag before it.
                        Text(
                            " 全额返还",
                            color = Color.White,
                            fontSize = 14.4.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // The refund amount is the same price value that is shown as paid in the
                        // first pill.
                        Text(
                            "${price}元",
                            modifier = Modifier
                                .padding(
                                    start = 3.dp
                                )
                                .height(20.4.dp)
                                .background(
                                    Color(0xFFFFD932),
                                    RoundedCornerShape(2.4.dp)
                                )
                                .padding(
                                    horizontal = 2.dp
                                ),
                            color = Color(0xFF3C3C3C),
                            fontSize = 14.4.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // Caption that closes the offer card.
                    Text(
                        "轻松完成返现",
                        modifier = Modifier
                            .padding(
                                top = 8.dp
                            ),
                        color = Color(0xFF515151),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Spacing under the caption, inside the card background.
                    HeightSpacer(8.dp)
                }
            }
            // Receipt illustration with text laid over it; the offsets below are fixed and assume
            // the image's own layout.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, start = 10.dp, end = 10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The image sets the Box's height; the column below is placed on top of it.
                ComposeLocalImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter),
                    resId = R.drawable.zero_buy_vip_injore2_bg
                )
                // Narrow 96dp column pushed 112dp down so that its tiny 5–9sp texts fall inside
                // the drawn receipt.
                Column(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 112.dp, end = 20.dp)
                        .width(96.dp)
                        .align(Alignment.TopCenter)
                ) {
                    // The credited amount, shown as "+" and the recharge price, centred above the
                    // status rows.
                    Box(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            "+$price",
                            modifier = Modifier.align(Alignment.TopCenter),
                            color = ThemeColors.valueTextColor(),
                            fontSize = 9.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }

                    // Gap between the amount and the four label/value rows under it.
                    HeightSpacer(16.dp)
                    // Each row is a grey label, 8dp of space and a darker value; the same pattern
                    // repeats four times.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Row one: the receipt's status line.
                        Text(
                            "当前状态",
                            color = ThemeColors
                                .labelTextColor,
                            fontSize = 5.sp, fontWeight = FontWeight.Bold
                        )
                        // Fixed 8dp gap between label and value in each row.
                        WidthSpacer(8.dp)
                        // Value text for the status row.
                        Text(
                            "已存入零钱",
                            color = ThemeColors
                                .valueTextColor(), fontSize = 5.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // 4dp gap between receipt rows.
                    HeightSpacer(4.dp)
                    // Row two: the receipt's payment-method line.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Label for the payment-method row.
                        Text(
                            "收款方式",
                            color = ThemeColors
                                .labelTextColor, fontSize = 5.sp,
                            fontWeight = FontWeight.Bold
                        )
                        WidthSpacer(8.dp)
                        // Value text for the payment-method row.
                        Text(
                            "零钱",
                            color = ThemeColors
                                .valueTextColor(), fontSize = 5.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    HeightSpacer(4.dp)
                    // Row three: the arrival date.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Label for the arrival-date row.
                        Text(
                            "到账时间",
                            color = ThemeColors
                                .labelTextColor,
                            fontSize = 5.sp, fontWeight = FontWeight.Bold
                        )
                        WidthSpacer(8.dp)
                        // Formats the device's current time at each composition, so the receipt
                        // always shows today's date and never a stored payment time.
                        Text(
                            TimeFormatter.formatTimestamp(
                                System.currentTimeMillis(),
                                "yyyy年MM月dd日"
                            ).toString(),
                            color = ThemeColors
                                .valueTextColor(),
                            fontSize = 5.sp, fontWeight = FontWeight.Bold
                        )
                    }
                    HeightSpacer(4.dp)
                    // Row four: the payment-remark line, with fixed text.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Label for the payment-remark row.
                        Text(
                            "付款备注",
                            color = ThemeColors
                                .labelTextColor,
                            fontSize = 5.sp, fontWeight = FontWeight.Bold
                        )
                        WidthSpacer(8.dp)
                        // Value text for the remark row.
                        Text(
                            "商家转账-红包提现",
                            color = ThemeColors
                                .valueTextColor(), fontSize = 5.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }

            // Second full-width illustration between the receipt and the pay-method picker.
            ComposeLocalImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, start = 10.dp, end = 10.dp),
                resId = R.drawable.zero_buy_vip_injore3_bg
            )

            HeightSpacer(10.dp)

            // Pay-method picker; what is picked here becomes the payType that onSubmitClick and
            // pay send.
            PayWayView()

            HeightSpacer(10.dp)

        }
    }

    /**
     * Opens the rules page with the same "vipActivity" key as the agreement's rules link, but
     * under a different title.
     */
    private fun showRules() {
        CommonUtils.openWebView(
            "签到活动规则",
            "vipActivity"
        )
    }

    /**
     * Two tappable rows, one per pay method; a row shows the selected icon only when selectedTab
     * matches its code (1 or 2).
     */
    @Composable
    private fun PayWayView() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 10.dp
                )
                .background(
                    Color.White,
                    RoundedCornerShape(8.dp)
                )
                .padding(10.dp)
        ) {
            // Section heading with a small icon 6dp before the text.
            ComposeTextView(
                text = "支付方式",
                style = TextStyle(
                    color = ThemeColors
                        .valueTextColor(), fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                ), iconID = R.drawable.zero_buy_vip_pay_way_ico,
                iconSpace = 6.dp
            )
            Column(modifier = Modifier.fillMaxWidth()) {
                // Tapping anywhere in this row sets tab 1.
                Row(
                    modifier = Modifier
                        .padding(
                            top = 10.dp
                        )
                        .clickableNoRipple {
                            selectWeChatPay()
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 13dp pay-method logo.
                    ComposeLocalImage(
                        Modifier
                            .size(13.dp),
                        R.drawable.ic_wx_pay
                    )
                    Spacer(Modifier.width(6.dp))
                    // weight(1f) makes the label take up the free width, which pushes the radio
                    // icon to the row's right edge.
                    Text("微信支付", modifier = Modifier.weight(1f), fontSize = 13.sp, fontWeight = FontWeight.Bold)

                    // Tab code 1 stands for this row; any other value, null included, shows the
                    // unselected icon.
                    val drawableRes =
                        if (vipViewModel.selectedTab.value == 1) R.drawable.ic_selected_z else R.drawable.ic_unselected_z
                    ComposeLocalImage(
                        Modifier
                            .size(19.dp),
                        drawableRes
                    )

                }

                // Tapping anywhere in this row sets tab 2.
                Row(
                    modifier = Modifier
                        .padding(
                            top = 10.dp
                        )
                        .clickableNoRipple {
                            selectAliPay()
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ComposeLocalImage(
                        Modifier
                            .size(13.dp),
                        R.drawable.ic_ali_pay
                    )
                    Spacer(Modifier.width(6.dp))
                    Text("支付宝支付", modifier = Modifier.weight(1f), fontSize = 13.sp, fontWeight = FontWeight.Bold)
                    // Tab code 2 stands for this row; null or 1 shows the unselected icon.
                    val drawableRes =
                        if (vipViewModel.selectedTab.value == 2) R.drawable.ic_selected_z else R.drawable.ic_unselected_z
                    ComposeLocalImage(
                        Modifier
                            .size(19.dp),
                        drawableRes
                    )
                }
            }
        }
    }

    /**
     * Code 1 is the value PayWayView checks for the first row and pay passes on to requestWxPay.
     */
    private fun selectWeChatPay() {
        vipViewModel.setSelectedTab(1)
    }

    /**
     * Code 2 matches the second row's check in PayWayView.
     */
    private fun selectAliPay() {
        vipViewModel.setSelectedTab(2)
    }

    /**
     * Red 49dp pill; the scale factor from getAnimaValue is read during composition, so it changes
     * whenever that value changes.
     */
    @Composable
    private fun SubmitButton() {
        // The click modifier comes after size and background, so the whole pill is the tap target.
        Box(
            modifier = Modifier
                .padding(
                    start = 28.dp,
                    top = 10.dp,
                    end = 28.dp
                )
                .scale(getAnimaValue())
                .fillMaxWidth()
                .height(49.dp)
                .background(
                    Color(0xFFFF3F32),
                    RoundedCornerShape(
                        24.dp
                    )
                )
                .clickableNoRipple {
                    // Every tap is tracked and starts pay; pay itself checks whether a request can
                    // be sent.
                    onSubmitClick()
                },
            contentAlignment = Alignment.TopStart
        ) {
            // Centred bold white button label.
            Text(
                "立即开通",
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * Reports the tap with pageSource and the selected tab as payType before paying. With no tab
     * selected, toString on the null value sends "null".
     */
    private fun onSubmitClick() {
        val pageSource = vipViewModel.pageSource
        BuryTracker.reportButton("ZERO_PAY_INSTANTLY_OPEN_VIP_CLICK",pageSource, "click", false, HashMap<String, String>().apply { put("payType", vipViewModel.selectedTab.value.toString()) })
        pay()
    }

    /**
     * Handles the buy-state code from enterVM. 0 shows a notice and closes the page; 2 opens the
     * sign-in detail page and closes this one. Any other code, null included, leaves the page open
     * for buying.
     */
    private fun onVipResult(integer: Int?) {
        when (integer) {
            0 -> {
                ToastUtils.showToast("已参与过免费领会员活动或活动已过期")
                finish()
            }

            2 -> {
                // Opens the sign-in detail route with no "from" extra, unlike onPaySuccess, which
                // sets from = 1.
                buildPostcard("/main/zero_buy_vip_sign_detail")
                    .navigation()
                finish()
            }
        }
    }

    /**
     * Ties the dialog to this activity; it is only called through the lazy loadingDialog6.
     */
    private fun createLoadingDialog(): PayLoadingDialog {
        return PayLoadingDialog(this)
    }

    /**
     * Setup order: tracking first, then the buy-state observer, then the three loads, then the UI.
     */
    override fun initView(savedInstanceState: Bundle?) {
        RechargeTracker.reportRechargePageShowByCode(this, PageRoute.JOB_ZERO_BUY)
        BuryTracker.reportPageView("14702", vipViewModel.pageSource)
        // The observer is set up before checkBuyState is called, and it is bound to this
        // activity's lifecycle.
        enterVM.messageEvent.observe(this) { integer -> onVipResult(integer) }
        // The barrage and VIP info loads fill barrageTexts and rechargeConfig, which the
        // composables read.
        vipViewModel.loadBarrageTexts()
        vipViewModel.loadVipInfo()
        enterVM.checkBuyState()
        // A full-screen orange Box with two layers: the page column, then the close button drawn
        // on top of it.
        setContent {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFFF7C52)),
                contentAlignment = Alignment.TopStart
            ) {
                // Content takes the remaining height through weight(1f), and BottomView stays
                // pinned under it.
                Column(modifier = Modifier.fillMaxSize()) {
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)) {
                        ContentView()
                    }
                    BottomView()
                }

                // Second layer of the root Box; it is drawn after the page, so the close icon sits
                // on top of the header image.
                Column(modifier = Modifier.fillMaxWidth()) {
                    // statusBarsPadding keeps the close icon below the status bar.
                    Box(
                        modifier = Modifier
                            .statusBarsPadding()
                            .clickableNoRipple {
                                // The close tap is tracked before the activity finishes.
                                BuryTracker.reportButton("ZERO_PAY_LEFT_TOP_CLOSE_CLICK", vipViewModel.pageSource)
                                finish()
                            },
                        contentAlignment = Alignment.TopStart
                    ) {

                        // The drawable is tinted white so it stays visible on the header image.
                        Image(
                            painterResource(R.drawable.zero_buy_vip_close),
                            contentDescription = "back",
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .padding(horizontal = 14.dp, vertical = 12.dp),
                            colorFilter = ColorFilter.tint(Color.White)
                        )
                    }
                }
            }
        }
    }

    /**
     * Tracks the pay click, then sends a request only if rechargeConfig has an id and a pay tab is
     * selected; otherwise nothing more happens and no dialog opens.
     */
    private fun pay() {
        val pageRoute = PageRoute.JOB_ZERO_BUY
        RechargeTracker.postPayButtonClickByCode(this, pageRoute)//开始支付埋点
        if (vipViewModel.rechargeConfig.value?.id != null && vipViewModel.selectedTab.value != null) {
            loadingDialog6.show()
            // Maps the page source to the entrance code: pageSource "1" sends "31", and any other
            // value, null included, sends "14".
            val entrance = if (vipViewModel.pageSource == "1") "31" else "14"
            // Sends the config id, the tab code (1 or 2), the entrance, and the recharge scene and
            // page code taken from PageRoute.JOB_ZERO_BUY; the returned WxPay goes to onPayResult.
            vipViewModel.requestWxPay(
                vipViewModel.rechargeConfig.value?.id,
                vipViewModel.selectedTab.value!!,
                pageSource = entrance, rechargeCountScene = RechargeTracker.getSceneName(this), rechargeCountPayPage = pageRoute.code
            ) {
                // Only runs if requestWxPay calls the callback.
                onPayResult(it)
            }

            // The loading dialog is closed after a fixed 2000 ms, whether or not the pay callback
            // has arrived. The coroutine belongs to lifecycleScope, so if the activity is
            // destroyed first it is cancelled and the dialog is dismissed at that point.
            lifecycleScope.launch {
                // finally runs on normal completion and on cancellation, so the dialog is
                // dismissed either way.
                try {
                    delay(2000)
                } finally {
                    loadingDialog6.dismiss()
                }
            }
        }

    }

    /**
     * Passes the WxPay result and the current tab to the view model's observePay, with
     * onPaySuccess as the callback.
     */
    private fun onPayResult(it: WxPay) {
        vipViewModel.observePay(
            this,
            vipViewModel.selectedTab.value,
            it
        ) { onPaySuccess() }
    }

    /**
     * Shows a success toast, opens the sign-in detail page with "from" = 1, and finishes this page
     * so Back does not return to it.
     */
    private fun onPaySuccess() {
        ToastUtils.showToast("活动参与成功，明日开始签到", 1)
        val postcard = buildPostcard("/main/zero_buy_vip_sign_detail")
            .withInt(
            "from", 1
        )
        postcard
            .navigation()
        finish()
    }

    /**
     * Ten gaps from 30.dp to 120.dp in steps of 10dp, picked at random for each barrage bubble.
     */
    private fun createPriceOptions(): ArrayList<Dp> {
        return arrayListOf(
            30.dp, 40.dp, 50.dp, 60.dp, 70.dp, 80.dp, 90.dp,
            100.dp, 110.dp, 120.dp,
        )
    }
}
