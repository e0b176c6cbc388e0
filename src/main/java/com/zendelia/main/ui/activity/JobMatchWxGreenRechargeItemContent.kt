/*
 * Draws one selectable recharge option card for a lazy list, looked up by position in items. All
 * cards share selectedState, so a click that writes its index recomposes every card and only the
 * one whose index matches is drawn with the highlight colours. The same click passes the entry at
 * that index in configList to the activity's view model. The card shows a note, a bold price, an
 * optional struck-through original price and an optional tag overlaid on its top-right corner.
 */
package com.zendelia.main.ui.activity

import android.view.Gravity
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
import com.zendelia.base.bean.RechargeConfig
import com.zendelia.base.utils.setTextColorRes
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import theme.ThemeColors

/**
 * 充值项内容
 *
 * 负责渲染单个充值项内容，包括：
 * - 充值金额和描述
 * - 原价
 * - 选中状态显示
 * - 推荐标签
 *
 */
class JobMatchWxGreenRechargeItemContent(
    private val items: List<@JvmSuppressWildcards RechargeConfig?>,
    private val selectedState: MutableState<Int>,
    private val activity: JobMatchWxGreenActivity,
    private val configList: List<@JvmSuppressWildcards RechargeConfig?>
) {
    /**
     * Index must be a valid position in items, or the lookup below throws; the LazyItemScope
     * argument is not read.
     */
    @Composable
    operator fun invoke(
        items: LazyItemScope,
        index: Int
    ) {
        val data = this.items[index]
        // Compares against the shared selection, so a change from any card's click recomposes this
        // one too.
        val isSelected = selectedState.value == index
        val bgColor = if (isSelected) Color(0xFFFFF5D8) else Color(0xFFF5F5F5)

        // The outer Box sizes to the card and lets the tag sit over its top-right corner.
        Box(
            modifier = Modifier
                .clickableNoRipple {
                    // The index is written first because the next call reads the selection back
                    // from the shared state. getOrNull passes null when configList is shorter than
                    // that index.
                    selectedState.value = index
                    activity.viewModel.setSelectedRecharge(
                        configList.getOrNull(selectedState.value)
                    )
                },
            contentAlignment = Alignment.TopStart,
        ) {
            // Padding comes before background and border, so the coloured shape is inset inside
            // the fixed 105 by 117 dp area. That leaves a visible card of 101 by 101 dp and a 10
            // dp strip at the top where the tag can overhang. When the card is unselected, the
            // border matches the fill, so it is invisible but the size stays the same in both
            // states.
            Column(
                modifier = Modifier
                    .width(105.dp)
                    .height(117.dp)
                    .padding(start = 2.dp, top = 10.dp, end = 2.dp, bottom = 6.dp)
                    .background(
                        color = bgColor,
                        shape = RoundedCornerShape(15.dp),
                    )
                    .border(
                        width = 2.dp,
                        color = if (isSelected) Color(0xFFFFC953) else Color(0xFFF5F5F5),
                        shape = RoundedCornerShape(15.dp)
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A missing record shows an empty note.
                Text(
                    text = data?.note ?: "",
                    color = Color.Black,
                    fontSize = 13.sp
                )

                // The currency sign and the amount share the orange colour, but the amount is set
                // much larger, 27 sp against 15 sp, on a single line.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = Color(0xFFFA7E2F),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        ) {
                            append("¥")
                        }
                        withStyle(
                            SpanStyle(
                                color = Color(0xFFFA7E2F),
                                fontSize = 27.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        ) {
                            append("${data?.price}")
                        }
                    },
                    maxLines = 1,
                )

                // Read once into a local so the null-or-empty check and the appended text use the
                // same value.
                val originalPriceText = data?.originalPrice
                Text(
                    text =
                        buildAnnotatedString {
                            // The original price is shown with a strike-through only when it is
                            // present.
                            if (!originalPriceText.isNullOrEmpty()) {
                                withStyle(SpanStyle(color = ThemeColors.textGray(), fontSize = 12.sp)) {
                                    append("原价：")
                                }
                                withStyle(
                                    SpanStyle(
                                        color = ThemeColors.textGray(),
                                        fontSize = 12.sp,
                                        textDecoration = TextDecoration.LineThrough,
                                    )
                                ) {
                                    append("¥$originalPriceText")
                                }
                            } else {
                                // A 12 sp space keeps this row's height, so cards with and without
                                // an original price line up.
                                withStyle(SpanStyle(fontSize = 12.sp)) { append(" ") }
                            }
                        },
                )
            }

        //recommendTag
            if (data?.tag?.isNotEmpty() == true) {
                // The tag is shown only for a non-empty tag string.
                Box(
                    modifier = Modifier.align(Alignment.TopEnd),
                    contentAlignment = Alignment.Center
                ) {
                    // A platform TextView is used so the tag can take a drawable background
                    // resource. The update block reapplies the text and style on each
                    // recomposition.
                    AndroidView(
                        factory = { context ->
                            TextView(context)
                        },
                        update = {
                            it.text = data?.tag ?: ""
                            it.setTextColorRes(R.color.white)
                            it.textSize = 12.0f
                            it.setBackgroundResource(R.drawable.ic_selected_tips)
                            it.isSingleLine = true
                            it.gravity = Gravity.CENTER
                        })
                }
            }
        }
    }
}
