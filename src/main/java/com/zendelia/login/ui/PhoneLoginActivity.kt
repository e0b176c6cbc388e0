/*
 * Shows a phone-number and verification-code login form built with Compose, and connects it to
 * PhoneViewModel. initView sets the content first and then calls setupObservers, which reads the
 * launch flag, reports a tracking event, and subscribes to the view model and the shared login
 * event channel. The phone and code text live in composition state, while the agreement flag is an
 * activity field read by the checkbox, the get-code path and the submit path. Submitting checks
 * the fields and the agreement, then shows a loading dialog and calls viewModel.login; a
 * successful result or a LOGIN event closes the page. The companion exposes the private state and
 * actions as plain functions that take the activity or a state holder.
 */
package com.zendelia.login.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.login.R
import com.zendelia.login.ui.component.EditTypeEnum
import com.zendelia.login.viewmodel.PhoneViewModel
import annotation.LoginEvent
import app.common.getEvent
import app.core.BuryTracker
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.WxShareHelper
import app.dialog.PayLoadingDialog
import config.AppConfig
import login.LoginBackInterceptDialog
import login.LoginInterceptDialog
import login.OneKeyLoginHelper
import login2.OneKeyLogin
import theme.ThemeColors
import toast.ToastUtils

/**
 * 手机登录页
 */
@Route(path = "/login/phone")
class PhoneLoginActivity : BaseActivityCompose() {

    // ========== 状态管理 ==========
    private var oneKeySuccess = false
    /**
     * Scoped to this activity by the viewModels() delegate. It is public and is also returned by
     * viewModelOf, so code outside the class can reach the same instance.
     */
    val viewModel: PhoneViewModel by viewModels()

    // 输入状态
    private val agreementChecked = mutableStateOf(false)

    // 弹窗管理
    private val loadingDialog: PayLoadingDialog by lazy { PayLoadingDialog(this) }

