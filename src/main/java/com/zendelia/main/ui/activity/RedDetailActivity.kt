/*
 * Shows the detail page for one red packet and lets the user open further packets through rewarded
 * video ads. The packet number, step and waiting list come from the intent, and the view model
 * loads and refreshes the detail that the Compose content draws. Opening a packet plays a video
 * ad. Its result comes back on the "video_advert_finished" bus, and the handler then reloads the
 * detail or closes the page. The processNode field is shared state: the intent sets it first, then
 * opening a packet or confirming the back dialog overwrites it, and the ad result handler reads
 * it. Both the back gesture and the back arrow go through the intercept dialog, and every close
 * posts "NotifyRedTrigger".
 */
package com.zendelia.main.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendelia.base.advert.AdAwardsResultBean
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.AdUtils
import com.zendelia.main.R
import com.zendelia.main.entities.Detail
import com.zendelia.main.entities.RedDetailBean
import com.zendelia.main.entities.RedPackageBean
import com.zendelia.main.ui.dialog.RedDetailBackInterceptDialog
import com.zendelia.main.viewmodel.RedDetailViewModel
import unnamed.ColorDivider
import com.zendelia.base.utils.CommonUtils
import unnamed.NetworkImage
import unnamed.ResImage
import unnamed.AppText
import unnamed.TextPrimary
import unnamed.TextSecondary
import toast.ToastUtils
import unnamed.throttleClick

/**
 * 全屏红包详情页。
 */
class RedDetailActivity : BaseActivityCompose() {

    companion object

    private val viewModel: RedDetailViewModel by viewModels()

    /** intent 传入的红包编号 */
    private var redPacketNo: String = ""
    /** 当前环节索引 */
    private var processNode: Int = 0

    /** 待开红包列表，"去开下一个"从中取第一个未开的红包 */
    private var waitOpenRedList: ArrayList<RedPackageBean>? = ArrayList()

