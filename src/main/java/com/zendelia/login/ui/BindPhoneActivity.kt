/*
 * Links a phone number to a third-party login: the activity passes the "wxCode" intent extra to
 * BindPhoneViewModel, then draws a Compose form whose phone and SMS-code fields read their text
 * from the view model and send each edit back to it. Each time the composables run, they read the
 * view model's getters to get the field text, whether the buttons are enabled and whether the
 * dialog shows. The bind button calls checkBindPhone only when both inputs have their full length,
 * and a dialog shown while getBindDialogVisible is true calls bindWeChat on confirm. A second
 * button opens PhoneLoginActivity and closes this screen.
 */
package com.zendelia.login.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.login.viewmodel.BindPhoneViewModel
import app.dialog.changePhoneBindDialog
import topappbar.topAppBar
import theme.ThemeColors
import app.core.ComposeButton
import app.core.ComposeEditText
import app.core.HeightSpacer

/**
 * Registers this screen with ARouter under this path, so it can be opened by route string.
 */
@Route(path = "/login/login_bind_phone")
class BindPhoneActivity : BaseActivityCompose() {

    /**
     * Created lazily by the viewModels delegate and scoped to this activity, so the view model
     * outlives configuration changes.
     */
    private val viewModel by viewModels<BindPhoneViewModel>()

    /**
     * The auth code is handed to the view model before setContent, so it is stored before the
     * first composition.
     */
    override fun initView(savedInstanceState: Bundle?) {
        loadWxCode()

        setContent {
            MaterialTheme {
                CreateContentUi()
            }
        }
    }

    private fun loadWxCode() {
        // Null when the activity has no intent or the extra is absent; that null is passed to
        // setAuthCode unchanged.
        val wxCode = intent?.getStringExtra("wxCode")
        viewModel.setAuthCode(code = wxCode)
    }

    @Composable
    private fun CreateContentUi() {
        // The back arrow only finishes the activity and does not call the view model.
        topAppBar(
            title = "绑定手机号",
            onBackClick = {
                finish()
            }
        ) { paddingValues ->
            // 正文
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .background(ThemeColors.pageBackgroundColor())
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Fixed two-point notice above the form, rendered as a single Text with a line
                // break between the points.
                val tipText = "1、为了让您可通过第三方账户直接登录、使用我们的产品及/或服务，同时便于您查看历史记录及招工找活管理，我们需要获取您的手机号并与第三方账号进行关联\n" +
                        "2、未注册过的手机号，在绑定后将自动创建账号"
                Text(
                    text = tipText,
                    modifier = Modifier
                        .background(Color.White, shape = RoundedCornerShape(8.dp))
                        .padding(horizontal = 10.dp, vertical = 12.dp),
                    color = ThemeColors.tipTextColor(),
                    fontSize = 12.sp,
                    lineHeight = 16.sp
                )
                HeightSpacer(8.dp)

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White, shape = RoundedCornerShape(8.dp))
                        .padding(10.dp)
                ) {
                    val editTextTextStyle = TextStyle(
                        color = ThemeColors.inputTextColor(),
                        fontSize = 15.sp
                    )
                    val editTextHintTextStyle = TextStyle(
                        color = ThemeColors.hintTextColor(),
                        fontSize = 15.sp
                    )
                    // Phone keyboard with a Next action, for the 11-digit number field.
                    val keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Next
                    )
                    // The field shows whatever the view model holds, and each keystroke goes back
                    // through inputPhoneNumber, so the view model owns the value. maxLength 11
                    // matches the length check on the bind button.
                    val phoneNumber = viewModel.getPhoneNumber()
                    ComposeEditText(
                        text = phoneNumber,
                        textStyle = editTextTextStyle,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .border(width = 1.dp, ThemeColors.borderColor(), RoundedCornerShape(8.dp))
                            .padding(horizontal = 10.dp),
                        hintText = "请输入您需要绑定的手机号",
                        hintTextStyle = editTextHintTextStyle,
                        keyboardOptions = keyboardOptions,
                        maxLength = 11,
                        onInputText = {
                            viewModel.inputPhoneNumber(phone = it)
                        }
                    )
                    HeightSpacer(10.dp)

