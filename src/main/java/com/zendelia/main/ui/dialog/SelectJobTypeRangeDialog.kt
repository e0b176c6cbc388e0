/*
 * Shows a dialog that cannot be cancelled and tells non-member users they may add only one job
 * type, offering a shortcut to the boss VIP purchase page. onBindData reports exposure tracking
 * and then installs the Compose content into the base layout's composeView. The close icon and the
 * VIP image each call a companion helper that reports a click event and dismisses the dialog. The
 * VIP helper opens the purchase route only when the member center is not already showing.
 */
package com.zendelia.main.ui.dialog

import android.view.WindowManager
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
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.utils.CommonUtils
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import theme.ThemeColors

/**
 * 选择工种范围弹窗
 */
class SelectJobTypeRangeDialog : BaseDialog<DialogBaseLayoutBinding>()
{

    init
    {
        // Both settings take effect when the dialog is shown, not when it is constructed.
        setNotCancelableOnShow()
        setWidthOnShow(WindowManager.LayoutParams.MATCH_PARENT)
    }

    @Composable
    private fun createContentUI()
    {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally)
        {
            // The 278×192 white card holds everything. The title image is nudged up 1dp and the
            // VIP button is pinned to the card's bottom centre.
            Box(modifier = Modifier
                .size(278.dp, 192.dp)
                .background(Color.White, RoundedCornerShape(23.dp))) {
                ComposeLocalImage(modifier = Modifier
                    .offset(y = (-1).dp)
                    .align(Alignment.TopCenter)
                    .size(129.dp, 36.dp),
                    resource = R.drawable.main_select_job_type_range_dialog_title
                )
                // The close icon sits 14dp in from the top-right corner, tinted grey at 20% alpha,
                // and has no ripple on tap.
                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 14.dp, end = 14.dp)
                        .size(20.dp)
                        .clickableNoRipple { closeDialog(this@SelectJobTypeRangeDialog) },
                    resource = R.drawable.ic_share_close,
                    colorFilter = ColorFilter.tint(Color.Gray.copy(alpha = 0.2f))
                )
                Text(
                    text = "非招聘会员只可添加一个工种\n开通招聘会员后可添加更多工种",
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 60.dp),
                    color = ThemeColors.textColor(),
                    fontSize = 15.sp,
                    lineHeight = 21.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            ComposeLocalImage(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 12.dp)
                    .size(215.dp, 59.dp)
                    .clickableNoRipple { openVipPage(this@SelectJobTypeRangeDialog) },
                resource = R.drawable.main_select_job_type_range_dialog_open_vip
            )
            }
        }
    }

    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun onBindData()
    {
        super.onBindData()
        // Both tracking reports fire each time data is bound, before any content is set.
        BuryTracker.instance.reportBusiness("170004")
        RechargeTracker.reportPageShowByCode(activity, CallTarget.SELECT_JOB_TYPE_RANGE_DIALOG, true)
        // The Compose UI is installed only here, so the dialog shows nothing until onBindData has
        // run.
        binding.composeView.setContent { createContentUI() }
    }

    companion object
    {
        private fun closeDialog(dialog: SelectJobTypeRangeDialog) {
            BuryTracker.instance.reportEvent("SELECT_JOB_TYPE_RANGE_DIALOG_CLOSE")
            dialog.dismiss()
        }

        private fun openVipPage(dialog: SelectJobTypeRangeDialog) {
            BuryTracker.instance.reportEvent("SELECT_JOB_TYPE_RANGE_DIALOG_OPEN_VIP")
            // The check matches the hosting activity's class name as a string, so renaming or
            // moving that class silently changes this branch.
            if (dialog.activity?.javaClass?.name == "com.zendelia.user.ui.BossVipBuyActivity") {
                // 如果当前已经是会员中心了，那么就不要重新拉起会员中心了
                dialog.dismiss()
            }else if (dialog.activity?.javaClass?.name == "com.zendelia.main.ui.dialog.SelectedJobTypeDialog") {
                // 下层页面已是会员中心时不再重复拉起
                val activity = CommonUtils.getFragmentActivity(1)
                if (activity?.javaClass?.name == "com.zendelia.user.ui.BossVipBuyActivity") {
                    dialog.dismiss()
                } else {
                    // In every branch the dialog is dismissed; it navigates to
                    // "/user/boss_vip_buy" first only when no member center was found.
                    buildPostcard("/user/boss_vip_buy").navigation()
                    dialog.dismiss()
                }
            } else {
                // This default path covers any other host, including a null activity, whose class
                // name compares as null.
                buildPostcard("/user/boss_vip_buy").navigation()
                dialog.dismiss()
            }
        }
    }
}
