/*
 * Shows a non-cancelable update dialog whose views are driven by an UpdateViewModel. The dialog
 * hands the given version to the view model, and two LiveData streams feed back a flag that
 * toggles the upload badge and a state object that fills the version, action label, progress and
 * release notes. Observers are registered in onInitialize, the version is pushed in onPrepare, and
 * click, dismiss and page reporting are set up in onBindData. Tapping the action triggers the
 * reward call and prepares a download, and dismissing asks the view model to show the update
 * prompt.
 */
package com.zendelia.base.dialog

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import app.core.BuryTracker
import app.core.ComposeLocalImage
import com.zendelia.base.bean.Version
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.MainDialogUpdateForceBinding
import com.zendelia.base.viewmodel.UpdateViewModel
import theme.ThemeColors

/**
 * A null version means nothing is pushed to the view model and no force-specific events are
 * reported.
 */
class UpdateDialogForce(
    private val version: Version?,
    private val forceUpdate: Boolean = false
) : BaseDialog<MainDialogUpdateForceBinding>() {

    private val viewModel: UpdateViewModel by viewModels()

    override fun onInitialize() {
        super.onInitialize()
        viewModel.rewardLiveData.observe(this, ::bindUploadFlag)
        viewModel.dialogLiveData.observe(this, ::bindUpdateInfo)
        // With forceUpdate set, the reward call runs once at init without waiting for a click, and
        // a click later triggers it again.
        if (forceUpdate) {
            viewModel.triggerReward()
        }
    }

    override fun inflateBinding(): MainDialogUpdateForceBinding {
        return MainDialogUpdateForceBinding.inflate(layoutInflater)
    }

    override fun onPrepare() {
        super.onPrepare()
        version?.let(viewModel::showVersion)
    }

    override fun onBindData() {
        super.onBindData()
        // Back presses and outside taps do not close the dialog.
        setCancelable(false)
        binding.tvAction.setOnClickListener(::onUpdateClick)
        setOnDismissListener(::onDialogDismiss)

        // This page event is reported on every bind, and the second one is added only when the
        // version reports itself as forced.
        BuryTracker.reportPage("14701")
        version?.takeIf { it.isForce() }?.run {
            BuryTracker.reportPage("153012")
        }
    }

    private fun bindUploadFlag(uploadFlag: Boolean) {
        if (uploadFlag) {
            binding.stvUploadFlag.visibility = View.VISIBLE
        } else {
            binding.stvUploadFlag.visibility = View.GONE
        }
    }

    /**
     * Rebuilds every view from the full state on each emission. For example, version 2.1.0 is
     * shown as V2.1.0. The action button is hidden rather than disabled when actionEnabled is
     * false.
     */
    private fun bindUpdateInfo(uiState: UpdateViewModel.UpdateDialogState) {
        binding.let {
            it.tvVersion.text = "V${uiState.version}"
            it.tvAction.text = uiState.action
            it.tvProgress.text = uiState.progressText
            it.tvFraction.text = uiState.fractionText
            it.barProgress.progress = uiState.progress
            it.tvAction.visibility = if (uiState.actionEnabled) View.VISIBLE else View.GONE
            it.groupDownload.visibility = if (uiState.downloading) View.VISIBLE else View.GONE
            // Each line of the release notes is shown as one bulleted row
            val data = uiState.content.split("\n")
            it.tvContent.setContent {
                Column(
                    Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    // Empty content still yields one empty bulleted row, because split returns a
                    // single empty string, and a trailing newline adds an empty last row.
                    for (datum in data) {
                        Row(Modifier.fillMaxWidth()) {
                            ComposeLocalImage(
                                Modifier
                                    .padding(top = 3.dp)
                                    .size(14.dp),
                                R.drawable.ic_update_dot_force
                            )
                            Text(
                                datum,
                                modifier = Modifier.padding(start = 5.dp, bottom = 5.dp),
                                color = ThemeColors.contentTextColor,
                                fontSize = 13.sp,
                                lineHeight = 18.sp
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The reward call runs before prepareDownload. The click event is reported only for forced
     * versions.
     */
    private fun onUpdateClick(view: View) {
        viewModel.triggerReward()

        version?.takeIf { it.isForce() }?.run {
            BuryTracker.reportButton("UPDATE_FORCE_DIALOG_UPDATE_CLICK")
        }
        viewModel.prepareDownload()
    }

    /**
     * Every dismissal asks the view model to show the update prompt, whatever closed the dialog.
     */
    private fun onDialogDismiss(dialog: BaseDialog<*>) {
        viewModel.showUpdatePrompt()
    }
}
