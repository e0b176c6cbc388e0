/*
 * Shows a non-cancelable dialog whose Compose card tells the user a job is already filled and
 * offers one follow-up action. `isBuyVip` picks between two variants: a VIP purchase flow, or a
 * job-subscription flow. `initView` reports an exposure event, locks cancellation and hosts
 * `CreateUi` in the binding's compose view. In VIP mode it also asks the view model to load member
 * config, whose LiveData feeds a badge over the main button. Each tap that leaves the dialog
 * reports an event where it has one, may navigate, then calls `close` before `dismiss`.
 */
package com.zendelia.base.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import app.core.BuryTracker
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.core.WidthSpacer
import app.common.buildPostcard
import theme.ThemeColors

/**
 * `isBuyVip` is read on every recomposition and tap and never changes, so one instance always
 * shows a single variant. `close` runs on every user exit, before the dialog is dismissed.
 */
class ContactBossRecruitFull2Dialog(
    val isBuyVip: Boolean = false,
    private val close: () -> Unit = {}
) : BaseDialog<DialogBaseLayoutBinding>() {

    // Created lazily on first access, so in the job-subscription variant it is first touched only
    // if `CreateUi` or `initView` reach it.
    private val viewModel by viewModels<ContactBossRecruitFull2DialogVm>()

    // The fixed 308 by 250 dp box layers a full-size background image, centered texts, a top-right
    // close icon, a bottom button row and, in VIP mode, a count badge.
    @Composable
    private fun CreateUi() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier.size(308.dp, 250.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .fillMaxSize(),
                    R.drawable.base_contact_boss_recruit_full_dialog_bg
                )

                Column(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 14.dp)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The VIP text puts the red phrase on its own second line. The other variant
                    // keeps it inline, adds an exclamation mark and a smaller 13 sp subscription
                    // hint on the next line.
                    val titleText = buildAnnotatedString {
                        if (isBuyVip) {
                            append("明日登录可再得")
                            append("\n")
                            withStyle(SpanStyle(color = Color.Red)) {
                                append("1次免费联系次数")
                            }
                        } else {
                            append("明日登录可再得")
                            withStyle(SpanStyle(color = Color.Red)) {
                                append("1次免费联系次数")
                            }
                            append("！")
                            append("\n")
                            withStyle(SpanStyle(fontSize = 13.sp)) {
                                append("建议您开启[工作订阅]第一时间收到工作提醒")
                            }
                        }
                    }

                    Text(
                        "该工作[已招满]",
                        color = Color(0xFF543518),
                        fontSize = 23.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        "求职火热建议多多联系其他老板",
                        color = Color(0xFF543518),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )

                    // The VIP variant gets 6 dp more gap (35 dp against 29 dp) above the two-line
                    // annotated text.
                    if (isBuyVip) {
                        HeightSpacer(35.dp)
                    } else {
                        HeightSpacer(29.dp)
                    }
                    Text(
                        titleText,
                        color = ThemeColors.titleColor(),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp,
                    )
                }

                // This 19 dp close icon sits 14 dp in from the top and right edges. It reports no
                // event, unlike the bottom buttons.
                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 14.dp, end = 14.dp)
                        .size(19.dp, 19.dp)
                        .clickableNoRipple {
                            // `close` runs before `dismiss` on this exit and on the three button
                            // exits below.
                            close.invoke()
                            dismiss()
                        },
                    R.drawable.base_contact_boss_recruit_full_dialog_close
                )

                // After 14 dp side padding the row is 308 - 28 = 280 dp wide. That is exactly 97 +
                // 10 + 173 dp of button, spacer and button, so nothing is left over.
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(start = 14.dp, end = 14.dp, bottom = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ComposeLocalImage(
                        modifier = Modifier
                            .size(97.dp, 49.dp)
                            .clickableNoRipple {
                                // The refuse button sends a different event name per variant, so
                                // the two flows can be counted apart.
                                BuryTracker.reportBusiness(
                                    if (isBuyVip) {
                                        "CONTACT_BOSS_RECRUIT_FULL_DIALOG_REFUSE_BUY_VIP_CLICK"
                                    } else {
                                        "CONTACT_BOSS_RECRUIT_FULL_DIALOG_REFUSE_SUB_JOB_CLICK"
                                    }
                                )
                                close.invoke()
                                dismiss()
                            },
                        R.drawable.base_contact_boss_recruit_full_dialog_miss
                    )

                    WidthSpacer(10.dp)

                    // Only one primary button is composed. Its route and event name follow
                    // `isBuyVip`.
                    if (isBuyVip) {
                        ComposeLocalImage(
                            modifier = Modifier
                                .size(173.dp, 49.dp)
                                .clickableNoRipple {
                                    // The route is built and navigated to before `close` and
                                    // `dismiss`.
                                    BuryTracker.reportBusiness("CONTACT_BOSS_RECRUIT_FULL_DIALOG_BUY_VIP_CLICK")
                                    "/user/vip_center".buildPostcard().navigation()
                                    close.invoke()
                                    dismiss()
                                },
                            R.drawable.base_contact_boss_recruit_full_dialog_buy_vip
                        )
                    } else {
                        ComposeLocalImage(
                            modifier = Modifier
                                .size(173.dp, 49.dp)
                                .clickableNoRipple {
                                    BuryTracker.reportBusiness("CONTACT_BOSS_RECRUIT_FULL_DIALOG_SUB_JOB_CLICK")
                                    "/main/subscribe_Job".buildPostcard().navigation()
                                    close.invoke()
                                    dismiss()
                                },
                            R.drawable.base_contact_boss_recruit_full_dialog_subscribe
                        )
                    }
                }

                // The `observeAsState` call sits inside this branch, so the subscription variant
                // never subscribes to member config.
                if (isBuyVip) {
                    val config by viewModel.memberConfigLiveData.observeAsState()
                    // Until the config arrives, or if it has no value, the badge reads with a
                    // count of 0.
                    val freeCount = config?.beanNumber ?: 0

                    // The bottom padding of 60 dp puts the badge 5 dp into the button, whose top
                    // edge is 16 + 49 = 65 dp above the box bottom. The 11 dp end padding lets it
                    // stick out 3 dp past the button's right edge, which is inset 14 dp.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = 11.dp, bottom = 60.dp)
                            .background(
                                color = Color.Red,
                                shape = RoundedCornerShape(
                                    topStart = 11.dp,
                                    topEnd = 96.dp,
                                    bottomEnd = 96.dp,
                                    bottomStart = 0.dp
                                )
                            ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The count is placed into the label as it stands, with no bounds or
                        // plural handling.
                        Text(
                            text = "每日${freeCount}次",
                            fontSize = 12.sp,
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(horizontal = 4.dp, vertical = 1.dp)
                        )
                    }
                }
            }

        }
    }

    // The layout inflated here must contain `composeView`, which `initView` fills.
    override fun createViewBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Exposure is reported once per `initView`, with a separate id for each variant.
        BuryTracker.reportExposure(if (isBuyVip) "168012" else "168011")
        // With cancellation off, back presses and outside touches do not close the dialog. The
        // close icon and the two buttons are the only exits this class offers.
        setCancelable(false)

        // `CreateUi` is hosted in the view binding's compose view rather than returned as a
        // compose view of its own.
        binding.composeView.setContent {
            CreateUi()
        }

        // The config load starts after the content is set. The badge shows a count of 0 until
        // `memberConfigLiveData` emits.
        if (isBuyVip) {
            viewModel.loadMemberConfig()
        }
    }
}
