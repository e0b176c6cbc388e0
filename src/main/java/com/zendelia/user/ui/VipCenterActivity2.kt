/*
 * Renders a membership center screen in Compose, reached through the router path
 * "/user/vip_center_vip". A vertical gradient page holds a header with a back image and a centered
 * title, then a scrollable body with a membership card, a work-beans card and a service phone
 * note. Screen data comes from VipCenterVipViewModel: onResume asks it to request VIP data, and
 * both cards read getVipBean() while composing, with fallbacks when it is null. onCreateContent
 * sets the content, subscribes to the "video_advert_finished" event channel and reports a page
 * show. Taps leave the screen through router postcards or OpenVipCenterAction.
 */
package com.zendelia.user.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendelia.base.bean.VipCenterVipBean
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.user.R
import com.zendelia.user.viewmodel.VipCenterVipViewModel
import annotation.SkipSplash
import app.common.buildPostcard
import app.core.CallTarget
import app.core.ComposeLocalImage
import app.core.RechargeTracker
import config.AppConfig
import theme.ThemeColors
import toast.ToastUtils

/**
 * The Route annotation registers this activity with ARouter under "/user/vip_center_vip", so a
 * postcard built for that path opens it.
 */
@SkipSplash
@Route(path = "/user/vip_center_vip")
class VipCenterActivity2 : BaseActivityCompose() {


    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes and the data requested in onResume is kept.
     */
    private val viewModel: VipCenterVipViewModel by viewModels()

