/*
 * Declares the HTTP endpoints used by search features as a Retrofit interface: job lists (latest,
 * nearby, anonymous, fill-up, highly attractive), worker card search and editing, subscription
 * settings, push statistics and browse history. Every interface method takes a Kotlin Continuation
 * as its last parameter, so Kotlin code calls them as suspending functions and receives the
 * response body converted into a Data wrapper, often holding a Paging of Job items. Query-map
 * methods send every map entry as a URL query parameter, so callers own the key names and values.
 * The nested SearchApiDefaults fills in default arguments for getSubJobHis.
 */
package com.zendelia.search.api;

import android.util.ArrayMap;

import com.zendelia.base.bean.JobGroupBean;
import com.zendelia.base.bean.RangeNotifyLimitBean;
import com.zendelia.base.bean.SubscribeJobDetailBean;
import com.zendelia.base.bean.SubscribePushCountBean;
import com.zendelia.base.http.Data;
import com.zendelia.base.http.Paging;
import com.zendelia.search.entites.HighJob;
import com.zendelia.search.entites.Job;
import com.zendelia.search.entites.WorkerParam;
import com.zendelia.search.entites.WorkerParent;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SearchApi {


    @GET( "major/recruitInfo/BaseExtend/append")
    Object searchFillJob(
            @QueryMap Map<String,Object> params,
            Continuation<? super Data<ArrayList<Job>>> continuation);

    @GET("major/recruit/info/upToDate/pageList")
    Object searchJobLatest(
            @QueryMap Map<String,Object> params,
            Continuation<? super Data<Paging<List<Job>>>> continuation);

    @GET("major/recruit/info/nearby/pageList")
    Object searchJobNear(
            @QueryMap Map<String,Object> params,
            Continuation<? super Data<Paging<List<Job>>>> continuation);

    @GET("major/recruit/info/pageList/v3")
    Object searchJobNoLogin(
            @QueryMap Map<String,Object> params,
            Continuation<? super Data<Paging<List<Job>>>> continuation);

    @GET("major/recruit/info/highlyAttractiveWork")
    Object highlyAttractiveWork(
            @QueryMap Map<String,Object> params,
            Continuation<? super Data<Job>> continuation);


    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to any path in the base URL; the result type is HighJob, unlike the Job returned by
     * highlyAttractiveWork.
     */
    @GET("/major/recruit/info/waterfall/stream/highlyAttractiveWork")
    Object otherHighlyAttractiveWork(
            @QueryMap Map<String,Object> params,
            Continuation<? super Data<HighJob>> continuation);

    @GET("major/imGroup/workGroup/popupWindow")
    Object getJobGroup(@QueryMap ArrayMap<String,Object> params,
                       Continuation<? super Data<JobGroupBean>> continuation);

    @GET("major/worker/visitingCard/need/perfect/message/list/v2")
    Object getPerfectInfo(Continuation<? super Data<ArrayList<String>>> continuation);

    @GET("major/user/subscribe/matchRecord/pageList")
    Object getSubJobHis(@Query("currentPage") int currentPage,
                        @Query("pageSize") int pageSize,
                        @Query("workTypeIds") String workTypeIds,
                        @Query("areaIds") String areaIds,
                        Continuation<? super Data<Paging<List<Job>>>> continuation);

    //编辑微职片
    @POST("major/worker/visitingCard/single/edit/workCardMessage")
    Object editJobCard(@QueryMap Map<String,Object> map,Continuation<? super Data<Object>> continuation);


    /**
     * Although this is a POST, the map entries travel in the URL query string, not in the request
     * body.
     */
    @POST("major/worker/visitingCard/list/v2")
    Object searchWorker(@QueryMap Map<String,Object> params,Continuation<? super Data<WorkerParent>> continuation);

    /**
     * Same endpoint as searchWorker, but the WorkerParam object is serialized into the request
     * body by Retrofit's converter instead of the query string.
     */
    @POST("major/worker/visitingCard/list/v2")
    Object searchWorker2(@Body WorkerParam param,
                         Continuation<? super Data<WorkerParent>> continuation);

    @GET("major/user/subscribe/setting/detail")
    Object getSubscribeJobDetail(@Query("initByWorkerCardFlag")boolean initByWorkerCardFlag,
                                 Continuation<? super Data<SubscribeJobDetailBean>> continuation);
    @POST("major/browse/history/save")
    Object recordHistory(@Query("recruitWorkId") String recruitWorkId,
                         @Query("type") int type,
                         Continuation<? super Data<Object>> continuation);

    // 查询推送统计
    @GET("/major/user/subscribe/setting/push/statistics")
    Object checkPushCountInfo(Continuation<? super Data<SubscribePushCountBean>> continuation);

    //查询范围通知限额
    @GET("major/user/subscribe/setting/limit/info")
    Object checkRangeNotifyLimit(Continuation<? super Data<RangeNotifyLimitBean>> continuation);


    /**
     * kotlin 默认值
     */
    abstract class SearchApiDefaults {


        /**
         * @param currentPage   当前页
         * @param pageSize     每页大小(默认20)
         * @param workTypeIds      职位id(默认空)
         * @param areaIds       工作地点区域id(默认空)
         * @param mask         标记哪些参数使用默认值
         */
        public static Object getSubJobHis2(SearchApi api, int currentPage, int pageSize, String workTypeIds, String areaIds, Continuation<? super Data<Paging<List<Job>>>> continuation, int mask, Object superMarker) {
            // A non-null superMarker means a super call with default arguments was requested; that
            // is rejected with an exception instead of being forwarded.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSubJobHis");
            }
            // Each mask bit picks a default: bit value 2 sets pageSize to 20, 4 sets workTypeIds
            // to an empty string, 8 sets areaIds to an empty string; currentPage has no default
            // and is always forwarded. For example, mask 6 with pageSize 50 and areaIds "12" calls
            // getSubJobHis(currentPage, 20, "", "12", continuation).
            return api.getSubJobHis(currentPage, (mask & 2) != 0 ? 20 : pageSize, (mask & 4) != 0 ? "" : workTypeIds, (mask & 8) != 0 ? "" : areaIds, continuation);
        }
    }
}
