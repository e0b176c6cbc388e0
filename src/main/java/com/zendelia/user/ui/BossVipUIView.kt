package com.zendelia.user.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendelia.common.util.clickableNoRipple
import com.zendelia.common.util.getAnimaValue

/**
 * Full-width white footer holding the pay button and BossVipProtocol below it. With a null
 * onClick, taps do nothing.
 */
@Composable
fun BossVipBuyColumn(
    buttonText: String = "立即支付",
    showAnimationp: Boolean = true,
    onClick: ((Int) -> Unit)? = null
) {
    // Remembered, so the value survives recomposition. It starts at 1 and is read at tap time, so
    // onClick gets the current value rather than one captured earlier.
    var pos = remember { mutableIntStateOf(1) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(14.dp), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.let {
                // Scale goes before background and size, so the gradient, the 331x47 box and the
                // text all scale together. When false, the modifier is unchanged and the button
                // stays at full size.
                if (showAnimationp) {
                    it.scale(scale = getAnimaValue())
                } else it
            }.background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color(0xFF1572FF),
                        Color(0xFF83D3FF)
                    )
                ),
                shape = RoundedCornerShape(23.dp)
            )
                .size(width = 331.dp, height = 47.dp)
                .clickableNoRipple { onClick?.invoke(pos.intValue) }, contentAlignment = Alignment.Center
        ) {
            Text(
                text = buttonText,
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        BossVipProtocol()
    }
}

@Composable
fun BossVipBuyCustomizeItem(
    title: String = "定制版",
    desc: String = "专属定制",
    onClick: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier.background(Color(0xFFF5F5F5), RoundedCornerShape(12.dp))
            .width(103.dp)
            .height(116.dp)
            .clickableNoRipple { onClick?.invoke() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = Color(0xFF333333),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(top = 10.dp)
        )
        Text(
            text = desc,
            color = Color(0xFF3C95FF),
            fontSize = 21.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(top = 7.dp)
        )
        // The first padding sits outside the background, leaving a 15dp gap above the pill. The
        // second sits inside it, giving the pill its inner spacing.
        Text(
            text = "联系客户经理",
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(top = 15.dp)
                .background(Color(0xFF3C95FF), RoundedCornerShape(20.dp))
                .padding(vertical = 2.dp, horizontal = 6.dp),
        )
    }
}
