/*
 * Shows a full-width, bottom-placed confirmation sheet with an unfollow action and a cancel
 * action, drawn in Compose inside the base dialog's view binding. inflateBinding supplies the
 * layout binding, and initView puts CreateUi into its composeView. Tapping unfollow runs the
 * constructor callback and then dismisses. Cancel, or a touch outside, only closes the sheet.
 */
package com.zendelia.main.message.dialog

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import theme.ThemeColors
import theme.ThemeShapes
import app.core.ComposeButton

/**
 * 取消关注确认弹窗
 */
class UnfollowDialog(
    private val cancelClick: () -> Unit = ::emptyClick,
) : BaseDialog<DialogBaseLayoutBinding>() {
    init {
        matchWidthOnShow()
        setGravityOnShow(Gravity.BOTTOM)
    }

    @Composable
    private fun CreateUi() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, ThemeShapes.roundedShape(8.dp))
        ) {
            // The red label marks the destructive choice; the click modifier is attached through
            // Modifier so taps show no ripple.
            ComposeButton(
                "取消关注",
                Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .clickableNoRipple(onClick = ::onUnfollowClick),
                Color.Red,
                15.sp,
                FontWeight.Normal,
            )
            // A thick translucent divider visually separates the unfollow action from cancel.
            Divider(
                thickness = 5.dp,
                color = Color.Black.copy(alpha = 0.3f)
            )
            ComposeButton(
                "取消",
                Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .clickableNoRipple(onClick = ::onCancelClick),
                ThemeColors.textColor(),
                15.sp,
                FontWeight.Normal,
            )
        }
    }

    /**
     * The caller's callback runs before dismiss, so it fires while the dialog is still attached.
     */
    private fun onUnfollowClick() {
        cancelClick()
        dismiss()
    }

    private fun onCancelClick() {
        dismiss()
    }

    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Closing by an outside touch never reaches onUnfollowClick, so the callback is not
        // invoked.
        dialog?.setCanceledOnTouchOutside(true)
        binding.composeView.setContent {
            CreateUi()
        }
    }

    private companion object {
        /**
         * No-op default lets the dialog be built without a callback, so unfollow then only closes
         * it.
         */
        private fun emptyClick() {
        }
    }
}
