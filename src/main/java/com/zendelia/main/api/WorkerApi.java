/*
 * Declares the worker and recruiter endpoints: publishing and refreshing jobs, searching and
 * editing visiting cards, system parameters, complaints and browse history. Every method follows
 * Retrofit's coroutine form, taking a Continuation last and returning Object, and the decoded Data
 * wrapper is delivered on resumption. Parameters travel as query strings even on POST, through
 * @Query for single values and @QueryMap for caller-built maps. The caller therefore owns the key
 * names, and none are checked here.
 */
package com.zendelia.main.api;

import com.zendelia.base.bean.BossLoginInfo;
import com.zendelia.base.bean.SelectedFilterInfo;
import com.zendelia.base.bean.SysBean;
import com.zendelia.base.bean.Worker;
import com.zendelia.base.bean.WorkerParent;
import com.zendelia.base.http.Data;
import com.zendelia.main.entities.UpdWorkerData;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Most paths are relative and resolve under the Retrofit base URL. checkWhiteWorkType starts with
 * a slash, so it resolves from the host root and drops any path carried by the base URL.
 * getSysParam substitutes code into the URL path. refreshWorker sends its userId argument under
 * the key workerVisitingCardBaseId. Both refresh calls pass their flag straight through as
 * topPayFreshFlag, so the server decides what each value means.
 */
public interface WorkerApi {

    /**
     * boss端用户登录
     */
    @GET("major/recruit/info/bossImproveRecruitInfo")
    Object queryBossLoginInfo(Continuation<? super Data<BossLoginInfo>> continuation);

    /**
     * 查询已登录用户(boss)发布的最后一条招聘信息
     */
    @GET("major/recruit/info/recent/baseInfo")
    Object queryLatestPublishJob(Continuation<? super Data<SelectedFilterInfo>> continuation);

    /**
     * 刷新招聘信息
     *
     * @param recruitId    招聘id
     * @param topPayMethod 刷新方式
     * @return Data<Object>
     */
    @POST("major/recruit/info/refresh/recruit")
    Object refreshJob(@Query("recruitId") int recruitId, @Query("topPayFreshFlag") int topPayMethod, Continuation<? super Data<Object>> continuation);

    /**
     * 获取系统参数
     */
    @GET("major/system/{code}")
    Object getSysParam(@Path("code") String code, Continuation<? super Data<SysBean>> contin);

    /**
     * 检查是否白名单内
     */
    @POST("/major/work/type/checkWhiteWorkType")
    Object checkWhiteWorkType(@QueryMap Map<String, List<Integer>> map, Continuation<? super Data<Boolean>> continuation);

    /**
     * 名片置顶|扩大刷新
     */
    @POST("major/worker/visitingCard/refresh")
    Object refreshWorker(@Query("workerVisitingCardBaseId") long userId, @Query("topPayFreshFlag") int topPayFreshFlag,
                         Continuation<? super Data<Object>> contin);

    /**
     * 搜索接口(名片+招聘信息列表)
     */
    @POST("major/worker/visitingCard/list/v3")
    Object searchWorker(@QueryMap Map<String, Object> params, Continuation<? super Data<WorkerParent>> contin);

    /**
     * 搜索名片接口(小黑板)
     */
    @POST("major/worker/visitingCard/exclusive/list")
    Object searchWorkerRecommend(@QueryMap Map<String, Object> params, Continuation<? super Data<WorkerParent>> contin);

    /**
     * 发送名片审核
     */
    @POST("major/worker/visitingCard/send/check/msg")
    Object sendCheckMsg(@QueryMap Map<String, Object> params, Continuation<? super Data<String>> contin);

    /**
     * 获取实名认证的手机号
     */
    @POST("major/user/certification/user/real/name/mobileNo")
    Object getRealNamePhone(Continuation<? super Data<String>> contin);
    /**
     * 名片信息修改
     */
    @POST("major/worker/visitingCard/update")
    Object workerVisitingCardUpdate(@QueryMap Map<String, Object> params, Continuation<? super Data<String>> contin);

    /**
     * 提交修改资料
     */
    @POST("major/worker/visitingCard/user/edit")
    Object workerVisitingCardUserEdit(@QueryMap Map<String, Object> params, Continuation<? super Data<UpdWorkerData>> contin);

    /**
     * 获取用户名片
     */
    @GET("major/worker/visitingCard/user")
    Object getWorkerCard(Continuation<? super Data<Worker>> contin);
    /**
     * 发送审核消息通知
     */
    @POST("major/userInformation/send/msg")
    Object sendWorkInfoCheckMsg(@QueryMap Map<String, Object> params, Continuation<? super Data<String>> contin);

    /**
     *提交修改资料
     */
    @POST("major/worker/visitingCard/user/single/edit")
    Object editSingleUserInfo(@QueryMap Map<String, Object> params, Continuation<? super Data<String>> contin);

    /**
     * Takes no parameters and declares its payload as untyped Object, so callers must cast or
     * inspect the Data body themselves before using it.
     */
    @GET("major/check")
    Object checkPaymentMatch(Continuation<? super Data<Object>> contin);

    /**
     * 是否有上传的举报信息
     */
    @GET("major/majorComplaint/hasComplaint")
    Object hasComplaint(@Query("recruitInfoId") long recruitInfoId, Continuation<? super Data<Boolean>> contin);

    /**
     * 刷新名片状态:在职,离职
     */
    @POST("major/worker/visitingCard/workStatus")
    Object updWorkStatus(@QueryMap Map<String, Object> params, Continuation<? super Data<String>> contin);
    /**
     * 名片详情
     */
    @GET("major/worker/visitingCard/detail")
    Object workerVisitingCardDetail(@Query("workerVisitingCardBaseId") long workerVisitingCardBaseId,@Query("longitude") double longitude,@Query("latitude") double latitude, Continuation<? super Data<Worker>> contin);

    /**
     * 浏览记录新增
     */
    @POST("major/browse/history/save")
    Object browseHistorySave(@QueryMap Map<String, Object> params, Continuation<? super Data<String>> contin);
}
