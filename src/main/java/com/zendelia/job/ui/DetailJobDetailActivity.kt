/*
 * Shows one job post and lets the user contact its boss. initData copies the ID, DATA_SOURCE and
 * pageSource extras into detailParam, and initView wires the views and observers and issues the
 * first loadJobDetail; the LiveData result is drawn by bindJobDetail. A contact tap goes to
 * ContactBossViewModel. A contactResult code of 0 opens startCallFlow, whose dialogs lead to
 * tryContact, fetchBossPhone, a reward ad or the pay dialog. Full posts are routed to
 * checkContactPayment. onResume refreshes user rights, which then drive the badge, the member
 * header and any call deferred by callPending, rewardPending or AppConfig.shareEnabled.
 */
package com.zendelia.job.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.PhoneUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.zendelia.api.job.ToDetailParam
import com.zendelia.base.advert.AdvertCodeBean
import com.zendelia.base.api.IPayView
import com.zendelia.base.api.IWebView
import com.zendelia.base.bean.JobDetail
import com.zendelia.base.bean.PayDialogParam
import com.zendelia.base.bean.UserSimpleRightsMsgBean
import com.zendelia.base.dialog.ConfirmDialog
import com.zendelia.base.dialog.ContactBossRecruitFullDialog
import com.zendelia.base.dialog.FirstCallBossTipsDialog
import com.zendelia.base.dialog.NoCallPhoneDialog2
import com.zendelia.base.dialog.RealNameAuthDialog
import com.zendelia.base.dialog.RealNameAuthTipsDialog
import com.zendelia.base.dialog.VipCallDialog
import com.zendelia.base.http.CallFeedBack
import com.zendelia.base.ui.BaseActivity
import com.zendelia.base.utils.AdUtils
import com.zendelia.base.utils.launchCatching
import com.zendelia.base.utils.launchGlobal
import com.zendelia.base.utils.CommonUtils.openWebView
import com.zendelia.base.utils.playScalePulse
import com.zendelia.base.utils.setAnimationEnabled
import com.zendelia.base.utils.setTextColorRes
import com.zendelia.base.utils.startBreathAnimation
import com.zendelia.base.viewmodel.ContactBossViewModel
import com.zendelia.base.vm.UserStateVM
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.job.R
import com.zendelia.job.adapter.DetailImageAdapter
import com.zendelia.job.adapter.DetailJobItemAdapter
import com.zendelia.job.databinding.JobActivityJobdetailBinding
import com.zendelia.job.viewmodel.ComplainViewModel
import com.zendelia.job.viewmodel.DetailJobDetailViewModel
import com.zendelia.job.viewmodel.MapViewModel
import config.AppConfig
import config.AvatarHelper
import app.common.buildPostcard
import app.common.getColorFromContext
import app.common.rpxToPxInt
import locator.serviceCache
import app.common.setDebouncedClickListener
import loading.ui.hideLoading
import locator.ServiceLocator
import picture.GlideImageEngine
import picture.PictureHelper
import app.job.route.JobRouter
import app.storage.KvStore
import app.storage.StorageKeys
import app.core.ComposeButton
import app.core.ComposeImage
import app.core.ComposeLocalImage
import support.PageBuryPointUtil
import support.PayClickSource
import support.PayPageSource
import support.PaySourceTracker
import app.core.TimeFormatter
import app.core.WxShareHelper
import theme.colorBackground
import theme.colorBorder
import theme.colorDark
import theme.colorText
import toast.ToastUtils
import view.TextViewRenderer
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 岗位详情页面
 */
@Route(path = "/job/detail")
class DetailJobDetailActivity : BaseActivity<JobActivityJobdetailBinding>() {
    private val detailViewModel: DetailJobDetailViewModel by viewModels()
    private val contactBossViewModel: ContactBossViewModel by viewModels()
    private val mapViewModel: MapViewModel by viewModels()
    private val complainViewModel: ComplainViewModel by viewModels()
    /**
     * Obtained from UserStateVmProvider on first access rather than through viewModels(); only its
     * subscribeSwitchLiveData and recruitFullEvent are used here.
     */
    private val userStateViewModel: UserStateVM by lazy { UserStateVmProvider() }

    /**
     * Defaults kept when the launch intent lacks the ID or pageSource extra; in that case
     * recruitId "0" is copied into detailParam unchanged.
     */
    private var recruitId = "0"
    private var pageSource = "1"
    /**
     * Request parameters that every detail load, complaint and contact check reads; initData fills
     * recruitInfoId and pageSource.
     */
    val detailParam: ToDetailParam = ToDetailParam()
    /**
     * Value 0 shows the complaint and share controls and lets tryContact ask the server. Any other
     * value sends tryContact straight to the full-post flow and makes checkContactPayment record
     * the contact. The value is null only when the activity has no intent, because getIntExtra
     * returns 0 for a missing extra.
     */
    private var dataSource: Int? = 0
    private var jobDetail: JobDetail? = null
    private var hasContacted = false
    /**
     * 1 marks the post as full. bindJobDetail greys it, and startCallFlow and tryContact then
     * route to checkContactPayment instead of calling.
     */
    private var jobPushStatus = 0
    private var hasWatchAd = true
    /**
     * Picks the report codes in initData and onContactBoss; any value outside the listed ones,
     * including "0", uses the default code.
     */
    var jobTypeCode = "0"
    /**
     * Read only by ErrorView; while this is false, the page finishes itself once the countdown
     * value reaches 0.
     */
    private var keepOpenOnZero = false
    /**
     * Chooses the smaller offsets in applyBadge when numbers are shown; initView sets it from
     * dataSource and AppConfig.pageSize.
     */
    private var isSmallBadge = true
    /**
     * Once this is cleared, either by the first guide display or by stopContactAnimation,
     * startSubmitCountdown no longer starts the button animation.
     */
    private var showContactAnimation = true
    /**
     * Set when the reward-video event carries the failure code; the next user-rights callback in
     * onResume clears it and reopens startCallFlow.
     */
    private var rewardPending = false
    private val statusBarHeight by lazy { BarUtils.getStatusBarHeight() }
    /**
     * Set after a dial starts. The next onResume clears it and reports the contact through
     * contactJob, so each dial is reported once, when the activity resumes again.
     */
    private var callPending = false
    /**
     * Copied from memberFlag in the user-rights callback; it gates the button animation and picks
     * both the branch and the route in HeaderFloat.
     */
    private var isMember = false

