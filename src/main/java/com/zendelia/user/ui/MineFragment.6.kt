package com.zendelia.user.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseFragmentCompose
import com.zendelia.base.utils.compose.Banner
import com.zendelia.common.util.clickableNoRipple
import theme.ThemeColors
import app.core.WidthSpacer

@Route(path = "/user/mine_center")
class MineFragment : BaseFragmentCompose() {

    @Composable
    fun BannerViewOneTwo(bannerOneUrls: List<MyBannerUrl.MyBannerUrlData>?, bannerTwoUrls: List<MyBannerUrl.MyBannerUrlData>?){
        // Nothing is emitted when both lists are null or empty, so the row's 10dp top padding and
        // 65dp height are not reserved.
        if (bannerOneUrls.isNullOrEmpty() && bannerTwoUrls.isNullOrEmpty()) {
            return
        }
        Row (
            modifier = Modifier
                .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 0.dp)
                .height(65.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // Both boxes use weight 1f, so they split the width left after the 10dp spacer and the
            // side padding equally.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .clip(RoundedCornerShape(10.dp))
                      ,
                contentAlignment = Alignment.TopStart
            ) {
                // The empty branch still leaves this Box in the row, so the second banner keeps
                // its half of the width instead of stretching across.
                if (bannerOneUrls.isNullOrEmpty()) {

                } else {
                    // The page count passed is the list size, and it is never zero here because of
                    // the empty check above.
                    Banner(
                        Modifier
                            .fillMaxSize()
                            .align(Alignment.BottomCenter)
                        ,bannerOneUrls.size,
                        liveData = lifecycleEvents,
                        content = BannerOneItem(bannerOneUrls, this@MineFragment)
                    )

                }
            }
            WidthSpacer(10.dp)
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .clip(RoundedCornerShape(10.dp))
                      ,
                contentAlignment = Alignment.TopStart,
            ){
                if (bannerTwoUrls.isNullOrEmpty()) {

                } else {
                    Banner(
                        Modifier
                            .fillMaxSize()
                            .align(Alignment.BottomCenter)
                      ,
                       bannerTwoUrls.size,
                        liveData = lifecycleEvents,
                        content = BannerTwoItem(bannerTwoUrls, this@MineFragment)
                    )
                }

            }
        }
    }

    /**
     * 切换身份组件
     */
    @Composable
    fun SwitchIndentityButtonForBoss(isBoss: Boolean) {
        val text = if (isBoss) "切换身份" else "选择身份"
        val size = 12.sp // 字体大小
        val color = ThemeColors.primary()
        Text(
            text = text,
            fontSize = size,
            color = color,
            modifier = Modifier
                .clickableNoRipple {
                    // The current isBoss value is passed so the handler can tell a switch apart
                    // from a first choice.
                    onIdentitySwitchClick(isBoss,this@MineFragment)
                }
                .border(1.dp, ThemeColors.primary(), RoundedCornerShape(10.dp))
                .padding(3.dp, 1.dp)
        )
    }
}
