/*
 * Shows a fixed-size popup after a daily sign-in, built in Compose and hosted in the base dialog's
 * compose view. It shows the red packet amount, a sign-in progress line and a button that sets up
 * a calendar sign-in reminder. Both view models are scoped to the host activity, so the reminder
 * flag and the sign-in info are shared with that activity. The reminder flag is refreshed from the
 * calendar each time the dialog resumes, and it decides both the button image and what a tap on
 * the button does.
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
import toast.showToast
import app.core.ComposeLocalImage
import app.core.formatFloat

// android签到成功  获得  红包弹层
class DailySignRedSuccessDialog(var redPacketAmount: Float) :
    BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * Holds tipState, which is true once a sign-in reminder exists in the calendar; it is written
     * both here and on resume.
     */
    private val signTipVM by activityViewModels<SignTipVM>()
    /**
     * Supplies signInfo, whose userSignInList feeds the progress line; a null signInfo or list
     * counts as zero days.
     */
    private val zeroBuyVipSignDetailVM by activityViewModels<ZeroBuyVipSignDetailVM>()

    /**
     * These settings are applied when the dialog is shown, so back and outside taps do not close
     * it; only the close icon or the button in the "already on" state calls dismiss.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(WindowManager.LayoutParams.MATCH_PARENT)
    }

    @Composable
    private fun CreateContentUI() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 270×296 dp background sets the card size; the close icon and the text column are
            // placed over it by alignment.
            Box(
                modifier = Modifier
                    .size(270.dp, 296.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                ComposeLocalImage(
                    modifier = Modifier.fillMaxSize(),
                    img = R.drawable.zero_buy_vip_sign_success_bg2
                )
                ComposeLocalImage(
                    modifier = Modifier
                        .padding(15.dp)
                        .size(19.dp, 19.dp)
                        .align(Alignment.TopEnd)
                        .clickableNoRipple {
                            dismiss()
                        },
                    img = R.drawable.zero_buy_vip_sign_dialog_close
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "温馨提示",
                        modifier = Modifier.padding(top = 3.dp),
                        color = Color(0xFFC48040),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                    ComposeLocalImage(
                        modifier = Modifier
                            .padding(top = 52.dp)
                            .size(72.dp, 83.dp),
                        img = R.drawable.zero_buy_vip_sign_success_red
                    )
                    // An amount of zero or below, including a negative one, shows the sold-out
                    // message instead of a formatted amount.
                    Text(
                        text = if (redPacketAmount <= 0) {
                            "红包已抢完请明日再来"
                        } else {
                            "获得红包+${formatFloat(redPacketAmount)}元"
                        },
                        modifier = Modifier.padding(top = 14.dp),
                        color = Color(0xFFFF0000),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                    ComposeLocalImage(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .size(232.dp, 60.dp)
                            .clickableNoRipple {
                                // With no reminder yet, a tap asks for calendar permission and
                                // installs one; once a reminder exists, the same tap only closes
                                // the dialog.
                                if (!signTipVM.tipState.value) {
                                    // Ask for calendar access, then replace the reminders
                                    CalendarReminder.requestCalendarPermission(context) {
                                        // Old reminders are removed before adding, so repeated
                                        // taps do not stack duplicate calendar events.
                                        CalendarReminder.removeOldReminders(context)

                                        // The result of the add call becomes the new flag, so a
                                        // failed insert leaves the button in its "open reminder"
                                        // state and the user can try again.
                                        signTipVM.tipState.value =
                                            CalendarReminder.addCalendarReminder(context)

                                        if (!signTipVM.tipState.value) {
                                            showToast("开启失败")
                                        } else {
                                            showToast("已开启签到提醒")
                                        }
                                    }
                                } else {
                                    dismiss()
                                }
                            },
                        img = if (!signTipVM.tipState.value) {
                            R.drawable.zero_buy_vip_sign_success_open_tip
                        } else {
                            R.drawable.zero_buy_vip_sign_success_tomorra
                        },
                    )
                    // Entries with status 0 count as days still to sign, and the rest count as
                    // signed. For example, 7 entries with 2 at status 0 give notSignCount 2 and
                    // signCount 5.
                    val notSignCount =
                        zeroBuyVipSignDetailVM.signInfo?.userSignInList
                            ?.filter { cls -> cls.status == 0 }?.size ?: 0
                    val signCount =
                        (zeroBuyVipSignDetailVM.signInfo?.userSignInList?.size ?: 0) - notSignCount

                    // The remaining-day count and the refund wording are set in bold red spans,
                    // while the other text uses the Text colour.
                    val annotatedString = buildAnnotatedString {
                        append("已连续签到${signCount}天，再签")

                        withStyle(
                            style = SpanStyle(
                                color = Color(0xFFFF0000),
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append("${notSignCount}天")
                        }
                        append("求职月卡会员")
                        withStyle(
                            style = SpanStyle(
                                color = Color(0xFFFF0000),
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append("全额退")
                        }
                    }

                    Text(
                        text = annotatedString,
                        modifier = Modifier.padding(top = 3.dp),
                        color = Color(0xFF7B2A05),
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }

    /**
     * The binding is inflated from the shared base dialog layout; the only part used here is its
     * composeView.
     */
    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    /**
     * The Compose content is set once the binding is ready, so CreateContentUI only runs after
     * createBinding.
     */
    override fun onBindData() {
        super.onBindData()
        binding.composeView.setContent {
            CreateContentUI()
        }
    }

    /**
     * On every resume the flag is reloaded from the calendar, so reminders that were added or
     * deleted outside the app, or a permission flow that has returned, are reflected in the
     * button.
     */
    override fun markResumed() {
        super.markResumed()
        signTipVM.tipState.value = CalendarReminder.hasCalendarReminder(context)
    }

}