    // 先从缓存取接口实例，没有再通过 Retrofit 创建并放入缓存
    val callFeedBack: CallFeedBack = run {
        var service = ServiceLocator.services()[CallFeedBack::class.java]
        if (service == null) {
            service = ServiceLocator.retrofit().create(CallFeedBack::class.java)
            ServiceLocator.services()[CallFeedBack::class.java] = service
        }
        // This initializer runs when the activity instance is constructed, so ServiceLocator has
        // to be usable before this activity is created.
        service as CallFeedBack
    }
    /**
     * Holds the checkFreeContact result from onResume and is true only when the callback receives
     * exactly true; it is passed unchanged to NoCallPhoneDialog2.
     */
    private var canCallBoss = false
    /**
     * Remaining contact count from user rights, 0 when absent; drives the badge visibility, the
     * button animation and the member header text.
     */
    private var contactCountTotal = 0
    private var canWatchAd = false
    /**
     * Last user-rights bean, null until the first fetchUserRights callback; showPayDialog reads
     * cost and balance from it with 0 fallbacks.
     */
    private var userRights: UserSimpleRightsMsgBean? = null
    private val contactBossBadge: BadgeDrawable by lazy { BadgeDrawable.create(this) }
    /**
     * Badge that onResume attaches to the contact button through getContactBadge and applyBadge;
     * it is created on first access.
     */
    private val badgeDrawable: BadgeDrawable by lazy { BadgeDrawable.create(this) }

    override fun createBinding(): JobActivityJobdetailBinding =
        JobActivityJobdetailBinding.inflate(layoutInflater)

    /**
     * Reads the launch extras, then sends the page-show reports and loads the page ads.
     */
    override fun initData() {
        super.initData()
        // Missing string extras keep the field defaults, so recruitId stays "0" and pageSource
        // "1".
        recruitId = intent?.getStringExtra("ID") ?: recruitId
        dataSource = intent?.getIntExtra("DATA_SOURCE", 0)
        pageSource = intent?.getStringExtra("pageSource") ?: pageSource
        detailParam.recruitInfoId = recruitId
        detailParam.pageSource = pageSource
        PageBuryPointUtil.report("RECRUIT_APP_AND_C_MINI_PAGE_RECRUIT_INFO_DETAIL")
        PageBuryPointUtil.reportAd(AdvertCodeBean(adScene = 106), "ACTIVITY_PAGE_SHOW")
        AdUtils.showAd(this, 0, 106)
        // Loads the flow ad at 344dp converted to pixels. A loaded view is attached together with
        // the activity lifecycle, and the failure callback is empty.
        val dspView = viewBinding.flFlowAd
        val adWidth = SizeUtils.dp2px(344f)
        dspView.loadAd(114, this, adWidth, { view ->
            dspView.attachAdView(view, lifecycle)
        }, { })
        // Maps jobTypeCode to a page report code; for example "3" gives "10412", and any unlisted
        // value gives "10110".
        val recruitCode = when (jobTypeCode) {
            "1" -> "10410"
            "2" -> "10411"
            "3" -> "10412"
            "5" -> "10414"
            "6" -> "10420"
            "10" -> "10413"
            else -> "10110"
        }
        PageBuryPointUtil.report(
            recruitCode,
            AppConfig.appVersion,
            params = mapOf("recruitId" to recruitId, "fromPage" to detailViewModel.fromPage)
        )
        // Counts this detail visit in KvStore before the page is shown.
        countContactShow()
        viewBinding.groupLike.visibility = if (detailViewModel.personaliseRecommend) View.VISIBLE else View.GONE
    }

