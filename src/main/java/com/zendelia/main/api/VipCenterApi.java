/*
 * Declares the member-center HTTP endpoints as Retrofit methods in continuation form. Each method
 * takes a Continuation as its last parameter and returns Object, so callers run it from a
 * coroutine and receive the decoded body. That body is wrapped in Data for every method except
 * rightClick, which yields Unit. getPayInfo and getChargeBeanPayInfo hit the same createOrder
 * path, so only the query map each is given tells the two orders apart. DefaultImpls supplies the
 * fallback category for getBeanRechargeList.
 */
package com.zendelia.main.api;

import android.util.ArrayMap;

import com.zendelia.base.bean.RechargeBean;
import com.zendelia.base.bean.VipCenterBean;
import com.zendelia.base.bean.VipCenterVipBean;
import com.zendelia.base.bean.WxPay;
import com.zendelia.base.http.Data;
import com.zendelia.main.entities.ZeroBuyVipBarrage;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * <p>
 *   会员中心api
 * </p>
 */
public interface VipCenterApi {
    /**
     * 会员中心
     */
    @GET("major/rechargePackageConfig/member/center")
    Object getInfo(Continuation<? super Data<VipCenterBean>> continuation);

    /**
     * 会员充值
     */
    @GET("major/payOrder/createOrder")
    Object getPayInfo(@QueryMap ArrayMap<String, Object> map, Continuation<? super Data<WxPay>> continuation);

    /**
     * 充值打工币-套餐列表
     */
    @GET("major/rechargePackageConfig/list/v2")
    Object getBeanRechargeList(@Query("category") int category, Continuation<? super Data<ArrayList<RechargeBean>>> continuation);

    /**
     * 充值打工币-提交充值
     */
    @GET("major/payOrder/createOrder")
    Object getChargeBeanPayInfo(@QueryMap ArrayMap<String, Object> map, Continuation<? super Data<WxPay>> continuation);

    /**
     * 获取用户权益
     */
    @GET("major/rights/package/userRightsMsg")
    Object userRightsMsg(Continuation<? super Data<VipCenterVipBean>> continuation);

    /**
     * 检查是否vip 和web配置好权益包
     */
    @GET("major/rights/package/isRightsVip")
    Object checkVip(Continuation<? super Data<Boolean>> continuation);

    /**
     * 用户0元购会员点击数据
     */
    @POST("major/user/click/rights-package")
    Object rightClick(Continuation<? super Unit> continuation);

    /**
     * 获取弹幕滚动信息
     */
    @GET("major/user/signIn/barrage")
    Object getBarrageInfo(Continuation<? super Data<ArrayList<ZeroBuyVipBarrage>>> continuation);

    /**
     * getBeanRechargeList 的默认参数调用，未传 category 时默认为 2
     */
    abstract class DefaultImpls {
        /**
         * mask carries one bit per defaulted parameter, and bit 0 marks category as not supplied.
         * handler must be null because no super-call form is supported here.
         */
        public static Object getBeanRechargeList$default(VipCenterApi api, int category, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBeanRechargeList");
            }
            // Example: mask 1 with category 5 requests category 2, while mask 0 with category 5
            // passes 5 through unchanged.
            return api.getBeanRechargeList((mask & 1) != 0 ? 2 : category, continuation);
        }
    }
}
