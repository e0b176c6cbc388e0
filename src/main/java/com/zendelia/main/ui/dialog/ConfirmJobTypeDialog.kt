/*
 * Shows a dialog that cannot be cancelled and lists the job classifications taken from a selection
 * view model, as a numbered list with a modify button and a confirm button. Its constructor
 * receives the list of job types. initView builds the Compose tree and then passes that list and
 * the selection view model to the confirm view model. The modify button opens
 * SelectedJobTypeDialog with the current ids and rebuilds the selection from its result. The
 * confirm button and the close icon each hand a dismiss callback to the confirm view model, so the
 * dialog closes only if that view model calls it back.
 */
package com.zendelia.main.ui.dialog

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import annotation.distinctByClassification
import com.zendelia.main.ui.activity.SelectJobViewModel
import theme.ThemeColors
import app.core.BuryTracker
import app.core.ComposeLocalImage
import app.core.HeightSpacer

/**
 * jobTypes is read in two places: initView passes it to applySelectedJobIds, and the close icon
 * passes it to confirmJobTypes. The confirm button uses the view model's live selectedList
 * instead.
 */
class ConfirmJobTypeDialog(val jobTypes: List<JobTypeBean>) :
    BaseDialog<DialogBaseLayoutBinding>() {
    /**
     * These calls run in the constructor, so both settings are recorded before any show call
     * reaches BaseDialog.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * viewModels() scopes both view models to this dialog fragment, so they live exactly as long
     * as the dialog and are created lazily on first access.
     */
    val confirmVm: ConfirmJobTypeVm by viewModels()
    private val selectJobVm: SelectJobViewModel by viewModels()


    /**
     * The content is centred in a full-width column, while everything visible sits in a fixed
     * 288.dp inner column.
     */
    @Composable
    private fun CreateContentUI() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier.width(288.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {


                // The list and buttons are drawn inside a nested ComposeView so the drawable
                // resource can be set as a plain View background. The drawable then stretches to
                // whatever height the rows produce. The update block sets both the background and
                // the content.
                AndroidView(
                    factory = {
                        return@AndroidView ComposeView(it)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    update = {
                        it.setBackgroundResource(R.drawable.mine_confirm_job_type_dialog_bg)
                        it.setContent {
                            Column(modifier = Modifier.padding(14.dp)) {
                               // The numbering and the spacer check below both use this returned
                               // list, not selectedList itself, so the indexes and the last-row
                               // test stay consistent with each other.
                               val distinctJobTypeBean= selectJobVm.selectedList.distinctByClassification()
                                // Each entry is one numbered row. For three entries the badges
                                // read 1, 2 and 3.
                                distinctJobTypeBean.forEachIndexed { index, jobTypeBean ->
                                    Column {
                                        Row(
                                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            Box(
                                                modifier = Modifier.size(19.dp)
                                            ) {
                                                ComposeLocalImage(
                                                    modifier = Modifier.fillMaxSize(),
                                                    resId = R.drawable.mine_confirm_job_type_dialog_xuhao
                                                )
                                                // The badge text is index + 1 centred over the 19.dp
                                                // image. The 2.dp bottom padding lifts the digit
                                                // slightly above the true centre.
                                                Text(
                                                    modifier = Modifier
                                                        .align(Alignment.Center)
                                                        .padding(bottom = 2.dp),
                                                    text = "${index + 1}",
                                                    color = Color.White,
                                                    fontSize = 13.sp,
                                                    fontWeight = FontWeight.Bold
                                                )
                                            }
                                            // A null classification renders as an empty label, but
                                            // its row and number are still shown.
                                            Text(
                                                text = jobTypeBean.classification ?: "",
                                                color = ThemeColors.textPrimary(),
                                                fontSize = 15.sp,
                                            )
                                        }
                                        // The 10.dp gap goes only between rows. With three entries
                                        // the spacers follow rows 1 and 2, and none follows the
                                        // last, so the bottom spacing comes only from the button
                                        // row's top padding.
                                        if (index != distinctJobTypeBean.size - 1)
                                            HeightSpacer(10.dp)
                                    }
                                }
                                // The inner column is 288.dp wide and this area has 14.dp padding
                                // on each side, leaving 260.dp. The two 125.dp buttons take
                                // 250.dp, so SpaceBetween puts a 10.dp gap between them.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 14.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.SpaceBetween
                                ) {
                                    Box(
                                        modifier = Modifier
                                            .size(125.dp, 47.dp)
                                            .border(
                                                1.dp,
                                                Color(0xFF438BF8),
                                                RoundedCornerShape(24.dp)
                                            )
                                    ) {
                                        Text(
                                            text = "修改工种",
                                            color = Color(0xFF438BF8),
                                            fontSize = 17.sp,
                                            fontWeight = FontWeight.Bold,
                                            modifier = Modifier
                                                .align(Alignment.Center).clickableNoRipple {
                                                    // The click is reported before the activity null
                                                    // check, so it is tracked even when no dialog opens.
                                                    BuryTracker.reportClick("CONFIRM_JOB_TYPE_DIALOG_MODIFY")
                                                    activity?.let { activity ->
                                                        SelectedJobTypeDialog.show(
                                                            activity,
                                                            selectPrams = ArrayList<Int>().apply {
                                                                // Ids are copied into a new ArrayList as the
                                                                // preselection for the picker. A null id becomes 0
                                                                // rather than being dropped.
                                                                addAll(selectJobVm.selectedList.map { it.id ?: 0 })
                                                            },
                                                        ) { jobTypeBeanList ->
                                                            selectJobVm.selectedList.clear()
                                                            // The selection is cleared first and then rebuilt
                                                            // one id at a time from the picker's result, so ids
                                                            // missing from the result are removed. The false
                                                            // argument is passed unchanged to every selectById
                                                            // call.
                                                            jobTypeBeanList.forEach {
                                                                selectJobVm.selectById(
                                                                    it.id,
                                                                    false,
                                                                )
                                                            }
                                                        }
                                                    }
                                                })
                                    }
                                    Box(
                                        modifier = Modifier
                                            .size(125.dp, 47.dp)
                                            .background(
                                                Color(0xFF438BF8),
                                                RoundedCornerShape(24.dp)
                                            )
                                    ) {
                                        Text(
                                            text = "确认",
                                            color = Color.White,
                                            fontSize = 17.sp,
                                            fontWeight = FontWeight.Bold,
                                            modifier = Modifier
                                                .align(Alignment.Center).clickableNoRipple {
                                                    // The submit event is reported before the check
                                                    // runs, whether or not the check later calls
                                                    // dismiss.
                                                    BuryTracker.reportClick("CONFIRM_JOB_TYPE_DIALOG_SUBMIT")
                                                    // The current selectedList is passed, not the
                                                    // constructor's jobTypes. dismiss runs only if
                                                    // checkJobTypesSelected invokes the callback.
                                                    confirmVm.checkJobTypesSelected(selectJobVm.selectedList) {
                                                        dismiss()
                                                    }
                                                })
                                    }
                                }
                            }
                        }
                    }
                )

                // The close icon sits 29.dp below the card, outside the drawable background.
                ComposeLocalImage(modifier = Modifier
                    .padding(top = 29.dp)
                    .size(20.dp)
                    .clickableNoRipple {
                        BuryTracker.reportClick("CONFIRM_JOB_TYPE_DIALOG_CLOSE")
                        // Closing passes the original constructor list, not the edited selection.
                        // The dialog stays open unless confirmJobTypes invokes the callback.
                        confirmVm.confirmJobTypes(jobTypes) {
                            dismiss()
                        }
                    }, resId = R.drawable.mine_confirm_job_type_dialog_close
                )
            }

        }
    }
    /**
     * Uses the shared base layout binding, whose composeView hosts all of the dialog's content.
     */
    override fun inflateBinding() = DialogBaseLayoutBinding.inflate(layoutInflater)
    override fun initView() {
        super.initView()
        BuryTracker.reportPage("178002")
        // The Compose content is attached before applySelectedJobIds runs, so the first frame may
        // render the selection as it stood before that call.
        binding.composeView.setContent {
            CreateContentUI()
        }
        // Hands this dialog's own SelectJobViewModel and the constructor list to the confirm view
        // model. It runs after the content is set, and it is the only place in this class that
        // calls it.
        confirmVm.applySelectedJobIds(selectJobVm, jobTypes)
    }
}
