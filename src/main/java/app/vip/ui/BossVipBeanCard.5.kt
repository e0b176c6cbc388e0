package app.vip.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeLocalImage
import com.zendelia.base.utils.CommonUtils
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.user.R
import com.zendelia.user.ui.dialog.RecruitmentRulesDialog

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
    // The fixed 331x264 size matches the background artwork, and every child below is placed by
    // hard-coded paddings against it. Changing this size or the drawable moves the text off the
    // artwork.
    Box(
        modifier = Modifier.size(width = 331.dp, height = 264.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // With clip = true, the shadow modifier also clips the image to the 8dp rounded corners,
        // so the artwork's square corners never show.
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
            // Modifier order matters here. The first padding offsets the pill within the card. The
            // background then fills what remains, and the second padding insets the text inside
            // the white pill.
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
            Text(
                modifier = Modifier.padding(top = 28.dp, start = 19.dp),
                text = "老板 $phone",
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
            // The white panel is 312dp wide and centered, leaving about 9.5dp of the 331dp card on
            // each side.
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
                                // The hour suffix is appended here, so expireTime is expected to
                                // end at the hour value with no minutes.
                                append("${expireTime}时")
                            }
                        }
                    )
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
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterVertically),
                        text = "在招职位数：",
                        color = Color(0xFF3C95FF),
                        fontSize = 13.sp
                    )
                    // Turns red only when count is strictly above limit: 5/4 shows red, while 4/4
                    // stays blue. The badge is at least 20dp wide, so one digit sits in a
                    // fixed-width pill and longer numbers widen it.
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
                        // lineHeight sets the badge height, because the Box has no fixed height of
                        // its own.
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
                    // This badge stays blue whatever the values, so only the count side signals
                    // being over the limit.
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
                // A null onRenewClick makes the tap a no-op rather than a crash.
                ComposeLocalImage(
                    modifier = Modifier
                        .size(width = 304.dp, height = 59.dp)
                        .clickableNoRipple(onClick = { onRenewClick.invokeCallback() }),
                    model = R.drawable.ic_boss_vip_renewal_submit
                )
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
 * Nothing is shown when no current activity is available, so the tap has no visible effect in that
 * case.
 */
private fun showRecruitmentRulesDialog() {
    CommonUtils.getCurrentActivity()?.let {
        RecruitmentRulesDialog().showDialog(it.supportFragmentManager)
    }
}

/**
 * Lets a nullable callback be called without a null check at each call site. A null receiver does
 * nothing.
 */
private inline fun (() -> Unit)?.invokeCallback() {
    this?.invoke()
}