    /**
     * Increments the persisted detail-visit counter, for example from 4 to 5. It returns early in
     * audit mode, so those visits are not counted. The read and the write are separate KvStore
     * calls, not one atomic update.
     */
    fun countContactShow() {
        if (AppConfig.auditMode) return
        val visitCount = KvStore.getInt(StorageKeys.getDetailVisitKey(), 0)
        KvStore.putInt(StorageKeys.getDetailVisitKey(), visitCount + 1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so injected fields are already set when the
        // base setup runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        viewBinding.lottieWelfare.apply {
            // Loops the welfare animation from assets. A tap opens the main page on the welfare
            // tab with NEW_TASK and CLEAR_TOP, then closes this page.
            imageAssetsFolder = "welfare/images"
            setAnimation("welfare/data.json")
            scaleType = ImageView.ScaleType.CENTER_CROP
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
            this.setDebouncedClickListener {
                ARouter.getInstance()
                    .build("/main/main")
                    .withString("select_tab_index", "tab_welfare")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation()
                finish()
            }
        }
        viewBinding.ivWelfareClose.setOnClickListener {
            viewBinding.llWelfare.visibility = View.GONE
        }
        // Small badge offsets are used only for dataSource 0 when AppConfig.pageSize is 1.
        isSmallBadge = dataSource == 0 && AppConfig.pageSize == 1
        AppConfig.auditMode
        viewBinding.jobDetailTs.visibility = if (dataSource == 0) View.VISIBLE else View.GONE
        viewBinding.toolbar.setNavigationOnClickListener { finish() }
        // Both contact buttons share onContactBoss, each behind a debounced listener.
        viewBinding.jobDetailContactBoss.setDebouncedClickListener { onContactBoss() }
        viewBinding.jobDetailContactSubmit.setDebouncedClickListener { onContactBoss() }
        // Pull-to-refresh reloads the detail. bindJobDetail stops the spinner when the result
        // arrives, even when that result is null.
        viewBinding.jobDetailSrl.setOnRefreshListener { detailViewModel.loadJobDetail(detailParam) }
        viewBinding.jobDetailTs.setDebouncedClickListener {
            PageBuryPointUtil.reportButton("COMPLAINT")
            // The outcome comes back through submitSucceeded, which is observed further down.
            complainViewModel.submitById(detailParam.recruitInfoId)
        }
        initRecommendList(viewBinding.jobDetailRecommendRv)
        initImageList(viewBinding.jobDetailImages)
        initMap()
        // Stores the job for onContactBoss and openWorkerDetail before rendering; a null job still
        // reaches bindJobDetail, which then shows the error view.
        detailViewModel.jobDetailLiveData.observe(this) { job ->
            jobDetail = job
            bindJobDetail(job)
        }
        mapViewModel.getDistanceData().observe(this) { distance ->
            viewBinding.jobDetailAddressDistance.text = "距您${distance}km"
        }
        // Fires after searchLocationByName resolves the post address and moves the map camera
        // there.
        mapViewModel.getTargetLocation().observe(this) { location ->
            viewBinding.jobDetailAddressMap.map?.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(LatLng(location.latitude, location.longitude), 11f, 12f, 0f)
                )
            )
        }
        detailViewModel.jobListLiveData.observe(this) { jobList ->
            getRecommendAdapter()?.setList(jobList)
        }
        // The subscribe-job entry in the footer is shown only while the user is not subscribed.
        userStateViewModel.subscribeSwitchLiveData.observe(this) { isSubscribe ->
            viewBinding.noMore.setSubscribeJobVisible(!isSubscribe)
        }
        // First detail load; its result arrives through the jobLiveData observer registered above.
        detailViewModel.loadJobDetail(detailParam)
        // This row repeats the jobDetailTs complaint action; both are visible only for dataSource
        // 0.
        viewBinding.llComplain.visibility = if (dataSource == 0) View.VISIBLE else View.GONE
        viewBinding.llComplain.setDebouncedClickListener {
            PageBuryPointUtil.reportButton("COMPLAINT")
            complainViewModel.submitById(detailParam.recruitInfoId)
        }
        // Share is hidden in audit mode and for any non-zero dataSource; both share rows call
        // openWorkerDetail after the same report.
        viewBinding.groupShare.visibility =
            if (!AppConfig.auditMode && dataSource == 0) View.VISIBLE else View.GONE
        viewBinding.llShare.setDebouncedClickListener {
            PageBuryPointUtil.reportButton(
                "RECRUIT_APP_AND_C_MINI_BUTTON_SHARE_IN_WECHAT_GROUP",
                params = mapOf("shareType" to 2)
            )
            openWorkerDetail()
        }
        viewBinding.llBottomShare.setDebouncedClickListener {
            PageBuryPointUtil.reportButton(
                "RECRUIT_APP_AND_C_MINI_BUTTON_SHARE_IN_WECHAT_GROUP",
                params = mapOf("shareType" to 2)
            )
            openWorkerDetail()
        }
        // true opens the complaint page for this post; false shows a single-button dialog saying
        // the post was already reported, with the service phone.
        complainViewModel.submitSucceeded.observe(this) { success ->
            if (success) {
                JobRouter.navigateToComplaintOne(detailParam.recruitInfoId)
            } else {
                ConfirmDialog()
                    .setSingleButton()
                    .setConfirmText("我知道了")
                    .setContent("当前信息已举报信息已反馈，请勿重复操作，如有疑问请联系客服：" + AppConfig.servicePhone)
                    .showDialog(supportFragmentManager)
            }
        }
        // Replaces the content with ErrorView and then calls loadPages. ErrorView shows
        // detailViewModel.pageIndexState as a seconds countdown on its back button.
        detailViewModel.errorLiveData.observe(this) { errorMessage ->
            viewBinding.tvError.setContent {
                ErrorView(errorMessage.orEmpty())
            }
            detailViewModel.loadPages()
        }
        // The card composes nothing until the worker card has loaded and reports an unfinished
        // special work type.
        viewBinding.competitiveness.setContent {
            CompetitivenessView()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Only payload 100002, the code that showRewardAd passes, is handled. The detail is
        // reloaded, and rewardPending makes the next user-rights callback reopen startCallFlow.
        // The toast is suppressed in debug mode.
        LiveEventBus.get("video_advert_finished", Any::class.java)
            .observe(this) { data: Any? ->
                if (data == 100002) {
                    rewardPending = true
                    detailViewModel.loadJobDetail(detailParam)
                    if (!AppConfig.debugMode) {
                        ToastUtils.show("由于观看时长不足或网络问题导致观看视频失败，本次奖励无效，重新观看可获得奖励。", 0)
                    }
                }
            }
        // Type 1 with a phone dials it, marks the post contacted, reports the dial and sets
        // callPending. Type 1 with a null phone only hides the loading indicator. Any other type,
        // or a null bean, shows a failure toast.
        detailViewModel.bossContactLiveData.observe(this) { bean ->
            hideLoading()
            if (bean?.type != 1) {
                ToastUtils.show("获取电话失败")
            } else {
                val phone = bean?.phone
                if (phone != null) {
                    hasContacted = true
                    viewBinding.jobDetailContactPhone.text = phone
                    PhoneUtils.dial(phone)
                    PageBuryPointUtil.reportButton("CONTACT_BOSS_DIAL")
                    callPending = true
                }
            }
        }
        // The contact dialog's own dial (ContactBossViewModel) is reported the same way.
        contactBossViewModel.contactSuccessLiveData.observe(this) { callPending = true }
        // The pair holds a code and a message from checkContact. Code 0 continues to
        // startCallFlow. Codes 667 and 668 open the real-name dialog, whose flag is true only for
        // 667. Any other code toasts the message.
        detailViewModel.contactResult.observe(this) { code ->
            when (code.first) {
                0 -> startCallFlow()
                667, 668 -> RealNameAuthDialog(code.first == 667).showDialog(supportFragmentManager)
                else -> ToastUtils.show(code.second)
            }
        }
    }

    /**
     * Renders one post. The button labels and the error view are set even for null, and then null
     * returns early. Labels follow a priority order: isConcat true gives "再次联系" even when the
     * free-contact flags are set.
     */
    fun bindJobDetail(job: JobDetail?) {
        val contactText = when {
            job?.isConcat == true -> "再次联系"
            job?.isShowFreeContact == true -> "免费拨打"
            job?.contactButtonStatus == 1 -> "免费拨打"
            else -> "立即拨打"
        }
        viewBinding.jobDetailContactBoss.text = contactText
        viewBinding.tv11.text = if (job?.isConcat == true) "再次联系"
        else if (job?.isShowFreeContact == true) "免费拨打"
        else if (job?.contactButtonStatus == 1) "免费拨打"
        else "立即拨打"
        // Stops the pull-to-refresh spinner whether or not a job arrived.
        viewBinding.jobDetailSrl.isRefreshing = false
        viewBinding.tvError.visibility = if (job != null) View.GONE else View.VISIBLE
        job ?: return
        // A null salary is shown as "面议".
        viewBinding.tvSalary.text = job.salary ?: "面议"
        viewBinding.tvHighConnect.visibility = if (job.sourceType == 0) View.VISIBLE else View.GONE
        // hasContacted and jobPushStatus are overwritten from the server on every load, replacing
        // any value set locally after a dial.
        hasContacted = job.haveContacted()
        hasWatchAd = job.hasWatchAd_2
        jobPushStatus = job.jobPushStatus
        // Greying and the full icon are applied here only for status 1; markRecruitFull applies
        // the same look.
        if (jobPushStatus == 1) {
            viewBinding.jobDetailTitle.setTextColorRes(R.color.color_999999)
            viewBinding.jobDetailContent.setTextColorRes(R.color.color_999999)
            viewBinding.ivRecruitFull.visibility = View.VISIBLE
        }
        viewBinding.jobDetailTitle.text = job.jobTitle
        // A new JobTypeAdapter is built on every bind; a null type list becomes an empty list.
        viewBinding.jobDetailType.adapter = JobTypeAdapter(R.layout.item_job_typs).apply {
            setList(job.workTypeNameList ?: arrayListOf())
        }
        viewBinding.jobDetailTime.text =
            "发布时间：${TimeFormatter.formatRelativeTimeFromString(job.jobPushTime)}"
        // Posted so that rendering runs after the view's pending layout pass.
        viewBinding.jobDetailContent.post { setContentText(job) }
        getAdapter()?.setList(job.jobImages)
        // Falls back to the default head image when bossPhoto is null or empty.
        viewBinding.jobDetailContactPhoto.also { headView ->
            if (job.bossPhoto.isNullOrEmpty()) {
                headView.setImageResource(R.mipmap.ic_default_head)
            } else {
                GlideImageEngine.getInstance()?.loadGridImage(
                    this@DetailJobDetailActivity, job.bossPhoto, headView
                )
            }
        }
        // An empty bossNikeName is shown as "先生".
        viewBinding.jobDetailContactName.text = if (job.bossNikeName.isEmpty()) "先生" else job.bossNikeName
        viewBinding.jobDetailContactPhone.text = job.boosPhone
        viewBinding.jobDetailContactHint.text = job.boosRemark
        viewBinding.jobDetailAddressName.text = job.jobLocationName
        viewBinding.jobDetailSafetyOne.text = job.jobTitle
        // Appends a red clickable guide label and a warning after the title. The click looks up
        // IWebView in serviceCache, resolves it through ARouter on a miss and caches it, then
        // calls goBack on it.
        SpanUtils.with(viewBinding.jobDetailSafetyOne)
            .append("《防骗指南》")
            .setForegroundColor(getColorFromContext(R.color.job_color_F32E2E))
            .setClickSpan(
                getColorFromContext(R.color.job_color_F32E2E), false
            ) {
                var service = serviceCache()[IWebView::class.java]
                if (service == null) {
                    service = ARouter.getInstance().navigation(IWebView::class.java)
                    serviceCache()[IWebView::class.java] = service
                }
                (service as? IWebView)?.goBack()
            }
            .append("联系时请再仔细识别信息真伪,谨防被骗！")
            .create()
        // Geocodes the address name, passed as both arguments; the result feeds the distance and
        // camera observers in initView.
        mapViewModel.searchLocationByName(job.jobLocationName, job.jobLocationName)
        // The real-name icon is shown only when certificationFlag is exactly true; tapping it
        // explains the badge.
        viewBinding.ivRealNameFlag.also { iconView ->
            iconView.visibility =
                if (job.certificationFlag == true) View.VISIBLE else View.GONE
            iconView.setDebouncedClickListener {
                RealNameAuthTipsDialog().showDialog(supportFragmentManager)
            }
        }
    }

    /**
     * Four-column image grid. A tap previews the adapter's whole image list, starting at the
     * tapped position.
     */
    fun initImageList(view: RecyclerView) {
        view.layoutManager = GridLayoutManager(this, 4)
        val adapter = DetailImageAdapter()
        adapter.setItemClickListener { position, _ ->
            PictureHelper.openPreview(this, position, adapter.data)
        }
        view.adapter = adapter
    }

    /**
     * The map is view-only, with scroll and zoom gestures off. A tap opens the location page only
     * after a target location has been resolved. Nothing happens if the map is null.
     */
    fun initMap() {
        val map = viewBinding.jobDetailAddressMap.map
        map?.uiSettings?.setScrollGesturesEnabled(false)
        map?.uiSettings?.setZoomGesturesEnabled(false)
        map?.setOnMapClickListener {
            mapViewModel.getTargetLocation().value?.let { location ->
                JobRouter.navigateToLocation(location.latitude, location.longitude)
            }
        }
    }

    /**
     * A tap on a recommended item opens another detail page for that item's id.
     */
    fun initRecommendList(view: RecyclerView) {
        view.layoutManager = LinearLayoutManager(this)
        val adapter = DetailJobItemAdapter()
        adapter.setItemClickListener { item ->
            JobRouter.navigateToDetail(item.id.toString())
        }
        view.adapter = adapter
    }

    /**
     * Entry point to the calling dialogs. Full posts go to checkContactPayment. A contacted post
     * shows VipCallDialog, and dismissing it calls tryContact. Otherwise NoCallPhoneDialog2
     * receives callbacks for the reward ad, a free call, a paid call whose success runs the
     * free-call action, a direct phone fetch and the member centre. Both call actions go through
     * showCallTipsOrRun, and its cancel restarts this flow.
     */
    fun startCallFlow() {
        if (jobPushStatus == 1) {
            checkContactPayment()
            return
        }
        PageBuryPointUtil.reportAction("call", detailParam.recruitInfoId)
        if (hasContacted) {
            VipCallDialog()
                .setOnDismissListener { tryContact() }
                .showDialog(supportFragmentManager)
        } else {
            val onFreeCall: () -> Unit = { showCallTipsOrRun({ tryContact() }, { startCallFlow() }) }
            NoCallPhoneDialog2(
                userRights,
                canCallBoss,
                { showRewardAd() },
                onFreeCall,
                { showPayDialog(onFreeCall) },
                { showCallTipsOrRun({ fetchBossPhone() }, { startCallFlow() }) },
                { buildPostcard("/user/vip_center").navigation() }
            ).showDialog(supportFragmentManager)
        }
    }

    /** 联系按钮播放 5 秒动画后停止，并展示引导动画 */
    fun startSubmitCountdown() {
        // Runs only for non-members with contacts left while the animation flag is set. It
        // animates the submit button for 5 s, then shows the pulsing guide if the flag is still
        // set. The coroutine belongs to lifecycleScope and is cancelled if the activity is
        // destroyed first.
        if (!isMember && contactCountTotal > 0 && showContactAnimation) {
            viewBinding.jobDetailContactSubmit.startBreathAnimation()
            lifecycleScope.launch {
                delay(5000L)
                viewBinding.jobDetailContactSubmit.clearAnimation()
                if (showContactAnimation) {
                    showContactAnimation = false
                    val guideView = viewBinding.ivCallTips
                    guideView.visibility = View.VISIBLE
                    guideView.playScalePulse()
                }
            }
        }
    }

    /**
     * Cost and balance come from userRights and are 0 before rights load. Success runs the
     * callback and failure shows a toast. IPayView is looked up and cached the same way as
     * IWebView.
     */
    fun showPayDialog(callback: () -> Unit) {
        val param = PayDialogParam().apply {
            fail = { ToastUtils.show("充值失败") }
            success = { callback() }
            typeName = "联系老板"
            cost = userRights?.consumerWorkBeansNum ?: 0
            accountAmount = userRights?.workBeans ?: 0
            source = ""
        }
        var service = serviceCache()[IPayView::class.java]
        if (service == null) {
            service = ARouter.getInstance().navigation(IPayView::class.java)
            serviceCache()[IPayView::class.java] = service
        }
        (service as? IPayView)?.showPayDialog(this, param)
    }

    /**
     * Confirming the dialog greys the post through markRecruitFull.
     */
    fun showRecruitFullDialog() {
        ContactBossRecruitFullDialog { markRecruitFull() }.showDialog(supportFragmentManager)
    }

    /**
     * Own posts that are not full are checked on the server, and the answer returns through
     * contactResult. Any other post is marked full here, so later startCallFlow calls also go
     * straight to checkContactPayment.
     */
    fun tryContact() {
        if (dataSource == 0 && jobPushStatus != 1) {
            detailViewModel.checkContact(detailParam.recruitInfoId)
        } else {
            jobPushStatus = 1
            checkContactPayment()
        }
    }

    fun markRecruitFull() {
        viewBinding.jobDetailTitle.setTextColorRes(R.color.color_999999)
        viewBinding.jobDetailContent.setTextColorRes(R.color.color_999999)
        viewBinding.ivRecruitFull.visibility = View.VISIBLE
    }

    private fun setContentText(job: JobDetail) {
        TextViewRenderer().render(viewBinding.jobDetailContent, 5, job.jobContent)
    }

    /**
     * The KvStore flag is written only when the user confirms. After the first confirmation onPass
     * runs directly; cancelling leaves the flag unset, so the tips dialog shows again next time.
     */
    fun showCallTipsOrRun(onPass: () -> Unit, onCancel: () -> Unit) {
        if (KvStore.getBoolean(
                StorageKeys.getFirstCallBossTipsDialogKey(),
                false
            )
        ) onPass() else {
            FirstCallBossTipsDialog({
                KvStore.putBoolean(
                    StorageKeys.getFirstCallBossTipsDialogKey(),
                    true
                )
                onPass()
            }, onCancel).showDialog(supportFragmentManager)
        }
    }

    /**
     * 100002 is the code the event-bus observer in initObserver matches to set rewardPending.
     */
    fun showRewardAd() {
        PageBuryPointUtil.reportAd(AdvertCodeBean(adScene = 106), "WATCH_TV_CLICK")
        AdUtils.showAd(this, 100002, 106, detailParam.recruitInfoId)
    }

    /**
     * A non-numeric recruitInfoId is sent as 0. A returned phone goes through the same dial steps
     * as the bossContactLiveData observer, and a null phone does nothing.
     */
    fun fetchBossPhone() {
        detailViewModel.freeCall(detailParam.recruitInfoId.toLongOrNull() ?: 0L) { phone ->
            if (phone != null) {
                hasContacted = true
                viewBinding.jobDetailContactPhone.text = phone
                PhoneUtils.dial(phone)
                PageBuryPointUtil.reportButton("CONTACT_BOSS_DIAL")
                callPending = true
            }
        }
    }

    /**
     * Null if initImageList has not set a DetailImageAdapter on the grid.
     */
    fun getAdapter(): DetailImageAdapter? =
        viewBinding.jobDetailImages.adapter as? DetailImageAdapter

    fun getRecommendAdapter(): DetailJobItemAdapter? {
        return viewBinding.jobDetailRecommendRv.adapter as? DetailJobItemAdapter
    }

    /**
     * Returns the badge that onResume attaches to the contact button.
     */
    fun getContactBadge(): BadgeDrawable = badgeDrawable

    /**
     * Refreshes the data every time the page comes back. A pending dial report is sent before the
     * rights request. The rights callback consumes shareEnabled and rewardPending, resetting each
     * before it opens startCallFlow, so each flag triggers the flow once.
     */
    override fun onResume() {
        super.onResume()
        PaySourceTracker.recordPageShow(this, PayPageSource.JOB_DETAIL)
        detailViewModel.loadWorkerCard()
        detailViewModel.loadJobList(detailViewModel.areaParam)
        viewBinding.jobDetailAddressMap.onResume()
        if (callPending) {
            callPending = false
            contactBossViewModel.contactJob(detailParam.recruitInfoId, this)
        }
        detailViewModel.fetchUserRights { bean ->
            canWatchAd = bean?.canWatchGetCount ?: false
            isMember = bean?.memberFlag ?: false
            contactCountTotal = bean?.contactCountTotal ?: 0
            userRights = bean
            startSubmitCountdown()
            // showNumber is left false, so this badge uses fixed 8/8 offsets and shows only when
            // contactCountTotal is above 0.
            applyBadge(getContactBadge(), viewBinding.jobDetailContactBoss, contactCountTotal)
            // Recomposes the member header with the new member flag on every rights callback.
            viewBinding.header.setContent {
                HeaderFloat(bean?.memberFlag ?: false)
            }
            if (AppConfig.shareEnabled) {
                AppConfig.shareEnabled = false
                startCallFlow()
            }
            if (rewardPending) {
                rewardPending = false
                startCallFlow()
            }
        }
        detailViewModel.checkFreeContact { canCallBoss = it == true }
    }

    /**
     * The map view only works if each activity lifecycle callback is forwarded to it, as here and
     * in the methods below.
     */
    override fun onStart() {
        super.onStart()
        viewBinding.jobDetailAddressMap.onStart()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.jobDetailAddressMap.onPause()
    }

    override fun onStop() {
        super.onStop()
        viewBinding.jobDetailAddressMap.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.jobDetailAddressMap.onDestroy()
    }

    /**
     * Handles a full post. In the background it records the contact for posts with a non-zero
     * dataSource and posts recruitFullEvent. On first launch it asks for pay status: with a
     * successful payment it only shows the full dialog; otherwise it reloads the detail, greys the
     * post and shows the dialog. The error lambda also shows the dialog. Other launches show the
     * dialog at once.
     */
    fun checkContactPayment() {
        launchGlobal {
            if (dataSource != 0) {
                callFeedBack.recordContactFullJobInfo(recruitId)
            }
            userStateViewModel.recruitFullEvent.postValue(Unit)
        }
        if (AppConfig.firstLaunch) {
            launchCatching({
                val result = callFeedBack.getUserHasPayAndSubscribeSwitch().failThrowException().data
                if (result?.hasPaySuccess == true) {
                    withContext(Dispatchers.Main) { showRecruitFullDialog() }
                } else {
                    launchGlobal { detailViewModel.loadJobDetail(detailParam) }
                    withContext(Dispatchers.Main) {
                        markRecruitFull()
                        showRecruitFullDialog()
                    }
                }
            }, { showRecruitFullDialog() })
        } else {
            showRecruitFullDialog()
        }
    }

    /**
     * Saves two KvStore flags and stops the guide animation. It then reports a code chosen from
     * jobTypeCode, where "6" splits on dataSource, and starts contact. The loaded post id is used,
     * or recruitId before the detail arrives, and contactButtonStatus defaults to 2.
     */
    fun onContactBoss() {
        KvStore.putBoolean(StorageKeys.getContactBossKey(), true)
        KvStore.putBoolean(StorageKeys.getJobDetailContactBossKey(), true)
        stopContactAnimation()
        val eventCode = when (jobTypeCode) {
            "1" -> "PLATFORM_URGENTLY_RECRUITS_CONTACT_BOSS_CLICK"
            "2" -> "GOOD_JOB_CONTACT_BOSS_CLICK"
            "3" -> "POPULAR_JOB_ONE_CONTACT_BOSS_CLICK"
            "5" -> "POPULAR_JOB_THREE_CONTACT_BOSS_CLICK"
            "6" -> if (dataSource == 0) "OWN_WORK_DETAIL_CONTECT" else "HIGH_ATTRACTIVE_WORK_DETAIL_CONTECT"
            "10" -> "POPULAR_JOB_TWO_CONTACT_BOSS_CLICK"
            else -> "CONTACT_BOSS"
        }
        PageBuryPointUtil.reportButton(
            eventCode,
            detailParam.pageSource,
            params = mapOf("recruitId" to recruitId, "fromPage" to detailViewModel.fromPage)
        )
        contactBossViewModel.startJobContact(
            jobDetail?.id?.toString() ?: recruitId,
            100009,
            dataSource,
            106,
            jobDetail?.contactButtonStatus ?: 2
        )
    }

    /**
     * Clearing showContactAnimation here also stops the delayed step in startSubmitCountdown from
     * showing the guide if this runs within its 5 s.
     */
    fun stopContactAnimation() {
        setAnimationEnabled(false)
        showContactAnimation = false
        viewBinding.ivCallTips.apply {
            setAnimation(null)
            clearAnimation()
            visibility = View.GONE
        }
    }

    /**
     * Builds the share path from the loaded post id and the stored user id; the success callback
     * is empty.
     */
    private fun openWorkerDetail() {
        WxShareHelper.shareMiniProgram(
            this,
            path = "subPackages/findWorkerDetail/index?businessId=" + jobDetail?.id +
                "&inviteUserId=" + KvStore.getString("userIdKey", "") + "&taskId=2",
            shareSuccessResult = { }
        )
    }

    /**
     * With showNumber, the count shows up to 3 characters, and the offsets depend on isSmallBadge:
     * small gives vertical 8 and horizontal rpxToPxInt(10). Without showNumber the offsets are a
     * fixed 8 and 8. The badge is hidden for counts of 0 or below and is re-attached to the view
     * on every call.
     */
    fun applyBadge(
        badge: BadgeDrawable,
        view: View,
        count: Int,
        showNumber: Boolean = false
    ) {
        badge.apply {
            badgeGravity = BadgeDrawable.TOP_END
            if (showNumber) {
                number = count
                verticalOffset = if (isSmallBadge) 8 else 0
                horizontalOffset = rpxToPxInt(if (isSmallBadge) 10 else 20)
            } else {
                verticalOffset = 8
                horizontalOffset = 8
            }
            maxCharacterCount = 3
            backgroundColor = android.graphics.Color.RED
            badgeTextColor = android.graphics.Color.WHITE
            setVisible(count > 0)
        }
        BadgeUtils.attachBadgeDrawable(badge, view)
    }

    /**
     * Recomposes whenever workerCardLiveData changes. The show report runs once each time the card
     * enters composition, and remember keeps the three random avatars across recompositions.
     */
    @Composable
    fun CompetitivenessView() {
        val worker = detailViewModel.workerCardLiveData.observeAsState().value
        if (worker == null || !worker.isContainsNotFinishSpecialWorkType) return
        LaunchedEffect(Unit) {
            PageBuryPointUtil.report("COMPETITIVENESS_VIEW_SHOW")
        }
        val avatars = remember { AvatarHelper.randomAvatars(3) }
        Column(
            modifier = Modifier
                .padding(top = 5.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(5.dp))
                .padding(start = 19.dp, top = 12.dp, end = 19.dp, bottom = 10.dp)
        ) {
            ComposeLocalImage(Modifier.size(59.dp, 12.dp), R.drawable.main_detail_job_detail_jingzhengli_pk_icon)
            Row(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = buildAnnotatedString {
                        append("相似简历平均完善度")
                        withStyle(SpanStyle(color = Color(0xFF1BCB9B))) {
                            append("92%")
                        }
                    },
                    color = Color(0xFF3E3E3E),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                Row(
                    modifier = Modifier
                        .background(Color(0xFFF0F0F0), RoundedCornerShape(13.dp))
                        .padding(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null headImg falls back to the local logo.
                    ComposeImage(
                        worker.headImg ?: R.drawable.logo_mine,
                        Modifier
                            .size(23.dp)
                            .clip(CircleShape)
                    )
                    ComposeLocalImage(
                        Modifier
                            .padding(horizontal = 4.dp)
                            .size(21.dp, 10.dp),
                        R.drawable.main_detail_job_detail_pk_icon
                    )
                    // Negative spacing overlaps neighbouring avatars by 12dp.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy((-12).dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        avatars.forEach { avatar ->
                            ComposeImage(
                                avatar,
                                Modifier
                                    .size(23.dp)
                                    .clip(CircleShape)
                            )
                        }
                    }
                }
            }
            Row(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .fillMaxWidth()
                    .background(Color(0xFFF4F4F4), RoundedCornerShape(8.dp))
                    .padding(10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = "您的简历完善度低于平均值，完善简历后",
                        color = colorDark,
                        fontSize = 12.sp
                    )
                    Row(
                        modifier = Modifier.padding(top = 2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "老板主动联系概率将大幅提升",
                            color = colorDark,
                            fontSize = 12.sp
                        )
                        ComposeLocalImage(Modifier.size(13.dp, 11.dp), R.drawable.main_detail_job_detail_shangsheng_icon)
                    }
                }
                Box(
                    modifier = Modifier
                        .size(69.dp, 27.dp)
                        .background(Color(0xFF1BCB9B), RoundedCornerShape(8.dp))
                        .clickableNoRipple {
                            PageBuryPointUtil.reportButton("COMPETITIVENESS_VIEW_FULL_CLICK")
                            // If no specific work type needs finishing, opens the worker info
                            // page. Otherwise it opens a web page named after the type, with the
                            // type URL-encoded as UTF-8 in the query.
                            val jobTypeName = detailViewModel.workerCardLiveData.value?.exitOneSpecificJobTypeNeedFinish()
                            if (jobTypeName == null) {
                                buildPostcard("/main/self_worker_info").navigation()
                            } else {
                                openWebView(
                                    jobTypeName,
                                    "fullscreen/extraUserInfo?jobTypeName=" +
                                        URLEncoder.encode(jobTypeName, "UTF-8") + "&isEdit=1"
                                )
                            }
                        }
                ) {
                    Text(
                        text = "立即完善",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }

    /**
     * remember keeps the same pageIndexState object, and reading its value during composition lets
     * the button text follow the countdown. When the value is 0 and keepOpenOnZero is false, the
     * page finishes.
     */
    @Composable
    fun ErrorView(message: String) {
        val countdown = remember { detailViewModel.pageIndexState }
        Column(
            modifier = Modifier.background(colorBackground),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = message,
                color = colorText,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(30.dp))
            Box(
                modifier = Modifier
                    .size(154.dp, 38.dp)
                    .border(1.dp, colorBorder, CircleShape)
                    .clickableNoRipple { finish() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "返回上级页面(${countdown.value}s)",
                    color = colorText,
                    fontSize = 12.sp
                )
                if (countdown.value == 0 && !keepOpenOnZero) {
                    finish()
                }
            }
            Spacer(Modifier.height(50.dp))
        }
    }

    /**
     * The branch is chosen by the isMember field, not by the isExpired parameter, which only
     * changes the non-member wording. Members with a count of 0 or below get a second title line
     * and a bean purchase button instead of the remaining count.
     */
    @Composable
    fun HeaderFloat(isExpired: Boolean) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp, vertical = 10.dp)
                .height(48.dp)
                .background(colorDark, RoundedCornerShape(8.dp))
                .padding(horizontal = 10.dp)
                .clickableNoRipple {
                    // Members open the member-centre variant route; everyone else opens the
                    // general member centre.
                    buildPostcard(if (isMember) "/user/vip_center_vip" else "/user/vip_center").navigation()
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            val brush = Brush.horizontalGradient(listOf(Color(0xFFFFEFBB), Color(0xFFFFCE86)))
            if (isMember) {
                ComposeLocalImage(
                    Modifier.width(30.dp),
                    R.drawable.ic_detail_vip_logo,
                    contentScale = ContentScale.FillHeight
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = "启航求职会员" + (if (contactCountTotal > 0) "" else "\n今日剩余联系次数：0"),
                    style = TextStyle(brush = brush, fontSize = 13.sp)
                )
                Spacer(Modifier.weight(1f))
                if (contactCountTotal > 0) {
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle()) {
                                append("今日剩余")
                            }
                            withStyle(SpanStyle(fontSize = 17.sp)) {
                                append(contactCountTotal.toString())
                            }
                            withStyle(SpanStyle()) {
                                append("次")
                            }
                        },
                        style = TextStyle(brush = brush, fontSize = 13.sp)
                    )
                } else {
                    Text(
                        text = "次数无限制",
                        style = TextStyle(brush = brush, fontSize = 12.sp)
                    )
                    Spacer(Modifier.width(6.dp))
                    ComposeButton(
                        "购买开工豆",
                        Modifier
                            .background(brush, CircleShape)
                            .padding(6.dp, 2.dp)
                            .clickableNoRipple {
                                PaySourceTracker.recordClick(this@DetailJobDetailActivity, PayClickSource.JOB_DETAIL_CHARGE_BEAN)
                                buildPostcard("/pay/charge_beans").navigation()
                            },
                        Color(0xFF833106),
                        13.sp
                    )
                }
            } else {
                Text(
                    text = if (isExpired) "您的求职会员已过期\n建议立即恢复求职会员"
                    else "您未激活求职会员\n激活会员可免费联系老板",
                    style = TextStyle(brush = brush, fontSize = 13.sp)
                )
                Spacer(Modifier.weight(1f))
                val buttonText = if (isExpired) "重新激活" else "立即激活"
                ComposeButton(
                    buttonText,
                    Modifier
                        .background(brush, CircleShape)
                        .padding(6.dp, 2.dp)
                        .clickableNoRipple {
                            PaySourceTracker.recordClick(this@DetailJobDetailActivity, PayClickSource.JOB_DETAIL_BUY_RENEWAL_VIP)
                            buildPostcard("/user/vip_center").navigation()
                        },
                    Color(0xFF833106),
                    13.sp
                )
            }
        }
    }

    /**
     * Binds each work-type name into tv_content of the item layout passed in.
     */
    class JobTypeAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_content, item)
        }
    }
}
