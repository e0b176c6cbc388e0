/*
 * Declares membership-center HTTP endpoints for a Retrofit client as suspending calls that take a
 * Kotlin Continuation and return Object. Results come wrapped in Data, except rightClick, which
 * yields Unit rather than a parsed Data.
 */
package com.zendelia.user.api;

import kotlin.Unit;

import com.zendelia.base.bean.BossVipCenterBean;
import com.zendelia.base.bean.RechargeBean;
import com.zendelia.base.bean.VipCenterBean;
import com.zendelia.base.bean.VipCenterVipBean;
import com.zendelia.base.http.Data;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VipCenterApi {

    @GET("major/rechargePackageConfig/member/center")
    Object getInfo(Continuation<? super Data<VipCenterBean>> continuation);

    /**
     * The leading slash resolves this path from the host root, and configId is substituted into
     * the {configId} segment.
     */
    @GET("/major/rechargePackageConfig/member/center/config/{configId}")
    Object getRechargeConfig(@Path("configId") Integer configId,  Continuation<? super Data<VipCenterBean>> continuation);

    @GET("major/rights/package/userRightsMsg")
    Object userRightsMsg(Continuation<? super Data<VipCenterVipBean>> continuation);

    @POST("major/user/click/rights-package")
    Object rightClick(Continuation<? super Unit> continuation);

    @GET("major/rechargePackageConfig/list/v2")
    Object getBossVipPackageInfo(@Query("category") int category, Continuation<? super Data<ArrayList<RechargeBean>>> continuation);

    /**
     * Uses the same path as getInfo but adds a category query and maps the response to
     * BossVipCenterBean.
     */
    @GET("major/rechargePackageConfig/member/center")
    Object getBossInfo(@Query("category") int category, Continuation<? super Data<BossVipCenterBean>> continuation);

    abstract static class DefaultImpls {
        public static Object getBossInfo$default(VipCenterApi vipCenterApi, int category, Continuation continuation, int defaultsMask, Object superCallMarker) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBossInfo");
            }
            // Bit value 1 stands for the only optional argument, category, and sets it to 6.
            if ((defaultsMask & 1) != 0) {
                category = 6;
            }
            return vipCenterApi.getBossInfo(category, continuation);
        }
    }
}
