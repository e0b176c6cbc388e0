/*
 * Shows a bottom-anchored panel where the user writes a self-introduction of up to 500 characters
 * and confirms it. The dialog is a BaseDialog whose inflated layout holds a composeView, and
 * onBindData fills that view with the Compose UI built in CreateContentUi. The typed text lives in
 * remembered Compose state. The confirm button passes it to the constructor callback only when it
 * has at least 5 characters, and then dismisses the dialog.
 */
package com.zendelia.search.ui.view

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeButton
import app.core.ComposeEditText
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.common.util.keyboardIsOpen
import com.zendelia.search.R
import theme.ThemeColors
import toast.ToastUtils

/**
 * The confirm callback receives the final text. It defaults to a no-op, so a dialog built without
 * one still validates input and closes, but the text goes nowhere.
 */
class SelfIntroductionDialog(private val confirm: (String) -> Unit = {}) : BaseDialog<DialogBaseLayoutBinding>() {

    @Composable
    private fun CreateContentUi() {
        // This is read during composition, so the bottom padding below only changes when this
        // composable recomposes.
        val isKeyboardOpen = view.keyboardIsOpen()
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Column(
                modifier = Modifier
                    // Lift the panel above the soft keyboard while it is open
                    .padding(bottom = if (isKeyboardOpen) 71.dp else 0.dp)
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    ComposeLocalImage(
                        modifier = Modifier
                            .width(130.dp)
                            .align(Alignment.TopCenter),
                        resId = R.drawable.ic_self_introduction
                    )
                    // The close icon dismisses without calling confirm, so the typed text is
                    // dropped.
                    ComposeLocalImage(
                        modifier = Modifier
                            .padding(top = 10.dp, end = 10.dp)
                            .size(20.dp)
                            .align(Alignment.TopEnd)
                            .clickableNoRipple { dismiss() },
                        resId = R.mipmap.ic_close_circle,
                    )
                }
                HeightSpacer(height = 20.dp)
                // The text state is remembered inside this composition and is not saved anywhere
                // else. It is the single source for the input field, the counter and the button.
                var text by remember { mutableStateOf("") }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .background(ThemeColors.inputBackground(), RoundedCornerShape(8.dp))
                        .padding(10.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    val textStyle = TextStyle(
                        color = ThemeColors.textPrimary(),
                        fontSize = 13.sp
                    )
                    val hintStyle = TextStyle(
                        color = ThemeColors.textHint(),
                        fontSize = 13.sp
                    )
                    // maxLength caps input at 500, which matches the upper bound in the counter
                    // and in the toast shown on confirm. The lambda writes each edit back into
                    // text.
                    ComposeEditText(
                        value = text,
                        textStyle = textStyle,
                        hintText = "本人从事焊工10年，有焊工证，会手把焊和二保焊，做过金属门窗、钢结构焊接等，可包可点有需要的老板联系。",
                        hintStyle = hintStyle,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(150.dp),
                        maxLength = 500,
                        singleLine = false
                    ) {
                        text = it
                    }
                    // The counter tracks the current length against the cap. For example, 12 typed
                    // characters display as "12/500". It is aligned to the bottom start of the
                    // padded input box.
                    Text(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            ,
                        text = "${text.length}/500",
                        color = ThemeColors.textHint(),
                        fontSize = 13.sp,
                    )

                }

                // The button is drawn at half opacity only while text is empty, but it stays
                // clickable in every state. Its click handler does the real length check.
                ComposeButton(
                    text = "确定",
                    modifier = Modifier
                        .padding(vertical = 14.dp)
                        .size(254.dp, 43.dp)
                        .background(
                            ThemeColors.primary().copy(alpha = if (text.isEmpty()) 0.5f else 1f),
                            CircleShape,
                        )
                        .clickableNoRipple {
                            // A length from 0 to 4 shows a toast and keeps the dialog open. For
                            // example, 3 characters is rejected, while 5 characters passes.
                            if (text.length < 5)
                                ToastUtils.show("请填写5-500字的自我介绍")
                            else {
                                // The callback runs before dismiss, so the caller gets the text
                                // while the dialog is still showing.
                                confirm(text)
                                dismiss()
                            }
                        }
                        .align(Alignment.CenterHorizontally),
                )
            }
        }

    }

    // These run at construction and register behavior for show time: the dialog matches the full
    // size and sits at the bottom gravity, which lets the panel rest at the screen's lower edge.
    init {
        matchSizeOnShow()
        setGravityOnShow(Gravity.BOTTOM)
    }

    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun onBindData() {
        super.onBindData()
        // Because the dialog is not cancelable, closing is left to the close icon and the
        // successful confirm path.
        setCancelable(false)
        // The Compose content is set on each data bind, which rebuilds the UI in the binding's
        // composeView.
        binding.composeView.setContent {
            CreateContentUi()
        }
    }
}