    /**
     * setContent runs before setupObservers, so the UI is in place before any LiveData value is
     * delivered. Both calls happen on each run of initView.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setContent {
            MaterialTheme {
                CreateContentUi()
            }
        }
        // Also sets oneKeySuccess. Until this call that flag keeps its default of false, which
        // finish() reads.
        setupObservers()
    }

    // ========== Composable UI ==========
    @Composable
    private fun CreateContentUi() {
        // Runs top to bottom from the light tint to white and fills the whole screen behind the
        // form.
        val brushColor = Brush.verticalGradient(
            listOf(
                Color(0xFFDEFFF6),
                Color.White
            )
        )

        // The root is laid out with constraints. Each child below is placed only by its own
        // constrainAs block, so removing a link changes where that child sits.
        ConstraintLayout(
            modifier = Modifier
                .background(brush = brushColor)
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            // There are seven references here, one for each top-level child. The nested WeChat row
            // creates its own separate set.
            val (brand, etPhone, etCode, checkBox, btLogin, weChatLogin, back) = createRefs()

            // These are kept with remember rather than rememberSaveable, so typed text is lost
            // whenever the activity is recreated. The holders themselves, not their values, are
            // passed to the listeners so that the listeners can both read and write them.
            val phoneState = remember { mutableStateOf("") }
            val codeState = remember { mutableStateOf("") }
            var phoneNumber by phoneState
            var verificationCode by codeState
            // Captured here during composition so the get-code click can clear focus from the
            // input fields before its action runs.
            val localFocus = LocalFocusManager.current

            // 返回按钮
            Image(
                painter = painterResource(R.drawable.login_ic_back_login),
                contentDescription = "返回",
                modifier = Modifier
                    .constrainAs(back) {
                        // Pinned to the top-left corner. Its tap action is built with this
                        // activity as its only argument.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                    .padding(10.dp)
                    .clickableNoRipple(onClick = ToggleStateAction(this@PhoneLoginActivity))
            )

            // 品牌 Logo
            ComposeLocalImage(
                modifier = Modifier
                    .constrainAs(brand) {
                        // Because both start and end are linked to the parent, the 250×100 dp logo
                        // is centred horizontally, 10 dp below the top.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top, 10.dp)
                    }
                    .size(250.dp, 100.dp),
                resId = R.drawable.login_ic_brand,
            )

            // 手机号输入框
            com.zendelia.login.ui.component.InputText(
                text = phoneNumber,
                modifier = Modifier
                    .constrainAs(etPhone) {
                        // Only the top edge is constrained. The horizontal placement comes from
                        // fillMaxWidth together with the 30 dp padding on each side.
                        top.linkTo(brand.bottom, 60.dp)
                    }
                    .padding(horizontal = 30.dp)
                    .indication(interactionSource = MutableInteractionSource(), indication = null)
                    .fillMaxWidth()
                    .height(30.dp),
                hintTextColor = ThemeColors.hintColor(),
                hint = "首次登录将自动注册",
                background = Color.Transparent,
                maxLength = 11,
                textSize = 12.sp,
                textColor = ThemeColors.textColor(),
                inputType = EditTypeEnum.PHONE.type,
                leadingIcon = {
                    ComposeLocalImage(
                        modifier = Modifier
                            .width(65.dp)
                            .height(20.dp),
                        resId = R.drawable.login_ic_phone_number
                    )
                },
                onValueChange = PhoneTextChangeListener(phoneState)
            )

            // 验证码输入框
            com.zendelia.login.ui.component.InputText(
                text = verificationCode,
                modifier = Modifier
                    .constrainAs(etCode) {
                        // Sits 10 dp under the phone field. Its trailing get-code button clears
                        // focus first and then invokes the listener with the phone holder, so that
                        // listener sees the current phone text.
                        top.linkTo(etPhone.bottom, 10.dp)
                    }
                    .padding(horizontal = 30.dp)
                    .indication(interactionSource = MutableInteractionSource(), indication = null)
                    .fillMaxWidth()
                    .height(30.dp),
                hintTextColor = ThemeColors.hintColor(),
                hint = "请输入验证码",
                background = Color.Transparent,
                borderColor = ThemeColors.hintColor(),
                maxLength = 7,
                textSize = 12.sp,
                textColor = ThemeColors.textColor(),
                inputType = EditTypeEnum.NUMBER.type,
                trailingIcon = {
                    GetCodeButton(
                        modifier = Modifier,
                        onClick = {
                            localFocus.clearFocus()
                            GetCodeClickListener(this@PhoneLoginActivity, phoneState).invoke()
                        }
                    )
                },
                onValueChange = PhoneInputChangeListener(this@PhoneLoginActivity, codeState)
            )

            // 用户协议
            Box(
                modifier = Modifier
                    .constrainAs(checkBox) {
                        top.linkTo(etCode.bottom, 10.dp)
                        // The 30 dp start offset lines the checkbox up with the 30 dp padding used
                        // by the input fields.
                        start.linkTo(parent.start, 30.dp)
                    }
            ) {
                // Reads and toggles the activity-level agreementChecked, so the same flag is
                // visible to submitLogin and onGetCodeClick.
                PackCheck()
            }

            // 登录按钮
            ComposeButton(
                text = "立即登录",
                modifier = Modifier
                    .constrainAs(btLogin) {
                        // The button sits 70 dp below the checkbox and is inset 30 dp on both
                        // sides. The listener receives both text holders, so it reads their
                        // current values when tapped.
                        top.linkTo(checkBox.bottom, 70.dp)
                        start.linkTo(parent.start, 30.dp)
                        end.linkTo(parent.end, 30.dp)
                    }
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(
                        Brush.linearGradient(
                            listOf(
                                Color(0xFF5F5BF5),
                                Color(0xFF768AF4)
                            )
                        ),
                        RoundedCornerShape(20.dp)
                    )
                    .clickableNoRipple(onClick = LoginClickListener(this@PhoneLoginActivity, phoneState, codeState)),
                textColor = Color.White,
                fontSize = 15.sp
            )

            // 微信登录
            ConstraintLayout(
                modifier = Modifier
                    .constrainAs(weChatLogin) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Anchored 40 dp above the bottom of the screen, independent of the form
                        // above. The click handler is on the whole row, so a tap on the text or on
                        // either line triggers it.
                        bottom.linkTo(parent.bottom, 40.dp)
                    }
                    .fillMaxWidth()
                    .clickableNoRipple(onClick = WxLoginClickListener(this@PhoneLoginActivity))
            ) {
                // tv1, tv2 and weChatLogin1 are linked in a chain of end to start: the left line,
                // then the label, then the right line. Each outer line is inset 40 dp from its
                // side.
                val (tv1, tv2, weChatLogin1) = createRefs()

                Image(
                    modifier = Modifier
                        .constrainAs(tv1) {
                            start.linkTo(parent.start, 40.dp)
                            top.linkTo(parent.top)
                            // tv1 spans from the parent top to the bottom of the 1 dp right line,
                            // so its vertical position follows that line.
                            bottom.linkTo(weChatLogin1.bottom)
                        }
                        .width(50.dp)
                        .height(1.dp),
                    painter = painterResource(id = R.drawable.login_ic_right_line),
                    contentDescription = "分割线"
                )

                // Placed between the two lines horizontally. Its 5 dp horizontal padding keeps the
                // label off the lines.
                com.zendelia.login.ui.component.TextView(
                    modifier = Modifier
                        .padding(horizontal = 5.dp)
                        .constrainAs(tv2) {
                            start.linkTo(tv1.end)
                            end.linkTo(weChatLogin1.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(weChatLogin1.bottom)
                        },
                    text = "微信快捷登录",
                    textSize = 11.sp,
                    color = Color(0xFF2815CC)
                )

                Image(
                    modifier = Modifier
                        .constrainAs(weChatLogin1) {
                            // Only its top is linked vertically, so this 1 dp line sits at the top
                            // of the row. The other two children align against it.
                            start.linkTo(tv2.end)
                            end.linkTo(parent.end, 40.dp)
                            top.linkTo(parent.top)
                        }
                        .width(50.dp)
                        .height(1.dp),
                    painter = painterResource(id = R.drawable.login_ic_left_line),
                    contentDescription = "分割线"
                )
            }
        }
    }

    // ========== 组件拆分 ==========

    @Composable
    fun GetCodeButton(
        modifier: Modifier,
        onClick: () -> Unit
    ) {
        // Both the label and the enabled flag are read from the view model on each composition of
        // this button.
        val uiState = viewModel.uiState
        val txtString = uiState.text
        val pressColor = ThemeColors.textColor()

        ComposeButton(
            text = txtString,
            modifier = Modifier
                .then(modifier)
                .size(70.dp, 20.dp)
                .background(
                    if (uiState.enabled) {
                        // A tinted background is drawn only while the button is enabled.
                        Color(0xFFDDFDF4)
                    } else {
                        Color.Transparent
                    },
                    RoundedCornerShape(4.dp)
                )
                .clickableNoRipple {
                    // Taps are ignored while uiState.enabled is false, and the background turns
                    // transparent in that state. Both the label and the enabled flag come from the
                    // view model.
                    if (uiState.enabled) {
                        onClick.invoke()
                    }
                },
            textColor = pressColor,
            fontSize = 12.sp,
            null
        )
    }

    /**
     * Draws the agreement checkbox as one of two images, chosen from the shared flag.
     */
    @Composable
    private fun PackCheck() {
        // remember returns the activity's own MutableState object, so reading it here and writing
        // agreementChecked below both act on the same state.
        val checkedState = remember { agreementChecked }
        val imgCheckId = if (checkedState.value) {
            R.drawable.login_ic_onekey_check
        } else {
            R.drawable.login_ic_onekey_uncheck
        }

        Image(
            painter = painterResource(id = imgCheckId),
            contentDescription = null,
            modifier = Modifier
                .clickableNoRipple {
                    // Each tap flips the flag. For example, false becomes true, the icon switches
                    // to the checked image, and submitLogin will skip the confirmation dialog.
                    agreementChecked.value = !agreementChecked.value
                }
                .size(13.dp)
        )
    }

