/*
 * Connects the chat SDK's message and group callbacks to in-app subscribers that are bound to
 * lifecycle owners. registerListeners attaches one shared message listener and one group listener
 * to EMClient. Each incoming message then goes through processMessages, which hands a MessageBean
 * to every matching subscriber. When no subscribed owner is resumed, processMessages passes the
 * message to NotificationHandler instead. Subscribers are stored as Triples of an optional chat id
 * filter, a callback and an owner, and are dropped when their owner reaches ON_DESTROY.
 */
package com.zendelia.main.message.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.hyphenate.EMGroupChangeListener
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMMucSharedFile
import com.zendelia.common.ext.toJson
import com.zendelia.main.entities.MessageBean
import unnamed.NotificationHandler
import unnamed.toMessageBean
import java.util.concurrent.CopyOnWriteArrayList

object MessageHandler {
    /**
     * A null or empty filter receives every message. processMessages also scans this list to
     * decide whether to show a notification.
     */
    private val messageListeners: MutableList<Triple<String?, (MessageBean) -> Unit, LifecycleOwner>> =
        CopyOnWriteArrayList()

    /**
     * Same shape as messageListeners, but the callback gets no arguments; only onMemberExited
     * walks this list.
     */
    private val groupChangeListeners =
        mutableListOf<Triple<String?, () -> Unit, LifecycleOwner>>()

    /**
     * One instance is passed to both register and unregister, so removal finds the object that was
     * added.
     */
    private val messageListener = object : EMMessageListener {
        override fun onMessageReceived(messages: MutableList<EMMessage>?) {
            processMessages(messages, true)
        }

        // Command messages take the same path as ordinary ones, with changed set to false instead
        // of true.
        override fun onCmdMessageReceived(messages: MutableList<EMMessage>?) {
            super.onCmdMessageReceived(messages)
            processMessages(messages, false)
        }
    }


    private val groupChangeListener = object : EMGroupChangeListener {
        override fun onMemberExited(groupId: String?, member: String?) {
            groupChangeListeners.forEach {
                // The exiting member's id is not passed on. Subscribers only learn that their
                // group lost a member, or, for a catch-all entry, that any group did.
                if (it.first.isNullOrEmpty() || groupId == it.first) {
                    it.second.invoke()
                }
            }
        }
        // This callback and every one after it are empty, so member exits are the only group
        // events that reach subscribers.
        override fun onGroupDestroyed(groupId: String?, groupName: String?) {
        }

        override fun onRequestToJoinReceived(groupId: String?, groupName: String?, applicant: String?, reason: String?) {
        }

        override fun onRequestToJoinAccepted(groupId: String?, groupName: String?, accepter: String?) {
        }

        override fun onRequestToJoinDeclined(groupId: String?, groupName: String?, decliner: String?, reason: String?) {
        }

        override fun onInvitationReceived(groupId: String?, groupName: String?, inviter: String?, reason: String?) {
        }

        override fun onInvitationAccepted(groupId: String?, invitee: String?, reason: String?) {
        }

        override fun onInvitationDeclined(groupId: String?, invitee: String?, reason: String?) {
        }

        override fun onAutoAcceptInvitationFromGroup(groupId: String?, inviter: String?, inviteMessage: String?) {
        }

        override fun onMuteListAdded(groupId: String?, mutes: MutableList<String>?, muteExpire: Long) {
        }

        override fun onMuteListRemoved(groupId: String?, mutes: MutableList<String>?) {
        }

        override fun onWhiteListAdded(groupId: String?, whitelist: MutableList<String>?) {
        }

        override fun onWhiteListRemoved(groupId: String?, whitelist: MutableList<String>?) {
        }

        override fun onAllMemberMuteStateChanged(groupId: String?, isMuted: Boolean) {
        }

        override fun onAdminAdded(groupId: String?, administrator: String?) {
        }

        override fun onAdminRemoved(groupId: String?, administrator: String?) {
        }

        override fun onOwnerChanged(groupId: String?, newOwner: String?, oldOwner: String?) {
        }

        override fun onMemberJoined(groupId: String?, member: String?) {
        }
        override fun onUserRemoved(groupId: String?, groupName: String?) {
        }
        override fun onAnnouncementChanged(groupId: String?, announcement: String?) {
        }
        override fun onSharedFileAdded(groupId: String?, sharedFile: EMMucSharedFile?) {
        }
        override fun onSharedFileDeleted(groupId: String?, fileId: String?) {
        }
    }

