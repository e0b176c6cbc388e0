package com.zendelia.main.message.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.LottieAnimationState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.zendelia.base.ui.BaseFragmentCompose
import com.zendelia.main.R
import com.zendelia.main.entities.Conversation
import com.zendelia.main.entities.ImMessageExtDTO
import com.zendelia.main.message.viewmodel.IMViewModel
import com.zendelia.main.message.viewmodel.MessageHandler
import com.zendelia.main.ui.activity.JobGroupActivity
import com.zendelia.main.ui.dialog.MessageGroupInviteDialog
import com.zendelia.main.ui.dialog.MessageQuickRecruitmentDialog
import unnamed.ChatUserType
import widget.LoadingIndicator
import unnamed.NotificationUtil
import unnamed.RedGroup
import unnamed.ResImage
import unnamed.CommonText
import unnamed.SpKeys
import app.storage.KvStore
import unnamed.TextPrimary
import unnamed.TextSecondary
import app.core.TimeFormatter
import unnamed.NetImage
import unnamed.click
import unnamed.combinedClickWithoutRepeat
import unnamed.containsAtMe
import unnamed.parseAtText

class MessageListFragment : BaseFragmentCompose() {
    override fun dispatchResume() {
        super.dispatchResume()
        // The dialog check runs only from this load's completion callback, after conversations are
        // loaded.
        messageListViewModel.getData(imViewModel) {
            messageListViewModel.checkMessageDialog()
        }
        // With no context the banner flag keeps its previous value.
        val ctx = context ?: return
        // The banner shows when notifications are off. This runs on every resume, so returning
        // from system settings updates it, and a banner closed by hand comes back while
        // notifications stay off.
        messageListViewModel.isLoading = NotificationUtil.isEnabled(ctx).not()
    }

    override fun onStart() {
        super.onStart()
        // Starting the page also reloads and rechecks the dialog, the same as resuming does.
        messageListViewModel.getData(imViewModel) {
            messageListViewModel.checkMessageDialog()
        }
    }

    private val messageListViewModel: MessageListViewModel by viewModels()
    private val imViewModel: IMViewModel by viewModels()

