/*
 * Shows a non-cancelable promotional dialog whose whole body is drawn with Compose inside the base
 * layout's compose view. The init block passes a not-cancelable flag and a MATCH_PARENT width to
 * BaseDialog, and initView then puts CreateContentUI into binding.composeView. The UI is a fixed
 * white rounded card with a header image, a close icon, a centered message and two image buttons.
 * The close icon and the left button only dismiss. The right button opens a WeChat mini-program
 * page, reports a button click and then dismisses.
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

import app.core.BuryTracker
import app.core.ComposeLocalImage
import app.core.WxShareHelper

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R

import theme.ThemeColors

/**
 * 向用户推荐微信
 */
class WorkerRecommendWeXinDialog : BaseDialog<DialogBaseLayoutBinding>() {

    init {
        setNotCancelableOnShow()
        // The dialog spans the full width, but the card is fixed at 278dp, so the Column's
        // CenterHorizontally keeps the card centered.
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @Composable
    private fun CreateContentUI() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each child places itself with its own align call, so the TopStart default only
            // affects children that set no alignment. The fixed 192dp height is shared by the text
            // at 60dp from the top and the button row at the bottom.
            Box(
                modifier = Modifier
                    .size(width = 278.dp, height = 192.dp)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(23.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {

                // 头部元素
                ComposeLocalImage(
                    modifier = Modifier
                        .offset(y = (-1).dp)
                        .align(Alignment.TopCenter)
                        .size(width = 129.dp, height = 36.dp),
                    resIcon = R.drawable.ic_recommend_weixin_flag
                )

                // 右上角关闭按钮
                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 14.dp, end = 14.dp)
                        .size(20.dp)
                        .clickableNoRipple {
                            onCloseShareClick()
                        },
                    resIcon = R.drawable.ic_share_close,
                    colorFilter = ColorFilter.tint(
                        Color.Gray.copy(alpha = 0.2f)
                    )
                )

                // 中间文案：专属推荐功能为定制功能 如需咨询/开通请联系客户经理
                Text(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 60.dp),
                    text = "专属推荐功能为定制功能\n如需咨询/开通请联系客户经理",
                    color = ThemeColors.textColor(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 21.sp
                )

                // 底部X 和 √按钮
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(start = 19.dp, end = 13.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The Row does not fill the width, so SpaceBetween adds no gap. Its two images
                    // take 108 + 134 = 242dp, and with 19 + 13 = 32dp of padding the row is 274dp
                    // wide, centered inside the 278dp card.
                    ComposeLocalImage(
                        modifier = Modifier
                            .size(width = 108.dp, height = 47.dp)
                            .clickableNoRipple {
                                onCancelClick()
                            },
                        resIcon = R.drawable.ic_recommend_wexin_cancel
                    )

                    ComposeLocalImage(
                        modifier = Modifier
                            .size(width = 134.dp, height = 59.dp)
                            .clickableNoRipple {
                                onConnectWeixinClick()
                            },
                        resIcon = R.drawable.ic_recommend_connect_weixin
                    )
                }
            }
        }
    }

    override fun inflateBinding(): DialogBaseLayoutBinding {
        // The inflated base layout supplies the composeView that initView fills.
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The base setup runs before the Compose content is attached.
        super.initView()
        // The binding must already be inflated here, and setContent replaces any earlier content
        // of the view.
        binding.composeView.setContent {
            CreateContentUI()
        }
    }

    // 关闭弹窗
    private fun onCloseShareClick() {
        // This handler only dismisses and reports nothing, the same as onCancelClick.
        dismiss()
    }

    // 取消关闭弹窗
    private fun onCancelClick() {
        dismiss()
    }

    // 联系微信
    private fun onConnectWeixinClick() {
        // 跳转到微信小程序
        WxShareHelper.launchMiniProgram("MINI_PROGRAM_ORIGINAL_ID", "/subPackages/addAccountManager/index")
        // The click is reported right after the launch call, whatever that call's outcome.
        // Dismissing last closes the dialog only after both calls have run.
        BuryTracker.reportButton("EXCLUSIVE_RECOMMENDATION_BUSINESS_QR_CODE_CLICK")
        dismiss()
    }

}
