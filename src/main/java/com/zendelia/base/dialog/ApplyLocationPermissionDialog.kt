/*
 * Shows a full-width dialog anchored to the bottom of the screen that asks the user to turn on
 * location services. The UI is written in Compose and hosted in the `composeView` of a
 * view-binding layout, which `initView` fills. The close icon and the confirm button each lead to
 * a private handler. Each handler runs the caller's callback and then dismisses the dialog.
 * `close` defaults to a no-op, so callers only have to supply `confirm`.
 */
package com.zendelia.base.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import theme.ThemeColors
import app.core.HeightSpacer
import app.core.ComposeLocalImage

/**
 * <pre>
 * desc    : 申请定位dialog
 * </pre>
 */

class ApplyLocationPermissionDialog(
    val close: () -> Unit = {},
    val confirm: () -> Unit,
) : BaseDialog<DialogBaseLayoutBinding>() {

    // Runs at construction, before any show call. The dialog is requested as not cancelable, full
    // width and bottom-anchored, so the intended ways out are the close icon and the confirm
    // button below.
    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
        setGravityOnShow(Gravity.BOTTOM)
    }

    @Composable
    private fun CreateContentUI() {
        // Only the top corners are rounded because the sheet sits against the bottom edge. The Box
        // layers the top-end close icon over the centred content column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(topStart = 23.dp, topEnd = 23.dp)
                )
        ) {
            // 关闭按钮
            ComposeLocalImage(
                modifier = Modifier
                    .align(androidx.compose.ui.Alignment.TopEnd)
                    .padding(
                        top = 14.dp,
                        end = 14.dp
                    )
                    .size(20.dp)
                    .clickableNoRipple {
                        // Routes through the handler rather than calling `close` directly, so a
                        // close tap also dismisses the dialog.
                        onCloseClicked()
                    },
                resId = R.drawable.base_contact_worker_dialog_close
            )

            Column(
                modifier = Modifier.align(androidx.compose.ui.Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
            ) {

                // Illustration above the title; its fixed 71×85 dp size keeps the column's layout
                // stable.
                ComposeLocalImage(
                    modifier = Modifier
                        .padding(
                            top = 19.dp
                        )
                        .size(
                            width = 71.dp,
                            height = 85.dp
                        ),
                    resId = R.drawable.main_apply_location_permission_dialog_icon
                )

                Text(
                    modifier = Modifier
                        .padding(
                            top = 10.dp
                        ),
                    text = "开启定位服务",
                    color = ThemeColors.textPrimary(),
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold,
                )

                Text(
                    modifier = Modifier
                        .padding(
                            top = 2.dp
                        ),
                    text = "查看附近工作",
                    color = ThemeColors.textSecondary(),
                    fontSize = 15.sp,
                )

                // 立即开启按钮
                Box(
                    modifier = Modifier
                        .padding(
                            top = 29.dp
                        )
                        .size(
                            width = 252.dp,
                            height = 51.dp
                        )
                        .background(
                            color = Color(0xFF1BCB9B),
                            shape = RoundedCornerShape(12.dp)
                        )
                        .clickableNoRipple {
                            // Taps anywhere in the 252×51 dp green area count, not just on the
                            // label text.
                            onConfirmClicked()
                        }
                ){
                    Text(
                        modifier = Modifier
                            .align(androidx.compose.ui.Alignment.Center),
                        text = "立即开启",
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }

                // Gives the bottom margin, since neither the column nor the outer Box has bottom
                // padding.
                HeightSpacer(19.dp)
            }
        }
    }

    // The caller's callback runs while the dialog is still showing, and dismissal follows. If the
    // callback throws, `dismiss` is not reached.
    private fun onCloseClicked() {
        close()
        dismiss()
    }

    // Uses the same callback-then-dismiss order as the close path. Code inside `confirm` therefore
    // sees the dialog still attached.
    private fun onConfirmClicked() {
        confirm()
        dismiss()
    }

    // Supplies the shared base layout to `BaseDialog`. This is the binding that `initView` later
    // reads `composeView` from.
    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Lets the base class do its own view setup before the Compose content is installed.
        super.initView()

        // Replaces any content already in the host ComposeView with this dialog's UI. Calling
        // `initView` again would rebuild the tree rather than add to it.
        binding.composeView.setContent {
            CreateContentUI()
        }
    }
}
