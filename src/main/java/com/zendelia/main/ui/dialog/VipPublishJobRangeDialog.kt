/*
 * Shows a fixed-size Compose card inside the base dialog layout, telling the user that active job
 * posts are at their cap and offering three tappable images. BaseDialog supplies the binding
 * through createBinding, and onBindData sends two show reports before it fills the binding's
 * composeView with CreateContentUI. Each tap handler sends its own tracking event first, then
 * either opens another screen or not, and always dismisses the dialog.
 */
package com.zendelia.main.ui.dialog

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.utils.CommonUtils
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R

import theme.ThemeColors

/**
 * 在招信息已达上限时的提示弹窗
 */
class VipPublishJobRangeDialog : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * These settings are recorded when the dialog is constructed and only take effect once it is
     * shown, so the dialog cannot be cancelled and spans the full window width.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @Composable
    private fun CreateContentUI() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The card has a fixed size, and its children are positioned with align inside the
            // Box, so they can overlap one another rather than stacking.
            Box(
                modifier = Modifier
                    .size(278.dp, 192.dp)
                    .background(Color.White, RoundedCornerShape(size = 23.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                //标题icon
                ComposeLocalImage(
                    modifier = Modifier
                        .offset(y = (-1).dp)
                        .align(Alignment.TopCenter)
                        .size(129.dp, 36.dp),
                    resId = R.drawable.main_select_job_type_range_dialog_title
                )
                // The close icon is tinted gray at 20% alpha and sits 14dp in from the top-right
                // corner.
                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 14.dp, end = 14.dp)
                        .size(20.dp)
                        .clickableNoRipple(onClick = { onCloseClicked() }),
                    resId = R.drawable.ic_share_close,
                    colorFilter = ColorFilter.tint(Color.Gray.copy(alpha = 0.2F))
                )
                // The 60dp top padding keeps the message below the 36dp-tall title image, which is
                // nudged up by 1dp.
                Text(
                    modifier = Modifier.align(Alignment.TopCenter).padding(top = 60.dp),
                    text = "在招信息已达上限\n请下架招聘信息/升级会员后再试",
                    color = ThemeColors.c191f33,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 21.sp,
                )
                // Together the two buttons take 108 + 134 = 242dp, plus 19 + 13 = 32dp of padding,
                // which makes 274dp and fits inside the 278dp card.
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(start = 19.dp, end = 13.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    ComposeLocalImage(
                        modifier = Modifier
                            .size(108.dp, 47.dp)
                            .clickableNoRipple(onClick = { onDeleteClicked() }),
                        resId = R.drawable.mian_vip_publish_job_range_dialog_delete
                    )
                    ComposeLocalImage(
                        modifier = Modifier
                            .size(134.dp, 59.dp)
                            .clickableNoRipple(onClick = { onUpLevelClicked() }),
                        resId = R.drawable.mian_vip_publish_job_range_dialog_up_level
                    )
                }
            }
        }
    }

    /**
     * The event is sent before dismiss(), so it is recorded even though the dialog goes away.
     */
    private fun onCloseClicked() {
        BuryTracker.send("VIP_PUBLISH_JOB_RANGE_DIALOG_CLOSE")
        dismiss()
    }

    private fun onDeleteClicked() {
        BuryTracker.send("VIP_PUBLISH_JOB_RANGE_DIALOG_DELETE")
        // The web view is opened first and the dialog is dismissed afterwards, with the same order
        // as the other handlers.
        CommonUtils.openWebView("我的招工", "worker")
        dismiss()
    }

    private fun onUpLevelClicked() {
        BuryTracker.send("VIP_PUBLISH_JOB_RANGE_DIALOG_UP_LEVEL")
        // The host activity is compared by fully qualified class-name string. If activity is null,
        // the comparison is false and the code goes on to navigate.
        if (activity?.javaClass?.name == "com.zendelia.user.ui.BossVipBuyActivity"){
            dismiss()
        } else {
            // This builds a route for the given path and starts it, then closes the dialog.
            buildPostcard("/user/boss_vip_buy_renewal").navigation()
            dismiss()
        }
    }

    /**
     * Inflates the shared base layout, whose composeView later receives the Compose content.
     */
    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun onBindData() {
        // super runs first, so base binding setup is done before any reports are sent or content
        // is set.
        super.onBindData()
        BuryTracker.sendShow("170003")
        // Passes the possibly-null host activity along with the dialog's call target, so the show
        // is reported each time data is bound.
        RechargeTracker.reportPageShowByCode(activity, CallTarget.VIP_PUBLISH_JOB_RANGE_DIALOG, true)
        binding.composeView.setContent {
            CreateContentUI()
        }
    }

}
