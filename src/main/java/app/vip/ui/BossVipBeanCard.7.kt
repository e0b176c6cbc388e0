package app.vip.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendelia.base.utils.CommonUtils
import com.zendelia.user.R

import imageloader.loadDrawable

// Agreement line under the purchase button; tapping the underlined part opens the agreement page.
@Composable
fun BossVipProtocol(
    descColor: Color = Color(0xFF999999),
    fontSize: TextUnit = 12.sp,
) {
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle()
        ) {
            append("购买即视为同意《")
        }
        // Only the underlined span carries this annotation, so the click handler's lookup at the
        // tapped offset finds nothing for the prefix or the closing bracket, and taps there are
        // ignored.
        pushStringAnnotation(tag = "招聘会员协议", annotation = "")
        withStyle(
            style = SpanStyle(
                textDecoration = TextDecoration.Underline
            )
        ) {
            append("招聘会员协议")
        }
        // Closes the annotation before the closing bracket, so "》" stays outside the clickable
        // range.
        pop()
        withStyle(
            style = SpanStyle()
        ) {
            append("》")
        }
    }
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
        // Drawn first so it sits under the texts that follow, since Box stacks later children on
        // top.
        loadDrawable(
            Modifier
                .fillMaxSize(),
            R.drawable.ic_boss_vip_top_bg
        )
        // The badge is left out entirely when ubInfo is empty, so no empty white pill is drawn.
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
        Text(
            text = "老板 $name",
            color = Color.White,
            fontSize = 13.sp,
            modifier = Modifier
                .padding(start = 23.dp, top = 83.dp)
        )
        // Shown as given, so the caller supplies any label, as the default value does.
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
    // The background comes before the padding, so the colour fills the whole 30dp cell while the
    // text gets 20dp of height after 5dp top and bottom.
    Box(
        modifier = Modifier
            .background(
                color = Color(if (light) 0xFF3C95FF else 0xFFE5F1FF),
                shape = if (buttom) {
                    // When both buttom and top are true, buttom wins and only the bottom-start
                    // corner is rounded.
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
        // Long labels are cut to one line with an ellipsis, so every cell keeps the same height.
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
