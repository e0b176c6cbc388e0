/*
 * Shows a bottom-sheet style dialog that invites the user into a group chat, drawn in Compose
 * inside the base dialog's compose view. The constructor's onConfirm callback is the only link
 * back to the caller. The join button runs it and then dismisses, while the close icon and an
 * outside tap dismiss without calling it. initView sets the content and stores a preference flag
 * in the same step, so the flag is saved once the view is set up, whatever the user taps
 * afterwards.
 */
package com.zendelia.main.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.main.R
import app.core.ComposeLocalImage
import unnamed.CommonText
import app.storage.KvStore
import theme.ThemeColors.primary
import unnamed.PreferenceKeys
import unnamed.VerticalSpacer
import unnamed.click

/**
 * onConfirm defaults to a no-op, so a caller that needs no action on join can leave it out.
 */
class MessageGroupInviteDialog(
    private val onConfirm: () -> Unit = {}
) : BaseDialog<DialogBaseLayoutBinding>() {
    init {
        matchWidthOnShow()
        setGravityOnShow(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The null-safe chain skips the animation style without throwing when the dialog or its
        // window is absent; it runs after super.onViewCreated.
        dialog?.window?.attributes?.windowAnimations = R.style.base_dialog_bottom_animation
    }

    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // An outside tap closes the dialog without running onConfirm.
        dialog?.setCanceledOnTouchOutside(true)
        // setContent returns Unit, so the also block runs right after the content is installed,
        // not after a tap; closing or cancelling still leaves the flag stored.
        binding.composeView.setContent {
            CreateUi()
        }.also {
            // Remember that the group invite has been shown
            KvStore.instance.putBoolean(PreferenceKeys.groupPopupKey(), true)
        }
    }

    @Composable
    private fun CreateUi() {
        // The three gradient stops fall evenly, so the tint fades to white over the top half and
        // the bottom half stays white; only the top corners are rounded, matching the bottom
        // gravity, and the Box lets the close icon overlay the column.
        Box(modifier = Modifier.background(Brush.verticalGradient(listOf(Color(0xFFDBFFF5), Color.White, Color.White)), shape = RoundedCornerShape(
                topStart = 8.dp,
                topEnd = 8.dp
            ))) {
            ComposeLocalImage(
                modifier = Modifier
                    .padding(14.dp)
                    .size(20.dp)
                    .align(Alignment.TopEnd)
                    .click {
                        // The close icon only dismisses and never calls onConfirm.
                        dismiss()
                    },
                resId = R.mipmap.main_ic_close,
                colorFilter = ColorFilter.tint(Color.LightGray.copy(0.5f))
            )

            // horizontalAlignment is Start, so only children with their own CenterHorizontally
            // align are centred; the heading text and the 227dp member image stay at the start
            // edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ComposeLocalImage(
                    modifier = Modifier
                        .width(70.dp)
                        .align(Alignment.CenterHorizontally),
                    resId = R.drawable.ic_group_invite_text
                )

                Text("正在热聊", color = primary, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                VerticalSpacer(6.dp)
                ComposeLocalImage(
                    modifier = Modifier.width(227.dp),
                    resId = R.drawable.ic_group_member_heads
                )

                ComposeLocalImage(
                    modifier = Modifier
                        .width(257.dp)
                        .align(Alignment.CenterHorizontally),
                    resId = R.drawable.ic_group_invite_hint
                )

                // Modifier order matters here: the white background spans the full width, then the
                // 10dp horizontal padding insets the primary CircleShape background, giving a
                // 48dp-high pill with 10dp white margins.
                CommonText("立即进群",
                    fontSize = 17.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(horizontal = 10.dp)
                        .height(48.dp)
                        .background(primary, CircleShape)
                        .click {
                            // onConfirm runs before dismiss is called.
                            onConfirm()
                            dismiss()
                        },
                )
            }
        }
    }

}
