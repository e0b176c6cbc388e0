package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeLocalImage
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseActivityCompose
import theme.ThemeColors
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R

@Route(path = "/main/self_worker_info")
class SelfWorkerInfoActivity : BaseActivityCompose() {

    companion object

    @Composable
    fun HeadView(
        progress: String = "0%",
        count: Int = 0,
        isTop: Boolean = false,
        onEdit: () -> Unit = {},
        onTop: () -> Unit = {}
    ) = Box(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // 信息完善
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFF9FFFD), RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // The three texts overlap inside one Box and are stacked only by their top paddings
            // (10, 35 and 58 dp), so larger fonts can make them collide.
            Text(
                text = buildAnnotatedString {
                    // An empty SpanStyle keeps the Text's own highlight colour, and only the
                    // progress span is recoloured orange.
                    withStyle(SpanStyle()) { append("您的名片完善度为") }
                    withStyle(SpanStyle(color = Color(0xFFFF8900))) { append(progress) }
                },
                modifier = Modifier.padding(start = 10.dp, top = 10.dp),
                color = ThemeColors.highlightColor(),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )

            // Completion is an exact string match on "100%", so any other form such as "100.0%" or
            // "100" gets the not-yet-complete wording.
            Text(
                text = if (progress == "100%") "恭喜名片已${progress}完善，看看今天有啥活儿" else "名片越完善，找活越容易",
                modifier = Modifier.padding(start = 10.dp, top = 35.dp),
                color = ThemeColors.hintColor(),
                fontSize = 13.sp
            )

            // Both labels call the same onEdit, so the caller decides whether this edits the card
            // or starts a job search.
            Text(
                text = if (progress == "100%") "立刻找活>" else "去完善>",
                modifier = Modifier
                    .padding(start = 10.dp, top = 58.dp, bottom = 5.dp)
                    .clickableNoRipple { onEdit() },
                color = ThemeColors.titleColor(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )

            // 人看过我
            Column(
                modifier = Modifier
                    .padding(top = 10.dp, end = 10.dp)
                    .background(Color(0x1A1BCB9B), RoundedCornerShape(8.dp))
                    .padding(vertical = 5.dp)
                    .align(Alignment.TopEnd)
                    .clickableNoRipple { },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Counts above 99 show as "99+", so 150 displays "99+"; zero and negative values
                // are printed as they are.
                Text(
                    text = if (count > 99) "99+" else "$count",
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                    color = ThemeColors.titleColor(),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )

                Text(
                    text = "人看过我",
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                    color = ThemeColors.subtitleColor(),
                    fontSize = 12.sp
                )
            }
        }

        // 最快当日找到工作
        ComposeLocalImage(
            modifier = Modifier
                .padding(start = 10.dp, top = 88.dp, bottom = 10.dp)
                .align(Alignment.BottomStart),
            imageRes = R.drawable.ic_self_worker_info_ld
        )

        // The start padding of 37 dp leaves room for the icon placed at 10 dp.
        Text(
            text = "最快当日找到工作",
            modifier = Modifier
                .padding(start = 37.dp, bottom = 12.dp)
                .align(Alignment.BottomStart),
            color = ThemeColors.subtitleColor(),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )

        // The promotion row is hidden once the card is on top, and both the text and the arrow
        // call onTop.
        if (!isTop) {
            // 置顶名片
            Text(
                text = "马上去置顶",
                modifier = Modifier
                    .padding(end = 25.dp, bottom = 12.dp)
                    .align(Alignment.BottomEnd)
                    .clickableNoRipple { onTop() },
                color = ThemeColors.titleColor(),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )

            // The top padding of 88 dp makes the outer Box taller than the info box, so the
            // bottom-aligned row sits beneath it.
            ComposeLocalImage(
                modifier = Modifier
                    .padding(end = 10.dp, bottom = 15.dp)
                    .align(Alignment.BottomEnd)
                    .clickableNoRipple { onTop() },
                imageRes = R.drawable.right,
                colorFilter = ColorFilter.tint(ThemeColors.titleColor())
            )
        }
    }
}
