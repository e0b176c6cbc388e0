package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.sp
import com.zendelia.base.bean.GroupBean
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zendelia.common.util.clickableNoRipple
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.storage.KvStore
import com.blankj.utilcode.util.Utils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.zendelia.main.entities.Conversation
import com.zendelia.main.entities.ImMessageExtDTO
import com.zendelia.main.entities.MessageBean

// Helpers of the message screens (im part): chat kinds, the conversation rows, @-mentions, notices.

/** Who a chat is with, as the server marks it in a message's extension (chatUserType); 0 is an ordinary user. */
enum class ChatUserType(val code: Int) {
    USER(0), OFFICIAL(1), INTERACT(2), SUBSCRIBER(3);

    val value: Int get() = code
}

/** The red-packet group's type, in a group (BaseGroup.type) and in a message's extension (type). */
enum class RedGroup(val code: Int) {
    REDGROUP(1);

    val value: Int get() = code
}

/** Keys of the per-chat settings kept in the key-value store. */
object SpKeys {
    /** Set while the chat [id] is muted (no-disturb): its unread badge shows grey. */
    fun muteKey(id: String) = "mute_$id"

    /** True (or unset) while the follow button shows for the chat [id]; following clears it, unfollowing sets it. */
    fun followKey(id: String) = "follow_$id"
}

/** The rows of the message list made from the IM client's conversations. */
object ConversationConverter {
    /** A row for [conversation]: its last message, and the group's or the other person's name. */
    fun convert(conversation: EMConversation): Conversation {
        val last = conversation.loadMoreMsgFromDB(null, 1).lastOrNull()?.toMessageBean()
        val ext = last?.extend
        val name = if (conversation.isGroup) {
            EMClient.getInstance().groupManager().getGroup(conversation.conversationId())?.groupName
                ?: ext?.groupName?.takeIf { it.isNotEmpty() }
        } else if (last?.isSelf == true) ext?.receiveUserNickName?.takeIf { it.isNotEmpty() }
        else ext?.sendUserNickName?.takeIf { it.isNotEmpty() }
        return Conversation(last, name ?: conversation.conversationId(), conversation)
    }

    /** The red-packet group's entry at the top of the list. */
    fun redGroupEntry() = Conversation(MessageBean("", ImMessageExtDTO(type = RedGroup.REDGROUP.code)), "红包群")
}

private fun myNickName() = KvStore.getString("imUserName", "").orEmpty()

/** Whether [content] mentions everyone or the signed-in user (@nickname). */
fun containsAtMe(content: String): Boolean {
    val nick = myNickName()
    return content.contains("@所有人") || (nick.isNotEmpty() && content.contains("@$nick"))
}

/** Hands [content] on in pieces: plain text to [plain], each @mention (up to the next space) to [at]. */
fun parseAtText(content: String, plain: (String) -> Unit, at: (String) -> Unit) {
    Regex("@[^\\s@]+").let { re ->
        var start = 0
        re.findAll(content).forEach { m ->
            if (m.range.first > start) plain(content.substring(start, m.range.first))
            at(m.value)
            start = m.range.last + 1
        }
        if (start < content.length) plain(content.substring(start))
    }
}

/** Runs [onClick] on a tap at most once a second, and [onLongClick] on a long press, without a ripple. */
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.combinedClickWithoutRepeat(onLongClick: () -> Unit, onClick: () -> Unit): Modifier = composed {
    var last = remember { longArrayOf(0L) }
    combinedClickable(remember { MutableInteractionSource() }, null, onLongClick = onLongClick) {
        val now = System.currentTimeMillis()
        if (now - last[0] >= 1000L) {
            last[0] = now
            onClick()
        }
    }
}

