/*
 * Shows a non-cancelable, full-width dialog that asks the user to turn on job subscription before
 * going on, drawn with Compose inside the base dialog layout's compose view. newInstance puts the
 * type into the arguments bundle and stores both callbacks in companion fields. onBindData then
 * renders the content, which picks the button labels from that type. Each button runs its callback
 * and then dismisses, and onDismiss clears both callbacks. Since the callbacks live in the
 * companion, every instance shares them, so newInstance must be called before each show and the
 * latest call wins.
 */
package com.zendelia.main.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeLocalImage
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R

/**
 * 引导订阅Dialog
 */
class SubscribeGuideDialog : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * These flags take effect when the dialog is shown: back press and outside taps cannot close
     * it, and it stretches to the full width.
     */
    init {
        setNotCancelableOnShow()
        matchWidthOnShow()
    }

    companion object {

        //发布
        private const val PUBLISH_KEY = "isPublish"

        /**
         * Exposes the private constant so callers can pass it as the type argument to newInstance.
         */
        fun getPublishKey(): String {
            return PUBLISH_KEY
        }

        //找活
        private const val FIND_WORK_KEY = "isFindWork"

        fun getFindWorkKey(): String {
            return FIND_WORK_KEY
        }

        /**
         * Shared by all instances: newInstance sets them and onDismiss nulls them, so they are
         * only non-null between those two calls.
         */
        var subAction: (() -> Unit)? = null
        var noSubAction: (() -> Unit)? = null

        /**
         * type: 订阅类型，为 FIND_WORK_KEY 时显示找活文案，否则显示发布文案
         * noSubAction：不开启订阅的回调
         * subAction：开启订阅的回调
         */
        fun newInstance(
            subscribeGuideDialog: SubscribeGuideDialog,
            type: String,
            noSubAction: (() -> Unit),
            subAction: (() -> Unit)
        ): SubscribeGuideDialog {
            // renderContent reads the type back under the same "sub_type" key.
            val args = Bundle()
            args.putString("sub_type", type)
            subscribeGuideDialog.arguments = args

            // Overwrites any callbacks an earlier, still-showing instance was relying on.
            this.subAction = subAction
            this.noSubAction = noSubAction
            return subscribeGuideDialog
        }
    }

    /**
     * The callback must run before dismiss, because dismissing leads to onDismiss, which nulls
     * both callbacks.
     */
    private fun onNoSubClick() {
        noSubAction?.invoke()
        dismiss()
    }


    /**
     * Same order as onNoSubClick: invoke first, then dismiss, which clears the callbacks.
     */
    private fun onSubClick() {
        subAction?.invoke()
        dismiss()
    }


    /**
     * Used by the close icon: it dismisses without running either callback.
     */
    private fun dismissDialog() {
        dismiss()
    }


    override fun createBinding(): DialogBaseLayoutBinding = DialogBaseLayoutBinding.inflate(layoutInflater)

    @Composable
    fun renderContent() {
        // If there are no arguments or no "sub_type" key, the find-work labels are used. Any other
        // value, including the publish key, gets the publish labels.
        val type = arguments?.getString("sub_type") ?: FIND_WORK_KEY
        var leftBtn = ""
        var rightBtn = ""
        if (type == FIND_WORK_KEY) {
            leftBtn = "直接找活"
            rightBtn = "开启并找活"
        } else {
            leftBtn = "直接发布"
            rightBtn = "开启并发布"
        }


        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fixed 302x208dp box whose children are stacked. The text sits 64dp from the top and
            // the button row 141dp from the top, over the background image.
            Box(
                modifier = Modifier.size(302.dp, 208.dp),
                contentAlignment = Alignment.TopCenter
            ) {
                ComposeLocalImage(
                    modifier = Modifier.fillMaxSize(),
                    mLocalResId = R.drawable.ic_dialog_subscribe_bg
                )
                ComposeLocalImage(
                    modifier = Modifier
                        .padding(top = 21.dp, end = 21.dp)
                        .align(Alignment.TopEnd)
                        .clickableNoRipple {
                            dismissDialog()
                        },
                    mLocalResId = R.drawable.ic_dialog_close
                )
                Text(
                    modifier = Modifier.padding(start = 13.dp, top = 64.dp, end = 13.dp),
                    text = "开启工作订阅后我们将通过系统通知和短信通知为您推送最新好活",
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // The row is 113 + 6 + 113 = 232dp wide, and the box's TopCenter alignment centers
                // it within 302dp.
                Row(
                    modifier = Modifier.padding(top = 141.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Outlined "skip subscription" button: white fill with a blue border. Tapping
                    // it runs noSubAction and closes the dialog.
                    Box(
                        modifier = Modifier
                            .size(113.dp, 43.dp)
                            .background(
                                color = Color.White,
                                shape = RoundedCornerShape(50)
                            )
                            .border(
                                width = 2.dp,
                                color = Color(0xFF357EF6),
                                shape = RoundedCornerShape(30.dp)
                            )
                            .clickableNoRipple {
                                onNoSubClick()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = leftBtn,
                            color = Color(0xFF357EF6),
                            fontSize = 17.sp
                        )
                    }
                    Spacer(Modifier.width(6.dp))
                    // Filled "enable subscription" button with a vertical blue gradient. Tapping
                    // it runs subAction and closes the dialog.
                    Box(
                        modifier = Modifier
                            .size(113.dp, 43.dp)
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = listOf(
                                        Color(0xFF4293F6),
                                        Color(0xFF3178F6),
                                    ),
                                ),
                                shape = RoundedCornerShape(50)
                            )
                            .clickableNoRipple {
                                onSubClick()
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = rightBtn,
                            color = Color.White,
                            fontSize = 17.sp
                        )
                    }
                }
            }

        }
    }

    override fun onBindData() {
        super.onBindData()

        // Content is set when the data is bound, so renderContent reads the arguments that
        // newInstance set beforehand.
        binding.composeView.setContent {
            renderContent()
        }
    }


    /**
     * Runs on every dismissal path, including the close icon. After it, no callback fires until
     * newInstance is called again.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        subAction = null
        noSubAction = null
    }
}
