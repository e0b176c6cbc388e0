/*
 * A Compose screen where a worker publishes a job-seeking card: they pick expected job types and
 * work areas, enter a name with a salutation, a phone number and a verification code, and set a
 * subscription switch. Form state is held by ReleaseRecruitmentViewModel. The chosen job types
 * live in SelectJobViewModel, which is handed into the releaseVm calls rather than owned by it.
 * The submit button runs onSubmitClick. Results emitted by the LiveData from registerBoss lead to
 * checkSubscribeAndNext, then submitFlow, then checkAndNavigate. That last step ends the screen
 * through finish, a success dialog chain or an ad navigation.
 */
package com.zendelia.main.ui.activity

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendelia.api.worker.IWorkerView
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.AdUtils
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.vm.SubscribeJobViewModel
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import com.zendelia.main.ui.dialog.ReleaseWorkCardSuccessDialog
import com.zendelia.main.ui.dialog.ReleaseWorkerAuthDialog
import com.zendelia.main.ui.dialog.SelectedCityDialog
import com.zendelia.main.ui.dialog.SelectedJobTypeDialog
import com.zendelia.main.ui.dialog.SubscribeGuideDialog
import com.zendelia.main.ui.dialog.WorkerTopInterceptDialog
import com.zendelia.main.viewmodel.ReleaseRecruitmentViewModel
import app.error.CommonRepository
import app.common.buildPostcard
import locator.getHashtable
import app.outbound.OutboundCallsLoader
import topappbar.topAppBar
import locator.ServiceLocator
import base.ui.common.WorkSubscribeState
import theme.colorBorder
import theme.ThemeColors.hintTextColor
import theme.colorBackground
import theme.ThemeColors.textPrimary
import theme.ThemeColors.textSecondary
import theme.ThemeColors.primaryColor
import theme.ThemeColors.tagBackground
import core.PublishTip
import app.core.BuryTracker
import app.core.CenterText
import unnamed.HorizontalSpace
import app.core.ComposeEditText
import app.core.CallTarget
import app.core.RetentionType
import app.core.RechargeTracker
import unnamed.ResImage
import app.core.TriangleIndicator
import unnamed.VerticalSpace

/**
 * 发布工作名片
 */
@Route(path = "/main/release_worker_card")
class ReleaseWorkerCardActivity : BaseActivityCompose() {

    /**
     * Obtained through viewModels(), so it is scoped to this activity's ViewModelStore. Every
     * composable below reads form state from it: work areas, phone, verify code and code-button
     * state.
     */
    private val releaseVm: ReleaseRecruitmentViewModel by viewModels()

    /**
     * Holds selectedList, the chosen JobTypeBean items. releaseVm methods receive this instance as
     * an argument, so both view models must be the ones bound to this activity for syncing,
     * removal, caching and submission to agree.
     */
    private val selectJobVm: SelectJobViewModel by viewModels()