    /**
     * The page gradient runs from cream to light grey, and statusBarsPadding keeps the header
     * below the status bar. In the header Box the back image sits at TopStart and the title is
     * aligned to Center, so the title stays centered on the screen width whatever the back image's
     * size.
     */
    @Composable
    fun createContentUi() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFFF9EECB),
                            Color(0xFFF3F5F9),
                            Color(0xFFF3F5F9)
                        )
                    )
                )
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 顶部 Header
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // 左侧返回按钮
                ComposeLocalImage(
                    modifier = Modifier
                        .size(45.dp)
                        .padding(14.dp)
                        .clickableNoRipple {
                            // The back image simply closes the screen; nothing is passed back to
                            // the caller.
                            finishActivity()
                        },
                    resId = R.drawable.back,
                    contentScale = ContentScale.FillHeight
                )

                // 绝对居中的大标题
                Text(
                    modifier = Modifier
                        .padding(10.dp)
                        .align(Alignment.Center),
                    text = "会员中心",
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp
                )
            }

            // 可滚动的主体内容区域
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Spacers set the fixed vertical rhythm between the two cards and the footer note:
                // 20, 10, 16 and 25 dp.
                Spacer(modifier = Modifier.height(20.dp))
                // getVipBean() is read separately for each card, and each card accepts null, so
                // the screen can draw before requestVipData has returned anything.
                superVipCard(
                    viewModel.getVipBean()
                )
                Spacer(modifier = Modifier.height(10.dp))
                beansView(viewModel.getVipBean())
                Spacer(modifier = Modifier.height(16.dp))
                // The phone number comes from AppConfig.servicePhone at composition time, and the
                // embedded newline splits the note into two centered lines.
                Text(
                    text = "尊贵的会员用户，如您在使用过程中有任何疑问，\n欢迎致电客服电话：" + AppConfig.servicePhone + "进行咨询",
                    color = ThemeColors.hintTextColor,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp
                )
                Spacer(modifier = Modifier.height(25.dp))
            }

        }
    }


    /**
     * Closes this activity; called from the header back image.
     */
    private fun finishActivity() {
        finish()
    }

    /** 会员卡片上的续费按钮：打开求职会员中心购买 */
    fun onRenewClick() = OpenVipCenterAction(this).invoke()

    /**
     * Opens the bean charge page through the router; triggered by the buy image at the bottom of
     * the beans card.
     */
    private fun navigateToChargeBeans() {
        buildPostcard("/pay/charge_beans").navigation()
    }

    /**
     * Observing with this activity as lifecycle owner ties delivery to its lifecycle, so the
     * observer is dropped when the activity is destroyed.
     */
    private fun observeAdvertFinished() {
        LiveEventBus.get("video_advert_finished", Any::class.java)
            .observe(this) {
                onAdvertFinished(it)

            }
    }

    /**
     * The payload is compared as Any, so only a boxed Int equal to 100012 shows the toast; a Long
     * or a String with the same digits is not equal and is silently ignored.
     */
    private fun onAdvertFinished(any: Any) {
        if (any == 100012) {
            ToastUtils.show("获取次数成功")
        }
    }

    /**
     * Children are placed inside one Box by alignment plus top padding rather than stacked: the
     * title at 19 dp, the count row at 54 dp, the icon at top-right 30 dp and the white panel at
     * 102 dp. The Box takes its height from its tallest child, the white panel, whose bottom
     * padding of 8 dp becomes the card's lower margin.
     */
    @Composable
    fun beansView(vipCenterVipBean: VipCenterVipBean?) {
        // Applied through TextStyle.brush, so the title glyphs themselves are filled with the
        // orange-to-gold gradient.
        val gradientTitleBrush = Brush.horizontalGradient(
            colors = listOf(
                Color(0xFFD68743),
                Color(0xFFEFCD64)
            )
        )
        // 开工豆卡片
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp)
                .background(
                    color = Color(0xFFFFF8D6),
                    shape = RoundedCornerShape(15.dp)
                )
        ) {

            Text(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 19.dp, top = 19.dp),
                text = "开工豆",
                style = TextStyle(
                    brush = gradientTitleBrush,
                    fontSize = 21.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.shuheiti, FontWeight.Bold))
                )
            )
            // Bottom alignment lines the small label up with the foot of the 27 sp number.
            Row(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 19.dp, top = 54.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                // The -5 dp offset lifts the label so it sits near the large number's baseline
                // rather than at the bottom of its line box.
                Text(
                    modifier = Modifier.offset(y = (-5).dp),
                    text = "剩余个数：",
                    color = Color(0xFFCB8D40),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )

                // A null bean or a null workBeans both show "0".
                Text(
                    text = vipCenterVipBean?.workBeans?.toString() ?: 0.toString(),
                    color = Color(0xFFCB8D40),
                    fontSize = 27.sp,
                    fontWeight = FontWeight.Bold
                )

            }
            // Drawn over the top-right corner of the card, beside the title and count.
            ComposeLocalImage(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        top = 30.dp,
                        end = 10.dp
                    )
                    .size(width = 107.dp, height = 58.dp),
                resId = R.drawable.vip_center_beans_icon
            )


            // The white panel spans the card width minus 10 dp on each side and holds the rights
            // row and the buy image.
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(start = 10.dp, top = 102.dp, end = 10.dp, bottom = 8.dp)
                    .fillMaxWidth()
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(15.dp)
                    ),
                horizontalAlignment = Alignment.Start
            ) {

                // 白色子卡片标题
                Text(
                    modifier = Modifier.padding(start = 10.dp, top = 10.dp),
                    text = "开工豆权益",
                    color = Color(0xFF873D00),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )


                // 权益横排（图标 + 文字）
                Row(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 23.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The three entries are fixed, and each label is forced onto two lines by the
                    // embedded newline.
                    rightsItem("招工找活\n信息置顶", R.drawable.ic_recharge_one)
                    rightsItem("一键联系\n老板工友", R.drawable.ic_recharge_two)
                    rightsItem("招工找活\n信息刷新", R.drawable.ic_recharge_three)
                }
                // Tapping this image goes to the bean charge page through navigateToChargeBeans.
                ComposeLocalImage(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .size(width = 310.dp, height = 64.dp)
                        .clickableNoRipple { navigateToChargeBeans() },
                    resId = R.drawable.vip_center_beans_buy,

                    )
            }


        }
    }

    /**
     * Draws one rights entry: a 44 dp icon with its label centered 10 dp below it.
     */
    @Composable
    fun rightsItem(name: String, resId: Int) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            ComposeLocalImage(
                modifier = Modifier.size(44.dp),
                resId = resId
            )
            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = name,
                color = Color(0xFF873D00),
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 13.sp
            )
        }
    }


    /**
     * Builds a rounded card with a horizontal gradient background, inset 14 dp like the beans card
     * so the two line up.
     */
    @Composable
    fun superVipCard(vipCenterVipBean: VipCenterVipBean?) {
        val modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp)
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        Color(0xFFF9EECB), Color(0xFFF2D075),
                    )
                ),
                shape = RoundedCornerShape(15.dp)
            )

        ConstraintLayout(
            modifier = modifier
        ) {
            // The inner content is handed this ConstraintLayout scope, 0, an empty lambda, the
            // possibly null bean and this activity.
            VipCardContent(this, 0, {}, vipCenterVipBean, this@VipCenterActivity2)
        }
    }

    /**
     * Runs every time the screen comes to the foreground, including after returning from the
     * charge or renew pages, so the displayed data is requested again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.requestVipData()
    }

    /**
     * Sets the Compose content first, then subscribes to the advert event, then reports the page
     * show; unlike the data request in onResume, these run only when onCreateContent runs.
     */
    override fun onCreateContent(state: Bundle?) {
        setContent {
            MaterialTheme {
                // The composable factory receives this activity and is invoked at once inside
                // MaterialTheme.
                VipCenter2ContentComposable(this@VipCenterActivity2)()
            }
        }
        observeAdvertFinished()
        RechargeTracker.reportPageShowByCode(this, CallTarget.JOB_VIP_CENTER)
    }


}
