// Stand-in for the Aliyun number-auth (one-key login) SDK, which no registry serves: every check and token request fails with "unavailable", so the app goes on to its phone + SMS login.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
