/*
 * Renders one recharge option card in a lazy list, showing the bean count, an optional
 * struck-through original price, the current price and an optional tag badge for the item at the
 * given index. Tapping the card runs a PayClickAction that writes the shared selectedState. Every
 * card compares that state with its own index through WorkerMatchActivity.getSelectedIndex, so the
 * chosen card recomposes with highlight colours. The display reads from items, while the click
 * reads from payOptions. The tag badge is a platform TextView built by TextViewFactory and styled
 * by TagBinder.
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
import androidx.compose.runtime.remember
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
import com.zendelia.base.bean.RechargeBean
import com.zendelia.common.util.clickableNoRipple
import app.core.HeightSpacer
import theme.SecondaryTextColor

/**
 * Holds the lists and the shared selection so that the lazy list can call one instance as a
 * function for each row index.
 */
class BeanItemContent(
    private val items: List<RechargeBean?>,
    private val selectedState: MutableState<Int>,
    private val activity: WorkerMatchActivity,
    private val payOptions: List<RechargeBean?>
) {
    /**
     * The operator form lets the caller write content(scope, index). The index must be within the
     * bounds of items, or the lookup below throws.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Null entries are allowed. The original-price and tag branches below treat a null bean
        // like a missing value.
        val bean = items[index]
        val roundedShape = RoundedCornerShape(15.dp)
        // Keyed on every input, so the same action instance survives recomposition and is rebuilt
        // only when the selection state, index, activity or options change.
        val onPayClick = remember(selectedState, index, activity, payOptions) {
            PayClickAction(index, activity, payOptions, selectedState)
        }
        val modifier = Modifier.clickableNoRipple(onClick = onPayClick)

        // For example, if the shared index is 2, only the card at index 2 gets the highlight
        // background and border. All other cards get a border matching their background, so the
        // size stays the same.
        val isSelected = WorkerMatchActivity.getSelectedIndex(selectedState) == index
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Padding comes before background and border, so the coloured shape is drawn inside
            // the padding and the 2dp side gaps stay outside the fixed 105 by 117 card.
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
                        if (isSelected) Color(0xFFFFF5D8) else Color(0xFFF5F5F5),
                        roundedShape
                    )
                    .border(
                        width = 2.dp,
                        color = if (isSelected) Color(0xFFFFC953) else Color(0xFFF5F5F5),
                        shape = roundedShape
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "${bean?.beanNumber}开工豆",
                    fontSize = 13.sp,
                    color = Color.Black
                )
                HeightSpacer(1.dp)
                // This line always emits text, a single space when there is no original price, so
                // cards with and without one keep the same vertical layout.
                Text(
                    text = buildAnnotatedString {
                        val originalPrice = bean?.originalPrice
                        if (!originalPrice.isNullOrEmpty()) {
                            withStyle(
                                SpanStyle(
                                    color = SecondaryTextColor,
                                    fontSize = 10.sp
                                )
                            ) {
                                append("原价：")
                            }
                            withStyle(
                                SpanStyle(
                                    color = SecondaryTextColor,
                                    fontSize = 13.sp,
                                    textDecoration = TextDecoration.LineThrough
                                )
                            ) {
                                append("¥$originalPrice")
                            }
                        } else {
                            withStyle(SpanStyle(fontSize = 13.sp)) {
                                append(" ")
                            }
                        }
                    }
                )
                HeightSpacer(8.dp)
                // The currency sign is drawn smaller than the number. maxLines = 1 keeps a long
                // price from wrapping into the card's fixed height.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = Color(0xFFFA7E2F),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append("¥")
                        }
                        withStyle(
                            SpanStyle(
                                color = Color(0xFFFA7E2F),
                                fontSize = 25.sp,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(bean?.price.toString())
                        }
                    },
                    maxLines = 1
                )
            }

            // The badge is added only for a non-empty tag. It is aligned to the top end of the
            // outer Box and is as wide as the card, so its content centres over the card.
            val tag = bean?.tag
            if (!tag.isNullOrEmpty()) {
                Box(
                    modifier = Modifier
                        .width(105.dp)
                        .align(Alignment.TopEnd),
                    contentAlignment = Alignment.Center
                ) {
                    // The factory is remembered once. The update binder is remembered per bean, so
                    // the TextView is restyled only when the bean changes.
                    AndroidView(
                        factory = remember { TextViewFactory },
                        modifier = Modifier,
                        update = remember(bean) { TagBinder(bean) }
                    )
                }
            }
        }
    }
}
