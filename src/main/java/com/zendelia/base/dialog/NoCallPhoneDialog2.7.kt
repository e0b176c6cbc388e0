package com.zendelia.base.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeLocalImage
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple

/**
 * 无拨打电话弹窗（Compose Dialog）
 */
class NoCallPhoneDialog2 : BaseDialog<DialogBaseLayoutBinding>() {
    @Composable
    fun OpenVipCall(
        width: Dp = 198.dp,
        selected: Boolean = false
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // Order matters: size comes before clickableNoRipple, so the tappable area is exactly
            // width × 43dp. The background or border is added after that, so it is drawn inside
            // the same box. A 25dp corner radius on a 43dp height is more than half the height, so
            // the shape renders as a full pill.
            val modifier = Modifier
                .align(Alignment.TopCenter)
                .size(width, 43.dp)
                .clickableNoRipple {
                    confirmSecondaryAndDismiss(this@NoCallPhoneDialog2)
                }
                .let {
                    // Selected is a filled green pill with white text and the icon2 drawable.
                    // Unselected is a 2dp green outline with green text.
                    if (selected) {
                        it.background(
                            color = Color(0xFF1BCB9B),
                            shape = RoundedCornerShape(25.dp)
                        )
                    } else {
                        it.border(
                            width = 2.dp,
                            color = Color(0xFF1BCB9B),
                            shape = RoundedCornerShape(25.dp)
                        )
                    }
                }
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ComposeLocalImage(
                    modifier = Modifier.size(19.dp),
                    resId = if(selected) R.drawable.no_call_phone_top_unlock_icon2
                    else R.drawable.no_call_phone_top_unlock_icon
                )
                Text(
                    modifier = Modifier.padding(start = 2.dp),
                    fontSize = 17.sp,
                    text = "开通会员免费联系老板",
                    color = if (selected) Color.White else Color(0xFF1BCB9B),
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    @Composable
    fun OpenVipCallByTag(
        width: Dp = 198.dp,
        tag: String = "每日赠送免费次数",
        selected: Boolean = false
    ) {
        // This Box fills the width, so TopCenter and TopEnd are measured against the full row, not
        // the button. The tag's position does not follow the width parameter.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // The 9dp top offset lowers the button so the tag, which starts at the top edge,
            // overlaps its upper edge.
            Row(
                modifier = Modifier.align(Alignment.TopCenter).padding(top = 9.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                OpenVipCall(width, selected)
            }
            // The end padding sits before the background, so the 23dp is an outer gap. The 6dp
            // padding after the background is inner spacing. The bottom-start corner is left
            // square.
            Box(

                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 23.dp)
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                Color(0xFFFCBB08),
                                Color(0xFFFE8413)
                            )
                        ),
                        RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 8.dp)
                    )
                    .padding(horizontal = 6.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    fontSize = 12.sp,
                    text = tag,
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

}