/** The app's notification permission. */
object NotificationUtil {
    fun isEnabled(context: Context) = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** Opens the system page of this app's notification settings. */
    fun open(context: Context) {
        context.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** Tells the user of chat messages that arrive while no chat screen is in front. */
object NotificationHandler {
    private const val CHANNEL = "im_message"

    /** A system notification with the sender and text of a normal message ([changed]); command messages show none. */
    fun notifyMessage(message: EMMessage, changed: Boolean) {
        if (!changed || !wanted(message)) return
        val app = Utils.getApp()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 26) manager.createNotificationChannel(NotificationChannel(CHANNEL, "消息", NotificationManager.IMPORTANCE_DEFAULT))
        val bean = message.toMessageBean()
        val title = bean.extend?.sendUserNickName?.takeIf { it.isNotEmpty() } ?: message.from
        val notice = NotificationCompat.Builder(app, CHANNEL).setSmallIcon(app.applicationInfo.icon)
            .setContentTitle(title).setContentText(bean.content).setAutoCancel(true).build()
        manager.notify(message.msgId.hashCode(), notice)
    }

    /** Plays the notification sound, unless the chat is muted or 消息通知 leaves it out. */
    fun remindMessage(message: EMMessage) {
        val chatId = if (message.chatType == EMMessage.ChatType.Chat) message.from else message.to
        if (!wanted(message) || KvStore.getBoolean(SpKeys.muteKey(chatId), false)) return
        RingtoneManager.getRingtone(Utils.getApp(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))?.play()
    }

    /** As 消息通知 (MessageNotificationSettingActivity's msgNotifyType) asks: 0 all, 1 none, 2 private chats only. */
    private fun wanted(message: EMMessage) = when (KvStore.instance.getInt("msgNotifyType", 0)) {
        1 -> false
        2 -> message.chatType == EMMessage.ChatType.Chat
        else -> true
    }

    /** Keeps when the last message arrived. */
    fun recordMessage(message: EMMessage) {
        KvStore.putLong("imLastMessageTime", message.msgTime)
    }
}

/** Menu items that take a tap at most once a second, without a ripple. */
object ClickModifier {
    fun clickItem(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickableNoRipple(onClick = onClick)
}

/** A soft shadow line that parts a list from the button under it. */
@Composable
fun LineShadowView() {
    Spacer(Modifier.fillMaxWidth().height(4.dp).background(Brush.verticalGradient(listOf(Color.Transparent, Color(0x14000000)))))
}

/**
 * A job group's row in the group dialogs (JobGroupOne): its picture, name, member count and a "加入" button;
 * [onClick] runs on a tap of the row. [style] names the dialog the row is in; every dialog shows it alike.
 */
@Composable
fun GroupItem(group: GroupBean, style: Int, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(8.dp)).padding(8.dp)
            .clickableNoRipple(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        NetImage(group.groupImg, Modifier.size(40.dp).clip(RoundedCornerShape(20.dp)))
        Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
            Text(group.groupName.orEmpty(), color = Color(0xFF333333), fontSize = 14.sp)
            Text("${group.personNumber ?: 0}人", color = Color(0xFF999999), fontSize = 12.sp)
        }
        Text("加入", Modifier.background(Color(0xFF1BCB9B), RoundedCornerShape(12.dp)).padding(horizontal = 12.dp, vertical = 3.dp),
            color = Color.White, fontSize = 13.sp)
    }
}

/** The space above the first row of a group dialog's list, below its header (JobGroupTwo). */
@Composable
fun HeadView() = Spacer(Modifier.height(40.dp))

/** The space under the last row of a group dialog's list, so the bottom button covers none (JobGroupTwo). */
@Composable
fun FooterView() = Spacer(Modifier.height(60.dp))

/** How the member page's last load ended; Error keeps the server's message. */
enum class MessageState {
    Idle, Success, Error;

    var text: String = ""
        private set

    fun setMessage(message: String) {
        text = message
    }
}

/** The group's members five to a row, each its picture over its name; a tap hands the member to [clickItem]. */
@Composable
fun GroupMemberGrid(dataList: List<com.zendelia.main.message.entities.IMMemberInfo>, clickItem: (com.zendelia.main.message.entities.IMMemberInfo?) -> Unit) {
    Column {
        dataList.chunked(5).forEach { row ->
            Row(Modifier.fillMaxWidth()) {
                row.forEach { member ->
                    Column(Modifier.weight(1f).padding(bottom = 10.dp).clickableNoRipple { clickItem(member) },
                        horizontalAlignment = Alignment.CenterHorizontally) {
                        NetImage(member.headerImg, Modifier.size(44.dp).clip(RoundedCornerShape(22.dp)))
                        Text(member.nickName, color = Color(0xFF666666), fontSize = 12.sp, maxLines = 1)
                    }
                }
                repeat(5 - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}

/** Pages of [pageSize] items that [load] fetches by page number (from 1), kept across collectors while the view model lives. */
fun <T : Any> androidx.lifecycle.ViewModel.pager(pageSize: Int, load: suspend (Int) -> com.zendelia.base.page.RepoPagingResult<T>) =
    androidx.paging.Pager(androidx.paging.PagingConfig(pageSize)) { com.zendelia.base.page.RepoPaging(load) }.flow
        .cachedIn(viewModelScope)
