/*
 * Runs a one-page form where a job seeker picks job types and a work area, enters a surname with a
 * title, a phone number and an SMS code, and can turn on a subscription switch before submitting.
 * The form's values live in WorkInfoViewModel, SelectJobViewModel (the chosen job types) and a
 * SubscribeJobViewModel (whether the switch is shown and whether it is on); the composables read
 * them and their callbacks write back. Submitting runs handleContinueClick, then an optional
 * subscription guide dialog, then refreshJobList, loadWorkList and onNoPermissionContinue, which
 * runs the caller's closing callback, posts events and finishes. The back arrow, system back and
 * the skip dialog each end the screen by their own path, and a launch counter in KvStore both sets
 * the isFirst flag on tracking calls and is bumped on most exits. On create, cached selections are
 * restored and, once location permission is granted, a located city fills the area if none is
 * chosen yet.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeLocalImage
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import com.zendelia.main.entities.HotSearchBean
import theme.ThemeColors
import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.zendelia.base.bean.Areas
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.dialog.ApplyLocationPermissionDialog
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.LocationBean
import com.zendelia.base.utils.PriorityDialogManager
import com.zendelia.base.utils.postEvent
import com.zendelia.base.utils.putLifecycleExtra
import com.zendelia.base.vm.SubscribeJobViewModel
import unnamed.click
import com.zendelia.main.ui.dialog.SubscribeGuideDialog
import app.storage.KvStore
import app.storage.StorageKeys
import annotation.IdentityFlowStatus
import app.common.requestLocationPermission as applyPermissions
import app.outbound.OutboundCallsLoader
import permission.PermissionHelper
import topappbar.TopAppBarCenter
import app.ui.workerdialog.SkipFindJobInterceptDialog
import app.base.LoadingController
import theme.ThemeColors.textSecondary
import theme.colorBackground
import theme.ThemeColors.primaryColor
import theme.ThemeColors.textPrimary
import app.core.BuryTracker
import app.core.CallTarget
import unnamed.CommonText
import unnamed.FooterView
import app.core.LocationProvider
import app.core.RechargeTracker
import base.ui.common.WorkSubscribeState
import app.core.RetentionType

/**
 * Screen reachable through its router path or through start() below; the form state it shows is
 * held in the ViewModels declared further down, not in the activity.
 */
