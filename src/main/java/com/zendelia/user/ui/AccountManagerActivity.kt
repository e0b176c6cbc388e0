/*
 * Builds the account and security screen: a white card with a real-name verification row, an
 * optional phone binding row and an account cancellation row, under a top bar whose back action
 * finishes the activity. Every row reads its data from BindViewModel, and every click either
 * navigates, opens a ConfirmDialog or flips a flag on the view model. HandleDialog reads those
 * flags on each composition and shows a matching phone binding dialog for each flag that is set.
 * The dialog callbacks then call back into the view model to send codes, submit input or clear
 * flags.
 */
package com.zendelia.user.ui

import android.os.Bundle
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.base.api.ILoginData
import com.zendelia.base.api.IWebView
import com.zendelia.base.dialog.ConfirmDialog
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.ui.BaseDialog
import app.common.buildPostcard
import locator.getHashtable
import app.dialog.ChangePhoneBindDialog
import app.dialog.ChangePhoneSuccessDialog
import app.dialog.ChangePhoneVerityCodeDialog
import app.dialog.PhoneInputDialog
import app.vip.ui.DividerLine
import app.vip.ui.MyTextView
import config.AppConfig
import locator.ServiceLocator
import topappbar.topAppBar
import theme.ThemeColors

/**
 * Compose activity that gets its content from initView rather than from XML layouts.
 */
class AccountManagerActivity : BaseActivityCompose() {
    /**
     * Holds the user info and the phone binding dialog flags, and is shared by the composables and
     * the click handlers below.
     */
    private val viewModel by viewModels<BindViewModel>()

    @Composable
    private fun ContentView(values: PaddingValues) {
        // The top bar's padding comes first and the extra 8dp after it, so the white rounded
        // background sits inset from the screen edges.
        Column(
            modifier = Modifier
                .padding(values)
                .padding(8.dp)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(8.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MyTextView(
                text = "实名认证",
                content = {
                    viewModel
                        .getUserInfo()
                        ?.let {
                            // Only drawn when user info exists, and a null certificationFlag
                            // counts as not verified because of the strict == true test.
                            Text(
                                text = if (it.certificationFlag == true) "已认证" else "未认证",
                                color = ThemeColors.secondaryTextColor(),
                                fontSize = 12.sp,
                            )
                        }
                },
                onClick = {
                    openRealNameAuth()
                }
            )

            // The phone binding row and its divider appear only when AppConfig.locationEnabled is
            // true.
            if (AppConfig.locationEnabled) {
                DividerLine()

                MyTextView(
                    text = "手机号绑定",
                    content = {
                        val mobileNo = viewModel
                            .getUserInfo()
                            ?.mobileNo
                            ?: ""

                        Text(
                            text = mobileNo,
                            color = ThemeColors.secondaryTextColor(),
                            fontSize = 12.sp,
                        )
                    },
                    onClick = {
                        bindMobile()
                    }
                )
            }

            DividerLine()

            MyTextView(text = "注销账号") {
                // Uses the trailing lambda of MyTextView as the click handler, so this row has no
                // trailing content.
                showLogoutDialog()
            }
        }
    }

    /**
     * Uses the same == true test as the status text, so a null user or flag routes to the
     * real_name_auth page.
     */
    private fun openRealNameAuth() {
        val it = viewModel
            .getUserInfo()
        if (it?.certificationFlag == true) {
            buildPostcard("/job/real_name_has_auth")
                .navigation()
        } else {
            buildPostcard("/job/real_name_auth")
                .navigation()
        }
    }

    /**
     * Starts the phone flow: HandleDialog shows PhoneInputDialog while isSubmitted() is true.
     */
    private fun bindMobile() {
        viewModel
            .markSubmitted()
    }

    private fun showLogoutDialog() {
        ConfirmDialog()
            .setConfirmText("确认注销")
            .setCancelText("暂不注销")
            .setTitle("确认注销")
            .setContentListener {
                // The dialog hands over its message TextView, which showLogoutWarning fills.
                showLogoutWarning(it)
            }
            .setOnConfirmClickListener {
                confirmLogout(it)
            }
            .showDialog(supportFragmentManager)
    }

    private fun showLogoutWarning(view: TextView) {
        // SpanUtils writes the built text into the given view when create() is called.
        SpanUtils
            .with(view)
            .append("账号注销后不可找回，是否确认注销")
            .create()
    }

    /**
     * Each service is cached in the table keyed by its interface class, so later calls reuse the
     * first instance; the as? cast gives null when the result is missing or of another type, and
     * the call is then skipped.
     */
    private fun confirmLogout(it: BaseDialog<*>) {
        // Services are looked up once and cached by their interface class
        val loginData = getHashtable().getOrPut(ILoginData::class.java) {
            ServiceLocator.getInstance()
                .getService(ILoginData::class.java)
        } as? ILoginData
        loginData?.logout()

        val iWeb = getHashtable().getOrPut(IWebView::class.java) {
            ServiceLocator.getInstance()
                .getService(IWebView::class.java)
        } as? IWebView

        // Runs after logout, so the web view is torn down even if no login service was found.
        iWeb?.destroyWebView()
    }

    @Composable
    private fun HandleDialog() {
        // Each flag is checked on its own, so if several are true at once, several dialogs are
        // composed together.
        if (viewModel.isVerified()) {
            ChangePhoneBindDialog(
                onLaterClick = { confirmPrimary() },
                onCloseClick = { cancelPrimary() }
            )
        }

        if (viewModel.isCodeSent()) {
            // The phone is read during composition, so the dialog shows whatever the view model
            // holds at that moment.
            val getPhone = viewModel.getPhone()

            ChangePhoneVerityCodeDialog(
                phone = getPhone,
                onSubmit = { submitPhone(it) },
                onResend = { confirmSecondary() },
                onCancel = { cancelSecondary() }
            )
        }

        if (viewModel.isPhoneBound()) {
            val text = viewModel
                .getPhone()

            ChangePhoneSuccessDialog(
                phone = text,
                onConfirm = { onAccountAction() }
            )
        }

        if (viewModel.isSubmitted()) {
            // The get-code callback only clears the submitted flag, while submit passes the typed
            // text to checkPhone.
            PhoneInputDialog(
                onGetCode = { onPasswordAction() },
                onSubmit = { submitPassword(it) }
            )
        }
    }

    private fun confirmPrimary() {
        // The bind dialog's later action and the code dialog's resend action both call sendCode.
        viewModel
            .sendCode()
    }

    private fun cancelPrimary() {
        viewModel
            .resetVerified()
    }

    private fun submitPhone(it: String) {
        viewModel
            .submitBind(it)
    }

    private fun confirmSecondary() {
        viewModel
            .sendCode()
    }

    private fun cancelSecondary() {
        viewModel
            .resetCodeSent()
    }

    private fun onAccountAction() {
        viewModel
            .resetPhoneBound()
    }

    private fun onPasswordAction() {
        viewModel
            .resetSubmitted()
    }

    private fun submitPassword(it: String) {
        viewModel
            .checkPhone(it)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The content is set before loadUserInfo runs, so the rows first compose with whatever
        // user info the view model already holds, possibly none.
        setContent {
            MaterialTheme {
                topAppBar(
                    title = "账号与安全",
                    content = {
                        ContentView(it)
                        HandleDialog()
                    },
                    onBackWard = {
                        finish()
                    },
                    containerColor = ThemeColors.topBarColor(),
                )
            }
        }

        viewModel
            .loadUserInfo()
    }
}
