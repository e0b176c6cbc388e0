/*
 * Shows a conversation's official notices as a scrolling list of cards, or an empty-state picture
 * and text when there are none. The activity reads messages through the view model on every
 * composition and asks it to load them and mark them read right after the content is set. Each
 * message is turned into a card: its extension's officialNotice JSON is parsed with Gson into a
 * title, body text, optional image and optional link, under a relative timestamp. Tapping a card
 * with a non-empty link opens that link with the notice title.
 */
package com.zendelia.main.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.hyphenate.chat.EMMessage
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.main.R
import com.zendelia.main.message.bean.OfficialMsgBean
import com.zendelia.main.message.viewmodel.OfficialMessageViewModel
import unnamed.ColorContentText
import unnamed.ColorDivider
import unnamed.ColorEmptyText
import unnamed.ColorPageBackground
import unnamed.ColorTimeText
import unnamed.ColorTitleText
import app.core.HeightSpacer
import unnamed.ResImage
import unnamed.NetworkImage
import app.core.TimeFormatter
import topappbar.TopAppBarCenter
import app.core.WidthSpacer
import com.zendelia.common.ext.getGson
import app.webcache.RedGroupNavigator
import unnamed.click
import unnamed.toMessageBean

class OfficialMessageActivity : BaseActivityCompose() {

    private val viewModel: OfficialMessageViewModel by viewModels()

    /**
     * Callers pass the conversation id as the "conversationId" intent extra, so any reader of that
     * intent must use the same key.
     */
    companion object Launcher {
        fun start(context: Context, conversationId: String) {
            val intent = Intent()
            intent.setClass(context, OfficialMessageActivity::class.java)
            intent.putExtra("conversationId", conversationId)
            context.startActivity(intent)
        }
    }

    /**
     * setContent only installs the UI tree; loadMessages and markAllRead run after it, so the
     * first frame may show the empty state until messages arrive.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setContent {
            TopAppBarCenter(
                title = "示例官方通知",
                onBackClick = { finish() },
                containerColor = ColorPageBackground
            ) { innerPadding ->
                if (viewModel.getMessages().isEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(innerPadding),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        HeightSpacer(100.dp)
                        ResImage(
                            modifier = Modifier.width(234.dp),
                            resId = R.drawable.ic_empty_box_green
                        )
                        Text(text = "暂无消息", style = TextStyle(color = ColorEmptyText, fontSize = 15.sp))
                    }
                } else {
                    val listState = rememberLazyListState()
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(innerPadding),
                        state = listState
                    ) {
                        // Each message becomes one card, in the order the view model returns them.
                        items(viewModel.getMessages()) { message ->
                            MessageItemView(message = message)
                        }
                        // The trailing spacer is one extra item at index size, after all messages;
                        // with 5 messages, indexes 0–4 are cards and 5 is this spacer.
                        item {
                            Spacer(modifier = Modifier.size(12.dp))
                        }
                    }
                    // Keep the newest message in view whenever the count changes
                    LaunchedEffect(key1 = viewModel.getMessages().size) {
                        // This branch runs only for a non-empty list, so size - 1 is never
                        // negative; with 5 messages it scrolls to index 4, the last card, not the
                        // spacer after it.
                        listState.scrollToItem(viewModel.getMessages().size - 1)
                    }
                }
            }
        }
        viewModel.loadMessages()
        viewModel.markAllRead()
    }

    /**
     * A null message still renders a card, with empty title and body, no image, and the time
     * formatted from 0.
     */
    @Composable
    fun MessageItemView(message: EMMessage?) {
        // A null message gives a null bean and a null extend, so every field read below falls back
        // to null.
        val messageBean = if (message != null) message.toMessageBean() else null
        val extend = if (messageBean != null) messageBean.extend else null
        // msgTime falls back to 0L when there is no message, and that value is passed on to the
        // formatter.
        val content = TimeFormatter.formatRelativeTime(message?.msgTime ?: 0L)
        val gson = getGson()

        // Gson yields null for an empty notice payload
        val officialNotice: OfficialMsgBean? = gson.fromJson(
            if (extend?.officialNotice == null) "" else extend.officialNotice,
            OfficialMsgBean::class.java
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = content, modifier = Modifier.padding(vertical = 8.dp), color = ColorTimeText, fontSize = 13.sp)
            // The 8dp horizontal padding sits outside the white rounded background, giving a gap
            // at the screen edges, and the 10dp padding sits inside it around the content.
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .background(color = Color.White, shape = RoundedCornerShape(8.dp))
                .padding(10.dp)
                .click {
                    // A click does nothing unless the link is non-null and non-empty; a missing
                    // title is passed as an empty string.
                    if (officialNotice?.jumpLink != null && officialNotice.jumpLink.isNotEmpty()) {
                        RedGroupNavigator.openUrlWithTitle(officialNotice.title ?: "", officialNotice.jumpLink)
                    }
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                    // The avatar comes from the extension, not from the parsed notice, so it can
                    // show even when the notice JSON is missing.
                    NetworkImage(
                        imageUrl = extend?.sendUserHeaderImg,
                        modifier = Modifier
                            .size(23.dp)
                            .clip(CircleShape)
                    )
                    WidthSpacer(8.dp)
                    Text(
                        text = officialNotice?.title ?: "",
                        fontSize = 15.sp,
                        color = ColorTitleText,
                        fontWeight = FontWeight.Bold
                    )
                }
                HeightSpacer(10.dp)
                Divider(thickness = 1.dp, color = ColorDivider)

                Text(text = officialNotice?.content ?: "", color = ColorContentText, fontSize = 13.sp)
                HeightSpacer(10.dp)
                // The image is drawn only for a non-null, non-empty URL, so there is no blank
                // image slot under the body text.
                if (officialNotice?.pushImage != null && officialNotice.pushImage.isNotEmpty())
                    NetworkImage(
                        imageUrl = officialNotice.pushImage,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                    )
            }
        }
    }

}
