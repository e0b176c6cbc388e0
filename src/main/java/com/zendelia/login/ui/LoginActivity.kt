/*
 * Draws a Compose login screen and routes its buttons, the back key and incoming events into the
 * login flow. The WeChat button, and the agree path of the close/back dialog, both go through
 * checkAgreement. When the agreement box is unticked, checkAgreement opens an intercept dialog;
 * otherwise it calls viewModel.flashLoading. A code arriving on the "wx_login" event shows the
 * loading dialog and is passed to the view model, whose loadingLiveData later dismisses the dialog
 * and finishes on true. The agreementChecked state is shared by the checkbox drawing and every
 * agreement check, and playExitAnimation decides which exit transition finish() applies.
 */
package com.zendelia.login.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.common.getEvent
import app.core.BuryTracker
import app.core.ComposeButton
import app.dialog.PayLoadingDialog
import app.login.agreement.AnnotatedClickableText
import annotation.LoginEvent
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.CommonUtils
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.login.R
import com.zendelia.login.viewmodel.LoginViewModel
import config.AppConfig
import login.LoginBackInterceptDialog
import login.LoginInterceptDialog
import login.OneKeyLoginHelper
import login2.OneKeyLogin
import theme.ThemeColors
import navigator.LoginNavigator
import widget.LoadingIndicator
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 登录引导页
 */
@Route(path = "/login/login")
class LoginActivity : BaseActivityCompose() {

    /**
     * Lazy, so one dialog is built on first use, after the activity exists. getLoadingDialog
     * returns this same instance, so the show in onWxCodeReceived and the dismiss in onLoginResult
     * act on one dialog.
     */
    private val loadingDialog2 by lazy { createLoadingDialog() }
    private val viewModel by viewModels<LoginViewModel>()
    /**
     * Compose state, so PackCheck redraws when the value changes. It starts false, so the first
     * WeChat attempt goes through LoginInterceptDialog unless the user ticks the box first.
     */
    private val agreementChecked = mutableStateOf(false) // 登录协议
    /**
     * Read by finish(): true gives the bottom-out exit animation. In this class only
     * onLoginStatusChanged sets it to false.
     */
    private var playExitAnimation = true

    private fun createLoadingDialog() = PayLoadingDialog(this)

    private fun getLoadingDialog(): PayLoadingDialog {
        return loadingDialog2
    }