@Route(path = "/main/workinfo_select")
class WorkInfoSelectActivity : BaseActivityCompose() {
    /**
     * Holds the area list and its two callbacks so that renderContent, an extension on
     * ColumnScope, can be called inside an existing Column through with(...), as
     * SelectLocationView does.
     */
    class SelectLocationContent(
        private val onClick: () -> Unit,
        private val list: List<HotSearchBean>?,
        private val onItemClick: (HotSearchBean) -> Unit,
    ) {
        /**
         * FlowRow needs the experimental layout opt-in.
         */
        @OptIn(ExperimentalLayoutApi::class)
        @Composable
        fun ColumnScope.renderContent() {
            Text(text = "期望工作地", color = ThemeColors.titleText(), fontSize = 15.sp)
            // A bordered, tappable area that takes the spare width, followed by a fixed 9dp arrow
            // icon.
            Row(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The whole bordered area calls onClick; weight(1f) sits on this Row so the arrow
                // beside it keeps its own width.
                Row(
                    modifier = Modifier
                        .height(53.dp)
                        .border(1.dp, Color(0xFFCCCCCC), RoundedCornerShape(8.dp))
                        .padding(horizontal = 10.dp)
                        .clickableNoRipple {
                            onClick()
                        }
                        .weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only an empty list shows the hint; a null list shows an empty flow row
                    if (list?.isEmpty() == true){
                        // width(0.dp) with weight(1f) makes the hint fill what the row leaves over
                        // instead of measuring its own text.
                        Text(
                            text = "请选择期望工作地",
                            fontSize = 17.sp,
                            modifier = Modifier
                                .width(0.dp)
                                .weight(1f),
                            color = ThemeColors.hintText()
                        )
                    } else {
                        // Tags wrap onto new lines; the zero width with weight(1f) keeps the flow
                        // row inside the bordered box.
                        FlowRow(
                            horizontalArrangement = Arrangement.Start,
                            verticalArrangement = Arrangement.Top,
                            modifier = Modifier
                                .width(0.dp)
                                .padding(end = 5.dp)
                                .weight(1f)
                        ) {
                            // Each entry becomes one tag whose text is parentName joined to word,
                            // e.g. parentName "A" and word "B" show "AB", while a null parentName
                            // shows only the word.
                            list?.forEach{
                                // The Box stacks the tag at the bottom start and a close icon at
                                // the top end, so the icon overlaps the tag's corner.
                                Box(modifier = Modifier.padding(top = 3.dp, end = 3.dp), contentAlignment = Alignment.TopStart) {
                                    Text(
                                        "${it.parentName ?:""}${it.word}",
                                        modifier = Modifier
                                            .padding(end = 8.dp)
                                            .background(ThemeColors.tagColor(), RoundedCornerShape(4.dp))
                                            .height(23.dp)
                                            .padding(start = 8.dp, top = 1.dp, end = 8.dp, bottom = 1.dp)
                                            .align(Alignment.BottomStart),
                                        color = Color.White,
                                        fontSize = 15.sp
                                    )
                                    // The close icon hands its own entry to onItemClick; in
                                    // SelectLocationView that is the remove callback.
                                    ComposeLocalImage(
                                        Modifier
                                            .padding(bottom = 14.dp)
                                            .size(15.dp, 15.dp)
                                            .align(Alignment.TopEnd)
                                            .clickableNoRipple { onItemClick.invoke(it) },
                                        R.drawable.ic_work_info_close,
                                    )
                                }
                            }
                        }
                    }
                }

                // Tinted arrow that marks the row as opening another page.
                ComposeLocalImage(
                    Modifier.width(9.dp),
                    R.drawable.right,
                    dx = ColorFilter.tint(Color(0xFF6E6E6E))
                )
            }
        }
    }

    /**
     * Activity-scoped ViewModel holding the areas, name, sex, phone, SMS code, countdown and the
     * skip-dialog flag used across this screen.
     */
    val workInfoViewModel by viewModels<WorkInfoViewModel>()

    /**
     * Holds the chosen job types in selectedList; it is passed into most WorkInfoViewModel calls
     * so they can read the selection.
     */
    private val selectJobViewModel by viewModels<SelectJobViewModel>()

