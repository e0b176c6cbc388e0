/*
 * Shows one conversation of system notifications as a Compose list. Each message gets a card with
 * its time, a header, styled text and an action button, all chosen by the message's extension
 * type. Messages come from OfficialMessageViewModel: onResume reloads them and marks them read,
 * and the content reads getMessages() whenever it recomposes. Button taps go through
 * dispatchMessageType, which either navigates at once or first asks the view model and navigates
 * in its callback. The kick-out button also writes showReJoin=false back into the stored message,
 * and the rewards action picks a home tab from a UserStateVM held in an app-wide ViewModelStore.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.zendelia.api.job.IJobView
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.vm.UserStateVM
import com.zendelia.common.ext.toJson
import com.zendelia.main.R
import com.zendelia.main.entities.ImMessageExtDTO
import com.zendelia.main.message.viewmodel.OfficialMessageViewModel
import com.zendelia.main.ui.activity.GroupMemberInfoActivity
import com.zendelia.main.ui.activity.JobGroupActivity
import com.zendelia.main.ui.activity.WorkerDetailActivity
import com.zendelia.base.utils.CommonUtils
import app.webcache.RedGroupNavigator
import topappbar.topAppBar
import viewmodel.AppViewModelStores
import unnamed.ColorPageBackground
import unnamed.ColorPrimary
import unnamed.ColorTextDark
import unnamed.ColorTextLight
import unnamed.ColorTextNormal
import unnamed.HorizontalSpace
import app.storage.KvStore
import unnamed.ConversationConverter
import unnamed.toMessageBean
import unnamed.ResImage
import locator.ServiceLocator
import unnamed.SpKeys
import unnamed.AppText
import app.core.TimeFormatter
import unnamed.VerticalSpace
import unnamed.click

class InteractiveMessageActivity : BaseActivityCompose() {

    /**
     * Scoped to this activity; it holds the message list, the conversation id and the network
     * calls that the buttons trigger.
     */
    private val messageViewModel by viewModels<OfficialMessageViewModel>()

    // 使用应用级 ViewModelStore 共享的用户状态
    private val userStateViewModel: UserStateVM by ViewModelProvider.AndroidViewModelFactory
        .getInstance(Utils.getApp())
        .let { factory ->
            ViewModelLazy(UserStateVM::class, { AppViewModelStores.get() }, { factory })
        }

    companion object {
        /**
         * The conversation id travels as the "conversationId" extra, so that key must match the
         * one used wherever the id is read back.
         */
        fun start(context: Context, conversationId: String) {
            val intent = Intent()
            intent.setClass(context, InteractiveMessageActivity::class.java)
            intent.putExtra("conversationId", conversationId)
            context.startActivity(intent)
        }
    }

    /**
     * The whole screen is Compose content. Which branch shows (empty picture or list) depends on
     * whether getMessages() is empty at each composition.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setContent {
            topAppBar(
                title = "系统通知",
                onBack = { finish() },
                backgroundColor = ColorPageBackground,
                content = { paddingValues ->
                    if (messageViewModel.getMessages().isEmpty()) {
                        // Empty state: a fixed 100dp gap, an illustration and a single line of
                        // text, centred horizontally.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(paddingValues),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            VerticalSpace(100.dp)
                            ResImage(Modifier.width(234.dp), R.drawable.ic_empty_box_green)
                            Text(
                                text = "暂无消息",
                                style = TextStyle(color = ColorPrimary, fontSize = 15.sp)
                            )
                        }
                    } else {
                        // The list state is remembered only inside this branch. If the list
                        // empties and fills again, the state is created anew and the scroll
                        // position starts over.
                        val listState = rememberLazyListState()

                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(paddingValues)
                                .padding(8.dp),
                            state = listState
                        ) {
                            // Each element is passed to MessageItemView, which accepts null and
                            // then falls back to the default text and no button.
                            items(messageViewModel.getMessages()) { message ->
                                MessageItemView(message)
                            }
                        }

                        // 当消息列表有更新时，滚动到底部
                        LaunchedEffect(messageViewModel.getMessages().size) {
                            // The effect is keyed on the count, so it runs again only when the
                            // size changes. For example, going from 5 to 6 messages scrolls to
                            // index 5, the new last item. This branch only runs with at least one
                            // message, so the index is never negative.
                            listState.scrollToItem(messageViewModel.getMessages().size - 1)
                        }
                    }
                })
        }
    }

    /**
     * Loading before marking read means every return to the foreground, such as coming back from a
     * detail screen, refreshes the list and clears unread counts.
     */
    override fun onResume() {
        super.onResume()
        messageViewModel.loadMessages()
        messageViewModel.markAllRead()
    }

    /**
     * 根据通知分组渲染不同气泡
     * @param message 当前消息
     */
    @Composable
    fun MessageItemView(message: EMMessage?) {
        // A null message gives a null bean and a null ext. Every type check below then falls to
        // its default: plain content, no action button, and an empty userId.
        val messageBean = if (message == null) null else message.toMessageBean()
        val ext = messageBean?.extend

        // A missing message makes the time fall back to 0L, so the label shows whatever the
        // formatter makes of epoch zero.
        val time = TimeFormatter.formatRelativeTime(message?.msgTime ?: 0L)
        val userId = ext?.userId ?: ""

        // Local state hides the follow button as soon as it is tapped. The KvStore read is not
        // observed by Compose, so without this the button would stay until something else
        // recomposes. This state lives per item and is lost when the item leaves composition; the
        // stored flag is what lasts.
        var isChecked by remember {
            // Starts true, so the follow button depends only on the stored flag until it is
            // tapped.
            mutableStateOf(true)
        }
        // Runs on every recomposition of the item and logs the raw message and its ext attributes
        // as JSON.
        LogUtils.d("MessageHandler ===>====${messageBean?.emMessage}======${messageBean?.emMessage?.ext()?.toJson()}")
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = time,
                modifier = Modifier.padding(vertical = 8.dp),
                color = ColorTextLight,
                fontSize = 13.sp
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .padding(10.dp)
                    .click { },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text column all width left over after the button, so long
                // text wraps instead of pushing the button out.
                Column(
                    modifier = Modifier
                        .weight(1f)
                ) {
                    //头像
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ResImage(
                            Modifier
                                .size(16.dp)
                                .clip(CircleShape),
                            R.mipmap.ic_launcher
                        )
                        HorizontalSpace(6.dp)
                        // Only feedback replies get their own header; every other type, including
                        // unknown ones, shows the generic system label.
                        Text(
                            text = if ("PROBLEM_FEEDBACK_REPLY" == ext?.extMessageType)
                                "意见反馈" else "系统消息",
                            color = ColorTextDark,
                            fontSize = 12.sp
                        )
                    }

                    VerticalSpace(4.dp)
                    //具体内容
                    val content = when (ext?.extMessageType) {
                        "PROBLEM_FEEDBACK_REPLY" -> buildAnnotatedString {
                            append(messageBean?.content)
                        }

                        "FOLLOW_USER", "PUBLISH_RECRUIT", "PUBLISH_WORK_CARD" -> buildAnnotatedString {
                            // The sender's nickname is bold, followed by a space and the message
                            // body. A nickname "A" with body "followed you" renders as "A followed
                            // you" with only "A" bold.
                            withStyle(SpanStyle(color = ColorTextDark, fontWeight = FontWeight.Bold)) {
                                append(ext?.sendUserNickName ?: "")
                            }
                            append(" ")
                            append(messageBean?.content)
                        }

                        "KICK_OUT_OF_GROUP" -> buildAnnotatedString {
                            // This text is fixed in the app. Only the group name comes from the
                            // message, shown bold and in quotes.
                            append("您因长时间未登录，已被群管理从")
                            withStyle(SpanStyle(color = ColorTextDark, fontWeight = FontWeight.Bold)) {
                                append("“${ext?.groupName}”")
                            }
                            append("中移除，请重新加群。")
                        }

                        else -> buildAnnotatedString {
                            // Unknown types show only the body, with an empty string when there is
                            // none.
                            append(messageBean?.content ?: "")
                        }
                    }
                    Text(text = content, color = ColorTextNormal, fontSize = 13.sp)
                }

                HorizontalSpace(10.dp)

                // 按消息类型显示操作按钮
                when (ext?.extMessageType) {
                    "PROBLEM_FEEDBACK_REPLY" -> {
                        // Feedback replies open the feedback history page through
                        // dispatchMessageType.
                        AppText(
                            "立即查看",
                            Modifier
                                .background(ColorPrimary, CircleShape)
                                .padding(horizontal = 12.dp, vertical = 2.dp)
                                .click { dispatchMessageType(ext, userId) },
                            Color.White,
                            13.sp
                        )
                    }

                    "FOLLOW_USER" -> {
                        // The stored flag defaults to true when this user was never followed from
                        // here. The button hides once either the stored flag or the local state
                        // turns false.
                        if (KvStore.getBoolean(SpKeys.followKey(userId), true) && isChecked) {
                            AppText(
                                "关注",
                                Modifier
                                    .background(ColorPrimary, CircleShape)
                                    .padding(horizontal = 12.dp, vertical = 2.dp)
                                    .click {
                                        // The flag is stored before the request is sent, so the
                                        // button stays hidden on later screens whatever the
                                        // request's result. Setting isChecked then hides it in
                                        // this composition at once.
                                        KvStore.putBoolean(SpKeys.followKey(userId), false)
                                        messageViewModel.followUser(userId)
                                        isChecked = false
                                    },
                                Color.White,
                                13.sp
                            )
                        }
                    }

                    "UPDATED_POP_UP_REWARDS" -> {
                        // The rewards action switches the home tab; the tab depends on the user's
                        // identity.
                        AppText(
                            "立即使用",
                            Modifier
                                .background(ColorPrimary, CircleShape)
                                .padding(horizontal = 12.dp, vertical = 2.dp)
                                .click { dispatchMessageType(ext, userId) },
                            Color.White,
                            13.sp
                        )
                    }

                    "PUBLISH_RECRUIT", "PUBLISH_WORK_CARD" -> {
                        // Both publish types share one button, and dispatchMessageType tells them
                        // apart to pick the detail screen.
                        AppText(
                            "查看",
                            Modifier
                                .background(ColorPrimary, CircleShape)
                                .padding(horizontal = 12.dp, vertical = 2.dp)
                                .click { dispatchMessageType(ext, userId) },
                            Color.White,
                            13.sp
                        )
                    }

                    "KICK_OUT_OF_GROUP" -> {
                        // Both labels stay clickable. When showReJoin is not true,
                        // dispatchMessageType does nothing for this type, and clearShowReJoinFlag
                        // returns early.
                        AppText(
                            if (ext?.showReJoin == true) "重新加群" else "已加群",
                            Modifier
                                .background(ColorPrimary, CircleShape)
                                .padding(horizontal = 12.dp, vertical = 2.dp)
                                .click {
                                    // dispatchMessageType reads showReJoin from the already parsed
                                    // ext, so the attribute written next does not change where
                                    // this tap goes. It affects only later reads of the message.
                                    dispatchMessageType(ext, userId)
                                    clearShowReJoinFlag(ext, message)
                                },
                            Color.White,
                            13.sp
                        )
                    }

                    "INVITE_NEW" -> {
                        // Opens the invite share page.
                        AppText(
                            "查看详情",
                            Modifier
                                .background(ColorPrimary, CircleShape)
                                .padding(horizontal = 12.dp, vertical = 2.dp)
                                .click { dispatchMessageType(ext, userId) },
                            Color.White,
                            13.sp
                        )
                    }

                    else -> {}
                }
            }
        }

    }

    /**
     * Routes a tapped button by extension type. Types not listed here do nothing. Some branches
     * wait for a view model callback, so navigation may happen after the tap returns.
     */
    private fun dispatchMessageType(ext: ImMessageExtDTO?, userId: String) {
        when (ext?.extMessageType) {
            "FOLLOW_USER" -> {//用户关注
                // The member screen gets both the userId from the message and the id the view
                // model resolves from it, plus the sender nickname or an empty string.
                messageViewModel.getUserId(userId) { id ->
                    GroupMemberInfoActivity.start(this, userId, ext?.sendUserNickName ?: "", id)
                }
            }

            "UPDATED_POP_UP_REWARDS" -> {
                // Identity 1 sends index 1 to the home screen. Any other value, including null
                // before the LiveData has a value, sends 0.
                if (userStateViewModel.identityLiveData.value == 1) {
                    CommonUtils.postEvent("changeHomeIndex", 1)
                } else {
                    CommonUtils.postEvent("changeHomeIndex", 0)
                }
            }

            "PUBLISH_RECRUIT" -> {//发布职位
                // The first argument is 1 for a recruit and 0 for a work card. A null result
                // counts as unavailable and opens the group screen with an empty IM user id and
                // "false".
                messageViewModel.checkAvailable(1, ext?.recruitId ?: 0L) { result ->
                    if (result?.usingFlag == true) {
                        // The job detail screen is found through the service locator. If no
                        // IJobView is registered, nothing opens.
                        val jobView: IJobView? = ServiceLocator.getInstance().navigation(IJobView::class.java)
                        jobView?.toJobDetail(ext?.recruitId.toString())
                    } else {
                        JobGroupActivity.start(
                            this, result?.imUserId ?: "", "false",
                        )
                    }
                }
            }

            "PUBLISH_WORK_CARD" -> { //发布名片
                // Same check as the recruit branch, but an available card opens the worker detail
                // screen by its id, with 0L when the id is missing.
                messageViewModel.checkAvailable(0, ext?.workerCardId ?: 0L) { result ->
                    if (result?.usingFlag == true) {
                        WorkerDetailActivity.startActivity(this, ext?.workerCardId ?: 0L)
                    } else {
                        JobGroupActivity.start(
                            this, result?.imUserId ?: "", "false"
                        )
                    }
                }
            }

            "KICK_OUT_OF_GROUP" -> {
                if (ext?.showReJoin == true) {//重新加入群聊
                    // Past the showReJoin == true check, ext is smart-cast to non-null; a missing
                    // group id is passed as an empty string.
                    JobGroupActivity.start(this, ext.groupId ?: "")
                }
            }

            "INVITE_NEW" -> {//邀请好友
                // Both web routes are opened by path with a page title; the paths are handled by
                // RedGroupNavigator.
                RedGroupNavigator.openUrlWithTitle(
                    "分享",
                    "fullscreen/customBack/shareActivity"
                )
            }

            "PROBLEM_FEEDBACK_REPLY" -> {//历史反馈
                RedGroupNavigator.openUrlWithTitle(
                    "历史反馈",
                    "mine/feedbackList"
                )
            }

        }
    }

    /**
     * Persists showReJoin=false on the message inside the SDK conversation, so later loads of that
     * message offer no rejoin. Any null along the chain (client, chat manager, conversation,
     * converted wrapper) makes it do nothing.
     */
    private fun clearShowReJoinFlag(ext: ImMessageExtDTO?, message: EMMessage?) {
        if (ext?.showReJoin == true) {
            // The conversation is looked up by the view model's current id, or by an empty string
            // when that id has no value.
            val convBean = EMClient.getInstance()?.chatManager()
                ?.getConversation(messageViewModel.getConversationId().value ?: "")
            convBean?.let {
                val emConv = ConversationConverter.convert(it)
                val eM = emConv?.emConversation
                // The attribute is set and written back only when the wrapper holds an SDK
                // conversation to update.
                if (eM != null) {
                    message?.setAttribute("showReJoin", false)
                    eM.updateMessage(message)
                }
            }
        }
    }
}