    @Composable
    private fun CreateContentUi() {
        // The background modifier comes before statusBarsPadding, so the mint-to-white gradient
        // also covers the status bar area while the children start below it.
        ConstraintLayout(
            modifier = Modifier
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color(0xFFDEFFF6),
                            Color(0xFFFFFFFF)
                        )
                    )
                )
                .fillMaxSize()
                .statusBarsPadding(),
        ) {
            // Each destructured name gets one reference, in order, for each child that is
            // positioned by constraints.
            val (
                tvTitle,
                ivClose,
                ivLogo,
                btnWechatLogin,
                btnPhoneLogin,
                hint,
                tvAgreement,
            ) = createRefs()

            Text(
                text = "登录",
                modifier = Modifier.constrainAs(tvTitle) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top, margin = 10.dp)
                },
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            Image(
                painter = painterResource(id = R.mipmap.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .constrainAs(ivClose) {
                        end.linkTo(parent.end, margin = 12.dp)
                        // Linking both top and bottom to the title centres the close icon
                        // vertically on the title text.
                        top.linkTo(tvTitle.top)
                        bottom.linkTo(tvTitle.bottom)
                    }
                    .clickableNoRipple {
                        // The close icon does not finish the page directly. It opens the same
                        // confirm dialog that the back key uses.
                        showAgreementDialog()
                    },
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(Color.Black),
            )
            Image(
                painter = painterResource(id = R.drawable.ic_onekey_login_logo),
                contentDescription = null,
                modifier = Modifier
                    .width(307.dp)
                    .constrainAs(ivLogo) {
                        linkTo(parent.start, parent.end)
                        // A bias of 0.25 puts the logo's centre a quarter of the way down the
                        // parent.
                        centerVerticallyTo(parent, 0.25f)
                    },
                contentScale = ContentScale.FillWidth,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 23.dp)
                    .background(Color(0xFF28C445), CircleShape)
                    .height(44.dp)
                    .constrainAs(btnWechatLogin) {
                        // Only a vertical bias of 0.7 is given. The horizontal extent comes from
                        // fillMaxWidth and the 23dp padding, not from start/end links.
                        centerVerticallyTo(parent, 0.7f)
                    }
                    .clickableNoRipple {
                        BuryTracker.reportButton("LOGIN_PAGE_WX_LOGIN_CLICK")
                        // Reporting happens before the agreement check, so the click is counted
                        // even when the intercept dialog stops the login.
                        checkAgreement()
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,

                ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_wechat_small),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(3.dp))
                Text(
                    text = "微信登录",
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            ComposeButton(
                text = "手机号登录",
                modifier = Modifier
                    .constrainAs(btnPhoneLogin) {
                        // Sits 14dp below the WeChat button. Unlike that button, this path goes
                        // straight to onPhoneLoginClick without checking the agreement box.
                        top.linkTo(btnWechatLogin.bottom, margin = 14.dp)
                    }
                    .fillMaxWidth()
                    .padding(horizontal = 23.dp)
                    .background(ThemeColors.primary(), CircleShape)
                    .height(44.dp)
                    .clickableNoRipple {
                        onPhoneLoginClick()
                    },
                fontSize = 15.sp,
            )
            ComposeButton(
                text = "方便快捷，更多工友选择",
                modifier = Modifier
                    .constrainAs(hint) {
                        end.linkTo(parent.end, margin = 12.dp)
                        // The badge's bottom is 33dp above the 44dp button's bottom, which is 11dp
                        // below its top. The badge therefore overlaps the button's upper right
                        // edge, and its square bottom-start corner makes it look like a speech
                        // bubble.
                        bottom.linkTo(btnWechatLogin.bottom, margin = 33.dp)
                    }
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                Color(0xFFFCBB08),
                                Color(0xFFFE8413)
                            )
                        ), RoundedCornerShape(50, 50, 50, 0)
                    )
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                fontSize = 13.sp,
            )
            Row(
                modifier = Modifier
                    .constrainAs(tvAgreement) {
                        // The checkbox and agreement text row is centred horizontally and pinned
                        // 20dp above the bottom.
                        bottom.linkTo(parent.bottom, margin = 20.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                PackCheck()
                Spacer(modifier = Modifier.width(5.dp))
                AnnotatedClickableText()
            }
        }
        // This indicator follows viewModel.isLoading, which the phone-login path sets through
        // showLoading and hideLoading. It is separate from the PayLoadingDialog used for the
        // WeChat code.
        LoadingIndicator(viewModel.isLoading)
    }

    @Composable
    private fun PackCheck() {
        // The icon is chosen from agreementChecked on each composition, and tapping flips the
        // state, which triggers a redraw.
        Image(
            painter = painterResource(
                id = if (agreementChecked.isChecked())
                    R.drawable.login_ic_onekey_check
                else
                    R.drawable.login_ic_onekey_uncheck
            ),
            contentDescription = null,
            modifier = Modifier
                .clickableNoRipple {
                    agreementChecked.toggle()
                }
                .size(13.dp)
        )
    }

    private fun MutableState<Boolean>.isChecked(): Boolean {
        return this.value
    }

    private fun MutableState<Boolean>.toggle() {
        this.value = !this.value
    }

    /**
     * The dialog takes the confirm callback first and the decline callback second. Confirm
     * continues into checkAgreement, and decline closes the page.
     */
    private fun showAgreementDialog() {
        LoginBackInterceptDialog(
            this,
            {
                onAgreeConfirmed()
            },
            {
                onAgreeDeclined()
            }
        ).show()
    }

    private fun onAgreeConfirmed() {
        // 点击同意后行为
        checkAgreement()
    }

    private fun onAgreeDeclined() {
        // 点击退出后行为
        finish()
    }

    private fun observeLiveData() {
        // 页面跳转上报
        BuryTracker.reportPage("10012", AppConfig.appVersion)
        // A false value only dismisses the loading dialog and keeps the user on this page.
        viewModel.loadingLiveData.observe(this) { b: Boolean -> this.onLoginResult(b) }
        getEvent<String>("wx_login").observe(this) { code: String? -> this.onWxCodeReceived(code) }

        // 监听返回按钮的事件
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showAgreementDialog()
            }
        })

        // Any LoginEvent arrives here, but onLoginStatusChanged acts only on LOGIN.
        getEvent<LoginEvent>("LOGIN_KEY_LOGIN").observe(this) { loginEvent: LoginEvent? ->
            onLoginStatusChanged(
                loginEvent
            )
        }
        CommonUtils.postLiveEvent("notifyGetInstallCode", "")
    }

    private fun onLoginResult(success: Boolean) {
        getLoadingDialog().dismiss()
        if (success) {
            finish()
        }
    }

    private fun onWxCodeReceived(code: String?) {
        LogUtils.d("wx_login_code----->$code")
        // The dialog is shown before the view model call, so it is already visible when
        // loadingLiveData later reports and dismisses it.
        getLoadingDialog().show()
        viewModel.loginWithWxCode(code!!)
        // After a WeChat code arrives, both one-key helpers are cleared, whichever of them was in
        // use.
        OneKeyLoginHelper.releaseAuthPage()
        OneKeyLogin.cleanup()
    }

    private fun onLoginStatusChanged(loginEvent: LoginEvent?) {
        if (loginEvent == LoginEvent.LOGIN) {
            // Clear the flag before finish() so that closing after a login has no transition,
            // instead of the bottom-out animation. A bind-phone page a WeChat login opened closes too.
            playExitAnimation = false
            ActivityUtils.finishActivity(BindPhoneActivity::class.java)
            finish()
        }
    }

    // 手机号登录
    private fun onPhoneLoginClick() {
        BuryTracker.reportButton("LOGIN_FIRST_PAGE_TEL_CLICK")
        // Loading is shown before branching. Every branch hides it: the one-key branches do so in
        // their callbacks, and the fallback does so immediately before navigating.
        viewModel.showLoading()
        // Index 0 uses OneKeyLoginHelper and index 1 uses OneKeyLogin, each called with 2. Any
        // other index opens the phone login page through the application context.
        when (AppConfig.currentIndex) {
            0 -> OneKeyLoginHelper.startOneKeyLogin(2) {
                viewModel.hideLoading()
            }

            1 -> OneKeyLogin.startLogin(2) {
                viewModel.hideLoading()
            }

            else -> {
                viewModel.hideLoading()
                LoginNavigator.navigateToPhoneLogin(Utils.getApp(), true)
            }
        }
    }

    // 检查协议
    private fun checkAgreement() {
        // When the box is unticked, the dialog's first callback does nothing and its second ticks
        // the box and continues. When the box is ticked, flashLoading is called directly.
        if (!agreementChecked.isChecked()) {
            LoginInterceptDialog(
                this,
                false,
                { doNothing() },
                { acceptAgreementAndLogin() }
            ).show()
        } else {
            viewModel.flashLoading()
        }
    }

    private fun doNothing() {

    }

    private fun acceptAgreementAndLogin() {
        // Setting the shared state also redraws PackCheck as ticked, so a later attempt skips the
        // dialog.
        agreementChecked.value = true
        viewModel.flashLoading()
    }

    /**
     * The transition is overridden after super.finish(). It is either no animation at all, or no
     * enter animation plus the bottom-out exit animation.
     */
    override fun finish() {
        super.finish()
        if (!playExitAnimation) {
            overridePendingTransition(0, 0);
        } else {
            overridePendingTransition(0, R.anim.login_demo_bottom_out_anim);
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Content is set before observers are registered, so the screen exists before any observed
        // value can finish the activity.
        setContent {
            MaterialTheme {
                CreateContentUi()
            }
        }
        observeLiveData()
    }
}