    // ========== 事件处理 ==========

    private fun showQuitDialog() {
        // The lambda runs on the dialog's confirm. It releases the one-key auth page, cleans up
        // OneKeyLogin, and posts CANCEL on the shared login channel.
        LoginBackInterceptDialog(this) {
            OneKeyLoginHelper.releaseAuthPage()
            OneKeyLogin.cleanup()
            // This activity's own observer on the channel finishes only on LOGIN, so posting
            // CANCEL here does not close the page through that observer.
            getEvent<LoginEvent>("LOGIN_KEY_LOGIN").post(LoginEvent.CANCEL)
        }.show()
    }

    /**
     * Goes through the same agreement gate as submitLogin. Either branch ends in
     * WxShareHelper.sendAuthRequest().
     */
    private fun onGetCodeClick() {
        if (!agreementChecked.value) {
            // When the box is unchecked, confirming the dialog ticks it before sending the
            // request. The cancel callback does nothing, so the flag stays false.
            LoginInterceptDialog(
                mContext = this,
                showOperatorProtocol = false,
                cancel = {},
                onConfirmCallback = {
                    agreementChecked.value = true
                    WxShareHelper.sendAuthRequest()
                }
            ).show()
        } else {
            WxShareHelper.sendAuthRequest()
        }
    }

