/*
 * Shows a full-width dialog whose body is drawn with Compose: a fixed-size card with a background
 * image, a close icon, a card image, a bold red label and a button image. Tapping the close icon
 * or the button image dismisses the dialog. The base layout comes from inflateBinding, and
 * initView then puts CreateContentUI into its composeView.
 */
package com.zendelia.main.ui.dialog

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import app.core.ComposeLocalImage

class DailyWinSignCardDialog : BaseDialog<DialogBaseLayoutBinding>() {
    /**
     * Both settings are requested at construction, before the dialog is shown.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @Composable
    private fun CreateContentUI() {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // Children of a Box stack in declaration order, so the background image must come
            // first or it would cover the icons.
            Box(
                modifier = Modifier.size(270.dp, 252.dp),
                contentAlignment = Alignment.TopStart
            ) {
                ComposeLocalImage(
                    Modifier.fillMaxSize(),
                    R.drawable.zero_buy_vip_sign_success_bg3,
                )
                // The close icon sits 15 dp in from the top-right corner and uses a click without
                // ripple.
                ComposeLocalImage(
                    modifier = Modifier.padding(15.dp).size(19.dp, 19.dp).align(Alignment.TopEnd)
                        .clickableNoRipple {
                            dismiss()
                        },
                    R.drawable.zero_buy_vip_sign_dialog_close,
                )
                // The offsets here are fixed: 71 dp gap, 75 dp card, 5 dp, the label, 10 dp and a
                // 60 dp button. They add up to 221 dp plus the label's height, so larger text may
                // push the button past the 252 dp card.
                Column(
                    modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ComposeLocalImage(
                        modifier = Modifier
                            .padding(top = 71.dp)
                            .size(120.dp, 75.dp),
                        R.drawable.zero_buy_vip_sign_card
                    )
                    Text(
                        text = "补签卡*1",
                        modifier = Modifier.padding(top = 5.dp),
                        fontSize = 17.sp,
                        color = Color(0xFFFF0000),
                        fontWeight = FontWeight.Bold
                    )
                    // The button image does nothing but dismiss, just like the close icon.
                    ComposeLocalImage(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .size(232.dp, 60.dp)
                            .clickableNoRipple {
                                dismiss()
                            },
                        R.drawable.zero_buy_vip_sign_win_card
                    )
                }
            }
        }
    }

    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        // This relies on binding already existing, which it does after super.initView.
        binding.composeView.setContent {
            CreateContentUI()
        }
    }

}
