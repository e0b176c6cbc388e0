/*
 * Shows a recruitment-membership purchase screen in Compose. A scrolling column holds the avatar
 * header, package selector, benefits list, payment picker and rules text, with a buy bar pinned to
 * the bottom and a title bar that fades in as the page scrolls. Data reaches the screen from
 * coreViewModel.vipCenterData, which loadVipCenter fills at the end of initView, and from
 * rulesVm.usageState; user choices go back into coreViewModel. A pay result arrives as a code on
 * buyStatusData and is turned into the loading flag on buyViewModel.flagData. Back presses and
 * jobTypeData emissions decide which dialogs appear and when the screen finishes.
 */
package com.zendelia.user.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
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
import annotation.SkipSplash
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.zendelia.base.api.IMain
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.vm.UserStateVM
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.user.R
import com.zendelia.user.ui.dialog.BossVipBackLeadDialog
import com.zendelia.user.viewmodel.BossVipBuyCoreViewModel
import com.zendelia.user.viewmodel.BossVipBuyViewModel
import com.zendelia.user.viewmodel.RulesVm
import app.core.BuryTracker
import app.core.CallTarget
import app.core.PageRoute
import app.core.RechargeTracker
import unnamed.ResImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.outbound.RecruitHelper
import locator.ServiceLocator
import app.storage.KvStore
import app.storage.StorageKeys
import toast.ToastUtils
import viewmodel.AppViewModelStores
import app.vip.ui.BossVipMemberOnlyBenefits
import app.vip.ui.BuyPackageSelector
import com.zendelia.user.ui.BossVipBuyHint as BuyRulesText
import app.vip.ui.PaymentMethodPicker
import app.vip.ui.TopBossVip
import com.zendelia.user.ui.BossVipBuyColumn as bossVipBuyColumn
import java.util.ArrayList

@SkipSplash
@Route(path = "/user/boss_vip_buy")
class BossVipBuyActivity : BaseActivityCompose() {

