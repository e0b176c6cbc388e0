/*
 * Shows a non-cancelable withdrawal dialog whose content is drawn with Compose inside the
 * binding's composeView: a rotating banner of recent withdrawals, the user's balance with a
 * withdraw button, and a list of levels that each offer one more withdrawal chance. Everything
 * shown comes from the constructor arguments; the banner strings are built once when the dialog
 * object is created, and the Compose tree is attached in initView. User actions are passed back
 * through the withdraw, loadAd and close callbacks, so the caller decides what a withdrawal or an
 * ad load does. The activity-rules popup is a ConfirmDialog opened on this dialog's
 * childFragmentManager.
 */
package com.zendelia.main.ui.dialog

import android.view.Gravity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendelia.base.dialog.ConfirmDialog
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.main.R
import com.zendelia.main.entities.RecentWithdrawListBean
import com.zendelia.main.entities.WithDrawInfoBean

import kotlinx.coroutines.delay

import unnamed.AppConfigHolder
import unnamed.AppText
import unnamed.EventLogger
import unnamed.ColorTimeText
import unnamed.ResImage
import unnamed.TextPrimary
import unnamed.click
import unnamed.formatAmount
import toast.showToast

/**
 * All arguments have defaults, so the dialog can be created empty: no texts in the banner, a
 * remaining count of 0, no level rows, and callbacks that do nothing.
 */
