/*
 * Shows a non-cancelable job recommendation dialog built in Compose from an optional DialogsBean,
 * with city, work type, detail text, a styled salary line and a pulsing button that starts a video
 * ad. onPrepare records tracking events, preloads the ad and subscribes to the
 * "video_advert_finished" bus event, while onBindData puts the Compose content into the base
 * binding. When the finished event carries the same ad code the button uses, onVideoAdFinished
 * opens the job detail through an IJobView found with ServiceLocator and then dismisses. Closing
 * by the icon instead reports a close event and runs closeClick before dismissing.
 */
package com.zendelia.main.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendelia.base.advert.AdvertCodeBean
import com.zendelia.base.bean.DialogsBean
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.IJobView
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.utils.AdUtils
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.common.util.getAnimaValue
import com.zendelia.main.R
import config.AppConfig
import app.core.BuryTracker
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.CreateDialog
import app.core.HeightSpacer
import app.core.formatFloat
import locator.ServiceLocator
import locator.getHashtable
import theme.ThemeColors.textHint
import theme.ThemeColors.textPrimary
import unnamed.ThemeColor
import kotlin.math.max

/**
 * Both constructor arguments have defaults, so the dialog can be built with no data: a null bean
 * makes every text field fall back to an empty string or zero salary, and closeClick is only run
 * from the close icon, never after the ad flow.
 */
