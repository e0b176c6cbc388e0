package com.zendelia.base.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.viewmodel.ContactBossViewModel
import com.zendelia.base.vm.UserStateVM
import com.zendelia.common.util.clickableNoRipple
import config.AppConfig
import app.core.ComposeLocalImage

class NoCallPhoneDialog2(
    data: Any? = null,
    flag: Boolean = false,
    private val onPrimaryClick: () -> Unit = {},
    private val onCallPhone: () -> Unit = {},
    private val onBuyBeans: () -> Unit = {},
    private val onCloseCallback: () -> Unit = {},
    private val onBuyVip: () -> Unit = {}
) : BaseDialog<DialogBaseLayoutBinding>() {

    private val bossViewModel: ContactBossViewModel by lazy { ContactBossViewModel() }
    private val userStateVm: UserStateVM by lazy { UserStateVM.sync() }

    // These are Compose states, so updating them recomposes the dialog content.
    private val isMember = mutableStateOf(false)
    private val callCountState = mutableIntStateOf(0)
    private val callLimitState = mutableIntStateOf(0)
    private val remainingSecondsState = mutableIntStateOf(0)
    private val canWatchFree = mutableStateOf(false)
    private val beanCost = mutableIntStateOf(0)
    private val enabled = mutableStateOf(true)

    @Composable
    private fun CreateUi() {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The card starts 34dp down, so the 83dp icon drawn at the top overlaps its top edge
            // by 49dp.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 34.dp)
                    .width(283.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color(0xFFCDFFF1), Color.White),
                            endY = 150f
                        ),
                        shape = RoundedCornerShape(15.dp),
                    ),
            ) {
                ComposeLocalImage(
                    resId = R.drawable.no_call_phone_top_close,
                    modifier = Modifier
                        .padding(12.dp)
                        .align(Alignment.TopEnd)
                        .size(19.dp)
                        .clickableNoRipple {
                            // Each early return skips the auto-renew check, so the cheap cases
                            // close at once.
                            if (AppConfig.isBSideMode()) {
                                dismiss()
                                return@clickableNoRipple
                            }
                            if (isVip()) {
                                dismiss()
                                return@clickableNoRipple
                            }
                            if (getRemainingFreeTimes() > 0) {
                                dismiss()
                                return@clickableNoRipple
                            }
                            // Reached only when not in B-side mode, not VIP and no free times
                            // remain; here the dismiss runs from the view model's callback rather
                            // than directly.
                            bossViewModel.checkAutoRenewThenDismiss(getRemainingFreeTimes()) {
                                dismiss()
                            }
                        },
                )
                Column(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth()
                        .padding(top = 45.dp, bottom = 14.dp)
                        .padding(horizontal = 10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // B-side mode gets its own layout and never reaches the bean and free-times
                    // check, matching the close button's first test.
                    if (AppConfig.isBSideMode()) {
                        bSideUI()
                    } else {
                        // No free times left and not enough beans to unlock a call
                        if (userStateVm.isLogin() &&
                            userStateVm.userInfo().value != null &&
                            getRemainingFreeTimes() <= 0 &&
                            (getTotalFreeTimes() <= 0 || getTotalFreeTimes() < getBeanCost())
                        ) {
                            showNotVipNoFreeTimesNoBeans()
                        } else {
                            notVipASideUI()
                        }
                    }
                }
            }
            // Declared after the card so it is drawn on top of it.
            ComposeLocalImage(
                resId = R.drawable.no_call_phone_top_icon,
                modifier = Modifier
                    .size(74.dp, 83.dp)
                    .align(Alignment.TopCenter),
            )
        }
    }
}
