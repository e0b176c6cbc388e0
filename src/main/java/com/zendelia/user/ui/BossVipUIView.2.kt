package com.zendelia.user.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.common.util.clickableNoRipple

@Composable
fun BossVipBuyHint(content: String) {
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

/**
 * Both price strings render as given, but price gets a "¥" prefix and priceOld does not. So pass
 * price bare and priceOld with its symbol: the defaults show "¥22.9" and "原价：¥30", the latter
 * struck through.
 */
@Composable
fun BossVipBuyItem(
    title: String = "基础版",
    price: String = "22.9",
    time: String = "30天",
    priceOld: String = "¥30",
    isSelected: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // Border and background come before width and height, so they fill the whole 103x116 box.
    // Padding comes after the size, so it shrinks the content area without growing the box.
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
                // A null onClick leaves the item inert when tapped.
                onClick?.invoke()
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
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
        // Blue colour and bold weight apply to both spans. Only the size differs, 15sp for the
        // symbol and 27sp for the digits.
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
        Text(
            buildAnnotatedString {
                withStyle(style = SpanStyle()) {
                    append("原价：")
                }
                // Only the old price is struck through, not the "原价：" label.
                withStyle(style = SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                    append(priceOld)
                }
            },
            color = Color(0xFF999999),
            fontSize = 12.sp
        )
    }
}
