/*
 * Builds the Compose pieces of a boss VIP page: a benefits table, a payment-method picker, a
 * horizontal package selector, a bean balance card, a membership header card, an agreement line
 * and a top banner. Most pieces draw only from their parameters and hand taps to optional
 * callbacks, where a null callback makes the tap do nothing. Two pieces keep remembered int state:
 * the chosen payment method and the chosen package index. The table is assembled row by row from
 * the cell renderers in BossVipBeanCard and the two BossBenefitsContent overloads. Some taps show
 * a dialog or open a web page through CommonUtils.
 */
package app.vip.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeLocalImage
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.user.R
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.zendelia.base.bean.RechargeConfig
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextDecoration
import com.zendelia.base.utils.CommonUtils
import com.zendelia.user.ui.dialog.RecruitmentRulesDialog
import com.zendelia.base.bean.RecruitVipRightsVo
import androidx.compose.foundation.text.ClickableText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import app.vip.ui.BossVipBeanCard.drawBenefitsTitle
import app.vip.ui.BossVipBeanCard.drawVipStatusIcon

/**
 * Holds the two cell renderers the benefits table draws with; they are imported by name at the
 * top, so the top-level composables call them without the object prefix.
 */
object BossVipBeanCard {

    // region 绘制 vip 状态（可用，不可用）
    @Composable
    fun drawVipStatusIcon(
        isOk: Boolean = false,
        isSelected: Boolean = false,
        isFirst: Boolean = false,
        isLast: Boolean = false
    ) {
        // 初始值
        val bgShape: Shape
        // The when checks isFirst before isLast, so a cell flagged as both gets only one rounded
        // corner. RoundedCornerShape takes topStart, topEnd, bottomEnd, bottomStart in that order,
        // so 8.dp in the fourth slot rounds bottom-start and 8.dp in the third slot rounds
        // bottom-end.
        bgShape = when {
            isFirst -> RoundedCornerShape(0.dp, 0.dp, 0.dp, 8.dp)
            isLast -> RoundedCornerShape(0.dp, 0.dp, 8.dp, 0.dp)
            else -> RoundedCornerShape(0.dp)
        }
        // The background comes before the padding, so the colour fills the full 30dp height. The
        // 7dp vertical padding only shrinks the content area to 16dp, which the 15dp icon fits
        // inside.
        val bgModifier = Modifier
            .background(
                color = if (isSelected) {
                    Color(0xFF3C95FF) // 选中的索引
                } else {
                    Color(0xFFE5F1FF) // 未选中的索引
                },
                shape = bgShape
            )
            .fillMaxWidth()
            .height(30.dp)
            .padding(vertical = 7.dp)

        // fillMaxWidth makes the box span its column, and the centre alignment keeps the icon in
        // the middle of that width.
        Box(
            modifier = bgModifier,
            contentAlignment = Alignment.Center // 默认居中
        ) {
            // 可用 / 不可用图标
            ComposeLocalImage(
                modifier = Modifier.size(15.dp),
                resId = if (isOk) {
                    // Only isOk picks the icon and only isSelected picks the background, so the
                    // two flags vary independently.
                    com.zendelia.user.R.drawable.ic_boss_vip_ok
                } else {
                    com.zendelia.user.R.drawable.ic_boss_vip_not
                }
            )
        }
    }
    // endregion

