/*
 * Retrofit suspend methods used around contacting a job poster: fetching the real phone, checking
 * and using free calls, reading subscription settings and user rights, recording contact, and
 * sending feedback. Each trailing Continuation receives a Data-wrapped result; paths with a
 * leading slash ignore the base URL's path.
 */
package com.zendelia.base.http;

import kotlin.Unit;

import com.zendelia.base.bean.BossContactBean;
import com.zendelia.base.bean.CallAfterInfoBean;
import com.zendelia.base.bean.JobInfoBean;
import com.zendelia.base.bean.SubscribeJobDetailBean;
import com.zendelia.base.bean.UserHasPayAndSubscribeSwitchBean;
import com.zendelia.base.bean.UserSimpleRightsMsgBean;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CallFeedBack {
    @GET("major/rights/package/afterContactUserMsg")
    Object callAfterInfo(Continuation<? super Data<CallAfterInfoBean>> continuation);

    /**
     * businessId is a boxed Long, so passing null omits it and only type is sent.
     */
    @GET("major/worker/visitingCard/get/tryIt/free/phone")
    Object freeCall(@Query("type") int type, @Query("businessId") Long businessId, Continuation<? super Data<String>> continuation);

    @GET("major/recruit/info/getRealPhone")
    Object getBossPhone(@Query("recruitInfoId") String recruitInfoId, Continuation<? super Data<BossContactBean>> continuation);

    @GET("major/worker/visitingCard/check/tryIt/free")
    Object getFreeCall(@Query("type") int type, Continuation<? super Data<Boolean>> continuation);

    /**
     * The boolean is written as the text true or false in the query.
     */
    @GET("major/user/subscribe/setting/detail")
    Object getSubscribeJobDetail(@Query("initByWorkerCardFlag") boolean initByWorkerCardFlag, Continuation<? super Data<SubscribeJobDetailBean>> continuation);

    @POST("major/user/subscribe/setting/getUserHasPayAndSubscribeSwitch")
    Object getUserHasPayAndSubscribeSwitch(Continuation<? super Data<UserHasPayAndSubscribeSwitchBean>> continuation);

    /**
     * Same endpoint and signature as AdService.highlyAttractiveWorkApi, so either interface can
     * trigger it.
     */
    @GET("/major/recruit/info/highlyAttractiveWorkUnlock")
    Object highlyAttractiveWorkApi(Continuation<? super Data<Unit>> continuation);

    /**
     * recruitInfoId is percent-encoded into the path segment rather than sent as a query parameter
     * as in getBossPhone.
     */
    @GET("/major/recruit/info/recruitExtend/Contact/{recruitInfoId}")
    Object recordContactFullJobInfo(@Path("recruitInfoId") String recruitInfoId, Continuation<? super Data<Unit>> continuation);

    @GET("major/recruit/info/recruitmentFull")
    Object recruitmentFull(@Query("recruitInfoId") String recruitInfoId, Continuation<? super Data<Unit>> continuation);

    @GET("/major/rights/package/userSimpleRightsMsg/v2")
    Object userSimpleRightsMsg(@Query("type") int type, Continuation<? super Data<UserSimpleRightsMsgBean>> continuation);

    /**
     * A GET performs the delete; a null matchRecordId drops the parameter entirely.
     */
    @GET("major/user/subscribe/matchRecord/delMatchRecordWork")
    Object deleteSubscribeHighJob(@Query("matchRecordId") Long matchRecordId, Continuation<? super Data<Unit>> continuation);

    @GET("major/recruit/info/isContactBoss")
    Object isContactBoss(@Query("recruitInfoId") String recruitInfoId, Continuation<? super Data<JobInfoBean>> continuation);

    /**
     * Retrofit repeats the parameter once per list element, e.g. ["a","b"] yields
     * feedbackTypeList=a&feedbackTypeList=b; an empty list adds none, and null elements are
     * skipped.
     */
    @POST("major/userFeedback/feedback")
    Object commitFeedback(@Query("recruitId") String recruitId, @Query("connectFlag") int connectFlag, @Query("feedbackTypeList") List<String> feedbackTypeList, Continuation<? super Data<Object>> continuation);

    @GET("/major/recruit/info/contactButtonStatus")
    Object contactButtonStatus(@Query("recruitInfoId") String recruitInfoId, Continuation<? super Data<Integer>> continuation);
}
