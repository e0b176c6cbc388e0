// Stand-in for the Aliyun number-auth (one-key login) SDK, which no registry serves: every check and token request fails with "unavailable", so the app goes on to its phone + SMS login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * One-key login helper. The operator's number check can't be made here, so the environment check
 * and every token request answer onTokenFailed with code "600008" (not available).
 */
public class PhoneNumberAuthHelper {
    public static final String CODE_UNAVAILABLE = "600008";
    private static PhoneNumberAuthHelper instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Reporter reporter = new Reporter();
    private TokenResultListener listener;
    private boolean protocolChecked;

    public static class Reporter {
        public void setLoggerEnable(boolean enable) {
        }
    }

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /**
     * The secret is ignored here, while the real SDK needs it before any number check can succeed.
     */
    public void setAuthSDKInfo(String secret) {
    }

    private void failLater() {
        final TokenResultListener l = listener;
        if (l == null) return;
        final String json;
        try {
            json = new JSONObject().put("code", CODE_UNAVAILABLE).put("msg", "one-key login is not available in this build").toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> l.onTokenFailed(json));
    }

    public void checkEnvAvailable(int type) {
        failLater();
    }

    public void getLoginToken(Context context, int timeout) {
        failLater();
    }

    /**
     * This only ever answers onTokenFailed, posted to the main thread. The real SDK pre-fetches
     * the operator's number and can answer onTokenSuccess.
     */
    public void accelerateLoginPage(int timeout, PreLoginResultListener l) {
        if (l != null) main.post(() -> l.onTokenFailed("", CODE_UNAVAILABLE));
    }

    public void setUIClickListener(AuthUIControlClickListener l) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void removePrivacyRegisterXmlConfig() {
    }

    public void setProtocolChecked(boolean checked) {
        protocolChecked = checked;
    }

    public boolean queryCheckBoxIsChecked() {
        return protocolChecked;
    }

    public void userControlAuthPageCancel() {
    }

    public void setAuthPageUseDayLight(boolean dayLight) {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
