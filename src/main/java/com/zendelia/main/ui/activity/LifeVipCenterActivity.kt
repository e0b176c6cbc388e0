/*
 * Runs a membership centre: the member status from the view model's vipBean, a list of tiers, two
 * pay-type rows, an agreement tick with two linked agreements and a pay button. The chosen tier,
 * the pay type, the tick and the saved amount are Compose states held by the activity, and the
 * companion's small getters and setters let the action classes read and change them. A launched
 * effect keeps the tier index inside the list and hands the chosen config on through
 * selectTierEffect. The opener's callback lives in the companion; onPaySuccess runs it once and
 * then clears it.
 */
package com.zendelia.main.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.formatDouble
import app.storage.KvStore
import app.storage.StorageKeys
import com.zendelia.main.entities.RechargeConfig
import com.zendelia.base.dialog.PayProtocolDialog
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.viewmodel.LifeVipCenterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import toast.ToastUtils

/**
 * 短剧/生活会员中心：会员状态、会员档位、支付方式（1=微信，2=支付宝）、会员协议勾选与开通。
 * The screen's pieces (actions and effects beside this file) reach its state through the companion.
 */
class LifeVipCenterActivity : BaseActivityCompose() {

    /**
     * The model is created through viewModels(), so it is scoped to this activity and outlives
     * configuration changes. The companion's viewModel() returns this same instance.
     */
    val viewModel: LifeVipCenterViewModel by viewModels()

    /** Index of the chosen tier; -1 while none is chosen. */
    private val tierState: MutableState<Int> = mutableStateOf(-1)
    /**
     * The state starts at 1, so the 微信支付 row is marked by default. PayTypeRow marks a row only for
     * 1 or 2, so any other value leaves both rows unmarked.
     */
    private val payTypeState: MutableState<Int> = mutableStateOf(1)
    /**
     * The first tick state is read once from KvStore when the activity is constructed, and it is
     * false when nothing is stored.
     */
    private val protocolState: MutableState<Boolean> =
        mutableStateOf(KvStore.getBoolean(StorageKeys.payProtocolCheckedKey(), false))
    /**
     * At 0.0 the discount line stays hidden, because it is drawn only for values above zero.
     * showSavedPrice(a, 5.0) shows 已优惠 followed by formatDouble(5.0) and 元.
     */
    private val savedPrice = mutableDoubleStateOf(0.0)
    /**
     * The tier config is written by the callback that LifeVipContent passes to selectTierEffect.
     */
    private var selectedConfig: RechargeConfig? = null
    /**
     * The companion callback is captured at construction. onDestroy can then tell whether it is
     * still the one this instance was opened with, and leaves alone a newer one set by a later
     * start.
     */
    private val startedWith = onResult

    /**
     * isFinishing is false when the activity is destroyed for a configuration change, so a
     * rotation keeps the callback.
     */
    override fun onDestroy() {
        // Leaving for good drops the callback this screen was opened with.
        if (isFinishing && onResult === startedWith) onResult = null
        super.onDestroy()
    }

