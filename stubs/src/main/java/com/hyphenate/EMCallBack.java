// Stand-in for the Easemob (hyphenate) IM SDK, which no registry serves: a small in-memory chat store, no server.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
