/*
 * Shows a non-cancelable Compose dialog when a contact cannot go ahead as a plain call. It picks
 * one of many layouts from the B-side mode flag, the member flag, the contacts left, the bean
 * balance against the bean cost, and the ad-watch flag. All counts come from the optional rights
 * bean at construction; a null bean gives zero counts, no membership and no ad option. initView
 * must run to attach CreateUi to the binding's composeView. Every button runs one of the caller's
 * five lambdas and then dismisses; the close icon may instead hand dismissal to the
 * activity-scoped ContactBossViewModel.
 */
package com.zendelia.base.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.viewmodel.ContactBossViewModel
import com.zendelia.base.vm.UserStateVM
import com.zendelia.common.util.clickableNoRipple
import config.AppConfig
import app.core.ComposeLocalImage
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Text
import androidx.compose.ui.unit.sp
import theme.ThemeColors
import app.core.ComposeViewExt
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.text.font.FontWeight
import app.core.HeightSpacer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.zendelia.base.advert.AdvertCodeBean
import app.core.BuryTracker
import androidx.compose.runtime.LaunchedEffect
import com.zendelia.base.bean.TestBUserType
import app.core.CallTarget
import app.core.RechargeTracker
import androidx.fragment.app.createViewModelLazy
import com.zendelia.base.bean.UserSimpleRightsMsgBean

/**
 * The bean is only read by property initializers, so the dialog keeps a snapshot of it and later
 * changes to the bean object are not seen. callPhoneState only seeds enabled. The five lambdas are
 * the button actions, and each runs before dismiss() while the dialog is still attached.
 */