    // region 绘制 vip 标题
    @Composable
    fun drawBenefitsTitle(
        title: String = "",
        isFirst: Boolean = false,
        isLast: Boolean = false,
    ) {
        // Uses the same corner choice as the status cell but on the top edge: first rounds
        // top-start and last rounds top-end. isFirst wins when both flags are set.
        val bgShape = when {
            isFirst -> RoundedCornerShape(8.dp, 0.dp, 0.dp, 0.dp)
            isLast -> RoundedCornerShape(0.dp, 8.dp, 0.dp, 0.dp)
            else -> RoundedCornerShape(0.dp)
        }
        // The start padding applies only to the first column. Together with the CenterStart
        // alignment below, it places that label 5dp from the left edge while the other headers
        // stay centred.
        val bgModifier = Modifier
            .background(color = Color(0xFFD1E6FF), shape = bgShape)
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .padding(start = if (isFirst) 5.dp else 0.dp)

        // maxLines 1 with an ellipsis keeps a long header on one line, so the header row height
        // never changes with the text.
        Box(
            modifier = bgModifier,
            contentAlignment = if (isFirst) Alignment.CenterStart else Alignment.Center
        ) {
            // 标题
            Text(
                text = title,
                fontSize = 12.sp,
                color = Color(0xFF333333),
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
    // endregion

}

// Payment-method picker: 1 = WeChat Pay, 2 = Alipay.
@Composable
fun PaymentMethodPicker(
    initialMethod: Int = 1,
    onMethodSelected: ((Int) -> Unit)? = null
) {
    // remember has no key, so initialMethod is read only on the first composition; later changes
    // to the argument do not reset the selection. Any value other than 1 or 2 leaves both rows
    // showing the unchecked icon until a row is tapped.
    val method = remember { mutableIntStateOf(initialMethod) }

    // The white rounded background is drawn before the 10dp padding, so it also covers the padded
    // border around the header and the two option rows.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(
                Color.White,
                RoundedCornerShape(15.dp)
            )
            .fillMaxWidth()
            .padding(10.dp, 10.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ComposeLocalImage(
                modifier = Modifier.size(14.dp, 15.dp),
                resId = R.drawable.ic_buy_method
            )
            Text(
                text = "支付方式",
                modifier = Modifier.padding(start = 6.dp),
                color = Color(0xFF333333),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // This 10dp spacer adds to the next row's own 10dp top padding, giving a 20dp gap between
        // the header and the first option.
        Spacer(Modifier.height(10.dp))
        // The click modifier follows the padding, so the tappable area starts below the 10dp top
        // padding and covers the icon, the label and the check mark.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(top = 10.dp)
                .clickableNoRipple { selectWeChatPay(onMethodSelected, method) }
        ) {
            ComposeLocalImage(
                modifier = Modifier.size(15.dp),
                resId = R.drawable.ic_wx_pay
            )
            Spacer(Modifier.width(6.dp))
            // weight(1f) gives the label all leftover width, which pushes the check icon to the
            // end of the row.
            Text(
                "微信支付",
                modifier = Modifier.weight(1f),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
            // The state is read during composition, so a write from selectWeChatPay recomposes
            // this icon; the value 1 shows the checked image.
            ComposeLocalImage(
                modifier = Modifier.size(19.dp),
                resId = if (getSelectedPayMethod(method) == 1) R.drawable.ic_choice else R.drawable.ic_un_choice
            )
        }
        Spacer(Modifier.height(10.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(top = 10.dp)
                .clickableNoRipple { selectAlipay(onMethodSelected, method) }
        ) {
            ComposeLocalImage(
                modifier = Modifier.size(15.dp),
                resId = R.drawable.ic_ali_pay
            )
            Spacer(Modifier.width(6.dp))
            Text(
                "支付宝支付",
                modifier = Modifier.weight(1f),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
            // Both rows read the same state, so selecting value 2 here makes the WeChat row's icon
            // switch back to unchecked.
            ComposeLocalImage(
                modifier = Modifier.size(19.dp),
                resId = if (getSelectedPayMethod(method) == 2) R.drawable.ic_choice else R.drawable.ic_un_choice
            )
        }
    }
}

/**
 * Reads and sets the selected payment method.
 */
fun getSelectedPayMethod(state: MutableIntState): Int = state.intValue

/**
 * Writing intValue on Compose state notifies every composable that read it, which is what swaps
 * the check icons in PaymentMethodPicker.
 */
fun setSelectedPayMethod(state: MutableIntState, value: Int) {
    state.intValue = value
}

/**
 * Helper functions for select branches
 */
fun selectWeChatPay(onMethodSelected: ((Int) -> Unit)?, method: MutableIntState) {
    // The state is written before the callback runs, so the callback receives the value just
    // stored (1) and the UI and the caller agree. With a null callback only the local selection
    // changes. Tapping the row that is already selected still calls back with the same value.
    setSelectedPayMethod(method, 1)
    onMethodSelected?.invoke(getSelectedPayMethod(method))
}

fun selectAlipay(onMethodSelected: ((Int) -> Unit)?, method: MutableIntState) {
    // Uses the same order as selectWeChatPay, but stores and reports 2.
    setSelectedPayMethod(method, 2)
    onMethodSelected?.invoke(getSelectedPayMethod(method))
}

/**
 * Shows a titled white card holding a horizontal list of package items, followed by a contact
 * button. A null list gives zero package items but still shows the contact button. With no list
 * argument, two entries are shown, the first with type 1.
 */
@Composable
fun BuyPackageSelector(
    list: List<RechargeConfig>? = listOf(RechargeConfig(type = 1), RechargeConfig()),
    function: ((RechargeConfig) -> Unit)? = null,
    onContactClick: (() -> Unit)? = null
) {
    Box {
        Column(
            modifier = Modifier
                .background(color = Color.White, shape = RoundedCornerShape(15.dp))
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 10.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                ComposeLocalImage(
                    Modifier
                        .size(16.dp, 12.dp),
                    R.drawable.ic_buy_package
                )
                Text(
                    text = "选择购买方式",
                    color = Color(0xFF333333),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .padding(start = 4.dp)
                )
            }
            // Index of the selected package, -1 while nothing is selected
            val curItemIndex = remember { mutableIntStateOf(-1) }

            // Every package item receives the same curItemIndex state object, so all items share
            // one selection index. Because it is remembered without a key, it keeps its value when
            // a different list is passed in.
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(7.dp)
            ) {
                // A new BossVipPackageItem wrapper is built for each index every time that item
                // composes. It carries the full list, the selection callback and the shared index,
                // and renderItem is then called on it with the index.
                items(list?.size ?: 0) { index ->
                    with(BossVipPackageItem(list, function, curItemIndex)) { renderItem(index) }
                }
                // This is a single trailing item, so the contact button always comes after the
                // last package and still appears when the list is empty or null.
                item {
                    with(BossVipContactButton { onContactClick?.invoke() }) { renderButton() }
                }
            }
        }
    }
}

/**
 * A fixed 331x299dp card whose children are overlaid in a Box, each later child drawn on top of
 * the earlier ones. Positions come from alignment plus padding offsets.
 */
@Composable
fun BossVipBeanCardClassicLook(count: Int = 0, onRechargeClick: (() -> Unit)? = null) {
    Box(
        modifier = Modifier
            .width(331.dp)
            .height(299.dp)
            .background(
                Color(0xFF34DCDD),
                shape = RoundedCornerShape(15.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        ComposeLocalImage(
            modifier = Modifier
                .padding(
                    start = 19.dp,
                    top = 19.dp
                )
                .size(
                    63.dp,
                    26.dp
                ),
            id = R.drawable.ic_bean_text
        )
        // The image is aligned top-end, so the end padding is measured from the right edge: the
        // image's right side sits 10dp inside the card and its top sits 30dp down.
        ComposeLocalImage(
            modifier = Modifier
                .padding(
                    top = 30.dp,
                    end = 10.dp
                )
                .size(
                    107.dp,
                    58.dp
                )
                .align(Alignment.TopEnd),
            id = R.drawable.ic_work_bean
        )
        // Two spans in one Text let the label and the number sit on one line at 13sp and 27sp.
        // count is printed exactly as its toString gives it.
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append("剩余个数：")
                }

                withStyle(
                    SpanStyle(
                        color = Color.White,
                        fontSize = 27.sp,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(count.toString())
                }
            },
            modifier = Modifier
                .padding(
                    start = 19.dp,
                    top = 54.dp
                )
        )
        // The benefits image spans the card width minus 10dp on each side. With the 10dp bottom
        // padding, its 187dp height runs from 102dp to 289dp down the 299dp card.
        ComposeLocalImage(
            modifier = Modifier
                .padding(
                    start = 10.dp,
                    end = 10.dp,
                    bottom = 10.dp
                )
                .fillMaxWidth()
                .height(187.dp)
                .align(Alignment.BottomCenter),
            id = R.drawable.ic_bean_benifits
        )
        // This image is drawn after the benefits image and uses the same 10dp bottom padding, so
        // the 59dp button covers that image's lower part, from 230dp to 289dp. A null
        // onRechargeClick makes the tap a no-op.
        ComposeLocalImage(
            modifier = Modifier
                .padding(bottom = 10.dp)
                .height(59.dp)
                .width(304.dp)
                .align(Alignment.BottomCenter)
                .clickableNoRipple { onRechargeClick?.invoke() },
            id = R.drawable.ic_recharge_bean
        )
    }
}

// Boss VIP center card with its recruitment-rules and renewal actions.

@Composable
fun BossVipCenterTop(
    level: String = "高级版",
    phone: String = "130****0000",
    expireTime: String = "2024-09-08 18",
    count: Int = 1,
    limit: Int = 4,
    onRenewClick: (() -> Unit)? = null
) {
    // A fixed 331x264dp box: a shadowed background image fills it, and a column of texts and a
    // white panel is laid on top.
    Box(
        modifier = Modifier.size(width = 331.dp, height = 264.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // clip = true clips the image to the same 8dp rounded shape that the shadow uses, so the
        // image corners follow the shadow outline.
        ComposeLocalImage(
            modifier = Modifier
                .fillMaxSize()
                .shadow(
                    elevation = 6.dp,
                    shape = RoundedCornerShape(8.dp),
                    clip = true,
                    ambientColor = Color(0x3300377C)
                ),
            model = R.drawable.ic_boss_vip_center_top,
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The padding, background and padding come in that order. The first padding moves the
            // pill 109dp right and 25dp down, and the white shape then wraps only the text plus
            // 10dp on each side.
            Text(
                modifier = Modifier
                    .padding(start = 109.dp, top = 25.dp)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 10.dp, vertical = 1.dp),
                text = level,
                color = Color(0xFF3C95FF),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
            // The phone string is shown exactly as passed, after a fixed label and a space.
            Text(
                modifier = Modifier.padding(top = 28.dp, start = 19.dp),
                text = "老板 $phone",
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
            // The white panel is fixed at 312x148dp and centred in the 331dp width, which leaves
            // 9.5dp on each side.
            Column(
                modifier = Modifier
                    .padding(top = 15.dp)
                    .size(width = 312.dp, height = 148.dp)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(15.dp)
                    )
                    .align(Alignment.CenterHorizontally),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 10.dp,
                            top = 10.dp,
                            end = 10.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The label and value spans share the size and colour, and only the value is
                    // bold. A fixed suffix is appended after expireTime, so the caller passes the
                    // time without it.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    fontSize = 13.sp,
                                    color = Color(0xFF3C95FF)
                                )
                            ) {
                                append("到期时间：")
                            }
                            withStyle(
                                style = SpanStyle(
                                    fontSize = 13.sp,
                                    color = Color(0xFF3C95FF),
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append("${expireTime}时")
                            }
                        }
                    )
                    // Tapping the underlined text goes through showRecruitmentRulesDialog, which
                    // does nothing when no current activity is available.
                    Text(
                        modifier = Modifier
                            .clickableNoRipple(onClick = { showRecruitmentRulesDialog() }),
                        text = "招聘规则",
                        fontSize = 13.sp,
                        color = Color(0xFF3C95FF),
                        textDecoration = TextDecoration.Underline
                    )
                }
                Row(
                    modifier = Modifier
                        .padding(start = 10.dp, top = 7.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The row aligns its children to the top, so each plain-text piece centres
                    // itself vertically to line up with the badges.
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterVertically),
                        text = "在招职位数：",
                        color = Color(0xFF3C95FF),
                        fontSize = 13.sp
                    )
                    // The badge turns red only when count is strictly greater than limit: count 5
                    // with limit 4 is red, while count 4 with limit 4 stays blue. sizeIn keeps the
                    // badge at least 20dp wide, so a single digit still gets a full badge and
                    // longer numbers widen it.
                    Box(
                        modifier = Modifier
                            .background(
                                color = if (count > limit) Color.Red else Color(0xFF3C95FF),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(
                                bottom = 1.dp
                            )
                            .sizeIn(
                                minWidth = 20.dp
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            modifier = Modifier
                                .align(Alignment.Center),
                            text = count.toString(),
                            color = Color.White,
                            lineHeight = 20.sp
                        )
                    }
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 1.dp)
                            .align(Alignment.CenterVertically),
                        text = "/",
                        fontSize = 15.sp,
                        color = Color(0xFF3C95FF)
                    )
                    // The limit badge is always blue. It uses the same 20dp minimum width and 20sp
                    // line height as the count badge, so the two badges match in size.
                    Box(
                        modifier = Modifier
                            .background(
                                color = Color(0xFF3C95FF),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(
                                bottom = 1.dp
                            )
                            .sizeIn(
                                minWidth = 20.dp
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            modifier = Modifier
                                .align(Alignment.Center),
                            text = limit.toString(),
                            color = Color.White,
                            lineHeight = 20.sp
                        )
                    }
                }
                // The tap goes through invokeCallback, so a null onRenewClick makes it do nothing.
                ComposeLocalImage(
                    modifier = Modifier
                        .size(width = 304.dp, height = 59.dp)
                        .clickableNoRipple(onClick = { onRenewClick.invokeCallback() }),
                    model = R.drawable.ic_boss_vip_renewal_submit
                )
                // This hint is centred in the panel, unlike the start-aligned rows above it.
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    text = "续费后会员时间可累计",
                    color = Color(0xFF999999),
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * Looks up the current activity at tap time. If there is none, nothing happens; otherwise each tap
 * shows a new dialog instance on that activity's support fragment manager.
 */
private fun showRecruitmentRulesDialog() {
    CommonUtils.getCurrentActivity()?.let {
        RecruitmentRulesDialog().showDialog(it.supportFragmentManager)
    }
}

/**
 * An inline extension on a nullable function type, so call sites skip the explicit null check; a
 * null receiver does nothing.
 */
private inline fun (() -> Unit)?.invokeCallback() {
    this?.invoke()
}

// Benefits table: a title column, one column per VIP tier and a trailing custom column.
@Composable
fun BossVipMemberOnlyBenefits(
    vipRightsVo: List<RecruitVipRightsVo?> = ArrayList()
) {
    // Each data row repeats the header's column pattern: a 1.1-weight title cell, then for each
    // entry a 1dp spacer and a 1-weight cell, then a spacer and the custom cell. The fixed spacers
    // show as thin gaps, and the weights split the remaining width. For example, with two entries
    // the weights sum to 4.1, so the title column gets 1.1/4.1 of the width left after three 1dp
    // gaps.
    Column(
        Modifier
            .background(Color.White, RoundedCornerShape(15.dp))
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Row(
                Modifier.padding(horizontal = 10.dp, vertical = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                ComposeLocalImage(
                    Modifier.size(16.dp, 13.dp),
                    resId = R.drawable.ic_boss_vip_benefits,
                )
                Text(
                    "会员专属权益", Modifier.padding(start = 4.dp),
                    color = Color(0xFF333333),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(Modifier.height(10.dp))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Only the title column passes isFirst and only the custom column passes isLast,
                // so the rounded top corners fall at the two outer ends of the header.
                Box(Modifier.weight(1.1f), contentAlignment = Alignment.TopStart) {
                    drawBenefitsTitle("权益类型", true, false)
                }
                // One header cell is drawn per entry. A null entry or a null typeStr gives an
                // empty title but still takes a column, which keeps every row aligned with the
                // header.
                vipRightsVo.forEach { vipRight ->
                    Spacer(Modifier.width(1.dp))
                    Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        drawBenefitsTitle(vipRight?.typeStr ?: "", false, false)
                    }
                }
                Spacer(Modifier.width(1.dp))
                Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    drawBenefitsTitle("定制权益", false, true)
                }
            }
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(Modifier.weight(1.1f), contentAlignment = Alignment.TopStart) {
                    // These named arguments select the title/showBg/status/showDot/positionBg
                    // overload, where showDot maps to start alignment. The left-column labels are
                    // therefore start-aligned, plain and unhighlighted.
                    BossBenefitsContent(
                        title = "在招职位数",
                        showBg = false,
                        status = false,
                        showDot = true,
                        positionBg = false
                    )
                }

                vipRightsVo.forEach { vipRight ->
                    Spacer(Modifier.width(1.dp))
                    Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        // Only entries of type 7 or 8 get the highlighted background and bold
                        // text. A null entry or a null maxRecruitCount shows 0 followed by the
                        // unit text.
                        BossBenefitsContent(
                            title = "${vipRight?.maxRecruitCount ?: 0}个",
                            showBg = (vipRight?.type == 7 || vipRight?.type == 8),
                            positionBg = (vipRight?.type == 7 || vipRight?.type == 8)
                        )
                    }
                }
                Spacer(Modifier.width(1.dp))
                Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    // The custom column is always highlighted and bold, whatever the entries hold.
                    BossBenefitsContent(title = "定制", showBg = true, positionBg = true)
                }
            }
            Spacer(Modifier.height(1.dp))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(Modifier.weight(1.1f), contentAlignment = Alignment.TopStart) {
                    BossBenefitsContent(
                        title = "赠送开工豆",
                        showBg = false,
                        status = false,
                        showDot = true,
                        positionBg = false
                    )
                }

                vipRightsVo.forEach { vipRight ->
                    Spacer(Modifier.width(1.dp))
                    Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        // This row follows the recruit-count rules but uses sendCount: an entry
                        // with sendCount 3 and type 7 shows a highlighted, bold 3, while type 1
                        // shows the same text plain.
                        BossBenefitsContent(
                            title = "${vipRight?.sendCount ?: 0}个",
                            showBg = (vipRight?.type == 7 || vipRight?.type == 8),
                            positionBg = (vipRight?.type == 7 || vipRight?.type == 8)
                        )
                    }
                }
                Spacer(Modifier.width(1.dp))
                Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    BossBenefitsContent(title = "定制", showBg = true, positionBg = true)
                }
            }
            Spacer(Modifier.height(1.dp))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(Modifier.weight(1.1f), contentAlignment = Alignment.TopStart) {
                    BossBenefitsContent(
                        title = "多工种发布",
                        showBg = false,
                        status = false,
                        showDot = true,
                        positionBg = false
                    )
                }
                vipRightsVo.forEach { vipRight ->
                    Spacer(Modifier.width(1.dp))
                    Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        // Only isOk and isSelected are passed, so these cells are square with the
                        // light background. The ok icon shows for a null entry and for any type
                        // other than -1, so only type -1 gets the not icon.
                        drawVipStatusIcon(vipRight?.type != -1 || vipRight == null, false)
                    }
                }
                Spacer(Modifier.width(1.dp))
                Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    // In this row the custom column always shows the ok icon.
                    drawVipStatusIcon(true, false)
                }
            }
            Spacer(Modifier.height(1.dp))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(Modifier.weight(1.1f), contentAlignment = Alignment.TopStart) {
                    BossBenefitsContent(
                        title = "额外曝光",
                        showBg = false,
                        status = false,
                        showDot = true,
                        positionBg = false
                    )
                }
                vipRightsVo.forEach { vipRight ->
                    Spacer(Modifier.width(1.dp))
                    Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        // This row applies the same availability rule as the multi-type row above.
                        drawVipStatusIcon(vipRight?.type != -1 || vipRight == null, false)
                    }
                }
                Spacer(Modifier.width(1.dp))
                Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    drawVipStatusIcon(true, false)
                }
            }
            Spacer(Modifier.height(1.dp))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(Modifier.weight(1.1f), contentAlignment = Alignment.TopStart) {
                    // status = true rounds this last row's title cell at the bottom-start,
                    // matching the header's rounded top-start corner.
                    BossBenefitsContent(
                        title = "专属经理",
                        showBg = false,
                        status = true,
                        showDot = true,
                        positionBg = false
                    )
                }
                // The entry is ignored here; the loop only produces one column per entry to keep
                // the row aligned. Every entry column shows the not icon, and only the custom
                // column shows ok.
                vipRightsVo.forEach { _ ->
                    Spacer(Modifier.width(1.dp))
                    Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        drawVipStatusIcon(false, false)
                    }
                }
                Spacer(Modifier.width(1.dp))
                Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    drawVipStatusIcon(true, false)
                }
            }
            Text(
                text = "更多问题请咨询客户经理了解",
                color = Color(0xFF333333),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp),
                fontSize = 13.sp
            )
        }
    )
}

