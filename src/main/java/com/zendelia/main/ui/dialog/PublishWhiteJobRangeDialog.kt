/*
 * Shows a full-width prompt dialog asking the user to add an official recruiting manager, drawn
 * with Compose inside the shared base dialog layout. When the view is set up, it reports an
 * exposure event and a page-show event, then sets the Compose content. The card has a background
 * image, a title, a styled message, a confirm button and a close icon. Confirm reports a button
 * event, starts the recruit-info upload flow with the optional sourceId, opens a mini program page
 * and dismisses. Close reports its own event and dismisses.
 */
package com.zendelia.main.ui.dialog

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.core.BuryTracker
import app.core.CallTarget
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.core.RechargeTracker
import app.core.WxShareHelper
import app.outbound.RecruitHelper

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R

import theme.ThemeColors

/**
 * 发布白岗范围提示弹窗
 */
class PublishWhiteJobRangeDialog(val sourceId: String? = null) : BaseDialog<DialogBaseLayoutBinding>() {
    /**
     * These show-time settings are made in the constructor, so they are already in place when the
     * dialog is first shown: it cannot be cancelled on show and its width is MATCH_PARENT.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }
    
    /**
     * The binding comes from the shared base layout, and its composeView hosts all of this
     * dialog's content.
     */
    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Both tracking calls run before setContent and fire on every initView call. The page-show
     * report passes the hosting activity and this dialog's CallTarget.
     */
    override fun initView() {
        super.initView()
        BuryTracker.reportExposure("178001")
        RechargeTracker.reportPageShowByCode(
            activity, 
            CallTarget.PUBLISH_WHITE_JOB_RANGE_DIALOG, 
            true
        )
        // setContent replaces any earlier composition in the host view, so running initView again
        // does not stack content.
        binding.composeView.setContent {
            CreateContentUI()
        }
    }

    @Composable
    private fun CreateContentUI() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The card is a fixed 254dp wide and takes its height from the inner Column. The
            // background uses matchParentSize with FillBounds, so the image stretches to that size
            // even if this changes its aspect ratio.
            Box(modifier = Modifier.width(254.dp)) {
                ComposeLocalImage(
                    modifier = Modifier.matchParentSize(),
                    resId = R.drawable.main_publish_white_job_range_dialog_bg,
                    contentScale = ContentScale.FillBounds
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 14.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    //温馨提示
                    Text(
                        text = "温馨提示",
                        modifier = Modifier.padding(top = 14.dp),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        color = Color(0xFF2D3234)
                    )
                    // remember keeps the annotated string across recompositions. Its text is
                    // constant, so it is built once while this composable stays in the
                    // composition.
                    val contentText = remember {
                        buildAnnotatedString {
                            append("尊敬的用户您好:\n　　为保障招聘者与求职者双方权益并提升您的招聘体验，请您添加官方招聘经理，添加通过享：")
                            // Only the trailing phrase is shown in the theme primary color, bold
                            // and underlined. That span has no click handler; the only tap targets
                            // in the card are the button below and the close icon.
                            withStyle(
                                style = SpanStyle(
                                    color = ThemeColors.primaryColor,
                                    fontWeight = FontWeight.Bold,
                                    textDecoration = TextDecoration.Underline
                                )
                            ) {
                                append("免费招聘攻略，海量简历试用等")
                            }
                        }
                    }
                    //内容
                    Text(
                        text = contentText,
                        modifier = Modifier.padding(top = 12.dp),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 18.sp,
                        color = Color(0xFF2D3234)
                    )
                    // The button is 197x40dp with a 27dp corner radius. That radius is more than
                    // half the 20dp half-height, so both ends are drawn as full semicircles. Taps
                    // call onConfirmClick with no ripple.
                    Box(
                        modifier = Modifier
                            .padding(top = 14.dp)
                            .size(197.dp, 40.dp)  // 设置固定宽高
                            .background(
                                Color(0xFF1572FF),
                                shape = RoundedCornerShape(27.dp)  // 圆角半径27dp
                            )
                            .clickableNoRipple { onConfirmClick() }
                    ) {
                        Text(
                            text = "立即开通",
                            modifier = Modifier.align(Alignment.Center),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color.White
                        )
                    }
                    HeightSpacer(17.dp)
                }
                // The close icon comes after the Column in the Box, so it is drawn on top of the
                // content. It sits in the top-end corner, inset 14dp from the top and end.
                ComposeLocalImage(
                    modifier = Modifier
                        .padding(top = 14.dp, end = 14.dp)
                        .size(20.dp, 20.dp)
                        .align(Alignment.TopEnd)
                        .clickableNoRipple { onCloseClick() },
                    resId = R.drawable.main_publish_white_job_range_dialog_close
                )
            }
        }
    }

    /**
     * The steps run in a fixed order: report the tap, start the upload flow (sourceId may be null
     * and is passed through as is), open the mini program page, and dismiss last, after both
     * launches have been issued.
     */
    fun onConfirmClick() {
        BuryTracker.reportButton("PUBLISH_WHITE_JOB_RANGE_DIALOG_OPEN")
        //发布信息
        RecruitHelper.launchUploadRecruitInfo(null, null, sourceId, 12)
        //跳转小程序
        WxShareHelper.launchMiniProgram(
            "YOUR_MINI_PROGRAM_ID",
            "/subPackages/addAccountManager/index"
        )
        dismiss()
    }

    /**
     * Close reports a different button key from confirm and only dismisses, without starting
     * either flow.
     */
    fun onCloseClick() {
        BuryTracker.reportButton("PUBLISH_WHITE_JOB_RANGE_DIALOG_CLOSE")
        dismiss()
    }
}
