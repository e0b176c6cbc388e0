/*
 * Shows a full-width dialog, drawn with Compose inside a view-binding layout, that warns the user
 * about a price they may lose and offers to refuse or continue paying. onBindData logs page-show
 * events and then sets the Compose content. Each of the three tappable images logs its own event
 * and then dismisses the dialog. Refuse and continue also call the caller's callbacks first, while
 * close calls neither.
 */
package com.zendelia.main.ui.dialog

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import app.core.BuryTracker
import app.core.CallTarget
import app.core.ComposeLocalImage
import app.core.PageRoute
import app.core.RechargeTracker
import app.core.WidthSpacer
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.common.util.getAnimaValue
import com.zendelia.main.R

/**
 * economizePrice is inserted into the message exactly as given, with no formatting. The two
 * callbacks let the caller react to the buttons; the close icon triggers neither of them.
 */
class WorkerMatchBackDialog(
    val economizePrice: String,
    val continuePay: () -> Unit,
    private val refuse: () -> Unit
) :
    BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * These settings are requested for when the dialog is shown: it cannot be cancelled and it
     * takes the full parent width.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @Composable
    private fun createContentUI() {
        Column(modifier = Modifier.fillMaxWidth(), Arrangement.Top, Alignment.CenterHorizontally) {
            // The box has a fixed size to match the background art. Every child is placed by
            // hard-coded padding measured against that image, so new art means new offsets.
            Box(modifier = Modifier.size(337.dp, 344.dp)) {
                ComposeLocalImage(
                    modifier = Modifier.fillMaxSize(),
                    res = R.drawable.worker_match_back_dialog_bg
                )
                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 117.dp, end = 43.dp)
                        .size(19.dp)
                        .clickableNoRipple(onClick = { onCloseClick() }),
                    res = R.drawable.worker_match_back_dialog_close
                )
                // Only the price span is red; the rest of the message uses the Text colour below.
                // For example, a price of "30" shows only "30" in red.
                val text = buildAnnotatedString {
                    append("错过新人福利可能损失")
                    withStyle(style = SpanStyle(color = Color.Red)) { append(economizePrice) }
                    append("元")
                }
                // maxLines = 1 with the default overflow, so a long price is clipped rather than
                // wrapped.
                Text(
                    text = text,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 167.dp),
                    color = Color(0xFF7B2A05),
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1
                )
                // The row holds two 123dp buttons and a 12dp spacer, 258dp in all, centred inside
                // the 337dp box.
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 44.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ComposeLocalImage(
                        modifier = Modifier
                            .size(123.dp, 48.dp)
                            .clickableNoRipple(onClick = { onRefuseClick() }),
                        res = R.drawable.worker_match_back_dialog_refuse
                    )
                    WidthSpacer(width = 12.dp)
                    // The scale from getAnimaValue is read during composition. It changes only how
                    // the button is drawn, not its 123x48dp layout size.
                    ComposeLocalImage(
                        modifier = Modifier
                            .size(123.dp, 48.dp)
                            .scale(getAnimaValue())
                            .clickableNoRipple(onClick = { onContinuePayClick() }),
                        res = R.drawable.worker_match_back_dialog_continue
                    )
                }
            }
        }
    }

    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    /**
     * super runs first. The two reports use different code sources, CallTarget and PageRoute, for
     * the same intercept page, and both pass isMainThread = true because this runs on the main
     * thread.
     */
    override fun onBindData() {
        super.onBindData()
        BuryTracker.trackPageShow("152002")
        binding.composeView.setContent { createContentUI() }
        // Report the matching-intercept page as shown
        RechargeTracker.reportPageShowByCode(
            activity = activity,
            code = CallTarget.MATCHING_INTERCEPT,
            isMainThread = true,
        )
        RechargeTracker.reportRechargePageShowByCode(
            activity = activity,
            code = PageRoute.MATCHING_INTERCEPT,
            isMainThread = true,
        )
    }

    /**
     * Logs the click and dismisses without calling either callback.
     */
    private fun onCloseClick() {
        BuryTracker.trackEvent("MATCH_WORKER_BACK_CONTINUE_CLOSE_CLICK")
        dismiss()
    }

    /**
     * The callback runs before dismiss, so it runs while the dialog is still attached.
     */
    private fun onRefuseClick() {
        BuryTracker.trackEvent("MATCH_WORKER_BACK_CONTINUE_CANCEL_CLICK")
        refuse()
        dismiss()
    }

    /**
     * Same order as refuse: log the click, call continuePay, then dismiss.
     */
    private fun onContinuePayClick() {
        BuryTracker.trackEvent("MATCH_WORKER_BACK_CONTINUE_PAY_CLICK")
        continuePay()
        dismiss()
    }
}
