/*
 * Shows a full-width, bottom-anchored share dialog whose content is drawn with Compose inside the
 * base dialog layout. The init block sets width and gravity at construction. createBinding
 * inflates the layout. initView then lets outside touches cancel the dialog and puts the Compose
 * tree into its composeView. The tree is a rounded grey panel with a centred title and a close
 * icon that dismisses the dialog.
 */
package com.zendelia.base.dialog

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.ui.R
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import unnamed.TextPrimary
import androidx.compose.foundation.shape.RoundedCornerShape as roundedShape
import app.core.ComposeLocalImage
import app.core.HeightSpacer

class ShareDialog(
    private val shareClick: (Int) -> Unit = {},
) : BaseDialog<DialogBaseLayoutBinding>() {

    init {
        matchWidthOnShow()
        setGravityOnShow(Gravity.BOTTOM)
    }

    @Composable
    private fun createUi() {
        // Background comes before padding in the modifier chain, so the 20dp inset lies inside the
        // rounded grey area rather than outside it.
        Column(
            Modifier
                .fillMaxWidth()
                .background(
                    color = Color(0xFFEEEEEE),
                    shape = roundedShape(15.dp)
                )
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A Box lets the title sit at the centre and the close icon at the end of the same
            // row, so the icon never shifts the title off centre.
            Box(Modifier.fillMaxWidth()) {
                Text(
                    "选择分享方式",
                    modifier = Modifier.align(Alignment.Center),
                    color = TextPrimary,
                    fontSize = 15.sp
                )
                ComposeLocalImage(
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.CenterEnd)
                        .clickableNoRipple(onClick = { dismiss() }),
                    resId = R.drawable.ic_identity_edit_close
                )
            }
            HeightSpacer(20.dp)
        }
    }

    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // dialog is nullable, so this is skipped when no dialog object exists yet.
        dialog?.setCanceledOnTouchOutside(true)
        binding.composeView.setContent {
            createUi()
        }
    }

    companion object
}
