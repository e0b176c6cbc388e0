/*
 * Creates one IWXAPI when the class is initialised, using the application that Utils.getApp()
 * returns. getWxApi hands back that same instance on every call.
 */
package app.core;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WeChatApiHolder {
    public static final WeChatApiHolder INSTANCE = new WeChatApiHolder();

    /**
     * 微信 API 实例
     */
    public static final IWXAPI wxApi =
            WXAPIFactory.createWXAPI(Utils.getApp(), "WECHAT_APP_ID");

    public static final int $stable = 8;

    public final IWXAPI getWxApi() {
        return wxApi;
    }
}
