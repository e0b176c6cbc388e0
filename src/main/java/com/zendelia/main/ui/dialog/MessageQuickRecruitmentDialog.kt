/*
 * Shows a bottom-anchored dialog listing job cards, from which the user picks at most three and
 * sends their ids to the `confirm` callback. The selection lives in `CreateUi` as a Compose state
 * list of indices into `jobs`, so each tap on a `MyItemView` card recomposes both that card and
 * the send button. The first three jobs are selected automatically once the UI first composes.
 * Pressing send with a non-empty selection maps the indices to job ids, calls `confirm` and
 * dismisses. `initView` installs the Compose content and writes a boolean flag to `KvStore` every
 * time it runs.
 */
package com.zendelia.main.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.LineShadowView
import unnamed.PreferenceKeys
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.core.WidthSpacer
import app.storage.KvStore
import app.storage.StorageKeys
import theme.ThemeColors
import toast.toast
import com.zendelia.base.bean.JobCard
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R

/**
 * `jobs` may hold null entries, and these still get a card. `confirm` gets ids in selection order,
 * with an empty string for a null job or null id. Both parameters have defaults: an empty list and
 * a no-op callback.
 */
class MessageQuickRecruitmentDialog(
    private val jobs: List<JobCard?> = mutableListOf(),
    private val confirm: (List<String>) -> Unit = { _ -> }
) : BaseDialog<DialogBaseLayoutBinding>() {

    // Called from the constructor, so these settings are made before any lifecycle callback runs.
    init {
        matchWidthOnShow()
        setGravityOnShow(Gravity.BOTTOM)
    }

    @Composable
    private fun CreateUi() {
        // A Box lets the close icon sit at the top-right corner on top of the Column below, over
        // the rounded top of the gradient background.
        Box(
            modifier = Modifier
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color(0xFFDBFFF5), Color.White, Color.White)
                    ),
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                )
        ) {
            ComposeLocalImage(clickableNoRipple(
                modifier = Modifier
                    .padding(14.dp)
                    .size(20.dp)
                    .align(Alignment.TopEnd)
            ) {
                // Closing here dismisses without calling `confirm`.
                dismiss()
            }, R.mipmap.main_ic_close, colorFilter = ColorFilter.tint(Color.LightGray.copy(0.5f)))
            // Holds positions in `jobs`, not ids. `remember` keeps the list across recompositions,
            // and because it is snapshot state, adding or removing an index redraws the cards and
            // the button color.
            val selectedItems = remember { mutableStateListOf<Int>() }
            // Preselect the first three jobs
            LaunchedEffect(Unit) {
                // `item` always equals `i`, so only indices 0, 1 and 2 are added. For example,
                // five jobs give [0, 1, 2], two jobs give [0, 1], and an empty list gives nothing.
                // This runs after the first composition, so the first frame can show nothing
                // selected.
                var item = 0
                jobs.forEachIndexed { i, _ ->
                    if (item < 3) selectedItems.add(i)
                    ++item
                }
            }

            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                HeightSpacer(12.dp)
                ComposeLocalImage(
                    Modifier
                        .width(70.dp),
                    R.drawable.ic_quick_recruitment_text
                )
                val title = "一键推送招工信息至千人招工群"
                val color = ThemeColors.primaryColor()
                Text(text = title, color = color, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                HeightSpacer(12.dp)
                // `requiredSizeIn` caps the list at 250dp, and longer lists scroll inside that
                // height.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .requiredSizeIn(maxHeight = 250.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Items are tracked by index only. Selection depends on `jobs` keeping the
                    // same order for the life of the dialog.
                    itemsIndexed(jobs) { index, job ->
                        val isSelected = selectedItems.contains(index)
                        MyItemView(job, isSelected) {
                            // Deselecting is checked first, so a selected card can always be
                            // unticked even when three are chosen. On a `MutableList<Int>`,
                            // `remove(index)` removes the element equal to the value, not the
                            // entry at that position. The cap uses `== 3` because an add only
                            // happens below three, so the size never goes past it.
                            when {
                                selectedItems.contains(index) -> selectedItems.remove(index)
                                selectedItems.size == 3 -> toast("最多勾选3个")
                                else -> selectedItems.add(index)
                            }
                        }
                    }
                    // A trailing spacer so the last card is not pressed against the shadow line.
                    item {
                        HeightSpacer(30.dp)
                    }
                }
                LineShadowView()
                val confirmBtt = "发送至群聊"
                val confirmBtnColor = ThemeColors.primaryColor()
                // The dimmed color only shows that nothing is selected. The button can still be
                // clicked, and the click is ignored below.
                val diableConfirmBtnColor = confirmBtnColor.copy(alpha = 0.6f)
                ComposeButton(confirmBtt,
                    modifier = clickableNoRipple(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(horizontal = 17.dp, vertical = 10.dp)
                            .height(48.dp)
                            .background(
                                if (selectedItems.isEmpty()) diableConfirmBtnColor else confirmBtnColor,
                                CircleShape
                            )
                    ) {
                        if (selectedItems.isNotEmpty()) {
                            // Ids follow the order of `selectedItems`, not list order. For
                            // example, selecting index 2 and then index 0 sends [id of 2, id of
                            // 0].
                            confirm(selectedItems.map { jobs[it]?.id ?: "" })
                            // Dismissed only after `confirm` returns, so the callback runs while
                            // the dialog is still showing.
                            dismiss()
                        }
                    },
                    fontSize = 17.sp,
                )
            }
        }
    }

    // A selected card gets a primary-color border and no elevation. An unselected card has no
    // border and 3dp elevation. `click` is the toggle lambda from `CreateUi`.
    @Composable
    private fun MyItemView(job: JobCard?, isSelect: Boolean, click: () -> Unit) {
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = if (isSelect) 0.dp else 3.dp)
        ) {
            // The whole card area is the click target. `interval = 0L` is passed unchanged to
            // `clickableNoRipple`.
            Box(
                modifier = clickableNoRipple(
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(
                            if (isSelect) Modifier.border(
                                1.dp,
                                color = ThemeColors.primaryColor(),
                                RoundedCornerShape(8.dp)
                            ) else Modifier
                        ),
                    interval = 0L,
                    block = click
                )
            ) {
                val picture = R.drawable.ic_gou_2
                val tint = if (isSelect) ThemeColors.primaryColor() else ThemeColors.neutralColor()
                val shape = RoundedCornerShape(topStart = 8.dp, bottomEnd = 8.dp)
                // The check badge fills the card's top-left corner, and its shape mirrors the
                // card's 8dp corner. Only its background tint changes with selection.
                Box(modifier = Modifier.background(tint, shape).padding(4.dp)) {
                    ComposeLocalImage(Modifier.width(12.dp), picture = picture)
                }
                Column(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
                    Text(
                        text = job?.title ?: "",
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 2,
                        color = Color.Black,
                        overflow = TextOverflow.Ellipsis
                    )
                    HeightSpacer(8.dp)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Only the first work type name is shown. The null-or-empty check guards
                        // the `get(0)`.
                        if (!job?.workTypeNameList.isNullOrEmpty()) {
                            Text(
                                text = job?.workTypeNameList?.get(0) ?: "",
                                modifier = Modifier
                                    .background(
                                        ThemeColors.tagBackgroundColor(),
                                        RoundedCornerShape(4.dp)
                                    )
                                    .padding(horizontal = 6.dp, vertical = 2.dp),
                                color = ThemeColors.tagTextColor(),
                                fontSize = 12.sp
                            )
                            WidthSpacer(8.dp)
                        }
                        // The salary tag and its spacer are skipped when the salary is null or
                        // empty.
                        job?.salary?.takeIf { it.isNotEmpty() }?.apply {
                            Text(
                                text = this,
                                modifier = Modifier
                                    .background(Color.Red.copy(alpha = 0.1f), RoundedCornerShape(4.dp))
                                    .padding(horizontal = 6.dp, vertical = 2.dp),
                                color = Color.Red,
                                fontSize = 12.sp
                            )
                            WidthSpacer(8.dp)
                        }
                        // `takeIf { it == true }` treats both null and false as uncertified.
                        job?.certificationFlag.takeIf { it == true }?.let {
                            ComposeLocalImage(
                                Modifier
                                    .padding(top = 8.dp)
                                    .width(60.dp),
                                R.drawable.ic_has_real_name
                            )
                        }
                        // The weighted spacer pushes the location icon and area name to the end of
                        // the row.
                        Spacer(Modifier.weight(1f))
                        ComposeLocalImage(
                            Modifier.size(10.dp),
                            R.drawable.ic_fragment_worker_location
                        )
                        WidthSpacer(2.dp)
                        // A fixed 72dp width with one line keeps long area names from squeezing
                        // the tags; they end in an ellipsis instead.
                        Text(
                            text = job?.areaName ?: "",
                            modifier = Modifier
                                .width(72.dp),
                            color = ThemeColors.addressColor(),
                            fontSize = 12.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
        }
    }

    override fun createBinding(): DialogBaseLayoutBinding =
        DialogBaseLayoutBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // A touch outside the dialog closes it without calling `confirm`.
        dialog?.setCanceledOnTouchOutside(true)
        binding.composeView.setContent {
            CreateUi()
        }
        // The flag is written each time the view is set up, whether or not anything is sent.
        KvStore.instance.putBoolean(PreferenceKeys.publishWorkPopupKey(), true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set on the window after the view exists so the dialog uses the bottom enter and exit
        // animation style.
        dialog?.window?.attributes?.windowAnimations = R.style.base_dialog_bottom_animation
    }

}
