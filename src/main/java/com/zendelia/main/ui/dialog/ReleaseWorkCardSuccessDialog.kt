/*
 * Shows a full-width dialog that cannot be cancelled, and puts its Compose content into the base
 * layout's composeView during onBindData. The content is a fixed-size card with a background
 * image, a close icon, a headline with a random count, a subtitle and an animated button image.
 * The close icon runs closeDialog, which calls the close callback and then dismisses. The button
 * runs onTopClick, which reports an event, calls top and then dismisses.
 */
package com.zendelia.main.ui.dialog

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.common.util.getAnimaValue
import com.zendelia.main.R
import theme.ThemeColors
import app.core.BuryTracker
import app.core.ComposeLocalImage
import app.core.HeightSpacer

/**
 * close and top are caller-supplied callbacks, and each one is called before dismiss() on its own
 * click path.
 */
class ReleaseWorkCardSuccessDialog(
    val close: () -> Unit, val top: () -> Unit
) : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * These settings are made in init, so they are set before any show call reaches the dialog.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @Composable
    private fun CreateContentUI() {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Box is 302 by 228 dp. The background image fills it, the close icon sits in the
            // top-end corner inset by 21 dp, and the text column is drawn on top, starting from
            // the top edge.
            Box(
                modifier = Modifier
                    .width(302.dp)
                    .height(228.dp)
                    .wrapContentSize(),
                contentAlignment = Alignment.TopStart
            ) {
                ComposeLocalImage(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center),
                    R.drawable.ic_release_worker_card_success
                )
                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 21.dp, end = 21.dp)
                        .size(19.dp)
                        .clickableNoRipple {
                            closeDialog()
                        },
                    R.drawable.release_success_dialog_close
                )

                Column(
                    Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The 73 dp spacer moves the headline down from the card's top edge.
                    HeightSpacer(73.dp)
                    // Random count picked once and kept across recompositions
                    val readCount = remember {
                        // until leaves out 1500, so the count falls in 500 to 1499; for example, a
                        // draw of 742 gives "742位".
                        mutableStateOf((500 until 1500).random().toString() + "位")
                    }
                    // The headline is three spans joined in order, and only the middle count span
                    // has its own color.
                    val text = buildAnnotatedString {
                        withStyle(style = SpanStyle()) {
                            append("附近有")
                        }
                        withStyle(style = SpanStyle(color = Color.Red)) {
                            // Red is applied only to this span; the other spans have an empty
                            // SpanStyle and take black from the Text below.
                            append(readCountText(readCount))
                        }
                        withStyle(style = SpanStyle()) {
                            append("老板急需工人")
                        }
                    }
                    Text(
                        text = text,
                        color = Color.Black,
                        fontSize = 21.sp,
                        fontWeight = FontWeight.Bold
                    )
                    HeightSpacer(10.dp)
                    Text(
                        text = "点击下方置顶名片，优先推荐老板",
                        color = ThemeColors.secondaryTextColor(),
                        fontSize = 13.sp
                    )
                    HeightSpacer(31.dp)
                    ComposeLocalImage(
                        modifier = Modifier
                            .width(148.dp)
                            .height(43.dp)
                            .scale(getAnimaValue())
                            .clickableNoRipple {
                                onTopClick()
                            },
                        R.drawable.ic_worker_totop
                    )
                }

            }

        }
    }

    private fun closeDialog() {
        close()
        dismiss()
    }

    /**
     * It returns the state's current value, so the headline shows whatever string the remembered
     * state holds.
     */
    fun readCountText(readCount: MutableState<String>): String {
        return readCount.value
    }

    /**
     * Unlike closeDialog, this path never calls close, so a caller sees either top or close for a
     * given dismissal, not both.
     */
    private fun onTopClick() {
        BuryTracker.reportButton("PUBLISH_WORK_TOP")
        top()
        dismiss()
    }

    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    /**
     * super.onBindData runs first, then the popup event is reported, and only after that is the
     * Compose content installed into the inflated binding.
     */
    override fun onBindData() {
        super.onBindData()
        BuryTracker.reportButton("PUBLISH_SUCCESS_POPUP")
        binding.composeView.setContent {
            CreateContentUI()
        }
    }
}
