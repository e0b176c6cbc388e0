// Stand-in for the Easemob (hyphenate) IM SDK, which no registry serves: a small in-memory chat store; EMClient
// pulls what the server sends.
package com.hyphenate.chat;

import com.hyphenate.EMGroupChangeListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Groups the user is in, by id. */
public class EMGroupManager {
    private final Map<String, EMGroup> groups = new ConcurrentHashMap<>();
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    public EMGroup getGroup(String groupId) {
        return groupId == null ? null : groups.get(groupId);
    }

    /** Joins the group: the client holds it from now on, under [groupName] (there is no IM server to ask for it). */
    public void joinGroup(String groupId, String groupName) {
        if (groupId != null) groups.putIfAbsent(groupId, new EMGroup(groupId, groupName));
    }

    /** Leaves the group: it is forgotten and its chat deleted. */
    public void leaveGroup(String groupId) {
        if (groupId == null) return;
        groups.remove(groupId);
        EMClient.getInstance().chatManager().deleteConversation(groupId, true);
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }
}
