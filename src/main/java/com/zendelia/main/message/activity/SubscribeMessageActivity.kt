/*
 * Shows subscription messages from the view model as a scrolling list of cards, or an empty-state
 * image and text when there are none. Each time the screen resumes it asks the view model to load
 * messages and then mark them all read. When the message count changes, the list scrolls so the
 * last item is visible. Each card shows a relative time and a label chosen by the message's
 * extension type, and "WORK" messages also get a button that opens job detail through the service
 * locator. launch starts the screen with a conversation id extra.
 */
package com.zendelia.main.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.LogUtils
import com.hyphenate.chat.EMMessage
import com.zendelia.api.job.IJobView
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.ext.toJson
import com.zendelia.main.R
import unnamed.AppColors
import unnamed.AppText
import unnamed.HorizontalSpacer
import unnamed.ResourceImage
import app.core.TimeFormatter
import topappbar.TopAppBarCenter
import unnamed.VerticalSpacer
import locator.ServiceLocator
import unnamed.throttleClick
import unnamed.toMessageBean

class SubscribeMessageActivity : BaseActivityCompose() {

    val viewModel: SubscribeMessageVM by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setContent {
            TopAppBarCenter(
                "订阅消息",
                barColor = AppColors.topBar(),
                onBackClick = { finish() }
            ) {
                // The branch is chosen on each composition from viewModel.messages, and both
                // branches apply the content lambda's padding parameter it.
                if (viewModel.messages.isEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(it),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        VerticalSpacer(100.dp)
                        ResourceImage(Modifier.width(234.dp), R.drawable.ic_empty_box_green)
                        Text(text = "暂无消息", style = TextStyle(color = AppColors.primary(), fontSize = 15.sp))
                    }
                } else {
                    val state = rememberLazyListState()
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(it)
                            .padding(8.dp),
                        state = state
                    ) {
                        // Each entry may be null, and MessageItemView tolerates that through safe
                        // calls.
                        items(viewModel.messages) { msg ->
                            MessageItemView(msg)
                        }
                    }
                    // Keep the newest message in view whenever the list size changes
                    LaunchedEffect(key1 = viewModel.messages.size) {
                        // Only reached with a non-empty list, so the index is never negative; with
                        // 5 messages this scrolls to index 4.
                        state.scrollToItem(viewModel.messages.size - 1)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading comes before marking read, and both run on every resume, including a return from
        // the job detail screen.
        viewModel.loadMessages()
        viewModel.markAllAsRead()
    }

    @Composable
    fun MessageItemView(message: EMMessage?) {
        // A null message makes bean and ext null, so the card falls back to time 0L, the
        // subscription label, no detail button and the text "null" from toString().
        val bean = message?.toMessageBean()
        val ext = bean?.extend
        val message_time = TimeFormatter.formatRelativeTime(message?.msgTime ?: 0L)
        LogUtils.d("MessageHandler ===>====${bean?.emMessage}======${bean?.emMessage?.ext()?.toJson()}")
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = message_time, modifier = Modifier
                .padding(vertical = 8.dp),
                color = AppColors.time(), fontSize = 13.sp)
            // The horizontal padding sits outside the white rounded background and acts as a
            // margin, while the 10dp padding after it insets the content within the card.
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp)
                .throttleClick { }, verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        ResourceImage(Modifier
                            .size(16.dp)
                            .clip(CircleShape), R.mipmap.ic_launcher)
                        HorizontalSpacer(6.dp)
                        // Any extMessageType other than "WORK", including a null ext, gets the
                        // generic subscription label.
                        Text(text = if ("WORK" == ext?.extMessageType) "【工作订阅】"  else "【订阅消息】", color = AppColors.type(), fontSize = 12.sp)
                    }
                    VerticalSpacer(4.dp)
                    Text(text = bean?.content.toString(), color = AppColors.content(), fontSize = 13.sp)
                }
                HorizontalSpacer(10.dp)
                // Comparing with a non-null literal proves ext is non-null inside this block,
                // which lets the click lambda read ext.recruitId without a safe call.
                if (ext?.extMessageType == "WORK")  {
                    AppText("查看详情", Modifier
                        .background(AppColors.primary(), CircleShape)
                        .padding(horizontal = 12.dp, vertical = 2.dp)
                        .throttleClick {
                            // If navigation returns null for IJobView, the click does nothing.
                            ServiceLocator.navigation(IJobView::class.java)?.toJobDetail(ext.recruitId.toString())
                        }, Color.White, 13.sp)
                }
            }
        }

    }

    companion object {

        /**
         * Builds an explicit intent that carries conversationId under the key "conversationId" and
         * starts it from the caller's context.
         */
        fun launch(context: Context, conversationId: String) {
            Intent().apply {
                setClass(context, SubscribeMessageActivity::class.java)
                putExtra("conversationId", conversationId)
                context.startActivity(this)
            }
        }
    }

}