// Agreement line under the purchase button; tapping the underlined part opens the agreement page.
@Composable
fun BossVipProtocol(
    descColor: Color = Color(0xFF999999),
    fontSize: TextUnit = 12.sp,
) {
    // The annotation is pushed just before the underlined span and popped right after it, so only
    // the agreement name carries the tag. The prefix and the brackets fall outside it.
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle()
        ) {
            append("购买即视为同意《")
        }
        pushStringAnnotation(tag = "招聘会员协议", annotation = "")
        withStyle(
            style = SpanStyle(
                textDecoration = TextDecoration.Underline
            )
        ) {
            append("招聘会员协议")
        }
        pop()
        withStyle(
            style = SpanStyle()
        ) {
            append("》")
        }
    }
    // On a tap, the tag is looked up at that single character offset, so taps outside the tagged
    // range find nothing and do nothing. The annotation value is empty and unused; the page comes
    // from the fixed arguments passed to CommonUtils.openWebView.
    ClickableText(
        text = annotatedString,
        style = TextStyle(
            color = descColor, fontSize = fontSize
        ),
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                tag = "招聘会员协议",
                start = offset,
                end = offset
            ).firstOrNull()?.let { annotation ->
                if (annotation.tag == "招聘会员协议") {
                    CommonUtils.openWebView("招聘会员协议", "recruitMembersVipRule")
                }
            }
        },
    )
}

