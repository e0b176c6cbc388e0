/*
 * Binds a mixed search result list with three row kinds: type 0 info-flow advert slots, type 1 job
 * rows, and type 2 Compose cards that each ask the user for one profile answer. Job rows read the
 * cached isLoggedIn flag, which refreshLoginState sets; until then it is false and rows show
 * blurred filler text instead of real content. Advert holders and tag adapters are kept in maps
 * across binds, and a tag adapter is dropped again when its row is recycled. A card's confirm goes
 * through submitPerfectJob, which posts to SearchApi.editJobCard and on success calls
 * logAndCompletePerfect. Dismissing a card instead removes it from the list, and both paths write
 * the same per-type, per-day KvStore flag.
 */
package com.zendelia.search.adapter

import android.graphics.BlurMaskFilter
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.base.adapter.TagsAdapter
import com.zendelia.base.api.ILoginData
import com.zendelia.base.utils.AdUtils
import com.zendelia.base.utils.animateScaleDelayed
import com.zendelia.base.utils.hasLocationPermission
import com.zendelia.base.utils.today
import com.zendelia.common.ext.toJsonString
import com.zendelia.common.ext.toMap
import com.zendelia.search.R
import com.zendelia.search.api.SearchApi
import com.zendelia.search.entites.ExtendParameter
import com.zendelia.search.entites.Job
import com.zendelia.search.entites.PerfectItem
import com.zendelia.search.entites.PerfectJobParam
import com.zendelia.search.ui.view.SelfIntroductionDialog
import app.core.AdState
import app.core.BanNotifier
import app.core.BuryTracker
import app.core.InfoFlowAdHolder
import app.core.TimeFormatter
import app.http.HttpClientFactory
import app.common.getColorFromContext
import locator.hashtable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.module.LoadMoreModule as LoadMoreSupport
import perfectview.*
import locator.ServiceLocator
import app.storage.KvStore
import app.storage.StorageKeys
import toast.ToastUtils

/**
 * When latestJobLiveData is given, it receives every job row as that row attaches to the window,
 * so its value is the most recently attached job row. When it is null, nothing is posted.
 */
