/*
 * Shows a bottom-anchored, full-width dialog with three message-notification choices and a back
 * row, drawn in Compose inside the base dialog's inflated layout. When data is bound, onBindData
 * mounts createUi into binding.composeView. Each choice row passes its index to itemClick and then
 * dismisses. The indices are 0 for all messages, 1 for none and 2 for private chats only.
 */
package com.zendelia.user.ui.dialog

import android.view.Gravity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple

import app.core.ComposeButton

import theme.ThemeColors
import androidx.compose.foundation.shape.RoundedCornerShape as roundedShape

/**
 * itemClick receives the chosen option index. It defaults to a no-op, so the dialog can be shown
 * without a result handler.
 */
class MessageNotifyDialog constructor(
    private val itemClick: (Int) -> Unit = {}
) : BaseDialog<DialogBaseLayoutBinding>() {
    // Full width and bottom gravity are requested from BaseDialog when the dialog is constructed,
    // so every instance opens as a bottom sheet-style panel.
    init {
        matchWidthOnShow()
        setGravityOnShow(Gravity.BOTTOM)
    }

    //dialog 内容
    @Composable
    private fun createUi() {
        // Rows stack top to bottom in the order listed, on one white card with 8dp rounded
        // corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = roundedShape(8.dp)
                )
        ) {
            ComposeButton(
                text = "接收所有消息提醒",
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .clickableNoRipple { onReceiveAllClick() },
                color = ThemeColors.textColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal
            )
            // The thin dividers are inset 18dp on each side. Only the thick translucent divider
            // further down runs edge to edge, setting the back row apart from the choices.
            Divider(
                modifier = Modifier.padding(horizontal = 18.dp),
                thickness = 1.dp,
                color = ThemeColors.dividerColor
            )
            ComposeButton(
                text = "不接收消息提醒",
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .clickableNoRipple { onReceiveNoneClick() },
                color = ThemeColors.textColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal
            )
            Divider(
                modifier = Modifier.padding(horizontal = 18.dp),
                thickness = 1.dp,
                color = ThemeColors.dividerColor
            )
            ComposeButton(
                text = "只接收私聊消息提醒（不接收群聊）",
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .clickableNoRipple { onReceivePrivateClick() },
                color = ThemeColors.textColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal
            )
            Divider(
                color = Color.Black.copy(alpha = .3f),
                thickness = 5.dp
            )
            ComposeButton(
                text = "返回",
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .clickableNoRipple { onBackClick() },
                color = ThemeColors.textColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }

    // The callback runs before dismiss, so the caller has the choice in hand as the dialog closes.
    private fun onReceiveAllClick() {
        itemClick(0)
        dismiss()
    }

    private fun onReceiveNoneClick() {
        itemClick(1)
        dismiss()
    }

    private fun onReceivePrivateClick() {
        itemClick(2)
        dismiss()
    }

    // Back closes the dialog without calling itemClick, so the caller receives no index.
    private fun onBackClick() {
        dismiss()
    }

    override fun createBinding() = DialogBaseLayoutBinding.inflate(layoutInflater)

    // super runs first so the base setup happens before the content is set. getDialog() can return
    // null, hence the safe call.
    override fun onBindData() {
        super.onBindData()
        getDialog()?.setCanceledOnTouchOutside(true)
        binding.composeView.setContent { createUi() }
    }
}
