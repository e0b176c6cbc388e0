/*
 * Builds a Material 3 Scaffold whose top bar is a ConstraintLayout holding a title centered across
 * the whole bar, an optional back icon at the start and a caller-supplied row of actions at the
 * end. The caller's content lambda receives the Scaffold's inner padding so it can sit below the
 * bar. The modifier parameter is chained onto the bar after its fixed height, not onto the
 * Scaffold.
 */
package topappbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.zendelia.common.base.R
import com.zendelia.common.util.clickableNoRipple

//通用顶部appbar布局
@Composable
fun TopAppBarCenter(title: String,
        modifier: Modifier = Modifier,
        // 是否展示返回键
        showBack: Boolean = true,
        // 返回键的点击事件回调
        onBackClick: () -> Unit = {},
        // 整个页面的背景色
        containerColor: Color = Color.White,
        // 上方bar的背景色
        barColor: Color = Color.White,
        // title的字体颜色
        titleColor: Color = Color.Black,
        // 是否可点击，设为true时点击事件不会向下传递
        clickable: Boolean = false,
        // bar的高度是否需要加上statusbar的高度
        statusBarPadding: Boolean = true,
        //自定义右侧内容
        actions: @Composable RowScope.() -> Unit = {},
        content: @Composable (innerPadding: PaddingValues) -> Unit,
) {
    // The Scaffold gets a fresh Modifier with an empty click handler, so when clickable is true
    // taps on it lead to no action of their own.
    Scaffold(
        modifier = Modifier.clickableNoRipple(clickable = clickable) {},
        topBar = {
            ConstraintLayout(
                // bar的背景色只在加上statusbar padding时生效
                modifier = (if (statusBarPadding) {
                    // Background comes before statusBarsPadding and the later height(45.dp) sizes
                    // only the inner area, so a 24dp status bar gives a 69dp bar with its top 24dp
                    // tinted too.
                    Modifier
                        .fillMaxWidth()
                        .background(barColor)
                        .statusBarsPadding()
                } else {
                    // No background is drawn here, so barColor is ignored and the Scaffold's
                    // containerColor shows behind the bar.
                    Modifier.fillMaxWidth()
                }).height(45.dp).then(modifier),
            ) {
                val (text, icon, row) = createRefs()
                Box(
                    modifier = Modifier.constrainAs(text) {
                        // Linking both horizontal edges to the parent centers the title on the
                        // full bar width, whatever the widths of the back icon and actions.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(text = title,
                        color = titleColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center)
                }
                if (showBack) {
                    Box(
                        modifier = Modifier.constrainAs(icon) {
                            // Only vertical links are given, so the icon sits at the bar's start,
                            // centered on the title's height.
                            top.linkTo(text.top)
                            bottom.linkTo(text.bottom)
                        }.size(45.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Clickable comes after the 15dp padding, so inside the 45dp box only the
                        // central 15dp square reacts to taps; the tint makes the icon follow
                        // titleColor.
                        Image(painter = painterResource(id = R.drawable.back),
                            contentDescription = "back",
                            modifier = Modifier
                                .padding(15.dp)
                                .clickableNoRipple {
                                    onBackClick()
                                },
                            colorFilter = ColorFilter.tint(titleColor),
                        )
                    }
                }
                Row(
                    modifier = Modifier.constrainAs(row) {
                        // The actions row is pinned to the end edge with 10dp on each side and
                        // centered vertically on the title.
                        end.linkTo(parent.end)
                        top.linkTo(text.top)
                        bottom.linkTo(text.bottom)
                    }.padding(horizontal = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    actions()
                }
            }
        },
        content = content,
        containerColor = containerColor,
    )
}
