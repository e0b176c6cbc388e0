/*
 * Declares Retrofit suspend calls for job matching, recommended job lists, subscription settings
 * and assistant push control. Each takes a trailing Continuation, returns Object and yields the
 * body parsed as Data of the declared type. Calls that take a QueryMap send each entry as a query
 * parameter, so the caller decides the exact field names and values.
 */
package com.zendelia.main.api;

import kotlin.Unit;

import com.zendelia.base.bean.JobBean;
import com.zendelia.base.bean.RangeNotifyLimitBean;
import com.zendelia.base.bean.SubscribeJobDetailBean;
import com.zendelia.base.bean.SubscribePushCountBean;
import com.zendelia.base.bean.Worker;
import com.zendelia.base.http.Data;
import com.zendelia.main.entities.JobItemData;
import com.zendelia.main.entities.ModifySubscribeJobResult;
import com.zendelia.main.entities.SubscribeChangeData;
import com.zendelia.main.entities.SubscribePushTimeBean;
import com.zendelia.main.message.bean.PublishAvailableBean;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface JobApi {

    @GET("major/worker/visitingCard/queryBossPayAcceptPageWorkerCard")
    Object getMatchWorker(@Query("recruitId") long recruitId, Continuation<? super Data<List<Worker>>> continuation);

    @GET("major/recruit/info/payAcceptWorkList")
    Object getMatchJob(Continuation<? super Data<List<JobBean>>> continuation);

    /**
     * Every entry of the map becomes a query parameter of this GET, and Retrofit rejects a null
     * key or null value in the map.
     */
    @GET("major/recruit/info/recommendRecruitInfo")
    Object getJobListAsync(@QueryMap Map<String, Object> map, Continuation<? super Data<List<JobItemData>>> continuation);

    @GET("major/user/subscribe/setting/detail")
    Object getSubscribeJobDetail(@Query("initByWorkerCardFlag") boolean initByWorkerCardFlag,
                                 Continuation<? super Data<SubscribeJobDetailBean>> continuation);

    /**
     * 检查余额配置推送数量信息
     */
    @GET("/major/user/subscribe/setting/push/statistics")
    Object checkPushCountInfo(
            Continuation<? super Data<SubscribePushCountBean>> continuation
    );

    /**
     * 设置订阅职位范围城市
     */
    @GET("major/user/subscribe/setting/area")
    Object updateSubJobArea(@QueryMap Map<String, Object> areaIds,
                            Continuation<? super Data<ModifySubscribeJobResult>> con);

    /**
     * Returns the same result type as the area update above, with the work-type selection passed
     * as free-form map entries.
     */
    @GET("major/user/subscribe/setting/workType")
    Object updateWorkType(@QueryMap Map<String, Object> workTypeMap,
                          Continuation<? super Data<ModifySubscribeJobResult>> con);

    /**
     * 查询范围推送剩余次数相关文案
     */
    @GET("major/user/subscribe/setting/limit/info")
    Object checkRangeNotifyLimit(Continuation<? super Data<RangeNotifyLimitBean>> con);

    @GET("major/im/aiAssistant/notPush")
    Object aiNotPush(Continuation<? super Data<Object>> con);

    /**
     * A POST whose parameters travel in the URL query string, since no body parameter is declared.
     */
    @POST("major/im/aiAssistant/closePush")
    Object aiClosePush(@QueryMap Map<String, Object> map,
                       Continuation<? super Data<String>> con);

    @GET("major/im/interaction/publishInfo")
    Object checkPublishAvailable(@Query("recruitType") int recruitType,
                                 @Query("msgId") long msgId,
                                 Continuation<? super Data<PublishAvailableBean>> con);

    @POST("major/recruit/info/improve")
    Object perfectJob(@QueryMap Map<String, Object> map, Continuation<? super Data<String>> continuation);

    /**
     * 查询自己的配置的推送时段
     */
    @GET("/major/user/subscribe/setting/get/pushTimeConfig")
    Object getSubscribePushTimeList(
            Continuation<? super Data<ArrayList<SubscribePushTimeBean>>> continuation);

    /**
     * 设置自己配置的时间
     */
    @GET("/major/user/subscribe/setting/set/pushTime")
    Object updateSubscribePushTime(
            @Query("code") String code,
            Continuation<? super Data<Unit>> continuation);

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to the base URL's path, as with the other slash-prefixed paths in this interface; the two
     * forms reach the same place only when the base URL's path is the root.
     */
    @GET("/major/user/subscribe/setting/rechargeSteerWindow")
    Object rechargeSteerWindow(Continuation<? super Data<SubscribeChangeData>> continuation);

    /**
     * Both type and switchStatus are plain ints sent in the query, and the Data<Unit> result
     * carries no typed payload.
     */
    @POST("major/user/subscribe/setting/switch")
    Object switchSubJobSwitch(
            @Query("type") int type,
            @Query("switchStatus") int switchStatus,
            Continuation<? super Data<Unit>> continuation);
}