    /**
     * 可用于动态监听群组成员退出
     */
    fun addGroupChangeListener(
        lifecycleOwner: LifecycleOwner,
        groupId: String? = null,
        changeBlock: () -> Unit
    ) {
        // The same Triple is captured by the observer, and Triple's equality lets remove find the
        // entry.
        val triple = Triple<String?, () -> Unit, LifecycleOwner>(groupId, changeBlock, lifecycleOwner)
        groupChangeListeners.add(triple)

        // 生命周期管理，压入队列后，到生命周期摧毁的情况下，自动移除
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The subscription ends with its owner, without an explicit unsubscribe call.
                    groupChangeListeners.remove(triple)
                }
            }
        })
    }

    /**
     * 可用于动态监听消息
     */
    fun addMessageListener(
        lifecycleOwner: LifecycleOwner,
        groupId: String? = null,
        msgBlock: (MessageBean) -> Unit
    ) {
        val triple = Triple<String?, (MessageBean) -> Unit, LifecycleOwner>(groupId, msgBlock, lifecycleOwner)
        messageListeners.add(triple)
        // 生命周期管理，压入队列后，到生命周期摧毁的情况下，自动移除
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    messageListeners.remove(triple)
                }
            }
        })
    }

    /**
     * changed is true for ordinary messages and false for command messages; it is logged and
     * forwarded to notifyMessage.
     */
    private fun processMessages(messages: MutableList<EMMessage>?, changed: Boolean) {
        messages?.forEach { message ->
            val chatId =
                if (message.chatType == EMMessage.ChatType.Chat) message.from else message.to
            messageListeners.forEach {
                // In one-to-one chats the chat id is the sender; otherwise it is the recipient,
                // which is the group id. For example, a group message to g1 reaches listeners
                // filtered on g1 and catch-all listeners, but not those filtered on a user id.
                if (it.first.isNullOrEmpty() || chatId == it.first) {
                    // The conversion is repeated for each matching listener.
                    it.second.invoke(message.toMessageBean())
                }
            }
            LogUtils.d(
                "MessageHandler 普通消息=$changed===>msgId:${message.msgId}====${message}======${message.ext().toJson()}---chatType=${message.chatType}"
            )
            // This checks every registered listener, not only the ones whose filter matched. For
            // example, a resumed owner listening on g1 also suppresses the notification for a
            // message from g2.
            var isCovered = false

            // 有处于前台的监听页面时不再走通知处理
            for (triple in messageListeners) {
                val lifecycle = triple.third.lifecycle
                // Only RESUMED counts; an owner that is merely STARTED does not block the
                // notification.
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    isCovered = true
                    break
                }
            }

            // notifyMessage, remindMessage and recordMessage run together, in that order, and only
            // when no subscribed owner is resumed.
            if (!isCovered) {
                NotificationHandler.notifyMessage(message, changed)
                NotificationHandler.remindMessage(message)
                NotificationHandler.recordMessage(message)
            }
        }
    }

    /**
     * 注册消息与群组监听器
     */
    fun registerListeners() {
        // Both managers are reached through null-checked calls, so with no client instance nothing
        // is registered and no error is raised.
        EMClient.getInstance()?.chatManager()?.addMessageListener(messageListener)
        EMClient.getInstance()?.groupManager()?.addGroupChangeListener(groupChangeListener)
    }

    /**
     * 移除消息与群组监听器
     */
    fun unregisterListeners() {
        // Removes the two objects that registerListeners added; the lifecycle-bound subscriber
        // lists are left as they are.
        EMClient.getInstance()?.chatManager()?.removeMessageListener(messageListener)
        EMClient.getInstance()?.groupManager()?.removeGroupChangeListener(groupChangeListener)
    }
}
