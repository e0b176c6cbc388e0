/*
 * Shows a subscription prompt dialog whose whole content is Compose UI placed into the composeView
 * of the base layout binding. initView logs a page view and sets that content; each of the three
 * clickable elements calls onDismissAction and then dismiss(). Only the main button also logs a
 * click event and navigates to the subscribe route first.
 */
package com.zendelia.base.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.common.util.getAnimaValue
import app.core.BuryTracker
import app.core.ComposeLocalImage
import app.common.buildPostcard
import theme.ThemeColors

class SubscribeJobTipForFadeDialog : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * Must be assigned before the user taps anything, because every click handler calls it and an
     * unassigned lateinit property throws when read.
     */
    lateinit var onDismissAction: () -> Unit

    /**
     * Inflates the shared base layout, which must contain the composeView used in initView.
     */
    override fun createBinding() = DialogBaseLayoutBinding.inflate(layoutInflater)

    @Composable
    private fun CreateContentUI() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // Fixed 254 by 258 dp frame; the background image fills it and the other elements are
            // stacked over it by alignment.
            Box(modifier = Modifier.size(254.dp, 258.dp), contentAlignment = Alignment.TopStart) {
                ComposeLocalImage(
                    modifier = Modifier.fillMaxSize(),
                    resId = R.drawable.main_sub_job_open_dialog2,
                )
                // The 10 dp close icon sits 14 dp in from the top-right corner, and clicking it
                // closes the dialog without logging or navigating.
                ComposeLocalImage(
                    modifier = Modifier.align(Alignment.TopEnd)
                        .padding(top = 14.dp, end = 14.dp)
                        .size(10.dp, 10.dp)
                        .clickableNoRipple {
                            onDismissAction()
                            dismiss()
                        },
                    resId = R.drawable.main_sub_job_open_dialog_close2,
                )
                // Anchored to the bottom of the frame and lifted 10 dp, so the buttons overlay the
                // lower part of the background image.
                Column(
                    modifier = Modifier
                        .padding(bottom = 10.dp)
                        .align(Alignment.BottomCenter),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The button and its badge are scaled together by the value from
                    // getAnimaValue, so the badge keeps its place relative to the button.
                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .scale(getAnimaValue()),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Modifier order matters: the first 10 dp top padding lies outside the
                        // green background and click area, while the later 58 by 10 dp padding
                        // lies inside both, so the whole pill is tappable.
                        Text(
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .background(color = Color(0xFF1BCB9B), RoundedCornerShape(8.dp))
                                .clickableNoRipple {
                                    BuryTracker.track("SUB_JOB_TIP_FOR_FADE_FULL_NOTITY_CLICK")
                                    "/main/subscribe_Job".buildPostcard().navigation()
                                    onDismissAction()
                                    dismiss()
                                }
                                .padding(horizontal = 58.dp, vertical = 10.dp)
                                .align(Alignment.Center),
                            text = "立即开启",
                            fontWeight = FontWeight.Bold,
                            color = Color.White,
                            fontSize = 15.sp
                        )
                        // Drawn at the top of the Box while the button starts 10 dp lower, so this
                        // 17 dp tall badge overlaps the button's top-right edge.
                        ComposeLocalImage(
                            modifier = Modifier
                                .padding(end = 25.dp)
                                .size(37.dp, 17.dp)
                                .align(Alignment.TopEnd),
                            resId = R.drawable.main_sub_job_open_dialog_free_icon
                        )
                    }
                    // Secondary text link that only closes the dialog, with no tracking or
                    // navigation.
                    Text(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .clickableNoRipple {
                                onDismissAction()
                                dismiss()
                            },
                        text = "看看其他工作",
                        color = ThemeColors.textGray(),
                        fontSize = 12.sp
                    )
                }
            }
        }
    }

    /**
     * Runs the base setup first, then logs the page and attaches the Compose content.
     */
    override fun initView() {
        super.initView()
        BuryTracker.trackPage("157001")
        binding.composeView.setContent { CreateContentUI() }
    }

}
