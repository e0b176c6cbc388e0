/*
 * An activity styled as a bottom panel over a dimmed backdrop, where the user picks job types from
 * a list or by keyword search and gets the picks back through a callback. `show` puts the caller's
 * choices into intent extras and registers the callback through `putLifecycleExtra`. Three view
 * models scoped to this activity hold the job-type list and selection, the search state and the
 * sheet state, and the Compose UI sends every click back to them. Confirming sets `dismissEvent`,
 * whose observer hands `selectedList` to the callback and finishes. When the scene is 1, each
 * finish adds one to a stored counter, and the tracking calls report `isFirstPanel` while that
 * counter is still zero or less.
 */
package com.zendelia.main.ui.dialog

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.putLifecycleExtra
import com.zendelia.base.vm.UserStateVM
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import com.zendelia.main.ui.activity.SearchJobTypeViewModel
import com.zendelia.main.ui.activity.SelectJobViewModel
import com.zendelia.main.ui.activity.WorkSelectViewModel
import com.zendelia.main.ui.activity.distinctByClassification
import viewmodel.appViewModelStore
import app.storage.KvStore
import app.storage.StorageKeys
import app.core.BuryTracker
import app.core.ComposeEditText
import app.core.ComposeLocalImage
import app.compose.JobTypeSelectView
import theme.ThemeColors.dividerColor
import theme.colorBackground
import theme.ThemeColors.hintTextColor
import theme.ThemeColors.textPrimary
import theme.ThemeColors.primaryColor

/**
 * The class reads `from`, `maxCount`, `selectScene` and `selectBlockLiveData` from `selectJobVm`
 * but never sets them, and it keeps no selection state of its own.
 */
class SelectedJobTypeDialog : BaseActivityCompose() {

    companion object {
        /**
         * With the defaults, `from` is -1, so `onResume` refreshes nothing, and the scene is 0, so
         * the scene-1 tracking and the counter update in `finish` are skipped. The callback goes
         * through `putLifecycleExtra` under the key "selectBlock" rather than `putExtra`.
         */
        fun show(
            context: ComponentActivity,
            selectPrams: ArrayList<Int>,
            maxCount: Int = 5,
            from: Int = -1,
            selectJobType: Int = 0,
            selectBlock: (List<JobTypeBean>) -> Unit
        ) {
            // The key "selectPrams" is spelled as it stands here, and `selectJobType` is stored
            // under "selectScene", so anything reading these extras must use the same strings.
            val intent = Intent(context, SelectedJobTypeDialog::class.java).apply {
                putExtra(
                    "selectPrams",
                    selectPrams
                )
                putExtra("maxSelectCount", maxCount)
                putExtra("from", from)
                putExtra("selectScene", selectJobType)
            }
            intent.putLifecycleExtra(context, "selectBlock", selectBlock)
            context.startActivity(intent)
        }
    }

    /**
     * `viewModels` scopes each of these to this activity, so every opening of the dialog starts
     * with fresh instances.
     */
    private val selectJobVm by viewModels<SelectJobViewModel>()
    private val searchJobTypeVm by viewModels<SearchJobTypeViewModel>()
    private val workSelectVm by viewModels<WorkSelectViewModel>()

