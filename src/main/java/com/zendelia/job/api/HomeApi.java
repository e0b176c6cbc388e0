/*
 * Retrofit suspend calls for a home view: subscription settings, a driving route between two
 * points, a group count and a boolean flag, each wrapped in Data.
 */
package com.zendelia.job.api;

import com.zendelia.base.bean.GroupInfoBean;
import com.zendelia.base.bean.SubscribeJobBean;
import com.zendelia.base.http.Data;
import com.zendelia.job.entities.MapRoute;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HomeApi {

    @GET("major/user/subscribe/setting/info")
    Object querySubscribeJobStatisticsInfo(Continuation<? super Data<SubscribeJobBean>> c);

    /**
     * The leading slash makes this path absolute on the base URL's host; from and to are passed
     * through as plain strings.
     */
    @GET("/major/user/getDrivingPlanning")
    Object queryMapRouteInfo(@Query("from") String from, @Query("to") String to, Continuation<? super Data<MapRoute>> c);

    @GET("major/imGroup/user/groupNum")
    Object queryGroupNub(Continuation<? super Data<GroupInfoBean>> c);

    @GET("major/recruit/info/isUseAdvFreeFrequency")
    Object hasCall(Continuation<? super Data<Boolean>> c);

}
