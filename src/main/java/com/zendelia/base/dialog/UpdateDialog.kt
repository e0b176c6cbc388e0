/*
 * Shows an update prompt for an optional Version as a dialog, with all UI state held in
 * UpdateViewModel. The view model is given the version, and its live data drives the screen:
 * close-icon visibility, the reward flag, and a combined state for labels, progress and the
 * release-notes list. Taps go back to the view model (triggerReward, prepareDownload) and are
 * reported through BuryTracker, split by whether the version is forced. Every dismissal asks the
 * view model to show its update prompt.
 */
package com.zendelia.base.dialog

import android.content.DialogInterface
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.zendelia.base.bean.Version
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.MainDialogUpdateBinding
import com.zendelia.base.viewmodel.UpdateViewModel
import app.core.BuryTracker
import app.core.ComposeLocalImage
import theme.ThemeColors

class UpdateDialog(
    private val version: Version?,
    private val autoCheck: Boolean = false
) : BaseDialog<MainDialogUpdateBinding>() {
    /**
     * Scoped to this dialog through the fragment viewModels delegate, so observers and click
     * handlers share one instance.
     */
    private val viewModel by viewModels<UpdateViewModel>()

    override fun createBinding(): MainDialogUpdateBinding {
        return MainDialogUpdateBinding.inflate(layoutInflater)
    }

    override fun onPrepare() {
        super.onPrepare()
        // A null version passes nothing to the view model, and the dialog then shows only what the
        // view model already holds.
        version?.let { viewModel.showVersion(it) }
    }

    override fun bindData() {
        super.bindData()
        viewModel.apply {
            // The dialog is the lifecycle owner, so updates arrive only while it is started and
            // the observers are dropped when it is destroyed.
            cancelableLiveData.observe(this@UpdateDialog) { isVisible ->
                binding.ivClose.isVisible = isVisible
            }
            rewardLiveData.observe(this@UpdateDialog) { isVisible ->
                binding.stvUploadFlag.isVisible = isVisible
            }
            dialogLiveData.observe(this@UpdateDialog) { state ->
                binding.tvVersion.text = "v${state.version}"
                binding.tvAction.text = state.action
                binding.tvProgress.text = state.progressText
                binding.tvFraction.text = state.fractionText
                binding.barProgress.progress = state.progress
                // Both text buttons follow actionEnabled, while the close icon is driven
                // separately by cancelableLiveData.
                binding.tvAction.isVisible = state.actionEnabled
                binding.tvCloseAction.isVisible = state.actionEnabled
                binding.groupDownload.isVisible = state.downloading
                // Each line of content becomes a dotted row: "a\nb" gives two rows, empty content
                // gives one row with no text, and a trailing newline adds an empty row.
                val list = state.content.split("\n")
                // Called again on each state emission, replacing the composed notes list.
                binding.tvContent.setContent {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        list.forEach { item ->
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                ComposeLocalImage(
                                    modifier = Modifier
                                        .padding(top = 3.dp)
                                        .size(14.dp),
                                    resId = R.drawable.ic_update_dot
                                )
                                Text(
                                    modifier = Modifier.padding(start = 5.dp, bottom = 5.dp),
                                    text = item,
                                    color = ThemeColors.primaryText,
                                    fontSize = 13.sp,
                                    lineHeight = 18.sp,
                                )
                            }
                        }
                    }
                }

            }
            // Runs once per bindData call, outside the observers, so an auto check triggers the
            // reward without a tap.
            if (autoCheck) triggerReward()
        }
    }

    override fun onBindData() {
        super.onBindData()
        // Back press and outside touches don't close the dialog, so the close icon, the close text
        // or code must dismiss it.
        isCancelable = false
        binding.tvAction.setOnClickListener {
            viewModel.triggerReward()
            // A null version is reported as a normal update, not a forced one.
            if (version != null && version.isForce()) {
                BuryTracker.reportButton("UPDATE_FORCE_DIALOG_UPDATE_CLICK")
            } else {
                BuryTracker.reportButton("UPDATE_NORMAL_DIALOG_UPDATE_CLICK")
            }
            // Called after triggerReward on every tap, so each tap repeats both calls.
            viewModel.prepareDownload()
        }
        // Shared by the close icon and the close action text
        val onCancelClick = {
            if (version == null || !version.isForce()) {
                // The close tap is only reported for a normal or null version; a forced version is
                // never reported here.
                BuryTracker.reportButton("UPDATE_NORMAL_DIALOG_CLOSE_CLICK")
            }
            notifyCancelClick()
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            onCancelClick()
        }
        binding.tvCloseAction.setOnClickListener {
            onCancelClick()
        }
        // This page report is sent on every call, before the report for the forced or normal case.
        BuryTracker.reportPage("14701")
        if (version != null && version.isForce()) {
            BuryTracker.reportPage("153012")
        } else {
            BuryTracker.reportPage("153011")
        }
    }

    // Runs on every dismissal, including the dismiss() in onCancelClick. Done here, not through
    // setOnDismissListener, which holds the host's listener (MainFragment's DialogDismissCallback).
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.showUpdatePrompt()
    }

}
