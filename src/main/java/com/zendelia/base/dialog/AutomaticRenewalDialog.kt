/*
 * A non-cancelable dialog that uses Compose inside the base layout's compose view to show a fixed
 * auto-renewal notice, with the shared brandName inserted into the first clause. onBindData turns
 * off cancelling and sets CreateUi as the content. Both the acknowledgement image and the corner
 * close icon call dismiss(). brandName sits in the companion, so callers assign it before the
 * content composes, and onDestroy resets it to empty.
 */
package com.zendelia.base.dialog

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeLocalImage
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple

class AutomaticRenewalDialog : BaseDialog<DialogBaseLayoutBinding>() {

    companion object {
        /**
         * Shared by every instance and read during composition, so it must be assigned before the
         * dialog binds its data; if left empty, the name is simply missing from the first notice
         * line.
         */
        var brandName = ""
    }

    @Composable
    fun CreateUi() {
        // The Box lays out the column first, then draws the close icon over its top-right corner
        // via align(TopEnd), inside the 10dp padding.
        Box(
            modifier = Modifier
                .width(263.dp)
                .background(Color.White, RoundedCornerShape(16.dp))
                .padding(10.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            Column(
                modifier = Modifier
                    .padding(4.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "自动续费服务声明",
                    color = Color(0xFF3E3E3E),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                // trimIndent drops the blank first and last lines of the raw string; the numbered
                // lines start at column zero, so no indentation is stripped from them.
                Text(
                    modifier = Modifier.padding(top = 10.dp),
                    text = """
1.示例企业为您提供${brandName}会员自动续费服务，续费金额以开通时页面展示金额为准。
2.到期前24小时为您自动续费。
3.扣费前将通过站内信、短信等方式进行通知。
4.可随时取消自动续费服务，取消后不再自动续费。
                    """.trimIndent(),
                    color = Color(0xFF333333),
                    fontSize = 14.sp,
                )
                // padding comes after size, so the 237x52dp box keeps its size and the image is
                // drawn in the lower 237x42dp area.
                ComposeLocalImage(
                    modifier = Modifier
                        .size(237.dp, 52.dp)
                        .padding(top = 10.dp)
                        .clickableNoRipple {
                            dismiss()
                        }, R.drawable.ic_known
                )
            }
            ComposeLocalImage(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickableNoRipple {
                        dismiss()
                    }, R.mipmap.ic_close_circle
            )
        }
    }

    override fun createViewBinding() = DialogBaseLayoutBinding.inflate(layoutInflater)

    override fun onBindData() {
        super.onBindData()
        // With cancelling off, back presses and outside touches do nothing, so the two clickable
        // images are the only ways this dialog closes itself.
        isCancelable = false
        binding.composeView.setContent {
            CreateUi()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared name so a later dialog does not show it unless a caller sets it again.
        brandName = ""
    }
}
