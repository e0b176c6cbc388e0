/*
 * Shows a non-cancelable, full-width dialog telling the user they have hit a job limit and
 * offering a way to the VIP center. It inflates the shared base dialog layout and renders its
 * content through Compose inside that layout's compose view. When the view is initialised it
 * reports a page view to both trackers, then draws a fixed-size card with a background image, a
 * close icon, an open button and the limit count. The open button logs a click event, navigates to
 * the VIP center route and closes the dialog, while the close icon only dismisses.
 */
package com.zendelia.main.ui.dialog

import android.view.WindowManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.buildPostcard
import app.core.BuryTracker
import app.core.CallTarget
import app.core.ComposeLocalImage
import app.core.RechargeTracker
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import theme.ThemeColors

/**
 * A null jobLimitCount is allowed and is displayed as zero rather than hiding the count.
 */
class SubscribeJobLimitDialog(val jobLimitCount: Int?) : BaseDialog<DialogBaseLayoutBinding>() {
    /**
     * These options are recorded now and applied when the dialog is shown, so the back button and
     * outside taps cannot close it; only the two images can.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(WindowManager.LayoutParams.MATCH_PARENT)
    }
    
    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }
    
    override fun initView() {
        super.initView()
        
        // Both page-view reports run on every initView, so each time the view is built it is
        // counted once.
        BuryTracker.trackPage("155004")
        RechargeTracker.reportPageShowByCode(activity, CallTarget.SUBSCRIBE_FULL_LIMIT_DIALOG, true)
        
        binding.composeView.setContent {
            CreateContentUI()
        }
    }
    
    
    @Composable
    private fun CreateContentUI() {
        
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // Every child below is placed with hard-coded dp offsets that match this fixed 360x349
            // background, so changing the image or this size means adjusting those paddings too.
            Box(
                modifier = Modifier.size(360.dp, 349.dp),
                contentAlignment = Alignment.TopStart
            ) {
                ComposeLocalImage(
                    modifier = Modifier.fillMaxSize(),
                    resId = R.drawable.subscribe_job_limit_dialog_bg
                )

                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 18.dp, end = 30.dp)
                        .size(20.dp)
                        .clickableNoRipple {
                            dismissDialog()
                        },
                    resId = R.drawable.subscribe_job_limit_dialog_close
                )

                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 44.dp)
                        .size(238.dp, 59.dp)
                        .clickableNoRipple {
                            openVipCenter()
                        },
                    resId = R.drawable.subscribe_job_limit_dialog_open
                )
                
                // For example, a count of 5 renders as "5" followed by the counter character, and
                // null renders as "0" the same way.
                Text(
                    modifier = Modifier.padding(start = 151.dp, top = 139.dp).align(Alignment.TopStart),
                    text = "${jobLimitCount ?: 0}${'个'}",
                    fontSize = 12.sp,
                    color = ThemeColors.highlightTextColor,
                    fontWeight = FontWeight.Black
                )
            }
        }
    }
    
    private fun dismissDialog() {
        dismiss()
    }
    
    /**
     * The click is logged before navigating, and the dialog is dismissed only after the navigation
     * call has been made.
     */
    private fun openVipCenter() {
        BuryTracker.trackEvent(
            "SUB_JOB_LIMIT_DIALOG_OPEN_CLICK"
        )
        buildPostcard("/user/vip_center").withString("createLifeOrderPageSource", "15").navigation()
        dismiss()
    }
    
}
