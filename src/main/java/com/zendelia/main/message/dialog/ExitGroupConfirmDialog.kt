/*
 * Shows a prompt to confirm or cancel leaving the current group chat. It draws the prompt in
 * Compose inside the composeView of the shared DialogBaseLayoutBinding. The init block sets full
 * width and Gravity.BOTTOM. createBinding inflates the base layout, and initView puts CreateUi
 * into the compose view. The dialog takes no constructor callback: the red confirm row calls
 * notifyConfirmClick() and then dismisses. The cancel row and a touch outside the dialog only
 * dismiss, without notifying.
 */
package com.zendelia.main.message.dialog

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import theme.ThemeColors.textGray
import app.core.ComposeButton

/**
 * 退出群聊的确认弹窗
 */
class ExitGroupConfirmDialog : BaseDialog<DialogBaseLayoutBinding>() {
    /**
     * 初始化
     */
    init {
        // Both options are set in the class's own init block, with no constructor arguments
        // involved.
        matchWidthOnShow()
        setGravityOnShow(Gravity.BOTTOM)
    }

    /** 创建Ui */
    @Composable
    private fun CreateUi() {
        // The top corners are rounded by 8dp and the bottom corners are square, to fit the panel's
        // bottom gravity.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, shape = RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 内容区域
            ComposeButton(
                text = "确定退出当前群聊",
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .clickableNoRipple {
                        // Confirmation is routed through onConfirmClick, so notifying and
                        // dismissing stay in a fixed order.
                        onConfirmClick()
                    },
                textColor = Color.Red,
                textSize = 15.sp,
                fontWeight = FontWeight.Normal,
            )
            // 分割线
            Divider(thickness = 5.dp, color = Color.Black.copy(0.3f))
            // 底部区域
            ComposeButton(
                text = "取消",
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .clickableNoRipple {
                        onCancelClick()
                    },
                textColor = textGray(),
                textSize = 15.sp,
                fontWeight = FontWeight.Normal,
            )
        }
    }

    /**
     * 确认退出群聊
     */
    private fun onConfirmClick() {
        // The notification is sent before dismiss(), so it happens while the dialog is still
        // showing.
        notifyConfirmClick()
        dismiss()
    }

    /**
     * 取消退出群聊
     */
    private fun onCancelClick() {
        // Cancel only dismisses, so notifyConfirmClick() is reached only from the confirm row.
        dismiss()
    }

    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // A touch outside the window cancels the dialog without going through onConfirmClick.
        dialog?.setCanceledOnTouchOutside(true)
        // The Compose content is attached after super.initView(), inside the inflated base
        // layout's composeView.
        binding.composeView.setContent {
            CreateUi()
        }
    }
}
