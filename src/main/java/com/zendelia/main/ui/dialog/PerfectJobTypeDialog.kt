/*
 * Shows a non-cancelable dialog that lists the user's chosen job types as removable tags, opens a
 * picker to change them and submits the result. All of these read or change one list,
 * selectJobVm.selectedList: the tag area draws from it, the picker callback replaces its contents,
 * each tag's close icon removes one entry, and the confirm button passes it to
 * perfectJobTypeVm.confirmJobTypes. onBindData sets the Compose content on the base layout's
 * composeView and then calls perfectJobTypeVm.selectJob with selectJobVm. Each button reports a
 * tracking event before it acts, and only the close icon and the confirm callback call dismiss().
 */
package com.zendelia.main.ui.dialog

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import app.core.BuryTracker
import app.core.ComposeLocalImage
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import annotation.distinctByClassification
import com.zendelia.main.ui.activity.SelectJobViewModel
import theme.ThemeColors

class PerfectJobTypeDialog : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * Both view models come from the fragment-scoped viewModels() delegate, so they belong to this
     * dialog instance and are created lazily on first access.
     */
    private val selectJobVm by viewModels<SelectJobViewModel>()
    private val perfectJobTypeVm by viewModels<PerfectJobTypeVm>()

    /**
     * Runs at construction, so these options are recorded before the dialog is ever shown.
     */
    init {
        setNotCancelableOnShow()
        // The visible card is held at 288dp and centred inside the full width.
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun createContent() {
        // Full-width outer column; the 288dp inner column is centred inside it.
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Column(modifier = Modifier.width(288.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // Wraps a ComposeView in AndroidView so the card can take a drawable resource as
                // its View background through setBackgroundResource. The update block sets that
                // background and then the card content.
                AndroidView(factory = {
                    ComposeView(it)
                }, modifier = Modifier.fillMaxWidth(), update = {
                    it.setBackgroundResource(R.drawable.main_perfect_job_type_dialog_bg)
                    it.setContent {
                        Column(modifier = Modifier.padding(14.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                            Box(
                                modifier = Modifier
                                    .background(Color.White, RoundedCornerShape(8.dp))
                                    .border(1.dp, Color(0xFFE4E4E4), RoundedCornerShape(8.dp))
                                    .clickableNoRipple {
                                        // The click is reported before the picker opens, so it is
                                        // counted even when no activity is attached.
                                        BuryTracker.instance.reportButton("PERFECT_JOB_TYPE_DIALOG_SELECT_JOB_TYPE")

                                        // If the dialog has no activity, the click does nothing
                                        // beyond the tracking report.
                                        activity?.let { activity ->
                                            SelectedJobTypeDialog.show(
                                                activity,
                                                ArrayList<Int>().apply {
                                                    // The picker receives the current ids in a new list.
                                                    // A bean with a null id is sent as 0.
                                                    addAll(selectJobVm.selectedList.map { it.id ?: 0 })
                                                }
                                            ) {
                                                // The selection is cleared first so the picker's
                                                // result replaces it instead of being merged with
                                                // it. Each returned bean is then re-selected by id
                                                // with checkMax = false, so whatever check that flag
                                                // controls is not applied to this result.
                                                selectJobVm.selectedList.clear()
                                                it.forEach { bean ->
                                                    selectJobVm.selectById(bean.id, checkMax = false)
                                                }
                                            }
                                        }
                                    }
                                    .padding(14.dp),
                                propagateMinConstraints = false, contentAlignment = Alignment.TopStart
                            ) {
                                // The arrow is pinned to the vertical centre of the right edge.
                                // The text column keeps a 10dp end padding so it does not run
                                // under the 6dp-wide arrow.
                                ComposeLocalImage(
                                    modifier = Modifier
                                        .size(6.dp, 12.dp)
                                        .align(Alignment.CenterEnd),
                                    resId = R.drawable.main_perfect_job_type_dialog_next
                                )
                                Column(
                                    modifier = Modifier
                                        .align(Alignment.CenterStart)
                                        .padding(end = 10.dp),
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // Tags are built from the result of distinctByClassification,
                                    // not from every entry in selectedList.
                                    val beans = selectJobVm.selectedList.distinctByClassification()
                                    // With nothing selected, the box shows a hint line instead of
                                    // tags.
                                    if (beans.isEmpty()) {
                                        Text(
                                            text = "请选择您的工种",
                                            color = ThemeColors.hintTextColor(),
                                            fontSize = 15.sp,
                                            modifier = Modifier.fillMaxWidth(),
                                        )
                                    } else {
                                        // maxItemsInEachRow = Int.MAX_VALUE leaves only the
                                        // available width to decide where a row wraps.
                                        FlowRow(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(bottom = 5.dp),
                                            horizontalArrangement = Arrangement.Start,
                                            verticalArrangement = Arrangement.Top,
                                            maxItemsInEachRow = Int.MAX_VALUE
                                        ) {
                                            beans.forEach {
                                                Box(modifier = Modifier.padding(top = 3.dp, end = 3.dp)) {
                                                    // A null classification becomes an empty string. An
                                                    // empty string splits into a single part, so it is
                                                    // shown unchanged.
                                                    var classification = it.classification ?: ""
                                                    // Multi-level classifications are shortened to their first segment
                                                    classification.run {
                                                        // If the text contains "-" or "/", it is cut to the
                                                        // part before the first "-", then to the part before
                                                        // the first "/", and "..." is added. For example,
                                                        // "A-B/C" gives "A..." and "X/Y" gives "X...".
                                                        // "Plain" has no separators and stays as it is.
                                                        if (split("-").size.coerceAtLeast(split("/").size) > 1) {
                                                            classification =
                                                                "${split("-").firstOrNull()?.split("/")?.firstOrNull()}..."
                                                        }
                                                    }
                                                    // The tag sits at the bottom-left of its box. Its
                                                    // 8dp end padding is outside the background, which
                                                    // leaves the box's top-right corner for the close
                                                    // icon to overlap.
                                                    Text(
                                                        text = classification,
                                                        color = Color.White,
                                                        fontSize = 15.sp,
                                                        modifier = Modifier
                                                            .padding(end = 8.dp)
                                                            .background(ThemeColors.tagBackgroundColor(), RoundedCornerShape(4.dp))
                                                            .height(23.dp)
                                                            .padding(start = 8.dp, top = 1.dp, end = 8.dp, bottom = 1.dp)
                                                            .align(Alignment.BottomStart)
                                                    )
                                                    // Padding is applied before size, so the icon's slot
                                                    // is 15dp wide and 29dp tall. The icon is drawn in
                                                    // the top 15dp of that slot, above and to the right
                                                    // of the tag.
                                                    ComposeLocalImage(
                                                        modifier = Modifier
                                                            .padding(bottom = 14.dp)
                                                            .size(15.dp, 15.dp)
                                                            .align(Alignment.TopEnd)
                                                            .clickableNoRipple {
                                                                // Passes the bean from the list built by
                                                                // distinctByClassification, not an index into
                                                                // selectedList.
                                                                selectJobVm.unselectJobType(it)
                                                            },
                                                        resId = R.drawable.ic_work_info_close
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Fixed 211×47dp confirm button placed 14dp below the selection box.
                            Box(
                                modifier = Modifier
                                    .padding(top = 14.dp)
                                    .size(211.dp, 47.dp)
                                    .background(Color(0xFF438BF8), RoundedCornerShape(24.dp))
                                    .clickableNoRipple {
                                        BuryTracker.instance.reportButton("PERFECT_JOB_TYPE_DIALOG_SUBMIT")
                                        // The live selectedList is passed on. The dialog closes
                                        // only when confirmJobTypes invokes the callback; until
                                        // then it stays open.
                                        perfectJobTypeVm.confirmJobTypes(selectJobVm.selectedList) {
                                            dismiss()
                                        }
                                    },
                            ) {
                                Text(
                                    text = "确认完善",
                                    color = Color.White,
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight.Bold,
                                    modifier = Modifier.align(Alignment.Center),
                                )
                            }
                        }
                    }
                })
                // Close icon placed 29dp below the card. It dismisses the dialog without
                // submitting the selection.
                ComposeLocalImage(
                    modifier = Modifier
                        .padding(top = 29.dp)
                        .size(20.dp, 20.dp)
                        .clickableNoRipple {
                            BuryTracker.instance.reportButton("PERFECT_JOB_TYPE_DIALOG_CLOSE")
                            dismiss()
                        }, resId = R.drawable.mine_confirm_job_type_dialog_close
                )
            }
        }
    }

    /**
     * Inflates the shared base layout; its composeView is the host that onBindData fills.
     */
    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    /**
     * The base class's binding work runs first. The page view is then reported, the content is
     * set, and finally perfectJobTypeVm receives the same SelectJobViewModel instance that the
     * content reads.
     */
    override fun onBindData() {
        super.onBindData()
        BuryTracker.instance.reportPage("178003")
        binding.composeView.setContent {
            createContent()
        }
        // Called after setContent, so the UI is already set when the other view model receives the
        // shared selection model.
        perfectJobTypeVm.selectJob(selectJobVm)
    }
}
