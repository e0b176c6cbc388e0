/*
 * Shows the worker's own job-seeking card screen in Compose: a completeness header, basic info
 * with work status, quality work types, a self-introduction, optional recommended jobs and a fixed
 * bottom bar for paid refreshes. All data comes from SelfWorkerInfoViewModel, which initView and
 * onResume load. The composables read it through getWorker(), so a reload redraws the page.
 * Dialogs are driven by boolean flags on that ViewModel: a button sets a flag, ShowDialog composes
 * the matching dialog, and the extension functions at the end clear the flag and run the follow-up
 * action. Contacting a boss goes through ContactBossViewModel, whose success LiveData triggers the
 * actual contact.
 */
package com.zendelia.main.ui.activity

import topappbar.topAppBar
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.api.worker.IWorkerView
import com.zendelia.base.api.IPayView
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.viewmodel.ContactBossViewModel
import com.zendelia.main.entities.JobItemData
import config.AppConfig
import locator.ServiceLocator
import toast.ToastUtils
import app.core.BuryTracker
import java.net.URLEncoder
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeLocalImage
import theme.ThemeColors
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.text.style.TextOverflow
import com.zendelia.base.bean.Worker
import app.core.HeightSpacer
import app.core.WidthSpacer
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import model.InfoItem
import app.compose.WorkTypeTags
import app.core.ComposeButton
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import app.ui.workerdialog.ShowSelfWorkerInfoHintDialog
import app.ui.workerdialog.ShowRefreshDialog
import app.ui.workerdialog.ShowRefreshSuccessTopDialog
import app.ui.workerdialog.ShowBeanDeficiencyDialog as RechargeTipDialog
import app.ui.workerdialog.ShowRefreshSuccessNoTopDialog
import app.storage.StorageKeys
import app.storage.KvStore
import theme.ThemeColors.tagBackground
import theme.ThemeColors.primary
import theme.ThemeColors.textPrimary
import unnamed.CommonText
import widget.VerticalScrollBar
import androidx.compose.material3.Divider
import androidx.compose.ui.draw.clip
import com.zendelia.base.bean.Label
import app.compose.CertifiedTag
import app.core.ComposeImage
import app.core.LabelOptions.INSTANCE as LabelOptions
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Brush
import app.core.CallTarget
import app.core.RechargeTracker as PageTracker
import app.core.RetentionType
import androidx.compose.foundation.layout.fillMaxSize
import com.zendelia.base.ui.IJobView
import com.zendelia.main.ui.dialog.ShowNormalSelectDialog
import locator.getHashtable

/**
 * Registered with ARouter under this route path, so it can be opened by path. The class holds two
 * ViewModel delegates and the composable builders. Dialog follow-up actions live in extension
 * functions after the class, and those reach the ViewModel through selfWorkerViewModelOf.
 */
@Route(path = "/main/self_worker_info")
class SelfWorkerInfoActivity constructor() : BaseActivityCompose() {

    /**
     * Public so the extension functions below can reach it through selfWorkerViewModelOf.
     * viewModels() scopes it to this activity, so it survives configuration changes.
     */
    val selfWorkerInfoViewModel: SelfWorkerInfoViewModel by viewModels()

    /**
     * Drives the "联系老板" flow: a recommended job card calls startJobContact on it, and initView
     * observes its contactSuccessLiveData.
     */
    private val contactBossViewModel: ContactBossViewModel by viewModels()

    /**
     * Runs for every emission of contactSuccessLiveData whatever the Boolean value, including
     * null, and passes this activity to contactJob.
     */
    private fun onContactBossChanged(it: Boolean?) {
        contactBossViewModel.contactJob(activity = this)
    }

    companion object

