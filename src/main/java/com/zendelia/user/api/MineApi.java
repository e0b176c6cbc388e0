/*
 * Declares user-account HTTP endpoints for a Retrofit client, covering profile data, the block
 * list, version checks, popups, adverts and job types. Each method takes a Kotlin Continuation as
 * its last parameter and returns Object, so callers await it as a suspending call whose result is
 * wrapped in Data. DefaultImpls fills in omitted arguments before delegating to the interface
 * method.
 */
package com.zendelia.user.api;

import com.zendelia.base.bean.AdvertWindowBean;
import com.zendelia.base.bean.BannerDataBean;
import com.zendelia.base.bean.JobTypeBean;
import com.zendelia.base.bean.Popup;
import com.zendelia.base.bean.UserInfoBean;
import com.zendelia.base.bean.Version;
import com.zendelia.base.http.Data;
import com.zendelia.user.bean.BlackBean;
import com.zendelia.user.bean.CustomerJobTypeInfo;
import com.zendelia.user.bean.UserIndentityInfoBean;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MineApi {

    @GET("major/user/info")
    Object getUserInfo(Continuation<? super Data<UserInfoBean>> continuation);

    @GET("major/bannerConfig/list")
    Object getBanner(@Query("type") int type, @Query("provinceName") String provinceName, Continuation<? super Data<List<BannerDataBean>>> continuation);

    @GET("major/imBlack/search")
    Object searchBlackUser(@Query("keyword") String keyword, Continuation<? super Data<BlackBean>> continuation);

    @GET("major/imBlack/page")
    Object getBlackList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, Continuation<? super Data<BlackBean>> continuation);

    /**
     * The id travels as a URL query parameter, so this POST carries no request body.
     */
    @POST("major/imBlack/black")
    Object removeBlack(@Query("blackUserId") long blackUserId, Continuation<? super Data<Object>> continuation);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segments of the base URL, unlike the relative paths around it.
     */
    @GET("/major/appVersion/get/newVersion")
    Object checkAndGetNewVersion(Continuation<? super Data<Version>> continuation);

    @GET("major/popup/list")
    Object getPopups(@Query("position") String position, Continuation<? super Data<List<Popup>>> continuation);

    @GET("major/user/userIdentityAndInfo")
    Object getUserIdentifyInfo(Continuation<? super Data<UserIndentityInfoBean>> continuation);

    @GET("major/recruit/info/getRecruitMemberVipPopUpWorkTypeInfo")
    Object checkCustomerJobTypeInfo(Continuation<? super Data<CustomerJobTypeInfo>> continuation);

    /**
     * The server receives the query names, workerVisitingCardBaseId and topPayFreshFlag, not the
     * Java parameter names.
     */
    @POST("major/worker/visitingCard/refresh")
    Object refreshWorker(@Query("workerVisitingCardBaseId") long workId, @Query("topPayFreshFlag") int isVip,
                         Continuation<? super Data<Object>> continuation);

    @GET("major/shopWindowConfig/list")
    Object getAdvertList(@Query("category") int category, @Query("page") int page ,Continuation<? super Data<List<AdvertWindowBean>>> continuation);

    @GET("major/ad/contactNum")
    Object getFreeCount(Continuation<? super Data<Integer>> continuation);

    @GET("major/work/type/queryWhiteWorkType")
    Object getWhiteJobType(Continuation<? super Data<List<JobTypeBean>>> continuation);
    /**
     * defaultsMask marks which arguments the caller left out. A non-null superCallMarker is
     * rejected outright.
     */
    abstract static class DefaultImpls {
        public static Object getBlackList$default(MineApi mineApi, int currentPage, int pageSize, Continuation continuation, int defaultsMask, Object superCallMarker) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBlackList");
            }
            // Bit value 2 stands for the second argument, pageSize. For example,
            // getBlackList$default(api, 3, 0, c, 2, null) requests page 3 with pageSize 20.
            // currentPage has no default, so bit 1 changes nothing.
            if ((defaultsMask & 2) != 0) {
                pageSize = 20;
            }
            return mineApi.getBlackList(currentPage, pageSize, continuation);
        }

        public static Object getAdvertList$default(MineApi mineApi, int category, int page, Continuation continuation, int defaultsMask, Object superCallMarker) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAdvertList");
            }
            // Bit value 2 sets page to 1. category has no default, so a mask of 2 with category 4
            // requests category 4, page 1.
            if ((defaultsMask & 2) != 0) {
                page = 1;
            }
            return mineApi.getAdvertList(category, page, continuation);
        }
    }
}
