/*
 * Draws a VIP membership card inside a ConstraintLayout scope supplied by the caller. The card has
 * a gradient title with a membership-type badge, a logo pinned to the top end, a savings line, and
 * a white rounded panel showing the user, expiry time, daily contact counts and a renew button.
 * Every value comes from the nullable vip bean, and a null bean or field falls back to an empty
 * string or zero. The scope's helper hash is read before the scope is reset and compared again at
 * the end, so onHelpersChanged fires only when this pass altered the helpers. Tapping the renew
 * image calls activity.onRenewClick().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendelia.user.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zendelia.base.bean.VipCenterVipBean
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.user.R
import theme.ThemeColors.textSecondary
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.core.formatDouble

@Composable
fun VipCardContent(
    scope: ConstraintLayoutScope,
    i: Int,
    onHelpersChanged: () -> Unit,
    vip: VipCenterVipBean?,
    activity: VipCenterActivity2
) {
    // Read before reset so the comparison at the end reflects only what this composition did to
    // the helpers.
    val helpersHashCodeOrigin = scope.helpersHashCode
    // Clears the scope's earlier references before createRefs runs, so recomposing this function
    // does not pile up stale constraints.
    scope.reset()
    // One reference per constrained child; the panel and the savings line chain their tops off
    // these.
    val (vipLogoRef, member, logoRef, tipsRef, userStatusRef) = scope.createRefs()
    // Shared gold tint for the badge text, savings line, panel labels and the count chips'
    // backgrounds.
    val color = Color(0xFFCB8D40)
    Text(
        text = "求职会员",
        modifier = with(scope) {
            Modifier.constrainAs(vipLogoRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        },
        style = TextStyle(
            brush = Brush.horizontalGradient(
                listOf(
                    Color(0xFFD68743),
                    Color(0xFFEFCD64)
                )
            ),
            fontSize = 21.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.shuheiti, FontWeight.Bold))
        )
    )
    // Linking both top and bottom to the title centres the 20dp badge vertically on it; a null vip
    // gives an empty badge.
    ComposeButton(
        text = vip?.typeStr ?: "",
        modifier = with(scope) {
            Modifier.constrainAs(member) {
                start.linkTo(vipLogoRef.end)
                top.linkTo(vipLogoRef.top)
                bottom.linkTo(vipLogoRef.bottom)
            }
        }
            .height(20.dp)
            .background(Color(0xFFFDF1BF), shape = CircleShape)
            .padding(horizontal = 10.dp),
        color = color,
        fontSize = 13.sp
    )

    // Only the width is fixed, so the image's height follows its aspect ratio.
    ComposeLocalImage(
        modifier = with(scope) {
            Modifier.constrainAs(logoRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
        }
            .width(79.dp),
        resId = R.drawable.ic_super_vip_logo
    )
    // A null or non-numeric savingAmount shows "0". A parseable value such as "12.5" goes through
    // formatDouble as 12.5.
    val savePrice = vip?.savingAmount?.toDoubleOrNull()?.let {
        formatDouble(it)
    } ?: "0"
    // Only the amount gets 27sp bold; the prefix and the unit keep the 13sp set on the Text below.
    val saveText = buildAnnotatedString {
        withStyle(style = SpanStyle()) {
            append("累计节省：")
        }
        withStyle(style = SpanStyle(fontSize = 27.sp, fontWeight = FontWeight.Bold)) {
            append(savePrice)
        }
        withStyle(style = SpanStyle()) {
            append("元")
        }
    }
    // Sits directly under the title and shares its start edge.
    Text(
        text = saveText,
        modifier = with(scope) {
            Modifier.constrainAs(tipsRef) {
                top.linkTo(vipLogoRef.bottom)
                start.linkTo(vipLogoRef.start)
            }
        },
        color = color,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
    )
    // Only the top is constrained. Because padding comes before background, the white rounded area
    // is inset 10dp from each side of the full width.
    Column(
        modifier = with(scope) {
            Modifier.constrainAs(userStatusRef) {
                top.linkTo(tipsRef.bottom)
            }
        }
            .fillMaxWidth()
            .padding(horizontal = 10.dp)
            .background(Color.White, RoundedCornerShape(15.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = buildAnnotatedString {
                withStyle(style = SpanStyle()) {
                    append("工友：")
                }
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(vip?.userLogo ?: "" )
                }
            },
            modifier = Modifier.padding(10.dp),
            fontSize = 13.sp,
            color = color,
        )
        // The expiry string is shown exactly as received, followed by the hour suffix.
        val userTime = vip?.expireTime ?: ""
        Text(
            text = buildAnnotatedString {
                withStyle(style = SpanStyle()) {
                    append("到期时间：")
                }
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(userTime)
                }
                withStyle(style = SpanStyle()) {
                    append("时")
                }
            },
            modifier = Modifier.padding(start = 10.dp),
            fontSize = 13.sp,
            color = color,
        )
        // A null vip or count becomes 0, which shows the used-up notice in the row and shifts the
        // column below up by 10dp.
        val residueMemberCount = vip?.residueMemberCount ?: 0
        // The spacer appears only when counts remain; at zero, the two-line notice in the row
        // already adds height.
        if (residueMemberCount > 0) {
            Spacer(modifier = Modifier.height(10.dp))
        }
        Row(
            modifier = Modifier.padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "每日联系次数：",
                color = color,
                fontSize = 13.sp,
            )
            // Together with the slash and the total chip this reads remaining/total, for example
            // 3/5.
            ComposeButton(
                modifier = Modifier
                    .background(color, RoundedCornerShape(4.dp))
                    .padding(1.dp),
                text = residueMemberCount.toString(),
                fontSize = 13.sp,
            )
            Text(
                text = "/",
                modifier = Modifier.padding(horizontal = 1.dp),
                fontSize = 13.sp,
                color = color,
                fontWeight = FontWeight.Bold
            )
            ComposeButton(
                modifier = Modifier
                    .background(color, RoundedCornerShape(4.dp))
                    .padding(1.dp),
                text = (vip?.totalMemberCount ?: 0).toString(),
                fontSize = 13.sp,
            )
            // The weighted spacer takes the leftover width, so the notice sits at the row's end.
            Spacer(modifier = Modifier.weight(1f))
            if (residueMemberCount == 0) {
                ComposeButton(
                    modifier = Modifier
                        .background(Color.Red.copy(alpha = 0.05f), RoundedCornerShape(8.dp))
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    text = "今日免费次数已用完\n可继续使用次卡",
                    color = Color.Red,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp,
                    fontSize = 12.sp
                )
            }
        }
        // The offset only moves drawing; layout space stays the same. With zero remaining, the
        // refresh note is drawn 10dp higher, closer to the taller row.
        Column(
            modifier = Modifier.offset(y = if (residueMemberCount == 0) -10.dp else 0.dp) ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "(每日刷新)",
                modifier = Modifier.padding(start = 30.dp),
                color = textSecondary(),
                fontSize = 12.sp,
            )
            Spacer(modifier = Modifier.height(10.dp))
            Box(contentAlignment = Alignment.TopStart) {
                // A null vip or day count becomes 0, which is labelled as expiring today.
                val date = vip?.vipResidueDay ?: 0
                ComposeLocalImage(
                    resId = R.drawable.ic_vip_review_btn,
                    modifier = Modifier.size(304.dp, 59.dp)
                        .clickableNoRipple(onClick = { activity.onRenewClick() })
                )
                // The countdown is shown only at 10 days or fewer. For example, 0 shows the
                // "today" text and 7 shows "7天后过期".
                if (date <= 10) {
                    // The Box aligns children top-start, so this padding places the label at
                    // 200dp, 25dp over the 304×59dp image.
                    Text(
                        text = if (date == 0) "今日过期" else "${date}天后过期",
                        modifier = Modifier
                            .padding(start = 200.dp, top = 25.dp),
                        color = Color.White,
                        fontSize = 12.sp,
                    )
                }
            }
            Text(
                text = "续费后会员时间可累计",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 3.dp),
                color = textSecondary(),
                fontSize = 12.sp,
            )
        }

        // Bottom spacing is added only when counts remain, the same condition as the upper spacer.
        if (residueMemberCount != 0) {
            HeightSpacer(10.dp)
        }
    }

    // Changed helpers require the constraint set to be rebuilt.
    if (scope.helpersHashCode != helpersHashCodeOrigin) {
        // The caller decides how to rebuild; this function only signals that the hash differs.
        onHelpersChanged()
    }
}