    // 应用级共享的 UserStateVM
    private val userStateVm by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Unlike the three above, this instance comes from `appViewModelStore()` with the
        // application-wide `AndroidViewModelFactory`, so it is shared beyond this activity. The
        // lazy lock and the class-level lock serialise its first creation.
        synchronized(UserStateVM::class.java) {
            ViewModelLazy(
                UserStateVM::class,
                { appViewModelStore() },
                { ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp()) }
            ).value
        }
    }

    @Composable
    private fun CreateUi(
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The spacer takes all height left over by the fixed 550dp panel, which pushes the
            // panel to the bottom of the full-screen window with the translucent backdrop showing
            // above it.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(550.dp)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(15.dp, 15.dp, 0.dp, 0.dp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    ComposeLocalImage(
                        modifier = Modifier
                            .width(158.dp)
                            .align(Alignment.TopCenter),
                        id = R.drawable.ic_select_job_type_lable
                    )

                    // The close icon finishes without setting `dismissEvent`, so the callback is
                    // not invoked and the picks are dropped.
                    ComposeLocalImage(
                        modifier = Modifier
                            .padding(10.dp)
                            .size(20.dp)
                            .align(Alignment.TopEnd)
                            .clickableNoRipple {
                                closeDialog()
                            },
                        id = R.mipmap.ic_close_circle
                    )
                }

                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // `remember` keeps one interaction source across recompositions, and
                    // `LaunchedEffect` keyed on it starts collecting only once. Only `Release`, a
                    // completed press, is tracked, so presses and cancels are ignored.
                    val source = remember { MutableInteractionSource() }
                    LaunchedEffect(key1 = source) {
                        source.interactions.collect {
                            when (it) {
                                is PressInteraction.Release -> {
                                    if (selectJobVm.selectScene == 1) {
                                        BuryTracker.trackClick(
                                            "RECRUIT_SELECTOR_WORK_SEARCH_BOX_CLICK",
                                            isFirstPanel = KvStore.getInt(StorageKeys.firstPanelExpose, 0) <= 0
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // The end padding grows from 8dp to 50dp while the sheet is visible, which
                    // leaves room at the right edge of the row.
                    ComposeEditText(
                        value = workSelectVm.keyword,
                        textStyle = TextStyle(
                            color = textPrimary,
                            fontSize = 13.sp,
                        ),
                        modifier = Modifier
                            .padding(
                                start = 8.dp,
                                end = if (searchJobTypeVm.getIsSheetVisible()) 50.dp else 8.dp
                            )
                            .background(
                                dividerColor,
                                shape = CircleShape
                            )
                            .fillMaxWidth()
                            .padding(10.dp)
                            .align(Alignment.CenterStart),
                        placeholder = "搜索你想要的工种",
                        textHintStyle = TextStyle(
                            color = hintTextColor,
                            fontSize = 13.sp,
                        ),
                        startCompoundRightDrawable = R.drawable.ic_search,
                        interactionSource = source,
                        onValueChange = {
                            onSearchTextChanged(it)
                        },
                    )

                    // The clear icon appears only while there is a keyword. Its end padding is
                    // always 8dp more than the field's (16 vs 8, or 58 vs 50), so it sits inside
                    // the right end of the rounded field.
                    if (workSelectVm.keyword.isNotEmpty()) {
                        ComposeLocalImage(
                            modifier = Modifier
                                .padding(
                                    end = if (searchJobTypeVm.getIsSheetVisible()) 58.dp else 16.dp
                                )
                                .align(Alignment.CenterEnd)
                                .clickableNoRipple {
                                    clearSearch()
                                },
                            id = R.drawable.ic_identity_edit_close,
                        )
                    }
                }
                // The result list appears only while the keyword is non-empty and fills the height
                // left in the panel below the search row.
                if (workSelectVm.keyword.isNotEmpty()) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                color = Color.White
                            )
                            .padding(
                                start = 10.dp,
                                end = 10.dp,
                                bottom = 8.dp
                            )
                    ) {
                        buildJobTypeList()
                    }
                }

                // `selectedList` is passed through `distinctByClassification()`, the same
                // reduction `confirmSelection` counts against `maxCount`. Each of the five
                // callbacks maps to one handler below.
                JobTypeSelectView(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .background(colorBackground)
                        .fillMaxHeight(),
                    list = selectJobVm.jobTypes,
                    maxCount = selectJobVm.maxCount,
                    selectedList = selectJobVm.selectedList.distinctByClassification(),
                    onFirstClick = {
                        selectJobType(it)
                    },
                    onSecondClick = {
                        onWorkListItemClick(it)
                    },
                    onThirdClick = {
                        onChildToggled(it)
                    },
                    onFourthClick = {
                        onSearchResultSelected(it)
                    },
                    onClear = {
                        clearSelection()
                    }, onConfirm = {
                        confirmSelection()
                    })
            }
        }
    }

    /**
     * `workSelectVm.clear()` is also called after a search result is picked, so both paths reset
     * the search the same way.
     */
    private fun clearSearch() {
        workSelectVm.clear()
    }


    private fun onSearchTextChanged(it: String) {
        workSelectVm.onTextChanged(it)
    }

    /**
     * A null `searchResults` becomes an empty list, giving zero rows instead of a crash.
     */
    private fun LazyListScope.buildJobTypeList(
    ) =
        items(
            workSelectVm.searchResults ?: mutableListOf<JobTypeBean>()
        ) { jobType ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .requiredSizeIn(minHeight = 48.dp)
                    .clickableNoRipple {
                        // The pick is made by id on `selectJobVm`. The search is cleared
                        // afterwards, and the scene-1 click is tracked last.
                        selectJobVm.selectById(jobType.id)
                        workSelectVm.clear()
                        if (selectJobVm.selectScene == 1) {
                            BuryTracker.trackClick(
                                "RECRUIT_SELECTOR_WORK_SERARCH_RESULT_CLICK",
                                isFirstPanel = KvStore.getInt(StorageKeys.firstPanelExpose, 0) <= 0
                            )
                        }
                    },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterStart),
                    fontSize = 15.sp,
                    text = buildAnnotatedString {
                        // 高亮与搜索词相同的片段
                        workSelectVm.matchTitle(jobType.parentName.orEmpty() + "-" + jobType.classification.orEmpty()).forEach {
                            // Each fragment from `matchTitle` is coloured `primaryColor` only when
                            // it equals the whole keyword; any other fragment uses `textPrimary`.
                            // The title is `parentName`-`classification` with nulls turned into
                            // empty text, so a null parent with classification "X" gives "-X".
                            withStyle(
                                SpanStyle(
                                    color = if (it == workSelectVm.keyword) primaryColor else textPrimary
                                )
                            ) {
                                append(it)
                            }
                        }
                    })
                Divider(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    color = dividerColor
                )
            }
        }

    /**
     * `onFirstClick` selects through `selectExclusive`, leaving it to the view model to decide
     * what else gets deselected.
     */
    private fun selectJobType(jobType: JobTypeBean) {
        selectJobVm.selectExclusive(jobType)
    }

    /**
     * This handler and `onChildToggled` record the same event name, and unlike the search events
     * they do so in every scene.
     */
    private fun onWorkListItemClick(jobType: JobTypeBean) {
        BuryTracker.trackClick(
            "RECRUIT_SELECTOR_WORK_LIST_CLICK",
            isFirstPanel = KvStore.getInt(StorageKeys.firstPanelExpose, 0) <= 0
        )
        selectJobVm.onItemClick(jobType)
    }

    private fun onChildToggled(jobType: JobTypeBean) {
        BuryTracker.trackClick(
            "RECRUIT_SELECTOR_WORK_LIST_CLICK",
            isFirstPanel = KvStore.getInt(StorageKeys.firstPanelExpose, 0) <= 0
        )
        selectJobVm.onChildToggled(jobType)
    }

    /**
     * `onFourthClick` removes the given item through `unselectJobType`.
     */
    private fun onSearchResultSelected(jobType: JobTypeBean) {
        selectJobVm.unselectJobType(jobType)
    }

    private fun clearSelection() {
        selectJobVm.clearSelection()
    }

    /**
     * The limit is checked on distinct classifications. With `maxCount` 5, six distinct entries
     * show the tip and keep the dialog open, while five set `dismissEvent` and trigger the
     * observer registered in `onCreateContent`.
     */
    private fun confirmSelection() {
        if (selectJobVm.selectedList.distinctByClassification().size > selectJobVm.maxCount) {
            selectJobVm.showMaxCountTip()
        } else {
            selectJobVm.dismissEvent.value = Unit
        }
    }

    /**
     * Every close goes through the overridden `finish`, so the counter update there runs for both
     * the close icon and confirmation.
     */
    private fun closeDialog() {
        finish()
    }

    /**
     * In scene 1 the counter goes up by one per finish, for example 0 to 1. After the first
     * finished panel, every later `isFirstPanel` check (counter <= 0) is false.
     */
    override fun finish() {
        super.finish()
        if (selectJobVm.selectScene == 1) {
            // 面板曝光次数 +1
            KvStore.putInt(StorageKeys.firstPanelExpose, KvStore.getInt(StorageKeys.firstPanelExpose, 0) + 1)
        }
    }

    /**
     * With `from` equal to 1, VIP state is refreshed on every resume, the first one included. Any
     * other value, including the default -1, does nothing.
     */
    override fun onResume() {
        super.onResume()
        when (selectJobVm.from) {
            1 -> {
                userStateVm.refreshVipState()
            }
        }
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        // Clearing the decor padding and using a black backdrop at alpha 0x80, about half opacity,
        // lets the Compose content reach the window edges while the screen behind is dimmed.
        window.decorView.setPadding(0, 0, 0, 0)
        window.setBackgroundDrawable(
            ColorDrawable(
                android.graphics.Color.parseColor("#80000000")
            )
        )
        // A match-parent window is needed for the weighted spacer to push the 550dp panel down to
        // the bottom edge.
        window.attributes = window.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
        }

        setContent {
            CreateUi()

        }


        // Loading starts only after `setContent`, so the first frame may show an empty `jobTypes`
        // list.
        selectJobVm.loadJobTypes(
            selectJobVm.maxCount
        )
        // A null callback is skipped, but the dialog still closes. The callback receives the full
        // `selectedList`, not the distinct-by-classification list that was checked against
        // `maxCount`.
        selectJobVm.dismissEvent.observe(this) {
            selectJobVm.selectBlockLiveData.value?.invoke(selectJobVm.selectedList)
            closeDialog()
        }
        // The exposure event is sent each time `loading` emits true, so repeated loads send
        // repeated exposures.
        workSelectVm.loading.observe(this) {
            if (it) {
                BuryTracker.trackExposure(
                    "10206",
                    isFirstPanel = KvStore.getInt(StorageKeys.firstPanelExpose, 0) <= 0
                )
            }
        }
    }

}

/** The count of job-type panels closed, read for the isFirstPanel flag of the events above. */
private val StorageKeys.firstPanelExpose get() = getInWorkSelectCountKey()
