/*
 * Shows a non-cancelable, full-width dialog whose body is drawn with Compose inside the base
 * dialog layout's compose view, and reports the user's choice through the isContinue callback.
 * initView sets the content after the base class's own setup, and CreateContentUI stacks a
 * background image, a close icon and two image buttons in a fixed-size box. The two buttons call
 * isContinue with true or false and then dismiss; the close icon dismisses without calling
 * isContinue, so the caller receives no answer in that case.
 */
package com.zendelia.main.ui.dialog

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import app.core.ComposeLocalImage

class LastSignWarnDialog(@JvmField val isContinue: (Boolean) -> Unit) : BaseDialog<DialogBaseLayoutBinding>() {

    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun createViewBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        binding.composeView.setContent {
            CreateContentUI()
        }
    }

    @Composable
    private fun CreateContentUI() {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // The 270 by 204 dp box sets the size of the whole card; the background fills it, and
            // the other children are placed on top of it with align.
            Box(modifier = Modifier.size(270.dp, 204.dp), contentAlignment = Alignment.TopStart) {
                ComposeLocalImage(
                    modifier = Modifier.fillMaxSize(),
                    resId = R.drawable.zero_last_sign_bg
                )
                ComposeLocalImage(
                    modifier = Modifier
                        .padding(15.dp)
                        .size(19.dp, 19.dp)
                        .align(Alignment.TopEnd)
                        .clickableNoRipple { dismiss() },
                    resId = R.drawable.zero_buy_vip_sign_dialog_close,
                )
                // The two buttons take 104 + 2 + 139 = 245 dp of the 270 dp width, and
                // Arrangement.Center splits the remaining 25 dp as 12.5 dp on each side.
                Row(
                    modifier = Modifier
                        .padding(bottom = 3.dp)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Continue: report true and close
                    ComposeLocalImage(
                        modifier = Modifier
                            .width(104.dp)
                            .height(49.dp)
                            .clickableNoRipple {
                                // isContinue runs before dismiss, so if the handler throws,
                                // dismiss is never reached and the dialog stays open.
                                isContinue(true)
                                dismiss()
                            },
                        resId = R.drawable.zero_last_sign_continue
                    )
                    // Pass: report false and close
                    ComposeLocalImage(
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .width(139.dp)
                            .height(60.dp)
                            .fillMaxHeight()
                            .clickableNoRipple {
                                isContinue(false)
                                dismiss()
                            },
                        resId = R.drawable.zero_last_sign_pass
                    )
                }
            }
        }
    }
}