    @Composable
    fun renderOptionMenu(
        conversation: Conversation,
        showMenu: Boolean,
        onDismiss: () -> Unit
    ) {
        // The fixed offset of 197dp by -31dp places the menu relative to its row and does not
        // adapt to the row or screen width.
        DropdownMenu(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(5.dp))
                .padding(10.dp),
            expanded = showMenu,
            offset = DpOffset(197.dp, (-31).dp),
            onDismissRequest = onDismiss
        ) {
            // Mark read, or delete after a confirmation; either choice dismisses the menu.
            with(ConversationMenuContent(conversation, this@MessageListFragment, onDismiss)) { invoke() }
        }
    }

    @Composable
    fun renderOtherGroup() {
        // Each row's menu state is remembered with the conversation id as its key, so it resets
        // when a different conversation takes the row's position in the list.
        messageListViewModel.getConversations()?.forEach { item ->
            val showMenu = remember(item.emConversation?.conversationId()) {
                mutableStateOf(false)
            }
            val lastMessage = item.lastMessage
            val extend = lastMessage?.extend
            // Whether a row counts as a red-packet group is read from its last message's extend
            // type. The same check drives the photo, tag, time, preview text and badge.
            val isRedGroup = extend?.type == RedGroup.REDGROUP.code
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .combinedClickWithoutRepeat(
                        onLongClick = {
                            showMenu.value = true
                        }
                    ) {
                        // Notices open their own pages, the red-packet group its screen, other chats the chat screen.
                        ConversationClickAction(item, this@MessageListFragment)()
                    }
            ) {
                renderPhotoView(item)
                // A start padding of 63dp puts the text past the avatar: 8dp padding plus a 46dp
                // image plus a 9dp gap.
                Column(
                    modifier = Modifier
                        .padding(start = 63.dp)
                        .align(Alignment.CenterStart)
                ) {
                    Row {
                        Text(text = item.conversationName.orEmpty(), color = TextPrimary, fontSize = 15.sp)
                        renderTagView(extend)
                        Spacer(modifier = Modifier.weight(1f))
                        // Red-packet groups show no time. A missing message time is formatted from
                        // 0L.
                        Text(
                            text = if (isRedGroup) "" else TimeFormatter.formatRelativeTime(lastMessage?.emMessage?.msgTime ?: 0L),
                            modifier = Modifier.padding(end = 8.dp),
                            color = TextSecondary,
                            fontSize = 10.sp
                        )
                    }
                    if (isRedGroup) {
                        Text(
                            text = buildAnnotatedString {
                                withStyle(SpanStyle(color = Color(0xFFF73434))) {
                                    append("【优派红包】")
                                }
                                withStyle(SpanStyle()) {
                                    append("恭喜发财大吉大利")
                                }
                            },
                            modifier = Modifier.padding(top = 5.dp),
                            color = TextSecondary,
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    } else {
                        renderMessageText(item)
                    }
                }
                // With no emConversation the count is 0, so only red-packet groups get a badge.
                val unreadMsgCount = item.emConversation?.unreadMsgCount ?: 0
                if (isRedGroup || unreadMsgCount > 0) {
                    // Red-packet groups always get a red badge; other conversations turn gray when their stored flag is set
                    val badgeColor = if (isRedGroup) {
                        Color.Red
                    } else if (KvStore.getBoolean(SpKeys.muteKey(item.emConversation?.conversationId() ?: ""), false)) {
                        Color.Gray
                    } else {
                        Color.Red
                    }
                    // Red-packet groups show 领 instead of a count. Other counts are capped for the
                    // 16dp circle, so 150 unread shows as 99.
                    CommonText(
                        if (isRedGroup) "领" else unreadMsgCount.coerceAtMost(99).toString(),
                        Modifier
                            .padding(end = 8.dp, bottom = 16.dp)
                            .size(16.dp)
                            .background(badgeColor, CircleShape)
                            .align(Alignment.BottomEnd),
                        fontSize = 10.sp,
                        fontWeight = null
                    )
                }
                // The menu is emitted inside the row's Box, so it opens relative to that row. Any
                // dismissal clears only this row's flag.
                renderOptionMenu(item, showMenu.value) {
                    showMenu.value = false
                }
            }
        }
    }

    @Composable
    fun renderPhotoView(item: Conversation) {
        val extend = item.lastMessage?.extend
        // The yellow circle and the Lottie animation share the same padding and 46dp size. Both
        // are emitted into the caller's Box, so the animation draws on top of the circle.
        if (extend?.type == RedGroup.REDGROUP.code) {
            Spacer(
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp, bottom = 8.dp)
                    .background(Color(0xFFFFDF6C), CircleShape)
                    .size(46.dp)
            )
            val composition by rememberLottieComposition(
                LottieCompositionSpec.Asset("im_session_redgroup/data.json"),
                imageAssetsFolder = "im_session_redgroup/images"
            )
            val progress by animateLottieCompositionAsState(
                composition,
                iterations = LottieConstants.IterateForever
            )
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp, bottom = 8.dp)
                    .size(46.dp),
                contentScale = ContentScale.Crop
            )
        } else if (extend?.chatUserType == ChatUserType.INTERACT.code ||
            extend?.chatUserType == ChatUserType.OFFICIAL.code ||
            extend?.chatUserType == ChatUserType.SUBSCRIBER.code
        ) {
            // The outer condition already limits chatUserType to these three codes. The else arm
            // only makes the when exhaustive, so resId is never null in this branch.
            val resId = when (extend?.chatUserType) {
                ChatUserType.OFFICIAL.code -> R.drawable.session_notice
                ChatUserType.INTERACT.code -> R.drawable.session_interact
                ChatUserType.SUBSCRIBER.code -> R.drawable.session_subcribe
                else -> null
            }
            if (resId != null) {
                ResImage(
                    Modifier
                        .padding(start = 8.dp, top = 8.dp, bottom = 8.dp)
                        .size(46.dp),
                    resId
                )
            }
        } else {
            // Group chats use the group image. In a one-to-one chat the other party's avatar is
            // picked: the receiver's when the last message is our own, otherwise the sender's.
            val headerImg = if (item.emConversation?.isGroup == true) {
                extend?.groupHeaderImg
            } else if (item.lastMessage?.isSelf == true) {
                item.lastMessage?.extend?.receiveUserHeaderImg ?: ""
            } else {
                item.lastMessage?.extend?.sendUserHeaderImg ?: ""
            }
            Box(modifier = Modifier.padding(start = 8.dp, top = 8.dp, bottom = 8.dp)) {
                NetImage(headerImg, Modifier.size(46.dp).clip(CircleShape))
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun renderRecommendGroupView(scope: ColumnScope) {
        val groupList = messageListViewModel.getGroupList()
        // Only an empty list returns here. A null groupList continues and draws the card title
        // with no group rows.
        if (groupList?.isEmpty() == true) {
            return
        }
        val conversations = messageListViewModel.getConversations()
        // Shown when there are no conversations, or the only one is a red-packet group
        if (conversations?.isEmpty() != true) {
            // A null conversations list also returns here, because its size compares unequal to 1.
            // So the card shows only for a non-null empty list or a single red-packet group.
            if (conversations?.size != 1) {
                return
            }
            if (conversations?.firstOrNull()?.lastMessage?.extend?.type != RedGroup.REDGROUP.code) {
                return
            }
        }
        // The caller's ColumnScope is applied so that weight can be used on the Spacer above the
        // card.
        scope.apply {
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(8.dp))
            ) {
                Text(
                    text = "快去群聊发现好友～",
                    modifier = Modifier.padding(start = 10.dp, top = 10.dp),
                    color = Color(0xFF1BCB9B),
                    fontSize = 13.sp
                )
                groupList?.forEach { group ->
                    Box(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        NetImage(
                            group?.groupImg,
                            Modifier
                                .padding(start = 8.dp, top = 8.dp, bottom = 8.dp)
                                .size(46.dp)
                                .clip(CircleShape)
                        )
                        // A start padding of 65dp is 8dp padding plus a 46dp image plus an 11dp
                        // gap.
                        Column(
                            modifier = Modifier
                                .padding(start = 65.dp)
                                .align(Alignment.CenterStart)
                        ) {
                            Text(
                                text = group?.groupName ?: "",
                                color = TextPrimary,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold
                            )
                            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                group?.groupTagList?.forEach { tag ->
                                    CommonText(
                                        tag,
                                        Modifier
                                            .padding(vertical = 4.dp)
                                            .background(Color(0xFFEAEAEA), RoundedCornerShape(4.dp))
                                            .padding(horizontal = 4.dp, vertical = 1.dp),
                                        TextPrimary,
                                        12.sp,
                                        FontWeight.Normal
                                    )
                                }
                            }
                        }
                        CommonText(
                            "加入",
                            Modifier
                                .padding(end = 10.dp)
                                .size(50.dp, 23.dp)
                                .background(Color(0xFF1BCB9B), RoundedCornerShape(12.dp))
                                .align(Alignment.CenterEnd)
                                .click {
                                    context?.let {
                                        // A missing groupId opens the group screen with an empty
                                        // id.
                                        JobGroupActivity.start(it, group?.groupId ?: "")
                                    }
                                },
                            fontSize = 13.sp
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun renderSessionListView() {
        // This is checked before isInitialLoad, so the error view with its retry button wins over
        // the loading spinner when both flags are set.
        if (messageListViewModel.isRefreshing) {
            renderErrorView()
            return
        }
        if (messageListViewModel.isInitialLoad) {
            LoadingIndicator(true)
            return
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start
        ) {
            // The conversation rows come first, and the recommendation card follows below them in
            // the same scrolling column.
            renderOtherGroup()
            renderRecommendGroupView(scope = this)
            Spacer(modifier = Modifier.height(15.dp))
        }
    }

    @Composable
    fun renderTagView(item: ImMessageExtDTO?) {
        val chatUserType = item?.chatUserType
        if (chatUserType != ChatUserType.OFFICIAL.code &&
            chatUserType != ChatUserType.INTERACT.code &&
            chatUserType != ChatUserType.SUBSCRIBER.code &&
            item?.type != RedGroup.REDGROUP.code
        ) {
            return
        }
        // The red-packet type takes priority over chatUserType for the label. All three other user
        // types share the 官方 label and the green colors.
        val isRedGroup = item?.type == RedGroup.REDGROUP.code
        CommonText(
            if (isRedGroup) "红包群" else "官方",
            Modifier
                .padding(start = 6.dp)
                .background(Color(if (isRedGroup) 0x1AFF0000 else 0x1A1BCB9B), RoundedCornerShape(4.dp))
                .padding(horizontal = 4.dp, vertical = 1.dp),
            Color(if (isRedGroup) 0xFFFF0000 else 0xFF1BCB9B),
            12.sp
        )
    }

    /**
     * Deletes the local copy and its messages first, then asks the server to delete too, but only
     * when the conversation type is known. The server callbacks are empty, so a server failure
     * leaves the local deletion in place with no retry. A missing emConversation gives an empty
     * id.
     */
    fun deleteConversation(item: Conversation) {
        EMClient.getInstance().chatManager().apply {
            val conversationId = item.emConversation?.conversationId() ?: ""
            deleteConversation(conversationId, true)
            item.emConversation?.type?.let { type ->
                deleteConversationFromServer(conversationId, type, true, object : EMCallBack {
                    override fun onSuccess() {
                    }

                    override fun onError(code: Int, error: String?) {
                    }

                    override fun onProgress(progress: Int, status: String?) {
                    }
                })
            }
        }
        // Reloads right after the local delete, without waiting for the server callback, so the
        // row disappears even while the server request is still pending.
        messageListViewModel.getData(imViewModel)
    }

    @Composable
    override fun renderContent() {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.Start
        ) {
            renderNoticeView()
            renderSessionListView()
        }
    }

    override fun onContentLoaded() {
        // Every incoming message or member join triggers a full conversation reload.
        MessageHandler.addMessageListener(lifecycleOwner = viewLifecycleOwner, msgBlock = {
            messageListViewModel.getData(imViewModel)
        })
        MessageHandler.addGroupChangeListener(lifecycleOwner = viewLifecycleOwner, changeBlock = {
            messageListViewModel.getData(imViewModel)
        })
        // Values arrive on the view's lifecycle, and LiveData delivers them while STARTED or
        // RESUMED. A value delivered while only STARTED is consumed without showing the dialog.
        messageListViewModel.workPublishData
            .observe(viewLifecycleOwner) { jobs ->
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // Any result from the dialog triggers a reload, so changes made from the
                    // dialog show up in the list.
                    MessageQuickRecruitmentDialog(
                        jobs,
                        confirm = {
                            messageListViewModel.getData(imViewModel)
                        }
                    ).show(childFragmentManager)
                }
            }
        messageListViewModel.nationalPopupData
            .observe(viewLifecycleOwner) {
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // Closing the invite dialog reloads the list.
                    MessageGroupInviteDialog(JobGroupLaunchAction(this)).show(childFragmentManager)
                }
            }
    }

    @Composable
    fun renderErrorView() {
        Column(
            modifier = Modifier
                .padding(top = 100.dp)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ResImage(Modifier.size(234.dp, 204.dp), R.drawable.session_error)
            Text(text = "哎呀，网络出错了", color = Color(0xFF1BCB9B), fontSize = 15.sp, fontWeight = FontWeight.Bold)
            CommonText(
                "重试",
                Modifier
                    .padding(top = 54.dp)
                    .background(Color(0xFF1BCB9B), RoundedCornerShape(17.dp))
                    .size(102.dp, 35.dp)
                    .click {
                        // Retry reloads conversations without a completion callback, so no message
                        // dialog check runs.
                        messageListViewModel.getData(imViewModel)
                    },
                fontSize = 13.sp
            )
        }
    }

    @Composable
    fun renderMessageText(item: Conversation) {
        val lastMessage = item.lastMessage
        val extend = lastMessage?.extend
        val extMessageType = extend?.extMessageType
        val content = lastMessage?.content
        val isSelf = lastMessage?.isSelf
        val chatUserType = extend?.chatUserType
        val text = buildAnnotatedString {
            if (chatUserType == ChatUserType.OFFICIAL.code || chatUserType == ChatUserType.SUBSCRIBER.code) {
                withStyle(SpanStyle()) {
                    append(content)
                }
            } else if (chatUserType == ChatUserType.INTERACT.code) {
                withStyle(SpanStyle()) {
                    when (extMessageType) {
                        "PROBLEM_FEEDBACK_REPLY", "UPDATED_POP_UP_REWARDS", "INVITE_NEW" -> append(content ?: "")
                        else -> append((extend?.sendUserNickName ?: "") + (content ?: ""))
                    }
                }
            } else {
                // An @-mention of the current user suppresses the nickname prefix below. In
                // GroupChat conversations with no special message type, the 【有人@我】 tag replaces
                // that prefix.
                val hasAtMe = content != null && containsAtMe(content)
                // In group chats, prefix other people's messages with the sender's nickname
                if (item.emConversation?.isGroup == true && lastMessage?.isSelf != true && !hasAtMe) {
                    withStyle(SpanStyle(color = TextSecondary)) {
                        append("${extend?.sendUserNickName ?: ""}:")
                    }
                }
                when (extMessageType) {
                    "MEMBER_GUIDE" -> {
                        withStyle(SpanStyle(color = Color(0xFFF73434))) {
                            append("【会员引导】")
                        }
                    }
                    "WORK_CARD", "UPLOAD_WORK_CARD_SYSTEM_MSG" -> {
                        withStyle(SpanStyle(color = Color(0xFFF73434))) {
                            append("【工人推荐】")
                        }
                    }
                    "WORK", "ONE_RECOMMENDED_MESSAGE" -> {
                        withStyle(SpanStyle(color = Color(0xFFF73434))) {
                            append("【工作推荐】")
                        }
                    }
                    "RED" -> {
                        withStyle(SpanStyle(color = Color(0xFFF73434))) {
                            append("【优派红包】")
                        }
                        withStyle(SpanStyle()) {
                            append("恭喜发财大吉大利")
                        }
                    }
                    "SHARE_PLAYLET" -> {
                        withStyle(SpanStyle(color = Color(0xFFF73434))) {
                            append("【分享】")
                        }
                    }
                    "FEEDBACK" -> {
                        withStyle(SpanStyle()) {
                            append("您对当前工作是否满意，若不满意")
                        }
                        withStyle(SpanStyle(color = Color(0xFFF73434))) {
                            append("点我选择")
                        }
                    }
                    "WORK_CARD_GO_TOP_TEXT" -> {
                        withStyle(SpanStyle()) {
                            append("你的找活名片已发布，建议")
                        }
                        withStyle(SpanStyle(color = Color(0xFFF73434))) {
                            append("去置顶")
                        }
                        withStyle(SpanStyle()) {
                            append("将展示给更多老板。")
                        }
                    }
                    "RECEIVE" -> {
                        // RECEIVE shows one wording for our own claim and, for others, their
                        // lastPhoneText followed by a red 红包.
                        if (isSelf == true) {
                            withStyle(SpanStyle()) {
                                append("你已领取红包")
                            }
                        } else {
                            withStyle(SpanStyle()) {
                                append("${extend?.lastPhoneText}用户领取了")
                            }
                            withStyle(SpanStyle(color = Color(0xFFF73434))) {
                                append("红包")
                            }
                        }
                    }
                    else -> {
                        // Group text goes through parseAtText. Plain segments are appended as is,
                        // and the second callback's segments are drawn in red.
                        if (item.emConversation?.type == EMConversation.EMConversationType.GroupChat) {
                            if (hasAtMe) {
                                withStyle(SpanStyle(color = Color(0xFFF73434))) {
                                    append("【有人@我】")
                                }
                            }
                            if (content != null) {
                                parseAtText(
                                    content,
                                    { append(it) },
                                    {
                                        withStyle(SpanStyle(color = Color(0xFFF73434))) {
                                            append(it)
                                        }
                                    }
                                )
                            }
                        } else {
                            // Outside group chats, the preview is drawn entirely in the secondary
                            // color.
                            withStyle(SpanStyle(color = TextSecondary)) {
                                append(content)
                            }
                        }
                    }
                }
            }
        }
        // End padding of 43dp keeps the preview clear of the badge. The badge takes 8dp padding
        // plus 16dp width, 24dp in all, from the same edge.
        Text(
            text = text,
            modifier = Modifier.padding(top = 5.dp, end = 43.dp),
            color = TextSecondary,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    @Composable
    fun renderNoticeView() {
        if (messageListViewModel.isLoading) {
            Box(
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .fillMaxWidth()
                    .background(Color(0xB3000000), RoundedCornerShape(8.dp))
            ) {
                // trimIndent removes the common indent and the blank first and last lines, leaving
                // exactly two text lines.
                Text(
                    text = """
                打开通知，及时接收私聊消息
                不错过任何一次交友机会
            """.trimIndent(),
                    modifier = Modifier.padding(start = 15.dp, top = 5.dp, bottom = 5.dp),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                CommonText(
                    "去打开",
                    Modifier
                        .padding(end = 38.dp)
                        .background(Color(0xFF1BCB9B), RoundedCornerShape(12.dp))
                        .padding(horizontal = 6.dp, vertical = 2.dp)
                        .align(Alignment.CenterEnd)
                        .click {
                            context?.let {
                                NotificationUtil.open(it)
                            }
                        },
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                ResImage(
                    Modifier
                        .padding(end = 13.dp)
                        .size(13.dp)
                        .align(Alignment.CenterEnd)
                        .click {
                            // This closes the banner only until the next resume, which recomputes
                            // the flag from the notification setting.
                            messageListViewModel.isLoading = false
                        },
                    R.drawable.message_notice_close
                )
            }
        }
    }

    // The actions beside this fragment (…Action, …Handler, …Provider) reach its parts through these.
    companion object {
        fun getMessageListViewModelOf(fragment: MessageListFragment) = fragment.messageListViewModel
        fun getImViewModelOf(fragment: MessageListFragment) = fragment.imViewModel
        fun deleteConversationFor(fragment: MessageListFragment, conversation: Conversation) = fragment.deleteConversation(conversation)
        fun setState(state: MutableState<Boolean>, value: Boolean) { state.value = value }
        fun setBooleanStateValue(state: MutableState<Boolean>, value: Boolean) = setState(state, value)
        fun animationProgress(state: LottieAnimationState) = state.progress
    }
}
