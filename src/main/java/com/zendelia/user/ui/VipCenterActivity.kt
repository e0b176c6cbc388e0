/*
 * Draws the member purchase screen from viewModel.vipCenterBean and autoRenewConfig: a header,
 * member content, a row of plan cards, two payment rows and a confirm bar. The selected card index
 * drives RechargeSelectCoroutine, which writes viewModel.selectedConfig and discount. requestPay
 * sends the chosen config and payWay to the view model and hands the result to launchPay. startPay
 * first reloads the config and may show a retention dialog. The pay outcome arrives on
 * loadingLiveData: true reloads the page, false shows PayFailedDialog.
 */
package com.zendelia.user.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.bean.RechargeConfig
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.user.R
import com.zendelia.user.ui.dialog.PayFailedDialog
import com.zendelia.user.ui.dialog.VipBackNotNormalVipDialog
import com.zendelia.user.ui.dialog.VipBackNotVipDialog
import com.zendelia.user.viewmodel.VipCenterViewModel
import annotation.SkipSplash
import app.core.CallTarget
import app.core.ComposeLocalImage
import app.core.RechargeTracker
import kotlinx.coroutines.CoroutineScope

/**
 * 求职会员中心（购买 / 续费会员）：套餐列表 + 自动续费套餐、支付方式、确认支付
 */
@SkipSplash
@Route(path = "/user/vip_center")
class VipCenterActivity : BaseActivityCompose() {

    /**
     * Scoped to this activity.
     */
    val viewModel: VipCenterViewModel by viewModels()

    /** 当前选中套餐的优惠金额（原价 - 现价），由 RechargeSelectCoroutine 写入 */
    var discount: Double = 0.0

    /** 1=微信支付，2=支付宝支付 */
    private val payWay = mutableIntStateOf(1)

    /**
     * Reads its data from the view model on each composition.
     */
    @Composable
    fun renderVipCenter() {
        val bean = viewModel.vipCenterBean
        // A null bean gives no plan cards.
        val configs: List<RechargeConfig> = bean?.memberConfigList ?: emptyList()
        val autoRenew = viewModel.autoRenewConfig
        // 下标 configs.size 表示自动续费套餐（不在列表内）
        val selected = remember { mutableIntStateOf(0) }
        // Starts unchecked on each new composition and is passed to the confirm bar.
        val protocolChecked = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        // Re-runs on every selection, config or auto-renew change. The previous run is cancelled,
        // and the callback writes viewModel.selectedConfig.
        LaunchedEffect(configs, autoRenew, selected.intValue) {
            RechargeSelectCoroutine(configs, this@VipCenterActivity, { viewModel.selectedConfig = it }, selected)
                .invoke(this)
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF3F5F9))
                .statusBarsPadding()
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                // The back icon closes the activity.
                ComposeLocalImage(
                    modifier = Modifier
                        .size(45.dp)
                        .padding(14.dp)
                        .clickableNoRipple { finish() },
                    resId = R.drawable.back,
                    contentScale = ContentScale.FillHeight
                )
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
            // weight(1f) gives the scrolling middle the leftover height, keeping the confirm bar
            // at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                    // Member styling applies only when the bean exists and memberFlag is true.
                    VipCenterContent(this, 0, {}, bean?.memberFlag == true, bean)
                        .invoke(currentComposer, 0)
                }
                Spacer(Modifier.height(10.dp))
                // Auto-renew is appended last, so its index equals configs.size. Three plans plus
                // auto-renew give indices 0 to 3, with 3 being auto-renew.
                val cards: List<RechargeConfig?> = if (autoRenew != null) configs + autoRenew else configs
                LazyRow(modifier = Modifier.padding(horizontal = 10.dp)) {
                    items(cards.size) { index -> RechargeCardContent(cards, selected, index) }
                }
                Spacer(Modifier.height(16.dp))
                // The codes 1 and 2 are the values payWay holds.
                PayWayRow("微信支付", 1)
                PayWayRow("支付宝支付", 2)
            }
            // The confirm bar's auto-renew flag is true only when a config is selected and its
            // automaticRenewalFlag is 1. requestPay is its pay action.
            val confirm = VipCenterActivityConfirmContent(
                bean?.memberFlag == true,
                viewModel.selectedConfig?.automaticRenewalFlag == 1,
                this@VipCenterActivity,
                { requestPay() },
                scope,
                protocolChecked,
            )
            with(confirm) { Content() }
        }
    }

    @Composable
    private fun PayWayRow(name: String, way: Int) {
        // The outer padding acts as a margin outside the highlight, and the inner 14dp lies inside
        // the clickable area. Because payWay is state, both rows recompose on a tap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 6.dp)
                .background(if (payWay.intValue == way) Color(0xFFFFF5D8) else Color.White)
                .clickableNoRipple { payWay.intValue = way }
                .padding(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = name, color = Color.Black, fontSize = 15.sp, modifier = Modifier.weight(1f))
            Text(text = if (payWay.intValue == way) "●" else "○", color = Color(0xFFFA7E2F), fontSize = 15.sp)
        }
    }

    /**
     * 支付前以服务端最新套餐为准；服务端要求挽留时先弹挽留弹窗，由弹窗内的支付按钮继续
     */
    fun startPay(onConfirm: () -> Unit, scope: CoroutineScope) {
        // The selected config is read inside the callback, after the reload.
        viewModel.loadRechargeConfig { code ->
            val config = viewModel.selectedConfig
            // Code 1 shows VipBackNotNormalVipDialog, and code 2 shows VipBackNotVipDialog with a
            // price that falls back to 0.0 when not numeric. Both get onConfirm as their pay
            // action; any other code pays at once.
            when (code) {
                1 -> VipBackNotNormalVipDialog(config?.price, payClick = onConfirm)
                    .show(supportFragmentManager, null)
                2 -> VipBackNotVipDialog(
                    config?.price?.toDoubleOrNull() ?: 0.0,
                    discount,
                    config?.automaticRenewalPrompt ?: "",
                    onConfirm,
                    {}
                ).show(supportFragmentManager, null)
                else -> onConfirm()
            }
        }
    }

    private fun requestPay() {
        // Without a selected config, nothing is requested.
        val config = viewModel.selectedConfig ?: return
        // The payment method is captured before the request, so a change while it runs does not
        // affect launchPay. A null config id is sent as 0.
        val way = payWay.intValue
        viewModel.requestPayInfo(config.id ?: 0, way, 1, null, null) {
            viewModel.launchPay(this, way, it)
        }
    }

    /**
     * Mounts the Compose content and observes the pay outcome, then reports the page view.
     */
    override fun onCreateContent(state: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        setContent(null, ContentComposable(this) as @Composable () -> Unit)
        // 支付成功刷新会员信息；取消或失败提示支付未完成
        viewModel.loadingLiveData.observe(this) { paid ->
            if (paid) viewModel.reload() else PayFailedDialog().show(supportFragmentManager, null)
        }
        RechargeTracker.reportPageShowByCode(this, CallTarget.JOB_VIP_CENTER)
    }
}