    /** 底部广告容器 */
    private val adContainer: FrameLayout by lazy {
        // The container is created on first access, which is the AndroidView factory at the bottom
        // of the page, so the ad starts loading only when that view is composed.
        FrameLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // When the callback gets a view, the view is attached to this container and tied to
            // the activity lifecycle; a null result leaves the container empty.
            AdUtils.loadInfoFlowViews(this@RedDetailActivity, 300) {
                it?.attachTo(this, this@RedDetailActivity.lifecycle)
            }
        }
    }

    /**
     * 返回拦截：环节数大于 2 时直接关闭，否则弹出挽留弹窗。
     * 弹窗确认时有未开红包则开下一个，否则拉起下一环节广告。
     */
    private fun showBackInterceptDialog() {
        // The step comes from the view model, not from the processNode field, so it reflects the
        // loaded detail.
        val currentNode = viewModel.currentStep()
        // At step 3 or later the page closes at once; at step 2 or earlier the retention dialog is
        // shown.
        val isLastNode = currentNode > 2

        when {
            isLastNode -> finish()

            else -> {
                RedDetailBackInterceptDialog(currentNode)
                    .setOnCancelClickListener { finish() }
                    .setOnConfirmClickListener {
                        // When an unopened packet exists, openNextPacket picks that same first
                        // unopened entry, so the two lookups agree.
                        val nextRed = waitOpenRedList?.filter { !it.redOpen }?.firstOrNull()
                        if (nextRed != null) {
                            openNextPacket()
                        } else {
                            // The step is advanced so the ad result handler reads the new value.
                            // For example, current step 2 sends processNode 3 with processStatus
                            // 1.
                            processNode = currentNode + 1
                            // Uses play type 100014, the same type the result handler treats as
                            // "packet opened".
                            AdUtils.playVideoAdvert(
                                this,
                                100014,
                                122,
                                "{\"processStatus\":1,\"processNode\":$processNode}"
                            )
                        }
                    }
                    .showDialog(supportFragmentManager)
            }
        }
    }

    /**
     * 从待开红包列表中找到第一个未开的红包并构建广告参数。
     * 找不到时返回 null。
     */
    private fun buildNextOpenPacketJson(): String? {
        // A null list, an empty list or a list where every entry is opened all give null here.
        val nextRed = waitOpenRedList?.filter { !it.redOpen }?.firstOrNull()
        return nextRed?.let { buildOpenPacketJson(it) }
    }

    /** 构建开启指定红包的广告参数，并把该红包标记为已开 */
    private fun buildOpenPacketJson(red: RedPackageBean): String {
        // The packet is flagged as opened while the payload is built, before the ad plays, so
        // later lookups in the list skip it whatever the ad outcome.
        val packetNo = red.redPacketNo ?: ""
        // Overwrites the shared step with the packet's own step (0 when absent); the ad result
        // handler later posts this value.
        processNode = red.processNode ?: 0
        red.redOpen = true
        val processStatus = if (red.isProcessRed == true) 1 else 0
        // For a packet that is not a process packet, the step is the literal null in the JSON.
        // Example: isProcessRed false, number "A1", userId 5 gives
        // {"processStatus":0,"processNode":null,"redPacketNo":"A1","ownerId":5}.
        val nodeValue = if (red.isProcessRed == true) processNode else null
        val ownerId = red.userId
        return """{"processStatus":$processStatus,"processNode":$nodeValue,"redPacketNo":"$packetNo","ownerId":$ownerId}"""
    }

    /** 加载红包详情，注册返回拦截与视频广告回调 */
    private fun setupObservers() {
        // Takes the values read from the intent, so the first load uses the step the caller
        // passed.
        val openNo = redPacketNo
        val openNode = processNode
        viewModel.loadRedDetail(openNo, openNode)

        // 返回拦截：同时覆盖物理返回键与系统返回手势
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // The callback is registered with this activity as owner, so it is removed when the
            // activity is destroyed.
            override fun handleOnBackPressed() {
                showBackInterceptDialog()
            }
        })

        // 视频广告播放回调
        LiveEventBus.get("video_advert_finished", Any::class.java).observe(
            this
        ) { result ->
            if (TextUtils.isDigitsOnly(result.toString())) return@observe
            // Results made only of digits were skipped above; anything else is parsed as an ad
            // award JSON.
            val ad = Gson().fromJson(result.toString(), AdAwardsResultBean::class.java)
            when (ad.adPlayType) {
                100014 -> {
                    // 通知红包已开启
                    val notifyNo = ad.redPacketNo ?: ""
                    // A missing group detail or amount counts as 0.0, which feeds the expiry check
                    // below.
                    val detailAmount = ad.redGroupDetail?.amount
                    val addedAmount = detailAmount ?: 0.0
                    // The notice carries the current shared step, which was last set by
                    // buildOpenPacketJson or by the back dialog's confirm.
                    CommonUtils.post("NOTIFY_RED_OPEN",
                        RedPackageBean( processNode = processNode, redPacketNo =notifyNo, amount =addedAmount)
                    )

                    // 第 1、4 环节金额为 0 时视为红包失效
                    val isFirstNode = processNode == 1
                    val isRareNode = processNode == 4
                    // Example: step 4 with amount 0.0 shows the expiry toast and closes; step 2
                    // with amount 0.0 falls through and reloads.
                    if ((isFirstNode || isRareNode) && addedAmount == 0.0) {
                        ToastUtils.show("红包已失效，请尝试开启其它红包", 0)
                        finish()
                    } else {
                        // Reloads the detail of the packet the ad reported, with step 0.
                        viewModel.loadRedDetail(notifyNo,0)
                    }
                }

                100016 -> {
                    // Play type 100016 only reloads the detail for the reported packet, again with
                    // step 0.
                    viewModel.loadRedDetail(ad.redPacketNo ?: "",0)
                }
            }
        }
    }


    /**
     * 从待开列表中找到下一个未开的红包并拉起广告，没有时提示。
     */
    private fun openNextPacket() {
        // A null result means no unopened packet is left, so the user gets a toast and no ad
        // plays.
        val params = buildNextOpenPacketJson()
        if (params == null) {
            ToastUtils.show("暂无老板发红包，请等等重试")
            return
        }
        // The payload has already marked the chosen packet as opened and set processNode.
        AdUtils.playVideoAdvert(
            this,
            100014,
            122,
            params,
        )
    }

    override fun finish() {
        // Every close posts this event: the back dialog's cancel, the last-step back, and the
        // expiry finish.
        CommonUtils.post("NotifyRedTrigger", "")
        super.finish()
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Missing extras fall back to an empty number and step 0.
        redPacketNo = intent?.getStringExtra("redPacketNo") ?: ""
        processNode = intent?.getIntExtra("processNode", 0) ?: 0
        // If the extra is not an ArrayList, the cast gives null, and the "open next" button then
        // stays hidden.
        waitOpenRedList = (intent?.getSerializableExtra("wait_open_red_list") ?: ArrayList<RedPackageBean>()) as? ArrayList<RedPackageBean>
        LogUtils.d(waitOpenRedList)
        // The first load and the back and ad handlers are set up before the content is composed.
        setupObservers()
        setContent {
            MaterialTheme {
                RenderRedDetailContent(viewModel.redDetail())
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The detail is refreshed on every resume, including when the user comes back from a video
        // ad.
        viewModel.refresh()
    }

    @Composable
    fun RenderRedDetailContent(detail: RedDetailBean?) {
        // A missing detail counts as 0.0, so the page shows the "sold out" text instead of an
        // amount.
        val withdrawAmount = detail?.amount ?: 0.0
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 顶部装饰图 + 返回按钮
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                ResImage(
                    Modifier.fillMaxWidth(),
                    R.drawable.ic_red_detail_top,
                )
                // 返回按钮
                ResImage(
                    Modifier
                        .padding(top = 42.dp)
                        .width(38.dp)
                        .throttleClick { showBackInterceptDialog() },
                    R.drawable.ic_red_detail_back,
                )
            }
            Spacer(modifier = Modifier.height(27.dp))
            Text("示例应用发出的红包", color = TextPrimary, fontSize = 17.sp)
            Spacer(modifier = Modifier.height(7.dp))
            Text(if (detail?.isExclusiveRed==true) "新人专属红包" else "恭喜发财，大吉大利", color = TextSecondary, fontSize = 13.sp)
            // Despite its name, this holds the amount, not a step; any positive amount shows the
            // large figure.
            val currentNode = withdrawAmount

            if (currentNode > 0) {
                //提现金额
                val annotatedString = buildAnnotatedString {
                    withStyle(SpanStyle(fontSize = 60.sp, fontWeight = FontWeight.Bold)) {
                        // The amount uses Double's default text, so 2.0 shows as "2.0" and 1.5 as
                        // "1.5".
                        append("$withdrawAmount")
                    }
                    withStyle(SpanStyle(fontSize = 13.sp)) {
                        append("元")
                    }
                }
                // 金额
                Text(
                    text = annotatedString,
                    color = Color(0xFFC3A36E)
                )
            }else{
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = "手慢了，红包派发完了",
                    color = Color(0xFFC3A36E),
                    fontSize = 27.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Priority order: withdrawable now, then the count of packets left before withdrawal
            // is possible, then the carry-over text.
            Text(if (detail?.canWithdrawFlag == true) "累计金额可提现"
            else if (detail?.todayCanGetWithdrawNumFlag==true) "再开${detail.openCountGetNextWithdraw }个红包可提现"
            else "红包金额可累计至明日提现", color = Color(0xFFC3A36E), fontSize = 13.sp)
            Spacer(modifier = Modifier.height(38.dp))
            // "去开下一个"按钮，有金额且有未开红包时才可见
            val firstRed = waitOpenRedList?.filter { !it.redOpen }?.firstOrNull()
            // Alpha 0 only hides the button; it still takes space and receives clicks, so the
            // click handler repeats the same check.
            AppText(
                "去开下一个",
                modifier = Modifier
                    .alpha(if (withdrawAmount > 0 && firstRed != null) 1f else 0f)
                    .background(
                        color = Color(0xFFF35543),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .size(134.dp, 40.dp)
                    .throttleClick {
                        //点击开红包
                        if (withdrawAmount > 0 && firstRed != null) {
                            // Missing counts both become 0, and 0 >= 0 shows the daily-limit
                            // toast. Likewise, 5 groups against a maximum of 5 is blocked.
                            val group = detail?.todayRedPackageGroupCount ?: 0
                            val maxTimes = detail?.todayMaxRedPackageCount ?: 0
                            if (group >= maxTimes) {
                                ToastUtils.show("今日红包次数已达上限，请明日再参与")
                            } else {
                                openNextPacket()
                            }
                        }
                    },
                fontSize = 15.sp,
            )
            // 领取明细标题
            Text(
                text = "现金红包，今日可提现",
                modifier = Modifier
                    .padding(start = 14.dp, top = 19.dp, bottom = 10.dp)
                    .align(Alignment.Start),
                color = TextSecondary,
                fontSize = 13.sp
            )
            Divider(modifier = Modifier.padding(start = 14.dp), color = ColorDivider)
            val detailList = detail?.detailList ?: ArrayList<Detail>()
            // The list sits inside a vertically scrolling Column, so it needs a fixed height: 60dp
            // per entry, for example 3 entries give 180dp.
            LazyColumn(modifier = Modifier.height(60.dp * detailList.size)) {

                items(detailList) { item ->
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // 领取人行
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 14.dp, vertical = 10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // 头像
                            NetworkImage(
                                item?.headerImg ?: "",
                                Modifier
                                    .size(38.dp)
                                    .clip(CircleShape),
                            )
                            Spacer(modifier = Modifier.width(10.dp))
                            // 昵称
                            Text(
                                text = item?.userInfo ?: "",
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = 10.dp),
                                color = TextPrimary,
                                fontSize = 15.sp,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                            // 金额 + 手气最佳
                            Column(horizontalAlignment = Alignment.End) {
                                // The amount is shown as its raw string form.
                                Text(text = item?.amount.toString(), color = TextPrimary, fontSize = 14.sp)
                                //手气最佳
                                if (item?.luckyKingFlag == true) {
                                    Row( verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {

                                        // 皇冠图标
                                        ResImage(
                                            Modifier.size(15.dp),
                                            R.drawable.icon_crown,
                                        )
                                        Spacer(modifier = Modifier.width(4.dp))
                                        Text(text = "手气最佳", color = Color(0xFFF2AE3F), fontSize = 12.sp)
                                    }
                                }
                            }
                        }

                        // The 62dp inset lines the divider up with the nickname: 14dp padding +
                        // 38dp avatar + 10dp spacer.
                        Divider(modifier = Modifier.padding(start = 62.dp), color = ColorDivider)
                    }
                }
            }

            // ==========  底部广告块  ==========
            Spacer(modifier = Modifier.height(18.dp))
            // The factory returns the one lazily created ad container, so the ad view loaded into
            // it is kept.
            AndroidView(
                factory = { adContainer },
                modifier = Modifier.fillMaxWidth(),
                update = { }
            )
        }
    }
}
