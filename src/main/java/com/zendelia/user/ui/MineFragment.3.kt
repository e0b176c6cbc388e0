package com.zendelia.user.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.api.IMain
import com.zendelia.base.api.IWebView
import com.zendelia.base.bean.JobDetail
import com.zendelia.base.bean.Version
import com.zendelia.base.ui.BaseFragmentCompose
import com.zendelia.base.vm.UserStateVM
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.user.BuildConfig
import com.zendelia.user.R
import com.zendelia.user.bean.UserIndentityInfoBean
import app.common.ARouterExtKt
import app.core.BuryTracker
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import core.RetentionManager
import app.core.RetentionType
import router.ServiceRouter
import service.ServiceCache

@Route(path = "/user/mine_center")
class MineFragment : BaseFragmentCompose() {

    private val userStateVm by lazy {
        getLazy<UserStateVM>()
    }

    val mineViewModel by lazy {
        getLazy<MineViewModel>()
    }

    @Composable
    fun UpdateGuide() {
        val version by mineViewModel.newVersion.observeAsState()
        // The banner exists only while newVersion holds a value; with null nothing is composed and
        // no space is taken.
        version?.let {
            // Fills the whole area and arranges children at the bottom, so the banner sits at the
            // foot of the screen rather than at the top.
            Column(
                modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.background(Color(0xFFFFF2F4), shape = RoundedCornerShape(8.dp))
                        .fillMaxWidth().height(50.dp)
                        .clickableNoRipple {
                            // A tap does nothing unless showVersionUpdateDialog finds
                            // shouldUpgrade set and a non-empty downUrl.
                            showVersionUpdateDialog(it)
                        }, verticalAlignment = Alignment.CenterVertically
                ) {
                    ComposeLocalImage(
                        modifier = Modifier.size(48.dp),
                        resId = R.drawable.no_distrubite_update
                    )
                    Text(
                        "发现新版本，更新领免费联系次数",
                        modifier = Modifier.weight(1f),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )

                    // Modifier order matters here: the end padding sits outside the red pill, and
                    // the second padding sits inside it around the text.
                    Text(
                        "立即安装",
                        modifier = Modifier.padding(end = 10.dp)
                            .background(Color(0xFFFF4560), shape = RoundedCornerShape(40.dp))
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        color = Color.White,
                        fontSize = 13.sp
                    )
                }
                // Keeps the banner 25dp above the bottom edge.
                Spacer(modifier = Modifier.height(25.dp).fillMaxWidth())
            }
        }
    }


    private fun refreshUserState(state: Int) {
        userStateVm.changeIdentity(state)
    }

    @Composable
    fun IdentityView() {
        val identityInfo by mineViewModel.identityInfo.observeAsState()
        identityInfo?.let { info ->
            HeightSpacer(10.dp)
            // Identity 0 shows the completed worker card and 1 shows the completed boss card. Any
            // other value falls back to whichever data is present: recruitInfo is checked before
            // workerCard, and if both are null the identity picker is shown.
            when (info.identity) {
                0 -> {
                    identityWorkerView(true, info)
                }

                1 -> {
                    identityBossView(true, info.recruitInfo)
                }

                else -> {
                    if (info.recruitInfo != null) {
                        identityBossView(false, info.recruitInfo)
                    } else if (info.workerCard != null) {
                        identityWorkerView(false, info)
                    } else {
                        identityNoneView()
                    }
                }
            }
        }
    }

    private fun showVersionUpdateDialog(version: Version) {
        // Both conditions must hold; without a download URL the dialog is never shown, even when
        // an upgrade is flagged.
        if (version.shouldUpgrade && !TextUtils.isEmpty(version.downUrl)) {
            VersionUpdateTipDialog.of(version).addOrShow(childFragmentManager)
        }
    }

    private fun openProfileEditPage() {
        // Cached service lookup, falling back to the router
        var service: Any? = ServiceCache.getServices()[IWebView::class.java]
        if (service == null) {
            service = ServiceRouter.getInstance().navigation(IWebView::class.java)
            ServiceCache.getServices()[IWebView::class.java] = service
        }
        (service as? IWebView)?.openUrlWithTitle("修改个人资料", "mine/info")
    }

    private fun openBossVipPage(isCompleted: Boolean = false) {
        // The retention check runs on every entry, before the branch and before the isAdded check.
        RetentionManager.checkRetention(
            this.activity,
            RetentionType.MINE_BOSS_VIP
        )

        if (!isCompleted) {
            BuryTracker.reportEvent("MY_PAGE_RECRUITS_MEMBERS_TO_OPEN_THE_ENTRANCE")
            // The event is already reported, but no activity is started once the fragment is
            // detached, because the Intent needs its context.
            if (!isAdded) return
            // With a negative request code, no result is delivered to onActivityResult, so this
            // acts as a plain start.
            startActivityForResult(
                Intent(
                    context,
                    BossVipBuyActivity::class.java
                ), -1, null
            )
        } else {
            BuryTracker.reportEvent("CLICK_ON_THE_MY_PAGE_RECRUITMENT_MEMBERSHIP_RENEWAL_ENTRY")
            if (!isAdded) return
            startActivityForResult(
                Intent(
                    context,
                    BossVipCenterActivity::class.java
                ), -1, null
            )
        }
    }

    /**
     * Same lookup and same URL as openProfileEditPage.
     */
    private fun openEditProfile() {
        var service: Any? = ServiceCache.getServices()[IWebView::class.java]
        if (service == null) {
            service = ServiceRouter.getInstance().navigation(IWebView::class.java)
            ServiceCache.getServices()[IWebView::class.java] = service
        }
        (service as? IWebView)?.openUrlWithTitle("修改个人资料", "mine/info")
    }

    /**
     * 为某个身份的卡片
     */
    @Composable
    fun identityNoneView() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp)
                .padding(bottom = 10.dp, top = 2.dp).clip(shape = RoundedCornerShape(8.dp))
                .background(Color.White), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both halves open the same selection dialog; the actual identity is picked inside
                // it.
                Row(
                    Modifier.weight(1f).wrapContentHeight().clickable {
                        // 老板端
                        showIdentityDialog2()
                    }, verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    ComposeLocalImage(
                        modifier = Modifier.size(37.dp),
                        resId = R.drawable.icon_im_boss_pic
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Column {
                        Text(
                            "我想招人",
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color(0xFF333333)
                        )
                        Text(
                            "成本更低、效果更好",
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color(0xFF999999)
                        )
                    }
                }
                Spacer(Modifier.width(30.dp).height(2.dp))
                Row(
                    modifier = Modifier.weight(1f).wrapContentHeight().clickable {
                        // 牛人端
                        showIdentityDialog2()
                    },
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ComposeLocalImage(
                        modifier = Modifier.size(37.dp),
                        resId = R.drawable.icon_im_worker_pic
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Column {
                        Text(
                            "我想找工作",
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color(0xFF333333)
                        )
                        Text(
                            "对口工作，月入过万",
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color(0xFF999999)
                        )
                    }
                }
            }
        }
        // Debug builds only: these taps set the identity directly and skip the selection dialog.
        if (BuildConfig.DEBUG) {
            Row {
                // This local no-argument Spacer gives a fixed 10dp gap. The call inside passes a
                // modifier, so it resolves to the Compose Spacer, not to itself.
                @Composable
                fun Spacer() {
                    Spacer(modifier = Modifier.width(10.dp))
                }
                Text(
                    "无身份", modifier = Modifier.clickable {
                        userStateVm.changeIdentity(-1)
                    }
                )
                Spacer()
                Text(
                    "老板", modifier = Modifier.clickable {
                        userStateVm.changeIdentity(4)
                    }
                )
                Spacer()
                Text(
                    "牛人", modifier = Modifier.clickable {
                        userStateVm.changeIdentity(5)
                    }
                )
            }
        }
    }

    private fun showIdentityDialog2() {
        // The click is reported before the service lookup, so it is counted even if no IMain is
        // found.
        BuryTracker.reportEvent("MYPAGE_SELECT_IDENTITY_CLICK")
        var service: Any? = ServiceCache.getServices()[IMain::class.java]
        if (service == null) {
            service = ServiceRouter.getInstance().navigation(IMain::class.java)
            ServiceCache.getServices()[IMain::class.java] = service
        }
        (service as? IMain)
            ?.createIdentitySelectDialog { state ->
                refreshUserState(state!!)
            }?.addOrShow(childFragmentManager)
    }

    /**
     * boss 的身份卡片
     */
    @SuppressLint("SetTextI18n")
    @Composable
    fun identityBossView(isCompleted: Boolean, recruitInfo: JobDetail?) {

        // aspectRatio 1.2 fixes the height from the width. For example, a 380dp screen gives a
        // 360dp card after the 10dp side padding, so the card is 300dp tall.
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp)
                .padding(bottom = 10.dp, top = 2.dp).aspectRatio(1.2f).clip(shape = RoundedCornerShape(8.dp))
                .background(Color.White), elevation = CardDefaults.cardElevation(1.dp),
            shape = RoundedCornerShape(8.dp),
        ) {
            Box(
                modifier = Modifier.fillMaxSize()
                    .clickableNoRipple {
                        // On a completed card with null recruitInfo, the tap does nothing.
                        if (isCompleted) {
                            recruitInfo?.let {
                                ARouterExtKt.startScheme("app://app.example/quick-recruit?jobId=${it.id}")
                            }
                        } else {
                            openProfileEditPage()
                        }
                    }
            ) {
                // Drawn first in the Box, so the text and the state views are layered on top of
                // the image.
                ComposeLocalImage(
                    modifier = Modifier.padding(start = 5.dp).padding(horizontal = 15.dp, vertical = 10.dp),
                    resId = R.drawable.icon_boss_id_card_bg
                )

                if (isCompleted) {
                    identityBossCompletedStateView(recruitInfo)
                } else {
                    Column(
                        modifier = Modifier.fillMaxSize().padding(start = 5.dp)
                            .padding(horizontal = 15.dp, vertical = 10.dp),
                        verticalArrangement = Arrangement.SpaceEvenly
                    ) {
                        Text("您还尚未完善身份信息", fontWeight = FontWeight.Bold, fontSize = 18.sp)
                        Text("完善后可以看到对口工作岗位", fontWeight = FontWeight.Bold, fontSize = 12.sp)
                        Text(
                            "点击完善招人信息",
                            fontSize = 13.sp,
                            modifier = Modifier.clip(shape = RoundedCornerShape(4.dp))
                                .border(1.dp, Color.Red, RoundedCornerShape(4.dp))
                                .padding(horizontal = 6.dp, vertical = 4.dp)
                        )
                    }
                }
            }
        }
    }

    /**
     * 牛人 身份卡片
     */
    @Composable
    fun identityWorkerView(isCompleted: Boolean, bean: UserIndentityInfoBean) {
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 2.dp)
                .clip(shape = RoundedCornerShape(8.dp)).background(color = Color.White)
                .clickableNoRipple {
                    // The whole card is the tap target. A completed card opens the card detail
                    // scheme; an incomplete one opens profile editing.
                    if (isCompleted) {
                        ARouterExtKt.startScheme("app://app.example/cardDetail")
                    } else {
                        openEditProfile()
                    }
                }
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(10.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        if (isCompleted) "我的求职名片" else "您还没有完善求职名片哦",
                        fontWeight = FontWeight.Bold, fontSize = 18.sp
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    ComposeLocalImage(
                        modifier = Modifier.size(8.dp, 13.dp), resId = R.drawable.ic_mime_worker_right_btn
                    )
                }

                Spacer(modifier = Modifier.height(10.dp))
                if (!isCompleted) {
                    Text(
                        "完善后可以看到对口工作岗位",
                        color = Color(ContextCompat.getColor(requireContext(), R.color.zp_default_grey_text_color)),
                        fontWeight = FontWeight.Bold,
                        fontSize = 12.sp

                    )
                }
                Spacer(Modifier.height(10.dp))
            }
        }
    }

    /**
     * 老板已完善
     */
    @Composable
    private fun identityBossCompletedStateView(recruitInfo: JobDetail?) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The VIP row is composed only while remaining days are above zero. The count is read
            // again below for display.
            if (RetentionManager.bossVipRemainingDays() > 0) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(20.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color(0xFFFDBF2B))
                        .clickableNoRipple {
                            openBossVipPage(true)
                        }, verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    Row(modifier = Modifier.wrapContentHeight(), verticalAlignment = Alignment.CenterVertically) {
                        ComposeLocalImage(modifier = Modifier.size(24.dp), resId = R.mipmap.ic_boss_member_identity_3x)

                        Spacer(modifier = Modifier.width(2.dp))

                        Column(modifier = Modifier.wrapContentHeight()) {
                            Text(
                                "招聘会员",
                                color = Color.White,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Text(
                                "剩余招聘时长(天)",
                                color = Color.White,
                                fontSize = 8.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }

                    Spacer(modifier = Modifier.weight(1f))

                    Row(modifier = Modifier.wrapContentHeight(), verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            "${RetentionManager.bossVipRemainingDays()}",
                            fontSize = 32.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color(0xFFD42D28)
                        )
                        Text(
                            "天",
                            color = Color(0xFF333333),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }

                    Spacer(modifier = Modifier.width(10.dp))

                    ComposeLocalImage(
                        modifier = Modifier.size(7.5.dp, 12.5.dp),
                        resId = R.mipmap.icon_boss_vip_center_item_arrow_right
                    )
                }
            }

            Row(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                Row(
                    modifier = Modifier.wrapContentHeight().padding(start = 20.dp).clip(
                        RoundedCornerShape(8.dp)
                    ).border(width = 0.5.dp, color = Color(0xFFE0E0E0)).padding(
                        vertical = 1.dp, horizontal = 12.dp
                    ).clickableNoRipple {
                        // With null recruitInfo the job chip shows an empty name and ignores taps.
                        recruitInfo?.let {
                            openJobPageByArouter(it.id)
                        }
                    }, verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(recruitInfo?.jobName ?: "", fontSize = 13.sp, fontWeight = FontWeight.Bold)
                    Icon(
                        Icons.Filled.KeyboardArrowRight, contentDescription = "handle",
                        modifier = Modifier.size(16.dp)
                    )
                }

                Spacer(modifier = Modifier.weight(1f))
                // Null recruitInfo counts as 0. Zero or a negative count shows the "very low"
                // label; otherwise the number is shown, e.g. 3 gives "招聘值① 3".
                val pending = recruitInfo?.pendingCount ?: 0
                Text(
                    if (pending <= 0) "招聘值① 很低" else "招聘值① ${pending}",
                    color = Color(0xFF999999),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold
                )

                InfoIcon()

                Spacer(modifier = Modifier.width(20.dp))
            }


            Row(
                modifier = Modifier.padding(top = 20.dp).wrapContentHeight().fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.wrapContentHeight().clickableNoRipple {
                        openFENavGateway(
                            "guide-offer-v3?isNeedCheckJobCard=${false}&sourceId=6&channelId=689",
                            "guide-offer-v3"
                        )
                    }, horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Elvis binds tighter than the comparison, so this is (pendingCount ?: 0) > 0.
                    // Null, zero and negative values all display "0".
                    Text(
                        if (recruitInfo?.pendingCount ?: 0 > 0) "${recruitInfo?.pendingCount}" else "0",
                        color = Color(0xFFD42D28),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        "待处理",
                        color = Color(0xFF333333),
                        fontSize = 8.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(vertical = 4.dp).background(
                            Color(0xFFFCF8F0),
                            RoundedCornerShape(40.dp)
                        ).padding(vertical = 2.dp, horizontal = 16.dp)
                    )
                }

                // A 60dp wide, 1dp high bordered Spacer, drawn as a thin divider between the
                // counters.
                Spacer(Modifier.width(60.dp).height(1.dp).border(width = 0.5.dp, color = Color(0xFF000000)))

                Column(
                    modifier = Modifier.wrapContentHeight().clickableNoRipple {
                        // The query carries tab 1 plus the job id and name. With null recruitInfo,
                        // the templates write the text "null" into those fields.
                        ARouterExtKt.startScheme("openFENavGateway://app.example/offerGuide-v3?isNeedCheckJobCard=${false}&sourceId=6&channelId=689&offerCenterShowTab=${1}&offerCenterShowTabjobId=${recruitInfo?.id}&jobName=${recruitInfo?.jobName}")
                    }, horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Same rule as the pending counter: null or non-positive displays "0".
                    Text(
                        if (recruitInfo?.communicateCount ?: 0 > 0) "${recruitInfo?.communicateCount}" else "0",
                        color = Color(0xFFD42D28),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        "沟通中",
                        color = Color(0xFF333333),
                        fontSize = 8.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(vertical = 4.dp).background(
                            Color(0xFFFCF8F0),
                            RoundedCornerShape(40.dp)
                        ).padding(vertical = 2.dp, horizontal = 16.dp)
                    )
                }

                Spacer(Modifier.width(60.dp).height(1.dp).border(width = 0.5.dp, color = Color(0xFF000000)))

                Column(
                    modifier = Modifier.wrapContentHeight().clickableNoRipple {
                        openFENavGateway(
                            "guide-offer-v3?isNeedCheckJobCard=${false}&sourceId=6&channelId=689",
                            "guide-offer-v3"
                        )
                    }, horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // True only when the field is exactly the string "0"; null recruitInfo or any
                    // other value shows "否".
                    val receivingPhone = recruitInfo?.receivingPhone == "0"

                    Text(
                        (if (receivingPhone) "是" else "否"),
                        color = Color(0xFFD42D28),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        "已接懒人电话",
                        color = Color(0xFF333333),
                        fontSize = 8.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(vertical = 4.dp).background(
                            Color(0xFFFCF8F0),
                            RoundedCornerShape(40.dp)
                        ).padding(vertical = 2.dp, horizontal = 16.dp)
                    )
                }
            }

            // The banner appears only when the flag is exactly true; null recruitInfo hides it.
            if (recruitInfo?.isDelayedQuickRecruit == true) {
                Text(
                    "已开通简单招聘，回复率更高",
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xFFFFDE77),
                    modifier = Modifier.padding(5.dp).clip(RoundedCornerShape(8.dp)).background(Color(0xFFBA7D01))
                        .wrapContentHeight().padding(horizontal = 6.dp, vertical = 3.dp)
                )
            }
        }
    }
}
