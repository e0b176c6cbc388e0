/*
 * Shows a full-width dialog that confirms a daily sign-in, drawn with Compose inside the base
 * layout's composeView. The streak and remaining-day counts come from signInfo in the
 * activity-scoped ZeroBuyVipSignDetailVM. The reminder state is tipState in SignTipVM, which is
 * also activity-scoped. markResumed reloads tipState from the calendar, and composeContent reads
 * it to choose the bottom button's image and action. That button first asks for calendar
 * permission and adds a reminder; once a reminder exists, tapping it dismisses the dialog.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import com.zendelia.main.ui.activity.ZeroBuyVipSignDetailVM
import app.ui.workerdialog.CalendarReminder
import toast.ToastUtils
import app.core.ComposeLocalImage

class DailySignSuccessDialog : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * Both view models come from activityViewModels, so they are the host activity's instances and
     * any fragment of that activity requesting the same type gets the same objects and state.
     */
    private val signTipVm by activityViewModels<SignTipVM>()
    private val zeroBuyVipSignDetailVm by activityViewModels<ZeroBuyVipSignDetailVM>()

    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    /**
     * These options are recorded in the constructor so they take effect when the dialog is shown.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @Composable
    private fun composeContent() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The box has a fixed 270x287 dp size. The background image fills it, and the close
            // icon and text column are drawn on top of it.
            Box(
                modifier = Modifier
                    .size(270.dp, 287.dp),
                contentAlignment = Alignment.TopStart
            ) {
                ComposeLocalImage(
                    Modifier.fillMaxSize(),
                    R.drawable.zero_buy_vip_sign_success_bg
                )

                // The close icon sits at the top-end corner, inset by 15 dp. Tapping it dismisses
                // the dialog whatever the reminder state is.
                ComposeLocalImage(
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(15.dp)
                        .size(19.dp)
                        .clickableNoRipple {
                            dismiss()
                        },
                    R.drawable.zero_buy_vip_sign_dialog_close
                )

                Column(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Text(
                        "温馨提示",
                        modifier = Modifier
                            .padding(top = 3.dp),
                        color = Color(0xFFC48040),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )

                    Text(
                        "签到成功",
                        modifier = Modifier
                            .padding(top = 11.dp),
                        color = Color(0xFF8D1800),
                        fontSize = 23.sp,
                        fontWeight = FontWeight.Bold
                    )

                    ComposeLocalImage(
                        Modifier
                            .padding(top = 10.dp)
                            .size(74.dp),
                        R.drawable.zero_buy_vip_sign_success_icon
                    )

                    // An entry with status 0 counts as a day not yet signed. If signInfo or its
                    // list is null, both counts fall back to 0, so the streak reads 0 days. For
                    // example, a 7-entry list with 2 entries at status 0 shows a streak of 5 days
                    // and 2 days remaining.
                    val noSignInListSize =
                        zeroBuyVipSignDetailVm.signInfo?.userSignInList?.count { it.status == 0 } ?: 0
                    val signInListSize = zeroBuyVipSignDetailVm.signInfo?.userSignInList?.size ?: 0

                    Text(
                        "已连续签到${signInListSize - noSignInListSize}天",
                        modifier = Modifier
                            .padding(top = 14.dp),
                        color = Color(0xFF7B2A05),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                    )

                    // The remaining-day count and the closing phrase are drawn in bold red. The
                    // rest of the sentence keeps the Text's brown colour and 13 sp size.
                    Text(
                        buildAnnotatedString {
                            append("再签")
                            withStyle(
                                SpanStyle(
                                    color = Color(0xFFFF0000),
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append("${noSignInListSize}天")
                            }
                            append("求职月卡会员")
                            withStyle(
                                SpanStyle(
                                    color = Color(0xFFFF0000),
                                    fontWeight = FontWeight.Bold
                                )
                            ) { append("全额退") }
                        },
                        modifier = Modifier
                            .padding(top = 2.dp),
                        color = Color(0xFF7B2A05),
                        fontSize = 13.sp,
                    )

                    // When tipState is true, meaning a reminder exists, the button shows the
                    // tomorra image; otherwise it shows the open-tip image.
                    val imageResource =
                        if (signTipVm.tipState.value) R.drawable.zero_buy_vip_sign_success_tomorra
                        else R.drawable.zero_buy_vip_sign_success_open_tip

                    ComposeLocalImage(
                        Modifier
                            .padding(top = 10.dp)
                            .size(232.dp, 60.dp)
                            .clickableNoRipple {
                                // Without a reminder, the tap asks for calendar permission. Inside
                                // the callback, older reminders are removed before a new one is
                                // added, and tipState stores whether adding succeeded. That result
                                // picks the failure or success toast and, through imageResource,
                                // the button image. With a reminder already set, the tap only
                                // dismisses the dialog.
                                if (!signTipVm.tipState.value) {
                                    CalendarReminder.requestCalendarPermission(context) {
                                        CalendarReminder.removeOldReminders(context)
                                        signTipVm.tipState.value =
                                            CalendarReminder.addCalendarReminder(context)
                                        if (!signTipVm.tipState.value) {
                                            ToastUtils.showToast("开启失败")
                                        } else {
                                            ToastUtils.showToast("已开启签到提醒")
                                        }
                                    }
                                } else {
                                    dismiss()
                                }
                            },
                        imageResource
                    )
                }
            }
        }
    }

    /**
     * The Compose tree is attached to the base layout's composeView after the base class has bound
     * its own data.
     */
    override fun onBindData() {
        super.onBindData()
        binding.composeView.setContent {
            composeContent()
        }
    }

    /**
     * Each time the dialog resumes, tipState is reset from whether the calendar currently holds a
     * reminder. This keeps the button in line with reminders that were changed while the dialog
     * was not in the foreground.
     */
    override fun markResumed() {
        super.markResumed()
        signTipVm.tipState.value = CalendarReminder.hasCalendarReminder(context)
    }
}
