/*
 * Runs the screen that pins a recruitment post or a worker card to the top of listings for a
 * chosen number of days and regions, paid in beans. The route's workerType picks the mode in
 * initData, and the mode sets isRecruit, the titles, tracking and back-press handling. The
 * ViewModel's config, city and result LiveData feed the observers in initEvents. Those observers
 * update the shared fields (costs, balance, selectedCities), then call recalculateEstimate
 * followed by updatePriceInfo. submitTop turns that state into a TopParam and either submits it
 * directly or first opens a recharge dialog.
 */
package com.zendelia.worker.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.base.api.IPayView
import com.zendelia.base.api.IWebView
import com.zendelia.base.bean.PayDialogParam
import com.zendelia.base.dialog.QuickRecruitmentDialog
import com.zendelia.base.ui.BaseActivity
import com.zendelia.base.utils.CommonUtils
import com.zendelia.worker.R
import com.zendelia.worker.adapter.JobTopDayItemAdapter
import com.zendelia.worker.databinding.WorkerActivityTopBinding
import com.zendelia.worker.entities.AreaDto
import com.zendelia.worker.entities.Citys
import com.zendelia.worker.entities.TopParam
import com.zendelia.worker.ui.dialog.ChooseLocationRangeDialog
import com.zendelia.worker.ui.dialog.DayPickDialog
import com.zendelia.worker.ui.dialog.TopInterceptDialog
import com.zendelia.worker.viewmodel.TopJobViewModel
import app.common.buildPostcard
import app.common.getColorFromContext
import app.common.getEvent
import app.common.joinToString
import locator.serviceCache
import app.common.setDebouncedClickListener
import app.core.BuryTracker
import app.core.CallTarget
import app.core.RechargeTracker
import config.AppConfig
import locator.ServiceLocator
import toast.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/worker/top")
internal class WorkerTopActivity : BaseActivity<WorkerActivityTopBinding>() {

    private var cost: Int = 0                                // 消耗开工豆
    private var beanBalance: Int = 0                         // 用户开工豆余额

    /**
     * Chosen in initData from workerType; it selects recruit or worker endpoints, texts, tracking
     * codes and the job id field in TopParam.
     */
    private var isRecruit: Boolean = false
    /**
     * Only the post_success mode sets this; showInterceptDialog clears it, so the intercept dialog
     * appears at most once per screen.
     */
    private var canIntercept: Boolean = false
    /**
     * Index into the preset list (1, 7, 15, 30), or -1 after a custom day count comes from
     * DayPickDialog.
     */
    private var selectedDayIndex: Int = 0

    /**
     * Per-day bean cost summed over selected regions by recalculateEstimate; updatePriceInfo
     * multiplies it by the day count.
     */
    private var estimatedCount: Int = 0                      // 每天消耗开工豆
    /**
     * Defaults are replaced when the config arrives, and a missing config value becomes 0.
     */
    private var countryCost: Int = 100                       // 全国消耗
    private var provinceCost: Int = 50                       // 省级消耗
    private var cityCost: Int = 10                           // 城市消耗

    /**
     * Last day count passed to updatePriceInfo; the config and city observers reuse it to reprice
     * without changing the selection.
     */
    private var topDays: Int = 1                             // 当前置顶天数
    /**
     * Local copy of the ViewModel's cities, refilled by the getCities observer and read by pricing
     * and submitTop.
     */
    private var selectedCities: ArrayList<Citys> = arrayListOf()

    /**
     * Multiplied by the day count for the reach hint, so 7 days shows 350.
     */
    private var estimatedPerDay: Int = 50                    // 预计展示人数（每天）
    private val viewModel by viewModels<TopJobViewModel>()

    /**
     * Id of the recruitment post or worker card; submitTop puts it into recruitInfoId or
     * workerVisitingCardBaseId depending on isRecruit.
     */
    @JvmField @Autowired(name = "jobID")
    var jobId: String = ""

    @JvmField @Autowired(name = "workerType")
    var workerType: String = ""

    @JvmField @Autowired(name = "pageSouse")
    var pageSource: String = "-1"

    @JvmField @Autowired(name = "scene")
    var scene: String = "0"

    // 天数选择弹窗懒加载
    private val dayPickDialog by lazy { createDayPickDialog() }

    override fun createBinding(): WorkerActivityTopBinding =
        WorkerActivityTopBinding.inflate(layoutInflater)