    /**
     * Header card. Children of a Box overlap, so the three left-hand texts are stacked only by
     * their top paddings of 10, 35 and 58 dp. The bottom icon's 88 dp top padding keeps the card
     * tall enough for the bottom row. progress is compared with the exact string "100%", so any
     * other text, such as "95%", gets the encouragement wording and the "去完善>" link.
     */
    @Composable
    fun HeadView(
        progress: String = "0%",
        count: Int = 0,
        isTop: Boolean = false,
        onEdit: () -> Unit = {},
        onTop: () -> Unit = {}
    ) = Box(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // 信息完善
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFF9FFFD), RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // Two spans in one Text: the fixed label keeps the Text's bold highlight colour, and
            // only the progress value is drawn in orange.
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle()) { append("您的名片完善度为") }
                    withStyle(SpanStyle(color = Color(0xFFFF8900))) { append(progress) }
                },
                modifier = Modifier.padding(start = 10.dp, top = 10.dp),
                color = ThemeColors.highlightColor(),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )

            // At "100%" the message embeds the progress string itself as a congratulation line.
            // Any other value gets the generic hint that a fuller card makes finding work easier.
            Text(
                text = if (progress == "100%") "恭喜名片已${progress}完善，看看今天有啥活儿" else "名片越完善，找活越容易",
                modifier = Modifier.padding(start = 10.dp, top = 35.dp),
                color = ThemeColors.hintColor(),
                fontSize = 13.sp
            )

            // The label changes with completeness, but a tap always calls onEdit. The caller
            // decides whether that switches tabs or opens the editor.
            Text(
                text = if (progress == "100%") "立刻找活>" else "去完善>",
                modifier = Modifier
                    .padding(start = 10.dp, top = 58.dp, bottom = 5.dp)
                    .clickableNoRipple { onEdit() },
                color = ThemeColors.titleColor(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )

            // 人看过我
            Column(
                modifier = Modifier
                    .padding(top = 10.dp, end = 10.dp)
                    .background(Color(0x1A1BCB9B), RoundedCornerShape(8.dp))
                    .padding(vertical = 5.dp)
                    .align(Alignment.TopEnd)
                    .clickableNoRipple { },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Caps the visitor count for display: 42 shows "42", 99 shows "99", and 100 or
                // more shows "99+".
                Text(
                    text = if (count > 99) "99+" else "$count",
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                    color = ThemeColors.titleColor(),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )

                Text(
                    text = "人看过我",
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                    color = ThemeColors.subtitleColor(),
                    fontSize = 12.sp
                )
            }
        }

        // 最快当日找到工作
        ComposeLocalImage(
            modifier = Modifier
                .padding(start = 10.dp, top = 88.dp, bottom = 10.dp)
                .align(Alignment.BottomStart),
            imageRes = R.drawable.ic_self_worker_info_ld
        )

        // A start padding of 37 dp places this text to the right of the icon above, which sits at
        // 10 dp. Both align to the bottom start of the outer Box.
        Text(
            text = "最快当日找到工作",
            modifier = Modifier
                .padding(start = 37.dp, bottom = 12.dp)
                .align(Alignment.BottomStart),
            color = ThemeColors.subtitleColor(),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )

        // The top-placement link and its arrow appear only when the card is not already on top.
        // Both call onTop, so tapping either starts the same action.
        if (!isTop) {
            // 置顶名片
            Text(
                text = "马上去置顶",
                modifier = Modifier
                    .padding(end = 25.dp, bottom = 12.dp)
                    .align(Alignment.BottomEnd)
                    .clickableNoRipple { onTop() },
                color = ThemeColors.titleColor(),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )

            ComposeLocalImage(
                modifier = Modifier
                    .padding(end = 10.dp, bottom = 15.dp)
                    .align(Alignment.BottomEnd)
                    .clickableNoRipple { onTop() },
                imageRes = R.drawable.right,
                colorFilter = ColorFilter.tint(ThemeColors.titleColor())
            )
        }
    }

    /**
     * 优质工种模块
     */
    @Composable
    fun HotJobType(worker: Worker?) {
        // Renders nothing when the worker, its visiting-card extra data or the work-type map is
        // null, or when the map is empty.
        val workerVisitingCardOtherVO = worker?.workerVisitingCardOtherVO

        workerVisitingCardOtherVO?.specialTypesOfWork?.let { specialTypesOfWork ->
            if (specialTypesOfWork.isNotEmpty()) {
                Column(
                    Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .background(
                            Color.White,
                            RoundedCornerShape(8.dp)
                        )
                        .padding(10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(
                            modifier = Modifier
                                .padding(end = 6.dp)
                                .size(width = 2.dp, height = 12.dp)
                                .background(ThemeColors.accentColor())
                        )

                        Text(
                            text = "我的优质工种",
                            color = ThemeColors.primaryTextColor(),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )

                        WidthSpacer(4.dp)

                        Text(
                            text = "优质工作信息越完善，入职概率越大",
                            color = ThemeColors.secondaryTextColor(),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }

                    HeightSpacer(10.dp)

                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each entry maps a work-type name to a flag. The key is both the single
                        // ellipsized label shown and the name passed to openExtraUserInfo.
                        specialTypesOfWork.forEach { entry ->

                            val key = entry.key
                            val value = entry.value
                            Row(
                                Modifier
                                    .fillMaxWidth()
                                    .height(35.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(
                                    modifier = Modifier
                                        .weight(1f)
                                        .fillMaxHeight()
                                        .background(Color(0xFFF7F7F7), RoundedCornerShape(8.dp))
                                        .padding(start = 8.dp, end = 8.dp),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    Text(
                                        text = key,
                                        modifier = Modifier
                                            .align(Alignment.CenterStart),
                                        color = ThemeColors.primaryTextColor(),
                                        fontSize = 13.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                }

                                WidthSpacer(8.dp)

                                // Any value other than true, including false and null, counts as
                                // incomplete and gets a filled green button with white "去完善" text.
                                // true gets a white button with a green border reading "去修改". Both
                                // open the same extra-info page for this key.
                                Box(
                                    modifier = if (value != true) {
                                        Modifier
                                            .width(63.dp)
                                            .fillMaxHeight()
                                            .background(
                                                Color(0xFF1BCB9B),
                                                RoundedCornerShape(8.dp)
                                            )
                                            .clickableNoRipple(onClick = {
                                                openExtraUserInfo(key)
                                            })
                                    } else {
                                        Modifier
                                            .width(63.dp)
                                            .fillMaxHeight()
                                            .border(
                                                1.dp,
                                                Color(0xFF1BCB9B),
                                                RoundedCornerShape(8.dp)
                                            )
                                            .background(Color.White, RoundedCornerShape(8.dp))
                                            .clickableNoRipple(onClick = {
                                                openExtraUserInfo(key)
                                            })
                                    },
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    Text(
                                        text = if (value != true) "去完善" else "去修改",
                                        modifier = Modifier
                                            .align(Alignment.Center),
                                        color = if (value != true) Color.White else Color(
                                            0xFF1BCB9B
                                        ),
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Bold,
                                    )
                                }

                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Lists title/value pairs, one per row. The weights 1.25 and 3 split each row's width after
     * padding: the title gets 1.25/4.25, about 29 percent, and the value about 71 percent. Both
     * are cut to one line with an ellipsis.
     */
    @OptIn(ExperimentalLayoutApi::class)

    @Composable
    fun InfoListView(list: List<InfoItem> = ArrayList()) {
        // maxItemsInEachColumn is Int.MAX_VALUE and the page's scrolling column puts no limit on
        // height. Every row therefore stays in one column, laid out like a plain Column.
        FlowColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalArrangement = Arrangement.Start,
            maxItemsInEachColumn = Int.MAX_VALUE
        ) {
            for (v in list) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    //title
                    Text(
                        text = v.title,
                        modifier = Modifier.padding(start = 10.dp).weight(1.25f, true),
                        color = ThemeColors.titleColor(),
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    //value
                    Text(
                        text = v.value,
                        modifier = Modifier.padding(end = 10.dp).weight(3f, true),
                        color = ThemeColors.valueColor(),
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }

    /**
     * Recommended-jobs section: a heading row, then one white card per job. Tapping the card calls
     * onClick. The "联系老板" button inside the card calls onLongClick from its clickableNoRipple tap,
     * so that callback is not tied to a long press here.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun RecommendJob(
        jobList: List<JobItemData> = mutableListOf(),
        onClick: (JobItemData) -> Unit = {},
        onLongClick: (JobItemData) -> Unit = {}
    ) {
        //推荐
        Row(
            modifier = Modifier.padding(top = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Spacer(
                Modifier
                    .padding(end = 6.dp)
                    .size(width = 2.dp, height = 12.dp)
                    .background(ThemeColors.primaryColor())
            )
            Text(
                text = "猜你喜欢", color = ThemeColors.textColor(), fontSize = 15.sp, fontWeight = FontWeight.Bold
            )
        }
        // As in InfoListView, the unlimited item count and the unbounded height keep all cards in
        // a single column.
        FlowColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalArrangement = Arrangement.Start,
            maxItemsInEachColumn = Int.MAX_VALUE //设置为最大，就是铺满了
        ) {
            // Null fields on a job fall back to empty text, so a partly filled JobItemData still
            // renders a card.
            jobList.forEach {
                Column(modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .background(Color.White, shape = RoundedCornerShape(8.dp))
                    .clickableNoRipple {
                        onClick(it)
                    }
                    .padding(10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    Text(
                        text = it.title ?: "",
                        color = Color(0xFF3E3E3E),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // WorkTypeTags receives an empty list when the job has no work-type names.
                    WorkTypeTags(workTypes = it.workTypeNameList ?: mutableListOf())
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 3.dp),
                        verticalAlignment = Alignment.Bottom,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        ComposeLocalImage(
                            imageId = R.drawable.ic_fragment_worker_location,
                            modifier = Modifier.padding(bottom = 4.dp),
                        )
                        Text(
                            text = it.areaName ?: "",
                            modifier = Modifier.weight(1f),
                            color = ThemeColors.textColor(),
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Text(
                            text = it.publishTime ?: "",
                            color = ThemeColors.subTextColor(),
                            fontSize = 12.sp,
                            modifier = Modifier.padding(end = 10.dp)
                        )
                        ComposeButton(
                            textColor = Color.White,
                            text = "联系老板",
                            fontSize = 13.sp,
                            modifier = Modifier
                                .size(width = 77.dp, height = 29.dp)
                                .background(ThemeColors.primaryColor(), RoundedCornerShape(4.dp))
                                .clickableNoRipple {
                                    // The caller maps this to
                                    // contactBossViewModel.startJobContact. The resulting success
                                    // is handled through the LiveData observed in initView.
                                    onLongClick(it)
                                })
                    }
                }
            }
        }
    }

    /**
     * Same class and same owner as selfWorkerInfoViewModel, so viewModels() returns the same
     * instance. This private name is used inside the class, and the extension functions reach the
     * same object through selfWorkerViewModelOf.
     */
    private val selfWorkerViewModel: SelfWorkerInfoViewModel by viewModels()

    /**
     * Self-introduction card. The button label depends only on whether content is empty: "" shows
     * "去添加自我介绍" and any text shows "去修改". In both cases the button calls onRefresh, which the
     * caller uses to open SelfInfoActivity.
     */
    @Composable
    fun SelfInfoView(
        content: String = "",
        onRefresh: () -> Unit = { }
    ) {
        Column(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Spacer(
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .size(width = 2.dp, height = 12.dp)
                        .background(color = primary)
                )
                Text(
                    text = "自我介绍",
                    color = textPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // The same state drives the Text's scrolling and the VerticalScrollBar, so the bar follows
            // the text's position. Text longer than 114dp scrolls.
            val scrollState = rememberScrollState()
            // Intro text box with a fixed maximum height, scrollable when longer
            VerticalScrollBar(
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .fillMaxWidth()
                    .background(tagBackground, RoundedCornerShape(8.dp))
                    .padding(8.dp),
                maxHeight = 114.dp,
                scrollState = scrollState
            ) {
                Text(
                    text = content,
                    modifier = Modifier.verticalScroll(scrollState)
                )
            }
            CommonText(
                text = if (content.isEmpty()) "去添加自我介绍" else "去修改",
                modifier = Modifier
                    .size(width = 117.dp, height = 31.dp)
                    .background(primary, RoundedCornerShape(4.dp))
                    .align(Alignment.CenterHorizontally)
                    .clickableNoRipple { onRefresh.invoke() },
                color = Color.White,
                fontSize = 13.sp
            )
        }
    }

    /**
     * Composes every dialog whose flag is set, in this order, so two flags set together show two
     * dialogs. Each dialog's callbacks call the setter that clears the flag its condition reads.
     * Composed beside CreateContentUI inside setContent.
     */
    @Composable
    fun ShowDialog() {
        // A null worker has a null integrityRate, which is not "100%". The hint therefore also
        // appears before the card has loaded, unless the recommend flag is already set.
        if (!selfWorkerViewModel.isShowRecommend() && selfWorkerViewModel.getWorker()?.integrityRate != "100%") {
            ShowSelfWorkerInfoHintDialog(
                { showEditLoading() },
                { openEditInfo() }
            )
            // This call runs during composition, so the day's hint key is written on every
            // recomposition while the hint is shown, not once per tap.
            KvStore.putBoolean(StorageKeys.getCurrentDaySelfInfoHintKey(), true)
        }

        // Low-bean dialog, imported under the alias RechargeTipDialog. Cancel only clears the
        // flag; confirm clears it and opens the recharge dialog through IPayView.
        if (selfWorkerViewModel.isShowNeedLogin())
            RechargeTipDialog(
                onCancel = { hideRechargeDialog() },
                onConfirm = { openRechargePay() }
            )

        // Confirmation before a paid refresh. It shows the same parameter value as the bottom bar,
        // or an empty string when getSysBean() is null. Confirming runs loadVisitingCardDetail;
        // dismissing only clears the flag.
        if (selfWorkerViewModel.isShowNotice())
            ShowRefreshDialog(
                selfWorkerViewModel.getSysBean()?.paramValue ?: "",
                { dismissPublishDialog() },
                { loadVisitingCardDetail() }
            )

        // Refresh-success dialog for the not-on-top case. Its confirm runs publishWorkToTop, and
        // its cancel only clears the flag.
        if (selfWorkerViewModel.isShowNormal())
            ShowRefreshSuccessNoTopDialog(
                { dismissTopDialog() },
                { publishWorkToTop() }
            )

        // Refresh-success dialog for the on-top case. Its confirm clears the flag and posts
        // changeHomeIndex 0 through switchToHomeTab.
        if (selfWorkerViewModel.isShowTop()) {
            ShowRefreshSuccessTopDialog(
                { dismissWorkerDialog() },
                { switchToHomeTab() }
            )
        }
    }

    /**
     * Basic-info card. The caller builds bottomText from sex, age and nation, skips empty parts
     * and defaults sex to "男". For example, sexStr "女", age "35" and an empty nation give "女-35岁".
     * InfoListView draws the infoList rows below the avatar row.
     */
    @Composable
    fun BasicInfoView(status:String ="", description: String = "",imageUrl: String="",showCa: Boolean = true,tag: String? =null, bottomText:String ="",infoList : List<InfoItem> = ArrayList(),onClickStatus:() -> Unit= {  }  ,onRetry:() -> Unit = {}){
        Column(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
        ){

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(Color(0x1A1BCB9B), RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))) {
                Text(text = "我的工作状态：",
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .align(Alignment.CenterStart),
                    color = ThemeColors.textPrimary(),

                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,)

                // The status text and the arrow next to it both call onClickStatus, so either one
                // opens the status picker supplied by the caller.
                Text(text = status,
                    modifier = Modifier
                        .padding(end = 25.dp)
                        .align(Alignment.CenterEnd)
                        .clickableNoRipple {
                            onClickStatus()
                        },
                    color = ThemeColors.textSecondary(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,)

                ComposeLocalImage(modifier =
                    Modifier
                        .padding(end = 10.dp)
                        .align(Alignment.CenterEnd)
                        .clickableNoRipple {
                            onClickStatus()
                        },
                    colorFilter = ColorFilter.tint(ThemeColors.textSecondary()),
                    resId = R.drawable.right)
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp, top = 10.dp)) {
                ComposeImage(model = imageUrl,
                    modifier = Modifier
                        .size(43.dp)
                        .clip(RoundedCornerShape(4.dp)))

                Column(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {

                    Row {

                        Text(text = description,
                            modifier = Modifier
                                .padding(end = 6.dp),
                            color = ThemeColors.textPrimary(),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold)

                        if (showCa) CertifiedTag()

                        // The team-type badge appears only for a non-null tag. Tag "0" selects one
                        // icon and any other value the other. The label is looked up in
                        // LabelOptions.teamTypes by value, so an unknown value shows the icon with
                        // empty text.
                        if (tag != null){
                            Row(
                                modifier = Modifier
                                    .padding(start = 6.dp)
                                    .background(
                                        Color(0xFFE9FAF5),
                                        RoundedCornerShape(4.dp)
                                    )
                                    .padding(horizontal = 4.dp, vertical = 2.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                ComposeLocalImage(
                                    resId = if (tag == "0") R.drawable.ic_worker_fragment_gr else R.drawable.ic_worker_fragment_dr
                                )

                                val label = LabelOptions.teamTypes.find { it.value == tag }
                                val title = label?.title ?: ""
                                Text(
                                    text = title,
                                    color = ThemeColors.textSecondary(),
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }


                        }
                    }

                    Text(text = bottomText,
                        modifier = Modifier
                            .padding(top = 4.dp),
                        color = ThemeColors.textHint(),
                        fontSize = 13.sp)

                }

            }

            InfoListView(infoList)


            Divider(modifier = Modifier.padding(horizontal = 10.dp), color = Color(0xFFEEEEEE))

            // onRetry is the caller's hook for opening UpdSelfInfoActivity for the loaded card.
            ComposeButton(
                text = "去完善基本信息",
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .size(width = 117.dp, height = 31.dp)
                    .align(Alignment.CenterHorizontally)
                    .background(ThemeColors.textSecondary(), RoundedCornerShape(4.dp))
                    .clickableNoRipple {
                        onRetry()
                    },
                color = Color.White,
                fontSize = 13.sp)


        }
    }

    /**
     * Reloads the card on every resume, so edits made in UpdSelfInfoActivity, SelfInfoActivity or
     * the extra-info web page show up when the user comes back. The retention scene is pushed
     * before the reload.
     */
    override fun onResume() {
        super.onResume()
        PageTracker.pushSceneByCode(this, RetentionType.PUBLISH_EDIT_WORKER_CARD)
        selfWorkerInfoViewModel.loadWorkerCard()
    }

    /** Bottom bar offering to refresh the worker card for a cost in beans. */
    @Composable
    fun BottomRefreshView(modifier: Modifier = Modifier, onRefresh: () -> Unit = {}) {
        Box(modifier = modifier.background(color = Color(0xFFEDFBF7))) {
            Text(text = buildAnnotatedString {
                withStyle(style = SpanStyle()) {
                    append("让更多老板联系您！\n")
                }
                withStyle(style = SpanStyle(color = ThemeColors.highlightColor())) {
                    // A null system parameter shows as 0, so the line reads "消耗0开工豆" while
                    // getSysBean() returns null.
                    append("消耗${selfWorkerInfoViewModel.getSysBean()?.paramValue ?: 0}开工豆")
                }
                withStyle(style = SpanStyle()) {
                    append("即可刷新找活名片（无上限）")
                }
            }, modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 10.dp), color = ThemeColors.textColor(), fontSize = 12.sp)

            ComposeButton(text = "去刷新", modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 19.dp)
                .size(77.dp, 29.dp)
                .background(
                    brush = Brush.horizontalGradient(listOf(Color(0xFFFCBB08), Color(0xFFFE8413))),
                    shape = RoundedCornerShape(4.dp)
                )
                .clickableNoRipple(onClick = { onRefresh() }), fontSize = 13.sp)
        }
    }

    /**
     * Sets the Compose content first, then loads the system parameter, records the page view and
     * starts observing contact success. Observing with this activity as owner delivers updates
     * only while it is started and removes the observer on destroy.
     */
    override fun initView(bundle: Bundle?) {
        setContent {
            CreateContentUI()
            ShowDialog()
        }
        selfWorkerInfoViewModel.loadSysParam()
        BuryTracker.trackEvent("10214")
        PageTracker.reportPageShowByCode(this, CallTarget.PUBLISH_EDIT_WORKER_CARD)
        contactBossViewModel.contactSuccessLiveData.observe(this) { onContactBossChanged(it) }
    }

    /**
     * Page scaffold: the scrolling column holds the cards in order, and the refresh bar is drawn
     * over the Box's bottom edge. The column's 73 dp bottom padding exceeds the bar's 63 dp
     * height, leaving a 10 dp gap so the last card can scroll clear of the bar. The bar's button
     * only sets the notice flag; ShowDialog then shows the refresh confirmation.
     */
    @Composable
    fun CreateContentUI() {
        topAppBar(
            title = "我的找活名片",
            backImageColor = ThemeColors.primaryColor(),
            onBackClick = { finish() },
            backgroundColor = Color.White
        ) { paddingValues ->
            Box(
                Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                //主要内容
                Column(
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp, bottom = 73.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    //头部
                    HeadView(
                        progress = selfWorkerViewModel.getWorker()?.integrityRate ?: "0%",
                        count = selfWorkerViewModel.getWorker()?.readNum ?: 0,
                        isTop = selfWorkerViewModel.getWorker()?.isTop == true,
                        onEdit = {
                            val worker = selfWorkerViewModel.getWorker()
                            if (worker?.integrityRate == "100%") {
                                // A complete card sends the user to home tab 0 through
                                // CommonUtils.postLiveEvent instead of the editor. With no worker
                                // loaded, the tap does nothing.
                                CommonUtils.postLiveEvent("changeHomeIndex", 0)
                            } else if (selfWorkerViewModel.getWorker() != null) {
                                // 0 is passed when the id is null, although this branch is reached
                                // only with a non-null worker.
                                UpdSelfInfoActivity.start(
                                    this@SelfWorkerInfoActivity,
                                    selfWorkerViewModel.getWorker()?.workerVisitingCardBaseId ?: 0
                                )
                            }
                        },
                        onTop = {
                            BuryTracker.track("PUBLISH_WORK_TOP")

                            // Cached service lookup, falling back to the router
                            var service = getHashtable()[IWorkerView::class.java]
                            if (service == null) {
                                // On a cache miss, IWorkerView comes from the router and is stored
                                // for later taps. updateStatus then receives the card id as text
                                // with status -1; a null id becomes the string "null".
                                service = ServiceLocator.getInstance().getService(IWorkerView::class.java)
                                getHashtable()[IWorkerView::class.java] = service
                            }
                            val iWorkerView = service as? IWorkerView
                            iWorkerView?.updateStatus(
                                selfWorkerViewModel.getWorker()?.workerVisitingCardBaseId.toString(),
                                -1
                            )
                        }
                    )

                    //基础信息
                    BasicInfoView(
                        status = LabelOptions.getJobSearchStatuses()
                            .find { it.value == selfWorkerViewModel.getWorker()?.workStatus.toString() }
                            ?.title ?: "",
                        description = selfWorkerViewModel.getWorker()?.userName ?: "",
                        imageUrl = selfWorkerViewModel.getWorker()?.headImg ?: "",
                        showCa = selfWorkerViewModel.getWorker()?.certificationFlag == true,
                        tag = selfWorkerViewModel.getWorker()?.workerFormType?.toString(),
                        bottomText = (
                                (selfWorkerViewModel.getWorker()?.sexStr ?: "男") +
                                        (if (selfWorkerViewModel.getWorker()?.age.isNullOrEmpty()) "" else "-${selfWorkerViewModel.getWorker()?.age}岁") +
                                        (if (selfWorkerViewModel.getWorker()?.nation.isNullOrEmpty()) "" else "-${selfWorkerViewModel.getWorker()?.nation}")
                                ),
                        infoList = selfWorkerViewModel.getWorker()?.strTagList ?: arrayListOf(),
                        onClickStatus = {
                            ShowNormalSelectDialog(
                                data = LabelOptions.getJobSearchStatuses(),
                                onSelect = {
                                    selfWorkerViewModel.updateWorkStatus(it)
                                }
                            ).showDialog(supportFragmentManager)
                        },
                        onRetry = {
                            if (selfWorkerViewModel.getWorker() != null) {
                                // Opens the basic-info editor only when a worker is loaded. The id
                                // falls back to 0 if it is absent.
                                UpdSelfInfoActivity.start(
                                    this@SelfWorkerInfoActivity,
                                    selfWorkerViewModel.getWorker()?.workerVisitingCardBaseId ?: 0
                                )
                            }
                        }
                    )

                    //从业信息
                    selfWorkerViewModel.getWorker().let {
                        // let is called without ?., so a null worker reaches HotJobType, which
                        // then renders nothing.
                        HotJobType(it)
                    }

                    //自我介绍
                    selfWorkerViewModel.getWorker().let {
                        // it may be null here for the same reason, so the introduction falls back
                        // to an empty string.
                        val selfIntroduction = it?.selfIntroduction ?: ""
                        // Passes the card id and the current introduction to
                        // SelfInfoActivity.start, with an empty lambda as the last argument.
                        SelfInfoView(
                            content = selfIntroduction,
                            onRefresh = {
                                SelfInfoActivity.start(
                                    this@SelfWorkerInfoActivity,
                                    selfWorkerViewModel.getWorker()?.workerVisitingCardBaseId ?: 0,
                                    selfWorkerViewModel.getWorker()?.selfIntroduction ?: ""
                                ) {

                                }
                            }
                        )
                    }

                    //推荐工作
                    if (selfWorkerViewModel.personaliseRecommend) {
                        // The section is shown only while personaliseRecommend is true. jobList is
                        // read from the ViewModel on each composition.
                        RecommendJob(
                            jobList = selfWorkerViewModel.jobList,
                            onClick = { jobItem ->
                                // Cached service lookup, falling back to the router
                                var service = getHashtable()[IJobView::class.java]
                                if (service == null) {
                                    // IJobView is looked up once and kept in the getHashtable()
                                    // cache. The job id goes to toJobDetail as a string, and a
                                    // failed lookup or cast leaves the tap with no effect.
                                    service = ServiceLocator.getInstance().getService(IJobView::class.java)
                                    getHashtable()[IJobView::class.java] = service
                                }
                                val iJobView = service as? IJobView

                                iJobView?.toJobDetail(
                                    jobCode = jobItem.id.toString()
                                )
                            },
                            onLongClick = { jobItem ->
                                contactBossViewModel.startJobContact(
                                    jobId = jobItem.id.toString(),
                                    adTypeId = 100018
                                )
                            }
                        )
                    }
                }

                //向下
                BottomRefreshView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(63.dp)
                        .align(Alignment.BottomCenter),
                    onRefresh = {
                        selfWorkerViewModel.setShowNotice(true)
                    }
                )
            }

        }
    }
}

/**
 * Invokes the given action at once on the calling thread. The other run* helpers below do the
 * same, and the two that take a JobItemData pass it to the action.
 */
internal fun SelfWorkerInfoActivity.runAction(action: () -> Unit) {
    action()
}

internal fun SelfWorkerInfoActivity.runOnConfirm(action: () -> Unit) {
    action()
}

/**
 * This helper and the other ignore* helpers do nothing and return Unit.
 */
internal fun SelfWorkerInfoActivity.ignoreEvent() = Unit

internal fun SelfWorkerInfoActivity.runOnCancel(action: () -> Unit) {
    action()
}

internal fun SelfWorkerInfoActivity.runOnRetry(action: () -> Unit) {
    action()
}

internal fun SelfWorkerInfoActivity.runOnSkip(action: () -> Unit) {
    action()
}

internal fun SelfWorkerInfoActivity.runOnSave(action: () -> Unit) {
    action()
}

internal fun SelfWorkerInfoActivity.runOnDismiss(action: () -> Unit) {
    action()
}

internal fun SelfWorkerInfoActivity.runOnRefresh(action: () -> Unit) {
    action()
}

internal fun SelfWorkerInfoActivity.ignoreSubmit() = Unit

internal fun SelfWorkerInfoActivity.ignoreClick() = Unit

internal fun SelfWorkerInfoActivity.ignoreDismiss() = Unit

/**
 * Goes through OnBackPressedDispatcher, so registered back callbacks get the event before the
 * default handling finishes the activity.
 */
internal fun SelfWorkerInfoActivity.goBack() {
    onBackPressedDispatcher.onBackPressed()
}

internal fun SelfWorkerInfoActivity.ignoreTap() = Unit

internal fun SelfWorkerInfoActivity.ignoreResult() = Unit

internal fun SelfWorkerInfoActivity.ignoreJobItem(it: JobItemData) = Unit

internal fun SelfWorkerInfoActivity.ignoreJobSelect(it: JobItemData) = Unit

internal fun SelfWorkerInfoActivity.runOnJobItem(action: (JobItemData) -> Unit, data: JobItemData) {
    action(data)
}

internal fun SelfWorkerInfoActivity.runOnJobSelect(action: (JobItemData) -> Unit, data: JobItemData) {
    action(data)
}

/**
 * Extension functions cannot see the private selfWorkerViewModel, so they reach the shared
 * ViewModel through this public one.
 */
internal val SelfWorkerInfoActivity.selfWorkerViewModelOf: SelfWorkerInfoViewModel
    get() = selfWorkerInfoViewModel

/**
 * Opens the extra-info web page for one work type in edit mode. The name is URL-encoded as UTF-8
 * for the query string, where a space becomes "+". The raw name is passed as openWebView's first
 * argument.
 */
internal fun SelfWorkerInfoActivity.openExtraUserInfo(name: String) {
    val encodedName = URLEncoder.encode(name, "UTF-8")
    CommonUtils.openWebView(name, "fullscreen/extraUserInfo?jobTypeName=${encodedName}&isEdit=1")
}

/**
 * Opens the basic-info editor only when a worker is loaded. It first sets the recommend flag, the
 * same flag ShowDialog checks before showing the completeness hint.
 */
internal fun SelfWorkerInfoActivity.openEditInfo() {
    val viewModel = selfWorkerViewModelOf
    if (viewModel.getWorker() != null) {
        viewModel.setShowRecommend(true)
        UpdSelfInfoActivity.start(
            this,
            viewModel.getWorker()?.workerVisitingCardBaseId ?: 0L
        )
    }
}

/**
 * Confirmed paid refresh: clears the notice flag so the confirmation closes, then asks the
 * ViewModel to refresh the card by id, using 0 when no worker is loaded.
 */
internal fun SelfWorkerInfoActivity.loadVisitingCardDetail() {
    val viewModel = selfWorkerViewModelOf
    viewModel.setShowNotice(false)
    viewModel.refreshWorker(viewModel.getWorker()?.workerVisitingCardBaseId ?: 0L)
}

/**
 * Closes the refresh confirmation without refreshing.
 */
internal fun SelfWorkerInfoActivity.dismissPublishDialog() {
    selfWorkerViewModelOf.setShowNotice(false)
}

/**
 * Top-placement request from the not-on-top dialog. It records the button, clears that dialog's
 * flag, then calls IWorkerView.updateStatus with the card id and -1, the same call the header's
 * onTop makes.
 */
internal fun SelfWorkerInfoActivity.publishWorkToTop() {
    BuryTracker.reportButton("PUBLISH_WORK_TOP")
    selfWorkerViewModelOf.setShowNormal(false)
    // Use the cached service, fetching it from the router on first use
    var service: Any? = ServiceLocator.services()[IWorkerView::class.java]
    // This path uses ServiceLocator.services() as its cache, whereas CreateContentUI uses
    // getHashtable(). On a miss the router result is stored, even if it is null.
    if (service == null) {
        service = ServiceLocator.getInstance().getService(IWorkerView::class.java)
        ServiceLocator.services()[IWorkerView::class.java] = service
    }
    (service as? IWorkerView)?.updateStatus(
        selfWorkerViewModelOf.getWorker()?.workerVisitingCardBaseId.toString(),
        -1
    )
}

/**
 * Closes the not-on-top dialog without requesting top placement.
 */
internal fun SelfWorkerInfoActivity.dismissTopDialog() {
    selfWorkerViewModelOf.setShowNormal(false)
}

/**
 * Closes the on-top dialog and posts changeHomeIndex 0, the same event the header's edit link
 * sends for a complete card.
 */
internal fun SelfWorkerInfoActivity.switchToHomeTab() {
    selfWorkerViewModelOf.setShowTop(false)
    CommonUtils.postLiveEvent("changeHomeIndex", 0)
}

/**
 * Closes the on-top dialog without switching tabs.
 */
internal fun SelfWorkerInfoActivity.dismissWorkerDialog() {
    selfWorkerViewModelOf.setShowTop(false)
}

/**
 * Makes the same flag change as openEditInfo, without opening the editor.
 */
internal fun SelfWorkerInfoActivity.showEditLoading() {
    selfWorkerViewModelOf.setShowRecommend(true)
}

/**
 * Shows a fixed toast saying the feature is still under development.
 */
internal fun SelfWorkerInfoActivity.showDevelopingToast() {
    ToastUtils.show("该功能正在开发中，敬请期待")
}

/**
 * Closes the low-bean dialog and takes no other action.
 */
internal fun SelfWorkerInfoActivity.hideRechargeDialog() {
    selfWorkerViewModelOf.setShowNeedLogin(false)
}

/**
 * Clears the low-bean flag before the IPayView lookup, so that dialog closes even if no payment
 * service is found. It then passes this activity, the string "完成", a callback running
 * showRechargeFailedToast and AppConfig.pageSource to showRechargeDialogForActivity.
 */
internal fun SelfWorkerInfoActivity.openRechargePay() {
    selfWorkerViewModelOf.setShowNeedLogin(false)
    // Use the cached service, fetching it from the router on first use
    var service: Any? = ServiceLocator.services()[IPayView::class.java]
    if (service == null) {
        service = ServiceLocator.getInstance().getService(IPayView::class.java)
        ServiceLocator.services()[IPayView::class.java] = service
    }
    (service as? IPayView)?.showRechargeDialogForActivity(
        this,
        "完成",
        { showRechargeFailedToast() },
        AppConfig.pageSource
    )
}

/**
 * Shows a fixed toast saying the recharge failed.
 */
internal fun SelfWorkerInfoActivity.showRechargeFailedToast() {
    ToastUtils.show("充值失败")
}