    /**
     * Built directly on first use rather than through viewModels, so each activity instance gets a
     * new one; the first use is the loadSwitchState call in onCreateContent or the composition
     * that reads its LiveData.
     */
    private val subscribeJobViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SubscribeJobViewModel() }

    /**
     * With skip true it only logs the skip click and raises the skip dialog, leaving the screen
     * open; with false (back arrow or system back) it logs the return, posts continueLink with an
     * empty payload, bumps the launch counter and finishes. In both cases isFirst is true while
     * the counter is still 0 or below.
     */
    private fun handleReturnFlow(skip: Boolean) {
        if (skip) {
            BuryTracker.emitButton(
                "RECRUIT_SELECTOR_SKIP_CLICK",
                isFirst = KvStore.getInt(StorageKeys.numberScreenLaunchesKeyValue(), 0) <= 0
            )
            // CreateContentUI reads this flag through isShowSkipDialog and shows
            // SkipFindJobInterceptDialog while it is set.
            workInfoViewModel.setShowSkipDialog(true)
        } else {
            BuryTracker.emitButton(
                "RECRUIT_SELECTOR_RETURN_CLICK",
                isFirst = KvStore.getInt(StorageKeys.numberScreenLaunchesKeyValue(), 0) <= 0
            )
            postEvent("continueLink", "")
            // Read, add one, write back: a counter of 0 becomes 1, so every later isFirst check
            // reads false.
            KvStore.putInt(
                StorageKeys.numberScreenLaunchesKeyValue(),
                KvStore.getInt(StorageKeys.numberScreenLaunchesKeyValue(), 0) + 1
            )
            finish()
        }
    }

    /**
     * Runs when the bottom button is tapped, whatever its alpha shows.
     */
    fun handleContinueClick() {
        // Called before validation, so it runs even when the input is then rejected.
        workInfoViewModel.bindChannelPopupOnce()
        // A true result from validateInput stops the submit here.
        if (workInfoViewModel.validateInput(selectJobViewModel)) return
        // The guide is needed when the switch is shown but not on: shown true and default null or
        // false gives true, while shown null gives false.
        val needGuide = subscribeJobViewModel.defaultSwitchLiveData.value != true &&
            subscribeJobViewModel.showSwitchLiveData.value == true
        if (needGuide) {
            val dialog = SubscribeGuideDialog()
            // Both dialog callbacks end in refreshJobList, so the form is submitted whichever
            // button the user picks.
            SubscribeGuideDialog.newInstance(
                dialog,
                SubscribeGuideDialog.getFindWorkKey(),
                { showSubscribeGuideCancel() },
                { showSubscribeGuideConfirm() }
            )
            dialog.showDialog(supportFragmentManager)
        } else {
            // Switch shown and already on: subscribe and persist auto-open without asking.
            if (subscribeJobViewModel.defaultSwitchLiveData.value == true &&
                subscribeJobViewModel.showSwitchLiveData.value == true
            ) {
                subscribeJobViewModel.subscribeSwitchLiveData.postValue(true)
                StorageKeys.setAutoOpenSubscribe(true)
            }
            // Reached with the switch hidden, or shown and already on; either way the form is
            // submitted without the guide.
            refreshJobList()
        }
    }

    /**
     * Declining the guide still submits the form, only without subscribing.
     */
    private fun showSubscribeGuideCancel() {
        refreshJobList()
    }

    private fun showSubscribeGuideConfirm() {
        // Set with value=, which takes effect at once, unlike the postValue calls beside it, so
        // reads that follow see true.
        subscribeJobViewModel.defaultSwitchLiveData.value = true
        subscribeJobViewModel.subscribeSwitchLiveData.postValue(true)
        StorageKeys.setAutoOpenSubscribe(true)
        refreshJobList()
    }

    /**
     * Lays out the top bar with back and skip, a scrolling form, a pinned button and footer, and
     * the skip dialog when its flag is set.
     */
    @Composable
    private fun CreateContentUI() {
        TopAppBarCenter(
            title = "",
            onBackClick = {
                handleReturnFlow(false)
            },
            containerColor = colorBackground,
            actions = {
                Text(
                    text = "跳过",
                    modifier = Modifier.click {
                        // Skip also binds the channel popup once before the skip dialog opens.
                        workInfoViewModel.bindChannelPopupOnce()
                        handleReturnFlow(true)
                    },
                    color = textSecondary,
                    fontSize = 13.sp
                )
            }
        ) { paddingValues ->
            Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                // weight(1f) gives the scrolling form all height left over, keeping the button
                // column below it on screen.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    Column(modifier = Modifier.fillMaxWidth().background(Color.White)) {
                        Text(
                            text = "完善信息开始找工作",
                            modifier = Modifier.padding(start = 8.dp, top = 14.dp),
                            color = textPrimary,
                            fontSize = 23.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            text = "20S快速完善找活信息\n我们将把你推荐给海量招聘者",
                            modifier = Modifier.padding(start = 8.dp, top = 14.dp, bottom = 14.dp),
                            color = textSecondary,
                            fontSize = 15.sp
                        )
                    }
                    // The first callback opens the job type dialog; its isFirst comes from the
                    // job-picker key, while the key it then bumps is the launch counter.
                    SelectWorkView(
                        selectJobViewModel.selectedList.distinctByClassification(),
                        workInfoViewModel.hotSearchList,
                        {
                            BuryTracker.emitEvent(
                                "10205",
                                isFirst = KvStore.getInt(StorageKeys.numberSelectJobKeyValue(), 0) <= 0
                            )
                            workInfoViewModel.showJobTypeDialog(selectJobViewModel, this@WorkInfoSelectActivity)
                            KvStore.putInt(
                                StorageKeys.numberScreenLaunchesKeyValue(),
                                KvStore.getInt(StorageKeys.numberScreenLaunchesKeyValue(), 0) + 1
                            )
                        },
                        { item -> workInfoViewModel.onRecommendJobTypeClick(selectJobViewModel, item) },
                        { bean ->
                            workInfoViewModel.onHotSearchItemClick(selectJobViewModel, bean) {
                                BuryTracker.emitButton(
                                    "RECRUIT_SELECTOR_HOT_WORK_TAG_CLICK",
                                    isFirst = KvStore.getInt(StorageKeys.numberScreenLaunchesKeyValue(), 0) <= 0
                                )
                            }
                        }
                    )
                    // Tapping opens LocationSelectActivity seeded with the first chosen area's
                    // linkId and areaLevel, or 0 and 0 when none is chosen; the picked area then
                    // replaces the whole list through setAreaAsHotSearch.
                    SelectLocationView(
                        workInfoViewModel.selectedAreaList,
                        {
                            val bean = workInfoViewModel.selectedAreaList.firstOrNull()
                            LocationSelectActivity.start(
                                this@WorkInfoSelectActivity,
                                bean?.linkId ?: 0,
                                bean?.areaLevel ?: 0
                            ) { _, areas -> setAreaAsHotSearch(areas) }
                            KvStore.putInt(
                                StorageKeys.numberScreenLaunchesKeyValue(),
                                KvStore.getInt(StorageKeys.numberScreenLaunchesKeyValue(), 0) + 1
                            )
                        },
                        { item -> workInfoViewModel.removeSelectedArea(item) }
                    )
                    // Each edit is stored in userName; picking the first dropdown option sets sex
                    // to 1 and any other option sets 0, and sex is only written when an option is
                    // picked.
                    NameInputWithDropdown(
                        "您的姓氏",
                        "先生",
                        {
                            LogUtils.d(it)
                            workInfoViewModel.userName = it
                        },
                        {
                            LogUtils.d(it)
                            workInfoViewModel.sex = if (it == "先生") 1 else 0
                        }
                    )
                    // realName is shown as plain text while phone and SMS code are editable; the
                    // send-code label shows the countdown seconds whenever the countdown is not 0.
                    ChangePhoneView(
                        workInfoViewModel.realName,
                        workInfoViewModel.phone,
                        workInfoViewModel.smsCode,
                        workInfoViewModel.countdownSeconds,
                        { workInfoViewModel.sendSmsCode() },
                        { text -> workInfoViewModel.phone = text },
                        { text -> workInfoViewModel.smsCode = text }
                    )
                    // The subscription switch appears only when showSwitchLiveData is true; a null
                    // checked value shows as off, and each toggle posts the new value.
                    val showSubscribe = subscribeJobViewModel.showSwitchLiveData.observeAsState()
                    if (showSubscribe.value == true) {
                        val checked by subscribeJobViewModel.defaultSwitchLiveData.observeAsState()
                        Box(modifier = Modifier.padding(8.dp)) {
                            WorkSubscribeState(checked ?: false, Modifier.padding(10.dp)) {
                                subscribeJobViewModel.defaultSwitchLiveData.postValue(it)
                            }
                        }
                    }
                    // Persist the current selection on every recomposition
                    KvStore.putString(
                        StorageKeys.selectedAreasKey(),
                        KvStore.gson(true).toJson(workInfoViewModel.selectedAreaList)
                    )
                    // Job ids are stored as a JSON list with a null id written as 0, next to the
                    // areas stored just above.
                    KvStore.putString(
                        StorageKeys.selectedJobIdsKey(),
                        KvStore.gson(true).toJson(selectJobViewModel.selectedList.map { it.id ?: 0 })
                    )
                }
                // True unless areas, job types and name are all non-empty, e.g. areas and jobs
                // chosen with an empty name gives true; it only sets the button's 0.5 alpha, while
                // handleContinueClick still runs on tap.
                val disabled = !(workInfoViewModel.selectedAreaList.isNotEmpty() &&
                    selectJobViewModel.selectedList.isNotEmpty() &&
                    workInfoViewModel.userName.isNotEmpty())
                Column(modifier = Modifier.fillMaxWidth().background(Color.White)) {
                    CommonText(
                        "开始找活",
                        Modifier
                            .padding(vertical = 10.dp)
                            .size(254.dp, 44.dp)
                            .alpha(if (disabled) 0.5f else 1f)
                            .background(primaryColor, CircleShape)
                            .click { handleContinueClick() }
                            .align(Alignment.CenterHorizontally),
                        fontSize = 17.sp
                    )
                    // Footer content below the button, outside the scrolling part.
                    FooterView()
                }
            }
        }

        // Shown while the skip flag is set; dismissing clears the flag, and confirming shows
        // loading and runs the exit steps after checkPopupThen(true) calls back.
        if (workInfoViewModel.isShowSkipDialog()) {
            LaunchedEffect(Unit) {
            }
            SkipFindJobInterceptDialog(
                { workInfoViewModel.setShowSkipDialog(false) },
                {
                    showLoading()
                    workInfoViewModel.checkPopupThen(true) {
                        dismissLoading(0)
                        // Runs the recommend report, then the closing callback taken from
                        // jumpCloseLiveData cast to a function type (skipped when null), then
                        // posts continueLink and bumps the launch counter.
                        workInfoViewModel.reportRecommendSubmit(selectJobViewModel)
                        (workInfoViewModel.jumpCloseLiveData.value as (() -> Unit)?)?.invoke()
                        postEvent("continueLink", "")
                        KvStore.putInt(
                            StorageKeys.numberScreenLaunchesKeyValue(),
                            KvStore.getInt(StorageKeys.numberScreenLaunchesKeyValue(), 0) + 1
                        )
                        // The ViewModel is cleared before the activity finishes.
                        workInfoViewModel.clear()
                        finish()
                    }
                }
            )
        }
    }

    /**
     * White rounded card with an 8dp margin on every side but the bottom and 10dp inner padding;
     * its content runs in ColumnScope so the renderContent extensions can be used inside it.
     */
    @Composable
    fun BaseBgView(content: @Composable ColumnScope.() -> Unit) {
        Column(
            modifier = Modifier
                .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp)
        ) {
            content()
        }
    }

    /**
     * Stateless: every value comes from the caller and every edit goes back through the callbacks,
     * so the fields change only when the ViewModel does.
     */
    @Composable
    fun ChangePhoneView(
        phone: String = "",
        newPhone: String = "",
        verifyCode: String = "",
        countDown: Int = 0,
        onSendCode: () -> Unit = {},
        onPhoneChange: (String) -> Unit = {},
        onCodeChange: (String) -> Unit = {}
    ) {
        BaseBgView {
            Text(text = phone, fontSize = 15.sp)
            OutlinedTextField(
                value = newPhone,
                onValueChange = onPhoneChange,
                modifier = Modifier.fillMaxWidth()
            )
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = verifyCode,
                    onValueChange = onCodeChange,
                    modifier = Modifier.weight(1f)
                )
                Text(
                    text = if (countDown == 0) "获取验证码" else "${countDown}s",
                    modifier = Modifier.click { onSendCode() }
                )
            }
        }
    }

    /**
     * Keeps the typed name, the chosen title and the menu state in remembered local state and
     * reports each change upward; the name field starts empty and reads no value from the caller.
     */
    @Composable
    fun NameInputWithDropdown(
        label: String,
        initialTitle: String = "先生",
        onValueChange: (String) -> Unit,
        onDropdownItemSelected: (String) -> Unit
    ) {
        var title by remember { mutableStateOf(initialTitle) }
        var expanded by remember { mutableStateOf(false) }
        var name by remember { mutableStateOf("") }
        BaseBgView {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = name,
                    onValueChange = {
                        name = it
                        onValueChange(it)
                    },
                    modifier = Modifier.weight(1f)
                )
                Box {
                    Text(text = title, modifier = Modifier.click { expanded = true })
                    DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                        // The two options are fixed; choosing one closes the menu, updates the
                        // shown title and reports the option.
                        listOf("先生", "女士").forEach { option ->
                            DropdownMenuItem(
                                text = { Text(text = option) },
                                onClick = {
                                    expanded = false
                                    title = option
                                    onDropdownItemSelected(option)
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps the area row in the card; list null or empty decides between the hint and the tags, as
     * SelectLocationContent shows.
     */
    @Composable
    fun SelectLocationView(
        list: List<HotSearchBean>? = null,
        onClick: () -> Unit = {},
        onItemRemove: (HotSearchBean) -> Unit = {}
    ) {
        BaseBgView { with(SelectLocationContent(onClick, list, onItemRemove)) { renderContent() } }
    }

    /**
     * Wraps the job row in the card, building SelectWorkViewContent from onClick, the selected
     * list and onItemClick.
     */
    @Composable
    fun SelectWorkView(
        list: List<JobTypeBean>? = null,
        hotList: List<HotSearchBean>? = null,
        onClick: () -> Unit = {},
        onItemClick: (JobTypeBean) -> Unit = {},
        onHotItemClick: (HotSearchBean?) -> Unit = {}
    ) {
        BaseBgView { with(SelectWorkViewContent(onClick, list, onItemClick)) { renderContent() } }
    }

    /**
     * Takes dialog priority 6 while visible; onStop releases the same level.
     */
    override fun onResume() {
        super.onResume()
        PriorityDialogManager.acquirePriority(6)
        // Pushes the retention scene each time the screen resumes, while onCreateContent reports
        // the page show only once.
        RechargeTracker.pushSceneByCode(this, RetentionType.RETENTION)
    }

    /**
     * Submits the form; the callback logs whether the shown switch was on ("1") or off ("2"),
     * bumps the launch counter, posts imLoginRightNow when result is not null, clears and reports,
     * and finally loads outbound calls before handing result to loadWorkList.
     */
    fun refreshJobList() {
        workInfoViewModel.submitUserInformation(selectJobViewModel) { result: String? ->
            if (subscribeJobViewModel.showSwitchLiveData.value == true) {
                BuryTracker.emitEvent(
                    "163008",
                    if (subscribeJobViewModel.defaultSwitchLiveData.value == true) "1" else "2"
                )
            }
            KvStore.putInt(
                StorageKeys.numberScreenLaunchesKeyValue(),
                KvStore.getInt(StorageKeys.numberScreenLaunchesKeyValue(), 0) + 1
            )
            if (result != null) {
                postEvent("imLoginRightNow", Unit)
            }
            workInfoViewModel.clear()
            workInfoViewModel.reportRecommendSubmit(selectJobViewModel)
            workInfoViewModel.reportBehavior(selectJobViewModel)
            OutboundCallsLoader.requestOutboundCalls(workInfoViewModel, true, 0) { loadWorkList(result) }
        }
    }

    /**
     * Shows loading, then checkPopupThen(false) leads to onNoPermissionContinue, which hides it.
     */
    fun loadWorkList(keyword: String?) {
        showLoading()
        workInfoViewModel.checkPopupThen(false) { onNoPermissionContinue() }
    }

    /**
     * Hides the loading set up in loadWorkList, runs the caller's closing callback if one was
     * stored, posts continueLink and a Complete identity status, and finishes.
     */
    private fun onNoPermissionContinue() {
        dismissLoading(0)
        (workInfoViewModel.jumpCloseLiveData.value as (() -> Unit)?)?.invoke()
        postEvent("continueLink", "notNeedPermissionDialog")
        postEvent("identityFlowStatus", IdentityFlowStatus.Complete)
        finish()
    }

    /**
     * Releases the priority taken in onResume.
     */
    override fun onStop() {
        super.onStop()
        PriorityDialogManager.releasePriority(6)
    }

    /**
     * Clears the ViewModel before the base class tears down.
     */
    override fun onDestroy() {
        workInfoViewModel.clear()
        super.onDestroy()
    }

    /**
     * Reports the page show, sets the UI, routes system back, restores cached selections, starts
     * the location flow, loads the switch state and logs the page event with isFirst from the
     * launch counter.
     */
    override fun onCreateContent(savedInstanceState: Bundle?) {
        RechargeTracker.reportPageShowByCode(this, CallTarget.RETENTION)
        setContent {
            CreateContentUI()

            LaunchedEffect(selectJobViewModel.selectedList.size, workInfoViewModel.selectedAreaList.size) {
            }
        }
        // An always-enabled callback so system back takes the same path as the back arrow.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleReturnFlow(false)
            }
        })

        // Restores the areas and job ids that the composable writes to KvStore on recomposition.
        workInfoViewModel.loadCachedData(selectJobViewModel)

        // With the location permissions already held, the request runs at once; otherwise an
        // explanatory dialog is shown first and its callback starts the same request.
        val hasLocationPermission = PermissionHelper.hasPermissions(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (hasLocationPermission) {
            requestLocationPermission()
        } else {
            ApplyLocationPermissionDialog { requestLocationPermission() }
                .showDialog(supportFragmentManager, 6, 9999)
        }

        // Fills the LiveData that decide whether the subscription switch shows and its default.
        subscribeJobViewModel.loadSwitchState()
        BuryTracker.emitEvent(
            "10202",
            isFirst = KvStore.getInt(StorageKeys.numberScreenLaunchesKeyValue(), 0) <= 0
        )
    }

    /**
     * The imported requestLocationPermission runs under the alias applyPermissions; its granted
     * callback ignores both arguments and asks for a location.
     */
    private fun requestLocationPermission() {
        applyPermissions(onGranted = { _, _ -> onPermissionsGranted() })
    }

    private fun onPermissionsGranted() {
        LocationProvider.requestLocation { onLocationReceived(it) }
    }

    /**
     * Ignores a location that arrives after the activity is finishing or destroyed.
     */
    private fun onLocationReceived(loc: LocationBean) {
        if (!isFinishing && !isDestroyed) {
            val area = LocationAreaMapper.toAreasFromCity(loc)
            // Fills the area only when none is chosen, so a cached or user-picked area is never
            // replaced by the located city; null id, title or level become 0, "" and 0.
            if (area != null && workInfoViewModel.selectedAreaList.isEmpty()) {
                val areaBean = HotSearchBean(area.id ?: 0, area.title ?: "", area.areaLevel ?: 0)
                workInfoViewModel.selectedAreaList.addAll(listOf(areaBean))
            }
        }
    }

    /**
     * Replaces any chosen areas with exactly one, e.g. two tags become the single picked area;
     * null fields fall back to 0, "" and 0.
     */
    fun setAreaAsHotSearch(area: Areas) {
        workInfoViewModel.selectedAreaList.clear()
        val areaBean = HotSearchBean(area.id ?: 0, area.title ?: "", area.areaLevel ?: 0)
        workInfoViewModel.selectedAreaList.addAll(listOf(areaBean))
    }

    companion object {
        /**
         * Passes identityFrom as an extra and, only when a callback is given, stores it under
         * "jumpCloseData" through putLifecycleExtra with the caller as context.
         */
        fun start(context: AppCompatActivity, identityFrom: Boolean, function: (() -> Unit)?) {
            val intent = Intent(context, WorkInfoSelectActivity::class.java)
            intent.putExtra("identityFrom", identityFrom)
            if (function != null) {
                intent.putLifecycleExtra(context, "jumpCloseData", function)
            }
            context.startActivity(intent)
        }
    }
}

// The wizard's keys under the names it reads them by: launches counted today, the job picker's
// opens, and the kept areas and job ids that WorkInfoViewModel.loadCachedData reads back.
private fun StorageKeys.numberScreenLaunchesKeyValue() = getNumberScreenLaunchesKeyValue()
private fun StorageKeys.numberSelectJobKeyValue() = getInWorkSelectCountKey()
private fun StorageKeys.selectedAreasKey() = getLocationSelectDataKey()
private fun StorageKeys.selectedJobIdsKey() = getWorkSelectDataKey()
