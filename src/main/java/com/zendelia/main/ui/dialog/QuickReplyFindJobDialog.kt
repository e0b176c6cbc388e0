/*
 * Shows a full-width, bottom-anchored dialog with two fixed reply texts and a cancel row, drawn
 * with Compose inside the compose view of the base dialog layout. Tapping a reply passes that
 * row's exact text to the matching constructor callback and then dismisses. The cancel row only
 * dismisses. Every PriorityDialog method is forwarded to one DialogDelegate, so host, show state,
 * config and listeners live there rather than in this class.
 */
package com.zendelia.main.ui.dialog

import android.view.Gravity
import androidx.annotation.RestrictTo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.hx.prioritydialog.PriorityDialogConfig

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple

import dialog.DialogCallback
import dialog.DialogDelegate
import dialog.DialogHost
import dialog.DialogRequest
import dialog.DialogShowState
import dialog.PriorityDialog
import dialog.PriorityListener

import theme.ThemeColors

/**
 * Both callbacks default to empty functions, so a caller may pass one, both or neither, and a tap
 * still closes the dialog.
 */
class QuickReplyFindJobDialog(
    oneClick: (text: String) -> Unit = ::ignoreOneClick,
    twoClick: (text: String) -> Unit = ::ignoreTwoClick
) : BaseDialog<DialogBaseLayoutBinding>(), PriorityDialog {

    /**
     * One delegate instance serves all PriorityDialog overrides below, so their answers come from
     * its state.
     */
    private val priorityHelper: PriorityDialog = DialogDelegate()

    private val oneClickCallback: (text: String) -> Unit = oneClick

    private val twoClickCallback: (text: String) -> Unit = twoClick

    /**
     * Width and gravity are set here in the constructor and take effect when the dialog is shown.
     */
    init {
        matchWidthOnShow()
        setGravityOnShow(Gravity.BOTTOM)
    }

    /**
     * Rows from top to bottom are the title, a thin divider, the first reply, a thin divider, the
     * second reply, a 5dp divider, and cancel.
     */
    @Composable
    private fun CreateUi() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp, 8.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "选择回复内容",
                modifier = Modifier.padding(12.dp),
                color = ThemeColors.textPrimary(),
                fontSize = 12.sp
            )

            Divider(color = Color(0xFFEEEEEE))

            Text(
                text = "我在找工作，老板你招什么",
                modifier = Modifier
                    .padding(13.dp)
                    .clickableNoRipple {
                        // The literal passed here must match the displayed text above, because the
                        // callback receives this copy and not the rendered one.
                        oneClickAndDismiss("我在找工作，老板你招什么")
                    },
                color = ThemeColors.textSecondary(),
                fontSize = 15.sp,
            )

            Divider(color = Color(0xFFEEEEEE))

            Text(
                text = "我在找工作，老板你看看我的名片",
                modifier = Modifier
                    .padding(13.dp)
                    .clickableNoRipple {
                        twoClickAndDismiss("我在找工作，老板你看看我的名片")
                    },
                color = ThemeColors.textSecondary(),
                fontSize = 15.sp,
            )
            Divider(thickness = 5.dp, color = Color(0xFFA5A5A5))

            Text(
                text = "取消",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(13.dp)
                    .clickableNoRipple {
                        dismissOnCancel()
                    },
                color = ThemeColors.textSecondary(),
                fontSize = 15.sp,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * The callback runs before dismiss(), so if it throws, the dialog stays open.
     */
    private fun oneClickAndDismiss(text: String) {
        oneClickCallback(text)
        dismiss()
    }

    private fun twoClickAndDismiss(text: String) {
        twoClickCallback(text)
        dismiss()
    }

    /**
     * Closes without calling either callback, so callers get no event for a cancel.
     */
    private fun dismissOnCancel() {
        dismiss()
    }


    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun addListener(listener: DialogCallback?) = priorityHelper.addListener(listener)

    override fun setCallback(callback: DialogRequest?) = priorityHelper.setCallback(callback)

    override fun setStrategy(strategy: PriorityListener?) = priorityHelper.setStrategy(strategy)

    /**
     * Reports the delegate's tracked state, not whether this dialog's window is currently visible.
     */
    override fun isShowing() = priorityHelper.isShowing

    override fun initView() {
        super.initView()
        // The dialog is made non-cancelable, so the cancel row is the in-dialog way to close it
        // without choosing a reply.
        setCancelable(false)
        // Content goes into the compose view of the binding returned by inflateBinding, so that
        // binding must exist before this line.
        binding.composeView.setContent {
            CreateUi()
        }

    }

    override fun getDialogHost(): DialogHost? = priorityHelper.dialogHost
    override fun getShowState(): DialogShowState = priorityHelper.showState
    override fun getConfig(): PriorityDialogConfig = priorityHelper.config

    override fun dismiss2() = priorityHelper.dismiss2()

    @RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override fun onDialogEvent(event: Any) = priorityHelper.onDialogEvent(event)

}

/**
 * Default for oneClick; it ignores the text it receives.
 */
private fun ignoreOneClick(it: String) {
}

/**
 * Default for twoClick; it ignores the text it receives.
 */
private fun ignoreTwoClick(it: String) {
}
