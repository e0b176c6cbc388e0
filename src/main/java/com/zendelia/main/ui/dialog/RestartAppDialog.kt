/*
 * Shows a restart prompt whose body is drawn in Compose inside the ComposeView of the base dialog
 * layout.
 */
package com.zendelia.main.ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import app.core.CreateDialog
import app.ui.workerdialog.RestartAppComposables

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding

class RestartAppDialog : BaseDialog<DialogBaseLayoutBinding>() {

    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun onBindData() {
        super.onBindData()
        // Back presses and outside touches do not dismiss this dialog.
        setCancelable(false)
        binding.composeView.setContent {
            createUi()
        }
    }

    @Composable
    private fun createUi() {
        // The dialog passes itself to the content, and the dialog is capped at 302dp wide.
        CreateDialog(maxWidth = 302.dp, title = "温馨提示", content = { RestartAppComposables.Content(this) })
    }
}
