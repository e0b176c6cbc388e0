/*
 * Shows a list of feedback categories from ComplainViewModel, each an expandable header whose body
 * holds one row leading on to ComplainActivity. onCreateContent reads the incoming extras,
 * installs the Compose content, asks the view model to load, and copies each LiveData emission
 * into the snapshot list feedbackList, which recomposes whatever reads it. Expansion state lives
 * in a per-item Boolean list inside renderFeedbackList. Tapping a header flips its entry, which
 * rotates the arrow and shows or hides the child row. Tapping the child row starts
 * ComplainActivity with the feedback id and that item's id, then finishes this activity.
 */
package com.zendelia.job.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.job.R
import com.zendelia.job.entities.FeedbackListBean
import com.zendelia.job.viewmodel.ComplainViewModel

/**
 * Reachable through ARouter by this path; onCreateContent reads an "id" and a "complaintType"
 * extra, each falling back to "0" when absent.
 */
@Route(path = "/job/complainOne")
class ComplainOneStepActivity : BaseActivityCompose() {
    var step = 0

    // 申诉ID
    private var feedbackId = "0"

    // 申诉type
    private var complaintType = "0"

    /**
     * Snapshot-backed so that appends from the LiveData observer trigger recomposition; the
     * element type allows null, though the observer only adds non-null beans.
     */
    private val feedbackList = mutableStateListOf<FeedbackListBean?>()

    private val viewModel by viewModels<ComplainViewModel>()

    // 渲染complainTitle
    @Composable
    fun renderComplainTitle(bean: FeedbackListBean?) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The whole 48dp row is the tap target for opening the complaint form for this bean; a
            // null bean shows an empty label.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .height(48.dp)
                    .clickableNoRipple { openComplain(bean) },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = bean?.name ?: "",
                    color = Color(0xFF666666),
                    fontSize = 13.sp,
                )
                Image(
                    painter = painterResource(R.drawable.user_right_arrow_icon),
                    contentDescription = "right"
                )
            }
            Divider(
                modifier = Modifier.padding(horizontal = 20.dp),
                color = Color(0xFFF1F1F1)
            )
        }
    }

    // 渲染申诉列表
    @Composable
    fun renderFeedbackList() {
        // Nothing, not even the trailing description item, is composed until the first data
        // arrives.
        if (feedbackList.isEmpty()) {
            return
        }
        // 每项的展开状态，每次重组按列表项追加
        val expandList = remember {
            mutableStateListOf<Boolean>()
        }
        feedbackList.forEach { _ ->
            expandList.add(false)
        }
        LazyColumn {
            // index addresses both feedbackList and expandList. The loop above runs first in the
            // same composition, so expandList always has at least as many entries as feedbackList
            // and expandList[index] stays in range.
            itemsIndexed(feedbackList) { index, item ->
                renderExpandableItem(
                    title = item?.name ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    indent = 0,
                    click = { expand ->
                        expandList[index] = expand
                    },
                    expanded = expandList[index]
                ) {
                    renderComplainTitle(
                        bean = feedbackList[index]
                    )
                }
            }
            // One extra item after all groups holds the step description, so it sits at the bottom
            // of the scroll.
            item {
                oneStepDescriptionItemContent()
            }
        }
    }

    // 二级子视图
    @Composable
    fun renderExpandableItem(
        title: String,
        modifier: Modifier = Modifier,
        indent: Int = 20,
        click: (Boolean) -> Unit,
        expanded: Boolean,
        subItem: @Composable () -> Unit
    ) {
        // Animates the arrow between 0 and 90 degrees, so an expanded header shows it turned a
        // quarter turn clockwise.
        val rotate by animateFloatAsState(
            targetValue = if (expanded) {
                90f
            } else {
                0f
            },
            label = ""
        )
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // click receives the negated flag and the caller owns the state. Tapping an expanded
            // header passes false, and only once the caller writes that back do the arrow and body
            // change.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .height(50.dp)
                    .clickableNoRipple { click(!expanded) },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    color = Color(0xFF333333),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
                Image(
                    painter = painterResource(R.drawable.user_right_arrow_icon),
                    contentDescription = "right",
                    modifier = Modifier.rotate(rotate)
                )
            }
            Divider(
                modifier = Modifier.padding(horizontal = 20.dp),
                color = Color(0xFFF1F1F1)
            )
            // The child content is composed only while expanded and is animated in and out; the
            // list call site passes indent 0 rather than the default 20.
            AnimatedVisibility(expanded) {
                ExpandableSubItem(indent) {
                    subItem()
                }
            }
        }
    }

    // 打开申述
    fun openComplain(bean: FeedbackListBean?) {
        var bundle = Bundle()
        bundle.putString("id", feedbackId)
        // If bean is null, bean?.id is null and the template yields the literal string "null".
        bundle.putString("complainId", "${bean?.id}")
        var intent = Intent(this, ComplainActivity::class.java)
        intent.putExtras(bundle)
        // Request code -1 is negative, so no result comes back to onActivityResult. Finishing
        // right afterwards removes this step from the back stack.
        this.startActivityForResult(intent, -1, null)
        this.finish()
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        feedbackId = intent?.getStringExtra("id") ?: "0"
        complaintType = intent?.getStringExtra("complaintType") ?: "0"

        setContent {
            MaterialTheme {
                TopBar(activity = this@ComplainOneStepActivity)()
            }
        }
        // The observer is attached after the load call. LiveData still hands its latest value to a
        // newly active observer, so an early result is not lost.
        viewModel.loadFeedbackList()
        // Each non-null emission is appended to what is already held rather than replacing it;
        // filterIsInstance drops null entries along with any non-bean items.
        viewModel.feedbackList.observe(this) { list ->
            list?.also { feedbackList.addAll(it.filterIsInstance<FeedbackListBean>()) }
        }
    }
}