                    // 验证码框部分
                    Row(
                        modifier = Modifier
                            .height(50.dp)
                            .border(width = 1.dp, ThemeColors.borderColor(), RoundedCornerShape(8.dp))
                            .padding(horizontal = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // These names shadow the outer ones inside the Row; the code field uses a
                        // plain Number keyboard with no IME action.
                        val editTextTextStyle = TextStyle(
                            color = ThemeColors.inputTextColor(),
                            fontSize = 15.sp
                        )
                        val editTextHintTextStyle = TextStyle(
                            color = ThemeColors.hintTextColor(),
                            fontSize = 15.sp
                        )
                        val keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number
                        )
                        // maxLength 4 matches the length-4 check that enables the bind button.
                        val smsCode = viewModel.getSmsCode()
                        ComposeEditText(
                            text = smsCode,
                            textStyle = editTextTextStyle,
                            modifier = Modifier
                                .weight(1f)
                                .height(40.dp),
                            hintText = "请输入验证码",
                            hintTextStyle = editTextHintTextStyle,
                            keyboardOptions = keyboardOptions,
                            maxLength = 4,
                            onInputText = {
                                viewModel.inputSmsCode(code = it)
                            }
                        )

                        // 获取验证码按钮
                        GetCodeButton(
                            onClick = {
                                viewModel.sendSmsCode(phone = viewModel.getPhoneNumber())
                            }
                        )
                    }
                }

                // The bind button is enabled only when both lengths are exact. For example, a
                // 4-character code with an 11-character phone gives true, while a 10-character
                // phone gives false, so the button is drawn at 60% alpha and its click does
                // nothing.
                HeightSpacer(58.dp)
                // 绑定手机号
                val isButtonEnable =
                    viewModel.getSmsCode().length == 4 && viewModel.getPhoneNumber().length == 11
                ComposeButton(
                    text = "绑定手机号",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(325.dp, 48.dp)
                        .background(
                            if (isButtonEnable) ThemeColors.primaryColor() else ThemeColors.primaryColor()
                                .copy(alpha = 0.6f), shape = CircleShape
                        )
                        .clickableNoRipple {
                            // clickableNoRipple stays attached either way, so this check is what
                            // stops checkBindPhone from running while the button is disabled.
                            if (isButtonEnable) {
                                viewModel.checkBindPhone()
                            }
                        }
                )

                HeightSpacer(14.dp)
                ComposeButton(
                    text = "已注册手机号登录",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(325.dp, 48.dp)
                        .border(width = 2.dp, color = ThemeColors.primaryColor(), shape = CircleShape)
                        .background(Color.White, shape = CircleShape)
                        .clickableNoRipple {
                            // A negative request code makes Android start the activity without
                            // delivering a result back. finish() then removes this screen, so Back
                            // from the login screen does not return here.
                            startActivityForResult(
                                Intent(this@BindPhoneActivity, PhoneLoginActivity::class.java),
                                -1,
                                null
                            )
                            finish()
                        },
                    textColor = ThemeColors.primaryColor()
                )
            }
        }

        // The dialog is composed after the app bar and exists only while the view-model flag is
        // true. Dismissing calls hideBindDialog, and confirming calls bindWeChat.
        if (viewModel.getBindDialogVisible()) {
            changePhoneBindDialog(
                onDismiss = {
                    viewModel.hideBindDialog()
                },
                onConfirm = {
                    viewModel.bindWeChat()
                }
            )
        }
    }

    /**
     * The caller supplies onClick, and the view model's button state decides whether the click
     * runs and what text shows.
     */
    @Composable
    private fun GetCodeButton(
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) {
        // Read on each run of this composable; its enabled flag drives the background, the click
        // check and the text styling below.
        val buttonState = viewModel.getCodeButtonState()

        // The caller's modifier is applied first, then the fixed 80×28 dp size. When disabled, the
        // background drops to 10% alpha.
        Box(
            modifier = Modifier
                .then(modifier)
                .size(80.dp, 28.dp)
                .background(
                    color = if (buttonState.enabled) ThemeColors.primaryColor() else ThemeColors.primaryColor()
                        .copy(alpha = 0.1f),
                    shape = RoundedCornerShape(4.dp)
                )
                .clickableNoRipple {
                    // Only forwards the click while enabled, so the SMS send in the caller cannot
                    // run while the state is disabled.
                    if (buttonState.enabled) {
                        onClick()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = buildAnnotatedString {
                    // When enabled, the state text is shown in the Text's white color. When
                    // disabled, it is drawn in red, followed by the fixed suffix in the primary
                    // color.
                    if (buttonState.enabled) {
                        append(buttonState.text)
                    } else {
                        withStyle(SpanStyle(color = Color.Red)) {
                            append(buttonState.text)
                        }
                        withStyle(SpanStyle(color = ThemeColors.primaryColor())) {
                            append("后获取")
                        }
                    }
                },
                color = Color.White,
                fontSize = 13.sp
            )
        }
    }

}
