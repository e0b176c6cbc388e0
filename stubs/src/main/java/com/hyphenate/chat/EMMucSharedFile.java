// Stand-in for the Easemob (hyphenate) IM SDK, which no registry serves: a small in-memory chat store; EMClient
// pulls what the server sends.
package com.hyphenate.chat;

public class EMMucSharedFile {
    public String fileId;
    public String fileName;
}
