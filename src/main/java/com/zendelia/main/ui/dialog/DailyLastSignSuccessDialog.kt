/*
 * Shows a full-width, non-cancellable dialog that reports whether a consecutive sign-in task
 * succeeded, drawn with Compose inside the base layout's composeView. The success flag given at
 * construction chooses the status image, the title and the hint line with its colour, and nothing
 * else differs between the two outcomes. The close icon and the finish button both take the same
 * path: start MainActivity with an "index" extra of "0", then dismiss the dialog.
 */
package com.zendelia.main.ui.dialog

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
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
import com.zendelia.main.ui.MainActivity
import app.core.ComposeLocalImage

class DailyLastSignSuccessDialog (
    val success: Boolean
) : BaseDialog<DialogBaseLayoutBinding>() {

    init {
        // Applied from init, so every instance is non-cancellable and stretched to the parent's
        // width, and the user leaves through the two image buttons.
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The whole visible body is CreateContentUI drawn into the binding's composeView.
        binding.composeView.setContent {
            CreateContentUI()
        }
    }

    @Composable
    private fun CreateContentUI() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A fixed 270 by 277 dp card. The background fills it, and the close icon and inner
            // column are placed over it with align, so the children stack on top of each other
            // instead of flowing.
            Box(
                modifier = Modifier.size(270.dp, 277.dp),
                contentAlignment = Alignment.TopStart
            ) {
                /*背景*/
                ComposeLocalImage(
                    modifier = Modifier.fillMaxSize(),
                    image = R.drawable.zero_buy_vip_sign_success_bg5,
                )
                /*会员退出按钮*/
                ComposeLocalImage(
                    modifier = Modifier
                        .padding(15.dp)
                        .size(19.dp, 19.dp)
                        .align(alignment = Alignment.TopEnd)
                        .clickableNoRipple {
                            onCloseClick()
                        },
                    image = R.drawable.zero_buy_vip_sign_dialog_close
                )
                // The inner column is pinned to the top centre, and the first image's 58 dp top
                // padding pushes the content down from the card's top edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    /*成功与失败的图*/
                    val res = if (success) {
                        // Both outcome images are drawn at the same 155 by 93 dp size, so the
                        // layout below them does not shift between success and failure.
                        R.drawable.zero_buy_vip_sign_finish
                    } else {
                        R.drawable.zero_buy_vip_sign_fail
                    }
                    ComposeLocalImage(
                        modifier = Modifier
                            .padding(top = 58.dp)
                            .size(155.dp, 93.dp),
                        image = res
                    )
                    /*标题*/
                    Text(
                        text = if (success) "连签任务完成" else "连签任务未完成",
                        modifier = Modifier
                            .padding(top = 5.dp),
                        fontSize = 17.sp,
                        color = Color(0xFF7B2A05),
                        fontWeight = FontWeight.Bold
                    )
                    /*提示语*/
                    if (success) {
                        Text(
                            text = "退款已发放至账户余额",
                            modifier = Modifier
                                .padding(top = 2.dp),
                            fontSize = 13.sp,
                            color = Color(0xFFFF0000),
                            fontWeight = FontWeight.Bold
                        )
                    } else {
                        // Only the success hint is red (0xFFFF0000); the failure hint reuses the
                        // title's brown, 0xFF7B2A05.
                        Text(
                            text = "月卡返现失败",
                            modifier = Modifier
                                .padding(top = 2.dp),
                            fontSize = 13.sp,
                            color = Color(0xFF7B2A05),
                            fontWeight = FontWeight.Bold
                        )
                    }
                    /*完成按钮*/
                    ComposeLocalImage(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .size(232.dp, 60.dp)
                            .clickableNoRipple { onFinishClick() },
                        image = R.drawable.zero_buy_vip_sign_finish_btn
                    )
                }
            }
        }
    }

    /*点击关闭按钮*/
    private fun onCloseClick() {
        // Close behaves exactly like finish: MainActivity is started first and the dialog is
        // dismissed afterwards.
        openMainActivity()
        dismiss()
    }

    /*点击完成按钮*/
    private fun onFinishClick() {
        openMainActivity()
        dismiss()
    }

    fun openMainActivity() {
        val intent = Intent(context, MainActivity::class.java)
        // The index is stored as the string "0", not an int, so the receiver has to read it as a
        // string extra; getIntExtra would return its default instead.
        intent.putExtra("index", "0")
        // Started from the dialog's own startActivity with no intent flags set.
        startActivity(intent)
    }
}
