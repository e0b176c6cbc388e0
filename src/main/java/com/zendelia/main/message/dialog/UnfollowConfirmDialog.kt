/*
 * Shows a modal confirmation before unfollowing a user, with Compose UI placed inside the base
 * dialog's layout binding. initView switches off cancelling and sets CreateUi as the content of
 * the binding's compose view. The close icon and the keep-following button only dismiss the
 * dialog. The unfollow button passes userId to the activity-scoped ContactViewModel, and the
 * callback it hands over calls the caller's lambda and then dismisses.
 */
package com.zendelia.main.message.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels

import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.CreateDialog
import app.core.HeightSpacer
import app.core.WidthSpacer

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.message.viewmodel.ContactViewModel

import theme.ThemeColors

/**
 * 确认取消关注dialog
 */
class UnfollowConfirmDialog(
    private val userId: Long = 0L,
    private val unfollowClick: () -> Unit = {}
) : BaseDialog<DialogBaseLayoutBinding>() {

    // activityViewModels scopes this view model to the host activity, so the dialog shares the
    // activity's instance rather than owning one; it is resolved lazily on first use in
    // onUnfollowClick.
    private val contactViewModel by activityViewModels<ContactViewModel>()

    @Composable
    private fun CreateUi() {
        // layoutContent is a ColumnScope extension, so it can only be called here if
        // CreateDialog's content lambda supplies a ColumnScope receiver.
        CreateDialog(302.dp, "温馨提示") {
            layoutContent()
        }
    }

    @Composable
    private fun ColumnScope.layoutContent() {
        // The column centres its children, but the close icon overrides that with align(End) so it
        // sits at the right edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //关闭
            ComposeLocalImage(
                Modifier
                    .clickableNoRipple(onClick = ::onCloseClick)
                    .align(Alignment.End),
                R.mipmap.main_ic_close,
                colorFilter = ColorFilter.tint(ThemeColors.primaryColor().copy(alpha = 0.5f))
            )
            HeightSpacer(36.dp)
            //提示内容
            Text(
                "确定不关注ta了吗",
                color = Color.Black,
                fontSize = 17.sp,
                textAlign = TextAlign.Center
            )
            HeightSpacer(40.dp)
            //底部按钮
            Row(verticalAlignment = Alignment.Top) {
                //继续关注
                ComposeButton(
                    "继续关注",
                    modifier = Modifier
                        .size(115.dp, 43.dp)
                        .border(2.dp, ThemeColors.primaryColor(), CircleShape)
                        .clickableNoRipple(onClick = ::onKeepFollowingClick),
                    contentColor = ThemeColors.primaryColor(),
                )
                // The two buttons plus this gap take 115 + 14 + 115 = 244dp of row width.
                WidthSpacer(14.dp)
                //不关注
                ComposeButton(
                    "不关注",
                    modifier = Modifier
                        .size(115.dp, 43.dp)
                        .background(ThemeColors.primaryColor(), CircleShape)
                        .clickableNoRipple(onClick = ::onUnfollowClick),
                )
            }
            HeightSpacer(10.dp)
        }
    }

    //关闭弹窗
    private fun onCloseClick() {
        // Unlike onUnfollowClick, this never touches the view model or calls unfollowClick.
        dismiss()
    }

    //继续关注
    private fun onKeepFollowingClick() {
        dismiss()
    }

    //不再关注
    private fun onUnfollowClick() {
        // When the dialog is built with its default arguments, userId is 0L and unfollowClick does
        // nothing.
        contactViewModel.unfollow(userId) {
            // The caller's lambda runs before dismiss, inside the callback handed to the view
            // model.
            unfollowClick()
            dismiss()
        }
    }

    override fun createBinding() = DialogBaseLayoutBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // Back presses and outside taps can't close the dialog, so it is dismissed through the
        // close icon or the buttons.
        setCancelable(false)
        binding.composeView.setContent {
            CreateUi()
        }
    }
}
