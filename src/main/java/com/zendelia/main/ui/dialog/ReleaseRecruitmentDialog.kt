/*
 * A bottom-anchored Compose dialog for publishing a recruitment post: the user picks a work
 * address, job types, a contact phone (plus an SMS code when that phone differs from realPhone)
 * and free-text requirements, then publishes. Form state lives in two activity-scoped view models.
 * ReleaseRecruitmentViewModel holds the address, phone, code, text and hot types, and
 * SelectJobViewModel holds the selected job list, which most handlers pass back into the release
 * view model. Publishing runs submit, then the guide callback, then checkRealName, then either
 * confirmAndSubmitWithLoading or an auth dialog, with loading shown on the host activity only when
 * it implements LoadingController.
 */
package com.zendelia.main.ui.dialog

import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import locator.ServiceLocator
import app.common.getEvent
import app.common.requestLocationPermissionFromFragment
import app.core.ComposeButton
import app.core.ComposeEditText
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.core.WidthSpacer
import app.core.BuryTracker
import app.core.RechargeTracker
import app.core.CallTarget
import app.core.RetentionType
import app.base.LoadingController
import toast.ToastUtils
import theme.ThemeColors
import app.outbound.RecruitHelper
import com.zendelia.base.api.IWebView
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.dialog.ApplyLocationPermissionDialog
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.utils.hasLocationPermission
import com.zendelia.base.utils.openAddressMap
import com.zendelia.base.vm.UserStateVM
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import com.zendelia.main.ui.activity.distinctByClassification
import com.zendelia.main.ui.activity.SelectJobViewModel
import com.zendelia.main.viewmodel.ReleaseRecruitmentViewModel

/**
 * scene and extra are handed to the view model through savePublishData on every onBindData.
 * publishSuccess runs once a publish succeeds, just before the dialog dismisses itself.
 */
