/*
 * Runs the renewal purchase screen for the boss VIP membership with Compose, drawing data from
 * BossVipBuyCoreViewModel and sending package and payment-method choices back to it. initView sets
 * the content, reports page shows, sends system back presses to the renewal view model and
 * registers LiveData observers before loadVipCenter asks for data. The fixed bottom button starts
 * a pay request, and results come back through buyStatusData. Those results set submittingLiveData
 * on BossVipBuyRenewalViewModel, which in turn shows or hides the loading indicator. Back presses
 * call requestRenewal, and its stepLiveData answers with either a lead dialog or closing the
 * screen.
 */
package com.zendelia.user.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.zendelia.base.bean.RechargeConfig
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.vm.UserStateVM
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.user.R
import com.zendelia.user.ui.dialog.BossVipBackLeadDialog
import com.zendelia.user.viewmodel.BossVipBuyCoreViewModel
import com.zendelia.user.viewmodel.BossVipBuyRenewalViewModel
import com.zendelia.user.viewmodel.RulesVm
import app.vip.ui.BuyPackageSelector
import app.vip.ui.BossVipMemberOnlyBenefits
import app.vip.ui.PaymentMethodPicker
import app.vip.ui.TopBossVip
import com.zendelia.user.ui.BossVipBuyHint as VipRulesContent
import com.zendelia.user.ui.BossVipBuyColumn as bossVipBuyColumn
import app.core.ComposeLocalImage
import app.core.PageRoute
import app.core.CallTarget
import app.core.BuryTracker
import app.core.RechargeTracker
import viewmodel.AppViewModelStores
import annotation.SkipSplash
import toast.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

@SkipSplash
@Route(path = "/user/boss_vip_buy_renewal")
class BossVipBuyRenewalActivity : BaseActivityCompose() {

