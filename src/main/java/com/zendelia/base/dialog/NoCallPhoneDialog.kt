/*
 * Shows a dialog that cannot be cancelled by back or outside taps. It tells the user how many
 * "contact the boss" attempts remain and offers one of three sets of actions. initView copies the
 * remaining count and ad eligibility from rightsMsg, turns ad eligibility off for VIP users, then
 * installs the Compose tree built by CreateUi. CreateUi picks a branch from those two values: with
 * a count above zero it offers a view-phone button; with zero and ad eligibility it offers
 * watch-ad and go-VIP buttons; otherwise it offers buy-card and trial buttons. Each click handler
 * runs a constructor callback or opens the VIP center, then dismisses. The close icon goes through
 * the activity-scoped ContactBossViewModel unless the user is VIP.
 */
package com.zendelia.base.dialog

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import com.zendelia.base.advert.AdvertCodeBean
import com.zendelia.base.bean.UserSimpleRightsMsgBean
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.viewmodel.ContactBossViewModel
import com.zendelia.common.util.clickableNoRipple
import config.AppConfig
import app.core.BuryTracker
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.common.buildPostcard
import theme.ThemeColors.primary
import theme.ThemeColors.textHint
import theme.ThemeColors.textPrimary
import theme.ThemeColors.textSecondary

/**
 * The callbacks default to no-ops, so a caller passes only the ones its branch needs. A null
 * rightsMsg is read in initView as a count of 0 with no ad offer, which selects the buy-card
 * branch.
 */
