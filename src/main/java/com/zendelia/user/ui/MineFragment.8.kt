package com.zendelia.user.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Popup
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.bean.UserInfoBean
import com.zendelia.base.ui.BaseFragmentCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.user.R as UserR
import unnamed.NetImage
import unnamed.ResImage
import app.core.TimeFormatter
import common.VSpacer
import config.AppConfig
import dimen.DensityUtil
import kotlinx.coroutines.delay
import lifecycle.PageState
import app.storage.KvStore
import app.storage.StorageKeys
import unnamed.TextPrimary
import unnamed.TextSecondary

/**
 * This is the path under which ARouter resolves this fragment.
 */
@Route(path = "/user/mine_center")
class MineFragment : BaseFragmentCompose() {

    @JvmField
    var workerCardFlag: Boolean = false

    // Header of the mine page: avatar, name, phone and ID, counters and the rights / boss VIP entrance.
    @Composable
    fun TopInfo(bean: UserInfoBean?, type: Int) {
        // This runs as a side effect of composition, so the field is rewritten on every
        // recomposition of the header. A null bean resets it to false.
        workerCardFlag = bean?.workerCardFlag ?: false
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFF7F7F7))
        ) {
            // The background image is drawn first. The content column on top of it is aligned to
            // the same top center.
            ResImage(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                UserR.drawable.mine_top_bg3
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
            ) {
                VSpacer(52.dp)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                ) {
                    // The certification badge appears only when the flag is true. The edit button
                    // at the opposite end is always shown.
                    if (bean?.certificationFlag == true) {
                        Row(
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .background(Color(0xFFFFF3E7), RoundedCornerShape(15.dp))
                                .padding(start = 6.dp, top = 6.dp, end = 8.dp, bottom = 6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ResImage(Modifier.size(17.dp), UserR.drawable.mine_edit_shiming)
                            Spacer(Modifier.width(1.dp))
                            Text(
                                text = "\u5df2\u5b9e\u540d\u8ba4\u8bc1",
                                color = Color(0xFFFF8E12),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .shadow(3.dp, RoundedCornerShape(12.dp), spotColor = Color(0x0D000000))
                            .background(Color(0x80FFFFFF), RoundedCornerShape(12.dp))
                            .border(1.dp, Color.White, RoundedCornerShape(12.dp))
                            .padding(horizontal = 6.dp, vertical = 4.dp)
                            .clickableNoRipple { openEditProfile() },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ResImage(Modifier.size(12.dp), UserR.drawable.mine_edit_userinfo)
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = "\u4fee\u6539\u8d44\u6599",
                            color = TextSecondary,
                            fontSize = 12.sp
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The avatar calls openProfileEditPage, while the button above calls
                    // openEditProfile. These are two separate entry points.
                    Column {
                        Box(
                            modifier = Modifier
                                .size(56.dp)
                                .clickableNoRipple { openProfileEditPage() }
                        ) {
                            // When headImg is null, a drawable resource is passed instead, which
                            // is why the type is Any.
                            val headImg: Any = bean?.headImg ?: UserR.drawable.logo_mine
                            NetImage(
                                headImg,
                                Modifier
                                    .align(Alignment.Center)
                                    .size(54.dp)
                                    .clip(CircleShape)
                                    .border(
                                        1.dp,
                                        if (bean?.headImg.isNullOrEmpty()) Color.Transparent else Color(0xFF72DEC1),
                                        CircleShape
                                    )
                            )
                            // This is drawn after the image, so the half-black circle and camera
                            // icon sit on top of it. The overlay fills the 56dp box, slightly
                            // larger than the 54dp image.
                            if (bean?.defaultHeadImgFlag == true) {
                                Box(
                                    Modifier
                                        .fillMaxSize()
                                        .background(Color.Black.copy(alpha = 0.5f), CircleShape)
                                )
                                ResImage(
                                    Modifier
                                        .align(Alignment.Center)
                                        .size(19.dp, 17.dp),
                                    UserR.drawable.mine_edit_head_camera
                                )
                            }
                            // Shows the avatar tip while the page is resumed and hides it after 1.5s
                            if (viewModel.avatarTipVisible.observeAsState().value == true
                                && pageState().observeAsState().value == PageState.RESUME
                            ) {
                                // The y offset equals the 56dp avatar box, converted to pixels
                                // because Popup takes an IntOffset. This places the tip just below
                                // the avatar.
                                Popup(offset = IntOffset(0, DensityUtil.dpToPx(56))) {
                                    AvatarTip()
                                }
                                // Keyed on Unit, this effect starts once each time the tip branch
                                // enters composition. If the page leaves RESUME before the 1.5s
                                // delay ends, the branch is removed and the effect is cancelled.
                                // Neither write then happens, so the tip shows again on the next
                                // resume and the delay restarts.
                                LaunchedEffect(Unit) {
                                    delay(1500L)
                                    // The shown-flag is persisted before the live value is
                                    // cleared. Clearing the value removes this branch and cancels
                                    // the coroutine, so the write must come first.
                                    KvStore.putBoolean(StorageKeys.avatarTipShownKey, true)
                                    viewModel.avatarTipVisible.value = false
                                }
                            }
                        }
                    }
                    Column(modifier = Modifier.padding(start = 8.dp)) {
                        // The name is held to one line within 108dp and ellipsized. A null name
                        // falls back to a fixed label.
                        Text(
                            text = bean?.userName ?: "\u5de5\u53cb",
                            modifier = Modifier.requiredSizeIn(maxWidth = 108.dp),
                            color = TextPrimary,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // A missing mobile number shows "-", and a missing ID shows nothing after
                        // the label.
                        Text(
                            text = "\u624b\u673a\u53f7\uff1a${bean?.mobileNo ?: "-"}    ID:${bean?.id ?: ""}",
                            modifier = Modifier.padding(top = 3.dp),
                            color = Color(0xFF858585),
                            fontSize = 13.sp
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .padding(top = 14.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each counter takes weight 1f. In audit mode the balance column is left out,
                    // so the remaining two split the row in halves instead of thirds.
                    Box(modifier = Modifier.weight(1f)) {
                        Column(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .clickableNoRipple { onStartWorkBeansClick() },
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = bean?.workBean ?: "0",
                                color = Color(0xFF3E3E3E),
                                fontSize = 17.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Text(
                                text = "\u5f00\u5de5\u8c46",
                                modifier = Modifier.padding(top = 2.dp),
                                color = Color(0xFF666666),
                                fontSize = 12.sp
                            )
                        }
                    }
                    // In audit mode the red-envelope balance counter is not composed at all.
                    if (!AppConfig.isAuditMode()) {
                        Box(modifier = Modifier.weight(1f)) {
                            Column(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .clickableNoRipple { onRedEnvelopeBalanceClick() },
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = bean?.balance ?: "0",
                                    color = Color(0xFF3E3E3E),
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                Text(
                                    text = "\u7ea2\u5305\u4f59\u989d",
                                    modifier = Modifier.padding(top = 2.dp),
                                    color = Color(0xFF666666),
                                    fontSize = 12.sp
                                )
                            }
                        }
                    }
                    Box(modifier = Modifier.weight(1f)) {
                        Column(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .clickableNoRipple { onContactRecordClick() },
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // This count is numeric and defaults to 0 before conversion. workBean
                            // and balance are already strings and default to "0".
                            Text(
                                text = (bean?.contactRecordCount ?: 0).toString(),
                                color = Color(0xFF3E3E3E),
                                fontSize = 17.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Text(
                                text = "\u8054\u7cfb\u8bb0\u5f55",
                                modifier = Modifier.padding(top = 2.dp),
                                color = Color(0xFF666666),
                                fontSize = 12.sp
                            )
                        }
                    }
                }
                // rightsEntranceInfo is observed even while the boss VIP banner is shown.
                // bossVipEntranceVisible alone decides which entrance appears.
                val rightsState = viewModel.rightsEntranceInfo.observeAsState()
                val hasRightsPackage = bean?.hasRightsPackage == true
                val hasBossVip = bean?.hasBossVip == true
                val showBossVip = viewModel.bossVipEntranceVisible.observeAsState().value == true
                // When the boss VIP entrance is visible it replaces the rights entrance entirely.
                // Otherwise hasRightsPackage picks between the VIP view and the no-VIP view.
                if (!showBossVip) {
                    if (hasRightsPackage) {
                        // factory runs only once for this call site, and update rebinds on each
                        // recomposition with the current bean. The two AndroidView calls sit in
                        // separate branches, so flipping hasRightsPackage disposes one view and
                        // builds the other from scratch.
                        AndroidView(
                            factory = { context -> createVipView(bean, context) },
                            modifier = Modifier
                                .padding(top = 15.dp)
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp),
                            update = { view -> bindVipView(bean, view) }
                        )
                    } else {
                        // The State object is passed rather than its value, so binding reads
                        // whatever is current. Because it is observed above, a change to
                        // rightsEntranceInfo recomposes and runs update again.
                        AndroidView(
                            factory = { context -> createNoVipView(type, rightsState, context) },
                            modifier = Modifier
                                .padding(top = 15.dp)
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp),
                            update = { view -> bindNoVipView(type, rightsState, view) }
                        )
                    }
                } else {
                    val bannerModifier = Modifier
                        .padding(top = 15.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .background(Color.White, RoundedCornerShape(10.dp))
                    val columnModifier = if (!showBossVip) {
                        bannerModifier.border(0.5.dp, Color(0xFFFFDC70), RoundedCornerShape(10.dp))
                    } else {
                        bannerModifier
                    }
                    Column(modifier = columnModifier) {
                        Row(modifier = Modifier.fillMaxWidth()) {
                            Box(
                                modifier = Modifier
                                    .background(Color.Transparent, RoundedCornerShape(10.dp))
                                    .weight(1f)
                                    .clickableNoRipple { openBossVipPage(hasBossVip) }
                            ) {
                                val tip = if (hasBossVip) {
                                    // If hasBossVip is true but no rights record exists, 0L is
                                    // formatted as the expiry.
                                    val expireTime = bean?.bossVipRightsRecord?.expireTimeStamp ?: 0L
                                    "\u5230\u671f\u65f6\u95f4\uff1a${TimeFormatter.format(expireTime)}\u65f6"
                                } else {
                                    "\u89e3\u9501\u4e13\u5c5e\u6743\u76ca\uff0c\u5e2e\u52a9\u4f60\u5feb\u901f\u627e\u5230\u5fc3\u4eea\u725b\u4eba"
                                }
                                // The background is 60dp tall. The tip text's 35dp top padding
                                // places it over the lower part of this image.
                                ResImage(
                                    Modifier
                                        .fillMaxWidth()
                                        .height(60.dp),
                                    UserR.drawable.ic_boss_vip_mine_enter_bg
                                )
                                // The shadow is clipped to a 2dp rounded rectangle, so it renders
                                // behind the text and not outside it.
                                Text(
                                    text = tip,
                                    modifier = Modifier
                                        .padding(start = 10.dp, top = 35.dp)
                                        .shadow(
                                            35.dp,
                                            RoundedCornerShape(2.dp),
                                            clip = true,
                                            ambientColor = Color(0).copy(alpha = 0.2f)
                                        ),
                                    color = Color.White,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                // Both guide images are 34dp tall and inset 10dp from the end. The
                                // non-VIP one is wider, 93dp against 74dp.
                                if (hasBossVip) {
                                    ResImage(
                                        Modifier
                                            .padding(end = 10.dp)
                                            .height(34.dp)
                                            .width(74.dp)
                                            .align(Alignment.CenterEnd),
                                        UserR.drawable.ic_boss_vip_guide_2
                                    )
                                } else {
                                    ResImage(
                                        Modifier
                                            .padding(end = 10.dp)
                                            .height(34.dp)
                                            .width(93.dp)
                                            .align(Alignment.CenterEnd),
                                        UserR.drawable.ic_boss_vip_guide
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
