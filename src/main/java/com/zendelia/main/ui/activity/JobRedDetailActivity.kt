/*
 * Shows the detail of an opened red packet in Compose and lets the user ask for another one
 * through a rewarded video advert. The packet arrives as JSON in an intent extra, is parsed with
 * Gson and passed to RedDetailViewModel, and the screen is built from what the view model's
 * awardsResult() returns. A later result from the video-advert-finished bus event goes through the
 * same setAwardsResult call, so the view model receives both the launch data and any later result.
 * Back presses and the back image both end in closeActivity. The layout is one scrolling column:
 * amount, action button, a fixed-height claim list and an info-flow advert at the bottom.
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendelia.base.advert.AdAwardsResultBean
import com.zendelia.base.advert.RedGroupRecordDetailVO
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.AdUtils
import com.zendelia.main.R
import com.zendelia.main.viewmodel.RedDetailViewModel
import unnamed.ResImage
import unnamed.NetImage
import unnamed.RedActionButton
import unnamed.click
import theme.ThemeColors.primaryTextColor
import theme.ThemeColors.secondaryTextColor
import theme.ThemeColors.dividerColor
import toast.ToastUtils

class JobRedDetailActivity : BaseActivityCompose() {

    /**
     * Obtained through viewModels(), so it is scoped to this activity and is the object that both
     * initView and the bus observer write into.
     */
    private val viewModel: RedDetailViewModel by viewModels()

    /**
     * Holds the result parsed from the intent in initView; it is assigned only there, and later
     * results go to the view model instead of this field.
     */
    private var adAwardsResult: AdAwardsResultBean? = null

    /**
     * Must run before setContent so the back handler and the bus observer exist before the first
     * frame; initView calls it first.
     */
    private fun observeEvents() {
        // The callback is enabled from the start and tied to this activity's lifecycle, so every
        // system back press calls closeActivity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeActivity()
            }
        })

        //监听激励广告播放完成事件
        LiveEventBus.get("video_advert_finished", Any::class.java)
            .observe(this, object : Observer<Any> {
                // Observed with this activity as lifecycle owner, so events are delivered only
                // while it is active and the observer is dropped when it is destroyed.
                override fun onChanged(t: Any) {
                    // A payload made only of digits is ignored; any other payload is treated as a
                    // JSON AdAwardsResultBean.
                    if (!TextUtils.isDigitsOnly(t.toString())) {
                        var result: AdAwardsResultBean =
                            Gson().fromJson(t.toString(), AdAwardsResultBean::class.java)
                        // Only results whose adPlayType is 100016 are applied, the same value the
                        // action button passes to AdUtils.showVideoAdvert, so results from adverts
                        // started elsewhere do not replace this screen's data.
                        if (result.adPlayType == 100016) {
                            viewModel.setAwardsResult(result)
                        }
                    }
                }

            })

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        observeEvents()

        val gson = Gson()
        // toString() turns a missing extra into the text "null", which Gson parses to a null
        // result, so adAwardsResult and the view model can hold null and the UI must cope with it.
        val jsonStr = intent?.getStringExtra("job_red_data").toString()
        adAwardsResult = gson.fromJson(jsonStr, AdAwardsResultBean::class.java)

        // The view model is set before setContent, so the first composition already reads the
        // intent data.
        viewModel.setAwardsResult(adAwardsResult)
        setContent {
            MaterialTheme {
                CreateContentUi(viewModel.awardsResult())
            }
        }
    }

    @Composable
    private fun CreateContentUi(adAwardsResultBean:AdAwardsResultBean?){
        val redGroupDetailVO = adAwardsResultBean?.redGroupDetail
        Column(modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                ResImage(
                    resId = R.drawable.ic_red_detail_top, modifier = Modifier.fillMaxWidth()
                )
                // Drawn over the top banner because the Box stacks its children; the 42.dp top
                // padding moves it down from the banner's top edge, and tapping it closes the
                // screen like a back press.
                ResImage(resId = R.drawable.ic_red_detail_back, modifier = Modifier
                    .padding(top = 42.dp)
                    .width(38.dp)
                    .click { closeActivity() })
            }
            Spacer(modifier = Modifier.height(27.dp))
            Text(
                text = "示例平台发出的红包", color = primaryTextColor(), fontSize = 17.sp
            )
            Spacer(modifier = Modifier.height(7.dp))
            Text(
                text = if (redGroupDetailVO?.isExclusiveRed == true) "新人专属红包" else "恭喜发财，大吉大利",
                color = secondaryTextColor(),
                fontSize = 13.sp
            )
            // A null result or null detail falls back to 0.0, which selects the sold-out message
            // below.
            val redPacketPaid = redGroupDetailVO?.amount ?: 0.0
            // For example an amount of 1.5 renders "1.5" in 60.sp bold followed by the unit in
            // 13.sp, while 0.0 or less shows the message instead.
            if (redPacketPaid > 0.0) {
                //show amount with 元 unit
                Text(text = buildAnnotatedString {
                    withStyle(style = SpanStyle(fontSize = 60.sp, fontWeight = FontWeight.Bold)) {
                        append(redPacketPaid.toString())
                    }
                    withStyle(style = SpanStyle(fontSize = 13.sp)) {
                        append("元")
                    }
                }, color = Color(0xFFC3A36E))
            } else {
                // Adds 24.dp above the message in the branch without an amount.
                Spacer(modifier = Modifier.height(24.dp))
                //show the message replacing amount
                Text(
                    text = "手慢了，红包派发完了",
                    color = Color(0xFFC3A36E),
                    fontSize = 27.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "",
                color = Color(0xFFC3A36E),
                fontSize = 13.sp
            )
            Spacer(modifier = Modifier.height(38.dp))
            //show action button
            RedActionButton(
                text = "去开下一个",
                modifier = Modifier
                    .background(
                        Color(0xFFF35543),
                        RoundedCornerShape(8.dp)
                    )
                    .size(134.dp, 40.dp)
                    .click {
                        // The open count is checked before each advert: a callbackType of 0, 1 or
                        // 2 starts the video, while 3 or more only shows the daily-limit toast.
                        // When that video finishes, the bus observer receives its result.
                        viewModel.queryOpenCount { callbackType ->
                            //check day limit
                            if (callbackType < 3) {
                                AdUtils.showVideoAdvert(
                                    this@JobRedDetailActivity,
                                    100016,
                                    127
                                )
                            } else {
                                ToastUtils.showToast("今日工种群开红包已达上限")
                            }
                        }

                    },
                fontSize = 15.sp
            )
            Text(
                text = "现金红包，今日可提现",
                modifier = Modifier
                    .padding(start = 14.dp, top = 19.dp, bottom = 10.dp)
                    .align(alignment = Alignment.Start),
                color = secondaryTextColor(),
                fontSize = 13.sp
            )
            Divider(
                modifier = Modifier.padding(start = 14.dp),
                color = dividerColor()
            )
            // A missing detail list becomes an empty list, which gives the LazyColumn below a
            // height of 0.dp.
            val detailList: List<RedGroupRecordDetailVO.Detail> = redGroupDetailVO?.detailList ?: ArrayList()
            // The LazyColumn sits inside a vertically scrolling Column, so it needs a bounded
            // height; each row is given 60.dp, so 4 entries give 240.dp and all rows are laid out
            // without inner scrolling.
            LazyColumn(modifier = Modifier.height((detailList.size * 60).dp)) {
                //show detail list
                items(detailList) { redPacketDetail ->
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        //detail item
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 14.dp, vertical = 10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A missing header image or user name falls back to an empty value, so
                            // the row keeps its layout.
                            NetImage(
                                url = redPacketDetail?.headerImg ?: "",
                                modifier = Modifier
                                    .size(38.dp)
                                    .clip(CircleShape)
                            )
                            Spacer(modifier = Modifier.width(10.dp))
                            Text(
                                text = redPacketDetail?.userInfo ?: "",
                                color = primaryTextColor(),
                                fontSize = 15.sp
                            )
                            // The weighted spacer takes all free width, pushing the amount column
                            // to the row's end edge.
                            Spacer(modifier = Modifier.weight(1f))
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.End
                            ) {
                                Text(
                                    text = "${redPacketDetail?.amount.toString()}",
                                    color = primaryTextColor(),
                                    fontSize = 14.sp
                                )
                                // Only entries flagged true show the crown and label under the
                                // amount; a null entry or flag shows nothing.
                                if (redPacketDetail?.luckyKingFlag == true) {
                                    Row(
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top
                                    ) {
                                        ResImage(
                                            resId = R.drawable.icon_crown,
                                            modifier = Modifier.size(15.dp),
                                        )
                                        Spacer(modifier = Modifier.width(4.dp))
                                        Text(
                                            text = "手气最佳",
                                            color = Color(0xFFF2AE3F),
                                            fontSize = 12.sp,
                                        )
                                    }
                                }
                            }
                        }
                        // The 62.dp inset equals 14.dp row padding plus the 38.dp avatar plus the
                        // 10.dp spacer, so the divider starts under the user name.
                        Divider(
                            modifier = Modifier.padding(start = 62.dp),
                            color = dividerColor()
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(18.dp))
            // The factory creates a FrameLayout once and requests an info-flow advert, which
            // attaches to this container tied to the activity lifecycle. The update block sets
            // its layout params.
            AndroidView(factory = {
                FrameLayout(it).also { frameLayout ->
                    val context = this@JobRedDetailActivity
                    //显示广告
                    AdUtils.loadInfoFlowAdvert(context, 114, context.resources.displayMetrics.widthPixels) { infoFlowAdvertView ->
                        //show ad
                        infoFlowAdvertView?.attachTo(frameLayout, context.lifecycle)
                    }
                }
            }, modifier = Modifier.fillMaxWidth(), update = { frameLayout ->
                frameLayout.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            })
        }
    }


    /**
     * Shared by the back callback and the back image, so both ways of leaving the screen end the
     * same way.
     */
    private fun closeActivity() {
        finish()
    }

    companion object
}
