/*
 * Shows a non-cancelable VIP renewal prompt in two variants, one for an expired membership and one
 * counting the days left, both drawn with Compose inside the base dialog's binding. Setup in
 * onBindData installs the UI, bumps a persisted show counter and reports the display to the
 * tracking helpers. markResumed pushes a retention scene, and the close button pops it again. The
 * pay button opens the VIP center route and dismisses. The shared UserStateVM is read only to pick
 * the header image.
 */
package com.zendelia.main.ui.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.Utils
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.vm.UserStateVM
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R

import app.common.buildPostcard
import app.storage.KvStore
import app.storage.StorageKeys
import app.core.BuryTracker
import app.core.CallTarget
import app.core.ComposeButton
import app.core.RechargeTracker
import app.core.RetentionType

import viewmodel.AppViewModelStores

/**
 * vipExpired (default true) chooses the texts, tracking codes and click event names; daysLeft
 * (default 0) only appears in the near-expiry headline.
 */
class VipRenewDialog(
    val vipExpired: Boolean = true,
    //vip剩余天数
    val daysLeft: Int = 0,
) : BaseDialog<DialogBaseLayoutBinding>() {

    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun onBindData() {
        super.onBindData()
        // With cancel disabled, back presses and outside taps do nothing, so the pay button and
        // the close image are the only ways this code dismisses the dialog.
        setCancelable(false)
        binding.composeView.setContent {
            createUi()
        }
        // Read-modify-write of a persisted counter under the renew-dialog key: on the first show
        // the missing value defaults to 0 and 1 is stored, then 2 on the next show, and so on.
        KvStore.putInt(StorageKeys.getRenewDialogKey(), KvStore.getInt(StorageKeys.getRenewDialogKey(), 0) + 1)
        BuryTracker.send(if (vipExpired) "10125" else "10124")
        // The expired variant reports CallTarget.CLOSE_MEMBER_EXPIRE_RENEW_DIALOG and the
        // near-expiry one reports MEMBER_EXPIRE_RENEW_DIALOG, both with the flag true.
        if (vipExpired) {
            RechargeTracker.reportPageShowByCode(
                activity,
                CallTarget.CLOSE_MEMBER_EXPIRE_RENEW_DIALOG,
                true
            )
        } else {
            RechargeTracker.reportPageShowByCode(
                activity,
                CallTarget.MEMBER_EXPIRE_RENEW_DIALOG,
                true
            )
        }

    }

    override fun markResumed() {
        super.markResumed()
        // Runs on every resume, so each resume pushes the scene again; the close button's popScene
        // is the matching step.
        RechargeTracker.pushSceneByCode(activity, RetentionType.FIND_JOB_ANY_DIALOG, true)
    }

    @Composable
    private fun createUi() {
        Column(
            modifier = Modifier.width(290.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(contentAlignment = Alignment.TopCenter) {
                // This choice follows userStateVm.isVipExpired(), not the vipExpired constructor
                // flag, so the background and the texts can come from different sources of truth.
                Image(
                    painter = painterResource(if (userStateVm.isVipExpired()) R.drawable.ic_vip_expired_bg2 else R.drawable.ic_vip_expired_bg),
                    contentDescription = "bg",
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier
                        .fillMaxWidth(),
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 21.dp, top = 23.dp, end = 21.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // With vipExpired false and daysLeft 3 the second line reads with 3 inserted
                    // before the day unit; the first Text uses a line break to keep a two-line
                    // headline.
                    Text(
                        text = if (vipExpired) "求职会员\n权益已到期" else "求职会员\n天数还剩${daysLeft}天！",
                        fontSize = 23.sp,
                        fontWeight = FontWeight.Black,
                        color = Color(0xFFFFEFBB)
                    )
                    Spacer(modifier = Modifier.height(25.dp))
                    Text(
                        text = if (vipExpired) "若您还需要享受会员特权，可发起续费充值，充值成功后所有权益将立即恢复" else "为避免您的权益失效，建议您立即发起续费",
                        fontSize = 13.sp,
                        color = Color(0xFFA58448),
                        textAlign = TextAlign.Center,
                    )
                }
                // Aligned BottomCenter in the Box, the button overlays the lower part of the
                // background image. Padding comes before size, so the 254x45 gradient pill sits
                // inset 14dp top and bottom, and the click area covers only the pill.
                ComposeButton(
                    "立即续费",
                    Modifier.padding(horizontal = 0.dp, vertical = 14.dp)
                        .size(254.dp, 45.dp)
                        .background(
                            Brush.horizontalGradient(
                                listOf(Color(0xFFFFEDB8), Color(0xFFFFCE85))
                            ),
                            CircleShape
                        )
                        .align(Alignment.BottomCenter)
                        .clickableNoRipple {
                            BuryTracker.click(if (vipExpired) "MEMBER_EXPIRE_WINDOW_PAY" else "MEMBER_NEAR_EXPIRE_WINDOW_PAY")
                            // Navigation is started before dismiss so the route is launched while
                            // the dialog still has its host.
                            buildPostcard("/user/vip_center").navigation()
                            dismiss()
                        },
                    Color.Black,
                    18.sp
                )
            }
            Spacer(modifier = Modifier.height(30.dp))
            Image(
                painter = painterResource(id = R.mipmap.main_ic_close),
                contentDescription = "close",
                modifier = Modifier
                    .clickableNoRipple {
                        // Pops the scene pushed in markResumed before tracking and dismissing.
                        RechargeTracker.popScene(activity)
                        BuryTracker.click(if (vipExpired) "MEMBER_EXPIRE_WINDOW_CLOSE" else "MEMBER_NEAR_EXPIRE_WINDOW_CLOSE")
                        dismiss()
                    }
                    .alpha(0.5f)
            )
        }
    }

    // Application-scoped UserStateVM, shared through the app-wide ViewModelStore
    private val userStateVm: UserStateVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The lock on the class object plus the synchronized lazy means only one creation runs at
        // a time. The instance lives in the app-wide store from AppViewModelStores, not in this
        // dialog, and is built by the AndroidViewModelFactory for the application.
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(UserStateVM::class, { AppViewModelStores.getStore() }, { factory }).value
        }
    }
}
