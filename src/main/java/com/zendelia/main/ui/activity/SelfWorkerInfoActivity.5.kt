package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import com.zendelia.main.entities.JobItemData
import theme.ThemeColors
import view.JobTypeView
import app.core.ComposeButton
import app.core.ComposeLocalImage

@Route(path = "/main/self_worker_info")
class SelfWorkerInfoActivity : BaseActivityCompose() {

    companion object

    /**
     * With the default empty list, only the header row is shown.
     */
    @Composable
    fun RecommendJob(
        jobList: List<JobItemData> = mutableListOf(),
        onClick: (JobItemData) -> Unit = {},
        onLongClick: (JobItemData) -> Unit = {}
    ) {
        //推荐
        Row(
            modifier = Modifier.padding(top = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The end padding is applied before size and background, so only the 2x12dp bar is
            // coloured and a 6dp gap follows it.
            Spacer(
                Modifier
                    .padding(end = 6.dp)
                    .size(width = 2.dp, height = 12.dp)
                    .background(ThemeColors.primaryColor())
            )
            Text(
                text = "猜你喜欢", color = ThemeColors.textColor(), fontSize = 15.sp, fontWeight = FontWeight.Bold
            )
        }
        // With maxItemsInEachColumn at Int.MAX_VALUE every card stays in one full-width column, so
        // this behaves as a plain vertical list. It is not lazy, so every item in jobList is
        // composed at once.
        FlowColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalArrangement = Arrangement.Start,
            maxItemsInEachColumn = Int.MAX_VALUE //设置为最大，就是铺满了
        ) {
            jobList.forEach {
                // Modifier order matters here. The top padding comes before the background,
                // leaving a 10dp gap between cards. The inner 10dp padding comes after
                // clickableNoRipple, so the whole white card, including its padding, is tappable.
                Column(modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .background(Color.White, shape = RoundedCornerShape(8.dp))
                    .clickableNoRipple {
                        onClick(it)
                    }
                    .padding(10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    // Null fields render as empty text rather than failing.
                    Text(
                        text = it.title ?: "",
                        color = Color(0xFF3E3E3E),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    JobTypeView(itemData = it.workTypeNameList ?: mutableListOf())
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 3.dp),
                        verticalAlignment = Alignment.Bottom,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        ComposeLocalImage(
                            imageId = R.drawable.ic_fragment_worker_location,
                            modifier = Modifier.padding(bottom = 4.dp),
                        )
                        // weight(1f) gives the area name whatever width is left after the time and
                        // the fixed 77dp button. A long name is cut to one line with an ellipsis
                        // instead of pushing them out.
                        Text(
                            text = it.areaName ?: "",
                            modifier = Modifier.weight(1f),
                            color = ThemeColors.textColor(),
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Text(
                            text = it.publishTime ?: "",
                            color = ThemeColors.subTextColor(),
                            fontSize = 12.sp,
                            modifier = Modifier.padding(end = 10.dp)
                        )
                        ComposeButton(
                            textColor = Color.White,
                            text = "联系老板",
                            fontSize = 13.sp,
                            modifier = Modifier
                                .size(width = 77.dp, height = 29.dp)
                                .background(ThemeColors.primaryColor(), RoundedCornerShape(4.dp))
                                .clickableNoRipple {
                                    // The contact button reports its tap through onLongClick, not
                                    // onClick, so callers handle contacting the boss in that
                                    // callback.
                                    onLongClick(it)
                                })
                    }
                }
            }
        }
    }

}
