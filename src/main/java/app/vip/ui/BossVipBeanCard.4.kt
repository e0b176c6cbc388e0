package app.vip.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.user.R
import app.core.ComposeLocalImage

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
        // With the 10dp end inset this spans x 214–321 and y 30–88.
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
        // Top padding of 54dp clears the label image above (19 + 26 = 45dp).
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
                    // Count is appended as-is, with no grouping or clamping, so zero or negative
                    // values show unchanged.
                    append(count.toString())
                }
            },
            modifier = Modifier
                .padding(
                    start = 19.dp,
                    top = 54.dp
                )
        )
        // Padding comes before the size modifiers, so the 10dp insets sit outside the 187dp
        // height: the image spans y 102–289 of the 299dp card.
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
        // Declared after the benefits image, so it draws on top of that image's lower part (y
        // 230–289 inside 102–289). Only this image takes clicks, and a null onRechargeClick leaves
        // the tap doing nothing.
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
