/*
 * Draws one selectable recharge card for a lazy list, showing a config's note, its price and any
 * original price, plus a tag badge when the config has one. The shared selectedState holds the
 * chosen index, and each card compares it with its own index to choose highlight or plain colors,
 * so writing it recomposes every card that reads it. A tap hands the index to
 * RechargeSelectAction, which looks it up in priceList rather than configs, so the two lists have
 * to match position for position.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.zendelia.base.bean.RechargeConfig
import com.zendelia.common.util.clickableNoRipple
import unnamed.TextSecondary

class JobMatchWxRedRechargeItemContent(
    private val configs: List<RechargeConfig?>,
    private val selectedState: MutableState<Int>,
    private val activity: JobMatchWxRedActivity,
    private val priceList: List<RechargeConfig?>
) {
    /**
     * The card at the selected index gets a distinct background and border, while other cards use
     * one color for both, so their border does not show.
     */
    @Composable
    operator fun invoke(
        p1: LazyItemScope,
        index: Int
    ) {
        // index must lie within configs or this lookup throws; a null entry still renders, with a
        // blank note line and a blank original-price line.
        val item = configs[index]
        // Padding comes before background and border, so the rounded card is drawn inset in its
        // 105 by 117 dp slot: 105 − 2 − 2 = 101 dp wide and 117 − 10 − 6 = 101 dp tall. The tag
        // badge is composed only for a non-empty tag, and because it is aligned top-end in this
        // outer Box it sits over the card's corner.
        Box(
            modifier = Modifier
                .clickableNoRipple(onClick = RechargeSelectAction(
                    index, activity, priceList, selectedState
                )),
            content = {
                Column(
                    modifier = Modifier
                        .width(105.dp)
                        .height(117.dp)
                        .padding(
                            start = 2.dp,
                            top = 10.dp,
                            end = 2.dp,
                            bottom = 6.dp
                        )
                        .background(
                            color = Color(
                                color = if (selectedState.value == index) 0xFFFFF5D8
                                else 0xFFF5F5F5
                            ),
                            shape = RoundedCornerShape(15.dp)
                        )
                        .border(
                            width = 2.dp,
                            color = Color(
                                color = if (selectedState.value == index) 0xFFFFC953
                                else 0xFFF5F5F5
                            ),
                            shape = RoundedCornerShape(15.dp)
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        Text(
                            text = item?.note ?: "",
                            color = Color.Black,
                            fontSize = 13.sp
                        )
                        Text(text = buildAnnotatedString {
                            // The symbol at 15 sp and the amount at 27 sp share one color and
                            // weight, and maxLines = 1 keeps the price on a single line.
                            withStyle(style = SpanStyle(
                                color = Color(0xFFFA7E2F),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold
                            )) { append("¥") }
                            // A null item or price shows the text null, since toString on a null
                            // receiver returns that string.
                            withStyle(style = SpanStyle(
                                color = Color(0xFFFA7E2F),
                                fontSize = 27.sp,
                                fontWeight = FontWeight.Bold
                            )) { append(item?.price.toString()) }
                        }, maxLines = 1)
                        Text(text = buildAnnotatedString {
                            // With no original price a single 12 sp space is written, so this line
                            // keeps the 12 sp height of the other branch.
                            if (item?.originalPrice.isNullOrEmpty()) {
                                withStyle(style = SpanStyle(
                                    fontSize = 12.sp
                                )) { append(" ") }
                            } else {
                                // Otherwise a secondary-colored label comes before the original
                                // price, which carries the currency symbol and is struck through.
                                withStyle(style = SpanStyle(
                                    color = TextSecondary,
                                    fontSize = 12.sp
                                )) { append("原价：") }
                                withStyle(style = SpanStyle(
                                    color = TextSecondary,
                                    fontSize = 12.sp,
                                    textDecoration = TextDecoration.LineThrough
                                )) { append("¥${item?.originalPrice}") }
                            }
                        })
                    }
                )
                if (!item?.tag.isNullOrEmpty()) Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd),
                    contentAlignment = Alignment.Center,
                    content = {
                        AndroidView(
                            factory = TextViewFactory,
                            update = TagTextBinder(item)
                        )
                    }
                )
            }
        )
    }
}