    override fun initData() {
        super.initData()

        // A workerType outside these four cases matches nothing, leaving isRecruit false and the
        // toolbar title unset.
        when (workerType) {
            "job_top" -> {
                // BuryTracker.enabled gates every reportButton call below, so these modes send no
                // button tracking.
                BuryTracker.enabled = false
                viewBinding.run {
                    jobtopToolbar.setTitleText("招工置顶")
                    groupPost.visibility = View.GONE
                }
                isRecruit = true
            }

            "worker_top" -> {
                BuryTracker.enabled = false
                viewBinding.jobtopToolbar.setTitleText("找活置顶")
                viewBinding.groupPost.visibility = View.GONE
                viewBinding.tvPostTitle.text = "置顶找活信息，最快8s找到工作"
                isRecruit = false
            }

            "post_success" -> {
                viewBinding.run {
                    jobtopToolbar.setTitleText("发布成功")
                    groupPost.visibility = View.VISIBLE
                }
                isRecruit = true
                BuryTracker.run {
                    enabled = true
                    reportPage("10050", pageSource)
                }
                canIntercept = true
                viewBinding.tvContinuePublish.run {
                    visibility = View.VISIBLE
                    // Sends the user to the release page and closes this screen.
                    setDebouncedClickListener {
                        buildPostcard("/main/release_recruitment").navigation()
                        finish()
                    }
                }
            }

            "worker_top_from_web" -> {
                BuryTracker.enabled = true
                viewBinding.run {
                    jobtopToolbar.setTitleText("找活置顶")
                    groupPost.visibility = View.GONE
                    tvPostTitle.text = "置顶找活信息，最快8s找到工作"
                }
                isRecruit = false
            }
        }

        viewBinding.jobtopToolbar.setLeftIcon(R.drawable.back) {
            onBackPressed()
        }

        // Must come after the when block, because the config request depends on the isRecruit
        // value set there.
        viewModel.loadTopConfig(isRecruit)
        LogUtils.d(
            "${
                if (isRecruit)
                    "招工"
                else
                    "找活"
            }置顶----id=$jobId---type=$workerType"
        )
    }

    override fun initView() {
        super.initView()
        setupDayAdapter()
        dayAdapter?.setList(mutableListOf(1, 7, 15, 30))
        // Touching dayPickDialog here creates the dialog lazily. A custom day count marks no
        // preset as selected (index -1), so a later tap on any preset passes the change check in
        // setupDayAdapter.
        dayPickDialog.setOnDaySelectedListener { days ->
            viewBinding.tvMoreTime.text = "${days}天"
            selectedDayIndex = -1
            dayAdapter?.selectedPosition = selectedDayIndex
            dayAdapter?.notifyDataSetChanged()
            updatePriceInfo(days)
            updateDayButton(isSelected = true)
        }
        viewBinding.tvRange.setDebouncedClickListener {
            // The dialog receives a copy of the current cities. On confirm it writes a new list
            // back to the LiveData, which fires the getCities observer and reprices.
            ChooseLocationRangeDialog(viewModel.getCities().value?.let { ArrayList(it) })
                .also { dialog ->
                    dialog.onConfirm = {
                        viewModel.getCities().value = ArrayList(it)
                    }
                }.addOrShow(supportFragmentManager)
            if (BuryTracker.enabled) {
                BuryTracker.reportButton(
                    if (isRecruit) "RECRUIT_TOP_AREA" else "PUBLISH_WORK_TOP_AREA",
                    pageSource
                )
            }
        }
        viewBinding.tvMoreTime.setDebouncedClickListener {
            dayPickDialog.addOrShow(supportFragmentManager)
            if (BuryTracker.enabled) {
                BuryTracker.reportButton(
                    if (isRecruit) "RECRUIT_TOP_TIME" else "PUBLISH_WORK_TOP_TIME",
                    pageSource
                )
            }
        }
        // Starting state selects the first preset, one day; cost shows 0 until cities arrive.
        dayAdapter?.selectedPosition = 0
        updatePriceInfo(days = 1)
        viewBinding.tvSubmit.setDebouncedClickListener {
            if (BuryTracker.enabled) {
                BuryTracker.reportButton(
                    if (isRecruit) "RECRUIT_AFFIRM" else "PUBLISH_WORK_TOP_AFFIRM",
                    pageSource = pageSource
                )
            }
            submitTop()
        }
        CommonUtils.preventRepeatClick(viewBinding.tvSubmit)
    }

    override fun onBackPressed() {
        when {
            // In post_success mode the first back press shows the intercept dialog instead of
            // closing.
            canIntercept -> showInterceptDialog()
            else -> finish()
        }
    }

    private fun showInterceptDialog() {
        // Cleared before showing, so a second back press finishes.
        canIntercept = false
        TopInterceptDialog(
            onClose = { showQuickRecruitmentDialog() },
            onExit = { finishWithRecruitRedirect() }
        ).addOrShow(supportFragmentManager)
    }

    private fun showQuickRecruitmentDialog() {
        QuickRecruitmentDialog().addOrShow(supportFragmentManager)
    }

    private fun finishWithRecruitRedirect() {
        if (isRecruit) {
            // Only recruitment posts redirect to the user's recruitment page with the
            // quick-recruitment flag before closing.
            findService<IWebView>()?.gotoMyRecruitment("&showQuickRecruitmentDialog=true")
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the autowired fields hold the route arguments
        // before the base class's onCreate runs.
        ServiceLocator.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        RechargeTracker.reportPageShowByCode(this, CallTarget.JOB_WORKCARD_TOP)
    }

    /** 设置置顶天数与消耗金额/到期时间 */
    private fun updatePriceInfo(days: Int) {
        topDays = days
        // days is widened to Long by the Long constant; 30 days is 2,592,000,000 ms, beyond Int's
        // maximum.
        val expireTs = System.currentTimeMillis() + days * 86400000L
        viewBinding.tvExpireTime.text = "预计到期时间：${
            TimeUtils.millis2String(expireTs, "yyyy-MM-dd HH:mm")
        }"
        SpanUtils.with(viewBinding.tvHint)
            .append("预计")
            .append("${estimatedPerDay * days}")
            .setForegroundColor(getColorFromContext(R.color.base_color_1bcb9b))
            .append("位${if (isRecruit) "工人" else "老板"}能找到你")
            .create()
        // With no cities the cost is 0 whatever estimatedCount holds. Otherwise 7 days at 210 per
        // day gives 1470.
        cost = if (selectedCities.isEmpty()) 0 else days * estimatedCount
        SpanUtils.with(viewBinding.tvConsume)
            .append("消耗开工豆：").append("$cost" + "个")
            .setForegroundColor(getColorFromContext(R.color.base_color_1bcb9b))
            .create()
    }

    /** 提交置顶，可能发起支付 */
    private fun submitTop() {
        // The range field's hint text doubles as the error toast when no region is chosen.
        if (selectedCities.isEmpty()) {
            ToastUtils.show(viewBinding.tvRange.hint.toString())
            return
        }
        var countryFlag = 0
        val areaList = selectedCities.map { city ->
            if (city.level == -1) countryFlag = 1
            AreaDto().apply {
                areaId = city.id
                areaLevel = city.level
            }
        }
        TopParam().apply {
            topDay = topDays
            appCostAmount = "$cost"
            if (isRecruit) {
                recruitInfoId = jobId
            } else {
                workerVisitingCardBaseId = jobId
            }
            this.countryFlag = countryFlag
            this.areaDtoList = areaList
            this.scene = this@WorkerTopActivity.scene
        }.apply topParam@{
            // Equal cost and balance still counts as affordable. For example, cost 420 with
            // balance 300 takes the recharge branch instead.
            if (cost <= beanBalance) {
                showLoading()
                when {
                    isRecruit -> viewModel.loadTopJobs(this)
                    else -> viewModel.loadTopWorkers(this)
                }
            } else {
                PayDialogParam().apply {
                    fail = { ToastUtils.show("充值失败") }
                    // After a successful recharge it shows loading, waits two seconds, marks the
                    // request as paid and submits through the same ViewModel call as the direct
                    // path.
                    success = {
                        lifecycleScope.launch {
                            showLoading()
                            delay(2000)
                            // Inside PayDialogParam.apply, this is the dialog parameter, so the
                            // label is needed to reach the TopParam.
                            this@topParam.payTopFlag = 1
                            when {
                                isRecruit -> {
                                    viewModel.loadTopJobs(this@topParam)
                                }

                                else -> {
                                    viewModel.loadTopWorkers(this@topParam)
                                }
                            }
                        }
                    }
                    typeName = if (isRecruit) "置顶招工" else "置顶找活"
                    // Qualified because PayDialogParam has its own cost property that would shadow
                    // the activity's.
                    cost = this@WorkerTopActivity.cost
                    accountAmount = this@WorkerTopActivity.beanBalance
                    source = if (isRecruit) {
                        "RECRUIT_TOP_PAY"
                    } else {
                        "PUBLISH_WORK_TOP_PAY"
                    }
                }.let {
                    findService<IPayView>()?.showPayDialog(this@WorkerTopActivity, it)
                }
            }
        }
    }

    /** 先从缓存取服务，没有则通过路由获取并缓存 */
    private inline fun <reified T> findService(): T? {
        // Lookups are cached per Class in the shared serviceCache, so ServiceLocator is asked
        // again only while the cached entry is null.
        var service = serviceCache[T::class.java]
        if (service == null) {
            service = ServiceLocator.getInstance().getService(T::class.java)
            serviceCache[T::class.java] = service
        }
        // Returns null when no service is found or the found object is not a T; callers use ?. and
        // then skip the call.
        return service as? T
    }

    override fun initEvents() {
        super.initEvents()
        viewModel.run {
            getTopConfig().observe(this@WorkerTopActivity) { config ->
                countryCost = config.countryCost?.toInt() ?: 0
                provinceCost = config.provinceCost?.toInt() ?: 0
                cityCost = config.cityCost?.toInt() ?: 0

                beanBalance = config.workerBean?.toInt() ?: 0
                viewBinding.tvResidue.text = "当前剩余：$beanBalance" + "个"
                viewBinding.tvRuleContent.text = getString(
                    R.string.top_rule,
                    countryCost, cityCost, provinceCost,
                    AppConfig.servicePhone
                )

                // Prices recompute after the unit costs change, keeping the current day count.
                recalculateEstimate()
                updatePriceInfo(topDays)
            }
            getLoading().observe(this@WorkerTopActivity) {
                dismissLoading(0)
                when {
                    // True means the top succeeded: for worker cards, refresh events are posted
                    // before the toast and finish. False reloads the config, which refreshes the
                    // balance.
                    it -> {
                        if (!isRecruit) {
                            CommonUtils.postLiveEvent("update_job", "refreshWorker")
                            CommonUtils.postLiveEvent("Notify_top_success", "")
                        }
                        ToastUtils.show("置顶成功")
                        finish()
                    }

                    else -> viewModel.loadTopConfig(isRecruit)
                }
            }
            // Both branches end in the success toast and close. The flag only decides whether a
            // refresh event is posted or the user is sent to their recruitment page.
            getJobResult().observe(this@WorkerTopActivity) {
                dismissLoading(0)
                when {
                    it -> getEvent("update_job").post("refresh_Job")
                    else -> {
                        getEvent("update_job").post("")
                        findService<IWebView>()?.gotoMyRecruitment(jobId)
                    }
                }
                ToastUtils.show("置顶成功")
                finish()
            }
            getCities().observe(this@WorkerTopActivity) {
                selectedCities.clear()
                selectedCities.addAll(it)
                // Shows the selected region names joined by commas in the range field.
                viewBinding.tvRange.text = it.map { city -> city.name }.joinToString(",")
                recalculateEstimate()
                updatePriceInfo(topDays)
            }
            // Called after every observer above is registered, so results it posts reach them.
            loadAreaInfo(isRecruit, jobId)
        }
    }

    /**
     * Null until setupDayAdapter installs the adapter, hence the safe calls in initView.
     */
    private val dayAdapter: JobTopDayItemAdapter?
        get() = viewBinding.rvDays.adapter as? JobTopDayItemAdapter

    private fun setupDayAdapter() {
        val adapter = JobTopDayItemAdapter()
        viewBinding.rvDays.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val day = adapter.getItem(position)
            // Tapping the preset already selected does nothing, which avoids repricing and
            // duplicate tracking.
            if (selectedDayIndex != position) {
                selectedDayIndex = position
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
                updatePriceInfo(day)
                // Picking a preset turns the custom-days button back to its outlined, unselected
                // look.
                updateDayButton(isSelected = false)
                if (BuryTracker.enabled) {
                    BuryTracker.reportButton(
                        if (isRecruit) "RECRUIT_TOP_TIME" else "PUBLISH_WORK_TOP_TIME",
                        pageSource
                    )
                }

            }
        }
    }

    private fun createDayPickDialog() = DayPickDialog()

    /**
     * Selected means a custom day count is in use: filled background with white text. Unselected
     * restores the outline, green text and the default label.
     */
    private fun updateDayButton(isSelected: Boolean) {
        viewBinding.tvMoreTime.run {
            setBackgroundResource(
                if (isSelected) {
                    R.drawable.base_shape_primary_corner_8
                } else {
                    R.drawable.base_shape_primary_outline_corner_5
                }
            )
            setTextColor(
                getColorFromContext(
                    if (isSelected) {
                        R.color.white
                    } else {
                        R.color.worker_color_1BCB9B
                    }
                )
            )
            if (!isSelected) text = "更长时间"
        }
    }

    /** 按选中区域重新计算每天消耗的开工豆 */
    private fun recalculateEstimate() {
        // Level -1 regions cost countryCost, level 0 provinceCost and level 1 cityCost. One
        // country, two provinces and one city at 100/50/10 give 210 beans per day.
        val bLevelCount = selectedCities.count { it.level == -1 }
        val cLevelCount = selectedCities.count { it.level == 0 }
        val dLevelCount = selectedCities.count { it.level == 1 }
        estimatedCount = bLevelCount * countryCost + cLevelCount * provinceCost + dLevelCount * cityCost
    }
}
