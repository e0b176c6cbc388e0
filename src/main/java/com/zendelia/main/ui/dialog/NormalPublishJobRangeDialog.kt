/*
 * Shows a non-cancelable, full-width dialog that tells the user their free job-publishing chances
 * are used up and offers a membership upgrade. When data is bound, it reports a page-show event
 * and a show event, then draws a white card with Compose inside the base layout's compose view.
 * The close icon and the upgrade button each report a click before acting. The upgrade button
 * opens the "/user/boss_vip_buy" route unless the host activity is already that purchase screen,
 * and both paths dismiss the dialog.
 */
package com.zendelia.main.ui.dialog

import android.view.ViewGroup
import androidx.compose.foundation.background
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

import app.common.buildPostcard

import app.core.BuryTracker
import app.core.CallTarget
import app.core.ComposeLocalImage
import app.core.RechargeTracker

import theme.ThemeColors

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R

class NormalPublishJobRangeDialog : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * Runs at construction, before any show, so the non-cancelable and match-parent width settings
     * are already queued when the dialog first appears.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @Composable
    private fun createContentUI() {
        Column(
            Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The card has a fixed 278x192 dp size, and each child places itself with its own
            // align modifier, so the children overlap and their spacing comes only from padding
            // and offset.
            Box(
                modifier = Modifier
                    .size(278.dp, 192.dp)
                    .background(
                        Color.White,
                        RoundedCornerShape(23.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The title image is raised 1 dp so it sits flush with the card's top edge instead
                // of leaving a hairline gap.
                ComposeLocalImage(
                    modifier = Modifier
                        .offset(y = (-1).dp)
                        .align(Alignment.TopCenter)
                        .size(129.dp, 36.dp),
                    resId = R.drawable.main_select_job_type_range_dialog_title
                )
                // The close icon is tinted gray at 20% alpha, and its tap reports a click and then
                // dismisses.
                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 14.dp, end = 14.dp)
                        .size(20.dp)
                        .clickableNoRipple(onClick = ::closeDialog),
                    resId = R.drawable.ic_share_close,
                    colorFilter = ColorFilter.tint(Color.Gray.copy(alpha = 0.2f))
                )
                // The 60 dp top padding keeps this two-line notice clear of the 36 dp tall title
                // image.
                Text(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 60.dp),
                    text = "免费发布机会已用尽\n开通招聘会员后可发布更多招聘信息",
                    color = ThemeColors.textPrimary(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 21.sp
                )
                // The upgrade button is 215 dp wide inside the 278 dp card, which leaves 31.5 dp
                // on each side, and it sits 12 dp above the bottom edge.
                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 12.dp)
                        .size(215.dp, 59.dp)
                        .clickableNoRipple(onClick = ::openVipPage),
                    resId = R.drawable.main_select_job_type_range_dialog_open_vip
                )
            }
        }
    }

    private fun closeDialog() {
        BuryTracker.instance.reportClick("NORMAL_PUBLISH_JOB_RANGE_DIALOG_CLOSE")
        dismiss()
    }

    private fun openVipPage() {
        BuryTracker.instance.reportClick("NORMAL_PUBLISH_JOB_RANGE_DIALOG_OPEN_VIP")
        // The host activity is matched by class-name string, so no type from that module is
        // needed. When the purchase screen is already showing, the dialog only dismisses and does
        // not push a second copy.
        if (activity?.javaClass?.name == "com.zendelia.user.ui.BossVipBuyActivity") {
            dismiss()
        } else {
            buildPostcard("/user/boss_vip_buy").navigation()
            dismiss()
        }
    }

    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    /**
     * The superclass binding runs first, then both events are reported once per bind, and only
     * after that is the Compose content attached.
     */
    override fun onBindData() {
        super.onBindData()
        RechargeTracker.reportPageShowByCode(
            activity,
            CallTarget.NORMAL_PUBLISH_JOB_RANGE_DIALOG,
            true
        )
        BuryTracker.instance.reportShow("170002")
        getBinding().composeView.setContent {
            createContentUI()
        }
    }
}
