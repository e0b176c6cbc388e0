/*
 * Shows one worker's job-seeking card as a Compose screen, with ads, recommendations and contact,
 * complaint and share actions. initView composes the UI and then asks WorkerDetailViewModel to
 * record the visit, refresh with location and save browse history. Every composable reads worker
 * fields straight from that ViewModel and falls back to fixed text or empty values while they are
 * null. Contact taps go to ContactWorkerVm, and complaint taps go through the ViewModel's
 * checkComplaint before routing. A shared UserStateVM re-triggers the location refresh whenever
 * its login state emits.
 */
package com.zendelia.main.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.zendelia.base.api.IWebView
import com.zendelia.base.dialog.ContactWorkerVm
import com.zendelia.base.dialog.InviteFriendShareDialog
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.ui.IJobView
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.vm.UserStateVM
import com.zendelia.base.widget.DspView
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import app.storage.KvStore
import app.storage.StorageKeys
import app.common.requestLocationPermission
import locator.getServiceMap
import app.job.route.JobRouter
import viewmodel.AppViewModelStores
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import config.AppConfig
import topappbar.TopAppBarCenter
import locator.ServiceLocator
import app.ui.workerdialog.ShowRepetitionComplainDialog
import app.compose.BottomShadow
import app.compose.CertifiedTag
import app.compose.WorkTypeTags
import app.compose.WorkerCard
import theme.ThemeColors
import app.core.BuryTracker
import app.core.CenterText
import app.core.WidthSpacer
import unnamed.IconText
import model.InfoItem
import unnamed.NetImage
import app.core.RechargeTracker
import unnamed.ResImage
import app.core.RetentionType
import app.core.ScrollBox
import app.core.HeightSpacer

/**
 * The route path lets ARouter open this screen, and startActivity below opens it directly; both
 * reach the same activity class.
 */
@Route(path = "/workerDetail/detail")
class WorkerDetailActivity : BaseActivityCompose() {
    /**
     * Activity-scoped ViewModel that holds the shown worker, the recommendation list and the
     * complained flag; it survives configuration changes but not the activity finishing.
     */
    private val workerViewModelLazy: WorkerDetailViewModel by viewModels()
    /**
     * Activity-scoped, and used only to check and show the contact dialog for the current
     * workerId.
     */
    private val contactWorkerVmLazy: ContactWorkerVm by viewModels()