    /**
     * Resolved from the app-wide AppViewModelStores, so the same UserStateVM is shared across
     * screens. Locking on the class keeps concurrent first reads from building two instances.
     */
    private val userStateVm by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(UserStateVM::class, { AppViewModelStores.getStore() }, { factory }).value
        }
    }

    /**
     * Both are scoped to this activity: the core view model holds VIP center data, the selected
     * package, payWay and pay results, while the renewal view model holds the back-flow step and
     * the submitting flag.
     */
    private val coreViewModel by viewModels<BossVipBuyCoreViewModel>()
    private val renewalViewModel by viewModels<BossVipBuyRenewalViewModel>()

    /**
     * Only its usageState is read, to fill the rules section near the bottom of the page.
     */
    private val rulesVm by viewModels<RulesVm>()

    /**
     * Painted behind the top 250dp of the header, fading from light blue into 0xFFF8F8F8, the same
     * color as the page background, so the band has no visible edge.
     */
    private val gradientBrush: Brush = Brush.verticalGradient(
        listOf(
            Color(0xFFCBE1F9),
            Color(0xFFF8F8F8),
        )
    )

    @Composable
    private fun CreateContentUi() {
        // observeAsState makes the header follow vipCenterData, and each null field below falls
        // back to an empty string while data is missing.
        val vipData = coreViewModel.vipCenterData.observeAsState()
        val scrollState = rememberScrollState()
        Box(
            modifier = Modifier
                .background(Color(0xFFF8F8F8))
        ) {
            // Only this column scrolls. The buy button, title bar and service tab are its siblings
            // in the outer Box, so they stay fixed on screen over the content.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .fillMaxWidth()
            ) {
                Box {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(250.dp)
                            .background(gradientBrush)
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp)
                    ) {
                        // Leaves room for the overlaid title bar so the first card is not hidden
                        // under it.
                        Spacer(modifier = Modifier.height(80.dp))

                        // When expireTime is null, the prefix and suffix labels still show with
                        // nothing between them.
                        TopBossVip(
                            vipData.value?.userLogo ?: "",
                            "到期时间：" + (vipData.value?.expireTime ?: "") + "时",
                            vipData.value?.typeStr ?: ""
                        )

                        Spacer(modifier = Modifier.height(8.dp))

                        // Reads the LiveData value directly and falls back to an empty list before
                        // the first load completes.
                        val packageList =
                            coreViewModel.vipCenterData.value?.memberConfigList ?: arrayListOf()
                        BuyPackageSelector(
                            packageList,
                            { selectConfig ->
                                onConfigSelected(selectConfig)
                            },
                            {
                                // This third selector callback goes to reloadVipData, which only
                                // calls navigateToMiniProgram on the core view model.
                                reloadVipData()
                            },
                        )

                        Spacer(modifier = Modifier.height(8.dp))

                        val rightVoList =
                            coreViewModel.vipCenterData.value?.recruitVipRights ?: arrayListOf()
                        BossVipMemberOnlyBenefits(rightVoList)

                        Spacer(modifier = Modifier.height(8.dp))

                        val payList = coreViewModel.payWay
                        // The picker reports a chosen index, and onRightsTabSelected writes it
                        // straight into payWay.
                        PaymentMethodPicker(payList) { selectIndex ->
                            onRightsTabSelected(selectIndex)
                        }

                        Spacer(modifier = Modifier.height(8.dp))

                        VipRulesContent(rulesVm.usageState.value)
                        // Bottom padding keeps the last section clear of the buy button overlaid
                        // at the bottom of the Box.
                        Spacer(modifier = Modifier.height(90.dp))
                    }
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            ) {
                // The label means "renew now"; clicks go to onRenewClick.
                bossVipBuyColumn("立即续费", false, ::onRenewClick)
            }
            Spacer(modifier = Modifier.height(30.dp))
            // Drawn after the scrolling column so it sits on top of it; its background opacity
            // follows scrollState.
            CreateTitleBar(scrollState)

            // Shows one character per line as a vertical tab, 128dp down at the top-end edge;
            // tapping it opens the customer service dialog.
            Text(
                "联\n系\n客\n服",
                modifier = Modifier
                    .padding(top = 128.dp)
                    .background(
                        Color.Black.copy(alpha = 0.3f),
                        RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp),
                    )
                    .clickableNoRipple {
                        showServiceDialog()
                    }
                    .padding(horizontal = 8.dp, vertical = 6.dp)
                    .align(Alignment.TopEnd),
                color = Color.White,
                fontSize = 13.sp,
                lineHeight = 14.sp,
            )
        }
    }

    private fun onConfigSelected(selectConfig: RechargeConfig) {
        coreViewModel.selectRechargeConfig(selectConfig)
    }

    private fun reloadVipData() {
        coreViewModel.navigateToMiniProgram()
    }

    private fun onRightsTabSelected(index: Int) {
        coreViewModel.payWay = index
    }

    /**
     * The pay-button click is tracked at once, outside the coroutine. The event report and
     * requestPayInfo then run in lifecycleScope, so they are cancelled along with the activity.
     */
    private fun onRenewClick(month: Int) {
        RechargeTracker.postPayButtonClickByCode(
            this@BossVipBuyRenewalActivity,
            PageRoute.RECRUIT_RENEWAL_VIP
        )
        lifecycleScope.launch {
            BuryTracker.reportButton("RECRUITMENT_MEMBER_OPENING_PAGE_CLICK_TO_PAY")
            coreViewModel.requestPayInfo(
                this@BossVipBuyRenewalActivity,
                RechargeTracker.getSceneName(this@BossVipBuyRenewalActivity),
                PageRoute.RECRUIT_RENEWAL_VIP.code,
            )
            // Clear the submitting flag if it is still set after two seconds
            launch {
                delay(2000)
                // For example, if no pay result has reset the flag within 2000 ms, it is set to
                // false here and onLoadingChanged hides the loading indicator.
                if (renewalViewModel.submittingLiveData.value == true) {
                    renewalViewModel.submittingLiveData.postValue(false)
                }
            }
        }
    }

    private fun showServiceDialog() {
        CommonUtils.showCustomerServiceDialog(supportFragmentManager)
    }

    @Composable
    private fun CreateTitleBar(
        scrollState: ScrollState,
    ) {
        // derivedStateOf only notifies readers when the clamped fraction changes, so scrolling
        // past the cap keeps it at 1f without recomposing the bar again.
        val alphaState = remember {
            derivedStateOf {
                scrollFraction(scrollState)
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White.copy(alpha = alphaState.readAlpha()))
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .height(45.dp)
            ) {
                // Tapping the 45dp area around the icon asks for renewal, as the icon itself and
                // the system back key do.
                Box(
                    modifier = Modifier
                        .padding(start = 14.dp)
                        .size(45.dp)
                        .align(Alignment.CenterStart)
                        .clickableNoRipple {
                            onBackRequested()
                        }
                ) {
                    ComposeLocalImage(
                        Modifier
                            .size(9.dp, 14.dp)
                            .align(Alignment.CenterStart)
                            .clickableNoRipple {
                                onBackRequested()
                            },
                        R.drawable.ic_navigation_back,
                    )
                }
                Text(
                    "招聘会员",
                    color = Color(0xFF333333),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0xFFF7F7F7).copy(alpha = alphaState.readAlpha()))
            )
        }
    }

    private fun scrollFraction(
        scrollState: ScrollState,
    ): Float {
        // Maps the scroll offset in pixels onto 0..1 over the first 120 px: an offset of 60 gives
        // 0.5, and 300 is clamped to 1.
        return min(1f, max(0f, scrollState.value / 120f))
    }

    /**
     * Reading value here still counts as a snapshot read inside the modifier, so both backgrounds
     * update as the alpha changes.
     */
    private fun State<Float>.readAlpha(): Float = value

    /**
     * Shared by the back icon and its hit area, matching the system back callback, so every back
     * path waits for stepLiveData instead of closing directly.
     */
    private fun onBackRequested() {
        renewalViewModel.requestRenewal()
    }

    /**
     * Step 1 shows BossVipBackLeadDialog, step 2 closes the screen, and null or any other value
     * does nothing.
     */
    private fun onDialogEvent(step: Int?) {
        if (step == 1) {
            BossVipBackLeadDialog().showDialog(this@BossVipBuyRenewalActivity.supportFragmentManager)
        } else if (step == 2) {
            finish()
        }
    }

    /**
     * true shows the base activity's loading indicator and false dismisses it.
     */
    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            showLoading()
        } else {
            dismissLoading(0)
        }
    }

    private fun onPayResult(state: Int?) {
        // Every result first posts false, then each case posts its own value. postValue delivers
        // only the latest value if both land before the main thread runs, so state 0 ends with the
        // loading indicator shown. States -1 and unknown codes leave the flag false.
        renewalViewModel.submittingLiveData.postValue(false)
        when (state) {
            -1 -> {
                renewalViewModel.submittingLiveData.postValue(false)
            }
            0 -> {
                renewalViewModel.submittingLiveData.postValue(true)
            }
            1 -> { // 支付参数不正确
                ToastUtils.showToast("支付参数不正确")
                renewalViewModel.submittingLiveData.postValue(false)
            }
            2 -> { // 支付失败
                ToastUtils.showToast("支付失败")
                renewalViewModel.submittingLiveData.postValue(false)
            }
            3 -> {
                renewalViewModel.submittingLiveData.postValue(false)
                // bossVipEvent sits on the app-wide UserStateVM, so other screens can react to the
                // purchase after this one finishes.
                userStateVm.bossVipEvent.postValue(true)
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The content is set first, then tracking runs, then the back handler and observers are
        // registered. loadVipCenter comes last, so the observers are in place before data and
        // results are requested.
        setContent {
            MaterialTheme {
                CreateContentUi()
            }
        }

        RechargeTracker.reportPageShowByCode(this@BossVipBuyRenewalActivity, CallTarget.RECRUIT_RENEWAL_VIP)
        RechargeTracker.reportRechargePageShowByCode(this, PageRoute.RECRUIT_RENEWAL_VIP)

        // This enabled callback takes over every system back press, so the screen closes only on
        // step 2 from stepLiveData or pay result 3.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                renewalViewModel.requestRenewal()
            }
        })

        renewalViewModel.stepLiveData.observe(this@BossVipBuyRenewalActivity, ::onDialogEvent)
        renewalViewModel.submittingLiveData.observe(this@BossVipBuyRenewalActivity, ::onLoadingChanged)
        coreViewModel.buyStatusData.observe(this@BossVipBuyRenewalActivity, ::onPayResult)
        coreViewModel.loadVipCenter()

        // Reports a fixed page-view code each time initView runs.
        BuryTracker.reportPageView("170001")
    }
}
