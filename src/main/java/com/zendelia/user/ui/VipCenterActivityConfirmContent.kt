/*
 * Builds the Compose bottom area of the VIP center screen: a pay or renew button plus an optional
 * protocol checkbox with its text. The button calls onConfirmClick, which pays at once unless the
 * protocol applies. When it applies, paying needs protocolChecked to be true; otherwise
 * PayProtocolDialog is shown, and its agreement callback sets the check and pays. The caller owns
 * protocolChecked, and both the checkbox icon and the dialog change it. The companion functions
 * take all their inputs as parameters, so the click lambdas hold no other state.
 */
package com.zendelia.user.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.WidthSpacer
import theme.ThemeColors
import protocol.ProtocolText
import com.zendelia.base.dialog.PayProtocolDialog
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.common.util.getAnimaValue
import com.zendelia.user.R
import kotlinx.coroutines.CoroutineScope
import config.AppConfig

/**
 * 底部确认区域（按钮 + 协议勾选）
 */
internal class VipCenterActivityConfirmContent(
    private val isRenew: Boolean,
    private val needProtocol: Boolean,
    private val activity: VipCenterActivity,
    private val onConfirm: () -> Unit,
    private val scope: CoroutineScope,
    private val protocolChecked: MutableState<Boolean>,
) {
    /**
     * This is an extension on ColumnScope, so it can only be called inside a Column content
     * lambda.
     */
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 确认按钮
            val buttonText = if (isRenew) "立即续费" else "立即支付"
            // The label follows isRenew, getAnimaValue scales the button, and a tap goes through
            // the protocol check in onConfirmClick.
            ComposeButton(
                buttonText,
                Modifier
                    .fillMaxWidth()
                    .padding(14.dp)
                    .scale(getAnimaValue())
                    .shadow(
                        6.dp,
                        CircleShape,
                        ambientColor = Color(0x337C0000),
                        spotColor = Color(0x337C0000)
                    )
                    .border(1.dp, Color.White, CircleShape)
                    .background(Color(0xFFFF3F32), CircleShape)
                    .height(48.dp)
                    .clickableNoRipple {
                        onConfirmClick(needProtocol, activity, protocolChecked, onConfirm, scope)
                    },
                Color.White,
                17.sp,
            )

            // 协议勾选区域
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The checkbox shows under the same condition that makes onConfirmClick demand a
                // check, so whether the button pays at once or opens the dialog depends on this
                // icon's state.
                if (needProtocol || AppConfig.isProtocolAgreed()) {
                    val icon = if (protocolChecked.value) R.drawable.ic_selected_protocel
                    else R.drawable.ic_unselected_protocel
                    // The icon reflects protocolChecked, and tapping it flips that state.
                    ComposeLocalImage(
                        Modifier
                            .size(11.dp)
                            .clickableNoRipple { toggleProtocol(protocolChecked) },
                        icon,
                    )
                    WidthSpacer(4.dp)
                }
                // The protocol text is always shown, and needProtocol is passed on to it.
                ProtocolText(
                    ThemeColors.getTextGray(),
                    12.sp,
                    needProtocol
                )
            }
            Spacer(Modifier.height(14.dp))
        }
    }

    companion object {
        /**
         * Routes a confirm tap. If needProtocol is false and the protocol is not yet agreed, it
         * pays at once. Otherwise it pays at once if the box is checked; if not, it shows the
         * dialog and pays only after agreement there.
         */
        fun onConfirmClick(
            needProtocol: Boolean,
            activity: VipCenterActivity,
            protocolChecked: MutableState<Boolean>,
            onConfirm: () -> Unit,
            scope: CoroutineScope
        ) {
            if (!needProtocol && !AppConfig.isProtocolAgreed()) {
                // 无需勾选协议，直接执行
                activity.startPay(onConfirm, scope)
            } else {
                if (protocolChecked.value) {
                    // 已勾选，直接执行
                    activity.startPay(onConfirm, scope)
                } else {
                    // 未勾选，弹窗
                    PayProtocolDialog(false) { onProtocolAgreed(protocolChecked, activity, onConfirm, scope) }
                        .show(activity.supportFragmentManager)
                }
            }
        }

        /**
         * The dialog agreement callback marks the box as checked before paying, so a later tap
         * skips the dialog.
         */
        fun onProtocolAgreed(
            protocolChecked: MutableState<Boolean>,
            activity: VipCenterActivity,
            onConfirm: () -> Unit,
            scope: CoroutineScope
        ) {
            protocolChecked.value = true
            activity.startPay(onConfirm, scope)
        }

        /**
         * Flips the shared check state, and recomposition then swaps the icon.
         */
        fun toggleProtocol(protocolChecked: MutableState<Boolean>) {
            protocolChecked.value = !protocolChecked.value
        }
    }
}
