/*
 * Shows a job-type filter panel over a dimmed backdrop, built in Compose inside an inflated view
 * binding. Callers register listeners, then call show with the full job-type list and any
 * pre-selected items. Both go into snapshot state lists that the composition reads through
 * derivedStateOf, so changes to them redraw the rows. Rows are keyed by classification: tapping
 * one adds or removes selections sharing that classification. Confirming hands a copy of the
 * selection to the selected listener and then dismisses, and every dismissal runs the cancel
 * callback, hides the view and clears both lists.
 */
package com.zendelia.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.ui.databinding.ViewSubscribeHisFilterBinding
import com.zendelia.common.util.clickableNoRipple
import theme.ThemeColors
import toast.ToastUtils
import app.core.HeightSpacer
import app.core.WidthSpacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import app.core.ComposeLocalImage
import com.zendelia.base.ui.R

class SubscribeHisFilterJobTypeView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    /**
     * Receives a copy of the selection when confirm is tapped with at least one item selected.
     */
    private var onSelected: ((ArrayList<JobTypeBean>) -> Unit)? = null
    /**
     * Run by dismiss, so it fires on the cancel button, on a backdrop tap, and also after a
     * successful confirm.
     */
    private var onCancel: (() -> Unit)? = null

    /**
     * Snapshot state lists: adding or removing items invalidates the derivedStateOf readers in
     * setContent. selectedJobTypes can hold several items of one classification if the
     * pre-selected list passed to show does.
     */
    private val jobTypes = mutableStateListOf<JobTypeBean>()
    private val selectedJobTypes = mutableStateListOf<JobTypeBean>()

    /**
     * Inflated without a parent; init attaches the root with addView, so the binding is created
     * during construction.
     */
    private val lazyBinding by lazy { ViewSubscribeHisFilterBinding.inflate(LayoutInflater.from(context)) }
    private val binding: ViewSubscribeHisFilterBinding get() = lazyBinding

    init {
        // Starts hidden until show is called.
        visibility = GONE
        addView(binding.root)

        binding.filterCompose.setContent {
            val jobtype by remember {
                // Copying the state list inside derivedStateOf reads it, so any change recomputes
                // the deduplicated list. The copy is never null, so the let below always runs.
                derivedStateOf { ArrayList(this@SubscribeHisFilterJobTypeView.jobTypes).distinctByClassification() }
            }
            val selected by remember {
                derivedStateOf { ArrayList(this@SubscribeHisFilterJobTypeView.selectedJobTypes).distinctByClassification() }
            }

            // Full-screen translucent backdrop holding the white panel and a tap area below it;
            // the negative spacing makes the two overlap by 8dp.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = .6f)),
                verticalArrangement = Arrangement.spacedBy(-8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Color.White,
                            shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
                        )
                        .padding(bottom = 14.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(Color(0xFFF1F1F1))
                    )
                    jobtype?.let {
                        HeightSpacer(height = 7.dp)
                        LazyColumn {
                            // One row per distinct classification; passing the deduplicated
                            // selection is enough because rows compare by classification only.
                            items(it.size) { index -> JobTypeItem(it[index], selected) }
                        }
                        HeightSpacer(height = 7.dp)
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(Color(0xFFF1F1F1))
                    )
                    HeightSpacer(height = 14.dp)
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 14.dp)
                            .fillMaxWidth()
                            .height(44.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Cancel and confirm split the row width 119:203 by weight; cancel only
                        // dismisses.
                        Box(
                            modifier = Modifier
                                .weight(119f)
                                .fillMaxHeight()
                                .border(1.dp, ThemeColors.primaryColor(), RoundedCornerShape(8.dp))
                                .clickableNoRipple { this@SubscribeHisFilterJobTypeView.dismiss() },
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                text = "取消",
                                modifier = Modifier.align(Alignment.Center),
                                color = ThemeColors.primaryColor(),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        WidthSpacer(width = 10.dp)
                        Box(
                            modifier = Modifier
                                .weight(203f)
                                .fillMaxHeight()
                                .background(Color(0xFF1BCB9B), RoundedCornerShape(8.dp))
                                .clickableNoRipple {
                                    // At least one job type must be selected before confirming
                                    if (selectedJobTypes.isNotEmpty()) {
                                        // A fresh list is passed, so clearing selectedJobTypes in
                                        // dismiss does not empty what the listener received. The
                                        // listener runs first, then dismiss calls onCancel.
                                        onSelected?.invoke(ArrayList(selectedJobTypes.toList()))
                                        this@SubscribeHisFilterJobTypeView.dismiss()
                                    } else {
                                        ToastUtils.showToast("至少选择1个工种")
                                    }
                                },
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                text = "确定",
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.White,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }

                }

                // Takes all height left under the panel; tapping the dimmed area dismisses just
                // like cancel.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .clickableNoRipple { this@SubscribeHisFilterJobTypeView.dismiss() }
                )
            }

        }
    }

    // 一行工种：同分类已选时打勾，点击切换
    @Composable
    private fun JobTypeItem(item: JobTypeBean, selected: List<JobTypeBean>?) {
        // Matches by classification, not identity, so a pre-selected object that only shares the
        // classification still shows as checked.
        val checked = selected.orEmpty().any { it.classification == item.classification }
        Row(
            modifier = Modifier
                .padding(horizontal = 14.dp)
                .fillMaxWidth()
                .height(27.dp)
                .clickableNoRipple {
                    // Unchecking removes every selected item of that classification, duplicates
                    // included, while checking adds just this row's item. With selected [A(x),
                    // B(x)], tapping the x row empties the selection; tapping it again adds one x
                    // item.
                    if (checked) selectedJobTypes.removeAll { it.classification == item.classification }
                    else selectedJobTypes.add(item)
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = item.classification.orEmpty(),
                color = if (checked) Color(0xFF1BCB9B) else ThemeColors.textColor(),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
            ComposeLocalImage(
                modifier = Modifier.size(17.dp, 17.dp),
                id = if (checked) R.drawable.subscribe_filter_setting_checked else R.drawable.subscribe_filter_setting_unchecked,
            )
        }
    }

    fun setOnCancel(action: (() -> Unit)) {
        this.onCancel = action
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnSelectedListener(onSelected: ((ArrayList<JobTypeBean>) -> Unit)) {
        this.onSelected = onSelected
    }

    /**
     * The callback runs before the lists are cleared. Clearing selectedJobTypes here resets the
     * selection between shows, since show only appends to it.
     */
    fun dismiss() {
        onCancel?.invoke()
        visibility = GONE
        jobTypes.clear()
        selectedJobTypes.clear()
    }

    /**
     * Keeps one item per classification, the last one seen, because later puts overwrite the map
     * entry; items with a null classification share one entry. Output order follows HashMap
     * iteration, not input order. Example: [A(x), B(y), C(x)] gives C and B in some order. A null
     * receiver gives null.
     */
    private fun ArrayList<JobTypeBean>?.distinctByClassification(): ArrayList<JobTypeBean>? {
        if (this == null) return null
        val filteredList = ArrayList<JobTypeBean>()
        val classificationMap = HashMap<String, JobTypeBean>()
        for (item in this) {
            val classification = item.classification ?: ""
            classificationMap[classification] = item
        }
        for (value in classificationMap.values) {
            filteredList.add(value)
        }
        return filteredList
    }

    /**
     * jobTypeList replaces the current list, and a null one leaves it empty. list is appended to
     * the selection without clearing, so a fresh start depends on an earlier dismiss.
     */
    fun show(jobTypeList: ArrayList<JobTypeBean>?, list: ArrayList<JobTypeBean>?) {
        this.visibility = VISIBLE
        jobTypes.clear()
        jobTypeList?.let { this.jobTypes.addAll(it) }
        list?.let { this.selectedJobTypes.addAll(it) }
    }


}
