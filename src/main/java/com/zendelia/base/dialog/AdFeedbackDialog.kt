/*
 * Shows an ad-feedback panel anchored to the bottom of the screen, drawn with Compose inside a
 * view-binding layout. When the dialog binds its data, it installs the Compose UI and records in
 * KvStore that the panel has been shown and how many times. Every action in the panel ends the
 * same way: it invokes the optional onDismissListener and then calls dismiss(). Those actions are
 * a report chip, a reason row, the close icon and the VIP row. Only the VIP row does more,
 * navigating to a route before closing.
 */
package com.zendelia.base.dialog

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.buildPostcard
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.storage.KvStore
import app.storage.StorageKeys
import theme.ThemeColors
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import toast.ToastUtils
import com.zendelia.common.util.clickableNoRipple

/**
 * The optional onDismissListener is invoked only by this class's own click handlers. Dismissing
 * the dialog another way, such as touching outside it, does not call the listener from here.
 */
class AdFeedbackDialog(
    private val onDismissListener: (() -> Unit)? = null
) : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * These run in the constructor so the full-width and bottom-gravity settings are already
     * registered before the dialog is shown.
     */
    init {
        matchWidthOnShow()
        setGravityOnShow(Gravity.BOTTOM)
    }

    override val isSystemWindow: Boolean = true

    /**
     * The inflated layout must provide composeView, because onBindData sets the Compose content on
     * it.
     */
    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun onBindData() {
        super.onBindData()
        // A tap outside cancels the dialog directly and bypasses onCloseClick, so
        // onDismissListener is not invoked on that path.
        dialog?.setCanceledOnTouchOutside(true)
        getBinding().composeView.setContent {
            createUi()
        }
        // The counter is read, incremented and written back, defaulting to 0 when the key is
        // absent, so the first bind stores 1. It runs on every onBindData call, not once per
        // dialog instance.
        KvStore.putBoolean(StorageKeys.getHasShowAdFeedbackDialogKey(), true)
        KvStore.putInt(StorageKeys.getShowAdFeedbackDialogTimesKey(),
            KvStore.getInt(StorageKeys.getShowAdFeedbackDialogTimesKey(), 0) + 1)
    }

    @Composable
    private fun createUi() {
        // This remembered state is never reassigned in this class, so the grid always shows these
        // five labels.
        val selectPosition = remember {
            mutableStateOf(listOf("低俗色情", "疑似抄袭", "诱导点击", "违法违规", "虚假欺骗"))
        }
        // The card is pushed 12dp down so that the head image added last, at the end of this Box,
        // overlaps the card's top edge and draws on top of it.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // The gradient runs from a pale tint to white over four stops, so the tint fades
            // within the top quarter. Only the top corners are rounded, matching a panel attached
            // to the screen bottom.
            Box(
                Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 12.dp)
                    .fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color(0xFFFCE3DF),
                                Color.White,
                                Color.White,
                                Color.White
                            )
                        ),
                        shape = RoundedCornerShape(15.dp, 15.dp, 0.dp, 0.dp)
                    ), contentAlignment = Alignment.TopStart
            ) {
                // The close icon is a fixed 19dp square in the card's top-right corner, and
                // tapping it leads to onCloseClick.
                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(start = 0.dp, top = 14.dp, end = 14.dp, bottom = 0.dp)
                        .size(19.dp, 19.dp)
                        .clickableNoRipple { onCloseClick() },
                    data = R.drawable.ad_feedback_close_icon
                )
                Column(
                    modifier = Modifier
                        .padding(horizontal = 19.dp)
                        .padding(top = 14.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "问题反馈",
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 23.sp,
                        color = Color(0xFF2B2B2B),
                        fontFamily = FontFamily(Font(R.font.shuheiti, weight = FontWeight.Bold)),
                        textAlign = TextAlign.Center
                    )
                    HeightSpacer(10.dp)
                    Text(
                        text = "举报广告",
                        color = ThemeColors.textColor(),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    HeightSpacer(10.dp)
                    // Three fixed columns with five labels give two rows, three cells then two,
                    // separated by 10dp both ways.
                    LazyVerticalGrid(
                        modifier = Modifier.fillMaxWidth(),
                        columns = GridCells.Fixed(3),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // Each label becomes its own grid item, added with no key, in list order.
                        selectPosition.value.forEach {
                            item {
                                // Each cell keeps its own interaction source, so only the pressed
                                // cell changes background and text colour.
                                val interactionSource = remember { MutableInteractionSource() }
                                val isPressed by interactionSource.collectIsPressedAsState()
                                Box(modifier = Modifier
                                    .size(101.dp, 35.dp)
                                    .background(
                                        color = if (isPressed) Color(0xFFFCE8E5) else Color(0xFFF6F6F6),
                                        shape = RoundedCornerShape(4.dp),
                                    )
                                    .clickable(interactionSource, null) { submitReport() }) {
                                    Text(
                                        modifier = Modifier.align(Alignment.Center),
                                        text = it,
                                        color = if (isPressed) Color.Red else ThemeColors.subTextColor(),
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                }
                            }
                        }
                    }
                    HeightSpacer(14.dp)
                    divider()
                    // The whole 48dp row is the tap target, so tapping the icon or the empty space
                    // after the text also opens the VIP page.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .clickableNoRipple {
                                onVipClick()
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ComposeLocalImage(
                            modifier = Modifier.size(17.dp),
                            data = R.drawable.ad_feedback_forbid_ad_icon
                        )
                        Text(
                            text = "会员免广告，我要开通",
                            modifier = Modifier.padding(start = 4.dp),
                            color = Color(0xFFFE6712),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    divider()
                    // These three rows differ only in text, and each one submits the same report.
                    clickButton("广告重复，立即关闭")
                    divider()
                    clickButton("广告质量差，立即关闭")
                    divider()
                    clickButton("广告无法关闭，我要举报")
                }
            }
            // The image sits in the outer Box's top-right corner, 41dp in from the right. It is
            // above the card's 12dp top padding, so it sticks out over the card.
            ComposeLocalImage(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(start = 0.dp, top = 0.dp, end = 41.dp, bottom = 0.dp),
                data = R.drawable.ad_feedback_head_icon
            )
        }
    }

    /**
     * Clickable is applied before padding, so the full 48dp height is tappable while the text is
     * inset 14dp top and bottom.
     */
    @Composable
    fun clickButton(reason: String) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clickableNoRipple {
                    submitReport()
                }
                .padding(vertical = 14.dp),
            text = reason,
            color = ThemeColors.textColor(),
            fontSize = 13.sp
        )
    }

    /**
     * The toast is shown first, then the listener runs while the dialog is still attached, and
     * dismiss comes last.
     */
    private fun submitReport() {
        ToastUtils.showToast("举报成功\n我们将减少此类广告")
        onDismissListener?.invoke()
        dismiss()
    }

    /**
     * A 1dp full-width grey line separates the rows in the lower list.
     */
    @Composable
    fun divider() {
        Box(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = Color(0xFFEEEEEE))
        )
    }


    /**
     * Same close sequence as submitReport but without the toast, so closing gives no report
     * confirmation.
     */
    private fun onCloseClick() {
        onDismissListener?.invoke()
        dismiss()
    }

    private fun onVipClick() {
        // Navigation is started before the listener and dismiss run, so the route opens even as
        // the panel closes.
        buildPostcard("/user/vip_center").navigation()
        onDismissListener?.invoke()
        dismiss()
    }
}
