package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import annotation.Keep
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.common.util.getAnimaValue
import wc.themeColor
import app.core.HeightSpacer
import app.core.WidthSpacer
import app.core.formatDouble

@Keep
class JobMatchWxRedActivity : BaseActivityCompose() {

    @JvmField
    val items: ArrayList<Any> = ArrayList()

    /**
     * Emits two sibling Columns with no wrapper, so their placement depends on the parent layout
     * of the caller.
     */
    @Composable
    private fun SubmitView() {
        // The gradient ends at the same colour as the bar's background below, so the 3dp strip
        // blends into the bar.
        Column {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(3.dp)
                    .background(Brush.verticalGradient(listOf(Color(436207616), Color(4293409089))))
            )
        }
        // Fixed 98dp height with centred content. The pill and protocol view must fit inside it or
        // they get clipped.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(98.dp)
                .background(Color(4293409089))
                .padding(bottom = 1.5.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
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
                        // The whole pill is the tap target. The "立即开通" box has no handler of its
                        // own, so taps on either side of the pill behave the same.
                        refreshOnClick(this@JobMatchWxRedActivity)
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                WidthSpacer(width = 15.dp)
                // weight(1f) gives the text column all the width left over. This keeps the button
                // box at its natural width, pinned to the right end of the pill.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = "购买会员找活快人一步",
                        color = themeColor,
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
                                color = themeColor,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        )
                        // Discount shown: original price minus current price
                        val price =
                            (getJobViewModel().selectedRechargeState.value?.originalPrice?.toDoubleOrNull()
                                ?: 0.0)
                        // Discount is originalPrice minus price, both parsed from strings. A
                        // missing or unparseable value counts as 0.0, so a missing originalPrice
                        // shows a negative amount. Example: "30" and "18" give 12.0, which goes
                        // through formatDouble.
                        val price_1 =
                            (getJobViewModel().selectedRechargeState.value?.price?.toDoubleOrNull()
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

                        // The badge after this label shows duration × beanNumber, with either
                        // missing value read as 0. Example: duration 3 and beanNumber 10 show
                        // "30"; if either is missing it shows "0".
                        Text(
                            text = "元 可联系",
                            style = TextStyle(
                                color = themeColor,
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
                            text = ((getJobViewModel().selectedRechargeState.value?.duration
                                ?: 0) * (getJobViewModel().selectedRechargeState.value?.beanNumber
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
                                color = themeColor,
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
                    // The scale modifier changes only how the text is drawn, not its measured
                    // size. The pulsing label therefore never resizes the 48dp box or shifts the
                    // row.
                    val scale = getAnimaValue()
                    Text(
                        modifier = Modifier
                            .scale(scale),
                        text = "立即开通",
                        style = TextStyle(
                            color = themeColor,
                            fontSize = 19.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    )
                }
            }
            HeightSpacer(height = 10.dp)
            protocolView()
        }
    }


}
