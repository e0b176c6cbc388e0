/*
 * Binds a home-page job list that mixes four row kinds: info-flow ads (type 0), job rows (type 1),
 * a profile-completion card (type 2) and a recommendation title (type 3). Each kind gets its
 * layout in init and is drawn in convert. Ad rows keep an AdHolder per layout position in adViews,
 * so rebinding reuses an ad that is loaded or still loading. Job rows read isLoggedIn and
 * isFirstJobClick, which change only through loadLoginState, loadFirstJobClick and
 * saveFirstJobClick, so those must run before a bind can reflect them. Attached job rows push
 * their Job into jobLiveData.
 */
package com.zendelia.search.adapter

import android.content.res.ColorStateList
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.zendelia.base.api.ILoginData
import com.zendelia.base.dialog.RealNameAuthTipsDialog
import com.zendelia.base.utils.animateScaleDelayed
import com.zendelia.base.utils.today
import com.zendelia.base.widget.DspView
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.search.R
import com.zendelia.search.entites.ExtendParameter
import com.zendelia.search.entites.Job
import com.zendelia.search.entites.PerfectJobParam
import adkit.AdHolder
import app.common.getColorFromContext
import locator.getHashtable
import app.core.BuryTracker
import app.core.ComposeLocalImage
import app.core.AdState
import app.core.TimeFormatter
import app.search.ui.HomeSearchJobComposables
import locator.ServiceLocator
import app.storage.KvStore
import app.storage.StorageKeys
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * 首页-查找岗位列表
 */
class HomeSearchJobAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val jobLiveData: MutableLiveData<Job>?
) : BaseMultiItemQuickAdapter<Job, BaseViewHolder>(), LoadMoreModule {
    // 登录状态
    private var isLoggedIn = false

    internal var fragment: Fragment? = null

    // 第一次点击
    private var isFirstJobClick = false
    /**
     * Keyed by the holder's layout position at bind time. The value is the AdHolder returned by
     * loadAd, later replaced by the one passed to its callback. Inserting or removing rows shifts
     * which cached ad a position gets until clearAdCache runs.
     */
    private val adViews = HashMap<Int, AdHolder>()
    /**
     * Starts as a no-op and is invoked only by handleJobItemClick, after its per-day flag is
     * written.
     */
    private var nextAction: () -> Unit = {}

    // 设置下一步回调
    fun setNextAction(action: () -> Unit) {
        nextAction = action
    }

    /**
     * Item type integers map to layouts. Types 2 and 3 share one layout, and both bind through the
     * ComposeView with id rootView.
     */
    init {
        addItemType(0, R.layout.layout_infoflowadvert_view_round2)
        addItemType(1, R.layout.search_item_job_home)
        addItemType(2, R.layout.dialog_base_layout) // 完善信息
        addItemType(3, R.layout.dialog_base_layout)
    }

    fun setFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)

        // getOrNull returns null for positions outside data, such as -1 when the holder has no
        // adapter position, so nothing is posted then.
        val item = data.getOrNull(holder.bindingAdapterPosition) ?: return
        if (item.itemType == 1) {
            // Every attached job row overwrites the value, so observers see the job that attached
            // most recently, not necessarily the topmost one.
            jobLiveData?.value = item
        }
    }

    override fun convert(holder: BaseViewHolder, item: Job) {
        when (item.itemType) {
            0 -> {  // 广告
                val rootView: DspView = holder.getView(R.id.infoflow_advert_root)
                val adItem = adViews[holder.layoutPosition]

                // Recycled holders may still contain the ad of another position, so the container
                // is emptied before deciding what to show.
                rootView.removeAllViews()
                when {
                    // A load is already in flight for this position. The row stays empty until
                    // that load's callback attaches the view.
                    adItem?.state == AdState.LOADING -> Unit
                    adItem != null && adItem.state == AdState.SUCCESS -> {
                        rootView.attachAdView(adItem.adView, null)
                    }
                    else -> {
                        val adPos = holder.layoutPosition
                        adViews[adPos] =
                            rootView.loadAd(113, lifecycleOwner, SizeUtils.dp2px(344f), { if (holder.layoutPosition == adPos) rootView.attachAdView(it, null) }) {
                                this.adViews[adPos] = it
                            }
                    }
                }
            }
            1 -> { // 岗位列表信息
                val tvTitle = holder.getView<TextView>(R.id.tv_title)
                val tvDetails = holder.getView<TextView>(R.id.tv_location)

                // Newlines are stripped so the detail text can be spliced into the one-line title
                // below.
                val details = item.detail?.replace("\n", "")
                SpanUtils.with(tvDetails)
                    .apply {
                        // Logged-out users see five copies of a placeholder character, blurred,
                        // instead of the area name.
                        if (isLoggedIn) {
                            append(item.areaName.orEmpty())
                        } else {
                            append("我".repeat(5))
                            setBlur(15f, BlurMaskFilter.Blur.NORMAL)
                        }
                    }
                    .create()
                SpanUtils.with(tvTitle)
                    .apply {
                        if (item.isTop) {
                            appendImage(R.drawable.ic_job_top)
                            append(" ")
                        }

                        if (isLoggedIn) {
                            append(item.title.orEmpty())
                                .setFontSize(15, true)
                        } else {
                            // When logged out, the title becomes a blurred placeholder followed by
                            // the detail text, with hidden parts blurred.
                            append("我".repeat(5))
                                .setFontSize(15, true)
                                .setBlur(15f, BlurMaskFilter.Blur.NORMAL)
                            // Each "|null|" becomes one placeholder character, and the text is
                            // then walked character by character. For example, "A|null|B" becomes
                            // "A我B" and renders as A, a blurred "我我", then B. Any placeholder
                            // character already present in detail is also blurred.
                            details?.replace("|null|", "我")?.forEach {
                                if (it.toString() == "我") {
                                    append("我".repeat(2))
                                        .setFontSize(15, true)
                                        .setBlur(15f, BlurMaskFilter.Blur.NORMAL)
                                } else {
                                    append(it.toString())
                                        .setFontSize(15, true)
                                }
                            }
                        }
                    }
                    .create()
                // A time in yyyy-MM-dd HH:mm:ss form is parsed to milliseconds and shown as
                // month-day only.
                val publishTime = TimeFormatter.formatTimestamp(
                    TimeUtils.string2Millis(item.publishTime, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")),
                    "MM-dd"
                )
                // getRecruitmentIcon returns 0 unless recruitment is full, and setImageResource(0)
                // leaves the status image empty.
                holder.setImageResource(
                    R.id.iv_status,
                    getRecruitmentIcon(item)
                )
                    .setTextColor(R.id.tv_title, context.getColorFromContext(if (item.isRead == true) R.color.aaa else R.color.base_color_3e3e3e))
                    .setText(R.id.tv_publish_time, publishTime)

                val llContact = holder.getView<ShapeLinearLayout>(R.id.ll_contact)
                val tv_contact = holder.getView<TextView>(R.id.tv_contact)
                val iv_contact_start = holder.getView<ImageView>(R.id.iv_contact_start)
                // Branches are checked in order, so a contacted job shows "再次拨打" even if a
                // free-contact flag is also set. Each 1F-prefixed background is the text colour at
                // low alpha.
                when {
                    item.isConcat == true -> {
                        tv_contact.text = "再次拨打"
                        tv_contact.setTextColor(Color.parseColor("#4FA5FF"))
                        llContact.shapeDrawableBuilder.setSolidColor(Color.parseColor("#1F4FA5FF"))
                        llContact.shapeDrawableBuilder.intoBackground()
                        iv_contact_start.imageTintList = ColorStateList.valueOf(Color.parseColor("#4FA5FF"))
                    }
                    item.isShowFreeContact == true -> {
                        tv_contact.text = "免费拨打"
                        tv_contact.setTextColor(Color.parseColor("#5FDE63"))
                        llContact.shapeDrawableBuilder.setSolidColor(Color.parseColor("#1F5FDE63"))
                        llContact.shapeDrawableBuilder.intoBackground()
                        iv_contact_start.imageTintList = ColorStateList.valueOf(Color.parseColor("#5FDE63"))
                    }
                    // Looks the same as the isShowFreeContact branch; either condition alone
                    // produces the free-call style.
                    item.contactButtonStatus == 1 -> {
                        tv_contact.text = "免费拨打"
                        tv_contact.setTextColor(Color.parseColor("#5FDE63"))
                        llContact.shapeDrawableBuilder.setSolidColor(Color.parseColor("#1F5FDE63"))
                        llContact.shapeDrawableBuilder.intoBackground()
                        iv_contact_start.imageTintList = ColorStateList.valueOf(Color.parseColor("#5FDE63"))
                    }
                    else -> {
                        tv_contact.text = "拨打电话"
                        tv_contact.setTextColor(Color.parseColor("#1BCB9B"))
                        llContact.shapeDrawableBuilder.setSolidColor(Color.parseColor("#1F1BCB9B"))
                        llContact.shapeDrawableBuilder.intoBackground()
                        iv_contact_start.imageTintList = ColorStateList.valueOf(Color.parseColor("#1BCB9B"))
                    }
                }

                val llClickTipsLayout = holder.getView<View>(R.id.click_tips)
                // The tip appears only on adapter position 0, while the first-click flag is still
                // true and the user is logged in. The explicit GONE is needed because holders are
                // recycled.
                if (holder.bindingAdapterPosition == 0 && isFirstJobClick && isLoggedIn) {
                    animateScaleDelayed(llClickTipsLayout.findViewById(R.id.tv))
                    llClickTipsLayout.visibility = View.VISIBLE
                } else {
                    llClickTipsLayout.visibility = View.GONE
                }

                // 标签文案绑定
                handleJobLabel(holder, item)
            }
            2 -> { // 完善信息卡片
                bindJobCard(holder, item)
            }
            3 -> {
                val composeView = holder.getView<ComposeView>(R.id.rootView)
                composeView.setContent {
                    HomeSearchJobComposables.recommendTitleLambda()
                }
            }
        }
    }

    private fun handleJobLabel(holder: BaseViewHolder, job: Job) {
        // setContent replaces the composition on each bind, so labels always match the current
        // job.
        val rootView = holder.getView<ComposeView>(R.id.compose_label)
        rootView.setContent {
            LazyRow(verticalAlignment = Alignment.CenterVertically) {
                // The verified badge, when present, comes first in the row, followed by the
                // work-type labels.
                if (job.certificationFlag == true) {
                    item {
                        // 点击“已实名”标签弹出实名认证提示
                        val onRealNameClick: () -> Unit = remember(this@HomeSearchJobAdapter) {
                            {
                                // If the adapter's context is not a FragmentActivity, the click
                                // does nothing.
                                val activity = context as? FragmentActivity
                                activity?.supportFragmentManager?.let {
                                    RealNameAuthTipsDialog().addOrShow(it)
                                }
                            }
                        }

                        Row(
                            modifier = Modifier
                                .background(ComposeColor(0x1F4FA5FF), RoundedCornerShape(4.dp))
                                .padding(horizontal = 6.dp, vertical = 2.dp)
                                .clickableNoRipple(onClick = onRealNameClick),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ComposeLocalImage(
                                modifier = Modifier.size(14.dp),
                                resId = R.drawable.ic_real_name_home
                            )

                            Text(
                                modifier = Modifier.padding(horizontal = 2.dp),
                                text = "已实名",
                                color = ComposeColor(0xFF4FA5FF),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.shuheiti))
                            )
                        }
                    }
                }
                // A null label list is treated as empty, which leaves only the badge, if any.
                items(job.workTypeNameList.orEmpty()) { label ->
                    Text(text = label, fontSize = 12.sp)
                }
            }
        }
    }

    // 招聘已满
    fun getRecruitmentIcon(item: Job): Int {
        // Status 1 maps to the "full" icon. Any other value yields 0, meaning no image.
        return if (item.recruitmentStatus == 1) R.drawable.search_ic_full else 0
    }

    /**
     * 绑定完善信息
     */
    fun bindJobCard(holder: BaseViewHolder, item: Job) {
        // Reported on every bind, so scrolling the card back into view reports the page again.
        BuryTracker.reportPage("10210")
        val rootView = holder.getView<ComposeView>(R.id.rootView)
        rootView.setContent {
            PerfectHandleRenderer(item, this, holder).renderPerfectHandle()
        }
    }

    /**
     * 首页提交完善工作
     */
    fun startPerfectWork(perfectJobParam: PerfectJobParam, extendParameter: ExtendParameter = ExtendParameter(), dismissDialog: () -> Unit) {
        BuryTracker.reportButton("WORK_PERFECT_WORK_CARD")
        // Each call launches in a new MainScope. Any exception thrown by submit is caught by the
        // empty handler and ignored.
        MainScope().launch(CoroutineExceptionHandler { _, _ -> }) {
            PerfectJobSubmit(perfectJobParam, extendParameter, dismissDialog).submit()
        }
    }

    /**
     * 清空缓存
     */
    fun clearAdCache() {
        // After this, every ad row finds no cache entry on its next bind and starts a fresh load.
        adViews.clear()
    }

    fun handleJobItemClick(item: Job) {
        // The key combines the item's perfectItemType with today(), so the false flag applies only
        // to the current day's key for that card type.
        KvStore.putBoolean(StorageKeys.keyWithPrefix(item.perfectItemType + "_" + today()), false)
        nextAction()
    }

    /**
     * 首次点击第一个岗位
     */
    fun saveFirstJobClick() {
        // Persists false first and then mirrors it in memory, so the tip stays hidden both now and
        // after a restart.
        KvStore.mmkv.encode("firstJobClick", false)
        isFirstJobClick = false
    }

    fun loadFirstJobClick() {
        // Defaults to true when nothing is stored, so the tip can show until saveFirstJobClick
        // runs.
        isFirstJobClick = KvStore.mmkv.decodeBool("firstJobClick", true)
    }

    /**
     * 获取登录状态
     */
    fun loadLoginState() {
        // getOrPut caches the located login service in the hashtable, and later calls reuse that
        // entry.
        val loginData = getHashtable().getOrPut(ILoginData::class.java) { ServiceLocator.getLocator().getService(ILoginData::class.java) }
        // A missing service, or one that is not ILoginData, counts as logged out.
        isLoggedIn = (loginData as? ILoginData)?.isLogin() ?: false
    }

    /**
     * 移除岗位并记录当天状态
     */
    fun handleJobClick(item: Job) {
        // Removing the row shifts the positions of the rows after it, while adViews entries stay
        // under their old positions.
        remove(item)
        // The row leaves the list and the same per-day key as handleJobItemClick is set to false.
        KvStore.putBoolean(StorageKeys.keyWithPrefix(item.perfectItemType + "_" + today()), false)
    }
}
