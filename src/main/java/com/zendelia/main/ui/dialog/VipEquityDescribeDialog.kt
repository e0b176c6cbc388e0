/*
 * Shows a fixed-size, non-cancellable notice dialog in Compose: a scrollable styled message, a
 * confirm button behind a three-second countdown, and a link that dials customer service.
 * CountDownText holds the countdown state and passes the current count into onConfirmClick on each
 * click. onConfirmClick ignores clicks until the count is zero. It then sends the adjustRights
 * request on the activity's lifecycle scope, reports the click and dismisses the dialog.
 */
package com.zendelia.main.ui.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.PhoneUtils
import com.zendelia.base.api.PopupApi
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import config.AppConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import locator.ServiceLocator
import theme.ThemeColors
import app.core.BuryTracker
import app.core.ComposeButton

class VipEquityDescribeDialog : BaseDialog<DialogBaseLayoutBinding>() {

    override fun createViewBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // With cancelling turned off, the only close path in this code is dismiss() in
        // onConfirmClick, so the user has to wait out the countdown and confirm.
        isCancelable = false
        binding.composeView.setContent {
            CreateUi()
        }
        BuryTracker.reportPage("10126")
    }

    @Composable
    private fun CreateUi() {
        // The box is fixed at 302 by 288 dp. The background image fills its width, and the column
        // is drawn over the image.
        Box(
            modifier = Modifier.size(302.dp, 288.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_vip_des_bg),
                contentDescription = "bg",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
            ) {
                Spacer(modifier = Modifier.height(44.dp))
                // Plain, bold-underlined and plain spans run on in one paragraph. Each
                // ParagraphStyle block then starts a new paragraph. The weight takes whatever
                // height the spacers and button leave, and long text scrolls inside that area
                // instead of pushing the button out of the box.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle()
                        ) {
                            append(stringResource(id = R.string.vip_des))
                        }
                        withStyle(
                            style = SpanStyle(
                                textDecoration = TextDecoration.Underline,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append("即日起，您的会员有效期限将从永久变更为1个月，请您知悉并予以理解。")
                        }
                        withStyle(
                            style = SpanStyle()
                        ) {
                            append(stringResource(id = R.string.vip_des2))
                        }
                        withStyle(
                            style = ParagraphStyle()
                        ) {
                            // The number shown here is the same AppConfig.servicePhone that
                            // onServiceClick dials, so the two always match.
                            append("　　如有疑问，请联系平台客服，联系电话：" + AppConfig.servicePhone)
                        }
                        withStyle(
                            style = ParagraphStyle()
                        ) {
                            append(
                                "　　特此通知！"
                            )
                        }
                    },
                    color = ThemeColors.bodyText(),
                    fontSize = 13.sp,
                    lineHeight = 20.sp,
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                )
                Spacer(modifier = Modifier.height(10.dp))
                CountDownText()
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    modifier = Modifier.clickableNoRipple {
                        onServiceClick()
                    },
                    text = "联系客服",
                    fontSize = 12.sp,
                    color = ThemeColors.linkText(),
                    textDecoration = TextDecoration.Underline,
                )
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }

    private fun onServiceClick() {
        // The click is reported before PhoneUtils.dial opens the dialer with the service number.
        BuryTracker.reportButton("MEMBER_RIGHTS_ADJUST_SERVICE")
        PhoneUtils.dial(AppConfig.servicePhone)
    }

    @Composable
    fun CountDownText() {
        // The confirm button stays disabled until the countdown reaches zero
        var count by remember { mutableStateOf(3) }
        val scope = rememberCoroutineScope()

        // The count drives both the label suffix and the alpha. At 3, 2 or 1 the count appears in
        // parentheses and the button is drawn at half opacity. At 0 the suffix disappears and the
        // button becomes fully opaque. Each recomposition builds a new click lambda, so
        // onConfirmClick receives the current count.
        ComposeButton(
            text = "已阅读并确认${if (count > 0) "(${count})" else ""}",
            modifier = Modifier
                .height(44.dp)
                .width(172.dp)
                .alpha(if (count > 0) 0.5f else 1f)
                .background(ThemeColors.buttonBackground(), CircleShape)
                .clickableNoRipple { onConfirmClick(count) },
            color = Color.White,
            fontSize = 18.sp
        )

        // Keyed on Unit, this starts once when the composable enters composition. The inner launch
        // runs in the remembered scope, which is cancelled when the composable leaves.
        LaunchedEffect(Unit) {
            scope.launch {
                // Starting from 3, the flow emits 2, 1 and 0, one second apart, so the count
                // reaches zero about three seconds after the dialog appears.
                flow {
                    for (i in 2 downTo 0) {
                        delay(1000)
                        emit(i)
                    }
                }.collect {
                    count = it
                }
            }
        }
    }

    private fun onConfirmClick(count: Int) {
        // A click during the countdown does nothing: no request, no report and no dismiss.
        if (count > 0) return
        // The activity's scope is used so the request can keep running after this dialog is
        // dismissed. The handler prints any failure, including one from the network call, instead
        // of letting it crash the app.
        requireActivity().lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            // Reuse the cached service instance, creating it on first use
            var api = ServiceLocator.serviceCache[PopupApi::class.java]
            if (api == null) {
                api = ServiceLocator.retrofit.create(PopupApi::class.java)
                ServiceLocator.serviceCache[PopupApi::class.java] = api
            }
            (api as PopupApi).adjustRights()
        }
        BuryTracker.reportButton("MEMBER_RIGHTS_ADJUST_AGREE")
        // The dialog closes immediately and does not wait for adjustRights to finish or succeed.
        dismiss()
    }
}
