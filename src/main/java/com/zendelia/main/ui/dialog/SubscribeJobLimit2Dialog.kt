/*
 * A non-cancelable, full-width dialog shows how many job subscriptions are allowed and offers a
 * VIP upgrade. When data is bound it reports a page show and a business code, then renders a
 * Compose card into the compose view of the inflated base layout. The close icon only dismisses
 * the dialog. The open button logs a click event, routes to the VIP center with a source value,
 * and then dismisses.
 */
package com.zendelia.main.ui.dialog

import android.view.ViewGroup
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
import theme.ThemeColors
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R

class SubscribeJobLimit2Dialog(private val limitCount:Int? = 0) : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * Runs at construction, so every instance carries these display settings before it is shown.
     */
    init {
        this.setNotCancelableOnShow()
        this.setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }


    @Composable
    private fun createContentUI() {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // The card has a fixed size of 360 by 349 dp, and its children are placed by fixed
            // paddings over the background image, so resizing the card or changing the drawable
            // means recomputing those offsets.
            Box(modifier = Modifier
                .size(360.dp, 349.dp),
                contentAlignment = Alignment.TopStart
            ){
                ComposeLocalImage(
                    modifier = Modifier.fillMaxSize(),
                    res = R.drawable.subscribe_job_limit_dialog_bg2,
                )
                // A 20 dp close icon sits 18 dp from the top and 30 dp from the right; a tap
                // dismisses the dialog with no ripple.
                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 18.dp, end = 30.dp)
                        .size(20.dp)
                        .clickableNoRipple { dismissDialog(this@SubscribeJobLimit2Dialog) },
                    res = R.drawable.subscribe_job_limit_dialog_close,
                )
                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 44.dp)
                        .size(238.dp, 59.dp)
                        .clickableNoRipple { navigateToVipCenter(this@SubscribeJobLimit2Dialog) },
                    res = R.drawable.subscribe_job_limit_dialog_open,
                )
                // Offset 151 dp from the left and 139 dp from the top of the card; for example,
                // limitCount = 5 shows "5个" and null shows "0个".
                Text(text = "${limitCount?:0}个", modifier = Modifier
                    .padding(start = 151.dp, top = 139.dp)
                    .align(Alignment.TopStart),
                    color = ThemeColors.accentColor(), fontSize = 12.sp, fontWeight = FontWeight.Black)

            }
        }
    }

    override fun onBindData() {
        super.onBindData()
        // Both reports fire on every call to onBindData, before the content is set.
        RechargeTracker.postPageShow(activity, "SUBSCRIBE_JOB_LIMIT2_DIALOG", null)
        BuryTracker.instance.reportBusinessCode(businessCode = "163003")
        // binding comes from inflateBinding, which inflates the shared base dialog layout.
        binding.composeView.setContent {
            renderContent(this@SubscribeJobLimit2Dialog)
        }
    }

    override fun inflateBinding(): DialogBaseLayoutBinding =
        DialogBaseLayoutBinding.inflate(layoutInflater)


    companion object {
        @Composable
        private fun renderContent(subscribeJobLimitDialog: SubscribeJobLimit2Dialog) {
            subscribeJobLimitDialog.createContentUI()
        }

        private fun dismissDialog(subscribeJobLimitDialog: SubscribeJobLimit2Dialog) {
            subscribeJobLimitDialog.dismiss()

        }

        // The click is reported first, then navigation starts with source "15", and the dialog is
        // dismissed last.
        private fun navigateToVipCenter(subscribeJobLimitDialog: SubscribeJobLimit2Dialog){
            BuryTracker.instance.reportEvent("SUBSCRIBE_BUY_VIP_UNLOCK_RIGHTS_CLICK")
            buildPostcard("/user/vip_center")
                .withString("createLifeOrderPageSource", "15")
                .navigation()
            subscribeJobLimitDialog.dismiss()
        }
    }
}
