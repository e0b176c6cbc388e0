/*
 * Renders a scrolling member-center screen in Compose from the view model's vipCenterData
 * LiveData, which recomposes the header, bean card and tips whenever it changes. initView installs
 * the content, then subscribes to lifecycleState through observeWithDisplayStatus with a 50 ms
 * delay, and each emission calls onDataChanged, which asks the view model to reload that data. The
 * screen's click handlers lead away from it: back finishes the activity, renew records a click and
 * opens the renewal activity, and the bean card routes to "/pay/charge_beans". Page-show events
 * are reported once per initView.
 */
package com.zendelia.user.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ktx.observeWithDisplayStatus
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.user.R
import com.zendelia.user.viewmodel.BossVipBuyCoreViewModel
import annotation.SkipSplash
import app.common.buildPostcard
import app.core.BuryTracker
import app.core.CallTarget
import app.core.ComposeLocalImage
import app.core.RechargeTracker
import app.util.DialogState
import app.vip.ui.BossVipCenterTop
import app.vip.ui.BossVipBeanCardClassicLook as showBeanCard
import config.AppConfig

@SkipSplash
@Route(path = "/user/boss_vip_center")
class BossVipCenterActivity : BaseActivityCompose() {

    /**
     * The viewModels() delegate scopes the model to this activity, so loaded data survives
     * configuration changes without another request.
     */
    private val viewModel: BossVipBuyCoreViewModel by viewModels()


    /**
     * Fills the 250 dp header strip drawn behind the title and top card, fading from the light
     * blue to the page's near-white.
     */
    private val backgroundBrush = Brush.verticalGradient(
        listOf(
            Color(0XFFCBE1F9),  // #cbe1f9
            Color(0XFFF8F8F8)  // #f8f8f8
        )
    )

    @Composable
    private fun CreateContentUi() {
        // The State holds null until the LiveData first emits, which is why every field read below
        // falls back to a default.
        val vipCenterData = viewModel.vipCenterData.observeAsState()
        Box(
            modifier = Modifier
                .background(color = Color(0XFFF3F5F9))
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Box layers its children in order, so the gradient strip is drawn first and the
                // header column paints over it.
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(250.dp)
                            .background(brush = backgroundBrush)
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(14.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Spacer(modifier = Modifier.height(30.dp))
                        // The title fills the whole row with centered text while the back icon
                        // sits at the start, so the title stays centered on the screen rather than
                        // in the space right of the icon.
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            ComposeLocalImage(
                                resId = R.drawable.ic_navigation_back,
                                modifier = Modifier
                                    .size(9.dp, 14.dp)
                                    .align(Alignment.CenterStart)
                                    .clickableNoRipple {
                                        onBackClick()
                                    }
                            )
                            Text(
                                text = "会员中心",
                                modifier = Modifier.fillMaxWidth(),
                                color = Color(0xFF333333),
                                fontSize = 17.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )
                        }
                        Spacer(modifier = Modifier.height(25.dp))
                        // Before data arrives, the top card is given empty strings and zero
                        // counts, e.g. recruitingCount 0 of maxRecruitCount 0.
                        val typeStr = vipCenterData.value?.typeStr ?: ""
                        val userLogo = vipCenterData.value?.userLogo ?: ""
                        val expireTime = vipCenterData.value?.expireTime ?: ""
                        val recruitingCount = vipCenterData.value?.recruitingCount ?: 0
                        val maxRecruitCount = vipCenterData.value?.maxRecruitCount ?: 0
                        BossVipCenterTop(
                            typeStr, userLogo, expireTime, recruitingCount, maxRecruitCount
                        ) {
                            onRenewClick()
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        // workBeans defaults to 0 on missing data, so the bean card shows zero
                        // rather than being hidden.
                        val workBeans = vipCenterData.value?.workBeans ?: 0
                        showBeanCard(workBeans) {
                            onChargeBeansClick()
                        }
                        // The service phone is read from AppConfig at composition time, and the
                        // embedded line break splits the notice into two centered lines.
                        val tips =
                            "尊贵的会员用户，如您在使用过程中有任何疑问，\n欢迎致电客服电话：${AppConfig.servicePhone}进行咨询"
                        Text(
                            tips, modifier = Modifier
                                .align(alignment = Alignment.CenterHorizontally)
                                .padding(top = 20.dp), color = Color(0XFF999999), fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 16.sp
                        )
                    }

                }
            }
        }
    }

    private fun onBackClick() {
        finish()
    }

    private fun onRenewClick() {
        // The click is reported before the renewal screen starts, so it is recorded even if
        // navigation then fails.
        BuryTracker.reportClick("CLICK_THE_RENEW_NOW_BUTTON_ON_THE_RECRUITMENT_MEMBER_CENTER_PAGE")
        startActivity(Intent(this, BossVipBuyRenewalActivity::class.java))
    }

    private fun onChargeBeansClick() {
        // Navigation goes by route path rather than by class, so this screen needs no direct
        // dependency on the pay module.
        buildPostcard("/pay/charge_beans").navigation()
    }

    /**
     * Every emission triggers a full reload; the new data reaches the screen only through
     * vipCenterData recomposing CreateContentUi.
     */
    private fun onDataChanged(dialogState: DialogState) {
        viewModel.loadVipCenter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContent {
            MaterialTheme {
                CreateContentUi()
            }
        }
        // Loading is driven by this observer rather than called directly here, with delivery
        // delayed by 50 ms; registering it after setContent means the Compose observer of
        // vipCenterData already exists when data lands.
        lifecycleState.observeWithDisplayStatus(lifecycleState, this,
            delayed = true, delayMillis = 50L, observer = {
                onDataChanged(it)
            })
        // Page-show reporting runs on each initView call, tagged with the recruit member-center
        // target.
        RechargeTracker.reportPageShowByCode(
            this,
            CallTarget.RECRUIT_VIP_CENTER
        )
        BuryTracker.reportPage("170009")
    }
}