class WithDrawDialog(
    private val withDrawInfo: WithDrawInfoBean? = null,
    private val recentWithdrawList: MutableList<RecentWithdrawListBean?>? = null,
    private val balance: Double? = 0.0,
    private val withdraw: () -> Unit = {},
    private val loadAd: () -> Unit = {},
    private val close: () -> Unit = {},
) : BaseDialog<DialogBaseLayoutBinding>() {

    // Runs before withdrawTexts is assigned, because Kotlin runs initializers in the order they
    // are written; the two base-dialog calls get the display settings in place before the first
    // show.
    init {
        matchWidthOnShow()
        setGravityOnShow(Gravity.BOTTOM)
    }

    // Computed once here from recentWithdrawList, so later changes to that mutable list do not
    // reach the banner unless a new dialog is created.
    private val withdrawTexts: ArrayList<String> = buildWithdrawTexts()

    override fun createBinding(): DialogBaseLayoutBinding =
        DialogBaseLayoutBinding.inflate(layoutInflater)

    // Produces one banner sentence per entry, and a null entry still yields a line. For example, a
    // userLogo of "abcdefghij" is cut to min(8, 10) = 8 characters, giving "abcdefgh", while "abc"
    // keeps all min(8, 3) = 3 characters. A null logo becomes an empty string, so substring(0, 0)
    // is used instead of failing. The amount goes through toFloat and formatAmount before it is
    // placed in the text.
    fun buildWithdrawTexts(): ArrayList<String> {
        val list = ArrayList<String>()
        recentWithdrawList?.forEach {
            val userLogo = it?.userLogo.orEmpty()
            // 只展示前 8 个字符
            list.add(
                "用户" + userLogo.substring(
                    0,
                    kotlin.math.min(8, userLogo.length)
                ) + "累积提现了${it?.withdrawAmountTotal?.toFloat()?.formatAmount()}元现金"
            )
        }
        return list
    }

    // super.initView() is called first so the base class can finish its own setup before this
    // dialog adds its content.
    override fun initView() {
        super.initView()

        // With this set, the back key and taps outside the dialog do not dismiss it; the close
        // icon is the way out that runs both close() and dismiss().
        isCancelable = false

        // Rebuilds the whole Compose tree, including the banner state, each time initView runs and
        // content is set.
        binding.composeView.setContent {
            CreateUi()
        }

        // Reported every time the view is initialised, which means once per showing of the dialog.
        EventLogger.reportEvent("10129")
    }

    // Draws the pill-shaped banner that cycles through withdrawTexts, one line at a time.
    @Composable
    private fun CreatePopup() {
        // The early return keeps withdrawTexts[targetCount] from being reached with an empty list.
        // Because withdrawTexts never changes after construction, this branch gives the same
        // result on every recomposition, which keeps the use of remember below consistent.
        if (withdrawTexts.isEmpty()) return

        // Held with remember, so the current index survives recomposition and starts again at 0
        // only when the composable re-enters the tree.
        var pageIndex by remember { mutableIntStateOf(0) }

        Box(
            modifier = Modifier
                .padding(start = 32.dp, end = 32.dp, bottom = 17.dp)
                .background(
                    color = Color(0x33FCEFA6),
                    shape = CircleShape,
                )
                .border(
                    width = 1.dp,
                    color = Color(0xFFFCEFA6),
                    shape = CircleShape,
                )
                .padding(horizontal = 12.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The incoming text enters from one full height below, and the outgoing text leaves by
            // one full height upward. clip = false lets both lines draw outside the box while the
            // two sizes change, so the slide is not cut off at the edge.
            AnimatedContent(
                targetState = pageIndex,
                transitionSpec = {
                    // 第一个内容从底部滑入，第二个内容从顶部滑出
                    (slideInVertically(
                        initialOffsetY = { it },
                    ) + fadeIn()).togetherWith(
                        slideOutVertically(
                            targetOffsetY = { -it },
                        ) + fadeOut()
                    ).using(
                        SizeTransform(clip = false)
                    )
                },
                label = ""
            ) { targetCount ->
                Text(
                    text = withdrawTexts[targetCount],
                    color = Color(0xFFFCEFA6),
                    fontSize = 15.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // 每 3 秒切换到下一条，到末尾后从头开始
        LaunchedEffect(pageIndex) {
            // The effect is keyed on pageIndex, so each index change cancels this coroutine and
            // starts a new one; that is what repeats the 3-second step without an explicit loop.
            delay(3000)
            // With three texts the order is 0, 1, 2, 0 and so on. With one text the index stays 0,
            // the state does not change, and the effect is not started again, so the banner stays
            // still.
            pageIndex = if (pageIndex == withdrawTexts.size - 1) 0 else pageIndex + 1
        }
    }

    // Lays out, from top to bottom, the close and banner area, then the gradient card with the
    // balance row, the remaining-count row and the level list.
    @Composable
    private fun CreateUi() {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The close icon and the banner share one Box; the icon is aligned to the bottom end
            // and the banner is placed after it, so the banner is drawn above the icon where they
            // overlap.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                ResImage(
                    modifier = Modifier
                        .padding(10.dp)
                        .size(20.dp)
                        .click {
                            // close() is called before dismiss(), so the caller's callback runs
                            // while the dialog is still attached.
                            close()
                            dismiss()
                        }
                        .align(Alignment.BottomEnd),
                    resId = R.mipmap.main_ic_close
                )

                // Adds nothing to the layout when there are no recent withdrawals, so the Box then
                // holds only the close icon.
                CreatePopup()
            }

            // Only the top two corners are rounded, so the card meets the lower edge of the dialog
            // with square corners.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color(0xFFFFD4BE),
                                Color(0xFFFFF9E7)
                            )
                        ),
                        shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The padding comes before and after the background: the outer 10dp leaves a
                // margin around the white card, and the inner 10dp spaces its content from the
                // card's edge.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(10.dp)
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(15.dp)
                        )
                        .padding(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {

                    ResImage(
                        modifier = Modifier.size(48.dp),
                        resId = R.drawable.ic_withdraw_money
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        Text(
                            text = "我的余额",
                            color = Color(0xFFC65334),
                            fontSize = 12.sp
                        )

                        Text(
                            buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        fontSize = 23.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                ) {
                                    // Appends the Double's own toString with no formatting: 12.5
                                    // shows as "12.5", and 3.0 shows as "3.0".
                                    append(balance.toString())
                                }
                                withStyle(
                                    SpanStyle(
                                        fontSize = 12.sp
                                    )
                                ) {
                                    append("元")
                                }
                            },
                            color = Color(0xFFC65334)
                        )

                    }

                    Spacer(
                        modifier = Modifier.weight(1f)
                    )

                    // The weight(1f) spacer before this image pushes it to the end of the row,
                    // whatever the width of the balance text.
                    ResImage(
                        modifier = Modifier
                            .width(94.dp)
                            .click {
                                // The withdraw callback runs before the click event is tracked;
                                // the dialog stays open afterwards.
                                withdraw()
                                EventLogger.trackEvent("WITHDRAWAL_POPUP_WITHDRAW_CLICK")
                            },
                        resId = R.drawable.ic_withdraw_go
                    )
                }

                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp, end = 0.dp, top = 0.dp, bottom = 0.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {

                    Box(
                        modifier = Modifier
                            .size(width = 3.dp, height = 13.dp)
                            .background(
                                color = Color(0xFFC65334),
                                shape = RoundedCornerShape(2.dp)
                            ),
                    )

                    Spacer(Modifier.width(6.dp))

                    // A null withDrawInfo or a null count is shown as 0.
                    Text(
                        "活动进行中，今日剩余提现次数：" + (withDrawInfo?.canWithdrawCount ?: 0),
                        color = TextPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )

                    Spacer(Modifier.weight(1f))

                    // The left corners use 100 percent and the right corners are left square, so
                    // the label reads as a tab attached to the right edge of the row.
                    AppText(
                        text = "活动规则",
                        modifier = Modifier
                            .background(
                                Color(0x8CFF7171),
                                RoundedCornerShape(
                                    topStartPercent = 100,
                                    bottomStartPercent = 100
                                )
                            )
                            .padding(horizontal = 6.dp, vertical = 4.dp)
                            .click {
                                // The message is built at click time, so the service contact is
                                // read from AppConfigHolder when the rules are opened, not when
                                // the dialog is created.
                                val msg =
                                    "1.活动时间：2023年6月30日至2024年12月31日。\n" +
                                            "2.仅限蓝鲸APP用户参与。\n" +
                                            "3.活动期间内，用户注册并登陆蓝鲸APP，观看完整视频（中途退出则不予发放红包）即可领取随机现金红包，最高可得100元现金红包。\n" +
                                            "4.每观看1个完整视频即可领取1个随机红包，具体以页面显示为准。\n" +
                                            "5.领取随机红包后，用户可自行选择是否提现（详见《提现规则》）。\n" +
                                            "6.同一个用户手机号/提现账户/同设备IP等与用户身份相关的信息，其中任一项或者多项，存在信息相同的情况时，平台将按同一用户处理。如用户对处理结果有异议的，可于收到处理结果通知后的7日内联系蓝鲸客服处理，并提交相关书面材料，经客服审核后将会及时反馈审核结果。\n" +
                                            "7.若用户利用系统漏洞扰乱活动正常流程，实施恶意刷取红包补贴等不良行为的，蓝鲸有权采取立即封禁用户账号，并依法追究其法律责任。\n" +
                                            "8.客服联系方式：${AppConfigHolder.AppConfig.serviceContact}。"
                                // The content listener sets START gravity so the numbered
                                // multi-line rules are aligned left. Using childFragmentManager
                                // ties the rules popup to this dialog's fragment lifecycle.
                                ConfirmDialog()
                                    .setConfirmText("我知道了")
                                    .setTitle("活动规则")
                                    .setSingleButton()
                                    .setContent(msg)
                                    .setContentListener { it.gravity = Gravity.START }
                                    .showDialog(childFragmentManager)
                            },
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))

                // A missing withDrawInfo or level list falls back to an empty list, so the
                // LazyColumn shows no rows instead of failing.
                val redPackageLevels = withDrawInfo?.withdrawLevel ?: mutableListOf()
                // The LazyColumn sits inside a Column with no height limit, so it lays out only as
                // tall as its rows need.
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    items(
                        items = redPackageLevels,
                    ) {

                        Row(
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 10.dp)
                                .background(
                                    color = Color.White,
                                    shape = RoundedCornerShape(15.dp)
                                )
                                .padding(10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {

                            ResImage(
                                modifier = Modifier.size(36.dp),
                                resId = R.drawable.ic_withdraw_red
                            )

                            Spacer(modifier = Modifier.width(4.dp))

                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {

                                Text(
                                    buildAnnotatedString {
                                        withStyle(
                                            SpanStyle(
                                                color = Color(0xFF896532)
                                            )
                                        ) {
                                            append("开" + (it ?: 0) + "个群红包提现次数")
                                        }
                                        withStyle(
                                            SpanStyle(
                                                color = Color(0xFFFF7847)
                                            )
                                        ) {
                                            append("+1次")
                                        }
                                    },
                                    color = Color(0xFFC65334),
                                    fontSize = 13.sp
                                )

                                Text(
                                    "需观看完整视频",
                                    color = ColorTimeText,
                                    fontSize = 12.sp
                                )
                            }

                            Spacer(
                                modifier = Modifier.weight(1f)
                            )

                            // userTodayRecordCount is compared with each level value in the next
                            // line.
                            val userTodayRecordCount = withDrawInfo?.userTodayRecordCount ?: 0
                            // A row is still open while its level is greater than the count. With
                            // a level of 3 and a count of 2, 3 > 2 shows "去参与"; with a level of 2
                            // and a count of 2, it shows "已完成". A null level counts as 0, so it
                            // shows "已完成" whenever the count is 0 or more.
                            val canWithdraw = (it ?: 0) > userTodayRecordCount
                            AppText(
                                text = if (canWithdraw) "去参与" else "已完成",
                                modifier = Modifier
                                    .size(width = 56.dp, height = 25.dp)
                                    .background(
                                        color = Color(if (canWithdraw) 0xFFC85432 else 0xFFCCCCCC),
                                        shape = CircleShape
                                    )
                                    .click {
                                        if (canWithdraw) {
                                            // Missing values default to 0 on both sides, so with
                                            // no withDrawInfo the test is 0 >= 0 and the toast
                                            // appears. With 5 groups used out of a maximum of 5,
                                            // the toast appears; with 4 out of 5, the ad path
                                            // runs. A click on a completed row does nothing.
                                            if ((withDrawInfo?.todayRedPackageGroupCount
                                                    ?: 0) >= (withDrawInfo?.todayMaxRedPackageCount
                                                    ?: 0)
                                            ) {
                                                showToast("今日群红包次数已达上限，请明日再参与")
                                            } else {
                                                // close() runs before loadAd(), and dismiss() is not
                                                // called here.
                                                close()
                                                loadAd()
                                            }
                                        }
                                    },
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(10.dp))

            }

        }
    }
}