class ReleaseRecruitmentDialog(
    private val scene: String = "",
    private val extra: String? = "",
    private val publishSuccess: () -> Unit = {},
) : BaseDialog<DialogBaseLayoutBinding>() {

    // Width and gravity are applied when the dialog shows, so it spans the screen width and sits
    // at the bottom edge.
    init {
        matchWidthOnShow()
        setGravityOnShow(Gravity.BOTTOM)
    }

    // Both view models are scoped to the host activity, so their state outlives this dialog and is
    // shared with anything else in that activity that requests the same types.
    private val releaseViewModel by activityViewModels<ReleaseRecruitmentViewModel>()
    private val selectJobViewModel by activityViewModels<SelectJobViewModel>()
    // UserStateVM is built directly rather than through a provider, so each dialog instance gets
    // its own copy, created on first use in markResumed or a job-type click.
    private val userStateViewModel: UserStateVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserStateVM() }


    override fun onInitialize() {
        super.onInitialize()
        // The "addressMap" event payload is turned into a string and applied together with the job
        // selection. Observing with this dialog as owner stops delivery once it is destroyed.
        getEvent("addressMap").observe(this) {
            releaseViewModel.updateSelectedAddress(selectJobViewModel, it.toString())
        }
        // Hot job types and the default phone start loading before the UI is bound; the Compose
        // tree reads their results from the view model when they arrive.
        releaseViewModel.loadHotTypes()
        releaseViewModel.loadDefaultPhone(1)
    }

    override fun createBinding() = DialogBaseLayoutBinding.inflate(layoutInflater)

    override fun onBindData() {
        super.onBindData()
        // Back presses and outside taps are ignored, so within this class only the close icon and
        // a successful publish call dismiss().
        isCancelable = false
        binding.composeView.setContent { CreateUi() }
        BuryTracker.reportExposure("10211")
        selectJobViewModel.loadJobTypes()

        // A null extra is stored as an empty string via orEmpty.
        releaseViewModel.savePublishData(scene, extra.orEmpty())

        RechargeTracker.reportPageShowByCode(activity, CallTarget.PUBLISH_EDIT_RECRUIT, true)
    }

    // VIP state is refreshed on every resume, so the limit check in onJobTypeLimitCheck sees the
    // status current at that point.
    override fun markResumed() {
        super.markResumed()
        userStateViewModel.refreshVipState()
        RechargeTracker.pushSceneByCode(activity, RetentionType.PUBLISH_EDIT_RECRUIT, true)
    }



    @Composable
    private fun CreateUi() {

        // The effect runs on first composition and again only when the number of distinct
        // classifications changes. For example, replacing one job with another of the same
        // classification keeps the size the same, so updateAddressText does not rerun.
        LaunchedEffect(key1 = selectJobViewModel.selectedList.distinctByClassification().size) {
            releaseViewModel.updateAddressText(selectJobViewModel)
        }
        // The white rounded background is applied before the horizontal padding, so the card
        // extends under the 19dp margins while its content is inset.
        Column(
            Modifier.fillMaxWidth().background(
                Color.White, RoundedCornerShape(
                    topStart = 15.dp, topEnd = 15.dp
                )
            ).verticalScroll(rememberScrollState()).padding(horizontal = 19.dp)
        ) {
            Box(Modifier.fillMaxWidth()) {
                ComposeLocalImage(
                    Modifier.width(130.dp).align(Alignment.TopCenter),
                    R.drawable.ic_release_recruitment_lable
                )
                // The close icon sits at the top end over the title image and routes to
                // onCloseClicked, which reports the current selection before dismissing.
                ComposeLocalImage(
                    Modifier.padding(top = 10.dp).size(20.dp).align(Alignment.TopEnd)
                        .clickableNoRipple { onCloseClicked() },
                    R.mipmap.ic_close_circle
                )
            }

            // The whole 50dp row is the tap target for choosing an address, not just the arrow.
            Row(
                Modifier.fillMaxWidth().height(50.dp).background(Color.White, RoundedCornerShape(8.dp)).clickableNoRipple { onAreaClicked() },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("项目地址", color = ThemeColors.labelColor(), fontSize = 15.sp)
                WidthSpacer(15.dp)
                // A null selectedAddress shows the placeholder prompt instead of a name.
                Text(
                    releaseViewModel.selectedAddress?.name ?: "请选择您期望的工作地点",
                    modifier = Modifier.weight(1f),
                    fontSize = 15.sp, fontWeight = FontWeight.Bold, color = ThemeColors.hintColor()
                )
                ComposeLocalImage(Modifier.width(10.dp), R.drawable.ic_arrow_end)


            }
            Divider(color = ThemeColors.dividerColor())
            JobTypeView()
            InputView()
            HeightSpacer(14.dp)
            // Publishing is guarded by the view model's submit; this button itself performs no
            // field checks.
            ComposeButton(
                "发布招工",
                Modifier.align(Alignment.CenterHorizontally).size(width = 254.dp, height = 43.dp).background(ThemeColors.primaryColor(), CircleShape).clickableNoRipple { onPublishClicked() },
            )
            HeightSpacer(14.dp)
            // Only the bracketed title sits inside the "rule" annotation, so only taps on that
            // span open the rules page.
            val rule = buildAnnotatedString {
                withStyle(style = SpanStyle(color = Color.Black)) { append("发布招工信息即表示遵守") }
                pushStringAnnotation("rule", "")
                withStyle(style = SpanStyle(color = ThemeColors.primaryColor())) { append("《信息发布规范》") }
                pop()
            }
            // getStringAnnotations with the range offset..offset returns only annotations covering
            // the tapped character. A tap on the black lead-in text therefore finds nothing and
            // does nothing.
            ClickableText(
                text = rule,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = { offset ->
                    rule.getStringAnnotations("rule", offset, offset).firstOrNull()?.let {
                        if (it.tag == "rule") {
                            openWebPage("招工信息发布规范", "workerText")
                        }
                    }
                },
                style = TextStyle(fontSize = 12.sp)
            )
            HeightSpacer(14.dp)
        }
    }


    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun JobTypeView() {
        Row {
            Text(
                "工种类型",
                modifier = Modifier.padding(top = 10.dp),
                color = ThemeColors.labelColor(),
                fontSize = 15.sp
            )
            WidthSpacer(12.dp)
            // With no selection, the prompt text itself opens the job-type picker. Otherwise the
            // selected jobs are shown as chips, one per classification.
            if (selectJobViewModel.selectedList.isEmpty()) {
                Text(
                    "请选择您要招的工种",
                    modifier = Modifier.padding(top = 10.dp).clickableNoRipple { showJobTypeDialog() },
                    color = ThemeColors.hintColor(),
                    fontSize = 15.sp,
                )
            } else {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // The chips come from the same distinctByClassification() list whose size keys the
                    // LaunchedEffect.
                    selectJobViewModel.selectedList.distinctByClassification().forEach { job ->
                        Box {
                            // A null classification renders as an empty chip label.
                            ComposeButton(
                                job.classification ?: "",
                                Modifier.padding(top = 8.dp, end = 8.dp, bottom = 2.dp)
                                    .background(ThemeColors.primaryColor(), RoundedCornerShape(4.dp))
                                    .padding(horizontal = 8.dp, vertical = 2.dp),
                                color = Color.White,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal
                            )
                            // The small close badge asks the view model to remove that job.
                            // Because chips come from the distinct list, each badge stands for one
                            // classification.
                            ComposeLocalImage(
                                Modifier.size(15.dp).align(Alignment.TopEnd)
                                    .clickableNoRipple { releaseViewModel.removeJobType(selectJobViewModel, job) },
                                R.drawable.ic_work_info_close
                            )

                        }
                    }
                }
            }
        }
        HeightSpacer(4.dp)
        Column(
            Modifier.fillMaxWidth().padding(vertical = 10.dp)
                .background(ThemeColors.cardBackground(), RoundedCornerShape(8.dp)).padding(10.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                ComposeLocalImage(Modifier.width(60.dp), R.drawable.ic_hot_type_text)
                Spacer(Modifier.weight(1f))
                Text(
                    "选择更多工种",
                    Modifier.clickableNoRipple { onMoreJobTypesClicked() },
                    color = ThemeColors.secondaryTextColor(),
                    fontSize = 12.sp,
                )
                ComposeLocalImage(Modifier.width(13.dp), R.drawable.ic_arrow_end_small)
            }
            HeightSpacer(6.dp)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // A null hotJobTypes list renders no tags. A null bean renders as an unselected
                // blank tag and still passes null to onJobTypeClicked.
                releaseViewModel.hotJobTypes?.forEach { bean ->
                    val selected = bean != null && bean.selected
                    ComposeButton(
                        bean?.name ?: "",
                        Modifier.padding(vertical = 4.dp)
                            .background(
                                if (selected) ThemeColors.primaryColor() else ThemeColors.tagBackgroundColor(),
                                RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 2.dp)
                            .clickableNoRipple { onJobTypeClicked(bean) },
                        color = if (selected) Color.White else ThemeColors.primaryColor(),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        }
    }

    @Composable
    private fun InputView() {
        Row(Modifier.height(50.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("联系电话", color = ThemeColors.labelColor(), fontSize = 15.sp,)
            WidthSpacer(12.dp)
            // Input is capped at 11 characters and uses the phone keyboard. Every edit goes
            // through updatePhone, which also drives the code-row check below.
            ComposeEditText(
                hint = "请输入您的联系电话",
                textStyle = TextStyle(fontSize = 15.sp, color = Color.Black),
                hintTextStyle = TextStyle(fontSize = 15.sp, color = ThemeColors.hintColor()),
                modifier = Modifier.fillMaxWidth().height(40.dp),
                value = releaseViewModel.phone,
                onValueChange = { onPhoneChanged(it) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next, keyboardType = KeyboardType.Phone),
                maxLength = 11
            )
        }
        Divider(thickness = 1.dp, color = ThemeColors.dividerColor())

        // The code row appears only while the typed phone differs from realPhone. Typing the
        // original number back hides it again.
        if (releaseViewModel.realPhone != releaseViewModel.phone) {//号码不一致需要重新获取验证码
            Row(modifier = Modifier.height(50.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("验证码", color = ThemeColors.secondaryTextColor(), fontSize = 15.sp,)
                Spacer(Modifier.width(28.dp))
                // The code field accepts at most 4 characters on a numeric keyboard.
                ComposeEditText(
                    hint = "请输入验证码",
                    textStyle = TextStyle(fontSize = 15.sp, color = Color.Black),
                    hintTextStyle = TextStyle(fontSize = 15.sp, color = ThemeColors.hintColor()),
                    modifier = Modifier.weight(1f).height(40.dp),
                    value = releaseViewModel.smsCode,
                    onValueChange = { onVerifyCodeChanged(it) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    maxLength = 4
                )
                GetCodeButton { onGetCodeClicked() }
            }
            Divider(thickness = 1.dp, color = ThemeColors.dividerColor())
        }


        HeightSpacer(10.dp)
        val string = buildAnnotatedString {
            withStyle(style = SpanStyle(fontSize = 15.sp)) { append("招工详情") }
            withStyle(style = SpanStyle(fontSize = 12.sp)) { append("（点击下方输入框可以修改详情）") }
        }
        Text(string, color = ThemeColors.labelColor())
        HeightSpacer(5.dp)
        Text("例：成都市武侯区招小工，工期5天，一天300元", color = ThemeColors.hintColor(), fontSize = 12.sp,)
        Box(
            Modifier.fillMaxWidth().height(95.dp).padding(vertical = 10.dp).background(
                ThemeColors.cardBackground(),
                RoundedCornerShape(8.dp)
            ).padding(5.dp)
        ) {
            // The requirement text is read from LiveData as state. Edits go through
            // setAddressContent and come back through searchText, so the field shows what the view
            // model stores.
            val contentStr = releaseViewModel.searchText.observeAsState()
            ComposeEditText(
                value = contentStr.value.orEmpty(),
                hint = "请输入招工要求",
                textStyle = TextStyle(fontSize = 13.sp, color = Color.Black),
                hintTextStyle = TextStyle(fontSize = 13.sp, color = ThemeColors.hintColor()),
                modifier = Modifier.fillMaxSize(),
                onValueChange = { onRequirementChanged(it) },
                maxLength = 200,
                singleLine = false
            )
            // Before searchText has a value, the count is empty and the label reads "/200". With
            // 12 characters it reads "12/200".
            Text("${contentStr.value?.length ?: ""}/200", Modifier.align(Alignment.BottomEnd), color = ThemeColors.hintColor(), fontSize = 10.sp,)
        }
        Text(
            "注：信息完善度越高，被联系机会越高，建议您的招工信息包含用工天数以及工资",
            color = ThemeColors.hintColor(),
            fontSize = 12.sp,
            lineHeight = 15.sp
        )
    }

    @Composable
    private fun GetCodeButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
        // countDownState supplies both the label and the enabled flag. While it is disabled the
        // button turns gray and taps are swallowed rather than calling onClick.
        val countDownState = releaseViewModel.countDownState
        ComposeButton(
            countDownState.text, Modifier
                .then(modifier)
                .size(width = 80.dp, height = 28.dp)
                .background(if (countDownState.enabled) ThemeColors.primaryColor() else Color.LightGray, RoundedCornerShape(4.dp))
                .clickableNoRipple { if (countDownState.enabled) onClick() },
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = null
        )
    }

    private fun onPhoneChanged(it: String) {
        releaseViewModel.updatePhone(it)
    }

    private fun onVerifyCodeChanged(it: String) {
        releaseViewModel.updateSmsCode(it)
    }

    private fun onGetCodeClicked() {
        // The code is sent to whatever is currently typed in the phone field, not to realPhone.
        releaseViewModel.sendVerifyCode(releaseViewModel.phone, true)
    }

    private fun onRequirementChanged(it: String) {
        releaseViewModel.setAddressContent(it)
    }

    private fun onMoreJobTypesClicked() {
        showJobTypeDialog()
    }

    private fun onJobTypeClicked(bean: JobTypeBean?) {
        // toggleJobType receives the per-user maximum from UserStateVM. The Int its callback
        // passes is shown as the count in the limit toast.
        releaseViewModel.toggleJobType(selectJobViewModel, bean, userStateViewModel.maxSelectJobCount()) {
            onJobTypeLimitCheck(it)
        }
    }

    // Anything other than a true bossVipEvent, including null, takes the non-VIP branch. That
    // branch opens a range dialog chosen by showNewRangeDialog, while VIP users only get a toast.
    private fun onJobTypeLimitCheck(i: Int) {
        if (userStateViewModel.bossVipEvent.value != true) {
            if (releaseViewModel.showNewRangeDialog.value == true) {
                SelectJobTypeRangeDialog2 {}.addOrShow(childFragmentManager)
            } else {
                SelectJobTypeRangeDialog().addOrShow(childFragmentManager)
            }
        } else {
            ToastUtils.show("最多选择${i}个哦~")
        }
    }

    // With location permission, the map opens at once and the click is reported. Without it, an
    // explanation dialog is given selectAddress and requestLocationPermission as its two
    // callbacks.
    private fun onAreaClicked() {
        if (hasLocationPermission()) {
            openAddressMap()
            BuryTracker.reportClick("RECRUIT_AREA_SELECT")
        } else {
            ApplyLocationPermissionDialog(::selectAddress, ::requestLocationPermission)
                .addOrShow(childFragmentManager)
        }
    }

    private fun requestLocationPermission() {
        // A grant opens the map. A permanent denial only shows a toast, while an ordinary denial
        // falls back to selectAddress, which picks an area without location.
        requestLocationPermissionFromFragment(
            onGranted = { _, _ ->
                openAddressMap()
                BuryTracker.reportClick("RECRUIT_AREA_SELECT")
            }, onDenied = { _, denyForever ->
                if (denyForever) {
                    ToastUtils.show("被永久拒绝授权，请手动授予定位权限")
                } else {
                    selectAddress()
                }
            }
        )
    }


    private fun onPublishClicked() {
        // submit receives onPublishGuideConfirmed as its continuation, and the rest of the publish
        // flow starts there.
        releaseViewModel.submit(selectJobViewModel, ::onPublishGuideConfirmed)
    }

    private fun onPublishGuideConfirmed() {
        BuryTracker.reportClick("GUIDE_RELEASE_RECRUIT_POPUP")
        // If the host activity is not a LoadingController, every show and dismiss call in this
        // flow is a no-op.
        val loadingController = activity as? LoadingController
        loadingController?.showLoading()
        // The first lambda handles the real-name result, and the second only clears the loading
        // indicator on failure.
        releaseViewModel.checkRealName(
            { onPublishCheckResult(loadingController, it) }
        ) {
            hideLoadingOnFailure(loadingController)
        }
    }

    private fun onPublishCheckResult(loadingController: LoadingController?, isRealName: Boolean) {
        if (isRealName) {
            // Here the view model shows and hides loading through the lambdas, and it calls
            // onPublishSucceeded only on success.
            releaseViewModel.confirmAndSubmitWithLoading(
                cityAgent = false,
                selectJobViewModel = selectJobViewModel,
                childFragmentManager = childFragmentManager,
                publishSuccess = ::onPublishSucceeded,
                showLoading = { showLoadingIfAny(loadingController) },
                hideLoading = { hideLoadingIfAny(loadingController) },
            )
        } else {
            // Without real-name status, the current selection, address and phone are handed to
            // RecruitHelper, loading is cleared, and an auth dialog opens while this dialog stays
            // open.
            RecruitHelper.launchUploadRecruitInfo(
                selectJobViewModel.selectedList, releaseViewModel.selectedAddress,
                releaseViewModel.phone,
            )
            loadingController?.dismissLoading(300)
            ReleaseRecruitmentAuthDialog().addOrShow(childFragmentManager)
        }
    }

    // publishSuccess runs before dismiss, so the caller's callback fires while the dialog is still
    // attached.
    private fun onPublishSucceeded() {
        publishSuccess()
        dismiss()
    }

    private fun showLoadingIfAny(loadingController: LoadingController?) {
        loadingController?.showLoading()
    }

    private fun hideLoadingIfAny(loadingController: LoadingController?) {
        loadingController?.dismissLoading(300)
    }

    // Same call as hideLoadingIfAny, kept as a separate failure path for checkRealName.
    private fun hideLoadingOnFailure(loadingController: LoadingController?) {
        loadingController?.dismissLoading(300)
    }


    private fun onCloseClicked() {
        // RechargeTracker.popScene is called only on this close path, not after a successful
        // publish.
        RechargeTracker.popScene(activity)
        RecruitHelper.launchUploadRecruitInfo(
            selectJobViewModel.selectedList,
            releaseViewModel.selectedAddress,
            releaseViewModel.phone,
        )
        dismiss()
    }

    private fun selectAddress() {
        // The hard cast requires the host activity to be an AppCompatActivity and throws if it is
        // not or is null.
        releaseViewModel.pickArea(activity as AppCompatActivity, selectJobViewModel)
    }

    private fun openWebPage(title: String?, url: String?) {
        // Look up the web view service in the cache first, resolving and caching it on a miss
        var service = ServiceLocator.getServices()[IWebView::class.java]
        // On a cache miss, the instance lookup result is stored in the shared map so later calls
        // skip it. If the service is not an IWebView, nothing opens, and null title or url become
        // empty strings.
        if (service == null) {
            service = ServiceLocator.getInstance().getService(IWebView::class.java)
            ServiceLocator.getServices()[IWebView::class.java] = service
        }
        (service as? IWebView)?.openUrlWithTitle(title ?: "", url ?: "")
    }

    // If the context is not an AppCompatActivity, the picker silently does not open.
    private fun showJobTypeDialog() {
        (context as? AppCompatActivity)?.let {
            SelectedJobTypeDialog.show(
                it,
                arrayListOf<Int>().apply {
                    // Current selections are passed as ids so the picker can preselect them; a
                    // null id becomes 0.
                    addAll(selectJobViewModel.selectedList.map { job -> job.id ?: 0 })
                },
                selectJobType = 1,
            ) { list -> onJobTypesSelected(list) }
        }
    }

    // The picker's result list goes to syncJobTypes, which updates both view models from it.
    private fun onJobTypesSelected(list: List<JobTypeBean>) {
        releaseViewModel.syncJobTypes(selectJobViewModel, list)
    }


}
