/*
 * Shows a job-picking screen in Compose with two modes: a keyword search box driven by
 * WorkSelectViewModel, and a category picker driven by SelectJobViewModel that is shown only while
 * the keyword is empty. Tapping a search result hands its id to the picker model through
 * selectById and then calls clear on the search model, which is how the two view models meet.
 * Confirm passes the picker's selectedList to the callback held in selectBlockLiveData, if one is
 * set, and then goes back. Every analytics report marks a first visit while the stored visit
 * counter is zero or below, and this class raises that counter only in its back callback.
 */
package com.zendelia.main.ui.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.JobTypeSelectView
import app.core.BuryTracker
import app.core.ComposeEditText
import app.core.ComposeLocalImage
import app.storage.KvStore
import app.storage.StorageKeys
import theme.ThemeColors.dividerColor
import theme.ThemeColors.highlight
import theme.ThemeColors.pageBackground
import theme.ThemeColors.primaryText
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import topappbar.topAppBar

class WorkSelectActivity : BaseActivityCompose() {

    /**
     * Both view models are scoped to this activity, so the search state and the picker's selection
     * survive recomposition and configuration changes.
     */
    private val selectJobViewModel by viewModels<SelectJobViewModel>()
    private val workSelectViewModel by viewModels<WorkSelectViewModel>()

