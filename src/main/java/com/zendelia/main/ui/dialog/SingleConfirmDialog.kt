/*
 * Shows a dialog with a bold title, centred body text, a close image in the top-right corner and a
 * confirm image below the text, all drawn with Compose inside the base dialog layout. Both images
 * lead to the same end: the matching optional callback runs, then the dialog dismisses itself.
 * Window options are set in init, before any show, and the Compose content is attached in initView
 * once the binding exists.
 */
package com.zendelia.main.ui.dialog

import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.core.ComposeLocalImage
import app.core.HeightSpacer

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R

import theme.ThemeColors.contentTextColor

class SingleConfirmDialog(
    val title: String,
    val content: String,
    val closeCallback: (() -> Unit)? = null,//点击关闭（右上角关闭按钮）的回调
    val confirmCallback: (() -> Unit)? = null//点击确定的回调
) : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * These run at construction so they are in place before the dialog is first shown; going by
     * the calls, the dialog cannot be cancelled and takes the full window width, leaving the two
     * images as its exits.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        // The Compose tree is hosted in the composeView of the inflated base layout, so this
        // depends on createBinding having already run.
        binding.composeView.setContent {
            CreateContentUI()
        }
    }

    @Composable
    private fun CreateContentUI() {
        // The outer box spans the full-width window so the fixed 254dp white card can be centred
        // horizontally inside it.
        Box(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .width(254.dp)
                    .align(Alignment.Center)
                    .background(Color.White, RoundedCornerShape(19.dp))
            ) {
                //关闭按钮
                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 10.dp, end = 10.dp)
                        .size(19.dp)
                        .clickableNoRipple {
                            onCloseClick()
                        },
                    id = R.drawable.home_playlet_window_close
                )

                // The card has no fixed height, so it takes its height from this column: 14dp top
                // padding, the title, 21dp, the content, a 12dp spacer, the 40dp button and a 10dp
                // spacer.
                Column(
                    modifier = Modifier.align(Alignment.TopCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    //标题
                    Text(
                        modifier = Modifier
                            .padding(top = 14.dp),
                        text = title,
                        color = Color(0xFF3E3E3E),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                    )

                    //内容
                    Text(
                        modifier = Modifier
                            .padding(top = 21.dp, start = 10.dp, end = 10.dp),
                        text = content,
                        color = contentTextColor,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center,
                    )

                    // Sets the gap between the body text and the confirm image.
                    HeightSpacer(height = 12.dp)

                    //确定按钮
                    ComposeLocalImage(
                        modifier = Modifier
                            .size(width = 127.dp, height = 40.dp)
                            .clickableNoRipple {
                                onConfirmClick()
                            },
                        id = R.drawable.main_confirm_dialog_confirm_single
                    )

                    // Keeps a margin between the confirm image and the card's bottom edge.
                    HeightSpacer(height = 10.dp)
                }
            }
        }
    }

    //点击关闭（右上角关闭按钮）
    private fun onCloseClick() {
        // The callback runs before dismiss, so the caller acts while the dialog is still attached;
        // with a null callback the click only dismisses.
        closeCallback?.invoke()
        dismiss()
    }

    //点击确定
    private fun onConfirmClick() {
        // Same order as close: the caller's confirm action first, then dismiss, so confirm is
        // never reported after the dialog has gone.
        confirmCallback?.invoke()
        dismiss()
    }
}
