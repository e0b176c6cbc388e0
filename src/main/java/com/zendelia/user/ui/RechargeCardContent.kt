/*
 * Renders one selectable recharge option card inside a lazy list. The shared darkorange state
 * holds a selected index: tapping a card writes its own index there, and each card compares that
 * value with its index to choose its fill and border colours. The card shows the config's note,
 * then its price in large bold type after a currency sign, then either a struck-through original
 * price or a blank spacer line. When a tag is present, a transparent WebView renders HTML built
 * from that tag at the card's top end corner.
 */
package com.zendelia.user.ui

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.viewinterop.AndroidView
import com.zendelia.base.bean.RechargeConfig
import com.zendelia.common.util.clickableNoRipple
import theme.ThemeColors

@Composable
internal fun LazyItemScope.RechargeCardContent(
    list: List<RechargeConfig?>,
    darkorange: MutableState<Int>,
    index: Int
) {
    // The list entry may be null. Each field read below uses safe calls, so a null entry gives an
    // empty note and a blank original-price line instead of a crash.
    list[index].let {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.clickableNoRipple {
                // Writing this index into the shared state recomposes every card that reads it, so
                // the card whose index now matches is highlighted.
                darkorange.value = index
            }
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
                modifier = Modifier
                    .width(105.dp)
                    .height(117.dp)
                    .padding(2.dp, 10.dp)
                    .background(
                        (if (darkorange.value == index) Color(0xFFFFF5D8) else Color(0xFFF5F5F5)),
                        RoundedCornerShape(15.dp)
                    )
                    .border(
                        2.dp,
                        if (darkorange.value == index) Color(0xFFFFC953) else Color(0xFFF5F5F5),
                        RoundedCornerShape(15.dp)
                    )
            ) {
                Text(
                    text = it?.note ?: "",
                    color = Color.Black,
                    fontSize = 13.sp
                )


                // Both spans share colour and weight but differ in size: 15.sp for the currency
                // sign and 27.sp for the amount. maxLines = 1 keeps the price on one line.
                Text(text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = Color(0xFFFA7E2F),
                            fontSize = (15f).sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append("¥")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = Color(0xFFFA7E2F),
                            fontSize = (27f).sp,
                            fontWeight = FontWeight.Bold

                        )
                    ) {
                        // toString on the nullable price yields the text null when either the
                        // entry or its price is null.
                        append(it?.price.toString())
                    }
                },
                    maxLines = 1
                )
                Text(text = buildAnnotatedString {
                    // The struck-through original price shows only when originalPrice is non-null
                    // and non-empty. Comparing with true covers the null case, where the safe-call
                    // chain yields null.
                    if (it?.originalPrice?.isNotEmpty() == true) {
                        withStyle(
                            style = SpanStyle(
                                color = ThemeColors.secondaryText(),
                                fontSize = (12f).sp,

                            )
                        ) {
                            append("原价：")
                        }
                        withStyle(
                            style = SpanStyle(
                                color = ThemeColors.secondaryText(),
                                fontSize = (12f).sp,
                                textDecoration = TextDecoration.LineThrough,

                                )
                        ) {
                            append("¥" + it.originalPrice)
                        }
                    } else {
                        // Otherwise a single 12.sp space is appended, so this third line keeps its
                        // height and cards with and without an original price stack their text
                        // alike.
                        withStyle(
                            style = SpanStyle(
                                fontSize = (12f).sp,

                            )
                        ) {
                            append(" ")
                        }
                    }
                })
            }
            // The badge is added only when the entry and its tag are both non-null and the tag is
            // non-empty. This check is what makes the !! calls in the update lambda below hold.
            if (!it?.tag.isNullOrEmpty()) {
                Box(contentAlignment = Alignment.Center, modifier = Modifier.align(Alignment.TopEnd)) {

                    // factory builds the WebView from the Context passed as its it. Inside update,
                    // it refers to the RechargeConfig, because the view parameter is named
                    // webView. update loads the HTML that TextWebHtmlUtils.getHtmlData produces
                    // from the tag.
                    AndroidView(factory = {

                        WebView(it).apply {
                            // A transparent background lets the card's rounded fill show through
                            // behind the tag content.
                            setBackgroundColor(android.graphics.Color.TRANSPARENT);
                        }

                    }, update = { webView ->
                        webView.loadData(TextWebHtmlUtils.getHtmlData(it!!.tag!!), "text/html", "utf-8");
                    })
                }
            }
        }


    }
}
