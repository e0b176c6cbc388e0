/*
 * Declares the app's general backend calls as Retrofit suspend functions. Each takes a
 * Continuation and resolves to a Data wrapper around the typed payload. The exceptions are
 * downloadDomainText, which yields the raw ResponseBody, and visitWorkCardPoint, which yields bare
 * Unit. Paths starting with "/" resolve from the base URL's host root, while those without it
 * resolve relative to the base URL's path, so the two forms reach the same place only if the base
 * URL has no path. DefaultArgs supplies default argument values for three methods before
 * delegating.
 */
package com.zendelia.base.api;

import kotlin.Unit;

import com.zendelia.base.base.TokenBean;
import com.zendelia.base.bean.AdDisplayConfig;
import com.zendelia.base.bean.AutoSubscribeShowStateBean;
import com.zendelia.base.bean.BTestUserTypeData;
import com.zendelia.base.bean.ContactWorkerStatusBean;
import com.zendelia.base.bean.HomeStayRecommendBean;
import com.zendelia.base.bean.ImUserBean;
import com.zendelia.base.bean.JobBean;
import com.zendelia.base.bean.MyGroupListBean;
import com.zendelia.base.bean.OutboundCallsBean;
import com.zendelia.base.bean.PayAcceptPage;
import com.zendelia.base.bean.SelectedFilterInfo;
import com.zendelia.base.bean.SendMsgResultBean;
import com.zendelia.base.bean.SignInfo;
import com.zendelia.base.bean.SignResult;
import com.zendelia.base.bean.SubscribeJobDetailBean;
import com.zendelia.base.bean.Token;
import com.zendelia.base.bean.UserAndDeviceState;
import com.zendelia.base.bean.UserInfoBean;
import com.zendelia.base.bean.UserSignInRecordDto;
import com.zendelia.base.bean.VipCenterBean;
import com.zendelia.base.bean.Worker;
import com.zendelia.base.bean.WorkerPhoneData;
import com.zendelia.base.http.Data;
import com.zendelia.base.widget.DspConfig;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import config.AppConfig;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface CommonApi {

    /**
     * Each helper takes the receiver, the explicit arguments, a bit mask marking omitted
     * arguments, and a trailing object. A non-null trailing object throws
     * UnsupportedOperationException. Otherwise, masked arguments are replaced by their defaults
     * and the real interface method is called.
     */
    public static abstract class DefaultArgs {
        public static Object checkTodayInspiritSpeedVideoCount$default(CommonApi commonApi, int type, Continuation continuation, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkTodayInspiritSpeedVideoCount");
            }
            // Bit 1 marks type as omitted, so it becomes 8. For example, mask 1 with type 3 still
            // sends type=8, while mask 0 keeps 3.
            if ((mask & 1) != 0) {
                type = 8;
            }
            return commonApi.checkTodayInspiritSpeedVideoCount(type, continuation);
        }

        public static Object getDspConfig$default(CommonApi commonApi, Integer num, Continuation continuation, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDspConfig");
            }
            if ((mask & 1) != 0) {
                // A null adScene is left out of the query string entirely by Retrofit rather than
                // sent empty.
                num = null;
            }
            return commonApi.getDspConfig(num, continuation);
        }

        public static Object wxLogin$default(CommonApi commonApi, String authCode, String pageSource, Continuation continuation, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: wxLogin");
            }
            // Bit 2 stands for the second argument, pageSource, which defaults to the app version
            // from AppConfig. authCode has no default, so bit 1 is never checked.
            if ((mask & 2) != 0) {
                pageSource = AppConfig.INSTANCE.getAppVersion();
            }
            return commonApi.wxLogin(authCode, pageSource, continuation);
        }
    }

    @POST("major/android/buryRecharge")
    Object buryRecharge(@QueryMap Map<String, Object> map, Continuation<? super Data<Unit>> continuation);

    @GET("/major/system/constructedAnInformationMasterSwitch")
    Object checkContactBossFadeJobConsumeSwitch(Continuation<? super Data<Boolean>> continuation);

    /**
     * The payload is read into a HashSet, so any repeated strings in the server response collapse
     * into one entry.
     */
    @GET("major/recruit/info/valid/sensitive")
    Object checkInscriptions(@Query("detail") String detail, Continuation<? super Data<HashSet<String>>> continuation);

    @GET("/major/shortVideo/newcomerRedEnvelopeTaskStatus")
    Object checkJoinShortVideoInspiritState(Continuation<? super Data<Integer>> continuation);

    @GET("major/improve/PreCheckConfig/check")
    Object checkOutboundCalls(Continuation<? super Data<OutboundCallsBean>> continuation);

    @GET("/major/user/signIn/popup")
    Object checkShowBuyVipBanner(Continuation<? super Data<Boolean>> continuation);

    /**
     * Shares its endpoint with checkTodayInspiritSpeedVideoCount. The two differ only in that the
     * other has a DefaultArgs helper supplying type 8.
     */
    @GET("/major/redEnvelope/countTodayByCondition")
    Object checkTodayGetVideoRedPackageTimes(@Query("type") int type, Continuation<? super Data<Integer>> continuation);

    @GET("/major/redEnvelope/countTodayByCondition")
    Object checkTodayInspiritSpeedVideoCount(@Query("type") int type, Continuation<? super Data<Integer>> continuation);

    @GET("/major/shortVideo/hastenCount")
    Object checkTodayInspiritSpeedX2VideoCount(Continuation<? super Data<Integer>> continuation);

    @GET("/major/user/isNew")
    Object checkUserAndDeviceState(Continuation<? super Data<UserAndDeviceState>> continuation);

    @GET("/major/worker/visitingCard/queryAddWhiteAccountByUserId")
    Object checkWhiteAccount(Continuation<? super Data<Boolean>> continuation);

    @POST("/major/shortVideo/distributionNewcomer")
    Object completeShortVideoInspirit(Continuation<? super Data<Float>> continuation);

    /**
     * A null workerCardBaseId is dropped from the query string, so the request goes out without
     * it.
     */
    @GET("/major/worker/visitingCard/concatWorkerPreCheck")
    Object contactWorkerPreCheck(@Query("workerCardBaseId") Long workerCardBaseId, Continuation<? super Data<ContactWorkerStatusBean>> continuation);

    @GET
    @Headers({"no_intercept: true"})
    @Streaming
    Object downloadDomainText(@Url String url, Continuation<? super ResponseBody> continuation);

    @GET("/major/user/info")
    Object fetchUserInfo(Continuation<? super Data<UserInfoBean>> continuation);

    /**
     * The response deserializes into a HashMap with Integer keys and String values.
     */
    @GET("major/area/queryParentNameByIds")
    Object getAddressParentName(@QueryMap Map<String, Object> map, Continuation<? super Data<HashMap<Integer, String>>> continuation);

    /**
     * Both paging values are primitives, so they are always sent.
     */
    @GET("major/imGroup/own/pageList")
    Object getAllMyGroup(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, Continuation<? super Data<MyGroupListBean>> continuation);

    @GET("/major/abTest/adStrategy/strategyList")
    Object getBTestAdConfig(Continuation<? super Data<AdDisplayConfig>> continuation);

    @GET("/major/abTest/adStrategy/user")
    Object getBTestUserType(Continuation<? super Data<BTestUserTypeData>> continuation);

    @GET("major/dsp/global/config/showAndList")
    Object getDspConfig(@Query("adScene") Integer adScene, Continuation<? super Data<DspConfig>> continuation);

    @POST("/major/recruit/info/buildHighlyAttractiveWorkInfo")
    Object getFakeJobBean(@Query("id") long id, Continuation<? super Data<JobBean>> continuation);

    @GET("major/rechargePackageConfig/member/center")
    Object getInfo(Continuation<? super Data<VipCenterBean>> continuation);

    @GET("/major/im/recruitStayRecommend")
    Object getRecommendJob(@QueryMap Map<String, Object> map, Continuation<? super Data<HomeStayRecommendBean>> continuation);

    /**
     * Both arguments are sent as query parameters on a POST, and the payload is a single String.
     */
    @POST("major/user/invite/newRecord/invite/newcomers")
    Object getShareUrl(@Query("businessId") long businessId, @Query("pageType") int pageType, Continuation<? super Data<String>> continuation);

    @GET("/major/user/signIn/datePage")
    Object getSignDetailInfo(Continuation<? super Data<SignInfo>> continuation);

    @GET("/major/user/signIn/queryList")
    Object getSignList(Continuation<? super Data<ArrayList<UserSignInRecordDto>>> continuation);

    /**
     * The boolean is sent as the text true or false.
     */
    @GET("major/user/subscribe/setting/detail")
    Object getSubscribeJobDetail(@Query("initByWorkerCardFlag") boolean initByWorkerCardFlag, Continuation<? super Data<SubscribeJobDetailBean>> continuation);

    /**
     * codeList is a single string, and the payload is an untyped Object that the caller must
     * convert. PopupApi declares the same endpoint.
     */
    @POST("major/system/list/code")
    Object getSysParamList(@Query("codeList") String codeList, Continuation<? super Data<Object>> continuation);

    @GET("major/worker/visitingCard/user")
    Object getWorkerCard(Continuation<? super Data<Worker>> continuation);

    @POST("/major/shortVideo/newcomerRedEnvelopeTaskStatus/edit")
    Object joinShortVideoInspirit(@Query("newcomerTaskStatus") int newcomerTaskStatus, Continuation<? super Data<Unit>> continuation);

    @GET("major/popup/lowWorth/PayAcceptPage/link")
    Object payAcceptPageLink(Continuation<? super Data<PayAcceptPage>> continuation);

    @GET("major/recruit/info/recent/baseInfo")
    Object queryLatestPublishJob(Continuation<? super Data<SelectedFilterInfo>> continuation);

    @POST("major/im/registerIm")
    Object registerIm(Continuation<? super Data<ImUserBean>> continuation);

    /**
     * Unlike the map-based POSTs, this one sends the caller's RequestBody as the request body,
     * with whatever media type the caller gave it.
     */
    @Headers({"no_encrypt: true"})
    @POST("/major/android/uploadErrorMessage")
    Object reportAppException(@Body RequestBody requestBody, Continuation<? super Data<Unit>> continuation);

    @POST("major/userTag/tag")
    Object saveTag(@QueryMap Map<String, Object> map, Continuation<? super Data<Object>> continuation);

    @POST("major/im/sendCustomGroupMsg")
    Object sendCustomGroupMsg(@QueryMap Map<String, Object> map, Continuation<? super Data<SendMsgResultBean>> continuation);

    /**
     * Resolves to TokenBean, a different type from the Token returned by wxLogin.
     */
    @POST("/major/refreshToken")
    Object sessionAutoRenewal(Continuation<? super Data<TokenBean>> continuation);

    @GET("/major/ad/showFreeContactButton")
    Object showFreeContactButton(Continuation<? super Data<Boolean>> continuation);

    @GET("/major/user/subscribe/setting/showUserSubscribeSwitch")
    Object showUserSubscribeSwitchState(Continuation<? super Data<AutoSubscribeShowStateBean>> continuation);

    @GET("/major/user/signIn/signIn")
    Object submitSign(@Query("index") int index, Continuation<? super Data<SignResult>> continuation);

    @GET("major/recruit/info/successRecruitCount")
    Object successRecruitCount(Continuation<? super Data<Integer>> continuation);

    @POST("major/recruit/info/middlePlatform/supplementary")
    Object supplementary(@QueryMap Map<String, Object> map, Continuation<? super Data<Object>> continuation);

    /**
     * The annotation value identify names the path placeholder, so the parameter's own name does
     * not matter. The int is written into that path segment.
     */
    @POST("major/user/chooseIdentity/{identify}")
    Object switchIdentity(@Path("identify") int identity, Continuation<? super Data<Unit>> continuation);

    @POST("major/user/subscribe/setting/switch")
    Object switchSubJobSwitch(@Query("type") int type, @Query("switchStatus") int switchStatus, Continuation<? super Data<Unit>> continuation);

    @POST("/major/user/abTestInit")
    Object triggerTestBUserType(Continuation<? super Data<Unit>> continuation);

    @POST("/major/popup/send/free/numberOfContacts")
    Object triggerUpdateReward(Continuation<? super Data<Unit>> continuation);

    @POST("major/recruit/info/uploadPublishRecruitFailInfo")
    Object uploadPublishRecruitFailInfo(@QueryMap Map<String, Object> map, Continuation<? super Data<Unit>> continuation);

    @POST("major/customerResources/insert")
    Object uploadPublishRecruitInfo(@QueryMap Map<String, Object> map, Continuation<? super Data<Unit>> continuation);

    @POST("/major/shortVideo/distributionRedEnvelopes")
    Object uploadShortVideoRedPackageTimes(Continuation<? super Data<Unit>> continuation);

    @POST("/major/shortVideo/hastenCountReport")
    Object uploadTodayInspiritSpeedX2VideoCount(Continuation<? super Data<Unit>> continuation);

    @POST("major/recruit/info/pre/check")
    Object verifyPublishJobTypeInfo(@QueryMap Map<String, Object> map, Continuation<? super Data<Unit>> continuation);

    /**
     * The only method here whose result is bare Unit rather than Data, so no response envelope is
     * parsed. Null arguments are left out of the query.
     */
    @POST("major/worker/visitingCard/behavior/log")
    Object visitWorkCardPoint(@Query("workerCardId") Long workerCardId, @Query("behavior") String behavior, Continuation<? super Unit> continuation);

    /**
     * A null id is omitted from the query rather than sent.
     */
    @GET("major/worker/visitingCard/Phone")
    Object workerVisitingCardPhone(@Query("id") Long id, Continuation<? super Data<WorkerPhoneData>> continuation);

    /**
     * Callers that omit pageSource reach this method through DefaultArgs.wxLogin$default, which
     * fills in the app version.
     */
    @GET("major/wxLogin")
    Object wxLogin(@Query("authCode") String authCode, @Query("pageSource") String pageSource, Continuation<? super Data<Token>> continuation);
}
