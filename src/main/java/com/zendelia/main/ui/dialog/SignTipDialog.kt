/*
 * Shows a full-width dialog that is not cancelable and lets the user turn a calendar sign-in
 * reminder on or off, or just close it. Its Compose content is set into the base layout's compose
 * view during data binding. Every branch of that UI reads tipState from an activity-scoped view
 * model, so writing tipState redraws the dialog. Each resume re-reads from CalendarReminder
 * whether the reminder exists. The open and close buttons first request calendar permission, then
 * change the reminder, update tipState and usually dismiss.
 */
package com.zendelia.main.ui.dialog

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels

import app.core.ComposeLocalImage
import app.ui.workerdialog.CalendarReminder

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R

import toast.ToastUtils

class SignTipDialog : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * Scoped to the host activity, so tipState outlives this dialog and is shared with anything
     * else in that activity that uses SignTipVM.
     */
    val viewModel by activityViewModels<SignTipVM>()

    /**
     * Set at construction, so the not-cancelable flag and match-parent width are queued before the
     * first show.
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
            // Box height follows tipState: 245dp with no reminder and 255dp with one, switching
            // together with the background image chosen below.
            Box(
                modifier = Modifier.size(
                    270.dp,
                    if (!viewModel.tipState.value) 245.dp else 255.dp
                ), contentAlignment = Alignment.TopStart
            ) {
                //背景图
                ComposeLocalImage(
                    modifier = Modifier.fillMaxSize(),
                    id = if (!viewModel.tipState.value) R.drawable.zero_buy_vip_sign_has_tip else R.drawable.zero_buy_vip_sign_not_tip
                )
                //关闭按钮
                ComposeLocalImage(
                    modifier = Modifier
                        .padding(15.dp)
                        .size(19.dp)
                        .align(Alignment.TopEnd)
                        .clickableNoRipple(onClick = { dismissDialog() }),
                    id = R.drawable.zero_buy_vip_sign_dialog_close
                )
                //标题
                Text(
                    "签到提醒",
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 3.dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                //底部按钮
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 14.dp)
                        .height(49.dp)
                        .align(Alignment.BottomCenter),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // With no reminder, only the 221dp open button is shown. With one, a 104dp
                    // close button, an 8dp gap and a 128dp ignore button fill 240dp of the 270dp
                    // box.
                    if (!viewModel.tipState.value) {
                        ComposeLocalImage(
                            modifier = Modifier
                                .width(221.dp)
                                .fillMaxHeight()
                                .clickableNoRipple(onClick = { openReminder() }),
                            id = R.drawable.zero_buy_vip_sign_tip_open
                        )
                    } else {
                        ComposeLocalImage(
                            modifier = Modifier
                                .width(104.dp)
                                .fillMaxHeight()
                                .clickableNoRipple(onClick = { closeReminder() }),
                            id = R.drawable.zero_buy_vip_sign_tip_close
                        )
                        ComposeLocalImage(
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .width(128.dp)
                                .fillMaxHeight()
                                .clickableNoRipple(onClick = { ignoreTip() }),
                            id = R.drawable.zero_buy_vip_sign_tip_ignore
                        )
                    }
                }
            }
        }
    }

    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun onBindData() {
        super.onBindData()
        // The content is set once. Later changes to tipState redraw it through Compose state
        // reads, not through another setContent call.
        binding.composeView.setContent {
            CreateContentUI()
        }
    }

    override fun markResumed() {
        super.markResumed()
        // Refreshed on every resume, so a reminder added or removed outside this dialog shows up
        // before the user acts.
        viewModel.tipState.value = CalendarReminder.hasCalendarReminder(context)
    }

    //关闭弹窗
    private fun dismissDialog() {
        dismiss()
    }

    //开启提醒
    private fun openReminder() {
        // The reminder is added only inside this callback, once the permission request reports
        // back.
        CalendarReminder.requestCalendarPermission(context) {
            enableReminder()
        }
    }

    private fun enableReminder() {
        // The add result becomes the new state. True switches the UI to the close/ignore layout
        // and closes the dialog. False keeps the dialog open on the open-button layout so the user
        // can try again.
        viewModel.tipState.value = CalendarReminder.addCalendarReminder(context)
        if (viewModel.tipState.value) {
            ToastUtils.show("已开启签到提醒")
            dismiss()
        } else {
            ToastUtils.show("开启失败")
        }
    }

    //关闭提醒
    private fun closeReminder() {
        CalendarReminder.requestCalendarPermission(context) {
            disableReminder()
        }
    }

    private fun disableReminder() {
        // No result from the removal is checked here, so the state is set to false, the toast
        // shows and the dialog closes in every case.
        CalendarReminder.removeOldReminders(context)
        viewModel.tipState.value = false
        ToastUtils.show("已关闭签到提醒")
        dismiss()
    }

    //忽略提醒
    private fun ignoreTip() {
        // Ignoring leaves both the calendar and tipState unchanged and only closes the dialog.
        dismiss()
    }
}
