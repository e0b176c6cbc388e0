/*
 * Handles the get-code tap on the phone login screen. It records a click event and checks the
 * phone text. It sends a code through the activity's view model only when the agreement state is
 * true. Otherwise it shows LoginInterceptDialog, which sends the code on confirm and does nothing
 * on dismiss.
 */
package com.zendelia.login.ui

import androidx.compose.runtime.MutableState
import login.LoginInterceptDialog
import toast.ToastUtils
import app.core.BuryTracker

class GetCodeClickListener(
    private val activity: PhoneLoginActivity,
    private val phoneState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        BuryTracker.reportButton("TEL_LOGIN_PAGE_GET_CODE_CLICK")
        val phone = PhoneLoginActivity.readPhoneText(phoneState)
        // Only a phone text of exactly 11 characters passes. Any other length, including empty,
        // shows a toast and returns without sending.
        if (phone.length != 11) {
            ToastUtils.showToast("请输入正确的手机号码")
            return
        }
        if (!PhoneLoginActivity.getAgreementState(activity).value) {
            LoginInterceptDialog(
                activity,
                false,
                DismissAgreementAction,
                ConfirmAgreementAction(activity, phoneState)
            ).show()
            return
        } else {
            PhoneLoginActivity.viewModelOf(activity).sendCode(phone)
        }
    }

    /**
     * Dismiss does nothing, so the agreement stays false and no code is sent.
     */
    object DismissAgreementAction : () -> Unit {
        override fun invoke() {
        }
    }

    class ConfirmAgreementAction(
        private val activity: PhoneLoginActivity,
        private val phoneState: MutableState<String>
    ) : () -> Unit {
        override fun invoke() {
            // The agreement is set to true first, and then the phone text is read again from the
            // state.
            PhoneLoginActivity.getAgreementState(activity).value = true
            PhoneLoginActivity.viewModelOf(activity).sendCode(PhoneLoginActivity.readPhoneText(phoneState))
        }
    }

}
