/*
 * Draws one recharge option cell inside a lazy list item and turns a tap on it into a selection
 * followed by a pay action. The cell reads its config by position from configs and compares that
 * position with the shared selectedIndex state to choose its colours. A tap writes the position
 * into that state, then looks up the chosen config in selectableConfigs by the same index and
 * hands it to the activity's view model before the pay handling runs. The column shows the note,
 * the price and an optional struck-through original price, and a tag badge is layered at the
 * top-right when the tag is non-empty.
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
import com.zendelia.base.utils.CommonUtils
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import theme.ThemeColors

// One recharge option cell; tapping it selects the option.
internal class RechargeItemContent(
    private val configs: List<RechargeConfig?>,
    private val selectedIndex: MutableState<Int>,
    private val activity: JobMatchActivity,
    private val selectableConfigs: List<RechargeConfig?>,
) {
    /**
     * The position indexes configs directly, so it must lie within configs or the lookup throws.
     */
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        val config = this.configs[index]
        // Selection is worked out again on every recomposition from the shared state, so a tap in
        // any cell moves the highlight in every cell that reads it.
        val isSelected = JobMatchActivity.getSelectedIndex(selectedIndex) == index

        Box(
            modifier = Modifier
                .clickableNoRipple {
                    // The index is written before it is read back below, so the lookup sees the
                    // position just tapped. selectableConfigs is indexed by the same position as
                    // configs, and getOrNull passes null to the view model when that list is
                    // shorter, for example index 5 against a list of 3.
                    JobMatchActivity.setSelectedIndex(selectedIndex, index)
                    val viewModel = JobMatchActivity.viewModelOf(activity)
                    val selected = selectableConfigs.getOrNull(JobMatchActivity.getSelectedIndex(selectedIndex))
                    viewModel.selectRechargeConfig(selected)
                    // Pay handling runs only after the view model has received the selected
                    // config.
                    JobMatchActivity.handlePayClick(activity)
                },
            contentAlignment = Alignment.TopStart,
        ) {
            // Padding comes before background and border in the chain, so both are drawn inside a
            // 2dp side inset and a 10dp top and 6dp bottom inset of the 105 by 117 dp cell.
            Column(
                modifier = Modifier
                    .width(105.dp)
                    .height(117.dp)
                    .padding(start = 2.dp, top = 10.dp, end = 2.dp, bottom = 6.dp)
                    .background(
                        color = if (isSelected) {
                            Color(4294964696L)
                        } else {
                            Color(4294309365L)
                        },
                        shape = RoundedCornerShape(15.dp),
                    )
                    .border(
                        width = 2.dp,
                        color = if (isSelected) {
                            // The unselected border uses the same colour as the unselected
                            // background, so a visible border appears only on the selected cell.
                            Color(4294953299L)
                        } else {
                            Color(4294309365L)
                        },
                        shape = RoundedCornerShape(15.dp),
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = config?.note ?: "",
                    color = Color.Black,
                    fontSize = 13.sp,
                )
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = Color(4294606383L),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                            ),
                        ) {
                            append("¥")
                        }
                        withStyle(
                            SpanStyle(
                                color = Color(4294606383L),
                                fontSize = 27.sp,
                                fontWeight = FontWeight.Bold,
                            ),
                        ) {
                            append(config?.price.toString())
                        }
                    },
                    maxLines = 1,
                )
                Text(
                    text = buildAnnotatedString {
                        val originalPrice = config?.originalPrice
                        if (!originalPrice.isNullOrEmpty()) {
                            withStyle(
                                SpanStyle(
                                    color = ThemeColors.secondaryTextColor(),
                                    fontSize = 12.sp,
                                ),
                            ) {
                                append("原价：")
                            }
                            withStyle(
                                SpanStyle(
                                    color = ThemeColors.secondaryTextColor(),
                                    fontSize = 12.sp,
                                    textDecoration = TextDecoration.LineThrough,
                                ),
                            ) {
                                append("¥$originalPrice")
                            }
                        } else {
                            // With no original price, a single 12sp space keeps this third row in
                            // place, so cells with and without an original price lay out their
                            // text the same way.
                            withStyle(SpanStyle(fontSize = 12.sp)) {
                                append(" ")
                            }
                        }
                    },
                )
            }

            // The badge is a platform TextView hosted in Compose; its update block sets text,
            // colour, size, background and gravity again on each recomposition, and the Box
            // alignment places it over the column at the cell's top-right.
            val tag = config?.tag
            if (!tag.isNullOrEmpty()) {
                Box(
                    modifier = Modifier.align(Alignment.TopEnd),
                    contentAlignment = Alignment.Center,
                ) {
                    AndroidView(
                        factory = { context ->
                            TextView(context)
                        },
                        update = { textView ->
                            textView.text = config?.tag ?: ""
                            CommonUtils.setTextColorRes(textView, R.color.white)
                            textView.textSize = 12f
                            textView.setBackgroundResource(R.drawable.ic_selected_tips)
                            textView.isSingleLine = true
                            textView.gravity = Gravity.CENTER
                        },
                    )
                }
            }
        }
    }
}