class NoCallPhoneDialog(
    private val rightsMsg: UserSimpleRightsMsgBean? = null,
    private val watchAd: () -> Unit = {},
    private val callPhone: () -> Unit = {},
    private val isFreeTrial: Boolean = false,
    private val freeCallPhone: () -> Unit = {}
) : BaseDialog<DialogBaseLayoutBinding>() {
    // Scoped to the host activity, so this dialog shares state with that activity. Only the
    // close-icon path uses it.
    private val viewModel : ContactBossViewModel by activityViewModels()

    // These defaults are overwritten in initView before the content is set. They are plain vars,
    // not Compose state, so changing them after the first composition does not trigger
    // recomposition.
    private var remainingContactCount = 1
    private var canWatchAd = true

    @Composable
    private fun CreateUi() {
        // The dialog is a fixed 280dp column: the card with its header badge, a 24dp gap, then the
        // close icon.
        Column(
            Modifier
                .width(280.dp), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Box stacks the header badge declared after the card on top of it. The card's
            // 14dp top padding lets the badge overlap the card's upper edge.
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
                // The gradient runs from y = 0 to y = 150 pixels of the card background. Below 150
                // pixels it stays the end colour, white.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 14.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color(0xFFCDFFF1), Color.White
                                ), 0f, 150f
                            ), RoundedCornerShape(15.dp)
                        ), horizontalAlignment = Alignment.Start
                ) {
                    // The 36dp spacer keeps the count row clear of the overlapping header badge.
                    Spacer(modifier = Modifier.height(36.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Spacer(modifier = Modifier.width(19.dp))
                        Text(
                            text = "联系老板次数剩", color = textPrimary(), fontSize = 19.sp
                        )
                        // The count is drawn in a fixed 24dp square between the two text
                        // fragments, reading from the value captured in initView.
                        ComposeButton(
                            remainingContactCount.toString(),
                            modifier = Modifier
                                .padding(horizontal = 5.dp)
                                .background(primary(), RoundedCornerShape(4.dp))
                                .size(24.dp),
                            color = Color.White,
                            fontSize = 19.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                        Text(text = "次", color = textPrimary(), fontSize = 19.sp)
                    }

                    // This hint appears only when no attempts remain. Its wording depends on
                    // whether the watch-ad offer is active.
                    if (remainingContactCount == 0) {
                        Text(
                            modifier = Modifier.padding(start = 19.dp, top = 3.dp),
                            text = if (canWatchAd) "观看1次视频可免费获取1次联系机会" else "今日免费联系老板次数已用完",
                            color = textHint(),
                            fontSize = 13.sp
                        )
                    }

                    // The dash pattern is 10 pixels drawn, then 10 pixels skipped, starting at
                    // phase 0, with a 2-pixel line width.
                    val dashedStroke = Stroke(
                        width = 2f, pathEffect = PathEffect.dashPathEffect(
                            floatArrayOf(10f, 10f), phase = 0f
                        )
                    )

                    // The dashed gradient rounded rectangle is drawn to whatever size the Canvas
                    // receives. Only width and padding are set here.
                    Canvas(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 19.dp, vertical = 7.dp),
                        onDraw = {
                            drawRoundRect(
                                brush = Brush.horizontalGradient(
                                    listOf(
                                        Color(0xFF1BCB9B), Color(0xFF9FFAAA)
                                    )
                                ), style = dashedStroke
                            )
                        })

                    // There are three outcomes: a count above zero asks for confirmation; zero
                    // with an ad offer gives an empty string; zero without one gives the
                    // alternative-ways text.
                    Text(
                        text = if (remainingContactCount > 0) "只需消耗1个联系次数即可查看完整老板电话，是否立即查看？" else if (canWatchAd) "" else "可通过以下方式获得联系老板次数",
                        modifier = Modifier.padding(horizontal = 19.dp),
                        color = Color(0xFF330000),
                        fontSize = 13.sp,
                    )

                    // The same two values that chose the hint text choose the action block. So the
                    // texts and buttons shown always match one of the three cases.
                    if (remainingContactCount > 0) {
                        ComposeButton(
                            "立即查看老板电话",
                            modifier = Modifier
                                .padding(vertical = 14.dp)
                                .size(205.dp, 42.dp)
                                .background(primary(), CircleShape)
                                .align(Alignment.CenterHorizontally)
                                .clickableNoRipple {
                                    // The click runs the caller's callPhone callback first, then
                                    // dismisses.
                                    onCallPhoneClick()
                                }
                        )
                    } else if (canWatchAd) {
                        // The Box lets the small badge pin to its top end, over the button's
                        // corner. The button's 12dp top padding leaves room for the badge above
                        // it.
                        Box(modifier = Modifier.fillMaxWidth()) {
                            Row(
                                modifier = Modifier
                                    .padding(top = 12.dp)
                                    .size(205.dp, 42.dp)
                                    .background(primary(), CircleShape)
                                    .align(Alignment.Center)
                                    .clickableNoRipple { onWatchAdClick() },
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                ComposeLocalImage(
                                    modifier = Modifier.size(13.dp), R.drawable.ic_play
                                )
                                Spacer(modifier = Modifier.width(5.dp))
                                Text(text = "观看视频免费获取", color = Color.White, fontSize = 15.sp)
                            }
                            // The badge is fixed at 55dp by 16dp. Three corners are rounded and
                            // the bottom-start corner is square.
                            ComposeButton(
                                "每日限1次",
                                modifier = Modifier
                                    .padding(end = 28.dp)
                                    .size(55.dp, 16.dp)
                                    .background(
                                        Brush.horizontalGradient(listOf(Color(0xFFFCBB08), Color(0xFFFE8413))),
                                        RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 8.dp)
                                    )
                                    .align(Alignment.TopEnd),
                                color = Color.White,
                                fontSize = 10.sp
                            )
                        }
                        Spacer(modifier = Modifier.height(15.dp))
                        // The secondary VIP action is outlined rather than filled, and it sends
                        // the user to the VIP center with source 0.
                        Row(
                            modifier = Modifier
                                .size(205.dp, 42.dp)
                                .border(1.dp, primary(), CircleShape)
                                .align(Alignment.CenterHorizontally)
                                .clickableNoRipple { onGoVipClick() },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ComposeLocalImage(
                                modifier = Modifier.width(11.dp), R.drawable.ic_lock
                            )
                            Spacer(modifier = Modifier.width(5.dp))
                            Text(text = "开通会员免费联系老板", color = primary(), fontSize = 13.sp)
                        }
                        Text(
                            text = "解锁会员后，无需观看视频，可联系所有用工老板",
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(top = 10.dp, bottom = 17.dp),
                            color = textSecondary(),
                            fontSize = 10.sp
                        )
                    } else {
                        // This branch is reached when no attempts remain and no ad is offered.
                        // That includes every VIP user, because initView forces canWatchAd off for
                        // them.
                        Spacer(modifier = Modifier.height(3.dp))
                        Box(modifier = Modifier.fillMaxWidth()) {
                            Row(
                                modifier = Modifier
                                    .padding(top = 12.dp)
                                    .size(205.dp, 42.dp)
                                    .background(primary(), CircleShape)
                                    .align(Alignment.Center)
                                    .clickableNoRipple { onBuyCardClick() },
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                ComposeLocalImage(
                                    modifier = Modifier.width(11.dp),
                                    R.drawable.ic_lock,
                                    colorFilter = ColorFilter.tint(Color.White)
                                )
                                Spacer(modifier = Modifier.width(5.dp))
                                Text(text = "开通会员免费联系老板", color = Color.White, fontSize = 15.sp)
                            }
                            // Unlike the 55dp badge in the ad branch, this one sizes its width to
                            // the text plus 7dp of inner padding on each side.
                            ComposeButton(
                                "每日赠送免费次数",
                                modifier = Modifier
                                    .padding(end = 28.dp)
                                    .height(16.dp)
                                    .background(
                                        Brush.horizontalGradient(listOf(Color(0xFFFCBB08), Color(0xFFFE8413))),
                                        RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 8.dp)
                                    )
                                    .padding(horizontal = 7.dp)
                                    .align(Alignment.TopEnd),
                                color = Color.White,
                                fontSize = 10.sp
                            )
                        }
                        // The label follows isFreeTrial. onTrialClick checks the same flag, so the
                        // label and the action stay consistent.
                        ComposeButton(
                            if (isFreeTrial) "免费体验（限1次）" else "购买次卡",
                            modifier = Modifier
                                .padding(top = 15.dp, bottom = 19.dp)
                                .size(205.dp, 42.dp)
                                .border(1.dp, primary(), CircleShape)
                                .align(Alignment.CenterHorizontally)
                                .clickableNoRipple { onTrialClick() },
                            color = primary()
                        )
                    }
                }

                // The header badge is declared after the card column, so the Box draws it on top
                // of the card.
                Box(contentAlignment = Alignment.Center) {
                    ComposeLocalImage(modifier = Modifier.width(141.dp), R.drawable.ic_tishi)
                    Text(text = "提示", color = Color.White, fontSize = 17.sp)
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            // The close icon does not always dismiss directly. For non-VIP users, dismissal is
            // handed to the view model in onCheckContactCount.
            ComposeLocalImage(
                modifier = Modifier
                    .clickableNoRipple {
                        onCheckContactCount()
                    }
                    .size(20.dp), R.mipmap.main_ic_close
            )
        }
    }

    // The inflated layout supplies the composeView that initView fills with CreateUi.
    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        // Because the dialog cannot be cancelled, it closes only through the action buttons or the
        // close icon, each of which leads to dismiss.
        isCancelable = false
        // A missing rightsMsg or a missing total becomes 0. For example, a null rightsMsg gives
        // count 0, and canWatchAd becomes false on the next line, which selects the buy-card
        // branch.
        remainingContactCount = rightsMsg?.contactCountTotal ?: 0
        canWatchAd = rightsMsg?.canWatchGetCount ?: false
        // VIP status overrides the server's ad eligibility. A VIP user with zero attempts
        // therefore sees the buy-card branch, not the ad branch.
        if (AppConfig.isVipUser()) {
            canWatchAd = false
        }
        // The content must be set after both fields are assigned, because CreateUi reads them
        // without observing changes.
        binding.composeView.setContent { CreateUi() }

        // The show event is reported only in the same case that renders the watch-ad branch, using
        // ad scene 106.
        if (remainingContactCount == 0 && canWatchAd) {
            BuryTracker.reportAdvert(
                AdvertCodeBean(adScene = 106), "ACTIVITY_PAGE_SHOW"
            )
        }
    }

    // Each handler runs its callback before dismissing, so the callback executes while the dialog
    // is still attached.
    private fun onWatchAdClick() {
        this@NoCallPhoneDialog.watchAd()
        this@NoCallPhoneDialog.dismiss()
    }

    private fun onCallPhoneClick() {
        this@NoCallPhoneDialog.callPhone()
        this@NoCallPhoneDialog.dismiss()
    }

    // The go-VIP and buy-card handlers both open the VIP center with source 0. The trial handler
    // uses source 1.
    private fun onGoVipClick() {
        navigateToVipCenter(0)
        this@NoCallPhoneDialog.dismiss()
    }

    private fun onBuyCardClick() {
        navigateToVipCenter(0)
        this@NoCallPhoneDialog.dismiss()
    }

    // For VIP users the dialog closes at once. Otherwise the remaining count is passed as
    // payFeedBackLottery, and the dialog closes only when the view model calls onDismiss.
    private fun onCheckContactCount() {
        if (AppConfig.isVipUser()) {
            this.dismiss()
        } else {
            viewModel.checkAutoRenewThenDismiss(
                payFeedBackLottery = remainingContactCount,
                onDismiss = {
                    this.dismiss()
                }
            )

        }
    }

    // With a free trial, the caller's freeCallPhone callback runs. Otherwise the VIP center opens
    // with source 1. Either way the dialog is then dismissed.
    private fun onTrialClick() {
        if (isFreeTrial) {
            this@NoCallPhoneDialog.freeCallPhone.invoke()
        } else {
            navigateToVipCenter(1)
        }
        this@NoCallPhoneDialog.dismiss()
    }

    // Navigates with contactBossFrom set to the given source, then enables sharing through AppConfig
    // and closes the dialog.
    private fun navigateToVipCenter(i: Int) {
        // The source number travels as a string extra, so 0 becomes "0" and 1 becomes "1".
        buildPostcard("/user/vip_center")
            .withString("contactBossFrom", i.toString())
            .navigation()
        AppConfig.shareEnabled = true
        this.dismiss()
    }
}
