// Stand-in for the Easemob (hyphenate) IM SDK, which no registry serves: a small in-memory chat store, no server.
package com.hyphenate.chat;

/** The signed-in IM client: one chat store and one group store for the process. */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
