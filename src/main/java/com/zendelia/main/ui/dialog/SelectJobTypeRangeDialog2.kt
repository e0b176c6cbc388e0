/*
 * Shows a full-width dialog that the user cannot cancel, drawn with Compose, saying only one job
 * type can be added until a first job is published. When the view is built, the code sets the
 * Compose content and records an exposure event. The close icon logs a close event and dismisses
 * the dialog. The bottom image logs a publish event, runs the caller's publishJob callback and
 * then dismisses.
 */
package com.zendelia.main.ui.dialog

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import theme.ThemeColors
import app.core.BuryTracker
import app.core.ComposeLocalImage

/**
 * publishJob runs only from the bottom image's tap handler; the dialog does no publishing itself.
 */
class SelectJobTypeRangeDialog2(val publishJob: () -> Unit) :
    BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * These are set in init, so they are in place before the dialog is first shown.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun createViewBinding(): DialogBaseLayoutBinding =
        DialogBaseLayoutBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // Compose content goes into the composeView of the shared base layout, which
        // createViewBinding must already have inflated.
        binding.composeView.setContent {
            CreateContentUI()
        }
        // The exposure is recorded each time initView runs, not per click.
        BuryTracker.trackExposure(
            "183001")
    }


    @Composable
    private fun CreateContentUI() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A fixed-size white card; each child places itself with align inside this Box.
            Box(
                modifier = Modifier
                    .size(278.dp, 192.dp)
                    .background(Color.White, shape = RoundedCornerShape(23.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // The -1dp offset moves the title image up by 1dp, just past the card's top edge.
                ComposeLocalImage(
                    modifier = Modifier
                        .offset(y = (-1).dp)
                        .align(Alignment.TopCenter)
                        .size(129.dp, 36.dp),
                    resId = R.drawable.main_select_job_type_range_dialog_title2
                )
                // Padding comes before size and clickable, so the tap area is only the 20dp icon,
                // set 14dp in from the card's top-right corner.
                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 14.dp, end = 14.dp)
                        .size(20.dp)
                        .clickableNoRipple {
                            onCloseClick()
                        },
                    resId = R.drawable.ic_share_close,
                    colorFilter =  ColorFilter.tint(Color.Gray.copy(alpha = 0.2f))
                )
                // The 60dp top padding puts the message below the 36dp title image.
                Text(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 60.dp),
                    text = "当前仅可添加一个工种，成功发布\n首个工作可开启发布更多工种的权限",
                    color = ThemeColors.textColor(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 21.sp
                )
                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 19.dp).size(204.dp, 47.dp)
                        .clickableNoRipple {
                            onPublishClick()
                        },
                    resId = R.drawable.main_select_job_type_range_dialog_open_vip2
                )
            }
        }
    }

    private fun onCloseClick() {
        BuryTracker.trackEvent("CHOOSE_WORK_TYPE_WINDOW_CLOSE_CLICK")
        dismiss()
    }

    /**
     * The event is logged before publishJob runs, and dismiss comes after it. If publishJob
     * throws, the dialog stays open.
     */
    private fun onPublishClick() {
        BuryTracker.trackEvent("CHOOSE_WORK_TYPE_WINDOW_PUBLISH_CLICK")
        publishJob()
        dismiss()
    }
}
