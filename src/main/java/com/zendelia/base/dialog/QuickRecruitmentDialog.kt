/*
 * Shows a dialog that cannot be cancelled by back press or outside touch, with Compose content
 * drawn into the binding's compose view: a background image, a close icon, and a gradient button
 * whose label counts down from five seconds. onBindData installs that content and stores a flag in
 * KvStore. The close icon, a button tap and the countdown reaching zero each call dismiss. The
 * label is Compose state, so each decrement redraws the button text.
 */
package com.zendelia.base.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.storage.KvStore
import app.storage.StorageKeys
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import theme.ThemeColors

class QuickRecruitmentDialog : BaseDialog<DialogBaseLayoutBinding>() {
    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun onBindData() {
        super.onBindData()
        // Back press and outside touches are disabled, so closing depends on the close icon, the
        // button and the countdown.
        setCancelable(false)
        binding.composeView.setContent {
            QuickRecruitmentView()
        }
        // Runs on every bind, right after the content is set, and stores true under the key
        // StorageKeys supplies, even if the countdown never finishes.
        KvStore.putBoolean(StorageKeys.getShowFirstQuickRecruitmentDialogKey(), true)
    }

    @Composable
    private fun QuickRecruitmentView() {
        // The box is a fixed 327dp wide; the background image fills that width, and the icon and
        // button are placed over it by alignment and padding.
        Box(
            modifier = Modifier.width(327.dp)
        ) {
            ComposeLocalImage(
                modifier = Modifier.fillMaxWidth(),
                resId = R.drawable.ic_quick_recuriment_bg
            )
            // Anchored top-right, then moved 114dp down and 38dp in from the right so it sits on
            // the artwork; it is tinted with the icon color at half alpha.
            ComposeLocalImage(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 114.dp,
                        end = 38.dp,
                        bottom = 0.dp,
                    )
                    .size(20.dp)
                    .align(Alignment.TopEnd)
                    .clickableNoRipple {
                        dismiss()
                    },
                resId = R.mipmap.main_ic_close,
                colorFilter = ColorFilter.tint(ThemeColors.iconColor().copy(alpha = 0.5f))
            )
            // remember keeps the label across recompositions; its starting 5s matches the
            // counter's starting value below.
            var countDownText by remember { mutableStateOf("免费试用中5s") }

            ComposeButton(
                text = countDownText,
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 34.dp,
                    )
                    .size(width = 222.dp, height = 48.dp)
                    .background(
                        brush = Brush.horizontalGradient(listOf(Color(0xFFFE5E0B), Color(0xFFFF9E10))),
                        shape = CircleShape
                    )
                    .align(Alignment.BottomCenter)
                    .clickableNoRipple {
                        dismiss()
                    }
            )

            // Counts down once per second while the dialog is showing and dismisses it at zero.
            LaunchedEffect(Unit) {
                // With the dialog showing, five one-second ticks take the counter 5→4→3→2→1→0, and
                // the last tick calls dismiss.
                var countDownSecond = 5
                while (isActive) {
                    delay(1000)
                    // A tick while the dialog is not showing leaves the counter and label
                    // unchanged, so the countdown pauses instead of skipping ahead.
                    if (dialog?.isShowing == true) {
                        countDownSecond -= 1
                        countDownText = "免费试用中${countDownSecond}s"
                        if (countDownSecond <= 0) {
                            dismiss()
                        }
                    }
                }
            }
        }
    }
}
