/*
 * Shows a bottom sheet where the user builds a worker card: job types, work locations, a name with
 * salutation, a contact phone and, when needed, a verification code, then publishes it. onBindData
 * sets the Compose content and starts the loads, and onInitialize loads hot job types and publish
 * info and starts observing publishAuthState. The publish button runs the local missing-info check
 * and then checkPublishAuth. The auth state that comes back either publishes at once or first
 * shows ReleaseWorkerAuthDialog. releaseVm and selectJobVm are shared with the host activity,
 * while subscribeVm belongs to this dialog alone. The scenePopped flag makes sure
 * RechargeTracker.popScene runs once, whether the sheet closes by close button, by publishing or
 * by destruction.
 */
package com.zendelia.main.ui.dialog

import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.LogUtils
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.vm.SubscribeJobViewModel
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import com.zendelia.main.ui.activity.SelectJobViewModel
import com.zendelia.main.ui.activity.distinctByClassification
import com.zendelia.main.viewmodel.ReleaseRecruitmentViewModel
import app.core.BuryTracker
import app.core.CallTarget
import app.core.ComposeButton
import app.core.ComposeEditText
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import core.PublishTip
import app.core.RechargeTracker
import app.core.WidthSpacer
import app.outbound.OutboundCallsLoader
import app.error.CommonRepository
import base.ui.common.WorkDialogSubscribeState
import theme.ThemeColors
import toast.ToastUtils

