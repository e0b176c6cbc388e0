/*
 * Shows a fixed-size prompt asking whether to switch to a newly detected location, drawn with
 * Compose inside the base dialog layout's composeView. onBindData installs the content. Each of
 * the three ways out (close icon, cancel button, switch button) stores the same KvStore flag, runs
 * one of the two callbacks and dismisses. The close icon and the cancel button both lead to
 * cancelClick; only the switch button leads to confirmClick.
 */
package com.zendelia.main.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.storage.KvStore
import app.storage.StorageKeys
import theme.ThemeColors
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R

class ChangeLocationDialog(
    private val newLocationName: String,
    private val oldLocationName: String,
    private val cancelClick:()->Unit,
    private val confirmClick:()->Unit
) : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * Supplies empty location names and callbacks that do nothing, so a dialog built this way
     * still shows and dismisses, with only the KvStore flag taking effect.
     */
    constructor() : this("", "",{},{})

    override fun inflateBinding(): DialogBaseLayoutBinding =
        DialogBaseLayoutBinding.inflate(layoutInflater)

    override fun onBindData() {
        super.onBindData()
        // Turns off dismissal by back key or outside tap, leaving the three click handlers as the
        // only exits, all of which write the flag.
        setCancelable(false)
        binding.composeView.setContent { createContent() }
    }

    @Composable
    private fun createContent(){
        // Children are placed by padding from the box edges rather than stacked, and later
        // children draw over earlier ones, so the full-size background image goes first.
        Box(
            modifier = Modifier.size(302.dp,212.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ComposeLocalImage(modifier = Modifier.fillMaxSize(), id = R.drawable.ic_fragment_worker_hint_bg)

            ComposeLocalImage(
                modifier = Modifier
                    .padding(top = 21.dp, end = 21.dp)
                    .align(Alignment.TopEnd)
                    .clickableNoRipple { onCloseClick() },
                id = R.drawable.ic_fragment_worker_dialog_close
            )

            // The two text lines sit 66 dp and 96 dp from the top, each inset 19 dp on both sides
            // and centered.
            Text(
                text = "是否切换定位至$newLocationName",
                modifier = Modifier
                    .padding(start = 19.dp, top = 66.dp, end = 19.dp)
                    .fillMaxWidth(),
                color = Color.Black,
                fontSize = 17.sp,
                textAlign = TextAlign.Center
            )

            Text(
                text = "检测到您当前位置为 $oldLocationName",
                modifier = Modifier
                    .padding(start = 19.dp, top = 96.dp, end = 19.dp)
                    .fillMaxWidth(),
                color = ThemeColors.textColor(),
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )

            // Each button is 115 dp wide with 29 dp to its outer edge, so across the 302 dp box
            // the two leave 302 - 2 × (29 + 115) = 14 dp between them.
            ComposeButton(
                text = "暂不切换",
                modifier = Modifier
                    .padding(start = 29.dp, bottom = 29.dp)
                    .align(Alignment.BottomStart)
                    .size(115.dp,43.dp)
                    .border(1.dp, ThemeColors.brandColor(), RoundedCornerShape(25.dp))
                    .clickableNoRipple { onCancelClick() },
                textColor = ThemeColors.brandColor()
            )

            ComposeButton(
                text = "立即切换",
                modifier = Modifier
                    .padding(end = 29.dp, bottom = 29.dp)
                    .align(Alignment.BottomEnd)
                    .size(115.dp,43.dp)
                    .background(ThemeColors.brandColor(), RoundedCornerShape(25.dp))
                    .clickableNoRipple { onSwitchClick() },
                textColor = Color.White
            )
        }
    }

    private fun onCloseClick(){
        // Writes true under the change-location key on every exit, before the callback and dismiss
        // run.
        KvStore.putBoolean(StorageKeys.getChangeLocationDialogKey(),true)
        cancelClick()
        dismiss()
    }

    private fun onCancelClick(){
        KvStore.putBoolean(StorageKeys.getChangeLocationDialogKey(),true)
        cancelClick()
        dismiss()
    }

    private fun onSwitchClick(){
        KvStore.putBoolean(StorageKeys.getChangeLocationDialogKey(),true)
        confirmClick()
        dismiss()
    }
}
