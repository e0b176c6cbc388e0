/*
 * Shows a full-width error dialog whose Compose content is a centred card titled with an error
 * notice, built by CreateDialog. createBinding inflates the shared base layout. initView runs the
 * base setup first, then places CreateContentUI inside that layout's composeView.
 */
package com.zendelia.jobs

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import app.ui.workerdialog.RestartAppComposables
import app.core.CreateDialog

class ErrorRebootDialog : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * Both settings are applied at construction, so they already hold on the first show.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @Composable
    private fun CreateContentUI() {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // A 302 dp card centred in a full-width box. Its click handling comes from
            // RestartAppComposables (the restart prompt).
            CreateDialog(
                302.dp,
                "异常提示",
                modifier = Modifier.align(Alignment.Center),
                onClick = { RestartAppComposables.Content(this) }
            )
        }
    }

    /**
     * The base dialog uses this binding. Its composeView is the host for the Compose content.
     */
    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // setContent runs after super.initView, so the base view setup is done before the Compose
        // tree is attached.
        binding.composeView.setContent {
            CreateContentUI()
        }
    }
}
