// Stand-in for the Aliyun number-auth (one-key login) SDK, which no registry serves: every check and token request fails with "unavailable", so the app goes on to its phone + SMS login.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

/** A token result as JSON: {"code":…, "msg":…, "token":…}. */
public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    /** Null or malformed JSON gives null. */
    public static TokenRet fromJson(String json) {
        if (json == null) return null;
        try {
            JSONObject o = new JSONObject(json);
            TokenRet r = new TokenRet();
            r.code = o.optString("code", null);
            r.msg = o.optString("msg", null);
            r.token = o.optString("token", null);
            return r;
        } catch (JSONException e) {
            return null;
        }
    }
}
