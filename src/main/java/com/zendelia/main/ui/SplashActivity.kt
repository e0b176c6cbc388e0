/*
 * A splash screen that acts only on SplashViewModel events. toMain and toLogin navigate, and
 * privacyPolicyChanged decides whether the user must first accept a PermissionDialog. An unchanged
 * policy and a confirmed dialog both call viewModel.onDialogDismiss, so both paths continue the
 * same way. Cancelling the dialog opens a PermissionRequestDialog whose confirm and cancel actions
 * receive this activity.
 */
package com.zendelia.main.ui

import androidx.activity.viewModels

import com.zendelia.base.ui.BaseActivity

import databinding.MainActivitySplashBinding

import dialog.PermissionDialog
import dialog.PermissionRequestDialog

import splash.SplashCancelAction
import splash.SplashConfirmAction

import com.zendelia.main.viewmodel.SplashViewModel

class SplashActivity : BaseActivity() {

    val viewModel by viewModels<SplashViewModel>()

    override fun createViewBinding() = MainActivitySplashBinding.inflate(layoutInflater)

    override fun observeViewModel() {
        viewModel.privacyPolicyChanged.observe(this) {
            hasChangePrivacyPolicy(it)
        }

        viewModel.toMain.observe(this) {
            goToMain()
        }

        viewModel.toLogin.observe(this) {
            goToLogin()
        }
    }

    private fun hasChangePrivacyPolicy(hasChange: Boolean) {
        if (hasChange) {
            showPermissionDialog()
        } else {
            viewModel.onDialogDismiss()
        }
    }

    fun showPermissionDialog() {
        PermissionDialog().apply {
            onConfirm = {
                viewModel.onDialogDismiss()
            }

            // Cancel does not call onDialogDismiss; what happens next is left to the
            // SplashConfirmAction and SplashCancelAction given to the follow-up dialog.
            onCancel = {
                PermissionRequestDialog().apply {
                    onConfirm = SplashConfirmAction(this@SplashActivity)
                    onCancel = SplashCancelAction(this@SplashActivity)
                }.show(this@SplashActivity)
            }
        }.show(this)
    }
}
