/*
 * A confirmation dialog that shows a title, a message and up to two buttons, drawing its body with
 * Compose inside the compose view of a shared view-binding layout. Binding the data sets that
 * view's content, which leads through renderContent to CreateContentUI. The dialog can be closed
 * three ways: the corner close icon, the cancel button or the confirm button. Each runs its
 * optional callback and then dismisses the dialog. The close icon and the cancel button share
 * cancelCallback, and the two weights decide which buttons appear and how the row's width is split
 * between them.
 */
package com.zendelia.main.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.core.WidthSpacer
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import theme.ThemeColors

/**
 * 确认弹窗弹窗
 */
open class ConfirmDialog(
    private val title: String,
    private val content: String,
    private val cancelText: String = "取消",
    private val confirmText: String = "确定",
    // 取消按钮宽度比例
    private val cancelWeight: Float = 1f,
    // 确定按钮宽度比例
    private val confirmWeight: Float = 1f,
    // 按钮行左右边距
    private val horizontalPadding: Dp = 30.dp,
    private val cancelCallback: (() -> Unit)? = null,
    private val confirmCallback: (() -> Unit)? = null,
) : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * These settings are made at construction, so they are in place before the first show; the
     * full width lets the outer Box below span the window.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(ConstraintLayout.LayoutParams.MATCH_PARENT)
    }

    @Composable
    private fun CreateContentUI() {
        // The outer Box fills the width so the fixed 254dp card inside it can be centred
        // horizontally.
        Box(
            Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .width(254.dp)
                    .align(Alignment.Center)
                    .background(Color.White, RoundedCornerShape(19.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // The close icon sits in the card's top-end corner, above the title's top padding.
                // It behaves exactly like the cancel button.
                ComposeLocalImage(
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(end = 10.dp, top = 10.dp)
                        .size(19.dp)
                        .clickableNoRipple {
                            onCloseClick()
                        },
                    res = R.drawable.home_playlet_window_close
                )

                Column(
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The title is hard-coded bold and dark grey; only the message colour follows
                    // ThemeColors.
                    Text(
                        modifier = Modifier.padding(top = 14.dp),
                        text = title,
                        color = Color(0xFF3E3E3E),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )

                    // Horizontal padding keeps long centred messages 10dp off the card's rounded
                    // edges.
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .padding(top = 12.dp),
                        text = content,
                        color = ThemeColors.contentTextColor(),
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center
                    )

                    HeightSpacer(12.dp)

                    // The horizontalPadding parameter insets the button row from both card edges,
                    // for example 30dp on each side by default.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = horizontalPadding),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A weight of zero or less hides the cancel button entirely. This guard
                        // matters because Compose's weight modifier rejects non-positive values.
                        // With cancelWeight 1 and confirmWeight 2, confirm gets two thirds of the
                        // width left after the padding and spacer.
                        if (cancelWeight > 0f)
                            Text(
                                modifier = Modifier
                                    .weight(cancelWeight)
                                    .wrapContentHeight(Alignment.CenterVertically)
                                    .background(Color.White, RoundedCornerShape(22.dp))
                                    .border(1.5.dp, Color(0xFF1BCB9B), RoundedCornerShape(22.dp))
                                    .padding(horizontal = 10.dp, vertical = 10.dp)
                                    .clickableNoRipple {
                                        // This call is attached after the padding modifier, so
                                        // only the area inside the 10dp padding responds to taps.
                                        onCancelClick()
                                    },
                                text = cancelText,
                                color = Color(0xFF1BCB9B),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )

                        // The 12dp gap is added only when both buttons show, so a single button is
                        // not shifted off centre.
                        if (cancelWeight > 0f && confirmWeight > 0f)
                            WidthSpacer(12.dp)

                        // Setting confirmWeight to zero leaves a cancel-only dialog, just as
                        // cancelWeight zero leaves confirm only.
                        if (confirmWeight > 0f)
                            Text(
                                modifier = Modifier
                                    .weight(confirmWeight)
                                    .wrapContentHeight(Alignment.CenterVertically)
                                    .background(Color(0xFF1BCB9B), RoundedCornerShape(22.dp))
                                    .padding(horizontal = 10.dp, vertical = 10.dp)
                                    .clickableNoRipple {
                                        onConfirmClick()
                                    },
                                text = confirmText,
                                color = Color.White,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )
                    }

                    HeightSpacer(10.dp)
                }
            }
        }

    }

    /**
     * The callback runs before dismiss(), so it executes while the dialog is still showing.
     */
    private fun onCloseClick() {
        cancelCallback?.invoke()
        dismiss()
    }

    private fun onCancelClick() {
        cancelCallback?.invoke()
        dismiss()
    }

    /**
     * Only the confirm path invokes confirmCallback; a null callback still dismisses the dialog.
     */
    private fun onConfirmClick() {
        confirmCallback?.invoke()
        dismiss()
    }

    @Composable
    private fun renderContent() {
        CreateContentUI()
    }

    override fun createBinding(): DialogBaseLayoutBinding {
        // The layout is inflated with the dialog's own layoutInflater; onBindData later reads
        // composeView from this binding.
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun onBindData() {
        // The superclass binding runs first, before the Compose content is attached to the
        // inflated layout.
        super.onBindData()
        binding.composeView.setContent {
            renderContent()
        }
    }
}