    /**
     * SYNCHRONIZED is the Kotlin default, stated explicitly here. The instance comes from the
     * app-wide store (AppViewModelStores), not from viewModels().
     */
    private val userStateVmLazy: UserStateVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The application-wide store and the AndroidViewModelFactory tied to application give an
        // instance that outlives this activity and is shared with any code that asks the same
        // store for UserStateVM.
        ViewModelLazy(UserStateVM::class, { AppViewModelStores.getStore() }, { ViewModelProvider.AndroidViewModelFactory.getInstance(application) }).value
    }

    /**
     * Built on the first getDspView call, which happens when LoadInfoFlowAd's AndroidView factory
     * runs, so the ad request starts only once the ad slot is composed.
     */
    private val dspViewLazy: DspView by lazy {
        createDspView()
    }

    private fun createDspView(): DspView = DspView(this).apply {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The 344dp ad width is converted to pixels before it goes to loadAd.
        val width = SizeUtils.dp2px(344F)
        // attachAdView receives this activity's lifecycle, so ad display is tied to this screen.
        loadAd(306, this@WorkerDetailActivity, width, {
            attachAdView(it, this@WorkerDetailActivity.lifecycle)
        }, {

        })
    }

    private fun userStateVm(): UserStateVM {
        return userStateVmLazy
    }

    fun getDspView(): DspView {
        return dspViewLazy
    }

    fun getContactWorkerVm(): ContactWorkerVm {
        return contactWorkerVmLazy
    }

    fun getWorkerViewModel(): WorkerDetailViewModel {
        return workerViewModelLazy
    }

    /**
     * Invokes the action at once on the caller's thread. Both contact buttons pass through here,
     * so any shared pre-check belongs in this one place.
     */
    fun runContactAction(action: () -> Unit) {
        action()
    }

    companion object {
        /**
         * Only the worker id is passed as a Long extra under the key workerVisitingCardBaseId. The
         * recommendation cards reuse this with 0L when a worker has no id.
         */
        fun startActivity(context: Context, workerVisitingCardBaseId: Long) {
            context.startActivity(
                Intent(context, WorkerDetailActivity::class.java).apply {
                    putExtra("workerVisitingCardBaseId", workerVisitingCardBaseId)
                }
            )
        }
    }

    /**
     * setContent is called before the ViewModel calls, so the first frame can draw with fallback
     * values such as 先生 and empty fields until worker is filled.
     */
    override fun initView(savedInstanceState: Bundle?) {

        setContent {
            CreateContentUI()
            ShowDialog()
        }

        // recordVisit receives workerId as is, including null. refreshWithLocation and
        // saveBrowseHistory then run once per initView.
        getWorkerViewModel().recordVisit(
            getWorkerViewModel().workerId?.let(
                { it }) ?: null)
        getWorkerViewModel().refreshWithLocation()
        getWorkerViewModel().saveBrowseHistory()
        BuryTracker.reportButton("153014")

        // The observer is bound to this activity's lifecycle. Each emission of loginState, for
        // example after the user logs in from a dialog, reruns refreshWithLocation so fields that
        // depend on login can change.
        userStateVm().loginState.also {
            it.observe(this@WorkerDetailActivity) {
                getWorkerViewModel().refreshWithLocation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the complaint, contact or share screens, so
        // the retention scene is pushed again each time.
        RechargeTracker.pushSceneByCode(this, RetentionType.WORKER_DETAIL)
    }

    /**
     * Reached from the location text. Only the granted callback refreshes, and both of its
     * arguments are ignored, so a denial leaves the screen as it was.
     */
    fun showPicker() {
        requestLocationPermission(onGranted = { _, _ ->
            getWorkerViewModel().refreshWithLocation()
        })
    }

    /**
     * businessId becomes 0L when workerId is null. The dialog is shown on the activity's
     * supportFragmentManager.
     */
    private fun showInviteDialog() {
        // The description joins list fields with 、, for example workArea [A, B] and workType [C]
        // give 招【A、B】的【C】…; a null list leaves that pair of brackets empty.
        InviteFriendShareDialog(
            pageSource = "19",
            businessId = getWorkerViewModel().workerId?.toLong() ?: 0L,
            pageType = 2,
            shareTitle = "我向您推荐了一位优质工友",
            shareDescription = "招【${getWorkerViewModel().worker?.workArea?.joinToString("、")
                ?: ""}】的【${getWorkerViewModel().worker?.workType?.joinToString("、")
                ?: ""}】的老板,快和我联系哦>>>>>>",
            shareCover = "附近好活都在这里，百万招工信息实时更新，快来易工找活发现新工作"
        ).apply {
            showDialog(supportFragmentManager)
        }
    }

    @Composable
    private fun CreateContentUI() {
        // Three cases. Without permission, the authorise prompt is shown. With permission and no
        // distance, the city name is shown, or empty. Otherwise the distance is divided by 1000,
        // so 2500 gives 距离2.5km.
        val location = if (CommonUtils.hasLocationPermission()) {
            if (getWorkerViewModel().worker?.distance == null) {
                getWorkerViewModel().worker?.cityName ?: ""
            } else {
                "距离${(getWorkerViewModel().worker?.distance ?: 0) / 1000.0F}km"
            }
        } else {
            "点击授权定位>>"
        }
        // The first matching branch wins. A prior relationship gives 再次联系 even when realPhone is
        // set. The 专属联系 case is skipped in audit mode. A worker with no flags and an empty
        // realPhone gets 立即拨打.
        val contactText = if (getWorkerViewModel().worker?.relationshipFlag == true) {
            "再次联系"
        } else if (!AppConfig.auditMode && getWorkerViewModel().worker?.isAddWhiteData == true) {
            "专属联系"
        } else if (!getWorkerViewModel().worker?.realPhone.isNullOrEmpty()) {
            "联系工人"
        } else {
            "立即拨打"
        }

        // The background image is drawn first in the Box, so the transparent top bar and its
        // content sit on top of it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeColors.background())
        ) {
            ResImage(Modifier.fillMaxWidth(), R.drawable.mine_top_bg)
            TopAppBarCenter(
                title = "${getWorkerViewModel().worker?.userNameStr ?: "先生"}的找活名片",
                onBackClick = {
                    onBackPressedDispatcher.onBackPressed()
                },
                barColor = Color.Transparent,
                containerColor = Color.Transparent,
                actions = {
                    IconText(
                        modifier = Modifier
                            .clickableNoRipple {
                                getWorkerViewModel().checkComplaint {
                                    // The service is looked up in getServiceMap first and routed only
                                    // on a miss, with the result cached for later taps. If
                                    // navigation returns null, null is stored and the next tap
                                    // routes again. The safe cast turns a missing or mismatched
                                    // service into a silent no-op.
                                    var service = getServiceMap()[IJobView::class.java]
                                    if (service == null) {
                                        service = ServiceLocator.getInstance().navigation(IJobView::class.java)
                                        getServiceMap()[IJobView::class.java] = service
                                    }
                                    // A null workerId becomes an empty string id. The call runs
                                    // only inside the checkComplaint callback, so the ViewModel
                                    // decides whether navigation happens.
                                    JobRouter.navigateToComplaint(
                                        (getWorkerViewModel().workerId ?: "").toString(), "1"
                                    )
                                }
                            }
                            .padding(top = 4.dp),
                        text = "投诉",
                        style = TextStyle(color = Color.Black, fontSize = 10.sp),
                        topIcon = R.drawable.ic_complain_icon
                    )
                    if (!AppConfig.auditMode) {
                        // In audit mode the share action and its award badge are left out, so
                        // showInviteDialog cannot be reached from the top bar.
                        WidthSpacer(10.dp)
                        Box {
                            IconText(
                                modifier = Modifier
                                    .clickableNoRipple {
                                        showInviteDialog()
                                    }
                                    .padding(top = 4.dp),
                                text = "分享",
                                style = TextStyle(color = Color.Black, fontSize = 10.sp),
                                topIcon = R.drawable.ic_share_icon
                            )
                            // Drawn after the IconText in the same Box and aligned TopEnd, so the
                            // award badge overlaps the share icon's corner.
                            Image(
                                painter = painterResource(R.drawable.share_get_award),
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(start = 12.dp)
                                    .size(12.dp)
                            )
                        }
                    }
                },
                content = { paddingValues ->
                    Box(
                        modifier = Modifier
                            .padding(paddingValues)
                            .fillMaxSize()
                    ) {
                        // The 70dp bottom padding keeps scrolled content clear of the 65dp
                        // BottomView that is overlaid at the bottom of the same Box.
                        Column(
                            modifier = Modifier
                                .padding(bottom = 70.dp)
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp)
                                .verticalScroll(rememberScrollState())
                        ) {
                            // baseInfo is built from parts. With sexStr null, age 30 and nation
                            // empty it becomes 男·30岁, and each missing part drops out together
                            // with its dot.
                            WorkerDetailBasicInfoView(
                                headImg = getWorkerViewModel().worker?.headImg ?: "",
                                userName = getWorkerViewModel().worker?.userNameStr ?: "先生",
                                hasRealPhone = !getWorkerViewModel().worker?.realPhone.isNullOrEmpty(),
                                location = location,
                                baseInfo = (getWorkerViewModel().worker?.sexStr ?: "男") +
                                    (if (getWorkerViewModel().worker?.age.isNullOrEmpty()) "" else "·${getWorkerViewModel().worker?.age}岁") +
                                    (if (getWorkerViewModel().worker?.nation.isNullOrEmpty()) "" else "·${getWorkerViewModel().worker?.nation}"),
                                phone = getWorkerViewModel().worker?.phone ?: "",
                                contactText = contactText,
                                certified = getWorkerViewModel().worker?.certificationFlag == true,
                                onLocationClick = {
                                    showPicker()
                                },
                                onComplainClick = {
                                    getWorkerViewModel().checkComplaint {
                                        // This is the same lookup as the top-bar complaint action.
                                        // The three complaint entry points, the top bar, this card
                                        // and ComplainView, repeat the same block and need to be
                                        // changed together.
                                        var service = getServiceMap()[IJobView::class.java]
                                        if (service == null) {
                                            service = ServiceLocator.getInstance().navigation(IJobView::class.java)
                                            getServiceMap()[IJobView::class.java] = service
                                        }
                                        JobRouter.navigateToComplaint(
                                            (getWorkerViewModel().workerId ?: "").toString(), "1"
                                        )
                                    }
                                },
                                onContactClick = {
                                    BuryTracker.reportEvent("WORKER_WORK_CONTACT")
                                    runContactAction {
                                        // The bottom bar sends the same event and makes the same
                                        // call, so both contact buttons behave the same.
                                        getContactWorkerVm().checkAndShowDialog(
                                            getWorkerViewModel().workerId, supportFragmentManager
                                        )
                                    }
                                }
                            )
                            JobIntentionView(
                                tagList = getWorkerViewModel().worker?.tagList ?: ArrayList(),
                                salary = getWorkerViewModel().worker?.salary ?: "",
                                workArea = getWorkerViewModel().worker?.workArea?.joinToString("、") ?: "",
                                workType = getWorkerViewModel().worker?.workType ?: ArrayList(),
                                selfIntroduction = getWorkerViewModel().worker?.selfIntroduction ?: ""
                            )
                            // The annotation covers only the red 《防骗指南》 prefix between
                            // pushStringAnnotation and pop, so the warning text after it is not
                            // clickable.
                            val annotatedString = buildAnnotatedString {
                                pushStringAnnotation("《防骗指南》", "")
                                withStyle(SpanStyle(color = Color.Red)) {
                                    append("《防骗指南》")
                                }
                                pop()
                                withStyle(SpanStyle(color = ThemeColors.textSecondary)) {
                                    append("联系时请再仔细识别信息真伪,谨防被骗！")
                                }
                            }
                            // getStringAnnotations with start and end both equal to offset returns
                            // the annotation only when the tap falls inside the prefix, so taps
                            // elsewhere do nothing.
                            ClickableText(
                                text = annotatedString,
                                modifier = Modifier.padding(vertical = 5.dp),
                                style = TextStyle(fontSize = 12.sp, textAlign = TextAlign.Center),
                                onClick = { offset ->
                                    val range = annotatedString
                                        .getStringAnnotations("《防骗指南》", offset, offset)
                                        .firstOrNull()
                                    if (range != null && range.tag == "《防骗指南》") {
                                        // Same getServiceMap cache pattern, keyed by IWebView rather
                                        // than IJobView.
                                        var service = getServiceMap()[IWebView::class.java]
                                        if (service == null) {
                                            service = ServiceLocator.getInstance().navigation(IWebView::class.java)
                                            getServiceMap()[IWebView::class.java] = service
                                        }
                                        (service as? IWebView)?.goBack() // the web provider opens the anti-fraud guide here
                                    }
                                }
                            )
                            ComplainView()
                            LoadInfoFlowAd()
                            // The heading and the list are both left out when recommendations are
                            // disabled, so no empty section is drawn.
                            if (getWorkerViewModel().recommendEnabled) {
                                Row(
                                    modifier = Modifier.padding(top = 8.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Spacer(
                                        modifier = Modifier
                                            .padding(end = 6.dp)
                                            .size(2.dp, 12.dp)
                                            .background(ThemeColors.primary)
                                    )
                                    Text(
                                        text = "猜你喜欢",
                                        color = ThemeColors.textPrimary,
                                        fontSize = 15.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                }
                                RecommendView()
                            }
                        }
                        // The 62dp bottom padding places the 5dp shadow so that it overlaps the
                        // top edge of the 65dp bottom bar.
                        BottomShadow(
                            Modifier
                                .padding(bottom = 62.dp)
                                .height(5.dp)
                                .align(Alignment.BottomCenter)
                        )
                        // Drawn last in the Box, so it sits above the scrolling Column. Its label
                        // is the same contactText as the card's button.
                        BottomView(
                            modifier = Modifier.align(Alignment.BottomCenter),
                            showLoginHint = !getWorkerViewModel().worker?.realPhone.isNullOrEmpty(),
                            text = contactText,
                            onClick = {
                                BuryTracker.reportEvent("WORKER_WORK_CONTACT")
                                runContactAction {
                                    getContactWorkerVm().checkAndShowDialog(
                                        getWorkerViewModel().workerId, supportFragmentManager
                                    )
                                }
                            }
                        )
                    }
                }
            )
        }
    }

    @Composable
    fun WorkerDetailBasicInfoView(
        headImg: String = "",
        userName: String = "",
        hasRealPhone: Boolean = true,
        location: String = "",
        baseInfo: String = "",
        phone: String = "",
        contactText: String = "",
        certified: Boolean = false,
        onLocationClick: () -> Unit = {},
        onComplainClick: () -> Unit = {},
        onContactClick: () -> Unit = {}
    ) {
        // The fixed 113dp height and absolute paddings place every child by hand, so changing one
        // offset can make it overlap its neighbours.
        Box(
            modifier = Modifier
                .padding(top = 9.dp)
                .height(113.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
        ) {
            // The 50dp avatar at start 10dp ends at 60dp, and the text columns start at 69dp to
            // leave a 9dp gap.
            Box(modifier = Modifier.padding(start = 10.dp, top = 13.dp)) {
                NetImage(
                    headImg,
                    Modifier
                        .size(50.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    placeholder = R.drawable.logo_mine
                )
            }
            Row(
                modifier = Modifier
                    .padding(start = 69.dp, top = 15.dp, end = 10.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // requiredSizeIn caps the name at 108dp on one line with an ellipsis, so the
                // certified tag and the location keep their room.
                Text(
                    text = userName,
                    modifier = Modifier.requiredSizeIn(maxWidth = 108.dp),
                    color = ThemeColors.textPrimary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                if (certified) {
                    CertifiedTag()
                }
                // The weighted Spacer pushes the location text to the end of the row.
                Spacer(modifier = Modifier.weight(1f))
                // An empty location hides the text and with it the only tap target for
                // onLocationClick.
                if (location.isNotEmpty()) {
                    Text(
                        text = location,
                        modifier = Modifier.clickableNoRipple {
                            onLocationClick()
                        },
                        color = ThemeColors.textHint,
                        fontSize = 13.sp
                    )
                }
            }
            Text(
                text = baseInfo,
                modifier = Modifier.padding(start = 69.dp, top = 42.dp),
                color = ThemeColors.textHint,
                fontSize = 13.sp
            )
            // The phone icon and number appear only for a non-empty phone. Their bottom paddings
            // of 16dp and 14dp line them up by eye.
            if (phone.isNotEmpty()) {
                ResImage(
                    Modifier
                        .padding(start = 10.dp, bottom = 16.dp)
                        .align(Alignment.BottomStart),
                    R.drawable.ic_worker_detail_phone
                )
                Text(
                    text = phone,
                    modifier = Modifier
                        .padding(start = 34.dp, bottom = 14.dp)
                        .align(Alignment.BottomStart),
                    color = ThemeColors.textHint,
                    fontSize = 13.sp
                )
            }
            // The 77x31dp button is pinned at the bottom end whatever the other fields hold, so it
            // is always shown, even when contactText is empty.
            CenterText(
                contactText,
                Modifier
                    .padding(end = 10.dp, bottom = 10.dp)
                    .size(77.dp, 31.dp)
                    .background(ThemeColors.primary, RoundedCornerShape(4.dp))
                    .align(Alignment.BottomEnd)
                    .clickableNoRipple {
                        onContactClick()
                    },
                fontSize = 13.sp
            )
            // The badge at top 36dp on the end side marks workers whose realPhone is non-empty.
            if (hasRealPhone) {
                ResImage(
                    Modifier
                        .padding(top = 36.dp, end = 10.dp)
                        .align(Alignment.TopEnd),
                    R.drawable.ic_worker_detail_show
                )
            }
        }
    }

    @Composable
    fun ComplainView() {
        // The paddings nest into two layers: a white card with rounded corners, then a panel in
        // the screen's background colour inset by 10dp. The panel has no end padding, so the
        // complaint tag touches its right edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(10.dp)
                .background(ThemeColors.background(), RoundedCornerShape(6.dp))
                .padding(start = 10.dp, top = 10.dp, bottom = 10.dp)
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                Column {
                    ResImage(Modifier.width(54.dp), R.drawable.job_icon_safe)
                    HeightSpacer(7.dp)
                    IconText(
                        modifier = Modifier,
                        text = "找活信息实时更新，真实有效",
                        style = TextStyle(color = ThemeColors.textPrimary, fontSize = 12.sp),
                        startIcon = R.drawable.icon_shenhe,
                        iconSpacing = 8.dp
                    )
                    HeightSpacer(5.dp)
                    Text(
                        text = "注：18周岁以下未成年人不得使用本产品！",
                        style = TextStyle(color = ThemeColors.textSecondary, fontSize = 12.sp)
                    )
                }
                // The 50 percent corners apply to the start side only, so the tag reads as a
                // half-pill attached to the panel's end edge.
                CenterText(
                    "我要投诉",
                    Modifier
                        .background(
                            ThemeColors.primary,
                            RoundedCornerShape(topStartPercent = 50, bottomStartPercent = 50)
                        )
                        .padding(horizontal = 8.dp, vertical = 2.dp)
                        .align(Alignment.TopEnd)
                        .clickableNoRipple {
                            getWorkerViewModel().checkComplaint {
                                var service = getServiceMap()[IJobView::class.java]
                                if (service == null) {
                                    service = ServiceLocator.getInstance().navigation(IJobView::class.java)
                                    getServiceMap()[IJobView::class.java] = service
                                }
                                JobRouter.navigateToComplaint(
                                    (getWorkerViewModel().workerId ?: "").toString(), "1"
                                )
                            }
                        },
                    fontSize = 12.sp
                )
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun RecommendView() {
        // Every recommended worker is composed at once inside the scrolling Column, with no lazy
        // loading, so a long list composes all of its cards.
        FlowColumn(modifier = Modifier.fillMaxWidth()) {
            for (worker in getWorkerViewModel().workers) {
                // WorkerCard receives plain strings, so each tag is reduced to its value.
                val tags = mutableListOf<String>()
                for (tag in worker.tagList) {
                    tags.add(tag.value)
                }
                // The info line follows the same rules as baseInfo. The salary gets the 期望工资：
                // prefix only when it is non-null, so an empty string would still show the prefix.
                WorkerCard(
                    name = worker.userNameStr,
                    avatar = worker.headImg ?: "",
                    certified = worker.certificationFlag == true,
                    info = (worker.sexStr ?: "男") +
                        (if (worker.age.isNullOrEmpty()) "" else "·" + worker.age + "岁") +
                        (if (worker.nation.isNullOrEmpty()) "" else "·" + worker.nation),
                    salary = if (worker.salary == null) "" else "期望工资：" + worker.salary,
                    workTypes = worker.workType ?: ArrayList(),
                    introduction = worker.selfIntroduction ?: "",
                    isTop = worker.isTop,
                    tags = tags,
                    onClick = {
                        WorkerDetailActivity.startActivity(this@WorkerDetailActivity, worker.workerVisitingCardBaseId ?: 0L)
                    }
                ) {
                    // The trailing content slot shows the city name, or nothing when it is null.
                    Text(text = worker.cityName ?: "", color = ThemeColors.textHint, fontSize = 12.sp)
                }
            }
        }
    }

    @Composable
    fun LoadInfoFlowAd() {
        // The factory returns the same DspView that the lazy property holds, so the ad view is
        // built and loaded once for this activity. update is empty because nothing here pushes
        // state into the view.
        AndroidView(
            factory = {
                getDspView()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            update = {}
        )
    }

    @Composable
    fun JobIntentionView(
        tagList: List<InfoItem> = ArrayList(),
        salary: String = "",
        workArea: String = "",
        workType: List<String> = ArrayList(),
        selfIntroduction: String = ""
    ) {

        Column(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp)
        ) {

            Row(verticalAlignment = Alignment.CenterVertically) {
                Spacer(
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .size(2.dp, 12.dp)
                        .background(ThemeColors.primary)
                )
                Text(
                    text = "求职期望",
                    color = ThemeColors.textPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            if (tagList.isNotEmpty()) {
                // A lazy grid inside a verticalScroll needs a bounded height, or Compose fails to
                // measure it, so the height is computed from the row count. For 4 tags, (4-1)/3+1
                // = 2 rows, which gives 65dp.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth()
                        // three tags per row, 32.5dp per row
                        .height((((tagList.size - 1) / 3 + 1) * 32.5).dp)
                        .background(Color(0xFFF7FFFD), RoundedCornerShape(8.dp))
                ) {
                    items(tagList) { tag ->
                        Text(text = tag.value, fontSize = 13.sp)
                    }
                }
            }
            // Each of these sections is skipped when its value is empty, and the callers pass
            // empty strings for nulls.
            if (salary.isNotEmpty()) {
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle()) {
                            append("期望工资：")
                        }
                        withStyle(SpanStyle(color = ThemeColors.primary, fontWeight = FontWeight.Bold)) {
                            append(salary)
                        }
                    },
                    modifier = Modifier.padding(top = 8.dp),
                    color = ThemeColors.textSecondary,
                    fontSize = 13.sp
                )
            }
            if (workArea.isNotEmpty()) {
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle()) {
                            append("工作地：")
                        }
                        withStyle(SpanStyle(color = ThemeColors.textPrimary)) {
                            append(workArea)
                        }
                    },
                    modifier = Modifier.padding(top = 8.dp),
                    color = ThemeColors.textSecondary,
                    fontSize = 13.sp
                )
            }
            // The 2dp spacer adds to the previous section's top padding before the work-type tags.
            if (workType.isNotEmpty()) {
                Spacer(modifier = Modifier.height(2.dp))
                WorkTypeTags(workType)
            }
            if (selfIntroduction.isNotEmpty()) {
                // The scroll state is remembered inside the if, so it resets when the introduction
                // becomes empty and then returns.
                val scrollState = rememberScrollState()
                ScrollBox(
                    Modifier
                        .padding(vertical = 10.dp)
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    maxHeight = 114.dp,
                    scrollState = scrollState
                ) {
                    Text(text = selfIntroduction, color = ThemeColors.textSecondary, fontSize = 13.sp)
                }
            }
        }

    }

    @Composable
    fun BottomView(
        modifier: Modifier = Modifier,
        showLoginHint: Boolean = false,
        text: String = "",
        onClick: () -> Unit = {}
    ) {
        // clickState starts empty and becomes change on the first tap. Later taps set the same
        // value, so the LaunchedEffect keyed on it restarts only once after its first run.
        var clickState by remember { mutableStateOf("") }
        var showTip by remember { mutableStateOf(true) }
        LaunchedEffect(clickState) {
            showTip = false
        }

        // The 65dp height is the value that the content's 70dp bottom padding and the shadow's
        // 62dp offset are built around.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(65.dp)
                .background(Color.White)
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(vertical = 7.dp)
                    .background(ThemeColors.primary, RoundedCornerShape(6.dp))
                    .clickableNoRipple {
                        // The caller's action runs first. Only then is the contact-clicked flag
                        // saved to KvStore and the local state updated, so the flag is stored even
                        // if the action only shows a dialog.
                        onClick()
                        KvStore.putBoolean(StorageKeys.workerContactClicked, true)
                        clickState = "change"
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ResImage(Modifier.size(14.dp), R.drawable.ic_fragment_worker_phone)
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 5.dp),
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    @Composable
    fun ShowDialog() {
        // The dialog is shown while complained is true. Both onClose and onConfirm only clear the
        // flag and take no further action.
        if (getWorkerViewModel().complained) {

            ShowRepetitionComplainDialog(
                onClose = {
                    getWorkerViewModel().complained = false
                },
                onConfirm = {
                    getWorkerViewModel().complained = false
                }
            )
        }
    }
}
