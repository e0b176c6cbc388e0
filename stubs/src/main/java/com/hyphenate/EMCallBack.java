// Stand-in for the Easemob (hyphenate) IM SDK, which no registry serves: a small in-memory chat store; EMClient
// pulls what the server sends.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
