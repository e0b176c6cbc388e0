/*
 * Shows a notice dialog, built with Compose inside the base dialog's view-binding layout, telling
 * the user a recruitment post is full and their contact attempt was refunded. initView inflates
 * the layout through createBinding, turns off cancelling, then sets CreateUi as the compose view's
 * content. Both the close icon and the confirm button call close before dismiss, so the caller
 * hears about either way out.
 */
package com.zendelia.base.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import theme.ThemeColors
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.CreateDialog

/**
 * close defaults to a no-op, so the dialog can be shown without a callback.
 */
class ContactBossRecruitFullDialog(
    private val close: () -> Unit = {},
) : BaseDialog<DialogBaseLayoutBinding>() {
    @Composable
    private fun CreateUi() = CreateDialog(290.dp, "温馨提示") {
        Column(modifier = Modifier.fillMaxWidth().padding(10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // The icon is aligned to End inside a centred column, which puts it in the top corner.
            // It is tinted with the primary colour at half alpha.
            ComposeLocalImage(
                modifier = Modifier
                    .size(20.dp)
                    .clickableNoRipple {
                        close()
                        dismiss()
                    }
                    .align(Alignment.End),
                resourceId = R.mipmap.main_ic_close,
                colorFilter = ColorFilter.tint(ThemeColors.primary().copy(alpha = 0.5f)),
            )
            Spacer(Modifier.height(26.dp))
            Text("该招工信息已招满，本次联系次数已返还，去看看其他招工信息", color = Color.Black, fontSize = 15.sp, textAlign = TextAlign.Center)
            Spacer(Modifier.height(32.dp))
            // Padding comes before background, so the 20dp side inset stays outside the
            // pill-shaped coloured area. Taps are handled by the clickableNoRipple modifier.
            ComposeButton(
                text = "知道了",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .height(44.dp)
                    .background(ThemeColors.primary(), CircleShape)
                    .clickableNoRipple {
                        close()
                        dismiss()
                    },
            )
        }
    }

    override fun createBinding(): DialogBaseLayoutBinding = DialogBaseLayoutBinding.inflate(layoutInflater)
    override fun initView() {
        super.initView()
        // With cancelling off, back or outside taps do nothing, so the icon and button are the
        // only ways out.
        setCancelable(false)
        binding.composeView.setContent { CreateUi() }
    }
}
