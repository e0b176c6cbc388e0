package app.vip.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeLocalImage

object BossVipBeanCard {

    // region 绘制 vip 状态（可用，不可用）
    @Composable
    fun drawVipStatusIcon(
        isOk: Boolean = false,
        isSelected: Boolean = false,
        isFirst: Boolean = false,
        isLast: Boolean = false
    ) {
        // 初始值
        val bgShape: Shape
        // Corner order is topStart, topEnd, bottomEnd, bottomStart, so these cells round the
        // bottom-outer corners of the grid. isFirst is checked first, so a cell that is both first
        // and last only rounds bottom-start.
        bgShape = when {
            isFirst -> RoundedCornerShape(0.dp, 0.dp, 0.dp, 8.dp)
            isLast -> RoundedCornerShape(0.dp, 0.dp, 8.dp, 0.dp)
            else -> RoundedCornerShape(0.dp)
        }
        // The background comes before padding so the colour fills the whole 30dp. The 7dp vertical
        // padding sits inside that height, leaving 16dp for the 15dp icon.
        val bgModifier = Modifier
            .background(
                color = if (isSelected) {
                    Color(0xFF3C95FF) // 选中的索引
                } else {
                    Color(0xFFE5F1FF) // 未选中的索引
                },
                shape = bgShape
            )
            .fillMaxWidth()
            .height(30.dp)
            .padding(vertical = 7.dp)

        Box(
            modifier = bgModifier,
            contentAlignment = Alignment.Center // 默认居中
        ) {
            // 可用 / 不可用图标
            ComposeLocalImage(
                modifier = Modifier.size(15.dp),
                resId = if (isOk) {
                    com.zendelia.user.R.drawable.ic_boss_vip_ok
                } else {
                    com.zendelia.user.R.drawable.ic_boss_vip_not
                }
            )
        }
    }
    // endregion

    // region 绘制 vip 标题
    @Composable
    fun drawBenefitsTitle(
        title: String = "",
        isFirst: Boolean = false,
        isLast: Boolean = false,
    ) {
        // Title cells round the top-outer corners, matching the bottom-rounded status cells below.
        // isFirst wins when both flags are set.
        val bgShape = when {
            isFirst -> RoundedCornerShape(8.dp, 0.dp, 0.dp, 0.dp)
            isLast -> RoundedCornerShape(0.dp, 8.dp, 0.dp, 0.dp)
            else -> RoundedCornerShape(0.dp)
        }
        // The background is applied before both paddings, so it also covers the padded area. Only
        // the first title gets a 5dp start inset and is aligned to the start.
        val bgModifier = Modifier
            .background(color = Color(0xFFD1E6FF), shape = bgShape)
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .padding(start = if (isFirst) 5.dp else 0.dp)

        Box(
            modifier = bgModifier,
            contentAlignment = if (isFirst) Alignment.CenterStart else Alignment.Center
        ) {
            // 标题
            Text(
                text = title,
                fontSize = 12.sp,
                color = Color(0xFF333333),
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
    // endregion

}
