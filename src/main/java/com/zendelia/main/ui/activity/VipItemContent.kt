/*
 * Draws one selectable recharge option card inside a lazy row and records clicks in a selection
 * state that every card shares. VipItemsBuilder makes one instance over the whole config list and
 * calls it once per index. Each card looks up its config by that index and compares selected.value
 * with it to pick the highlighted or plain colors. Because all cards read the same MutableState, a
 * click on one card recomposes the others, so only one appears highlighted.
 */
package com.zendelia.main.ui.activity

import android.widget.TextView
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
import com.zendelia.main.R
import com.zendelia.main.entities.RechargeConfig
import unnamed.clickableModifier
import unnamed.originalPriceColor

/**
 * selected is read for coloring and written on click, so the same state object must be passed to
 * every card for the highlight to move between them.
 */
class VipItemContent(
    private val rechargeConfigs: List<RechargeConfig>,
    private val selected: MutableState<Int>
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // index must be a valid position in rechargeConfigs or this lookup throws; itemsIndexed in
        // VipItemsBuilder supplies only valid positions.
        val rechargeConfig: RechargeConfig? = rechargeConfigs[index]
        // The outer Box takes its size from the Column and lets the tag overlay sit on its top
        // right corner.
        Box(
            modifier = Modifier.clickableModifier {
                // Writing the shared state recomposes every card that reads selected.value, so the
                // previously chosen card loses its highlight.
                selected.value = index
            },
            contentAlignment = Alignment.TopStart
        ) {
            // Padding comes before background and border, so the colored rounded area is inset to
            // 105 - 2*2 = 101 dp wide and 117 - 2*10 = 97 dp tall, which leaves a 4 dp gap between
            // neighboring cards.
            Column(
                modifier = Modifier
                    .width(105.dp)
                    .height(117.dp)
                    .padding(horizontal = 2.dp, vertical = 10.dp)
                    .background(
                        color = if (selected.value == index) Color(
                            0xFFFFF5D8
                        ) else Color(0xFFF5F5F5),
                        RoundedCornerShape(15.dp)
                    )
                    .border(
                        width = 2.dp,
                        color = if (selected.value == index) Color(
                            0xFFFFC953
                        ) else Color(0xFFF5F5F5),
                        shape = RoundedCornerShape(15.dp)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // When the config is missing, an empty string is shown.
                Text(
                    text = rechargeConfig?.note ?: "",
                    fontSize = 13.sp,
                    color = Color.Black
                )
                // The currency sign is drawn at 15.sp and the amount at 27.sp, and maxLines keeps
                // both on a single line.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                color = Color(0xFFFA7E2F),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append("¥")
                        }
                        withStyle(
                            style = SpanStyle(
                                color = Color(0xFFFA7E2F),
                                fontSize = 27.sp,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(rechargeConfig?.price.toString())
                        }
                    },
                    maxLines = 1,
                )
                val originalPrice = rechargeConfig?.originalPrice
                Text(
                    text = buildAnnotatedString {
                        // isNullOrEmpty covers both a missing config and a blank originalPrice.
                        // The space keeps the 12.sp size, so this line takes up room even when
                        // there is no crossed-out price.
                        if (originalPrice.isNullOrEmpty()) {
                            // Placeholder space when there is no original price
                            withStyle(
                                SpanStyle(
                                    fontSize = 12.sp
                                )
                            ) {
                                append(" ")
                            }
                        } else {
                            // Only the amount span carries the line-through, so the label before
                            // it is not struck out.
                            withStyle(
                                SpanStyle(
                                    color = originalPriceColor,
                                    fontSize = 12.sp
                                )
                            ) {
                                append("原价：")
                            }
                            withStyle(
                                SpanStyle(
                                    color = originalPriceColor,
                                    fontSize = 12.sp,
                                    textDecoration = TextDecoration.LineThrough
                                )
                            ) {
                                append("¥$originalPrice")
                            }
                        }
                    },
                )
            }
            val tag = rechargeConfig?.tag
            // The tag overlay is created only for a non-empty tag.
            if (!tag.isNullOrEmpty()) {
                Box(
                    modifier = Modifier.align(Alignment.TopEnd),
                    contentAlignment = Alignment.Center
                ) {
                    // The factory builds the TextView once, and update sets the tag text again on
                    // each recomposition.
                    AndroidView(
                        factory = {
                            TextView(it).apply {
                                setSingleLine()
                                textSize = 10f
                                setTextColor(android.graphics.Color.WHITE)
                                setBackgroundResource(R.mipmap.ic_vip_mark)
                            }
                        },
                        update = {
                            it.text = rechargeConfig?.tag
                        }
                    )
                }
            }
        }
    }
}