class SearchJobAdapter(private val latestJobLiveData: MutableLiveData<Job>? = null) :
    BaseMultiItemQuickAdapter<Job, BaseViewHolder>(), LoadMoreSupport {

    /**
     * Combined with isLoggedIn, this gates the animated tip on the row at adapter position 0.
     * markFirstJobClicked turns it off.
     */
    private var showClickTips = false
    /**
     * Cached by refreshLoginState and read on every job bind, so a login change shows only after
     * refreshLoginState runs and the rows are bound again.
     */
    private var isLoggedIn = false

    /**
     * The selfIntroduction card needs this fragment's childFragmentManager to show its dialog.
     * While it is null, that card's confirm does nothing.
     */
    private var hostFragment: Fragment? = null

    // 广告视图缓存
    private val advertViewCache = HashMap<Int, InfoFlowAdHolder>()
    
    // RecyclerView 回收池，便于复用
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    
    // 标签适配器缓存，避免重复创建
    private val tagsAdapterCache = HashMap<String, TagsAdapter>()

    /**
     * bindingAdapterPosition is NO_POSITION (-1) once the holder has left the adapter; getOrNull
     * then returns null and nothing is removed. Otherwise the job's next convert builds a fresh
     * TagsAdapter from its current workTypeNameList.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // 清理标签适配器缓存，确保下次绑定时重新设置数据
        val job = data.getOrNull(holder.bindingAdapterPosition)
        if (job != null) {
            tagsAdapterCache.remove(job.tagsAdapterUnicode)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // An unbound holder reports -1 here, and getOrNull turns that into an early return.
        val job = data.getOrNull(holder.bindingAdapterPosition) ?: return
        // 普通职位项显示时通知外部
        if (job.itemType == 1) {
            latestJobLiveData?.value = job
        }
    }

    /**
     * 清除广告缓存
     */
    fun clearAdvertCache() {
        // After this, the next bind of each advert row finds no holder and starts a new load.
        advertViewCache.clear()
    }

    init {
        // convert binds only these three itemType values; a Job must carry one of them to be
        // drawn.
        addItemType(0, R.layout.layout_infoflowadvert_view_round) // 圆角
        addItemType(1, R.layout.search_item_job)
        addItemType(2, R.layout.dialog_base_layout)
    }

    fun markFirstJobClicked() {
        // Persists the "firstJobClick" flag as false and clears the in-memory gate. No notify call
        // is made, so a tip that is already visible stays until its row is bound again.
        val mmkv = KvStore.mmkv
        mmkv.encode("firstJobClick", false)
        showClickTips = false
    }

    fun refreshLoginState() {
        // Looks up the login service in hashtable and fills it from ServiceLocator on first use. A
        // missing service, or one that is not ILoginData, fails the safe cast and counts as logged
        // out.
        val loginData = hashtable.getOrPut(ILoginData::class.java) { ServiceLocator.getInstance().getService(ILoginData::class.java) } as? ILoginData
        isLoggedIn = loginData?.isLogin() ?: false
    }

    override fun convert(holder: BaseViewHolder, item: Job) {
        // Dispatches on itemType: 2 is a Compose card, 0 an advert slot and 1 a job row.
        when (item.itemType) {
            2 -> bindPerfectCard(holder, item)
            0 -> {
                // 使用广告缓存机制：有缓存就用，没缓存才创建
                val cardView = holder.getView<CardView>(R.id.infoflow_advert_root)
                // Advert holders are keyed by layout position rather than by Job. A row therefore
                // reuses whatever holder was stored for its current slot index.
                val cachePosition = holder.layoutPosition
                val advertHolder = advertViewCache[cachePosition]
                // The CardView may be a recycled one that still holds another slot's ad, so it is
                // emptied before this slot's view is attached.
                cardView.removeAllViews()

                // LOADING leaves the card empty, and the load's own callback attaches the view to
                // the card captured when the load began. SUCCESS reattaches the cached view. Null
                // or any other state starts a new load.
                when (advertHolder?.state) {
                    // 判断是否正在加载
                    AdState.LOADING -> {
                    }
                    // 判断是否已经加载成功
                    AdState.SUCCESS -> {
                        advertHolder.adView?.attachTo(cardView, null)
                    }
                    else -> {
                        // The returned holder is stored right away, so binding the same slot again
                        // while the load is running hits the LOADING branch instead of starting a
                        // second load. The width is 344dp converted to pixels.
                        advertViewCache[cachePosition] = AdUtils.loadInfoFlowView(
                            context,
                            113,
                            SizeUtils.dp2px(344f)
                        ) { adView ->
                            adView?.attachTo(cardView, null)
                        }
                    }
                }
            }

            1 -> {
                val tvTitle = holder.getView<TextView>(R.id.tv_title)
                val tvLocation = holder.getView<TextView>(R.id.tv_location)
                // Newlines are stripped because this text is only walked character by character in
                // the logged-out title below.
                val detail = item.detail?.replace("\n", "")

                SpanUtils.with(tvLocation).apply {
                    // For logged-in users with location permission, this shows "距离{distance}km"
                    // when distance is non-empty and the area name otherwise; without permission
                    // it shows a prompt instead. Logged-out users get five filler characters drawn
                    // blurred. The publish time is appended after five spaces in every case.
                    if (isLoggedIn) {
                        if (hasLocationPermission()) {
                            append(if (item.distance.isNullOrEmpty()) item.areaName.orEmpty() else "距离${item.distance}km")
                        } else {
                            append("获取定位信息>>")
                        }
                    } else {
                        append("我".repeat(5))
                        setBlur(15f, BlurMaskFilter.Blur.NORMAL)
                    }
                    // 时间
                    append("     ${
                        TimeFormatter.formatTimestamp(
                            TimeUtils.string2Millis(
                                item.publishTime,
                                TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
                            ), "MM-dd"
                        )
                    }")
                    // The publish time is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and
                    // rendered as "MM-dd" before create() writes the spans to the TextView.
                    create()
                }

                // 标题
                SpanUtils.with(tvTitle).apply {
                    // Logged-in users see the real title at 15dp; SpanUtils treats the true
                    // argument as a dp size. Logged-out users get a blurred prefix followed by the
                    // masked detail text.
                    if (isLoggedIn) {
                        append(item.title ?: "")
                        setFontSize(15, true)
                    } else {
                        append("我".repeat(5))
                        setFontSize(15, true)
                        setBlur(15f, BlurMaskFilter.Blur.NORMAL)
                        // Each "|null|" first collapses to one filler character. Every filler
                        // character is then drawn as two blurred fillers, and other characters
                        // stay plain. For example, "A|null|B" becomes "A我B" and is drawn as A,
                        // then a blurred 我我, then B.
                        detail?.replace("|null|", "我")?.forEach {
                            if (it.toString() == "我") {
                                append("我".repeat(2))
                                setFontSize(15, true)
                                setBlur(15f, BlurMaskFilter.Blur.NORMAL)
                            } else {
                                append("$it")
                                setFontSize(15, true)
                            }
                        }
                    }
                    create()
                }

                // 标签
                val tvTag = holder.getView<TextView>(R.id.tv_salary_label)
                // A null or empty salary hides the label, so the row keeps no stale text from a
                // recycled view.
                if (item.salary.isNullOrEmpty()) {
                    tvTag.visibility = View.GONE
                } else {
                    tvTag.visibility = View.VISIBLE
                    tvTag.text = item.salary.toString()
                }
                // Status 1 shows the full icon; any other status passes resource 0, which clears
                // the image. The top flag is hidden only when isTop is exactly false, so null
                // shows it. isRead == true selects the grey title color, while false or null
                // selects the dark one.
                holder.setImageResource(
                    R.id.iv_status, when (item.recruitmentStatus) {
                        1 -> {
                            R.drawable.search_ic_full
                        }

                        else -> 0
                    }
                ).setGone(R.id.iv_top_flag, item.isTop == false).setTextColor(
                    R.id.tv_title,
                    context.getColorFromContext(if (item.isRead == true) R.color.aaa else R.color.base_color_3e3e3e)
                )

                // Every nested tag list shares one RecycledViewPool, so tag item views move
                // between job rows. Nested scrolling is off so the inner list does not take scroll
                // gestures from the outer list.
                val rvCategory = holder.getView<RecyclerView>(R.id.tv_category)
                rvCategory.apply {
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                    setItemViewCacheSize(10)
                    this.setRecycledViewPool(recycledViewPool)
                }

                // 使用缓存的 TagsAdapter，避免重复创建
                val tagsAdapter =
                    tagsAdapterCache.getOrPut(item.tagsAdapterUnicode) { TagsAdapter().apply { setItems(item.workTypeNameList.orEmpty().toMutableList()) } }

                // Items are set only when the adapter is first created. A cached adapter keeps its
                // first list until onViewRecycled drops it, and jobs with equal tagsAdapterUnicode
                // share one adapter.
                rvCategory.adapter = tagsAdapter


                val tvContact = holder.getView<TextView>(R.id.tv_contact)
                // Only an exact true shows "免费联系"; false or null shows "联系老板".
                if (item.isShowFreeContact == true) {
                    tvContact.text = "免费联系"
                } else {
                    tvContact.text = "联系老板"
                }
                // 第一个数据
                val click_tips = holder.getView<View>(R.id.click_tips)
                // Position 0 is the first adapter item whatever its type, so the tip appears only
                // when that item is a job row. The scale animation restarts on each bind of that
                // row.
                if (holder.bindingAdapterPosition == 0 && showClickTips && isLoggedIn) {
                    val tipView = click_tips.findViewById<View>(R.id.tv)
                    animateScaleDelayed(tipView)
                    click_tips.visibility = View.VISIBLE
                } else {
                    click_tips.visibility = View.GONE
                }
                // certificationFlag must be exactly true, and sourceType exactly 0, for their
                // labels to show; null hides both.
                holder.getView<TextView>(R.id.tv_real_label)
                    .visibility =
                    if (item.certificationFlag == true) View.VISIBLE else View.GONE
                holder.getView<TextView>(R.id.tv_high_connect)
                    .visibility = if (item.sourceType == 0) View.VISIBLE else View.GONE

                // 显示工期
                holder.getView<TextView>(R.id.tv_duration_label).apply {
                    // Duration, settlement and staff-size labels follow the same rule: hidden when
                    // null or empty, otherwise shown with the text.
                    if (item.durationStr.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        text = item.durationStr.toString()
                    }
                }

                // 显示结算
                holder.getView<TextView>(R.id.tv_settlement).apply {
                    if (item.settlementMethodStr.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        text = item.settlementMethodStr.toString()
                    }
                }

                // 显示用工规模
                holder.getView<TextView>(R.id.tv_staff_size).apply {
                    if (item.staffSizeStr.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        text = item.staffSizeStr.toString()
                    }
                }
            }
        }
    }

    // 绑定完善卡片
    private fun bindPerfectCard(holder: BaseViewHolder, currentItem: Job) {
        // The page event is reported on every bind of a card row, not once per card.
        BuryTracker.reportPage("10210")
        // Each bind replaces the composition, so the lambdas below always capture the Job that is
        // currently bound.
        holder.getView<ComposeView>(R.id.rootView).setContent {

            // 监听 完善卡片 点击
            val interactionSource = remember { MutableInteractionSource() }
            // Only the workerFormType, settlementType, age and seniority views receive
            // interactionSource. Pressing one of those scrolls the card to the top of the list;
            // the other cards never change pressed.
            val pressed = interactionSource.collectIsPressedAsState()
            Log.e("perfectHandle", "渲染插入项----->${currentItem.perfectItemType}")
            // Every branch wires onClick to trackPerfectClick, which dismisses the card. onConfirm
            // submits the perfectItemType together with the answer, and logAndCompletePerfect runs
            // only after the server reports success. A type string with no branch renders an empty
            // card.
            when (currentItem.perfectItemType) {
                "workerFormType" -> WorkerFormTypeItemView(
                    interactionSource = interactionSource,
                    onClick = { trackPerfectClick(currentItem) },
                    onConfirm = { type, peopleNub ->
                        submitPerfectJob(PerfectJobParam(currentItem.perfectItemType, type), ExtendParameter(numberTeams = peopleNub)) {
                            logAndCompletePerfect(currentItem)
                        }
                    },
                )

                "sellingExperienced" -> PerfectItemDialog(
                    PerfectItem.valueOfOrNull(currentItem.perfectItemType), // 监听 完善卡片 点击
                    onClick = { trackPerfectClick(currentItem) },
                    onConfirm = { workType ->
                        submitPerfectJob(PerfectJobParam(currentItem.perfectItemType,
                            workType)) {
                            logAndCompletePerfect(currentItem)
                        }
                    },
                )

                "otherExperienced" -> PerfectItemDialog(
                    PerfectItem.valueOfOrNull(currentItem.perfectItemType), // 监听 完善卡片 点击
                    onClick = { trackPerfectClick(currentItem) },
                    onConfirm = { workType ->
                        submitPerfectJob(PerfectJobParam(currentItem.perfectItemType,
                            workType)) {
                            logAndCompletePerfect(currentItem)
                        }
                    },
                )

                "hasRideHailingExperience",
                "hasTruckExperience" -> HasExperienceItemView(
                    if (currentItem.perfectItemType == "hasRideHailingExperience") "网约车司机" else "C照货车司机",
                    onClick = { trackPerfectClick(currentItem) }, // 监听 完善卡片 点击
                    onConfirm = { workType ->
                        submitPerfectJob(PerfectJobParam(currentItem.perfectItemType,
                            workType)) {
                            // The ride-hailing and truck types share one view with a type-specific
                            // label. The original type string is what gets submitted.
                            logAndCompletePerfect(currentItem)
                        }
                    },
                )

                "hasDangerousDriven" -> hasDangerousDrivenItemView(
                    onClick = { trackPerfectClick(currentItem) }, // 监听 完善卡片 点击
                    onConfirm = { result ->
                        submitPerfectJob(PerfectJobParam(currentItem.perfectItemType,
                            result)) {
                            logAndCompletePerfect(currentItem)
                        }
                    },
                )

                "hasDriverThreeYears" -> HasDriverThreeYearsItemView(
                    onClick = { trackPerfectClick(currentItem) }, // 监听 完善卡片 点击
                    onConfirm = { result ->
                        submitPerfectJob(PerfectJobParam(currentItem.perfectItemType,
                            result)) {
                            logAndCompletePerfect(currentItem)
                        }
                    },
                )

                "fastCanWork" -> fastCanWorkItemView(
                    onClick = { trackPerfectClick(currentItem) }, // 监听 完善卡片 点击
                    onConfirm = { result ->
                        submitPerfectJob(PerfectJobParam(currentItem.perfectItemType,
                            result)) {
                            logAndCompletePerfect(currentItem)
                        }
                    },
                )

                "selfIntroduction" -> selfIntroductionItemView(
                    onClick = { trackPerfectClick(currentItem) }, // 监听 完善卡片 点击
                    onConfirm = {
                        hostFragment?.let {
                            // Confirming only opens the dialog; the submit happens after the
                            // dialog returns its content. Nothing opens while hostFragment is
                            // null.
                            SelfIntroductionDialog { content ->
                                submitPerfectJob(PerfectJobParam(currentItem.perfectItemType,
                                    content)) {
                                    logAndCompletePerfect(currentItem)
                                }
                            }.showDialog(it.childFragmentManager)
                        }
                    },
                )

                "nation" -> NationItemView(
                    onClick = { trackPerfectClick(currentItem) }, // 监听 完善卡片 点击
                    onConfirm = { nation ->
                        submitPerfectJob(PerfectJobParam(currentItem.perfectItemType,
                            nation)) {
                            logAndCompletePerfect(currentItem)
                        }
                    },
                )

                "qualifications" -> EducationItemView(
                    onClick = { trackPerfectClick(currentItem) }, // 监听 完善卡片 点击
                    onConfirm = { education ->
                        submitPerfectJob(PerfectJobParam(currentItem.perfectItemType,
                            education)) {
                            logAndCompletePerfect(currentItem)
                        }
                    },
                )

                "workTimeType" -> workTimeTypeItemView(
                    onClick = { trackPerfectClick(currentItem) }, // 监听 完善卡片 点击
                    onConfirm = { workTime ->
                        submitPerfectJob(PerfectJobParam(currentItem.perfectItemType,
                            workTime)) {
                            logAndCompletePerfect(currentItem)
                        }
                    },
                )

                "healthCertificate" -> HasHealthCertificateItemView(
                    onClick = { trackPerfectClick(currentItem) }, // 监听 完善卡片 点击
                    onConfirm = { healthCertificate ->
                        submitPerfectJob(PerfectJobParam(currentItem.perfectItemType,
                            healthCertificate)) {
                            logAndCompletePerfect(currentItem)
                        }
                    },
                )

                "crimeCertificate" -> hasCriminalRecordItemView(
                    onClick = { trackPerfectClick(currentItem) }, // 监听 完善卡片 点击
                    onConfirm = { criminalRecord ->
                        submitPerfectJob(PerfectJobParam(currentItem.perfectItemType,
                            criminalRecord)) {
                            logAndCompletePerfect(currentItem)
                        }
                    },
                )

                "hasShieldingTattoo" -> ShieldingTattooItem(
                    onClick = { trackPerfectClick(currentItem) }, // 监听 完善卡片 点击
                    onConfirm = { hasShieldingTool ->
                        submitPerfectJob(PerfectJobParam(currentItem.perfectItemType,
                            hasShieldingTool)) {
                            logAndCompletePerfect(currentItem)
                        }
                    },
                )

                "foodDeliveryByElectricVehicle" -> HasDeliveryToolsItemView(
                    onClick = { trackPerfectClick(currentItem) }, // 监听 完善卡片 点击
                    onConfirm = { deliveryTools ->
                        submitPerfectJob(PerfectJobParam(currentItem.perfectItemType,
                            deliveryTools)) {
                            logAndCompletePerfect(currentItem)
                        }
                    },
                )

                "workProficiencyType" -> WorkProficiencyTypeItemView(
                    onClick = { trackPerfectClick(currentItem) }, // 监听 完善卡片 点击
                    onConfirm = { workProficiencyType ->
                        submitPerfectJob(PerfectJobParam(currentItem.perfectItemType,
                            workProficiencyType)) {
                            logAndCompletePerfect(currentItem)
                        }
                    },
                )

                "settlementType" -> SalaryItemView(
                    interactionSource = interactionSource,
                    onClick = {
                        trackPerfectClick(currentItem)                    }, // 监听 完善卡片 点击
                    onConfirm = { settlementType, salary, salaryTimeType ->
                        submitPerfectJob(PerfectJobParam(currentItem.perfectItemType, "$settlementType"), ExtendParameter(minExpectSalary = salary, pricingMethod = salaryTimeType)) {
                            // The settlement type is sent as a string, while the salary and
                            // pricing method go in ExtendParameter.minExpectSalary and
                            // pricingMethod.
                            logAndCompletePerfect(currentItem)
                        }
                    },
                )

                "age" -> ageItemView(
                    interactionSource = interactionSource,
                    onClick = { trackPerfectClick(currentItem) }, // 监听 完善卡片 点击
                    onConfirm = { age ->
                        submitPerfectJob(PerfectJobParam(currentItem.perfectItemType, age)) {
                            logAndCompletePerfect(currentItem)
                        }
                    },
                )

                "reduceTwelvePoints" -> hasDeduction12MoreItemView(
                    onClick = { trackPerfectClick(currentItem) }, // 监听 完善卡片 点击
                    onConfirm = { result ->
                        submitPerfectJob(PerfectJobParam(currentItem.perfectItemType,
                            result)) {
                            logAndCompletePerfect(currentItem)
                        }
                    },
                )


                "sellingOfficerExperienced" -> SaleItemView(
                    PerfectItem.valueOfOrNull(currentItem.perfectItemType),
                    onClick = { trackPerfectClick(currentItem) }, // 监听 完善卡片 点击
                    onConfirm = { source ->
                        submitPerfectJob(PerfectJobParam(currentItem.perfectItemType, source)) {
                            logAndCompletePerfect(currentItem)
                        }
                    },
                )


                "employmentType" -> EmploymentTypeItemView(
                    onClick = { trackPerfectClick(currentItem) }, // 监听 完善卡片 点击
                    onConfirm = { employmentType ->
                        submitPerfectJob(PerfectJobParam(currentItem.perfectItemType,
                            employmentType)) {
                            logAndCompletePerfect(currentItem)
                        }
                    },
                )

                "hasCar" -> hasCarItemView(
                    onClick = { trackPerfectClick(currentItem) }, // 监听 完善卡片 点击
                    onConfirm = { hasCar ->
                        submitPerfectJob(PerfectJobParam(currentItem.perfectItemType, hasCar)) {
                            logAndCompletePerfect(currentItem)
                        }
                    },
                )

                "yearOfBirth" -> YearOfBirthItemView(
                    onClick = { trackPerfectClick(currentItem) }, // 监听 完善卡片 点击
                    onConfirm = { yearOfBirth ->
                        submitPerfectJob(PerfectJobParam(currentItem.perfectItemType,
                            yearOfBirth)) {
                            logAndCompletePerfect(currentItem)
                        }
                    },
                )

                "birthday" -> AgeItemView(
                    onClick = { trackPerfectClick(currentItem) }, // 监听 完善卡片 点击
                    onConfirm = { age ->
                        submitPerfectJob(PerfectJobParam(currentItem.perfectItemType, age)) {
                            logAndCompletePerfect(currentItem)
                        }
                    },
                )

                "seniority" -> YearsInputDialog(
                    interactionSource = interactionSource,
                    onClick = { trackPerfectClick(currentItem) }, // 监听 完善卡片 点击
                    onConfirm = { seniority ->
                        submitPerfectJob(PerfectJobParam(currentItem.perfectItemType,
                            seniority)) {
                            logAndCompletePerfect(currentItem)
                        }
                    },
                )
            }
            // 按下时将该卡片滚动到顶部
            if (pressed.value) {
                ((recyclerView.layoutManager) as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    holder.layoutPosition, 0
                )
            }
        }
    }

    /*
    * 处理完善卡片关闭事件
    * */
    private fun trackPerfectClick(currentItem: Job) {
        // remove() takes the card out of the list and notifies the RecyclerView. The flag key is
        // the prefixed form of perfectItemType + "_" + today(), the same key that
        // logAndCompletePerfect writes.
        remove(currentItem)
        KvStore.putBoolean(
            StorageKeys.keyWithPrefix(
                currentItem.perfectItemType + "_" +
                        today()
            ), false
        )
    }


    /***
     * 获取 完善卡片 响应回调
     */
    private fun logAndCompletePerfect(currentItem: Job) {
        // Writes the same per-type, per-day flag as a dismiss but leaves the card in the list.
        // onPerfectSuccess runs afterwards and defaults to a no-op.
        KvStore.putBoolean(
            StorageKeys.keyWithPrefix(
                currentItem.perfectItemType + "_" +
                        today()
            ), false
        )
        // 完善成功后的处理
        onPerfectSuccess()
    }

    /***
     * 提交完善职位数据
     */
    private fun submitPerfectJob(param: PerfectJobParam, extendParameter: ExtendParameter = ExtendParameter(), afterSuccessCall: () -> Unit) {
        // The button event is reported before the request, whatever the outcome.
        BuryTracker.reportButton("WORK_PERFECT_WORK_CARD")

        // Each call launches on a new main-thread scope. A thrown exception, for example a network
        // error, is only printed, so no toast appears and afterSuccessCall does not run.
        MainScope().launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            val data = param.toMap() as MutableMap<String, Any>
            // The card parameters travel as top-level fields, and the extra values go as one JSON
            // string under "extendParameter".
            data["extendParameter"] = extendParameter.toJsonString()
            // The Retrofit service is created once and then reused from
            // ServiceLocator.serviceCache.
            val api = ServiceLocator.serviceCache.getOrPut(SearchApi::class.java) {
                HttpClientFactory.retrofit.create(SearchApi::class.java)
            } as SearchApi
            val result = api.editJobCard(data)
            // On success the user sees a toast and the callback runs. On failure BanNotifier gets
            // the result code first, and the server message is shown only when it does not handle
            // that code.
            if (result.isSuccess()) {
                ToastUtils.show("完善成功")
                afterSuccessCall()
            } else if (!BanNotifier.INSTANCE.showBanIfNeeded(result.code, result.message)) {
                ToastUtils.show(result.message)
            }
        }
    }

    // 完善成功后的处理
    private var onPerfectSuccess: () -> Unit = {}
}
