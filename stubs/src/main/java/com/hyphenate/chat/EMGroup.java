// Stand-in for the Easemob (hyphenate) IM SDK, which no registry serves: a small in-memory chat store; EMClient
// pulls what the server sends.
package com.hyphenate.chat;

public class EMGroup {
    private final String groupId;
    private final String groupName;
    private String announcement = "";
    private int memberCount;

    public EMGroup(String groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public int getMemberCount() {
        return memberCount;
    }
}
