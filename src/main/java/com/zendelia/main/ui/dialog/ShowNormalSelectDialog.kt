/*
 * Shows a full-screen dialog whose Compose content draws a white bottom sheet with one button per
 * Label. Tapping a button passes that label's value to onSelect and then dismisses. Tapping the
 * area around the sheet calls outsideClickCallback and then dismisses. initView sets the binding's
 * composeView content after the base setup has run.
 */
package com.zendelia.main.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zendelia.base.bean.Label
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple

import app.core.ComposeButton

import theme.ThemeColors

class ShowNormalSelectDialog(
    private val data: MutableList<Label> = arrayListOf(),
    private val outsideClickCallback: (() -> Unit)? = null,
    private val onSelect: ((String) -> Unit)? = null
) : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * These run in the constructor, before the dialog is ever shown, so both size requests are in
     * place by the time it appears.
     */
    init {
        matchWidthOnShow()
        matchHeightOnShow()
    }

    override fun inflateBinding() = DialogBaseLayoutBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        binding.composeView.setContent {
            // Tapping the area outside the bottom sheet dismisses the dialog
            Box(modifier = Modifier.fillMaxSize().clickableNoRipple {
                // The callback runs before dismiss(), and the dialog still closes when no callback
                // was given.
                outsideClickCallback?.invoke()
                dismiss()
            }) {
                // The sheet is anchored to the bottom of the full-screen Box and only its top
                // corners are rounded, so it reads as a bottom sheet.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
                        )
                        .align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Buttons appear in list order, each 35dp tall; an empty list leaves an empty
                    // sheet where only outside taps do anything.
                    data.forEach {
                        ComposeButton(
                            it.title,
                            Modifier
                                .fillMaxWidth()
                                .height(35.dp)
                                .clickableNoRipple {
                                    // The caller receives the label's value rather than its
                                    // displayed title, and dismissal follows even when onSelect is
                                    // null.
                                    onSelect?.invoke(it.value)
                                    dismiss()
                                },
                            ThemeColors.primaryTextColor()
                        )
                    }
                }
            }
        }

    }
}
