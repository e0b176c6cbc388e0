// Stand-in for the Shanyan one-key login SDK, which no registry serves: init and the auth page report "unavailable", so the app goes on to its phone + SMS login.
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void onAction(int type, int code, String message);
}