    /**
     * The content is set before payResult is observed, and this activity is the lifecycle owner of
     * that observer.
     */
    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContent { LifeVipCenterActivityContent(this).Content() }
        // Paid: refresh and hand the result back; cancelled or failed: say so and reload the tiers.
        viewModel.payResult.observe(this) { paid ->
            if (paid) PayAndRefreshAction(this).invoke()
            else {
                ToastUtils.show("支付未完成")
                PayRetryAction(this).invoke()
            }
        }
    }

    /**
     * The callback is static, so it outlives activity instances. Only one can be pending at a
     * time, because each start overwrites it.
     */
    companion object {
        private var onResult: (() -> Unit)? = null

        /** Opens the centre; onResult runs once a membership is paid for. */
        fun start(context: Context?, onResult: (() -> Unit)? = null) {
            // A null context returns early, without touching onResult or starting anything.
            context ?: return
            this.onResult = onResult
            // A non-Activity context has no task to join, so FLAG_ACTIVITY_NEW_TASK is added; from
            // an Activity no flag is needed.
            context.startActivity(Intent(context, LifeVipCenterActivity::class.java).addFlags(
                if (context is android.app.Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        fun viewModel(activity: LifeVipCenterActivity) = activity.viewModel

        /**
         * The callback is invoked and then nulled, so a second success call runs no callback.
         */
        fun onPaySuccess(activity: LifeVipCenterActivity) {
            activity.viewModel.isPaySuccess.value = true
            ToastUtils.show("开通成功")
            onResult?.invoke()
            onResult = null
            activity.setResult(RESULT_OK)
        }

        fun isProtocolChecked(state: MutableState<Boolean>) = state.value
        fun setProtocolChecked(state: MutableState<Boolean>, checked: Boolean) { state.value = checked }
        /**
         * onPay runs in a coroutine of the given scope. If that scope has been cancelled, onPay
         * does not run.
         */
        fun doPay(activity: LifeVipCenterActivity, onPay: () -> Unit, scope: CoroutineScope) {
            scope.launch { onPay() }
        }

        fun selectedTierIndex(activity: LifeVipCenterActivity) = activity.tierState.value
        fun selectedPayType(activity: LifeVipCenterActivity) = activity.payTypeState.value
        /**
         * These take any Int state, so they work on tierState and payTypeState alike.
         */
        fun selectedValue(state: MutableState<Int>) = state.value
        fun setSelectedValue(state: MutableState<Int>, value: Int) { state.value = value }
        fun tierIndex(state: MutableState<Int>) = state.value
        fun selectTier(state: MutableState<Int>, index: Int) { state.value = index }
        fun showSavedPrice(activity: LifeVipCenterActivity, saved: Double) { activity.savedPrice.doubleValue = saved }

        @Composable
        fun LifeVipContent(a: LifeVipCenterActivity) {
            // A null bean gives an empty tier list and the non-member text.
            val bean = a.viewModel.vipBean.value
            val tiers: List<RechargeConfig?> = bean?.memberConfigList.orEmpty()
            val scope = rememberCoroutineScope()
            // The effect restarts whenever the list or the index changes. With 3 tiers and the
            // index at -1, selectTier sets it to 0. That changes a key, so the effect runs again
            // with a valid index. An empty list does nothing.
            LaunchedEffect(tiers, a.tierState.value) {
                if (tiers.isEmpty()) return@LaunchedEffect
                if (a.tierState.value !in tiers.indices) selectTier(a.tierState, 0)
                a.selectTierEffect(tiers, { a.selectedConfig = it }, a.tierState)
            }
            Column(Modifier.fillMaxSize().background(Color(0xFFF3F5F9)).verticalScroll(rememberScrollState())) {
                Row(Modifier.fillMaxWidth().padding(14.dp)) {
                    Text("返回", color = Color.Black, fontSize = 15.sp, modifier = Modifier.clickableNoRipple { a.finish() })
                    Text("会员中心", color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(start = 100.dp))
                }
                // Checking memberFlag == true also proves that bean is non-null, which allows the
                // plain bean.expireTime below.
                Text(
                    if (bean?.memberFlag == true) "会员生效中，有效期至${bean.expireTime.orEmpty()}" else "开通会员，全部短剧免费看",
                    color = Color(0xFFCB8D40), fontSize = 15.sp, modifier = Modifier.padding(14.dp)
                )
                // Each row's index is the value stored in tierState. A null tier still draws a
                // row, with an empty note and a bare ¥.
                tiers.forEachIndexed { index, tier ->
                    val selected = a.tierState.value == index
                    Row(
                        Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 5.dp)
                            .background(if (selected) Color(0xFFFFF5D8) else Color.White)
                            .clickableNoRipple(onClick = SelectTierAction(index, a.tierState)).padding(14.dp)
                    ) {
                        Text(tier?.note.orEmpty(), color = Color.Black, fontSize = 15.sp, modifier = Modifier.weight(1f))
                        Text("¥${tier?.price.orEmpty()}", color = Color(0xFFFA7E2F), fontSize = 17.sp, fontWeight = FontWeight.Bold)
                        if (!tier?.originalPrice.isNullOrEmpty()) Text(
                            "¥${tier?.originalPrice}", color = Color.Gray, fontSize = 12.sp,
                            style = TextStyle(textDecoration = TextDecoration.LineThrough), modifier = Modifier.padding(start = 6.dp)
                        )
                    }
                }
                // Shown only for a saved amount above zero.
                if (a.savedPrice.doubleValue > 0) Text(
                    "已优惠${formatDouble(a.savedPrice.doubleValue)}元", color = Color(0xFFFF0000), fontSize = 13.sp,
                    modifier = Modifier.padding(horizontal = 14.dp)
                )
                Spacer(Modifier.height(12.dp))
                // Each row's action sets the pay type; the value 1 or 2 decides which row is
                // marked.
                PayTypeRow("微信支付", a.payTypeState.value == 1, SelectTypeAction({}, a.payTypeState))
                PayTypeRow("支付宝支付", a.payTypeState.value == 2, SelectSecondTypeAction({}, a.payTypeState))
                Row(Modifier.padding(14.dp)) {
                    Text(if (a.protocolState.value) "☑" else "☐", fontSize = 14.sp,
                        modifier = Modifier.clickableNoRipple(onClick = ProtocolToggleAction(a.protocolState)))
                    val annotated = buildAnnotatedString {
                        append("开通即同意")
                        // Each annotation tag covers only its bracketed title. AgreementLinkClick
                        // receives the string and both tags.
                        pushStringAnnotation("privacy", "privacy")
                        withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) { append("《会员服务协议》") }
                        pop()
                        pushStringAnnotation("renew", "renew")
                        withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) { append("《自动续费协议》") }
                        pop()
                    }
                    ClickableText(annotated, style = TextStyle(color = Color.Gray, fontSize = 12.sp),
                        onClick = AgreementLinkClick(annotated, "privacy", "renew"))
                }
                // The outer 14dp padding comes before the background, so it is an unpainted
                // margin. The clickable comes after the inner 12dp padding, so only the text area
                // inside the orange strip reacts. Both paths reach EmptySelectionAction(a).
                Text(
                    "立即开通", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold,
                    modifier = Modifier.fillMaxWidth().padding(14.dp).background(Color(0xFFFA7E2F)).padding(12.dp)
                        .clickableNoRipple {
                            // Without the ticked agreement, the agreement dialog asks first; agreeing ticks it and pays.
                            if (isProtocolChecked(a.protocolState)) EmptySelectionAction(a).invoke()
                            else PayProtocolDialog(true, ProtocolAgreedAction(a.protocolState, a, EmptySelectionAction(a), scope))
                                .show(a.supportFragmentManager, null)
                        }
                )
            }
        }

        @Composable
        private fun PayTypeRow(name: String, selected: Boolean, onClick: () -> Unit) {
            // The row only shows the selection; the onClick it is given decides what changes.
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 4.dp)
                    .background(if (selected) Color(0xFFFFF5D8) else Color.White).clickableNoRipple(onClick = onClick).padding(14.dp)
            ) {
                Text(name, color = Color.Black, fontSize = 15.sp, modifier = Modifier.weight(1f))
                Text(if (selected) "●" else "○", color = Color(0xFFFA7E2F), fontSize = 15.sp)
            }
        }
    }
}