class NoCallPhoneDialog2(
    bean: UserSimpleRightsMsgBean? = null,
    callPhoneState: Boolean = false,
    private val watchAd: () -> Unit = { defaultWatchAd() },
    private val callPhone: () -> Unit = { defaultCallPhone() },
    private val buyBeans: () -> Unit = { defaultBuyBeans() },
    private val freeCallPhone: () -> Unit = { defaultFreeCallPhone() },
    private val buyVip: () -> Unit = { defaultBuyVip() },
) : BaseDialog<DialogBaseLayoutBinding>() {

    // Scoped to the hosting activity
    private val bossViewModel by createViewModelLazy(
        ContactBossViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )
    // Resolved on first use, which is the login check in CreateUi or the user-type switch in
    // TestB; it supplies userInfo and testBUserType.
    private val userStateVm: UserStateVM by lazy { UserStateViewModelProvider.instance() }

    // isVip, isBUser and isVipUnOverdue all return this flag, so every membership branch in the
    // layouts turns on it; a null bean gives false and the non-member layouts.
    private val isMember = mutableStateOf(bean?.memberFlag ?: false)
    private var callCountState by mutableIntStateOf(0)
    // Holds the bean's totalMemberCount; getContactTimes, todayContactCount, remainingCallCount
    // and the other count helpers near the end all read it through currentCallLimit.
    private val callLimitState = mutableIntStateOf(bean?.totalMemberCount ?: 0)
    // Shown as the number of remaining contact times
    private var remainingSecondsState by mutableIntStateOf(0)
    // True only when the bean allows ad-watching and AppConfig has ads enabled; a null bean
    // short-circuits to false. hasBeans copies this value.
    private val canWatchFree = mutableStateOf((bean?.canWatchGetCount ?: false) && !AppConfig.isAdDisabled())
    // The bean price of one call. The enough-beans test used by the layouts is balance > 0 and
    // balance >= this value, so a cost of 0 still needs a positive balance.
    private val beanCost = mutableIntStateOf(bean?.consumerWorkBeansNum ?: 0)
    // Only read back through currentEnabled; no layout here consults it.
    private val enabled = mutableStateOf(callPhoneState)

    // Stacks a fixed-width card under a top icon. Inside the card it places the close icon and one
    // content layout: BSideUI in B-side mode, otherwise a no-beans precheck and then ASideUI.
    @Composable
    private fun CreateUi() {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The 34 dp top padding moves the card down so the icon drawn later overlaps its top
            // edge. The gradient's endY is in pixels, not dp, so the mint fade covers the first
            // 150 px on any screen density.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 34.dp)
                    .width(283.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color(0xFFCDFFF1), Color.White),
                            endY = 150f
                        ),
                        shape = RoundedCornerShape(15.dp),
                    ),
            ) {
                // Padding comes before size and clickable, so the tap target is only the 19 dp
                // image and not the 12 dp margin around it.
                ComposeLocalImage(
                    resId = R.drawable.no_call_phone_top_close,
                    modifier = Modifier
                        .padding(12.dp)
                        .align(Alignment.TopEnd)
                        .size(19.dp)
                        .clickableNoRipple {
                            // Close rules, checked in order: B-side mode, member, or contacts left
                            // each close the dialog at once. Only a non-member on the A side with
                            // no contacts left reaches the view model call.
                            if (AppConfig.isBSideMode()) {
                                dismiss()
                                return@clickableNoRipple
                            }
                            if (isVip()) {
                                dismiss()
                                return@clickableNoRipple
                            }
                            if (getRemainingFreeTimes() > 0) {
                                dismiss()
                                return@clickableNoRipple
                            }
                            // Gets the remaining count, zero or below here, plus dismiss as a
                            // callback, so the dialog stays open until ContactBossViewModel
                            // invokes it.
                            bossViewModel.checkAutoRenewThenDismiss(getRemainingFreeTimes()) {
                                dismiss()
                            }
                        },
                )
                // The 45 dp top padding starts the text below the part of the card that the top
                // icon covers.
                Column(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth()
                        .padding(top = 45.dp, bottom = 14.dp)
                        .padding(horizontal = 10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // B-side mode bypasses the precheck below and every A-side layout.
                    if (AppConfig.isBSideMode()) {
                        BSideUI()
                    } else {
                        // No free times left and not enough beans to unlock a call
                        if (AppConfig.isLogin() &&
                            userStateVm.userInfo.value != null &&
                            getRemainingFreeTimes() <= 0 &&
                            (getTotalFreeTimes() <= 0 || getTotalFreeTimes() < getBeanCost())
                        ) {
                            // Routes any logged-in user with loaded userInfo, member or not, who
                            // has no contacts left and too few beans, to the non-member B-side
                            // no-beans layout. Example: 0 left, balance 2, cost 3 gives 2 < 3, so
                            // this layout. A balance of 0 matches even when the cost is 0. So
                            // ASideUI reaches its not-enough-beans branches only when the login
                            // check fails or userInfo is null.
                            showNotVipNoFreeTimesNoBeans()
                        } else {
                            ASideUI()
                        }
                    }
                }
            }
            // Drawn after the card so it paints on top. At 83 dp tall against the card's 34 dp
            // offset, it overlaps the card's first 49 dp.
            ComposeLocalImage(
                resId = R.drawable.no_call_phone_top_icon,
                modifier = Modifier
                    .size(74.dp, 83.dp)
                    .align(Alignment.TopCenter),
            )
        }
    }

    // --- UI 渲染逻辑 ---
    @Composable
    fun contentText(text: String) {
        // The shared body style that every layout uses for its one-line notice below the title.
        Text(
            text = text,
            color = ThemeColors.contentTextColor(),
            fontSize = 13.sp,
            lineHeight = 19.sp
        )
    }

    /**
     * VIP A 面：今日联系次数已用完、有开工豆、可查看视频
     */
    @Composable
    fun hasBeansCanSeeVideo() {
        // ASideUI shows this to a member with no contacts left, enough beans and hasBeans true.
        // The type 1 button runs callPhone, and renderButton adds the watch-ad button.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 1. 标题（联系老板需消耗 N 开工豆）
            TitleText("联系老板需消耗", getBeanCost().toString(), "开工豆")

            ComposeViewExt.HeightSpacer(6.dp)

            // 2. 提示文字
            contentText("今日找活会员联系次数（" + remainingCallCount()
                    + "次）已用完")
            // rebuildLayout draws the dashed StrokeLine, then showHintText adds the "other ways"
            // line.
            rebuildLayout()

            showHintText()

            ComposeViewExt.HeightSpacer(10.dp)

            // 拨打电话
            CallButton(1)

            ComposeViewExt.HeightSpacer(10.dp)

            renderButton()
        }
    }

    /**
     * VIP A 面：今日联系次数已用完、有开工豆、不可查看视频
     */
    @Composable
    fun hasBeansCantSeeVideo() {
        // Same branch as hasBeansCanSeeVideo but with hasBeans false, so only the bean-paid call
        // button (callPhone) appears.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 1. 标题（联系老板需消耗 N 开工豆）
            TitleText("联系老板需消耗", getBeanCost().toString(), "开工豆")

            ComposeViewExt.HeightSpacer(6.dp)

            // 2. 提示文字
            contentText("今日找活会员联系次数（" + remainingCallCount()
                    + "次）已用完")

            rebuildLayout()

            showHintText()

            ComposeViewExt.HeightSpacer(10.dp)

            // 拨打电话
            CallButton(1)
        }
    }

    /**
     * VIP A 面：今日联系次数已用完、无开工豆、可查看视频
     */
    @Composable
    fun noBeansCanSeeVideo() {
        // ASideUI shows this to a member whose balance is below the cost while hasBeans is true.
        // The type 2 button runs buyBeans, and a watch-ad button follows.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 1. 标题（联系老板需消耗 N 开工豆）
            TitleText("联系老板需消耗", getBeanCost().toString(), "开工豆")

            ComposeViewExt.HeightSpacer(6.dp)

            // 2. 提示文字
            contentText("今日找活会员联系次数（" + remainingCallCount()
                    + "次）已用完")
            rebuildLayout()

            showHintText()

            ComposeViewExt.HeightSpacer(10.dp)

            // 购买开工豆并拨打
            CallButton(2, "购买开工豆拨打")

            ComposeViewExt.HeightSpacer(10.dp)

            renderButton()
        }
    }

    /** 获取更多次数 */
    @Composable
    fun renderGetMoreContactTimes() {
        // An outlined button that runs buyVip through navigateToVipCenter and then dismisses.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // size comes first, so the click area and the 2 dp border both span the 198 × 43 dp
            // box; clickable sits before border, so the whole box is tappable.
            Row(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .size(198.dp, 43.dp)
                    .clickableNoRipple {
                        navigateToVipCenter()
                    }
                    .border(2.dp, Color(0xFF1BCB9B), RoundedCornerShape(25.dp)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "获取更多次数",
                    modifier = Modifier.padding(start = 2.dp),
                    color = Color(0xFF1BCB9B),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    /**
     *
     *「
     *
     * 联系老板需消耗
     *
     * 开工豆
     *
     * 今日找活会员联系次数（0次）已用完
     *
     * [购买开工豆拨打]」
     *
     **/
    @Composable
    fun renderVipASideNoContactTimesNoBeansCantSeeVideo() {
        // ASideUI shows this to a member with too few beans and hasBeans false. Its only action is
        // the filled type 2 button, which runs buyBeans.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TitleText(title = "联系老板需消耗", highlight = "${getBeanCost()}", suffix = "开工豆")
            HeightSpacer(6.dp)
            contentText(text = "今日找活会员联系次数（${getVipContactTimes()}次）已用完")
            renderVipPromptLine()
            optionalText()
            HeightSpacer(10.dp)
            CallButton(
                type = 2,
                text = "购买开工豆拨打"
            )
        }
    }

    /**
     * 「
     *
     * 联系老板次数剩0次
     *
     * 联系老板将消耗1次免费联系老板次数
     *
     * [获取更多次数]			」
     **/
    @Composable
    fun renderNotVipASideHasContactTimes() {
        // ASideUI shows this to a non-member with free contacts left. The title number is
        // freeTimesLeft, because getRemainingFreeTimes picks it for non-members. Type 1 runs
        // callPhone, followed by the buy-VIP button.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TitleText(title = "联系老板次数剩", highlight = "${getRemainingFreeTimes()}", suffix = "次")
            HeightSpacer(6.dp)
            contentText(text = "联系老板将消耗1次免费联系老板次数")
            renderVipPromptLine()
            CallButton(
                type = 1
            )
            HeightSpacer(10.dp)
            renderGetMoreContactTimes()
        }
    }

    /**
     * VIP B 端
     * 有联系次数
     */
    @Composable
    fun VipBSideHasContactTimes() {
        // BSideUI shows this to a member with contacts left. The granted count in the text is
        // totalMemberCount, and the type 0 button runs callPhone.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleText("联系老板需消耗", "1", "次联系次数")
            HeightSpacer(height = 6.dp)
            contentText("尊敬的找活会员，您今日已获得${getContactTimes()}次联系机会")
            extraTips()
            CallButton(type = 0)
        }
    }

    /**
     * 非 VIP A 端
     * 没联系次数
     * 有开工豆
     * 能看视频
     */
    @Composable
    fun NotVipASideNoContactTimesHasBeansCanSeeVideo() {
        // A non-member with no free contacts, enough beans and hasBeans true gets a bean-paid call
        // (callPhone) and a watch-ad button.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleText("联系老板需消耗", "${getBeanCost()}", "开工豆")
            HeightSpacer(height = 6.dp)
            contentText("当前无免费联系次数")
            extraTips()
            beanHint()
            HeightSpacer(height = 10.dp)
            CallButton(type = 1)
            HeightSpacer(height = 10.dp)
            seeVideoButton()
        }
    }

    /**
     * 有开工豆
     * 没联系次数
     * VIP 客户
     */
    @Composable
    fun VipBSideNoContactTimesHasBeans() {
        // BSideUI's member branch when no contacts are left and the balance covers the cost; a
        // single type 1 button runs callPhone.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleText("联系老板需消耗", "${getBeanCost()}", "开工豆")
            HeightSpacer(height = 6.dp)
            contentText("今日找活会员联系次数（${getContactTimes()}次）已用完")
            extraTips()
            beanHint()
            HeightSpacer(height = 10.dp)
            CallButton(type = 1)
        }
    }

    /**
     * 没联系次数
     * 不能看视频
     */
    @Composable
    fun NotVipASideNoContactTimesHasBeansCantSeeVideo() {
        // Here hasBeans is false. A filled 228 dp call button runs callPhone, and an outlined
        // membership button below it runs buyVip.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleText("联系老板需消耗", "${getBeanCost()}", "开工豆")
            HeightSpacer(height = 6.dp)
            contentText("当前无免费联系次数")
            extraTips()
            beanHint()
            HeightSpacer(height = 10.dp)
            CallButton(type = 1, width = 228.dp)
            HeightSpacer(height = 10.dp)
            OpenVipCall(228.dp)
        }
    }

    @Composable
    fun VipBSideNoContactTimesNoBeans(){
        // BSideUI's member fallback when the balance is below the cost: the count line shows
        // totalMemberCount, and the type 2 button runs buyBeans.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TitleText("联系老板需消耗", getBeanCost().toString(), "开工豆")
            HeightSpacer(6.dp)
            contentText("今日找活会员联系次数（${contactTimesUsed()}次）已用完")
            remainingTimesHint()
            hintText()
            HeightSpacer(10.dp)
            CallButton(2, "购买开工豆拨打")
        }
    }

    @Composable
    fun NotVipASideNoContactTimesNoBeansCanSeeVideo(){
        // A non-member with too few beans while hasBeans is true. enableAnimation=true only makes
        // the watch-ad button filled. The outlined membership button runs buyVip.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TitleText("联系老板次数还剩", getRemainingFreeTimes().toString(), "次")
            HeightSpacer(6.dp)
            contentText("联系老板将消耗1次免费联系次数")
            remainingTimesHint()
            val width = 228.dp
            limitedFreeCallButton(width = width, enableAnimation = true)
            HeightSpacer(10.dp)
            OpenVipCall(width, false)
            HeightSpacer(10.dp)
            hintText("解锁会员后，无需观看视频即可联系老板")
        }
    }

    @Composable
    fun NotVipASideNoContactTimesNoBeansCantSeeVideo(){
        // The same case with hasBeans false: the membership button is filled and the buy-beans
        // button (type 2, buyBeans) is outlined.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TitleText("联系老板次数还剩", getRemainingFreeTimes().toString(), "次")
            HeightSpacer(6.dp)
            contentText("当前无免费联系次数")
            remainingTimesHint()
            hintText("您还可以通过以下方式联系老板")
            HeightSpacer(10.dp)
            val width = 228.dp
            OpenVipCall(width, true)
            HeightSpacer(10.dp)
            CallButton(2, "购买开工豆拨打", width, false)
        }
    }

    @Composable
    fun NotVipBSideHasContactTimes(){
        // BSideUI shows this to a non-member with contacts left: a filled, tagged membership
        // button and an outlined type 0 call button that runs callPhone.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TitleText("联系老板次数剩", getRemainingFreeTimes().toString(), "次")
            HeightSpacer(6.dp)
            contentText("联系老板将消耗1次免费联系次数")
            remainingTimesHint()
            hintText("您可以通过以下方式获得额外联系次数")
            HeightSpacer(10.dp)
            val width = 228.dp
            OpenVipCallByTag(width, selected = true)
            HeightSpacer(10.dp)
            CallButton(0, "立即拨打", width, false)
        }
    }

    // Properties are initialized in declaration order, so canWatchFree already holds its value
    // here. This flag is the ad-watch eligibility, not a balance. The CanSeeVideo and CantSeeVideo
    // choices, the TestB split and initView's ad report all read it.
    private var hasBeans by mutableStateOf(canWatchFree.value)

    // The layout only provides composeView, which initView fills with Compose content.
    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    // Offers a membership button tagged as a daily gift and an outlined type 3 button that runs
    // freeCallPhone instead of callPhone. The title count is fixed at 0.
    @Composable
    fun NotVipBSideHasFreeExperienceTimes() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            TitleText("联系老板次数还剩", "0", "次")
            6.dp.HeightSpacer()
            contentText("今日联系老板次数已用完")
            showCallHint()
            hintText("您可以通过以下方式获得额外联系次数")


            10.dp.HeightSpacer()

            OpenVipCallByTag(228.dp, selected = true)
            10.dp.HeightSpacer()

            CallButton(3, "免费体验（限1次）", 228.dp, false)


        }
    }

    @Composable
    private fun NotVipBSideNoFreeExperienceTimesHasBeans() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleText("联系老板需要消耗", getBeanCost().toString(), "开工豆")
            6.dp.HeightSpacer()

            contentText("当前无免费联系次数")
            showCallHint()
            hintText()
            10.dp.HeightSpacer()
            CallButton(1, width = 228.dp)
            10.dp.HeightSpacer()
            OpenVipCall(228.dp)
        }

    }

    @Composable
    private fun NotVipBSideNoFreeExperienceTimesNoBeans() {


        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleText("联系老板次数剩", remainingSecondsState.toString(), "次")
            6.dp.HeightSpacer()

            contentText("当前无免费联系次数")
            showCallHint()
            hintText()
            10.dp.HeightSpacer()

            OpenVipCall(228.dp, true)
            10.dp.HeightSpacer()

            CallButton(2, "购买开工豆拨打", 228.dp, false)
        }
    }

    @Composable
    fun OpenVipCall(
        width: Dp = 198.dp,
        selected: Boolean = false
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            val modifier = Modifier
                .align(Alignment.TopCenter)
                .size(width, 43.dp)
                .clickableNoRipple {
                    confirmSecondaryAndDismiss(this@NoCallPhoneDialog2)
                }
                .let {
                    if (selected) {
                        it.background(
                            color = Color(0xFF1BCB9B),
                            shape = RoundedCornerShape(25.dp)
                        )
                    } else {
                        it.border(
                            width = 2.dp,
                            color = Color(0xFF1BCB9B),
                            shape = RoundedCornerShape(25.dp)
                        )
                    }
                }
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ComposeLocalImage(
                    modifier = Modifier.size(19.dp),
                    resId = if(selected) R.drawable.no_call_phone_top_unlock_icon2
                    else R.drawable.no_call_phone_top_unlock_icon
                )
                Text(
                    modifier = Modifier.padding(start = 2.dp),
                    fontSize = 17.sp,
                    text = "开通会员免费联系老板",
                    color = if (selected) Color.White else Color(0xFF1BCB9B),
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    // Draws OpenVipCall with a small gradient badge holding tag over its top-right corner. Both
    // sit in one Box, so the badge, declared second, draws above the button.
    @Composable
    fun OpenVipCallByTag(
        width: Dp = 198.dp,
        tag: String = "每日赠送免费次数",
        selected: Boolean = false
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // The 9 dp top padding pushes the button down so the badge, aligned to the Box top,
            // overlaps its upper edge.
            Row(
                modifier = Modifier.align(Alignment.TopCenter).padding(top = 9.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                OpenVipCall(width, selected)
            }
            // Only the bottom-start corner is square. The outer padding keeps the badge 23 dp from
            // the right edge, and the inner padding widens the pill around the text.
            Box(

                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 23.dp)
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                Color(0xFFFCBB08),
                                Color(0xFFFE8413)
                            )
                        ),
                        RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 8.dp)
                    )
                    .padding(horizontal = 6.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    fontSize = 12.sp,
                    text = tag,
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    // Reads the snapshot value. When called during composition, as the count helpers are, the
    // composable is subscribed to later changes.
    fun currentCallLimit(): Int {
        return callLimitState.intValue
    }

    fun currentIsMember(): Boolean {
        return isMember.value
    }

    fun currentEnabled(): Boolean {
        return enabled.value
    }

    // Order matters: the base setup runs first, cancel is turned off so back and outside taps
    // leave the dialog open, the ad-show report is sent before any content is composed, and
    // setContent comes last.
    override fun initView() {
        super.initView()
        this.isCancelable = false
        // The report fires only for exactly zero contacts left and hasBeans true. Example:
        // freeContractBossCount 0, non-member, canWatchFree true sends scene 106 once per
        // initView. A negative count sends nothing.
        if (getRemainingFreeTimes() == 0) {
            if (getHasBeans()) {
                BuryTracker.instance.reportAdvert(
                    AdvertCodeBean(adScene = 106),
                    "ACTIVITY_PAGE_SHOW"
                )
            }
        }
        // CreateUi first composes here. Layout choice then follows the state fields it reads on
        // recomposition.
        binding.composeView.setContent {
            CreateUi()
        }
    }

    @Composable
    fun SeeVideoForFreeContact(
        text: String = "观看视频免费联系", 
        width: Dp = 198.dp,
        isSelected: Boolean = false
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .padding(top = 7.dp)
                    .align(Alignment.TopCenter)
                    .size(
                        width = width,
                        height = 43.dp
                    )
                    .clickableNoRipple {
                        confirmPrimaryAndDismiss()
                    }
                    .then(
                        if (isSelected) {
                            Modifier.background(
                                color = Color(0xFF1BCB9B),
                                shape = RoundedCornerShape(25.dp)
                            )
                        } else {
                            Modifier.border(
                                width = 2.dp,
                                color = Color(0xFF1BCB9B),
                                shape = RoundedCornerShape(25.dp)
                            )
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                ComposeLocalImage(
                    modifier = Modifier.size(19.dp),
                    id = if (isSelected) R.drawable.no_call_phone_top_see_video_icon2 else R.drawable.no_call_phone_top_see_video_icon
                )

                Text(
                    text = text,
                    modifier = Modifier.padding(start = 2.dp),
                    color = if (isSelected) Color.White else Color(0xFF1BCB9B),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            // Declared after the Row, so it draws over it. Because the Row is pushed down 7 dp,
            // this 61 × 16 dp image sits across the button's top-right edge.
            ComposeLocalImage(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 23.dp)
                    .size(
                        width = 61.dp,
                        height = 16.dp,
                    ),
                id = R.drawable.no_call_phone_top_limit_icon
            )
        }
    }

    @Composable
    fun OtherContactWayText(text: String = "您还可以通过以下方式联系老板") {
        // hintText, showUnlockTip, showHintText, optionalText, beanHint and subtitleText all
        // render through this.
        Text(text = text, color = Color(0xFF330000), fontSize = 14.sp)
    }

    @Composable
    fun StrokeLine() {
        // A full-width dashed image with 10 dp above and below; the nine separator aliases near
        // the end draw it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ComposeLocalImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                id = R.drawable.no_call_phone_top_see_video_dashed
            )
        }
    }

    // =================== 测试B ===================
    @Composable
    fun TestB() {
        // Picks a layout by testBUserType. Types without a branch render nothing and send no
        // page-show report.
        when (userStateVm.testBUserType.value) {
            TestBUserType.PAID_NOT_EXPIRE_USER -> {
                // Keyed on Unit, so the report is sent once each time this branch enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    RechargeTracker.reportPageShowByCode(
                        activity = activity,
                        code = CallTarget.CONTACT_BOSS,
                        isMainThread = true
                    )
                }
                TestBVipUnOverdue()
            }
            TestBUserType.PAID_EXPIRE_USER -> {
                LaunchedEffect(Unit) {
                    RechargeTracker.reportPageShowByCode(
                        activity = activity,
                        code = CallTarget.CONTACT_BOSS,
                        isMainThread = true
                    )
                }
                showTestBVipOverdue()
            }
            // The three low-tier unpaid types share one layout pair, split only by hasBeans.
            TestBUserType.UNPAID_LOW_NORMAL_USER, TestBUserType.UNPAID_LOW_VALUE_USER, TestBUserType.UNPAID_LOW_ACTIVE_USER -> {
                LaunchedEffect(Unit) {
                    RechargeTracker.reportPageShowByCode(
                        activity = activity,
                        code = CallTarget.CONTACT_BOSS,
                        isMainThread = true
                    )
                }
                if (hasBeans) {
                    TestBNotVipNormalCanSeeVideo()
                } else {
                    TestBNotVipNormalCantSeeVideo()
                }
            }
            else -> {}
        }
    }

    @Composable
    fun TestBNotVipNormalCanSeeVideo() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TitleText("联系老板次数剩", "0", "次")
            HeightSpacer(6.dp)
            contentText("联系老板将消耗1次联系老板次数")
            showSubtitle()
            showCallCard(width = 228.dp, enabled = true)
            HeightSpacer(10.dp)
            OpenVipCall(228.dp)
            HeightSpacer(10.dp)
            showUnlockTip("解锁会员后，无需观看视频即可联系老板")
        }
    }

    @Composable
    fun TestBNotVipNormalCantSeeVideo() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TitleText("联系老板次数剩", "0", "次")
            HeightSpacer(6.dp)
            contentText("今日免费联系次数已用完")
            showSubtitle()
            showUnlockTip()
            HeightSpacer(10.dp)
            OpenVipCall(228.dp, true)
            HeightSpacer(10.dp)
            CallButton(2, "购买开工豆拨打", 228.dp, false)
        }
    }

    @Composable
    fun ASideUI() {
        if (isVip()) {//整个老板是否是会员
            if (remainingFreeTimes > 0) { // VIP：有剩余免费次数 = 没使用
                vipHasContactTimes()
            } else { // VIP：没有剩余免费次数时，检查是否有免费视频次数
                // The enough-beans test. Example: balance 3, cost 3 passes; balance 0, cost 0
                // fails on the > 0 part.
                if (totalFreeTimes > 0 && totalFreeTimes >= getBeanCost()) { // 有免费视频
                    if (hasBeans) {// VIP已充值工豆
                        hasBeansCanSeeVideo()
                    } else {// VIP未充值过工豆
                        hasBeansCantSeeVideo()
                    }
                } else { // VIP：无免费视频次数
                    LaunchedEffect(Unit) {
                        RechargeTracker.reportPageShowByCode(activity, CallTarget.CONTACT_BOSS, true)
                    }
                    if (hasBeans) { // VIP：有工豆
                        noBeansCanSeeVideo()
                    } else { // VIP：无工豆
                        renderVipASideNoContactTimesNoBeansCantSeeVideo()
                    }
                }
            }
        } else {//整个老板不是会员
            if (remainingFreeTimes > 0) { // 有剩余免费次数 = 没使用
                LaunchedEffect(Unit) {
                    RechargeTracker.reportPageShowByCode(activity, CallTarget.CONTACT_BOSS, true)
                }
                renderNotVipASideHasContactTimes()
            } else { // 没有剩余免费次数时，检查是否有免费视频次数
                if (totalFreeTimes > 0 && totalFreeTimes >= getBeanCost()) { // 有免费视频
                    if (hasBeans) {// 已充值工豆
                        NotVipASideNoContactTimesHasBeansCanSeeVideo()
                    } else {// 未充值过工豆
                        LaunchedEffect(Unit) {
                            RechargeTracker.reportPageShowByCode(activity, CallTarget.CONTACT_BOSS, true)
                        }
                        NotVipASideNoContactTimesHasBeansCantSeeVideo()
                    }
                } else { // 无免费视频次数
                    LaunchedEffect(Unit) {
                        RechargeTracker.reportPageShowByCode(activity, CallTarget.CONTACT_BOSS, true)
                    }
                    if (hasBeans) { // 有工豆
                        NotVipASideNoContactTimesNoBeansCanSeeVideo()
                    } else { // 无工豆
                        NotVipASideNoContactTimesNoBeansCantSeeVideo()
                    }
                }
            }
        }
    }

    @Composable
    fun TestBVipOverdue() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleText("联系老板次数剩", "0", "次")
            HeightSpacer(6.dp)
            contentText("今日免费联系次数已用完")
            hintContent()
            subtitleText()
            HeightSpacer(10.dp)
            OpenVipCall(228.dp, true)
            HeightSpacer(10.dp)
            CallButton(2, "购买开工豆拨打", 228.dp, false)
        }
    }

    @Composable
    fun BSideUI() {
        if (isBUser()) {
            when {
                getRemainingFreeTimes() > 0 -> VipBSideHasContactTimes()
                getTotalFreeTimes() > 0 && getTotalFreeTimes() >= getBeanCost() -> VipBSideNoContactTimesHasBeans()
                else -> {
                    LaunchedEffect(Unit) {
                        RechargeTracker.reportPageShowByCode(activity, CallTarget.CONTACT_BOSS, true)
                    }
                    VipBSideNoContactTimesNoBeans()
                }
            }
        } else {
            // This report covers every non-member B-side layout, since it runs before the choice.
            LaunchedEffect(Unit) {
                RechargeTracker.reportPageShowByCode(activity, CallTarget.CONTACT_BOSS, true)
            }
            when {
                getRemainingFreeTimes() > 0 -> NotVipBSideHasContactTimes()
                isVipUnOverdue() -> showNotVipHasFreeTimes()
                getTotalFreeTimes() > 0 && getTotalFreeTimes() >= getBeanCost() -> showNotVipNoFreeTimesHasBeans()
                else -> showNotVipNoFreeTimesNoBeans()
            }
        }
    }

    @Composable
    fun TestBVipUnOverdue() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleText("联系老板需消耗", getBeanCost().toString(), "开工豆")
            HeightSpacer(6.dp)
            contentText("今日找活会员联系次数（${getUsedContactTimes()}次）已用完")
            footerButtons()
            hintText()
            HeightSpacer(10.dp)
            CallButton(2, "购买开工豆拨打")
        }
    }

    // A filled button uses a solid background, otherwise only a border is drawn.
    @Composable
    fun CallButton(
        type: Int,
        text: String = "立即拨打",
        width: Dp = 198.dp,
        filled: Boolean = true
    ) {
        // size comes first, so both the fill or border and the click area are exactly width × 43
        // dp.
        val modifier = Modifier.size(width, 43.dp)
            .then(
                if (filled) Modifier.background(
                    Color(0xFF1BCB9B),
                    RoundedCornerShape(22.dp)
                )
                else Modifier.border(
                    width = 2.dp,
                    color = Color(0xFF1BCB9B),
                    shape = RoundedCornerShape(22.dp)
                )
            )
            .clickableNoRipple {
                // The type picks the action, and dismissal follows inside handleButtonClick.
                handleButtonClick(type, this@NoCallPhoneDialog2)
            }

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon variant follows filled so it contrasts with the white or bordered
            // background.
            ComposeLocalImage(
                modifier = Modifier.size(19.dp),
                resId = if (filled) R.drawable.no_call_phone_top_call_icon else R.drawable.no_call_phone_top_call_icon2
            )

            Text(
                text = text,
                modifier = Modifier.padding(start = 2.dp),
                color = if (filled) Color.White else Color(0xFF1BCB9B),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    private val stateViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserStateViewModelProvider.instance }

    // Lays out three bold runs on one line: title, a green chip holding highlight, and suffix. The
    // callers pass counts or costs as highlight.
    @Composable
    fun TitleText(
        title: String,
        highlight: String,
        suffix: String
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = ThemeColors.textColor(),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
            // The padding before background leaves a 2 dp gap on each side outside the chip; the
            // padding after it puts 6 dp of green around the text.
            Text(
                text = highlight,
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .background(Color(0xFF1BCB9B), RoundedCornerShape(3.dp))
                    .padding(horizontal = 6.dp),
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = suffix,
                color = ThemeColors.textColor(),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    // ASideUI shows this to a member with contacts left. The granted count comes from
    // totalMemberCount, and the type 0 button runs callPhone.
    @Composable
    fun VipASideHasContactTimes() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleText(
                title = "联系老板需消耗",
                highlight = "1",
                suffix = "次联系次数"
            )
            ComposeViewExt.HeightSpacer(6.dp)
            contentText("尊敬的找活会员，您今日已获得${todayContactCount()}次联系机会")
            DetailContent()
            CallButton(0)
        }
    }

    // jobs: what the layouts above read and call under these names
    // Counts from the rights bean: free contacts left, member contacts left today, bean balance.
    private val freeTimesLeft = bean?.freeContractBossCount ?: 0
    // Like freeTimesLeft, these are plain values read once at construction, not snapshot state, so
    // Compose never recomposes because of them.
    private val memberTimesLeft = bean?.residueMemberCount ?: 0
    // Compared with beanCost by every enough-beans test, through getTotalFreeTimes.
    private val beanBalance = bean?.workBeans ?: 0

    // isBUser and isVipUnOverdue below return the same member flag, so these three names always
    // agree.
    private fun isVip(): Boolean = isMember.value
    private fun isBUser(): Boolean = isVip()
    private fun isVipUnOverdue(): Boolean = isVip()

    /** Contacts left today: a member's daily member contacts, otherwise the free ones. */
    @JvmName("remainingFreeTimesNow") private fun getRemainingFreeTimes(): Int = if (isVip()) memberTimesLeft else freeTimesLeft
    // The function above carries a @JvmName so its JVM name differs from this property's getter,
    // which would have the same signature. Example: member with residueMemberCount 2 and
    // freeContractBossCount 5 gives 2; a non-member gives 5.
    private val remainingFreeTimes: Int get() = getRemainingFreeTimes()

    /** The beans the user holds; a call needs at least [getBeanCost] of them. */
    @JvmName("totalFreeTimesNow") private fun getTotalFreeTimes(): Int = beanBalance
    // Despite the name, this is the bean balance; @JvmName on the function above avoids the getter
    // clash the same way.
    private val totalFreeTimes: Int get() = getTotalFreeTimes()
    private fun getBeanCost(): Int = beanCost.intValue
    // The same @JvmName reason: the hasBeans property has a getter that would share this JVM name.
    @JvmName("hasBeansNow") private fun getHasBeans(): Boolean = hasBeans

    /** A member's contacts a day. */
    private fun getContactTimes(): Int = currentCallLimit()
    // All six count helpers return totalMemberCount, so "granted today" and "used up" lines show
    // the same number.
    private fun todayContactCount(): Int = currentCallLimit()
    private fun remainingCallCount(): Int = currentCallLimit()
    private fun getVipContactTimes(): Int = currentCallLimit()
    private fun contactTimesUsed(): Int = currentCallLimit()
    private fun getUsedContactTimes(): Int = currentCallLimit()

    // The dashed line between a layout's notice and its other ways, and the line naming them.
    @Composable private fun showCallHint() = StrokeLine()
    // Every separator name draws the same dashed StrokeLine, so changing StrokeLine changes all
    // layouts at once.
    @Composable private fun rebuildLayout() = StrokeLine()
    @Composable private fun renderVipPromptLine() = StrokeLine()
    @Composable private fun extraTips() = StrokeLine()
    @Composable private fun remainingTimesHint() = StrokeLine()
    @Composable private fun showSubtitle() = StrokeLine()
    @Composable private fun hintContent() = StrokeLine()
    @Composable private fun footerButtons() = StrokeLine()
    @Composable private fun DetailContent() = StrokeLine()
    // hintText and showUnlockTip take custom text and default to the same sentence that the
    // no-argument aliases always show.
    @Composable private fun hintText(text: String = "您还可以通过以下方式联系老板") = OtherContactWayText(text)
    @Composable private fun showUnlockTip(text: String = "您还可以通过以下方式联系老板") = OtherContactWayText(text)
    @Composable private fun showHintText() = OtherContactWayText()
    @Composable private fun optionalText() = OtherContactWayText()
    @Composable private fun beanHint() = OtherContactWayText()
    @Composable private fun subtitleText() = OtherContactWayText()

    // The watch-a-video button under its other names.
    @Composable private fun seeVideoButton() = SeeVideoForFreeContact()
    // seeVideoButton and renderButton give the bordered 198 dp watch-ad button.
    @Composable private fun renderButton() = SeeVideoForFreeContact()
    // enableAnimation and enabled are only passed on as isSelected, which makes the button filled.
    @Composable private fun limitedFreeCallButton(width: Dp, enableAnimation: Boolean) = SeeVideoForFreeContact(width = width, isSelected = enableAnimation)
    @Composable private fun showCallCard(width: Dp, enabled: Boolean) = SeeVideoForFreeContact(width = width, isSelected = enabled)

    // The layouts CreateUi and the B side pick by name.
    @Composable private fun vipHasContactTimes() = VipASideHasContactTimes()
    // These are the names CreateUi and BSideUI route through to reach the B-side non-member
    // layouts.
    @Composable private fun showNotVipHasFreeTimes() = NotVipBSideHasFreeExperienceTimes()
    @Composable private fun showNotVipNoFreeTimesHasBeans() = NotVipBSideNoFreeExperienceTimesHasBeans()
    @Composable private fun showNotVipNoFreeTimesNoBeans() = NotVipBSideNoFreeExperienceTimesNoBeans()
    @Composable private fun showTestBVipOverdue() = TestBVipOverdue()

    /** The video button: watch an ad for a contact. */
    private fun confirmPrimaryAndDismiss() {
        // watchAd runs before dismiss, while the dialog is still attached.
        watchAd()
        dismiss()
    }

    /** The membership button. */
    private fun confirmSecondaryAndDismiss(dialog: NoCallPhoneDialog2) {
        // Dismisses the dialog it is given; every caller passes this dialog.
        buyVip()
        dialog.dismiss()
    }

    // Same effect as confirmSecondaryAndDismiss but on this dialog directly;
    // renderGetMoreContactTimes calls it.
    private fun navigateToVipCenter() {
        buyVip()
        dismiss()
    }

    /** Call button types: 0 a contact time pays, 1 beans pay, 2 buy beans first, 3 the one free trial. */
    private fun handleButtonClick(type: Int, dialog: NoCallPhoneDialog2) {
        // Types 0 and 1 both fall to callPhone, as does any other value not listed.
        when (type) {
            2 -> buyBeans()
            3 -> freeCallPhone()
            else -> callPhone()
        }
        // Dismissal happens after the chosen lambda returns, whatever the type.
        dialog.dismiss()
    }

    // The constructor's default lambdas call these empty functions.
    companion object {
        // Without the caller's actions a button only closes the dialog.
        fun defaultWatchAd() {}
        fun defaultCallPhone() {}
        fun defaultBuyBeans() {}
        fun defaultFreeCallPhone() {}
        fun defaultBuyVip() {}
    }
}
