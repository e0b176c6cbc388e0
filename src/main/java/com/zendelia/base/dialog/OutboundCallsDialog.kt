/*
 * Shows a non-cancelable, full-width dialog telling the user that a phone voice verification is
 * needed, with its body drawn in Compose inside the view binding's composeView. When initView
 * runs, it reports one exposure event and then sets the Compose content. That content shows either
 * two choice buttons or a single acknowledge button, depending on showChoiceButtons. Every button
 * handler reports a click event named by whether outboundCallsBean.type is 1 or anything else,
 * runs the same `then` callback and then dismisses the dialog. jobId is sent as a string with
 * every tracking event.
 */
package com.zendelia.base.dialog

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.core.BuryTracker
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.core.WidthSpacer

import com.zendelia.base.bean.OutboundCallsBean
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple

/**
 * description: 外呼通话提示弹窗
 */
class OutboundCallsDialog(private val jobId: Int, private val showChoiceButtons: Boolean, private val outboundCallsBean: OutboundCallsBean, private val then: () -> Unit) : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * Both display settings are requested at construction, before the dialog is ever shown, so
     * they apply the first time it appears.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Builds the whole dialog body from constructor values only, which are all read-only, so the
     * content stays the same for the dialog's lifetime.
     */
    @Composable
    private fun CreateContentUI() {
        // The outer column fills the window width and centers the fixed 312dp card, so the card
        // stays centered whatever the screen width.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The gradient goes from light blue at the top edge, through a paler blue at 12% of
            // the card height, to white at 32% and below, behind 23dp rounded corners.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .width(312.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            0.0f to Color(0xFF98D4FC),
                            0.12f to Color(0xFFADECFD),
                            0.32f to Color.White
                        ),
                        shape = RoundedCornerShape(23.dp)
                    )
            ) {
                HeightSpacer(10.dp)
                Text(
                    text = "已为您匹配到",
                    color = Color(0xFF03275F),
                    fontSize = 23.sp,
                    fontWeight = FontWeight.ExtraBold
                )
                Text(
                    text = "有招工需求的老板",
                    color = Color(0xFF0D6CF1),
                    fontSize = 23.sp,
                    fontWeight = FontWeight.ExtraBold
                )

                // Modifier order matters here: the first 10dp padding acts as an outer margin, the
                // tinted background is drawn inside it, and the second 5dp padding keeps the text
                // off the tinted edges.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp)
                        .background(
                            color = Color(0xFF1D8CFF).copy(alpha = 0.1f),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(5.dp)
                ) {
                    Text(
                        text = "为确保您的联系方式与求职信息准确\n需进行电话语音认证。",
                        color = Color(0xFF03275F),
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center
                    )

                    // Only type 2 adds the fixed morning time slot and the reminder to answer.
                    // Type 1 and any other value show just the general verification text, even
                    // though the tracking code treats every non-1 type like the delayed case.
                    if (outboundCallsBean.type == 2) {
                        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = "语音认证时段固定为早上",
                                color = Color(0xFF03275F),
                                fontSize = 15.sp
                            )
                            // The time slot is drawn as a small filled blue tag, with 1dp of space
                            // before it and 3dp by 1dp of padding around the white text.
                            Box(
                                modifier = Modifier
                                    .padding(start = 1.dp)
                                    .background(
                                        color = Color(0xFF0D6CF1),
                                        shape = RoundedCornerShape(2.dp)
                                    )
                                    .padding(horizontal = 3.dp, vertical = 1.dp),
                                contentAlignment = Alignment.TopStart
                            ) {
                                Text(
                                    modifier = Modifier.align(Alignment.Center),
                                    text = "9:00-9:30",
                                    color = Color.White,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                        Text(
                            text = "请您注意接听！",
                            color = Color(0xFF03275F),
                            fontSize = 15.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                // The two status rows below use a 12dp icon next to bold text, one row for what
                // happens after verification passes and one for what to do if it fails.
                HeightSpacer(4.dp)

                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    ComposeLocalImage(Modifier.size(12.dp), R.drawable.base_outbound_calls_dialog_gou)
                    Text(
                        text = "认证通过后招聘方将主动联系",
                        color = Color(0xFF03275F),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(start = 2.dp)
                    )
                }
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    ComposeLocalImage(Modifier.size(12.dp), R.drawable.base_outbound_calls_dialog_cha)
                    Text(
                        text = "若认证失败请核对信息后再次提交",
                        color = Color(0xFF03275F),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(start = 2.dp)
                    )
                }

                HeightSpacer(14.dp)

                // With choice buttons, the user picks between two options. Without them, there is
                // only one fixed-size 208dp by 49dp acknowledge button.
                if (showChoiceButtons) {
                    // The 14dp horizontal padding is applied inside the card's width constraint,
                    // so the weighted buttons share what is left.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.padding(horizontal = 14.dp)
                    ) {
                        // Both boxes have weight 1f, so they split the remaining width equally:
                        // 312dp minus 2×14dp padding minus the 14dp spacer leaves 270dp, so each
                        // box is 135dp wide.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .background(
                                    color = Color(0xFF1D8CFF),
                                    shape = RoundedCornerShape(15.dp)
                                )
                                .clickableNoRipple { onConfuseClick() }
                                .padding(vertical = 5.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                modifier = Modifier.align(Alignment.Center),
                                text = "不方便接听\n直接去补充",
                                color = Color.White,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                fontSize = 13.sp,
                                lineHeight = 19.sp
                            )
                        }
                        WidthSpacer(14.dp)
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .background(
                                    color = Color(0xFF1D8CFF),
                                    shape = RoundedCornerShape(15.dp)
                                )
                                .clickableNoRipple { onAgreeClick() }
                                .padding(vertical = 5.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                modifier = Modifier.align(Alignment.Center),
                                text = "可以接听\n去补充信息",
                                color = Color.White,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                lineHeight = 19.sp
                            )
                        }
                    }
                } else {
                    // Here the size is fixed and the text is centered with align, so there is no
                    // padding and the whole 208dp by 49dp box responds to clicks.
                    Box(
                        modifier = Modifier
                            .size(208.dp, 49.dp)
                            .background(
                                color = Color(0xFF1D8CFF),
                                shape = RoundedCornerShape(15.dp)
                            )
                            .clickableNoRipple { onKnowClick() },
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = "我知道了",
                            color = Color.White,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }

                HeightSpacer(14.dp)
            }
        }
    }

    /**
     * This handles the left button, used when the user cannot answer the call. A type of 1 reports
     * the NOW event name, and every other type, including 2, reports the DELAY name.
     */
    private fun onConfuseClick() {
        BuryTracker.instance.reportClick(
            when (outboundCallsBean.type) {
                1 -> {
                    "OUT_BOUND_NOW_CALLS_DIALOG_CONFUSE_CLICK"
                }

                else -> {
                    "OUT_BOUND_DELAY_CALLS_DIALOG_CONFUSE_CLICK"
                }
            }, jobId.toString()
        )
        // The callback runs while the dialog is still showing, and dismiss follows it. All three
        // handlers pass the same `then`, so the caller cannot tell which button was pressed; only
        // the reported event name tells them apart.
        then.invoke()
        dismiss()
    }

    /**
     * This handles the right button, used when the user can answer. It follows the same pattern as
     * onConfuseClick: report the event name chosen by type, then run the callback, then dismiss.
     */
    private fun onAgreeClick() {
        BuryTracker.instance.reportClick(
            when (outboundCallsBean.type) {
                1 -> {
                    "OUT_BOUND_NOW_CALLS_DIALOG_AGREE_CLICK"
                }

                else -> {
                    "OUT_BOUND_DELAY_CALLS_DIALOG_AGREE_CLICK"
                }
            }, jobId.toString()
        )
        then.invoke()
        dismiss()
    }

    /**
     * This handles the single button shown when showChoiceButtons is false. It reports the I_KNOW
     * event name for type 1 or the DELAY variant for other types, then runs the callback and
     * dismisses.
     */
    private fun onKnowClick() {
        BuryTracker.instance.reportClick(
            when (outboundCallsBean.type) {
                1 -> {
                    "OUT_BOUND_NOW_CALLS_DIALOG_I_KNOW_CLICK"
                }

                else -> {
                    "OUT_BOUND_DELAY_CALLS_DIALOG_I_KNOW_CLICK"
                }
            }, jobId.toString()
        )
        then.invoke()
        dismiss()
    }

    /**
     * This inflates the shared base dialog layout, whose composeView is filled in by initView.
     */
    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(
            layoutInflater
        )
    }

    /**
     * The exposure event is reported each time initView runs, before the content is set.
     */
    override fun initView() {
        super.initView()
        // The exposure code depends on both type and button mode. For example, type 1 with choices
        // reports 180002, and type 1 without choices reports 180004. Any other type reports 180001
        // with choices and 180003 without.
        BuryTracker.instance.reportExposure(
            when (outboundCallsBean.type) {
                1 -> {
                    if (showChoiceButtons) "180002" else "180004"
                }

                else -> {
                    if (showChoiceButtons) "180001" else "180003"
                }
            }, jobId.toString()
        )

        // The view-based dialog is used only as a host here, and all of the visible content comes
        // from CreateContentUI.
        binding.composeView.setContent {
            CreateContentUI()
        }
    }
}
