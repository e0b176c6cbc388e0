/*
 * Shows a full-width dialog anchored to the bottom of the screen with two stacked Compose buttons
 * separated by a thick divider. The first button runs the caller's cancelClick callback and then
 * dismisses. The second button only dismisses. The Compose UI is set as the content of the
 * composeView from the inflated base layout when onBindData runs.
 */
package com.zendelia.main.playlet.dialog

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

import app.core.ComposeButton

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple

import theme.ThemeColors

/**
 * With the default no-op callback, both buttons simply close the dialog.
 */
class CancelChasingDialog(
    val cancelClick: () -> Unit = {}
) : BaseDialog<DialogBaseLayoutBinding>() {

    // Asks the base dialog for full width and bottom gravity, so the content sits as a sheet along
    // the bottom edge.
    init {
        this.matchWidthOnShow()
        this.setGravityOnShow(Gravity.BOTTOM)
    }

    @Composable
    private fun createUi() {
        // Only the top corners are rounded, so the sheet sits flush against the bottom of the
        // screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(
                        topStart = 8.dp,
                        topEnd = 8.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ComposeButton(
                text = "取消追剧",
                textColor = ThemeColors.textColor(),
                textSize = 15.sp,
                fontWeight = FontWeight.Normal,
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .clickableNoRipple {
                        onCancelClick()
                    }
            )

            // A 5dp translucent black band separates the action button from the plain close
            // button.
            Divider(thickness = 5.dp, color = Color.Black.copy(alpha = 0.3f))

            ComposeButton(
                text = "取消",
                textColor = ThemeColors.textColor(),
                textSize = 15.sp,
                fontWeight = FontWeight.Normal,
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .clickableNoRipple {
                        onDismissClick()
                    }
            )

        }
    }

    // The callback runs before dismiss, so if cancelClick throws, the dialog stays open.
    private fun onCancelClick() {
        cancelClick()
        dismiss()
    }

    private fun onDismissClick() {
        dismiss()
    }

    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun onBindData() {
        super.onBindData()
        // A tap outside the dialog also closes it without calling cancelClick; the safe call skips
        // this when no dialog exists.
        dialog?.setCanceledOnTouchOutside(true)
        binding.composeView.setContent {
            createUi()
        }
    }
}