class HomeRecommendNoWatchAdDialog(private val bean: DialogsBean? = null, private val closeClick: () -> Unit = {}) :
    BaseDialog<DialogBaseLayoutBinding>() {

    init {
        // Runs at construction, before any lifecycle callback of the dialog.
        matchWidthOnShow()
    }

    @Composable
    private fun showContentUI() {
        // Fixed 297dp card with a title, a 30dp corner radius and the padding given here; the
        // lambda supplies the body.
        CreateDialog(297.dp, "智能推荐",
            cornerRadius = 30.dp,
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 6.dp)) {
            Box {
                // The Box stacks the column on top of this full-width background image.
                ComposeLocalImage(
                    modifier = Modifier.fillMaxWidth(),
                    id = R.drawable.ic_dialog_address_bg
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    ComposeLocalImage(
                        modifier = Modifier
                            .clickableNoRipple {
                                // Order matters: the close event is reported first, the caller's
                                // closeClick runs next, and only then does the dialog go away.
                                BuryTracker.reportButton("HOME_HIGH_ATTRACTIVE_WORK_WINDOW_CLOSE")
                                closeClick()
                                dismiss()
                            }
                            .align(Alignment.Start),
                        id = R.mipmap.main_ic_close,
                        colorFilter = ColorFilter.tint(ThemeColor.copy(alpha = 0.2f)))//关闭
                    // A null bean or a null or empty city hides the whole row, not just the text.
                    val city = bean?.city ?: ""
                    if (city.isNotEmpty()) {
                        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                            // Two 20dp by 2dp bars fade from transparent toward the theme color on
                            // each side, so both point at the city name between them.
                            Box(modifier = Modifier.size(20.dp, 2.dp)
                                .background(brush = Brush.horizontalGradient(listOf(Color.Transparent, ThemeColor)), shape = CircleShape))
                            Text(
                                modifier = Modifier.padding(horizontal = 4.dp),
                                text = city,
                                color = ThemeColor,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                fontSize = 19.sp
                            )
                            Box(modifier = Modifier.size(20.dp, 2.dp)
                                .background(brush = Brush.horizontalGradient(listOf(ThemeColor, Color.Transparent)), shape = CircleShape))
                        }
                    }
                    val workTypeName = bean?.workTypeName ?: ""
                    if (workTypeName.isNotEmpty()) {
                        // The work type is shown inside corner brackets, for example "Cleaner"
                        // becomes 「Cleaner」.
                        val typeName = "「$workTypeName」"
                        Text(
                            text = typeName,
                            color = ThemeColor,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            fontSize = 19.sp
                        )
                    }
                    HeightSpacer(height = 5.dp)
                    // The detail Text is shown even when empty, keeping the spacing stable; long
                    // text is cut to three lines with an ellipsis.
                    val detail = bean?.highlyAttractiveWork?.detail ?: ""
                    Text(
                        text = detail,
                        color = textPrimary,
                        maxLines = 3,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        fontSize = 15.sp,
                        overflow = TextOverflow.Ellipsis
                    )
                    HeightSpacer(height = 10.dp)
                    val tipDetail =  buildAnnotatedString {
                        // The label prefix follows the settlement method; a null or unknown method
                        // falls back to the generic salary label.
                        val tips = when (bean?.highlyAttractiveWork?.settlementMethod) {
                            "DAY" -> "日结："
                            "WEEK" -> "周结："
                            "MONTH" -> "月结："
                            "FINISH" -> "项目完结："
                            else -> "薪资："
                        }
                        withStyle(SpanStyle()) {
                            append(tips)
                        }
                        val isNegotiable = bean?.highlyAttractiveWork?.salaryUnit == "DISCUSS_PERSONALLY"
                        // Missing or non-numeric salary strings become 0, and the larger of the
                        // two is shown, e.g. min "3000" with max "abc" gives max(0, 3000) = 3000;
                        // both missing gives 0.
                        val maxSalary = bean?.highlyAttractiveWork?.maxSalary?.toFloatOrNull() ?: 0f
                        val minSalary = bean?.highlyAttractiveWork?.minSalary?.toFloatOrNull() ?: 0f
                        val money = max(maxSalary, minSalary)
                        if (isNegotiable) {
                            withStyle(SpanStyle()) {
                                this.append("面议")
                            }
                        } else {
                            // A personally negotiated salary appears as plain text, while a number
                            // gets the large italic orange span.
                            withStyle(
                                style = SpanStyle(
                                    fontSize = 35.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontStyle = FontStyle.Italic,
                                    fontFamily = FontFamily(Font(R.font.shuheiti, weight = FontWeight.Bold, style = FontStyle.Italic)),
                                    color = Color(0XFFFE5734)
                                )
                            ) {
                                // A zero or negative amount also shows the negotiable text, but in
                                // the large span style rather than the plain one used above.
                                if (money <= 0f) {
                                    append("面议")
                                } else {
                                    append(formatFloat(money,2))
                                }
                            }
                        }
                        // No unit follows the negotiable text that a zero salary shows.
                        if (!isNegotiable && !(money <= 0f)) {
                            // The unit suffix comes from salaryUnit, and for "METERING" from the
                            // metering field, e.g. "METERING" with "PIECE" appends "/件"; any other
                            // or null value yields null and nothing is appended.
                            val units = when (bean?.highlyAttractiveWork?.salaryUnit) {
                                "DAY" -> "/天"
                                "MONTH" -> "/月"
                                "HOUR" -> "/小时"
                                "METERING" -> when (bean?.highlyAttractiveWork?.metering) {
                                    "SQUARE" -> "/平方"
                                    "CUBE" -> "/立方"
                                    "PIECE" -> "/件"
                                    else -> null
                                }
                                else -> null
                            }
                            if (units != null) {
                                withStyle(SpanStyle()) {
                                    append(units)
                                }
                            }
                        }
                    }
                    Text(
                        text = tipDetail,
                        color = textPrimary,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        fontSize = 15.sp
                    )
                    HeightSpacer(height = 13.dp)
                    // The ad button sits between the salary line and the hint text telling the
                    // user that watching a video unlocks contact.
                    watchButton()
                    HeightSpacer(height = 10.dp)
                    Text(
                        text = "观看视频可免费联系老板",
                        color = textHint,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }

    @Composable
    private fun watchButton() {
        // The scale comes from getAnimaValue and is applied to the whole card, so its shadow
        // scales along with the button.
        Card(
            modifier = getAnimaValue().let { Modifier.scale(it) },
            shape = CircleShape,
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 10.dp
            ),
        ) {
            ComposeButton(
                text = "免费查看",
                modifier = Modifier
                    .size(200.dp, 45.dp)
                    .background(color = Color(0XFF3E8CF6), shape = CircleShape)
                    .clickableNoRipple {
                        // The click is reported before the ad load starts; the code 100022 passed
                        // here is the same value onVideoAdFinished checks, so changing one
                        // requires changing the other.
                        BuryTracker.reportButton("HOME_HIGH_ATTRACTIVE_WORK_WINDOW_CLICK")
                        AdUtils.loadAdvert(activity,100022,6)
                    },
                fontSize = 18.sp,
                textStyle = TextStyle(fontFamily = FontFamily(Font(R.font.shuheiti))) //黑体
            )
        }
    }
    // The base layout only provides the composeView that onBindData fills.
    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun onPrepare() {
        super.onPrepare()
        // The advert event and the page event are sent once per prepare, before the ad is
        // preloaded.
        BuryTracker.reportAdvert(AdvertCodeBean(null, 6), "ACTIVITY_PAGE_SHOW")
        BuryTracker.reportPage("10418", AppConfig.appVersion)
        // Preloads with the same code and second argument as the button click, with preLoadAd set
        // to true.
        AdUtils.loadAdvert(activity,100022,6, preLoadAd = true)
        // The observer is bound to this dialog as lifecycle owner, and every payload is forwarded;
        // filtering by ad code happens in onVideoAdFinished.
        LiveEventBus.get("video_advert_finished",Any::class.java).observe(this) { obj ->
            onVideoAdFinished(obj) //看完视频回调
        }
    }

    override fun onBindData() {
        super.onBindData()
        // With cancelling off, the close icon and a matching ad event are the ways this class
        // dismisses itself.
        isCancelable = false // 禁止返回键取消弹框
        // All visible content is Compose; showContentUI reads bean each time it composes.
        binding.composeView.setContent {
            showContentUI()
        }
    }

    private fun onVideoAdFinished(obj: Any?) {
        // Comparing Any? with an Int literal uses equals, so only a boxed Int payload of 100022
        // matches; any other payload is ignored and the dialog stays open.
        if(obj == 100022){
            // Without a job id no navigation happens, but the dialog is still dismissed below.
            bean?.highlyAttractiveWork?.id?.let {
                // Cached service lookup, resolved once and stored for later calls
                var service = getHashtable()[IJobView::class.java]
                // On a cache miss the default implementation is resolved and stored, so later
                // calls reuse it from the shared table.
                if (service == null) {
                    service = ServiceLocator.getInstance().getDefaultImpl(IJobView::class.java)
                    getHashtable()[IJobView::class.java] = service
                }
                (service as? IJobView)?.toJobDetail(jobCode = it.toString(), source = bean?.highlyAttractiveWork?.dataSource)
            }
            // Dismisses for every matching ad event, whether or not the job detail was opened.
            dismiss()
        }
    }

}