/** 发布招聘-发布工牌 */
class ReleaseWorkerCardDialog(
    private val scene: String = "",
    private val subtitle: String? = "",
    private val publishSuccess: () -> Unit = { },
) : BaseDialog<DialogBaseLayoutBinding>() {
    // Runs at construction, so the size and gravity settings are in place before the first show,
    // and the root Compose Box keeps the white panel at the bottom edge.
    init {
        matchSizeOnShow()
        setGravityOnShow(Gravity.BOTTOM)
    }

    /** 发布招聘ViewModel */
    private val releaseVm: ReleaseRecruitmentViewModel by activityViewModels()

    /** 选择工种ViewModel */
    private val selectJobVm: SelectJobViewModel by activityViewModels()

    /** 订阅招聘ViewModel */
    private val subscribeVm: SubscribeJobViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Built as a plain object instead of through activityViewModels, so this instance belongs
        // to this dialog and is not shared with the activity; it is created on first access, which
        // is the refreshSwitchState call in onBindData.
        SubscribeJobViewModel()
    }

    // The base layout only supplies composeView, and all visible content is set into it in
    // onBindData.
    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    // Sets the content first and then starts the loads, so the first composition may see empty
    // lists that fill in later.
    override fun onBindData() {
        super.onBindData()
        // Back and outside taps do not dismiss, so the only exits are the close icon and a
        // successful publish, and both of them pop the recharge scene.
        setCancelable(false)  // 禁止窗口外点击返回
        // Each composition reads the current selection, city and phone state from releaseVm and
        // selectJobVm.
        binding.composeView.setContent {
            renderCreateContentUi()
        }

        selectJobVm.loadJobTypes()

        // A null subtitle is passed on as an empty string.
        releaseVm.initPublishParams(scene, subtitle ?: "")

        // The subscription switch section below shows only after switchVisible holds true.
        subscribeVm.refreshSwitchState()

        // Paired with the exit report in onDestroyView under the same worker-card code.
        RechargeTracker.reportPageShowByCode(activity, CallTarget.PUBLISH_EDIT_WORKER_CARD, true)
        // Reset here after the show report, so each binding pairs one page-show report with at
        // most one scene pop.
        scenePopped = false
    }

    /** 场景是否已出栈 */
    private var scenePopped = false

    // Three paths call this: the close click, the publish success callback and onDestroyView. For
    // example, after a close click pops the scene and dismisses, onDestroyView finds the flag set
    // and returns without popping a second time.
    private fun popSceneOnce() {
        if (scenePopped) return
        // The flag is set before popScene runs, so any later call in the same binding returns
        // early.
        scenePopped = true
        RechargeTracker.popScene(activity)
    }

    // This is the fallback pop for a view destroyed without going through the close or publish
    // paths.
    override fun onDestroyView() {
        super.onDestroyView()
        // Pops the scene on destroy unless a close or publish has already popped it.
        popSceneOnce()
    }

    // Draws the location row, the salutation and name input, the phone field, a verification row
    // that is sometimes shown and the subscription switch, in that order, inside the parent
    // Column.
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun renderSecondView() {
        // 期望工作地点
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableNoRipple {
                    // The whole row is the tap target, so tapping the label, the hint or the space
                    // between tags opens the city selector.
                    showCitySelector()
                }
        ) {
            Text(
                text = "工作地点",
                modifier = Modifier.padding(vertical = 10.dp),
                color = ThemeColors.textPrimary(),
                fontSize = 15.sp
            )

            WidthSpacer(12.dp)

            // With no cities selected the row shows a grey hint; otherwise it shows one removable
            // tag per city.
            if (releaseVm.selectedCities().isEmpty()) {
                Text(
                    text = "请选择您期望的工作地点",
                    modifier = Modifier.padding(vertical = 10.dp),
                    color = ThemeColors.textSecondary(),
                    fontSize = 15.sp
                )
            } else {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // A tag's text is parentName followed by title, and a null parentName counts
                    // as empty, so a city with no parent and title X shows just X.
                    releaseVm.selectedCities().forEach { bean ->
                        Box {
                            // 标签名称
                            ComposeButton(
                                text = (bean.parentName ?: "") + bean.title,
                                modifier = Modifier
                                    .padding(top = 8.dp, end = 8.dp, bottom = 2.dp)
                                    .background(
                                        ThemeColors.primary(),
                                        RoundedCornerShape(4.dp)
                                    )
                                    .padding(horizontal = 8.dp, vertical = 2.dp),
                                textColor = Color.White,
                                textSize = 12.sp,
                                fontWeight = FontWeight.Normal
                            )
                            // 移除图标
                            ComposeLocalImage(
                                modifier = Modifier
                                    .size(15.dp)
                                    .align(Alignment.TopEnd)
                                    .clickableNoRipple {
                                        // The small icon sits at the tag's top-end corner and
                                        // removes only this city through releaseVm.
                                        releaseVm.removeCity(bean)
                                    },
                                localImageResId = R.drawable.ic_work_info_close,
                            )
                        }
                    }
                }
            }
        }

        // 称呼
        renderNameInputWithDropdown(
            "您的姓氏",
            "先生",
            onValueChange = {
                LogUtils.d(it)
                releaseVm.setContactName(it)
            },
            onDropdownItemSelected = { selectedGender ->
                LogUtils.d(selectedGender)
                // 1=先生, 0=其他
                releaseVm.setContactSex(if (selectedGender == "先生") 1 else 0)
            }
        )

        Divider(thickness = 1.dp, color = ThemeColors.divider())

        // 联系电话
        Row(
            modifier = Modifier.height(50.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "联系电话", color = ThemeColors.textPrimary(), fontSize = 15.sp)

            WidthSpacer(12.dp)

            // The field shows releaseVm.contactPhone(), so the stored value drives it; input stops
            // at 11 characters and every change is written back through setContactPhone.
            ComposeEditText(
                value = releaseVm.contactPhone(),
                textStyle = TextStyle(
                    color = Color.Black,
                    fontSize = 15.sp
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                hint = "请输入您的联系电话",
                hintTextStyle = TextStyle(
                    color = ThemeColors.textSecondary(),
                    fontSize = 15.sp
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next
                ),
                maxLength = 11
            ) { newText ->
                releaseVm.setContactPhone(newText)
            }
        }

        // 验证码（手机号与用户手机号不同时显示）
        if (releaseVm.userPhone() != releaseVm.contactPhone()) {
            // This block appears only while the contact phone differs from userPhone(). Changing
            // one digit of the number makes the row appear, and typing the same number back hides
            // it again.
            Divider(thickness = 1.dp, color = ThemeColors.divider())

            Row(
                modifier = Modifier.height(50.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "验证码", color = ThemeColors.textTertiary(), fontSize = 15.sp)

                Spacer(modifier = Modifier.width(28.dp))

                // Number keyboard with at most 4 characters; weight(1f) gives the field the width
                // left over after the label, spacer and code button.
                ComposeEditText(
                    value = releaseVm.verifyCode(),
                    textStyle = TextStyle(
                        color = Color.Black,
                        fontSize = 15.sp
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp),
                    hint = "请输入验证码",
                    hintTextStyle = TextStyle(
                        color = ThemeColors.textSecondary(),
                        fontSize = 15.sp
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                    maxLength = 4
                ) {
                    releaseVm.setVerifyCode(it)
                }

                // The code goes to whatever contactPhone holds when tapped, with false as the
                // second argument; tapping while the button is disabled never reaches this lambda.
                renderGetCodeButton(onClick = {
                    releaseVm.sendVerifyCode(releaseVm.contactPhone(), false)
                })
            }
        }

        Divider(thickness = 1.dp, color = ThemeColors.divider())

        // 发布订阅开关，未开启时不显示
        if (subscribeVm.switchVisible().observeAsState().value == true) {
            // observeAsState subscribes the composition to the LiveData. The section shows only
            // when switchVisible is exactly true, and a missing switchState value is drawn as
            // unchecked.
            val checked = subscribeVm.switchState().observeAsState().value ?: false

            // The toggle goes through postValue, so the new checked value reaches the composition
            // through a main-thread post rather than at once.
            WorkDialogSubscribeState(
                checked,
                onCheckChanged = { state ->
                    subscribeVm.switchState().postValue(state)
                }
            )

            Divider(thickness = 1.dp, color = ThemeColors.divider())
        }
    }

    // Root of the sheet: a header image with a close icon, then the job-type section, then the
    // second view, then the publish button and tip.
    @Composable
    private fun renderCreateContentUi() {
        // fillMaxSize with BottomCenter alignment pins the rounded white Column to the bottom,
        // whatever its height.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
                    )
                    .padding(horizontal = 19.dp)
            ) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    ComposeLocalImage(
                        modifier = Modifier
                            .width(130.dp)
                            .align(Alignment.TopCenter),
                        localImageResId = R.drawable.ic_release_worker_card,
                    )

                    // 关闭按钮
                    ComposeLocalImage(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .size(20.dp)
                            .align(Alignment.TopEnd)
                            .clickableNoRipple {
                                // Closing goes through onCloseClick, which also pops the scene and
                                // runs the selection calls before dismissing.
                                onCloseClick()
                            },
                        localImageResId = R.mipmap.ic_close_circle,
                    )
                }

                renderJobTypeView()

                renderSecondView()

                HeightSpacer(20.dp)

                // 确认发布按钮
                ComposeButton(
                    text = "确认发布",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(254.dp, 43.dp)
                        .background(ThemeColors.primary(), CircleShape)
                        .clickableNoRipple {
                            // Only starts the checks; the actual publish runs later, from the
                            // publishAuthState observer set up in onInitialize.
                            onPublishClick()
                        }
                )

                PublishTip(
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 10.dp)
                )

                HeightSpacer(20.dp)
            }
        }

        // These counts are read during composition and serve only as keys for the effect below.
        val jobTypeSize = selectJobVm.selectedList.size
        val citySize = releaseVm.selectedCities().size

        // Keyed on counts, not contents, the effect runs on first composition and whenever either
        // count changes. With 2 job types and 1 city it runs once, and adding a second city makes
        // it run again. Swapping one city for another through the selector keeps the count at 1,
        // so it does not run.
        LaunchedEffect(jobTypeSize, citySize) {
            // Sends every selected item's classification, with no deduplication, and every city
            // id, with 4 as the last argument.
            CommonRepository.submitSupplementary(
                selectJobVm.selectedList.map { it.classification },
                releaseVm.selectedCities().map { it.id },
                4,
            )
        }
    }

    /** 点击期望工作地点选择器 */
    private fun showCitySelector() {
        // The selector starts from the current cities, and its result replaces the whole list
        // through setSelectedCities. It is shown on childFragmentManager, so it is tied to this
        // dialog.
        SelectedCityDialog(releaseVm.selectedCities()) { citys ->
            releaseVm.setSelectedCities(citys)
        }.showDialog(childFragmentManager)
    }

    /** 处理关闭点击 */
    private fun onCloseClick() {
        // The scene is popped before dismiss, so the onDestroyView that follows dismissal finds
        // scenePopped set. restoreSelection and syncJobSelection both run on the shared
        // selectJobVm while the dialog is still attached.
        popSceneOnce()

        releaseVm.restoreSelection(selectJobVm)

        releaseVm.syncJobSelection(selectJobVm)

        dismiss()
    }

    /** 处理发布点击 */
    private fun onPublishClick() {
        // If hasMissingInfo returns true, nothing more happens here.
        if (releaseVm.hasMissingInfo(selectJobVm)) return

        // The result comes back through publishAuthState, which onInitialize observes, and not as
        // a return value.
        releaseVm.checkPublishAuth()
    }

    /** 切换热门工种选中状态 */
    private fun onJobTypeClick(jobBean: JobTypeBean?) {
        // The callback gets the limit value from the view model and turns it into a toast.
        releaseVm.toggleHotJobType(selectJobVm, jobBean) { maxSize ->
            showMaxSelectToast(maxSize)
        }
    }

    /** 显示最多选择标签提示 */
    private fun showMaxSelectToast(maxSize: Int) {
        // With a maxSize of 3 the toast reads 最多选择3个哦~.
        ToastUtils.show("最多选择${maxSize}个哦~")
    }

    /** 弹出工种选择弹窗 */
    private fun showJobTypeSelector() {
        // The local copy lets the smart cast to AppCompatActivity hold; if context is null or some
        // other type, the selector silently does not open.
        val context = context
        if (context is AppCompatActivity) {
            // Seeds the selector with the ids of the current selection, where a null id is sent as
            // 0, so ids 5 and null become [5, 0]. The chosen ids come back through setJobTypeIds.
            SelectedJobTypeDialog.show(
                context,
                ArrayList<Int>().also { list ->
                    list.addAll(selectJobVm.selectedList.map { it.id ?: 0 })
                }
            ) { list ->
                releaseVm.setJobTypeIds(selectJobVm, list)
            }
        }
    }

    // Draws the selected job-type tags and, below them, the hot job-type chips with a link that
    // opens the full selector.
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun renderJobTypeView() {
        Row {
            Text(
                text = "工种类型",
                modifier = Modifier.padding(top = 10.dp),
                color = ThemeColors.textPrimary(),
                fontSize = 15.sp
            )

            WidthSpacer(12.dp)

            // The hint opens the selector only while nothing is selected; once tags show, the
            // 选择更多工种 link below is the only way to reach it.
            if (selectJobVm.selectedList.isEmpty()) {
                Text(
                    text = "请选择您的工种",
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .clickableNoRipple {
                            showJobTypeSelector()
                        },
                    color = ThemeColors.textSecondary(),
                    fontSize = 15.sp
                )
            } else {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Emptiness is checked on selectedList, but the tags come from
                    // distinctByClassification(), and each tag's remove icon passes that tag's
                    // bean to removeJobType.
                    selectJobVm.selectedList.distinctByClassification().forEach { bean ->
                        Box {
                            // 标签名称
                            ComposeButton(
                                text = bean.classification ?: "",
                                modifier = Modifier
                                    .padding(top = 8.dp, end = 8.dp, bottom = 2.dp)
                                    .background(
                                        ThemeColors.primary(),
                                        RoundedCornerShape(4.dp)
                                    )
                                    .padding(horizontal = 8.dp, vertical = 2.dp),
                                textColor = Color.White,
                                textSize = 12.sp,
                                fontWeight = FontWeight.Normal
                            )
                            // 移除图标
                            ComposeLocalImage(
                                modifier = Modifier
                                    .size(15.dp)
                                    .align(Alignment.TopEnd)
                                    .clickableNoRipple {
                                        releaseVm.removeJobType(selectJobVm, bean)
                                    },
                                localImageResId = R.drawable.ic_work_info_close,
                            )
                        }
                    }
                }
            }
        }

        // This sits outside the Row, so it adds space between the selected tags and the hot-types
        // panel.
        HeightSpacer(4.dp)

        // 热门工种
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp)
                .background(ThemeColors.backgroundLight(), RoundedCornerShape(8.dp))
                .padding(10.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                ComposeLocalImage(
                    modifier = Modifier
                        .width(60.dp),
                    localImageResId = R.drawable.ic_hot_type_text
                )

                Spacer(modifier = Modifier.weight(1f))

                // Opens the same selector as the empty-state hint, whatever the current selection.
                Text(
                    text = "选择更多工种",
                    modifier = Modifier.clickableNoRipple {
                        showJobTypeSelector()
                    },
                    color = ThemeColors.textTertiary(),
                    fontSize = 12.sp
                )

                ComposeLocalImage(
                    modifier = Modifier
                        .width(13.dp),
                    localImageResId = R.drawable.ic_arrow_end_small
                )
            }

            HeightSpacer(6.dp)

            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // A null hotJobTypes list draws no chips. A null entry draws an unselected chip
                // with empty text and still passes null to onJobTypeClick when tapped.
                releaseVm.hotJobTypes()?.forEach { bean ->
                    val selected = bean?.selected ?: false

                    val text = bean?.name ?: ""

                    ComposeButton(
                        // 标签名称
                        text = text,
                        modifier = Modifier
                            .padding(vertical = 4.dp)
                            .background(
                                if (selected) {
                                    // Selected chips get the primary background and white text,
                                    // and unselected ones get the tag background and primary text.
                                    ThemeColors.primary()
                                } else {
                                    ThemeColors.tagBackground()
                                }, RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 2.dp)
                            .clickableNoRipple(debounceMillis = 0L) {
                                // debounceMillis is set to 0L here, while every other
                                // clickableNoRipple in this dialog keeps its default.
                                onJobTypeClick(bean)
                            },
                        textColor = if (selected) {
                            Color.White
                        } else {
                            ThemeColors.primary()
                        },
                        textSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        }
    }

    // Runs the hot-type and publish-info loads, the latter with 0 as its argument, and registers
    // the auth observer that drives every publish.
    override fun onInitialize() {
        super.onInitialize()

        releaseVm.loadHotJobTypes()

        releaseVm.loadPublishInfo(0)

        // Kept as a lambda so that both the already-authorised path and the auth dialog's confirm
        // run the same sequence.
        val publish: () -> Unit = {
            releaseVm.publishWorkerCard(selectJobVm, childFragmentManager) {
                // Runs inside publishWorkerCard's callback, before the subscription, report and
                // outbound steps.
                releaseVm.syncJobSelection(selectJobVm)

                // Reads .value directly instead of observing; a null value counts as false, so the
                // subscription is submitted only when both switchState and switchVisible hold
                // true.
                if (subscribeVm.switchState().value == true && subscribeVm.switchVisible().value == true) {
                    subscribeVm.submitSubscribe()
                }

                // 上报订阅开关状态
                if (subscribeVm.switchVisible().value == true) {
                    // Reported only when the switch was visible: 1 when it was on, and 2 when it
                    // was off or had no value.
                    BuryTracker.reportPage(
                        "163008",
                        if (subscribeVm.switchState().value == true) "1" else "2"
                    )
                }

                // Passes releaseVm with false and 2; pop, success callback and dismiss run only in
                // its completion callback.
                OutboundCallsLoader.requestOutboundCalls(releaseVm, false, 2) {
                    // Pops before dismiss, so onDestroyView later finds the flag set.
                    // publishSuccess runs while the dialog is still attached.
                    popSceneOnce()
                    publishSuccess()
                    dismiss()
                }
            }
        }

        // 已认证直接发布，否则先弹出认证弹窗
        releaseVm.publishAuthState()
            .observe(this) { state ->
                if (state.first) {
                    // state.first true means publish now; otherwise state.second is handed to the
                    // auth dialog.
                    publish()
                } else {
                    // The auth dialog is shown on childFragmentManager, and publish runs only from
                    // its confirm listener, so leaving it without confirming publishes nothing.
                    ReleaseWorkerAuthDialog(state.second).setOnConfirmClickListener {
                        publish()
                    }.showDialog(childFragmentManager)
                }
            }
    }

    /** 渲染获取验证码按钮 */
    @Composable
    private fun renderGetCodeButton(
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) {
        // Read on each composition: text supplies the label and enabled picks both the colour and
        // whether a tap has any effect.
        val buttonState = releaseVm.codeButtonState()

        ComposeButton(
            text = buttonState.text,
            modifier = modifier
                .size(80.dp, 28.dp)
                .background(
                    color = if (buttonState.enabled) ThemeColors.primary() else Color.LightGray,
                    shape = RoundedCornerShape(4.dp)
                )
                .clickableNoRipple {
                    // 只有可点击状态才执行点击事件
                    if (buttonState.enabled) {
                        // A disabled button still takes taps but drops them here, so a second send
                        // cannot be started from a greyed button.
                        onClick()
                    }
                },
            textColor = Color.White,
            textSize = 13.sp,
            fontWeight = null
        )
    }

    /**
     * 带下拉框的姓名输入
     */
    @Composable
    fun renderNameInputWithDropdown(
        label: String,
        defaultValue: String = "先生",
        onValueChange: (String) -> Unit,
        onDropdownItemSelected: (String) -> Unit
    ) {
        // Both selectedValue and nameValue are local remembered state. The salutation starts at
        // defaultValue and the name at empty, and neither is read from releaseVm. The caller is
        // notified of a salutation only after a menu pick, so the default shown at first is never
        // reported on its own.
        var selectedValue by remember { mutableStateOf(defaultValue) }
        var expanded by remember { mutableStateOf(false) }
        var nameValue by remember { mutableStateOf("") }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp)
        ) {
            Text("怎么称呼您", color = ThemeColors.textTitle(), fontSize = 15.sp)

            Row(
                modifier = Modifier.padding(top = 10.dp).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    Modifier
                        .height(53.dp)
                        .border(
                            1.dp,
                            Color(0xFFCCCCCC),
                            RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 10.dp)
                        .weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Inside the Row, weight(1f) overrides width(0.dp), so the field takes all the
                    // space left beside the salutation box.
                    ComposeEditText(
                        value = nameValue,
                        textStyle = TextStyle(
                            color = ThemeColors.textSecondary(),
                            fontSize = 16.sp
                        ),
                        modifier = Modifier
                            .width(0.dp)
                            .height(50.dp)
                            .weight(1f),
                        hint = "请输入您的姓名",
                        hintTextStyle = TextStyle(
                            color = ThemeColors.textTertiary(),
                            fontSize = 16.sp
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        )
                    ) { newValue ->
                        nameValue = newValue
                        // Local state is updated first so the field shows the typed text, then the
                        // value goes to the caller, which passes it to setContactName.
                        onValueChange(newValue)
                    }

                    // Tapping the salutation box opens the menu, and DropdownMenu is placed inside
                    // this Box so it anchors here.
                    Box(
                        Modifier
                            .wrapContentSize()
                            .height(28.dp)
                            .clickable { expanded = true }
                            .background(
                                Color(0xFFF7F7F7),
                                RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 6.dp, vertical = 4.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = selectedValue,
                                color = Color(0xFF666666),
                                fontSize = 14.sp
                            )

                            WidthSpacer(5.dp)

                            // 下拉图标
                            ComposeLocalImage(
                                modifier = Modifier
                                    .width(9.dp)
                                    .rotate(90f),
                                localImageResId = R.drawable.right,
                                colorFilter = ColorFilter.tint(
                                    Color(0xFF6E6E6E)
                                )
                            )
                        }

                        // Dismissing by tapping outside only collapses the menu and keeps the
                        // current salutation.
                        DropdownMenu(
                            expanded = expanded,
                            onDismissRequest = { expanded = false },
                            modifier = Modifier
                                .background(Color.White, RoundedCornerShape(8.dp))
                                .border(
                                    1.dp,
                                    Color(0xFFDDDDDD),
                                    RoundedCornerShape(8.dp)
                                )
                        ) {
                            // The caller maps 先生 to 1 and any other pick, meaning 女士 here, to 0
                            // before calling setContactSex.
                            val options = listOf("先生", "女士")
                            // A pick updates the shown label, notifies the caller and then
                            // collapses the menu.
                            options.forEach { option ->
                                DropdownMenuItem(
                                    text = { Text(option) },
                                    onClick = {
                                        selectedValue = option
                                        onDropdownItemSelected(option)
                                        expanded = false
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
