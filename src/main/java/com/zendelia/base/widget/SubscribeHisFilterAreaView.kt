/*
 * Shows a dimmed overlay with a list of work areas that the user can tick and untick, then reports
 * the chosen areas or closes without choosing. show() fills two Compose snapshot lists, the full
 * list and the selected list, and makes the view visible. The Compose content reads those lists,
 * so tapping a row changes the selected list and its tick redraws. Confirm passes a copy of the
 * selection to the selected listener and then dismisses. Cancel and the mask area only dismiss.
 * dismiss() runs the cancel callback, hides the view and empties both lists.
 */
package com.zendelia.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.core.WidthSpacer
import com.zendelia.base.bean.Areas
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.ViewSubscribeHisFilterBinding
import com.zendelia.common.util.clickableNoRipple
import theme.ThemeColors
import toast.ToastUtils

/**
 * 工作地筛选
 */
class SubscribeHisFilterAreaView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {
    companion object {
        /**
         * Inflates with no parent. The init block then attaches the root to this FrameLayout
         * itself.
         */
        private fun inflateBinding(context: Context): ViewSubscribeHisFilterBinding =
            ViewSubscribeHisFilterBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Runs on every dismiss, including the one that follows a successful confirm, not only when
     * the user cancels.
     */
    private var onCancelCallback: (() -> Unit)? = null
    private var onSelectedCallback: ((ArrayList<Areas>) -> Unit)? = null

    /**
     * First read in init, so the binding is always created while the view is being constructed.
     */
    private val binding by lazy { inflateBinding(context) }
    /**
     * Both are snapshot state lists, so changes from show, toggleArea and dismiss cause the
     * composed rows to recompose.
     */
    private var areas = mutableStateListOf<Areas>()
    /**
     * Membership is judged only by id, not by object identity.
     */
    private var selectedAreas = mutableStateListOf<Areas>()

    init {
        // Starts hidden until show() is called. The Compose content is set only once, here.
        visibility = View.GONE
        addView(binding.root)
        binding.filterCompose.setContent {
            Column(
                modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = .6f)),
                verticalArrangement = Arrangement.spacedBy((-8).dp),
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp))
                        .padding(bottom = 14.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color(0xFFF1F1F1)))
                    HeightSpacer(7.dp)
                    LazyColumn {
                        // Passes the state list itself, so the item count and the rows follow
                        // changes to areas.
                        buildList(areas)
                    }
                    HeightSpacer(7.dp)
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color(0xFFF1F1F1)))
                    HeightSpacer(14.dp)
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 14.dp)
                            .fillMaxWidth()
                            .height(44.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Weights of 119 and 203 split the row width that remains after the 10dp
                        // spacer, roughly 37% for cancel and 63% for confirm.
                        Box(
                            modifier = Modifier
                                .weight(119f)
                                .fillMaxHeight()
                                .border(1.dp, ThemeColors.outlineColor(), RoundedCornerShape(8.dp))
                                .clickableNoRipple { onCancelClicked() },
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                text = "取消",
                                modifier = Modifier.align(Alignment.Center),
                                color = ThemeColors.outlineColor(),
                                fontWeight = FontWeight.Bold,
                                fontSize = 15.sp
                            )
                        }
                        WidthSpacer(10.dp)
                        Box(
                            modifier = Modifier
                                .weight(203f)
                                .fillMaxHeight()
                                .background(Color(0xFF1BCB9B), RoundedCornerShape(8.dp))
                                .clickableNoRipple { onConfirmClicked() },
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                text = "确定",
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.White,
                                fontWeight = FontWeight.Bold,
                                fontSize = 15.sp
                            )
                        }
                    }
                }
                // Takes all the height left below the panel. Tapping this dimmed area closes the
                // overlay.
                Box(modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .clickableNoRipple { onMaskClicked() })
            }
        }
    }

    private fun LazyListScope.buildList(list: SnapshotStateList<Areas>){
        items(list.size) {
            // getOrNull skips an index that no longer exists if the list shrinks, for example when
            // dismiss clears it, between counting and composing the item.
            list.getOrNull(it)?.let { item ->
                val checked = selectedAreas.any { selectedItem -> selectedItem.id == item.id }
                Row(modifier = Modifier
                    .padding(horizontal = 14.dp)
                    .fillMaxWidth()
                    .height(27.dp)
                    .clickableNoRipple{ toggleArea(checked, item) },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = item.title ?: "",
                        color = if(checked) Color(0xFF1BCB9B) else ThemeColors.textColor(),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                    val imgId = if(checked) R.drawable.subscribe_filter_setting_checked else R.drawable.subscribe_filter_setting_unchecked
                    ComposeLocalImage(
                        modifier = Modifier.size(17.dp, 17.dp),
                        id = imgId,
                    )
                }
            }
        }
    }

    private fun onCancelClicked() {
        dismiss()
    }

    private fun onConfirmClicked() {
        // An empty selection shows a toast and leaves the overlay open.
        if (selectedAreas.isNotEmpty()) {
            // Copies the list before the callback gets it, so the clear in dismiss does not empty
            // the list the caller received.
            onSelectedCallback?.invoke(ArrayList(selectedAreas.toList()))
            dismiss()
        } else ToastUtils.showToast("至少选择1个工作地")
    }

    private fun onMaskClicked() {
        dismiss()
    }

    /**
     * Removing drops every entry that has this id. Adding takes entries from areas, so an area
     * that is not in areas adds nothing. If two areas share an id, both are added.
     */
    private fun toggleArea(unselect: Boolean, area: Areas) {
        if (unselect) {
            selectedAreas.removeAll{ it.id == area.id }
        } else {
            selectedAreas.addAll(areas.filter{it.id == area.id})
        }
    }

    fun dismiss() {
        // The callback runs before the view is hidden and the lists are cleared, so it can still
        // see the current state.
        onCancelCallback?.invoke()
        visibility = View.GONE
        areas.clear()
        selectedAreas.clear()
    }

    /**
     * areas is replaced, but selected is added to whatever selectedAreas already holds, which is
     * empty after a dismiss. Null arguments leave the matching list empty. For example, show(null,
     * null) opens an empty panel whose confirm only shows the toast.
     */
    fun show(list: ArrayList<Areas>?, selected: ArrayList<Areas>?) {
        visibility = View.VISIBLE
        areas.clear()
        if (list != null) {
            areas.addAll(list)
        }
        if (selected != null) {
            selectedAreas.addAll(selected)
        }
    }

    /**
     * Replaces any earlier callback. Only one cancel callback is kept.
     */
    fun setOnCancel(action: () -> Unit) {
        onCancelCallback = action
    }

    /**
     * Replaces any earlier listener. It is called only when the user confirms with at least one
     * area selected.
     */
    fun setOnSelectedListener(onSelected: (ArrayList<Areas>) -> Unit) {
        onSelectedCallback = onSelected
    }
}
