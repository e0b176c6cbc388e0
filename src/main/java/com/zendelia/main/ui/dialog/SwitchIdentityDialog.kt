/*
 * Shows a full-screen dialog that lets the user flip between two identity values held in
 * UserStateVM. initView hosts a Compose tree in the binding's composeView. That tree picks its
 * image and labels from the current identity value and wires its two buttons to onConfirmClick and
 * onCloseClick. Confirming asks the view model to change the identity; only in the completion
 * lambda does the dialog notify the caller, show a toast and dismiss itself. Closing notifies the
 * caller and dismisses at once, and both paths report a button event to BuryTracker.
 */
package com.zendelia.main.ui.dialog

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.core.BuryTracker
import app.core.ComposeLocalImage
import theme.ThemeColors
import com.blankj.utilcode.util.Utils
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.vm.UserStateVM
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import viewmodel.AppViewModelStores
import toast.ToastUtils

/**
 * Both callbacks are optional and skipped when null. onSwitched receives the new identity after a
 * confirmed change, and onClose runs only from the second button.
 */
class SwitchIdentityDialog(private val onSwitched: ((identity: Int) -> Unit)? = null, private val onClose: (() -> Unit)? = null) : BaseDialog<DialogBaseLayoutBinding>() {
    // UserStateVM shared through the app-wide ViewModelStore
    private val userStateVm: UserStateVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            // ViewModelLazy resolves the instance from the store that AppViewModelStores returns,
            // not from this dialog's own store, so this is the same instance any other lookup of
            // UserStateVM in that store gets.
            ViewModelLazy(UserStateVM::class, { AppViewModelStores.appViewModelStore() }, { factory }).value
        }
    }

    /**
     * These are set at construction so they are in place before the first show: not cancelable,
     * and MATCH_PARENT in both dimensions.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeightOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @Composable
    private fun CreateContentUI() {
        // The 74dp top padding leaves the top of the full window uncovered above the white sheet,
        // whose top corners alone are rounded.
        Box(
            modifier = Modifier
                .padding(top = 74.dp)
                .fillMaxSize()
                .background(
                    Color.White,
                    RoundedCornerShape(
                        topStart = 15.dp,
                        topEnd = 15.dp
                    )
                )
        ) {
            // Every label below reads identityLiveData.value directly rather than observing it. A
            // value of 1 shows the 招聘者 image and text and offers a switch to 求职者, while 0, any
            // other number or null falls to the else branches.
            Column(modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    ComposeLocalImage(
                        modifier = Modifier
                            .padding(top = 19.dp)
                            .size( 191.dp),
                        id = if (userStateVm.identityLiveData.value == 1) R.drawable.ic_identity_select_icon21 else R.drawable.ic_identity_select_icon11
                    )
                    Text(
                        modifier = Modifier.padding(top = 29.dp),
                        text = if (userStateVm.identityLiveData.value == 1) "您当前的身份为【招聘者】" else "您当前的身份为【求职者】",
                        color = ThemeColors.textColor(),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Box(
                        modifier = Modifier
                            .padding(top = 77.dp)
                            .size(
                                width = 254.dp,
                                height = 44.dp
                            )
                            .background(
                                Color(0xFF1BCB9B),
                                RoundedCornerShape(
                                    22.dp
                                )
                            )
                            .clickableNoRipple(onClick = this@SwitchIdentityDialog::onConfirmClick)
                    ) {
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = if (userStateVm.identityLiveData.value == 1) "切换到【求职者】身份" else "切换到【招聘者】身份",
                            color = Color.White,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    Box(
                        modifier = Modifier
                            .padding(top = 19.dp)
                            .size(
                                width = 254.dp,
                                height = 44.dp
                            )
                            .background(
                                Color(0xFFEEEEEE),
                                RoundedCornerShape(22.dp)
                            )
                            .clickableNoRipple(onClick = this@SwitchIdentityDialog::onCloseClick)
                    ) {
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = "返回",
                            color = ThemeColors.textColor(),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                })
        }
    }

    private fun onConfirmClick() {
        BuryTracker.reportButton("SWITCH_IDENTIFY_DIALOG_CONFIRM_CLICK")
        // Toggles the identity: 1 becomes 0, and anything else, including 0 or null, becomes 1.
        // This matches the button label, so the label always names this target.
        val identity = if (userStateVm.identityLiveData.value == 1) 0 else 1
        // The callback, toast and dismiss all wait for changeIdentity's completion lambda, so the
        // dialog stays open until the view model invokes it.
        userStateVm.changeIdentity(identity) {
            // Passes the locally computed target rather than re-reading live data, which may not
            // be updated yet.
            onSwitched?.invoke(identity)
            ToastUtils.showToast("切换成功")
            dismiss()
        }
    }

    private fun onCloseClick() {
        // The caller's callback runs before tracking and dismissal.
        onClose?.invoke()
        BuryTracker.reportButton("SWITCH_IDENTIFY_DIALOG_CLOSE_CLICK")
        dismiss()
    }

    override fun inflateBinding(): DialogBaseLayoutBinding {
        // The inflated layout must contain composeView, which initView fills.
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The page event uses a fixed code and is sent each time initView runs.
        BuryTracker.reportPage("152010")
        // CreateContentUI touches userStateVm, so the lazy view model is created on first
        // composition if nothing accessed it earlier.
        binding.composeView.setContent {
            CreateContentUI()
        }
    }
}
