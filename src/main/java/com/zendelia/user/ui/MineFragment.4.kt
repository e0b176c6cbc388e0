package com.zendelia.user.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.api.IMain
import com.zendelia.base.ui.BaseFragmentCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.common.util.getAnimaValue
import com.zendelia.user.R
import router.ServiceRouter
import service.ServiceLocator
import theme.ThemeColors
import app.core.ComposeLocalImage
import app.core.HeightSpacer

@Route(path = "/user/mine_center")
class MineFragment : BaseFragmentCompose() {

    /**
     * Zero-buy sign-in card and the VIP entry banner.
     */
    @Composable
    fun Purchase() {
        // Null until the LiveData first emits. While null the whole sign-in card, including its
        // leading spacer, is left out.
        val zeroBuySignDialogList = getZeroBuyEnterVM().V().observeAsState().value
        zeroBuySignDialogList?.let {
            HeightSpacer(Dp(10f))
            Column(
                modifier = Modifier
                    .padding(horizontal = Dp(8f))
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(Dp(8f)))
                    .clickableNoRipple { onZeroBuySignDetailClick() },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The fixed 19dp height matches the icon and the button, so all three line up on
                // one centre line.
                Row(
                    modifier = Modifier
                        .padding(start = Dp(8f), top = Dp(10f), end = Dp(10f))
                        .height(Dp(19f))
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    ComposeLocalImage(
                        modifier = Modifier.size(Dp(16f), Dp(19f) ),
                        imageRes = R.drawable.zero_buy_vip_sign_unlodk
                    )
                    // weight(1f) gives the title all the width left over, which pushes the 58dp
                    // sign-in button to the row's end.
                    Text(
                        text = "签到15天，会员全额退",
                        modifier = Modifier
                            .padding(start = Dp(2f))
                            .weight(1f),
                        color = ThemeColors.titleColor(),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                    //签到按钮
                    Box(
                        modifier = Modifier
                            .size(Dp(58f), Dp(19f))
                            .background(
                                Brush.horizontalGradient(
                                    listOf(
                                        Color(0xFFFF4242),
                                        Color(0xFFFF9F10)
                                    )
                                ),
                                RoundedCornerShape(Dp(4f))
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Cached service lookup, resolved through the router on first use
                        var signService = ServiceLocator.cache()[IMain::class.java]
                        // The service comes from the cache first and from the router only on a
                        // miss, and the result is stored so later recompositions reuse it instead
                        // of resolving it again.
                        if (signService == null) {
                            signService = ServiceRouter.instance().service(IMain::class.java)
                            ServiceLocator.cache().put(IMain::class.java, signService)
                        }
                        // A safe cast: if no service was resolved or it is not an IMain, iMain is
                        // null and the button shows "签到详情".
                        val iMain = signService as? IMain
                        Text(
                            text = if (iMain != null && iMain.canShowDialogs(it)) "立即签到" else "签到详情",
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                Box(
                    modifier = Modifier.padding(
                        start = Dp(10f),
                        top = Dp(10f),
                        end = Dp(10f)
                    ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Same lookup as for the button. If it yields no IMain, nothing is drawn here
                    // and the box stays empty.
                    var dialogService = ServiceLocator.cache()[IMain::class.java]
                    if (dialogService == null) {
                        dialogService = ServiceRouter.instance().service(IMain::class.java)
                        ServiceLocator.cache().put(IMain::class.java, dialogService)
                    }
                    (dialogService as? IMain)?.showComposeDialogList(it)
                }
                HeightSpacer(Dp(10f))
            }
        }
        val isMember = getZeroBuyEnterVM().S().observeAsState().value
        // The banner appears only once S() has emitted true; null or false both hide it and its
        // spacer.
        isMember?.takeIf { it }?.let {
            HeightSpacer(Dp(10f))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dp(8f))
                    .clickableNoRipple { onZeroBuyVipClick() },
                contentAlignment = Alignment.TopStart
            ) {
                // Box draws children in order, so the banner goes first and the scaled receive
                // badge is painted over its bottom-end corner.
                ComposeLocalImage(
                    modifier = Modifier.fillMaxWidth(),
                    imageRes = R.drawable.zero_buy_vip_enter_banner
                )
                //已领取
                ComposeLocalImage(
                    modifier = Modifier
                        .padding(end = Dp(6f), bottom = Dp(6f))
                        .align(Alignment.BottomEnd)
                        .size(Dp(54f), Dp(64f))
                        .scale(getAnimaValue()),
                    imageRes = R.drawable.zero_buy_vip_enter_banner_receive
                )
            }
        }
    }
}
