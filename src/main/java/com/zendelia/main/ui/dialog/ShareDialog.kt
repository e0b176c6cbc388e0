/*
 * Shows a full-width share sheet anchored at the bottom of the screen, drawn with Compose inside a
 * view-binding layout. onBindData puts createUi into the binding's compose view. createUi wires
 * four option cells and a cancel button to private handlers. Each option handler passes a fixed
 * integer code to the shareClick callback and then dismisses the dialog. Cancel and touches
 * outside the dialog only dismiss it.
 */
package com.zendelia.main.ui.dialog

import android.view.Gravity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.core.ComposeButton
import app.core.ComposeTextView
import app.core.HeightSpacer
import theme.ThemeColors.textPrimary
import theme.ThemeColors.cardBackground
import theme.ThemeShapes.roundedShape

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.common.util.getAnimaValue
import com.zendelia.main.R

/**
 * shareClick receives the chosen option code: 2, 3, 4 or 5 for the four cells in left-to-right
 * order. The default lambda ignores the code, so when no callback is given, choosing an option
 * just closes the dialog.
 */
class ShareDialog(val shareClick: (Int) -> Unit = { _ -> }) :
    BaseDialog<DialogBaseLayoutBinding>() {

    // Full width and bottom gravity are requested in init, before any show, so callers need no
    // further setup for either.
    init {
        matchWidthOnShow()
        setGravityOnShow(Gravity.BOTTOM)
    }

    @Composable
    private fun createUi() {
        Column(
            Modifier
                .fillMaxWidth()
                .background(Color(0xFFEEEEEE), roundedShape(15.dp))
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "请选择分享方式",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = textPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            HeightSpacer(20.dp)
            // Each of the four cells has weight(1f), so after the 20dp start and end padding they
            // split the remaining width into four equal parts.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp),
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                ComposeTextView(
                    Modifier
                        .clickableNoRipple {
                            onWechatClick()
                        }
                        .weight(1f),
                    "微信",
                    TextStyle(color = textPrimary, fontSize = 14.sp),
                    R.drawable.ic_share_wechat,
                    horizontalSpace = 4.dp
                )
                // Only this cell is wrapped in scale(getAnimaValue()); the other three are drawn
                // at their normal size.
                ComposeTextView(
                    Modifier
                        .scale(getAnimaValue())
                        .clickableNoRipple {
                            onWechatCircleClick()
                        }
                        .weight(1f),
                    "朋友圈",
                    TextStyle(color = textPrimary, fontSize = 14.sp),
                    R.drawable.ic_share_wechat_circle,
                    horizontalSpace = 4.dp
                )
                ComposeTextView(
                    Modifier
                        .clickableNoRipple {
                            onFaceToFaceClick()
                        }
                        .weight(1f),
                    "面对面",
                    TextStyle(color = textPrimary, fontSize = 14.sp),
                    R.drawable.ic_share_face_to_face,
                    horizontalSpace = 4.dp
                )
                ComposeTextView(
                    Modifier
                        .clickableNoRipple {
                            onCopyLinkClick()
                        }
                        .weight(1f),
                    "复制链接",
                    TextStyle(color = textPrimary, fontSize = 14.sp),
                    R.drawable.ic_share_copy_link,
                    horizontalSpace = 4.dp
                )
            }
            HeightSpacer(14.dp)
            // Modifier order matters here. padding(10.dp) comes before background, so the card
            // fill is inset 10dp from the column edges. clickableNoRipple comes last, so only the
            // 44dp-high filled area reacts to taps.
            ComposeButton(
                "取消",
                Modifier
                    .fillMaxWidth()
                    .padding(10.dp)
                    .background(cardBackground, RoundedCornerShape(10.dp))
                    .height(44.dp)
                    .clickableNoRipple {
                        onCancel()
                    },
                colorRes = textPrimary,
                textSize = 15.sp,
            )
        }
    }

    companion object {}

    override fun createBinding(): DialogBaseLayoutBinding {
        // Inflates the shared base dialog layout; this class uses only its composeView.
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    // super runs first, then outside-touch cancellation is enabled. If dialog is null at this
    // point, the safe call skips that step. The Compose content is then set on
    // binding.composeView, replacing any earlier content.
    override fun onBindData() {
        super.onBindData()
        dialog?.setCanceledOnTouchOutside(true)
        binding.composeView.setContent { createUi() }
    }

    // Only dismisses. shareClick is not invoked on this path, nor when the dialog is cancelled by
    // a touch outside it.
    private fun onCancel() {
        dismiss()
    }

    private fun onWechatClick() {
        // The callback runs before dismiss(), so if it throws, the dialog stays open. The other
        // three option handlers follow the same order.
        shareClick.invoke(2)
        dismiss()
    }

    private fun onWechatCircleClick() {
        shareClick.invoke(3)
        dismiss()
    }

    private fun onFaceToFaceClick() {
        shareClick.invoke(4)
        dismiss()
    }

    private fun onCopyLinkClick() {
        shareClick.invoke(5)
        dismiss()
    }
}
