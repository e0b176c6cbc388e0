/*
 * Shows a full-width dialog pinned to the bottom of the screen, built in Compose, with a heading,
 * two preset reply rows and a cancel row. Tapping a reply row passes that row's label to the
 * matching constructor callback and then dismisses the dialog. Cancel only dismisses. onBindData
 * turns off cancelable and puts createUi into the binding's composeView, so the three rows are the
 * only way to close it.
 */
package com.zendelia.main.ui.dialog

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import dialog.DefaultPriorityDialog
import dialog.PriorityDialog
import theme.ThemeColors

/**
 * Both callbacks default to no-ops, so a caller may pass only one. The other row still closes the
 * dialog.
 */
internal class QuickReplyRecruitmentDialog(
    private val oneClick: (text: String) -> Unit = {},
    private val twoClick: (text: String) -> Unit = {},
) : BaseDialog<DialogBaseLayoutBinding>(), PriorityDialog by DefaultPriorityDialog() {
    // Width and gravity are only requested here and take effect when the dialog is shown, not at
    // construction.
    init {
        matchWidthOnShow()
        setGravityOnShow(Gravity.BOTTOM)
    }

    @Composable
    private fun createUi() {
        // RoundedCornerShape(8.dp, 8.dp) rounds only the top two corners. The bottom corners stay
        // square, flush with the bottom edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp, 8.dp)),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "选择回复内容",
                modifier = Modifier.padding(12.dp),
                color = ThemeColors.textColorSecondary(),
                fontSize = 12.sp,
            )

            Divider(color = Color(0xFFEEEEEE))

            Text(
                text = "我在招人，看看你的名片",
                color = ThemeColors.textColorPrimary(),
                fontSize = 15.sp,
                modifier = Modifier
                    .padding(13.dp)
                    .clickableNoRipple {
                        // The argument repeats the row's visible label, so the callback gets
                        // exactly what the user tapped. Change the label and the argument
                        // together.
                        invokeOneClick("我在招人，看看你的名片")
                    },
            )

            Divider(color = Color(0xFFEEEEEE))

            Text(
                text = "这在招工，看看这个",
                color = ThemeColors.textColorPrimary(),
                fontSize = 15.sp,
                modifier = Modifier
                    .padding(13.dp)
                    .clickableNoRipple {
                        invokeTwoClick("这在招工，看看这个")
                    },
            )

            // The 5.dp darker divider sets the cancel row apart from the reply choices.
            Divider(thickness = 5.dp, color = Color(0xFFA5A5A5))

            Text(
                text = "取消",
                color = ThemeColors.textColorPrimary(),
                fontSize = 15.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(13.dp)
                    .clickableNoRipple {
                        onCancelClick()
                    },
                textAlign = TextAlign.Center,
                )


        }
    }

    // The callback runs before dismiss. If it throws, the dialog stays open.
    private fun invokeOneClick(text: String) {
        oneClick.invoke(text)
        dismiss()
    }

    private fun invokeTwoClick(text: String) {
        twoClick.invoke(text)
        dismiss()
    }

    private fun onCancelClick() {
        dismiss()
    }

    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }



    override fun onBindData() {
        super.onBindData()
        // The reply and cancel handlers are the only dismissal paths left.
        setCancelable(false)

        // This relies on binding from createBinding already being inflated.
        binding.composeView.setContent {
            createUi()
        }
    }
}