    // 全局单例 UserStateVM
    private val userStateVm: UserStateVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Both the SYNCHRONIZED lazy and this lock on the class make creation single-entry. The
        // ViewModel is built in the store from AppViewModelStores.get(), not this activity's
        // store, so its lifetime is not tied to this screen. This screen writes to it only when
        // posting bossVipEvent after a successful purchase.
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(UserStateVM::class, { AppViewModelStores.get() }, { factory }).value
        }
    }

    // —— 业务 ViewModel ——
    private val coreViewModel: BossVipBuyCoreViewModel by viewModels()
    /**
     * These two are scoped to this activity and are created on first access, which happens during
     * composition or in the observers set up in initView.
     */
    private val buyViewModel: BossVipBuyViewModel by viewModels()
    private val rulesVm: RulesVm by viewModels()

    // 主题渐变背景
    private val backgroundBrush = Brush.verticalGradient(
        listOf(Color(0xFFCBE1F9), Color(0xFFF8F8F8))
    )

    /**
     * 页面主体渲染
     */
    @Composable
    private fun CreateContentUi() {
        // Before the first emission the state's value is null, so the elvis fallbacks below give
        // an empty avatar string and empty lists.
        val item = coreViewModel.vipCenterData.observeAsState()
        val scrollState = rememberScrollState()

        // Children of this Box are drawn in order: scroll content, then the bottom buy bar, then
        // the title bar, then the customer-service tab, so each later one sits on top of the
        // earlier ones.
        Box(Modifier.background(Color(0xFFF8F8F8))) {
            // 顶部背景 + 中间内容
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top
            ) {
                Box(Modifier) {
                    // This 250dp gradient and the Column below share one Box, so the Column's 80dp
                    // top spacer lets the header overlap the gradient.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(250.dp)
                            .background(backgroundBrush)
                    )

                    Column(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                        Spacer(Modifier.height(80.dp))

                        val userLogo = item.value?.userLogo ?: ""
                        // The header text is fixed to the not-yet-a-member wording whatever
                        // vipCenterData holds.
                        TopBossVip(userLogo, "您当前暂未开通招聘会员", "")
                        Spacer(Modifier.height(8.dp))

                        val list = coreViewModel.vipCenterData.value?.memberConfigList ?: ArrayList()
                        // A selected package is handed to selectRechargeConfig. The contact action
                        // first calls RecruitHelper and then opens the mini program, in that
                        // order.
                        BuyPackageSelector(
                            list = list,
                            function = { coreViewModel.selectRechargeConfig(it) },
                            onContactClick = {
                                RecruitHelper.launchUploadRecruitInfo(null, null, null, 11)
                                coreViewModel.navigateToMiniProgram()
                            }
                        )

                        Spacer(Modifier.height(8.dp))

                        val rights = coreViewModel.vipCenterData.value?.recruitVipRights ?: ArrayList()
                        BossVipMemberOnlyBenefits(rights)

                        Spacer(Modifier.height(8.dp))

                        val payWay = coreViewModel.payWay
                        // The picker receives the current payWay and writes the user's pick
                        // straight back to coreViewModel.
                        PaymentMethodPicker(payWay) { coreViewModel.payWay = it }

                        Spacer(Modifier.height(8.dp))

                        val listBuy = rulesVm.usageState.value
                        BuyRulesText(listBuy)

                        // This 90dp gap lets the last rules text scroll clear of the buy bar that
                        // is overlaid at the bottom.
                        Spacer(Modifier.height(90.dp))

                    }
                }
            }

            // 底部购买按钮区域
            Box(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            ) {
                // A buy tap reports the click and then starts a coroutine in lifecycleScope, so
                // the pay request and the timer below are cancelled if the activity is destroyed.
                // The inner launch is a child of that coroutine, and its 2s wait starts only after
                // requestPayInfo has returned.
                bossVipBuyColumn { direction ->
                    RechargeTracker.postPayButtonClickByCode(this@BossVipBuyActivity, PageRoute.RECRUIT_BUY_VIP)

                    // 创建协程处理支付请求和延迟逻辑
                    lifecycleScope.launch {

                        BuryTracker.reportButton("RECRUITMENT_MEMBER_OPENING_PAGE_CLICK_TO_PAY")

                        // 请求支付信息
                        coreViewModel.requestPayInfo(
                            this@BossVipBuyActivity,
                            rechargeCountScene = RechargeTracker.getSceneName(this@BossVipBuyActivity),
                            rechargeCountPayPage = PageRoute.RECRUIT_BUY_VIP.code

                        )

                        // 2秒后关闭仍在显示的加载状态
                        launch {
                            delay(2000L)
                            // The flag is cleared only while it is still true, so a loading
                            // indicator shown by result code 0 is hidden at most 2s later.
                            if (buyViewModel.flagData.value == true) {
                                buyViewModel.flagData.postValue(false)
                            }
                        }
                    }
                }
            }

            Spacer(Modifier.height(30.dp))

            // The title bar is composed after the scroll content so it stays on top, and it reads
            // the same scrollState to compute its fade.
            CreateTitleBar(scrollState)

            // The newlines stack the label one character per line. The top padding comes before
            // background and clickableNoRipple, so the 128dp offset is neither tinted nor
            // clickable, while the trailing padding sits inside the tinted area.
            Text(
                text = "联\n系\n客\n服",
                color = Color.White,
                fontSize = 13.sp,
                lineHeight = 14.sp,
                modifier = Modifier
                    .padding(top = 128.dp)
                    .background(
                        Color.Black.copy(alpha = 0.3f),
                        RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
                    )
                    .clickableNoRipple {
                        CommonUtils.showCustomerServiceDialog(supportFragmentManager)
                    }
                    .padding(horizontal = 8.dp, vertical = 6.dp)
                    .align(Alignment.TopEnd)
            )
        }
    }

    /**
     * 顶部标题栏
     */
    @Composable
    private fun CreateTitleBar(scrollState: ScrollState) {
        // ScrollState.value is in pixels. For example, a scroll of 60px gives 0.5, and 120px or
        // more gives 1. derivedStateOf triggers a recomposition only when the clamped result
        // changes, so scrolling further past 120px causes no extra work.
        val alpha by remember {
            derivedStateOf {
                // 0~1 范围化
                val raw = scrollState.value / 120f
                raw.coerceIn(0f, 1f)
            }
        }

        // At alpha 0 this bar is transparent and the gradient shows through; it turns solid white
        // once the page has scrolled 120px.
        Column(
            Modifier
                .fillMaxWidth()
                .background(Color.White.copy(alpha = alpha)),
            verticalArrangement = Arrangement.Top
        ) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .height(45.dp)
            ) {
                // 返回箭头
                Box(
                    Modifier
                        .padding(start = 14.dp)
                        .size(45.dp)
                        .align(Alignment.CenterStart)
                        .clickableNoRipple { buyViewModel.toggleStep() }
                ) {
                    // Taps on the arrow itself go through toggleStep, like the system back key.
                    // Taps elsewhere in the surrounding 45dp box go through toggleStep as well.
                    ResImage(
                        Modifier
                            .size(9.dp, 14.dp)
                            .align(Alignment.CenterStart)
                            .clickableNoRipple { buyViewModel.toggleStep() },
                        R.drawable.ic_navigation_back
                    )
                }

                Text(
                    text = "招聘会员",
                    color = Color(0xFF333333),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                )
            }

            // The 1dp divider fades with the same alpha, so it appears only as the bar turns
            // solid.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0xFFF7F7F7).copy(alpha = alpha))
            )
        }
    }

    /**
     * 布局创建
     */
    override fun initView(savedInstanceState: Bundle?) {
        setContent {
            MaterialTheme {
                CreateContentUi()
            }
        }

        // 订单追踪与埋点
        RechargeTracker.reportPageShowByCode(this, CallTarget.RECRUIT_BUY_VIP)
        RechargeTracker.reportRechargePageShowByCode(this, PageRoute.RECRUIT_BUY_VIP)

        // 系统返回键处理
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Because this callback is always enabled, the system back key never finishes the
            // activity on its own. Leaving happens only when stepData emits 2 or after a
            // successful purchase.
            override fun handleOnBackPressed() {
                buyViewModel.toggleStep()
            }
        })

        // 步骤状态监听
        buyViewModel.stepData.observe(this) { type ->
            if (null != type) {
                // Step 1 shows the retention dialog and step 2 closes the screen; any other value
                // is ignored.
                if (type == 1) {
                    BossVipBackLeadDialog().addOrShow(supportFragmentManager)
                } else if (type == 2) {
                    finish()
                }
            }
        }

        // 加载状态监听
        buyViewModel.flagData.observe(this) { flag ->
            if (flag) showLoading() else dismissLoading(0)
        }

        // 支付结果监听
        coreViewModel.buyStatusData.observe(this) { type ->
            buyViewModel.flagData.postValue(false)
            if (null == type) return@observe

            when (type) {
                -1 -> buyViewModel.flagData.postValue(false)
                0 -> buyViewModel.flagData.postValue(true)
                1 -> {
                    ToastUtils.showToast("支付参数不正确")
                    buyViewModel.flagData.postValue(false)
                }
                2 -> {
                    ToastUtils.showToast("支付失败")
                    buyViewModel.flagData.postValue(false)
                }
                3 -> {
                    buyViewModel.flagData.postValue(false)
                    // The membership event is posted before BossVipCenterActivity starts and this
                    // screen finishes.
                    userStateVm.bossVipEvent.postValue(true)

                    val bossVipCenter = Intent(
                        this,
                        BossVipCenterActivity::class.java,
                    )
                    startActivity(bossVipCenter)
                    this.finish()
                }
            }
        }

        // 工种岗位数据监听
        buyViewModel.jobTypeData.observe(this) { list ->
            //        是否第一次进入该界面
            val flag =
                KvStore.getBoolean(StorageKeys.getHasEnterBossVipBuyActivityKey(), false);
            if (!flag){
                if (list != null){
                        if (list.isEmpty()){
                            // The IMain service is looked up once through ARouter and then cached
                            // in ServiceLocator. The safe cast leaves a null or non-IMain result
                            // without a dialog.
                            var main = ServiceLocator.getServices()[IMain::class.java]
                            if (main == null) {
                                main = ARouter.getInstance().navigation(IMain::class.java)
                                ServiceLocator.getServices()[IMain::class.java] = main
                            }
                            (main as? IMain)?.showBottomDialog(supportFragmentManager)
                        }else{
                            var main = ServiceLocator.getServices()[IMain::class.java]
                            if (main == null) {
                                main = ARouter.getInstance().navigation(IMain::class.java)
                                ServiceLocator.getServices()[IMain::class.java] = main
                            }
                            (main as? IMain)?.showDialogs(supportFragmentManager, list)
                        }
                }
            }else{
                // The loop keeps the first entry whose isWhite() is true. The dialog below is
                // shown only when such an entry exists, and the entry itself is not passed to it.
                var qqRecruitBean: JobTypeBean? = null;
                if (list != null) {
                    for (qqRecruitBean1 in list){
                            if (qqRecruitBean1.isWhite()){
                                   qqRecruitBean = qqRecruitBean1;
                                   break;
                            }
                    }
                }
                if (qqRecruitBean != null){
                    var main = ServiceLocator.getServices()[IMain::class.java]
                    if (main == null) {
                        main = ARouter.getInstance().navigation(IMain::class.java)
                        ServiceLocator.getServices()[IMain::class.java] = main
                    }
                    (main as? IMain)?.showPublishWhiteJobRangeDialog(supportFragmentManager)
                }
            }
            KvStore.putBoolean(StorageKeys.getHasEnterBossVipBuyActivityKey(), true);
        }

        // 刷新会员中心
        coreViewModel.loadVipCenter()

        BuryTracker.reportPage("170001")
    }

}
