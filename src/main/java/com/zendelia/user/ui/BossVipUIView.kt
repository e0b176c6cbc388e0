/*
 * Compose building blocks for a VIP purchase screen: a full-width pay button column, plan cards
 * showing price, duration and original price with a selected look, a card for a customized plan,
 * and a notes block for purchase terms. The composables share no state with each other. Callers
 * pass in the text and the selection flag and receive taps through the optional onClick lambdas,
 * which are ignored when null. Only BossVipBuyColumn keeps state of its own: a remembered integer
 * that it hands to its callback.
 */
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
import androidx.compose.foundation.border
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

@Composable
fun BossVipBuyColumn(
    buttonText: String = "立即支付",
    showAnimationp: Boolean = true,
    onClick: ((Int) -> Unit)? = null
) {
    // Remembered across recompositions and starts at 1; nothing in this composable changes it, so
    // each tap passes the current value (1 unless changed elsewhere) to onClick.
    var pos = remember { mutableIntStateOf(1) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(14.dp), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.let {
                // The scale from getAnimaValue is applied only when showAnimationp is true;
                // otherwise the Modifier passes through unchanged. It comes first in the chain, so
                // the gradient pill and its label scale together.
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
        // The fully qualified call renders BossVipProtocol from the app.vip.ui package, 10dp below
        // the button.
        app.vip.ui.BossVipProtocol()
    }
}

@Composable
fun BossVipBuyCustomizeItem(
    title: String = "定制版",
    desc: String = "专属定制",
    onClick: (() -> Unit)? = null
) {
    // The tap handler comes after the fixed 103x116 size, so the whole card is clickable, matching
    // the plan cards in BossVipBuyItem.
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
        // The first padding adds 15dp of space above the pill. The background then fills the
        // remaining box, and the second padding insets the label 2dp vertically and 6dp
        // horizontally inside that blue pill.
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

@Composable
fun BossVipBuyHint(content: String) {
    // The horizontal padding of 7dp lines this block up with the cards above it; content is shown
    // as given and wraps with a 16sp line height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 7.dp, vertical = 10.dp)
    ) {
        Text(
            text = "购买须知",
            color = Color(0xFF333333),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            modifier = Modifier.padding(top = 2.dp),
            text = content,
            color = Color(0xFF333333),
            fontSize = 12.sp,
            lineHeight = 16.sp
        )
    }
}

@Composable
fun BossVipBuyItem(
    title: String = "基础版",
    price: String = "22.9",
    time: String = "30天",
    priceOld: String = "¥30",
    isSelected: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // The border comes before the background in the chain, so for a selected card the 2dp outline
    // is drawn over the light-blue fill. The padding comes before the tap handler, so taps
    // register only inside the 10dp inset at the top and bottom.
    Column(
        modifier = Modifier
            .border(
                // A negative width draws no border for unselected items
                width = if (isSelected) 2.dp else (-1).dp,
                color = Color(0xFF3C95FF),
                shape = RoundedCornerShape(12.dp)
            )
            .background(
                color = if (isSelected) Color(0xFFE5F1FF) else Color(0xFFF5F5F5),
                shape = RoundedCornerShape(12.dp)
            )
            .width(103.dp)
            .height(116.dp)
            .padding(vertical = 10.dp, horizontal = 0.dp)
            .clickableNoRipple {
                onClick?.invoke()
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title switches to a darker brown shade when the card is selected and stays grey
        // otherwise.
        Text(
            text = title,
            color = if (isSelected) {
                Color(0xFF52401A)
            } else {
                Color(0xFF333333)
            },
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(3.dp))
        // Two spans in one Text keep the currency sign and the amount on a shared baseline. For
        // example, price "22.9" renders a 15sp sign followed by a 27sp "22.9", both blue and bold.
        Text(
            buildAnnotatedString {
                withStyle(style = SpanStyle(fontSize = 15.sp)) {
                    append("¥")
                }
                withStyle(style = SpanStyle(fontSize = 27.sp)) {
                    append(price)
                }
            },
            color = Color(0xFF3C95FF),
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(3.dp))
        Text(
            text = time,
            color = Color(0xFF333333),
            fontSize = 12.sp,
            fontWeight = FontWeight.W500
        )
        Spacer(Modifier.height(3.dp))
        // Only priceOld is struck through, not the label before it. The caller supplies any
        // currency sign, as in the default "¥30", since none is prepended here.
        Text(
            buildAnnotatedString {
                withStyle(style = SpanStyle()) {
                    append("原价：")
                }
                withStyle(style = SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                    append(priceOld)
                }
            },
            color = Color(0xFF999999),
            fontSize = 12.sp
        )
    }
}
