package com.zendelia.main.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import com.hyphenate.chat.EMClient
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.main.entities.MessageBean
import com.zendelia.main.message.viewmodel.IMViewModel
import com.zendelia.main.message.viewmodel.MessageHandler
import com.zendelia.main.ui.dialog.AIAssistantDialog
import com.zendelia.main.viewmodel.JobGroupViewModel

/**
 * The chat screen of a work group (isGroup "true") or of one person: its messages, an input box and
 * a send button. The actions beside it (…Action, …Callback) call into it.
 */
class JobGroupActivity : BaseActivityCompose() {
    val viewModel: JobGroupViewModel by viewModels()
    private val imViewModel: IMViewModel by viewModels()
    val contactBossViewModel: JobGroupViewModel get() = viewModel
    var currentMessage: MessageBean? = null
    var isLoading = false

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.init(intent.getStringExtra("imGroupId").orEmpty(), intent.getStringExtra("isGroup") != "false")
        // Messages that arrive in this chat join its list, once the IM client is signed in as the user's IM account
        // (known when the user is in the group: a group being joined gives it).
        GroupMessageSubscriber(this)()
        // In a one-to-one chat that listens for the other person, one's own messages the server sends into it (a
        // share) come from oneself: they join the list here.
        if (viewModel.isGroup.value == false) MessageHandler.addMessageListener(this) {
            if (it.emMessage?.to == viewModel.groupId.value) MessageForwardHandler(this)(it)
        }
        viewModel.joinedState.observe(this) { if (it == false) imViewModel.login({}, {}) }
        // What the share page passed on (a job, playlet or worker card) is shared into this chat.
        if (savedInstanceState == null) viewModel.share(listOf("recruitId", "playLetInfoId", "workerVisitingCardBaseId")
            .mapNotNull { key -> intent.getStringExtra(key)?.takeIf { it.isNotEmpty() }?.let { key to it } }.toMap())
        setContent {
            val title by viewModel.groupName.observeAsState("")
            // The AI assistant's suggestion, when the newest message received carries one.
            LaunchedEffect(viewModel.messageList.size) {
                val ai = viewModel.messageList.lastOrNull()?.takeIf { !it.isSelf }?.extend?.aiAssistantMsg
                if (!ai.isNullOrEmpty()) AIAssistantDialog(ai, viewModel.groupId.value, viewModel.isGroup.value).show(this@JobGroupActivity)
            }
            var input by remember { mutableStateOf("") }
            Column(Modifier.fillMaxSize()) {
                Row(Modifier.fillMaxWidth()) {
                    Text(title, Modifier.weight(1f).padding(12.dp))
                    TextButton(GroupOrChatInfoClick(this@JobGroupActivity)) { Text("设置") }
                }
                Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState())) {
                    viewModel.messageList.forEach { message ->
                        val name = if (message.isSelf) "我" else message.extend?.sendUserNickName.orEmpty()
                        // A quick message opens the quick replies to it (as the message list's QUICK_* rows do).
                        val reply: (() -> Unit)? = when (message.extend?.extMessageType) {
                            "QUICK_RECRUITMENT" -> ShowQuickReplyAction(message, this@JobGroupActivity)
                            "QUICK_FIND_JOB" -> QuickReplyFindJobAction(message, this@JobGroupActivity)
                            else -> null
                        }
                        Text(if (name.isEmpty()) message.content else "$name：${message.content}",
                            Modifier.padding(8.dp).then(if (reply != null) Modifier.clickable(onClick = reply) else Modifier))
                    }
                }
                Row(Modifier.fillMaxWidth().padding(8.dp)) {
                    TextField(input, { input = it }, Modifier.weight(1f))
                    Button({ viewModel.sendMessage(input); input = "" }) { Text("发送") }
                }
            }
        }
    }

    fun openMessageDetail(bean: MessageBean) {
        currentMessage = bean
    }

    fun refreshMessageList() = viewModel.refreshGroup()

    fun onDismiss() = refreshMessageList()

    override fun onDestroy() {
        super.onDestroy()
        if (isChangingConfigurations) return
        // Told only when the user has left the group this screen showed (GroupInfoActivity's exit).
        if (viewModel.isGroup.value == true && !viewModel.groupId.value.isNullOrEmpty() &&
            EMClient.getInstance().groupManager().getGroup(viewModel.groupId.value) == null) callback?.invoke()
        callback = null
    }

    companion object {
        /** Told when the group the screen shows has been dissolved. */
        var dissolvedCallback: (() -> Unit)? = null
        private var callback: (() -> Unit)? = null

        /** Opens the chat [imGroupId]; [callback] runs when that screen closes after the user left the group. */
        @JvmStatic
        fun start(
            activity: Context,
            imGroupId: String,
            isGroup: String = "true",
            playLetInfoId: String? = null,
            recruitId: String? = null,
            workerVisitingCardBaseId: String? = null,
            callback: (() -> Unit)? = null,
        ) {
            this.callback = callback
            activity.startActivity(Intent(activity, JobGroupActivity::class.java).apply {
                putExtra("imGroupId", imGroupId)
                putExtra("isGroup", isGroup)
                putExtra("playLetInfoId", playLetInfoId)
                putExtra("recruitId", recruitId)
                putExtra("workerVisitingCardBaseId", workerVisitingCardBaseId)
                if (activity !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }

        @JvmStatic
        fun getViewModel(activity: JobGroupActivity) = activity.viewModel

        @JvmStatic
        fun resendMessage(activity: JobGroupActivity, bean: MessageBean) = activity.viewModel.resendMessage(bean)

        @JvmStatic
        fun recallMessage(activity: JobGroupActivity, bean: MessageBean) = activity.viewModel.recallMessage(bean)

        @JvmStatic
        fun refreshChat(activity: JobGroupActivity) = activity.viewModel.refreshGroup()

        @JvmStatic
        fun reloadMessages(activity: JobGroupActivity) = activity.viewModel.refreshGroup()

        @JvmStatic
        fun closeChat(activity: JobGroupActivity) = activity.finish()

        @JvmStatic
        fun dismissActivity(activity: JobGroupActivity) = activity.finish()

        @JvmStatic
        fun clearChat(activity: JobGroupActivity) = activity.viewModel.messageList.clear()
    }
}
