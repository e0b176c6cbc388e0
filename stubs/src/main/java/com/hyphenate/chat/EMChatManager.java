// Stand-in for the Easemob (hyphenate) IM SDK, which no registry serves: a small in-memory chat store; EMClient
// pulls what the server sends.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Conversations by id, kept in memory for the life of the process. */
public class EMChatManager {
    private final Map<String, EMConversation> conversations = new ConcurrentHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    /** The conversation with this id, or null when no message has been sent or received in it. */
    public EMConversation getConversation(String id) {
        return id == null ? null : conversations.get(id);
    }

    /** Stores a sent message in the conversation of its receiver (group or person). */
    public void sendMessage(EMMessage message) {
        conversationFor(message.getTo(), message.getChatType()).add(message);
    }

    /** Takes a message back out of its conversation: sendMessage keeps a message in this client alone. */
    public void recallMessage(EMMessage message) {
        for (EMConversation conversation : conversations.values()) conversation.remove(message);
    }

    /**
     * Messages that arrived for the signed-in account [me]: each is kept, unread unless [me] sent it, in its group's
     * chat or in the chat with the other person, then the listeners hear of them.
     */
    void receive(List<EMMessage> messages, String me) {
        for (EMMessage m : messages) {
            boolean own = me.equals(m.getFrom());
            m.unread = !own;
            boolean single = m.getChatType() == EMMessage.ChatType.Chat;
            conversationFor(single && !own ? m.getFrom() : m.getTo(), m.getChatType()).add(m);
        }
        for (EMMessageListener listener : listeners) listener.onMessageReceived(messages);
    }

    private EMConversation conversationFor(String id, EMMessage.ChatType chatType) {
        EMConversation.EMConversationType type = chatType == EMMessage.ChatType.GroupChat
                ? EMConversation.EMConversationType.GroupChat
                : chatType == EMMessage.ChatType.ChatRoom ? EMConversation.EMConversationType.ChatRoom
                : EMConversation.EMConversationType.Chat;
        return conversations.computeIfAbsent(id, k -> new EMConversation(k, type));
    }

    /** Every conversation by id. */
    public Map<String, EMConversation> getAllConversations() {
        return conversations;
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        return id != null && conversations.remove(id) != null;
    }

    /** The server keeps no conversations: the local one is dropped and the callback told it succeeded. */
    public void deleteConversationFromServer(String id, EMConversation.EMConversationType type, boolean deleteMessages, EMCallBack callback) {
        deleteConversation(id, deleteMessages);
        if (callback != null) callback.onSuccess();
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }
}
