package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeLocalImage
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import com.zendelia.main.entities.HotSearchBean
import theme.ThemeColors

class WorkInfoSelectActivity {
    class SelectLocationContent(
        private val onClick: () -> Unit,
        private val list: List<HotSearchBean>?,
        private val onItemClick: (HotSearchBean) -> Unit,
    ) {
        @OptIn(ExperimentalLayoutApi::class)
        @Composable
        fun ColumnScope.renderContent() {
            Text(text = "期望工作地", color = ThemeColors.titleText(), fontSize = 15.sp)
            Row(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The height is fixed at 53dp, so more tags than fit do not make the bordered area
                // taller. Weight takes the width left beside the arrow, and the whole bordered
                // area triggers onClick.
                Row(
                    modifier = Modifier
                        .height(53.dp)
                        .border(1.dp, Color(0xFFCCCCCC), RoundedCornerShape(8.dp))
                        .padding(horizontal = 10.dp)
                        .clickableNoRipple {
                            onClick()
                        }
                        .weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only an empty list shows the hint; a null list shows an empty flow row
                    if (list?.isEmpty() == true){
                        Text(
                            text = "请选择期望工作地",
                            fontSize = 17.sp,
                            modifier = Modifier
                                .width(0.dp)
                                .weight(1f),
                            color = ThemeColors.hintText()
                        )
                    } else {
                        FlowRow(
                            horizontalArrangement = Arrangement.Start,
                            verticalArrangement = Arrangement.Top,
                            modifier = Modifier
                                .width(0.dp)
                                .padding(end = 5.dp)
                                .weight(1f)
                        ) {
                            list?.forEach{
                                // Box height is max(23, 15 + 14) = 29dp. The tag sits at the
                                // bottom (6–29dp) and the icon at the top (0–15dp), so they
                                // overlap by 9dp vertically. The tag's background stops 8dp short
                                // of the right edge while the icon spans 15dp, giving a 7dp
                                // overlap across its top-right corner.
                                Box(modifier = Modifier.padding(top = 3.dp, end = 3.dp), contentAlignment = Alignment.TopStart) {
                                    Text(
                                        "${it.parentName ?:""}${it.word}",
                                        modifier = Modifier
                                            .padding(end = 8.dp)
                                            .background(ThemeColors.tagBackground(), RoundedCornerShape(4.dp))
                                            .height(23.dp)
                                            .padding(start = 8.dp, top = 1.dp, end = 8.dp, bottom = 1.dp)
                                            .align(Alignment.BottomStart),
                                        color = Color.White,
                                        fontSize = 15.sp
                                    )
                                    // Each close icon passes its own item to onItemClick, separate
                                    // from the row's onClick.
                                    ComposeLocalImage(
                                        Modifier
                                            .padding(bottom = 14.dp)
                                            .size(15.dp, 15.dp)
                                            .align(Alignment.TopEnd)
                                            .clickableNoRipple { onItemClick.invoke(it) },
                                        R.drawable.ic_work_info_close,
                                    )
                                }
                            }
                        }
                    }
                }

                // The arrow sits outside the border, so it stays at the right edge whatever the
                // tags take up.
                ComposeLocalImage(
                    Modifier.width(9.dp),
                    R.drawable.right,
                    dx = ColorFilter.tint(Color(0xFF6E6E6E))
                )
            }
        }
    }
}