    /**
     * Built directly inside lazy rather than through viewModels(), so it belongs to this activity
     * object and a recreated activity gets a fresh instance. SYNCHRONIZED makes concurrent first
     * accesses share one instance.
     */
    val subscribeVm by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        SubscribeJobViewModel()
    }

    @JvmField var groupId: String = ""
    @JvmField var imChatUserId: String = ""
    @JvmField var scene: String = ""
    @JvmField var remark: String = ""

    /**
     * 提交工作者信息并关闭页面
     */
    private fun submitWorkerInfoAndFinish() {
        // The provider is cached in getHashtable(). Only on a miss is it resolved through
        // ServiceLocator and stored, so later submissions reuse the same instance.
        var provider = getHashtable()[IWorkerView::class.java]
        if (provider == null) {
            provider = ServiceLocator.get().find(IWorkerView::class.java)
            getHashtable()[IWorkerView::class.java] = provider
        }
        (provider as? IWorkerView)?.showMessage(releaseVm.getRemark() ?: "")
        // Runs whether or not a message was shown, so the screen always closes here.
        finish()
    }


    /**
     * Builds the whole screen: a top bar, then one scrollable column holding the job-type section,
     * the area/name/phone section, the optional subscription switch and the submit area.
     */
    @Composable
    private fun CreateContentUi() {
        // The top bar's back arrow goes through onBackPressedDispatcher. That means it ends in the
        // same handleBackPress callback as the system back key.
        topAppBar(
            title = "\u53d1\u5e03\u627e\u6d3b",
            onBackClick = { onBackPressedDispatcher.onBackPressed() },
            backgroundColor = colorBackground,
        ) { paddingValues ->
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(scrollState)
            ) {
                // Sections are laid out top to bottom in call order. TopView, SecondView and
                // ThirdView all read view-model state, so each recomposes when that state changes.
                TopView(scrollState)
                SecondView()
                ThirdView()
                Spacer(modifier = Modifier.weight(1f))

                //发布按钮
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                ) {
                    // The submit button does no validation itself. onSubmitClick decides whether
                    // anything happens.
                    CenterText(
                        "\u786e\u8ba4\u53d1\u5e03",
                        Modifier
                            .padding(vertical = 10.dp)
                            .align(Alignment.CenterHorizontally)
                            .size(254.dp, 43.dp)
                            .background(primaryColor, CircleShape)
                            .clickableNoRipple {
                                onSubmitClick()
                            },
                        fontSize = 17.sp,
                    )
                    // The publish hint is centered under the button, and a 10dp gap follows it
                    // before the bottom edge.
                    PublishTip(Modifier.align(Alignment.CenterHorizontally))
                    VerticalSpace(10.dp)
                }
            }
        }
        // 已选工种或工作地数量变化时上报
        LaunchedEffect(selectJobVm.selectedList.size, releaseVm.getWorkAreas().size) {
            // The effect is keyed on list sizes, not contents, so it runs once on first
            // composition and again only when a count changes. Example: replacing the single
            // chosen job type with another keeps the size at 1, so nothing is re-reported. Adding
            // a second type changes the key from 1 to 2 and reports again. The literal 3 is passed
            // through unchanged.
            CommonRepository.submitSupplementary(
                selectJobVm.selectedList.map { it.classification },
                releaseVm.getWorkAreas().map { it.id },
                3
            )
        }
    }


    /**
     * Order matters: registration and the back callback come first. setContent builds the UI
     * before initData starts the loads and observers. savePublishData then stores the route
     * values, and the page-show report comes last.
     */
    override fun initView(savedInstanceState: Bundle?) {

        // Registers this activity with ServiceLocator. submitWorkerInfoAndFinish later looks
        // providers up through the same locator.
        ServiceLocator.get().register(this)

        // 处理系统返回键
        onBackPressedDispatcher.addCallback { handleBackPress() }

        //初始化UI
        setContent {
            // The content is wrapped in MaterialTheme so the material3 DropdownMenu and Text pick
            // up theme defaults.
            MaterialTheme {
                CreateContentUi()
            }
        }

        // Called after setContent, so loading state and LiveData observers attach once the
        // composition already exists.
        initData()

        // Applies the utility library's workaround so the content area resizes while the soft
        // keyboard is open.
        KeyboardUtils.fixAndroidBug5497(this)

        // groupId, imChatUserId, scene and remark come from the route's extras (empty when absent).
        releaseVm.savePublishData(groupId, imChatUserId, scene, remark)

        // The page-show report uses the same PUBLISH_EDIT_WORKER_CARD key that onResume pushes as
        // a retention scene.
        RechargeTracker.reportPageShowByCode(this, CallTarget.PUBLISH_EDIT_WORKER_CARD)
    }

    /** 初始化数据 */
    private fun initData() {
        // Refreshes the subscription flags. ThirdView, checkSubscribeAndNext and submitFlow all
        // read these flags.
        subscribeVm.refreshSwitchState()
        releaseVm.loadHotTypes()
        releaseVm.loadJobTypes()
        // The argument 0 is passed through as-is to the default-phone load.
        releaseVm.loadDefaultPhone(0)

        //获取广告二次弹框返回
        LiveEventBus.get("video_advert_finished", Any::class.java)
            .observe(this) { direction ->
                if (direction == 100019) {
                    "/main/self_worker_info".buildPostcard().navigation()
                    // After the event carrying 100019 opens the worker-info route, this screen
                    // closes. 100019 is the same request code showWorkerTopIntercept passes to
                    // AdUtils.navigateForResult.
                    finish()
                }
            }

        // 观察注册结果
        val bossReg = releaseVm.registerBoss()
        // Each emission is destructured as (isSuccess, isCancel). On success the flow continues
        // directly. On failure an auth dialog is shown, and its cancel button also continues. So
        // declining authorization does not stop publishing; only the dialog's other actions can.
        bossReg.observe(this) { (isSuccess, isCancel) ->
            if (isSuccess) {
                checkSubscribeAndNext()
            } else {
                // 弹授权引导弹窗
                ReleaseWorkerAuthDialog(isCancel)
                    .setOnCancelClickListener {
                        checkSubscribeAndNext()
                    }
                    .addOrShow(supportFragmentManager)
            }
        }

        // 加载职业分类列表
        showLoading()
        selectJobVm.loadJobTypes {
            dismissLoading(300)
            // Runs after the job types have loaded, so onSubmitSuccess sees a populated
            // selectJobVm.
            releaseVm.onSubmitSuccess(selectJobVm)
        }
    }

    override fun onResume() {
        super.onResume()
        // Pushed on every resume, including returns from dialogs or other screens, not only on
        // first show.
        RechargeTracker.pushSceneByCode(this, RetentionType.PUBLISH_EDIT_WORKER_CARD)
    }

    /** 选择职业类型弹窗 */
    private fun showJobTypePicker(){
        // Current selections become an id list for the picker. A null id becomes 0; for example,
        // ids [5, null] are sent as [5, 0].
        val selectedIds = ArrayList<Int>().apply {
            addAll(selectJobVm.selectedList.map { it.id ?: 0 })
        }
        // The picker returns the full new id list. syncJobTypes reconciles selectJobVm against it
        // instead of appending.
        SelectedJobTypeDialog.show(this, selectedIds) { ids ->
            releaseVm.syncJobTypes(selectJobVm, ids)
        }

    }

    /** 移除职业 */
    private fun removeJob(jobType: JobTypeBean) {
        // Removal goes through releaseVm, so any side effects it keeps stay in one place. The tag
        // list recomposes from selectJobVm.selectedList.
        releaseVm.removeJobType(selectJobVm, jobType)
    }

    /** 返回键处理 */
    private fun handleBackPress() {
        // Order is: track the popup, cache the current selections, then finish. The dispatcher
        // callback replaces the default back behaviour, so back always closes the screen through
        // this method.
        releaseVm.trackPopupOnce(selectJobVm)
        releaseVm.cacheSelectedJobs(selectJobVm)
        finish()
    }

    /** 获取验证码按钮 */
    @Composable
    private fun GetCodeButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
        // Read during composition, so the button's text and enabled color change whenever the code
        // state changes, for example during a countdown.
        val codeState = releaseVm.getCodeState()
        CenterText(
            codeState.text,
            Modifier
                .then(modifier)
                .size(88.dp, 28.dp)
                .background(
                    if (codeState.enabled) primaryColor else Color.LightGray,
                    RoundedCornerShape(4.dp)
                )
                .clickableNoRipple {
                    // Taps while the state is disabled are swallowed, so a new code cannot be
                    // requested until codeState.enabled is true again.
                    if (codeState.enabled) {
                        onClick()
                    }
                },
            Color.White,
            15.sp,
            null
        )
    }

    /** 期望工作地、称呼、求职电话 */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun SecondView() {
        // The card for expected work areas. Tapping anywhere on the bordered row opens the city
        // picker.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp)
        ) {
            Text("\u671f\u671b\u5de5\u4f5c\u5730", color = textPrimary, fontSize = 15.sp)
            VerticalSpace(8.dp)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 53.dp)
                    .border(1.dp, colorBorder, RoundedCornerShape(8.dp))
                    .padding(horizontal = 10.dp)
                    .clickableNoRipple {
                        // The picker is seeded with the current areas, and its callback replaces
                        // them wholesale through updateWorkAreas.
                        SelectedCityDialog(releaseVm.getWorkAreas()) { citys ->
                            releaseVm.updateWorkAreas(citys)
                        }.addOrShow(supportFragmentManager)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An empty area list shows the hint text. Otherwise each area is shown as a
                // removable tag.
                if (releaseVm.getWorkAreas().isEmpty()) {
                    Text(
                        "\u8bf7\u9009\u62e9\u671f\u671b\u5de5\u4f5c\u5730",
                        modifier = Modifier.weight(1f),
                        color = hintTextColor,
                        fontSize = 17.sp
                    )
                } else {
                    FlowRow(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        for (bean in releaseVm.getWorkAreas()) {
                            Box {
                                // The label is the parent name followed by the area title. A null
                                // parentName adds nothing, so only the title shows.
                                CenterText(
                                    (bean.parentName ?: "") + bean.title,
                                    Modifier
                                        .padding(top = 8.dp, end = 8.dp, bottom = 2.dp)
                                        .background(primaryColor, RoundedCornerShape(4.dp))
                                        .padding(horizontal = 8.dp, vertical = 1.dp),
                                    Color.White,
                                    15.sp,
                                    FontWeight.Normal
                                )
                                // The tag's 8dp top and end padding leave room in the Box corner.
                                // This 15dp close icon sits there at TopEnd, and tapping it
                                // removes that one area.
                                ResImage(
                                    Modifier
                                        .size(15.dp)
                                        .align(Alignment.TopEnd)
                                        .clickableNoRipple { releaseVm.removeWorkArea(bean) },
                                    R.drawable.ic_work_info_close
                                )
                            }
                        }
                    }
                }
                // The trailing arrow sits outside the weighted content, so it stays at the row's
                // end however many tags wrap.
                ResImage(Modifier.width(10.dp), R.drawable.ic_arrow_end)
            }
        }
        VerticalSpace(10.dp)
        // The salutation dropdown starts on the given default, and name edits are logged and
        // forwarded to releaseVm.
        NameInputWithDropdown(
            "\u60a8\u7684\u59d3\u6c0f",
            "\u5148\u751f",
            onValueChange = {
                LogUtils.d(it)
                releaseVm.updateName(it)
            },
            onDropdownItemSelected = {
                LogUtils.d(it)
                releaseVm.updateGender(if (it == "\u5148\u751f") 1 else 0)
            }
        )
        VerticalSpace(10.dp)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp)
        ) {
            Text(
                "\u6c42\u804c\u7535\u8bdd",
                modifier = Modifier.padding(vertical = 10.dp),
                color = textPrimary,
                fontSize = 15.sp
            )
            // The phone field is capped at 11 characters, uses the phone keyboard, and Next moves
            // focus on.
            ComposeEditText(
                releaseVm.phone,
                TextStyle(color = textPrimary, fontSize = 17.sp),
                Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .border(1.dp, colorBorder, RoundedCornerShape(8.dp))
                    .padding(horizontal = 10.dp),
                "\u8f93\u5165\u8054\u7cfb\u65b9\u5f0f\uff0c\u65b9\u4fbf\u8001\u677f\u76f4\u63a5\u6765\u7535",
                TextStyle(color = textSecondary, fontSize = 17.sp),
                KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
                maxLength = 11,
                onValueChange = { releaseVm.updatePhone(it) }
            )
            // 手机号与已验证号码不同时需要输入验证码
            if (releaseVm.getVerifiedPhone() != releaseVm.phone) {
                Text(
                    "\u9a8c\u8bc1\u7801",
                    modifier = Modifier.padding(vertical = 10.dp),
                    color = textPrimary,
                    fontSize = 15.sp
                )
                Row(
                    modifier = Modifier
                        .height(50.dp)
                        .border(1.dp, colorBorder, RoundedCornerShape(8.dp))
                        .padding(horizontal = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The verification code field accepts at most 4 digits, and each edit is
                    // pushed to releaseVm.
                    ComposeEditText(
                        releaseVm.verifyCode,
                        TextStyle(color = textPrimary, fontSize = 17.sp),
                        Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801",
                        TextStyle(color = textSecondary, fontSize = 17.sp),
                        KeyboardOptions(keyboardType = KeyboardType.Number),
                        maxLength = 4,
                        onValueChange = { releaseVm.updateVerifyCode(it) }
                    )
                    // Sends a code to whatever phone is currently typed. The false argument is
                    // passed through unchanged.
                    GetCodeButton(onClick = {
                        releaseVm.sendVerifyCode(releaseVm.phone, false)
                    })
                }
            }
        }
    }

    /** 订阅开关 */
    @Composable
    fun ThirdView() {
        // observeAsState starts at null, and null is treated like false. So the switch card stays
        // hidden until showSwitchLiveData emits true.
        if (subscribeVm.showSwitchLiveData.observeAsState().value == true) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 8.dp)
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .padding(10.dp)
            ) {
                // A null value before the first emission is shown as off.
                val defaultSwitch by subscribeVm.defaultSwitchLiveData.observeAsState()
                WorkSubscribeState(
                    defaultSwitch ?: false,
                    onCheckChanged = { subscribeVm.defaultSwitchLiveData.postValue(it) }
                )
            }
        }
    }

    /** 顶部提示与期望工作 */
    @Composable
    fun TopView(scrollState: ScrollState) {
        Column {
            // The negative spacing pulls the triangle 7dp up into the banner above it, so it reads
            // as a pointer attached to the banner.
            Column(verticalArrangement = Arrangement.spacedBy((-7).dp)) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 0.dp)
                        .background(tagBackground, RoundedCornerShape(8.dp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ResImage(
                        Modifier
                            .padding(start = 37.dp, top = 4.dp)
                            .width(42.dp),
                        R.drawable.ic_worker
                    )
                    HorizontalSpace(9.dp)
                    Text(
                        "\u586b\u5199\u6e05\u695a\u4ee5\u4e0b\u4fe1\u606f\n\u66f4\u5bb9\u6613\u88ab\u5bf9\u5e94\u7684\u8001\u677f\u8054\u7cfb",
                        color = textSecondary,
                        fontSize = 13.sp,
                        lineHeight = 19.sp
                    )
                }
                // The triangle's 25dp start padding places it roughly under the banner's icon,
                // which starts 37dp in.
                TriangleIndicator(
                    Modifier
                        .padding(start = 25.dp)
                        .size(20.dp)
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .padding(10.dp)
            ) {
                // The job-type picker card sits below the banner, with 8dp outer padding and white
                // rounded background.
                JobTypeView()
            }
        }
    }

    /** 提交按钮点击 */
    fun onSubmitClick() {
        // When isSubmitBlocked returns true, the tap does nothing; any messaging for that case
        // comes from the view model.
        if (releaseVm.isSubmitBlocked(selectJobVm)) {
            return
        }
        // Starting the release does not call checkSubscribeAndNext here; that step is driven by
        // the registerBoss observer set up in initData.
        releaseVm.startRelease()
    }

    /** 检查订阅开关状态，决定是否弹订阅引导 */
    fun checkSubscribeAndNext() {
        // Every branch below ends in submitFlow, so the subscription check can delay submission
        // but never skip it.
        val nextAction = { submitFlow() }

        // 订阅开关已开启，直接执行下一步
        if (subscribeVm.defaultSwitchLiveData.value == true) {
            nextAction()
        }
        // 允许展示订阅引导 → 弹引导弹窗
        else if (subscribeVm.showSwitchLiveData.value == true) {
            val dialog = SubscribeGuideDialog()
            SubscribeGuideDialog.newInstance(
                dialog,
                SubscribeGuideDialog.getFindWorkKey(),
                { nextAction() },
                {
                    // setValue is synchronous and runs before nextAction. submitFlow therefore
                    // sees the switch as on, saves the switch state and reports "1".
                    subscribeVm.defaultSwitchLiveData.value = true
                    nextAction()
                }
            )
            dialog.showDialog(supportFragmentManager)
        }
        // 不展示订阅引导 → 直接执行下一步
        else {
            nextAction()
        }
    }

    /** 期望工作（工种） */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun JobTypeView() {
        // The title is built as an annotated string so only the trailing parenthesised hint is
        // drawn in the secondary color.
        val title = buildAnnotatedString {
            append("\u671f\u671b\u5de5\u4f5c")
            withStyle(SpanStyle(color = textSecondary)) {
                append("\uff08\u53ef\u591a\u9009\uff09")
            }
        }
        Text(title, color = textPrimary, fontSize = 15.sp)
        VerticalSpace(8.dp)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 53.dp)
                .border(1.dp, colorBorder, RoundedCornerShape(8.dp))
                .padding(horizontal = 10.dp, vertical = 5.dp)
                .clickableNoRipple { showJobTypePicker() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An empty selection shows the hint text. Otherwise each selected job type is drawn as
            // a removable tag.
            if (selectJobVm.selectedList.isEmpty()) {
                Text(
                    "\u8bf7\u9009\u62e9\u60a8\u7684\u5de5\u79cd",
                    modifier = Modifier.weight(1f),
                    color = hintTextColor,
                    fontSize = 17.sp
                )
            } else {
                FlowRow(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Iterates over a toList copy of selectedList, not the live list.
                    for (bean in selectJobVm.selectedList.toList()) {
                        Box {
                            // A null classification is shown as an empty tag label.
                            CenterText(
                                bean.classification ?: "",
                                Modifier
                                    .padding(top = 8.dp, end = 8.dp, bottom = 2.dp)
                                    .background(primaryColor, RoundedCornerShape(4.dp))
                                    .padding(horizontal = 8.dp, vertical = 1.dp),
                                Color.White,
                                15.sp,
                                FontWeight.Normal
                            )
                            ResImage(
                                Modifier
                                    .size(15.dp)
                                    .align(Alignment.TopEnd)
                                    .clickableNoRipple { removeJob(bean) },
                                R.drawable.ic_work_info_close
                            )
                        }
                    }
                }
            }
            // The trailing arrow sits outside the weighted content, so it stays at the row's end
            // however many tags wrap.
            ResImage(Modifier.width(10.dp), R.drawable.ic_arrow_end)
        }
        VerticalSpace(10.dp)
    }

    /** 称呼输入 + 先生/女士下拉选择 */
    @Composable
    fun NameInputWithDropdown(
        label: String,
        defaultSalutation: String = "\u5148\u751f",
        onValueChange: (String) -> Unit,
        onDropdownItemSelected: (String) -> Unit,
    ) {
        // All three values are local remembered state. The text field starts empty and is not
        // filled from releaseVm, so releaseVm only learns the name and gender through the
        // callbacks.
        var salutation by remember { mutableStateOf(defaultSalutation) }
        var expanded by remember { mutableStateOf(false) }
        var name by remember { mutableStateOf("") }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp)
        ) {
            Text("\u600e\u4e48\u79f0\u547c\u60a8", color = textPrimary, fontSize = 15.sp)
            Row(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier
                        .height(53.dp)
                        .border(1.dp, Color(0xFFCCCCCC), RoundedCornerShape(8.dp))
                        .padding(horizontal = 10.dp)
                        .weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // width(0.dp) combined with weight(1f) lets the text field take all space left
                    // after the salutation box, instead of its own intrinsic width.
                    ComposeEditText(
                        name,
                        TextStyle(color = textSecondary, fontSize = 16.sp),
                        Modifier
                            .width(0.dp)
                            .height(50.dp)
                            .weight(1f),
                        "\u8bf7\u8f93\u5165\u60a8\u7684\u59d3\u540d",
                        TextStyle(color = hintTextColor, fontSize = 16.sp),
                        KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                        onValueChange = {
                            name = it
                            onValueChange(it)
                        }
                    )
                    // clickable comes before background and padding, so the whole salutation chip,
                    // padding included, opens the menu.
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .height(28.dp)
                            .clickable { expanded = true }
                            .background(Color(0xFFF7F7F7), RoundedCornerShape(4.dp))
                            .padding(horizontal = 6.dp, vertical = 4.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(salutation, color = Color(0xFF666666), fontSize = 14.sp)
                            HorizontalSpace(5.dp)
                            ResImage(
                                Modifier
                                    .width(9.dp)
                                    .rotate(90f),
                                R.drawable.right,
                                colorFilter = ColorFilter.tint(Color(0xFF6E6E6E))
                            )
                        }
                        // Declared inside the chip's Box, so the menu is anchored to the chip.
                        // Dismissing it without picking an item leaves the salutation unchanged.
                        DropdownMenu(
                            expanded = expanded,
                            onDismissRequest = { expanded = false },
                            modifier = Modifier
                                .background(Color.White, RoundedCornerShape(8.dp))
                                .border(1.dp, Color(0xFFDDDDDD), RoundedCornerShape(8.dp))
                        ) {
                            // Choosing an item updates the shown salutation, closes the menu and
                            // then notifies the caller, in that order.
                            listOf("\u5148\u751f", "\u5973\u58eb").forEach { item ->
                                DropdownMenuItem(
                                    text = { Text(item) },
                                    onClick = {
                                        salutation = item
                                        expanded = false
                                        onDropdownItemSelected(item)
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /** 提交发布流程 */
    private fun submitFlow() {
        // The trailing block holds every submit step. Nothing below happens unless
        // validateAndPrepareSubmit invokes it.
        releaseVm.validateAndPrepareSubmit(selectJobVm, supportFragmentManager) {
            releaseVm.cacheSelectedJobs(selectJobVm)

            // The switch state is saved only when the switch is both shown and on. A hidden switch
            // never persists its value.
            if (subscribeVm.defaultSwitchLiveData.value == true &&
                subscribeVm.showSwitchLiveData.value == true) {
                subscribeVm.saveSwitchState()
            }

            // The event is reported only when the switch is shown, with "1" for on and "2" for
            // off.
            if (subscribeVm.showSwitchLiveData.value == true) {
                // 163008 - 发布工作名片订阅状态（1=开启/2=关闭）
                BuryTracker.onEvent(
                    "163008",
                    if (subscribeVm.defaultSwitchLiveData.value == true) "1" else "2"
                )
            }

            // Submits the card with the current job selections. The outbound-call request then
            // follows without waiting for any submit result here.
            releaseVm.submitWorkerCard(selectJobVm)
            val adverts = releaseVm.getHitAdverts()
            val hasAdvert = !adverts.isNullOrEmpty()
            // Navigation waits for the outbound-calls loader to call back. If that callback never
            // fires, the screen stays open.
            OutboundCallsLoader.requestOutboundCalls(releaseVm, true, 1) {
                checkAndNavigate()
            }
        }
    }

    /** 无群ID时弹出发布成功弹框，否则直接关闭 */
    fun checkAndNavigate() {
        // An empty groupId shows the success dialog. Any non-empty groupId simply finishes the
        // screen.
        if (groupId.isEmpty())
        {
            // 获取当前前台 Activity
            val activity: FragmentActivity? = CommonUtils.getFragmentActivity()
            // The dialog is attached to the current foreground activity. If none is found, no
            // dialog appears and this screen is not finished.
            if (activity != null) {
                // 显示工作名片发布成功弹框
                ReleaseWorkCardSuccessDialog(
                    {
                        // The success dialog's first action opens the top-intercept dialog on that
                        // same foreground activity.
                        showWorkerTopIntercept(activity)
                    },
                    {
                        // The second action delivers the remark to IWorkerView and closes the
                        // screen.
                        submitWorkerInfoAndFinish()
                    }
                ).addOrShow(activity.supportFragmentManager)
            }
        }
        else{
            finish()
        }
    }

    /** 显示置顶拦截弹窗 */
    private fun showWorkerTopIntercept(activity: FragmentActivity) {
        // The constructor lambda finishes the screen without notifying IWorkerView. Confirm
        // notifies and then finishes, and cancel opens the ad flow instead of closing.
        WorkerTopInterceptDialog{
            finish()
        }.setOnConfirmClickListener{
            submitWorkerInfoAndFinish()
        }.setOnCancelClickListener{
            // Uses request code 100019, which the video_advert_finished observer in initData
            // checks before it opens the worker-info route and finishes. The payload is a JSON
            // object built by string concatenation, with the remark as the workerVisitingCardId
            // value.
            AdUtils.navigateForResult(
                this@ReleaseWorkerCardActivity,
                100019,
                126,
                "{\"workerVisitingCardId\":" + releaseVm.getRemark() + "}"
            )
        }.addOrShow(activity.supportFragmentManager)
    }


}
