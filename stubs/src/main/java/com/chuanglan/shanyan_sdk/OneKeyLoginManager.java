// Stand-in for the Shanyan one-key login SDK, which no registry serves: init and the auth page report "unavailable", so the app goes on to its phone + SMS login.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.ResultListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * One-key login manager. The operator's number check can't be made here: init answers code 1023
 * (failed) and openLoginAuth answers 1023 on its open callback, so the auth page never shows.
 */
public class OneKeyLoginManager {
    public static final int CODE_UNAVAILABLE = 1023;
    private static final String MSG_UNAVAILABLE = "one-key login is not available in this build";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private CheckBox privacyCheckBox;
    private boolean checkBoxValue;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
    }

    public void init(Context context, String appId, ResultListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (listener != null) main.post(() -> listener.onResult(CODE_UNAVAILABLE, MSG_UNAVAILABLE));
    }

    public void getPhoneInfo(ResultListener listener) {
        if (listener != null) main.post(() -> listener.onResult(CODE_UNAVAILABLE, MSG_UNAVAILABLE));
    }

    public void openLoginAuth(boolean autoFinish, ResultListener openListener, ResultListener loginListener) {
        if (openListener != null) main.post(() -> openListener.onResult(CODE_UNAVAILABLE, MSG_UNAVAILABLE));
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    public void setActionListener(ActionListener listener) {
    }

    /** No operator is known, so the operator agreement has neither name nor link. */
    public String getOperatorInfo(Context context) {
        return "{\"protocolName\":\"\",\"protocolUrl\":\"\"}";
    }

    /** The auth page's privacy box; without the page it holds the value last set. */
    public CheckBox getPrivacyCheckBox() {
        if (privacyCheckBox == null) privacyCheckBox = new CheckBox(context);
        privacyCheckBox.setChecked(checkBoxValue);
        return privacyCheckBox;
    }

    public void setCheckBoxValue(boolean checked) {
        checkBoxValue = checked;
    }

    public void performLoginClick() {
    }

    public void setLoadingVisibility(boolean visible) {
    }

    public void finishAuthActivity() {
    }

    public void removeAllListener() {
    }
}
