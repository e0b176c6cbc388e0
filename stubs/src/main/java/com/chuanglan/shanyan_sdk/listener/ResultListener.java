// Stand-in for the Shanyan one-key login SDK, which no registry serves: init and the auth page report "unavailable", so the app goes on to its phone + SMS login.
package com.chuanglan.shanyan_sdk.listener;

/** The SDK's callbacks: a result code and a message (JSON or text). */
public interface ResultListener {
    void onResult(int code, String result);
}