/**
 * A fixed 145dp banner: a background image fills it, and the texts are placed over it by padding
 * offsets. expireTime is shown exactly as passed, so unlike BossVipCenterTop the caller must
 * include the label too.
 */
@Composable
fun TopBossVip(
    name: String = "130****0000",
    expireTime: String = "到期时间：2024-09-08 20",
    ubInfo: String = ""
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(145.dp)
    ) {
        ComposeLocalImage(
            Modifier
                .fillMaxSize(),
            R.drawable.ic_boss_vip_top_bg
        )
        // An empty ubInfo leaves the pill out entirely instead of drawing an empty white shape.
        if (ubInfo.isNotEmpty()) {
            Text(
                text = ubInfo,
                color = Color(0xFF3C95FF),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .padding(start = 120.dp, top = 31.dp)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 8.dp)
            )
        }
        // name is shown after a fixed label and a space.
        Text(
            text = "老板 $name",
            color = Color.White,
            fontSize = 13.sp,
            modifier = Modifier
                .padding(start = 23.dp, top = 83.dp)
        )
        Text(
            text = "$expireTime",
            color = Color.White,
            fontSize = 12.sp,
            modifier = Modifier
                .padding(start = 23.dp, top = 109.dp)
        )
    }
}

// One benefit cell: "buttom" rounds the bottom-start corner, "top" the bottom-end corner,
// and "center" aligns the text to the start instead of the middle.
@Composable
fun BossBenefitsContent(
    text: String = "",
    light: Boolean = false,
    buttom: Boolean = false,
    top: Boolean = false,
    center: Boolean = false,
    bold: Boolean = false,
) {
    // buttom is checked before top, so a cell with both flags gets only the bottom-start corner.
    // The background fills the full 30dp height, the 5dp vertical padding leaves a 20dp content
    // area, and the 5dp start padding applies in both alignment modes.
    Box(
        modifier = Modifier
            .background(
                color = Color(if (light) 0xFF3C95FF else 0xFFE5F1FF),
                shape = if (buttom) {
                    RoundedCornerShape(bottomStart = 8.dp)
                } else if (top) {
                    RoundedCornerShape(bottomEnd = 8.dp)
                } else {
                    RoundedCornerShape(0.dp)
                }
            )
            .fillMaxWidth()
            .height(30.dp)
            .padding(
                vertical = 5.dp
            )
            .padding(start = 5.dp),
        contentAlignment = if (center) Alignment.CenterStart else Alignment.Center
    ) {
        // light switches the text to white for the blue background and to dark grey otherwise, and
        // bold picks Bold over Medium. A single line with an ellipsis keeps every cell the same
        // height.
        Text(
            text = text,
            color = if (light) Color.White else Color(0xFF333333),
            fontSize = 11.sp,
            fontWeight = if (bold) FontWeight.Bold else FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

// The benefits table's cells name their flags by role: showBg highlights the cell, status rounds
// the bottom row's corner, showDot aligns the label to the start, positionBg makes it bold.
@Composable
fun BossBenefitsContent(title: String, showBg: Boolean = false, status: Boolean = false, showDot: Boolean = false, positionBg: Boolean = false) =
    BossBenefitsContent(text = title, light = showBg, buttom = status, center = showDot, bold = positionBg)