    /**
     * Checks run in a fixed order: phone empty, then code empty, then agreement. For example,
     * submitLogin("", "") shows only the phone prompt and returns. Only emptiness is checked here,
     * not length or format.
     */
    fun submitLogin(username: String, password: String) {
        if (username.isEmpty()) {
            ToastUtils.show("请输入手机号")
            return
        }
        // This check is reached only when the phone is non-empty.
        if (password.isEmpty()) {
            ToastUtils.show("请输入验证码")
            return
        }

        // 未勾选协议时先弹窗确认，确认后再登录
        if (!agreementChecked.value) {
            // Confirming sets the flag and continues straight to the login. Cancelling leaves the
            // flag false and sends no request.
            LoginInterceptDialog(
                mContext = this,
                showOperatorProtocol = false,
                cancel = {},
                onConfirmCallback = {
                    agreementChecked.value = true
                    loadingDialog.show()
                    viewModel.login(username, password)
                }
            ).show()
            // Returning here stops the login below from running a second time, since the dialog
            // callback already performs it.
            return
        }

        // Shown before the request. It is dismissed in the resultLiveData observer whether the
        // result is true or false.
        loadingDialog.show()
        viewModel.login(username, password)
    }

    // ========== Observer 设置 ==========

    private fun setupObservers() {
        // With no intent or no extra, the flag stays false. This value later decides whether
        // finish() applies the custom exit animation.
        oneKeySuccess = intent?.getBooleanExtra("oneKeySuccess", false) ?: false
        // Sends the event id together with the app version each time setupObservers runs.
        BuryTracker.reportButton("155001", AppConfig.appVersion)

        // The message is shown through toString, so a null message is passed on as null.
        viewModel.liveData.observe(this) { msg ->
            ToastUtils.show(msg?.toString())
        }

        // A false result only removes the loading dialog and leaves the form open for another try.
        viewModel.resultLiveData.observe(this) { success ->
            loadingDialog.dismiss()
            // On success, the auth page is released and OneKeyLogin is cleaned up before the
            // activity finishes.
            if (success) {
                OneKeyLoginHelper.releaseAuthPage()
                OneKeyLogin.cleanup()
                finish()
            }
        }

        // The callback is enabled from the start and tied to this activity's lifecycle. Every back
        // press opens the quit dialog instead of closing the page.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showQuitDialog()
            }
        })

        // A LOGIN event posted on the shared channel from elsewhere closes this page as well.
        getEvent<LoginEvent>("LOGIN_KEY_LOGIN").observe(this) {
            if (it == LoginEvent.LOGIN) {
                finish()
            }
        }
    }

    /**
     * super.finish() runs first, and the transition is overridden after it. The bottom-out exit
     * animation is used only when the page was not opened with oneKeySuccess set to true.
     */
    override fun finish() {
        super.finish()
        if (!oneKeySuccess) {
            overridePendingTransition(0, R.anim.login_demo_bottom_out_anim)
        }
    }

    // login: what the form's click and input listeners read and call
    companion object {
        /**
         * The read and write helpers work only on the holder they are given, so each helper acts
         * on whichever phone or code state is passed in.
         */
        fun readPhoneText(state: MutableState<String>) = state.value
        fun writePhoneText(state: MutableState<String>, text: String) { state.value = text }
        fun readCodeText(state: MutableState<String>) = state.value
        fun writeCodeText(state: MutableState<String>, text: String) { state.value = text }
        /**
         * Returns the MutableState itself rather than its value. Writes made through it update the
         * checkbox and the submit gate.
         */
        fun getAgreementState(activity: PhoneLoginActivity) = activity.agreementChecked
        fun viewModelOf(activity: PhoneLoginActivity) = activity.viewModel
        /**
         * Passes phone and code unchanged to submitLogin, which applies its checks in the usual
         * order.
         */
        fun invokeSubmitLogin(activity: PhoneLoginActivity, phone: String, code: String) = activity.submitLogin(phone, code)
        fun invokeShowQuitDialog(activity: PhoneLoginActivity) = activity.showQuitDialog()
        fun invokeOnGetCodeClick(activity: PhoneLoginActivity) = activity.onGetCodeClick()
    }
}
