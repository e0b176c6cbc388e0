package com.zendelia.user.ui

import androidx.compose.foundation.Canvas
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.bean.AdvertWindowBean
import com.zendelia.base.ui.BaseFragmentCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.user.R
import config.AppConfig
import theme.ThemeColors
import app.core.ComposeLocalImage

@Route(path = "/user/mine_center")
class MineFragment : BaseFragmentCompose() {

    @Composable
    fun CreateWindowView(index: Int, list: MutableList<AdvertWindowBean?>?) {
        // A null or empty list draws nothing, not even the top spacer. This check runs before
        // filtering, so a list that filtering empties still draws the card.
        if (list.isNullOrEmpty()) return
        // Drop entries that point to inner page 10000 when the config asks for it
        if (AppConfig.shouldHideInnerPages()) {
            // The iterator's remove lets entries be dropped while looping. This edits the caller's
            // list in place.
            val i = list.iterator()
            while (i.hasNext()) {
                val item = i.next()
                // Null entries are kept here and passed on to the grid.
                if (item != null) {
                    if (item.innerPage == 10000) {
                        i.remove()
                    }
                }
            }
        }
        Column {
            Spacer(modifier = Modifier.height(10.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .padding(10.dp)
            ) {
                //标题
                val title = when (index + 1) {
                    1 -> "我的功能"
                    2 -> "我的服务"
                    3 -> "工友特权"
                    4 -> "设置与帮助"
                    else -> ""
                }
                // The index is zero-based, and only 0 to 3 have a title. Any other index shows an
                // empty title that still keeps its 10dp bottom padding.
                Text(
                    modifier = Modifier.padding(bottom = 10.dp),
                    text = title,
                    color = ThemeColors.titleTextColor(),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                // Integer ceiling of size / 4 for a non-empty list, so 9 items give 3 rows. If the
                // filtering above emptied the list, (0 - 1) / 4 is 0, so one row is still
                // reserved.
                val row = (list.size - 1) / 4 + 1
                // The height is fixed because scrolling is off. Each row takes 50dp and there is
                // 10dp between rows, so 3 rows give 3 * 50 + 2 * 10 = 170dp.
                val height = (row * 50 + (row - 1) * 10).dp
                //控制n行，4列
                LazyVerticalGrid(
                    columns = GridCells.Fixed(4),
                    modifier = Modifier.height(height),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    userScrollEnabled = false
                ) {
                    buildJobGrid(list, this)
                }
            }
        }
    }

    @Composable
    fun SwitchIndentityButtonForWorker(switch: Boolean) {
        Row(
            modifier = Modifier
                .shadow(elevation = 3.dp, shape = RoundedCornerShape(12.dp), spotColor = Color(0x0D000000))
                .background(Color(0x80FFFFFF), shape = RoundedCornerShape(12.dp))
                .border(width = 1.dp, color = Color.White, shape = RoundedCornerShape(12.dp))
                .padding(horizontal = 6.dp, vertical = 4.dp)
                .clickableNoRipple {
                    showUpgradeDialog()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ComposeLocalImage(
                modifier = Modifier.size(12.dp),
                resId = R.drawable.user_switch_indentity_button_for_worker
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = if (switch) "切换身份" else "选择身份",
                color = ThemeColors.buttonTextColor(),
                fontSize = 12.sp,
            )
        }
    }


    /**
     * 绘制彩色描边
     *
     * @param size     多大
     * @param progress 完成度
     */
    @Composable
    fun DrawColorRing(
        size: Dp = 39.dp,
        progress: Float
    ) {
        Box(modifier = Modifier.size(size), contentAlignment = Alignment.Center) {
            // The canvas matches the box size, so the arc is drawn within the given size.
            Canvas(modifier = Modifier.size(size)) {
                drawProgressArc(progress, this)
            }
        }
    }
}