    /**
     * Reads keyword and searchResults on every composition to pick between search mode and picker
     * mode, and to set padding, background and border.
     */
    @Composable
    private fun CreateContentUI() {
        // Goes through the dispatcher instead of calling finish directly, so the callback
        // registered in initView runs and the visit counter is raised.
        topAppBar(
            title = "",
            backgroundColor = pageBackground(),
            onBackClick = {
                onBackPressedDispatcher.onBackPressed()
            } // 返回逻辑
        ) { paddingValues ->
            Column(
                Modifier.fillMaxSize().padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    Modifier.fillMaxWidth().background(Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        "你期望的工作是",
                        modifier = Modifier.padding(start = 8.dp, top = 10.dp, end = 0.dp, bottom = 10.dp),
                        color = primaryText(),
                        fontSize = 23.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                Column(Modifier.padding(top = 8.dp).fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Search box and its result list; extra bottom space while searching
                    Column(
                        Modifier.padding(start = 8.dp, end = 8.dp, bottom = if (workSelectViewModel.keyword.isEmpty()) 0.dp else 166.dp)
                            .background(
                                if (workSelectViewModel.keyword.isNotEmpty() && !workSelectViewModel.searchResults.isNullOrEmpty()) Color.White else Color.Transparent,
                                RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp, bottomEnd = 8.dp, bottomStart = 8.dp)
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The border turns tinted once a keyword exists and stays transparent
                        // otherwise, so the box looks active only while searching.
                        Row(
                            Modifier.background(Color.White, RoundedCornerShape(15.dp))
                                .border(
                                    1.dp,
                                    if (workSelectViewModel.keyword.isEmpty()) Color.Transparent else Color(0x4D1BCB9B),
                                    RoundedCornerShape(15.dp)
                                )
                                .fillMaxWidth()
                                .height(31.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ComposeLocalImage(Modifier.padding(start = 10.dp, end = 6.dp), R.drawable.ic_identity_search)
                            // One remembered source is shared with the text field below, so taps
                            // on the field show up here as press interactions.
                            val interactionSource = remember { MutableInteractionSource() }
                            // Keyed on the remembered source, so collection starts once and lasts
                            // as long as this composition. Only Release events are reported, which
                            // gives one report per completed tap.
                            LaunchedEffect(interactionSource) {
                                interactionSource.interactions.collect { interaction ->
                                    if (interaction is PressInteraction.Release) {
                                        // isFirst is computed on each tap. With a counter of 0 it
                                        // is true; after one back press the counter is 1 and it
                                        // becomes false.
                                        BuryTracker.reportButton("RECRUIT_SELECTOR_WORK_SEARCH_BOX_CLICK", isFirst = KvStore.getInt(StorageKeys.getInWorkSelectCountKey(), 0) <= 0)
                                    }
                                }
                            }
                            // A zero base width plus weight(1f) lets the field take whatever row
                            // width the search icon and the optional close icon leave free.
                            ComposeEditText(
                                workSelectViewModel.keyword,
                                TextStyle(color = primaryText(), fontSize = 13.sp),
                                Modifier.width(0.dp).weight(1f).padding(end = 10.dp),
                                "搜索工作名称",
                                TextStyle(color = Color(0xFFA1A1A1), fontSize = 13.sp),
                                interactionSource = interactionSource,
                                onValueChange = {
                                    workSelectViewModel.onTextChanged(it)
                                })
                            // The close icon exists only while there is a keyword, so clear can
                            // only be triggered from here once text has been entered.
                            if (workSelectViewModel.keyword.isNotEmpty()) {
                                ComposeLocalImage(
                                    Modifier.padding(end = 10.dp).clickableNoRipple {
                                        workSelectViewModel.clear()
                                    },
                                    R.drawable.ic_identity_edit_close
                                )
                            }
                        }
                        LazyColumn(Modifier.padding(start = 10.dp, end = 10.dp, bottom = 8.dp)) {
                            // A null result list emits no rows, and so does an empty one, so the
                            // list area is blank in both cases.
                            workSelectViewModel.searchResults?.let {
                                items(it) { item ->
                                    Column(
                                        Modifier.clickableNoRipple {
                                            BuryTracker.reportButton("RECRUIT_SELECTOR_WORK_SERARCH_RESULT_CLICK", isFirst = KvStore.getInt(StorageKeys.getInWorkSelectCountKey(), 0) <= 0)
                                            // The selection is handed to the picker model before
                                            // clear runs. The picker at the bottom of the screen
                                            // is composed only while the keyword is empty.
                                            selectJobViewModel.selectById(item.id)
                                            workSelectViewModel.clear()
                                        },
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        Text(
                                            buildAnnotatedString {
                                                // Highlight the parts that match the current keyword
                                                workSelectViewModel.matchTitle("${item.parentName ?: ""}-${item.classification ?: ""}").forEach {
                                                    // A piece is highlighted only when it equals the
                                                    // whole current keyword exactly. Every other piece
                                                    // keeps the normal text color.
                                                    withStyle(SpanStyle(color = if (it == workSelectViewModel.keyword) highlight() else primaryText())) {
                                                        append(it)
                                                    }
                                                }
                                            },
                                            modifier = Modifier.padding(top = 14.dp, bottom = 14.dp), fontSize = 15.sp
                                        )
                                        Divider(
                                            Modifier.fillMaxWidth(),
                                            color = dividerColor()
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // Hidden while a keyword is present, so search and picker never show at the
                    // same time. weight(1f) gives the picker the remaining height of the column.
                    if (workSelectViewModel.keyword.isEmpty()) {
                        JobTypeSelectView(
                            modifier = Modifier.weight(1f),
                            list = selectJobViewModel.jobTypes,
                            maxCount = selectJobViewModel.maxSelectCount,
                            selectedList = selectJobViewModel.selectedList.distinctByClassification(),
                            onFirstClick = { item ->
                                selectJobViewModel.selectExclusive(item)
                            },
                            onSecondClick = { selected ->
                                BuryTracker.reportButton("RECRUIT_SELECTOR_WORK_LIST_CLICK", isFirst = KvStore.getInt(StorageKeys.getInWorkSelectCountKey(), 0) <= 0)
                                selectJobViewModel.onItemClick(selected)
                            },
                            onThirdClick = { selected ->
                                BuryTracker.reportButton("RECRUIT_SELECTOR_WORK_LIST_CLICK", isFirst = KvStore.getInt(StorageKeys.getInWorkSelectCountKey(), 0) <= 0)
                                selectJobViewModel.onChildToggled(selected)
                            },
                            onFourthClick = { selected -> selectJobViewModel.unselectJobType(selected) },
                            onClear = { selectJobViewModel.clearSelection() },
                            onConfirm = {
                                selectJobViewModel.selectBlockLiveData.value?.invoke(selectJobViewModel.selectedList)
                                onBackPressedDispatcher.onBackPressed()
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets content first, then sends the page report, registers back handling, observes loading
     * and finally starts loading job types.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setContent { CreateContentUI() }

        // Sent before this visit can raise the counter, so on the very first entry isFirst is
        // true.
        BuryTracker.reportPage("10205", isFirst = KvStore.getInt(StorageKeys.getInWorkSelectCountKey(), 0) <= 0)

        // The callback is created enabled, so every back press sent through the dispatcher lands
        // here, including the top bar's back button and confirm.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Read, add one, write: a stored 2 becomes 3. Because finish follows, later
                // reports on this screen cannot see the new value.
                KvStore.putInt(StorageKeys.getInWorkSelectCountKey(), KvStore.getInt(StorageKeys.getInWorkSelectCountKey(), 0) + 1)
                finish()
            }
        })

        // The observer is bound to this activity's lifecycle. Each true value sends the 10206 page
        // report again, and false values send nothing.
        workSelectViewModel.loading.observe(this) { loading ->
            if (loading) {
                BuryTracker.reportPage("10206", isFirst = KvStore.getInt(StorageKeys.getInWorkSelectCountKey(), 0) <= 0)
            }
        }
        // Runs after the observers and the back callback are in place.
        selectJobViewModel.loadJobTypes()
    }

    companion object
}
