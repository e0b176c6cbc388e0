/*
 * Declares Retrofit GET endpoints for creating a payment order, reading the user's info including
 * balance, and listing recharge packages for a category. Each method takes a Kotlin Continuation
 * and returns Object, which is how a suspend function looks from Java, so callers suspend until a
 * Data wrapper around the result arrives. The query map passed to getPayInfo is sent as URL query
 * parameters. The nested helper supplies the default category when a caller leaves it out.
 */
package com.zendelia.pay.api;

import android.util.ArrayMap;

import com.zendelia.base.bean.WxPay;
import com.zendelia.base.http.Data;
import com.zendelia.pay.bean.RechargeBean;
import com.zendelia.pay.bean.UserBeanInfo;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface PayApi {
    /**
     * 创建订单
     */
    @GET("major/payOrder/createOrder")
    Object getPayInfo(@QueryMap ArrayMap<String, Object> params, Continuation<? super Data<WxPay>> completion);

    /**
     * 用户信息（包含余额）
     */
    @GET("major/user/info")
    Object getBalance(Continuation<? super Data<UserBeanInfo>> completion);


    /**
     * 获取充值档位
     */
    @GET("major/rechargePackageConfig/list/v2")
    Object getRechargeList(@Query("category") int category, Continuation<? super Data<ArrayList<RechargeBean>>> completion);

    /**
     * Handles getRechargeList calls that omit arguments: bit 0 of mask marks category as
     * defaulted, and a non-null obj marks a super call, which is rejected.
     */
    public abstract static class PayApiDefaults {
        public static Object getRechargeList$default(PayApi payApi,
                                                     int category,
                                                     Continuation continuation,
                                                     int mask,
                                                     Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getRechargeList");
            } else if ((mask & 1) != 0) {
                // When bit 0 is set, the passed category is ignored and 2 is sent; for example
                // mask 1 with category 0 requests category 2, while mask 0 sends category 0
                // unchanged.
                category = 2;
                return payApi.getRechargeList(category, continuation);
            } else {
                return payApi.getRechargeList(category, continuation);
            }
        }
    }
}
