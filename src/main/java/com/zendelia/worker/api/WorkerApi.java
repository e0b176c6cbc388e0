/*
 * Declares a Retrofit HTTP interface for job and worker top-placement requests. Each method takes
 * a Continuation and returns Object, which is how a Kotlin suspend function looks from Java, and
 * the result arrives as a Data wrapper. The POST calls send their parameters through @QueryMap, so
 * the parameters go into the URL query and not into a request body.
 */
package com.zendelia.worker.api;

import com.zendelia.base.bean.JobDetail;
import com.zendelia.base.http.Data;
import com.zendelia.worker.entities.CityCopy;
import com.zendelia.worker.entities.TopConfigBean;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface WorkerApi {

    /**
     * The Java parameter is named type, but its value is sent as the id query parameter.
     */
    @GET("major/top/base/edit")
    Object getTopConfig(@Query("id") int type, Continuation<? super Data<TopConfigBean>> continuation);

    /**
     * 置顶服务下单
     */
    @POST("major/recruit/info/top/recruit")
    Object topJob(@QueryMap Map<String, Object> param, Continuation<? super Data<Boolean>> continuation);


    /**
     * Takes the same parameter-map style as topJob, but its result is typed only as Data<Object>.
     */
    @POST("major/top/base/worker/visitingCard")
    Object topWorker(@QueryMap Map<String, Object> param, Continuation<? super Data<Object>> continuation);


    /**
     * 获取岗位信息
     */
    @GET("major/recruit/info/findById")
    Object getDetailAsync(@Query("recruitInfoId") String id, Continuation<? super Data<JobDetail>> continuation);


    /**
     * Keyed by a string recruit id, this returns one CityCopy, while the worker variant returns a
     * list.
     */
    @GET("major/recruit/info/areaCity")
    Object getJobAreaInfo(@Query("recruitInfoId") String id, Continuation<? super Data<CityCopy>> continuation);

    @GET("major/worker/visitingCard/areaCity")
    Object getWorkerAreaInfo(@Query("workerVisitingCardId") Long id, Continuation<? super Data<ArrayList<CityCopy>>> continuation);
}
