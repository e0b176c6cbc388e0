/*
 * Retrofit interface for account, advert, red-envelope, payment and device calls. Each method is a
 * Kotlin suspend function seen from Java: the trailing Continuation receives the result, mostly
 * wrapped in Data. Paths with a leading slash resolve against the host root, the rest against the
 * base URL. DefaultImpls fills Kotlin default arguments for getAdCode and updateLatLng.
 */
package com.zendelia.base.http;

import android.util.ArrayMap;

import kotlin.Unit;

import com.zendelia.base.advert.AdAwardsResultBean;
import com.zendelia.base.advert.AdvertCodeBean;
import com.zendelia.base.bean.AdvertWindowBean;
import com.zendelia.base.bean.BannerDataBean;
import com.zendelia.base.bean.DetailConfigAdvertsData;
import com.zendelia.base.bean.RealNameDetailBean;
import com.zendelia.base.bean.RedProgressNodeBean;
import com.zendelia.base.bean.VipAutoRenewInfo;
import com.zendelia.base.bean.WxPay;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface AdService {
    /**
     * Phone number and code travel as URL query parameters even though this is a POST, so the
     * request has no body.
     */
    @POST("major/user/certification/replace/bind/phone")
    Object changePhoneBind(@Query("mobileNo") String mobileNo, @Query("verifyCode") String verifyCode, Continuation<? super Data<Boolean>> continuation);

    @GET("major/user/isRisk")
    Object checkAccountRisk(Continuation<? super Data<Integer>> continuation);

    /**
     * The leading slash makes Retrofit drop the base URL's own path; with a base path of /api/,
     * this request goes to /major/adverts/... on the same host, not /api/major/adverts/....
     */
    @GET("/major/adverts/base/detailConfigAdverts")
    Object detailConfigAdverts(Continuation<? super Data<DetailConfigAdvertsData>> continuation);

    @GET("major/redEnvelope/isFirstJoin")
    Object firstUnlockRedPackage(Continuation<? super Data<Boolean>> continuation);

    /**
     * Called directly, all four parameters are required; DefaultImpls.getAdCodeWithDefaults
     * substitutes 0 for adScene and false for useInterstitial when their mask bits are set.
     */
    @GET("major/ad/appCodeSeat")
    Object getAdCode(@Query("adType") int adType, @Query("topOnAppId") String topOnAppId, @Query("adScene") int adScene, @Query("useInterstitial") boolean useInterstitial, Continuation<? super Data<AdvertCodeBean>> continuation);

    @GET("major/shopWindowConfig/list")
    Object getAdvertList(@Query("category") int category, @Query("page") int page, @Query("type") int type, Continuation<? super Data<List<AdvertWindowBean>>> continuation);

    @GET("major/redEnvelope/balance")
    Object getBalance(Continuation<? super Data<String>> continuation);

    @GET("major/bannerConfig/list")
    Object getBanner(@Query("type") int type, @Query("provinceName") String provinceName, Continuation<? super Data<List<BannerDataBean>>> continuation);

    @POST("major/send/smsCode")
    Object getCode(@Query("mobileNo") String mobileNo, @Query("type") int type, Continuation<? super Data<Object>> continuation);

    @GET("major/redEnvelope/group/history/total")
    Object getOpenRedNub(Continuation<? super Data<Integer>> continuation);

    /**
     * Every map entry becomes its own query parameter, each value turned to text with toString; a
     * null key or value makes Retrofit throw instead of sending.
     */
    @GET("major/payOrder/createOrder")
    Object getPayInfo(@QueryMap ArrayMap<String, Object> params, Continuation<? super Data<WxPay>> continuation);

    @POST("major/user/certification/real/name/detail")
    Object getRealNameDetail(Continuation<? super Data<RealNameDetailBean>> continuation);

    @GET("major/redEnvelope/queryRedGroupProcessNodeData")
    Object getRedProgressNode(@Query("areaId") String areaId, @Query("areaLevel") String areaLevel, Continuation<? super Data<RedProgressNodeBean>> continuation);

    @GET("major/rights/package/autoRenewRecommendWindow")
    Object getRenewDialogInfo(Continuation<? super Data<VipAutoRenewInfo>> continuation);

    @GET("major/h5Domain/get")
    Object getWebUrl(Continuation<? super Data<String>> continuation);

    @GET("major/worker/visitingCard/user")
    Object getWorkerCard(Continuation<? super Data<Object>> continuation);

    @GET("/major/recruit/info/highlyAttractiveWorkUnlock")
    Object highlyAttractiveWorkApi(Continuation<? super Data<Unit>> continuation);

    @GET("/major/popup/notPay/retain")
    Object payFailRetain(Continuation<? super Data<Integer>> continuation);

    /**
     * As with getPayInfo, each map entry is sent as a query parameter; here the method is POST
     * with no body.
     */
    @POST("major/userTag/tag")
    Object saveTag(@QueryMap Map<String, Object> params, Continuation<? super Data<Object>> continuation);

    @POST("/major/recruit/info/contactBossReport")
    Object triggerContactBoss(Continuation<? super Data<Unit>> continuation);

    @POST("major/recruit/info/workerGetFastRecruit")
    Object triggerRecruitMsg(@Query("limit") int limit, Continuation<? super Data<Object>> continuation);

    /**
     * A null longitude or latitude drops that parameter from the URL; updateLatLngWithDefaults
     * relies on this to send neither when both defaults are requested.
     */
    @POST("major/userExtend/updateInfo")
    Object updateLatLng(@Query("longitude") Double longitude, @Query("latitude") Double latitude, Continuation<? super Data<Object>> continuation);

    @POST("major/user/dsp/valid")
    Object userDspValid(Continuation<? super Data<Boolean>> continuation);

    @POST("major/user/valid")
    Object userValid(Continuation<? super Data<Boolean>> continuation);

    @POST("major/user/certification/check/mobileNo/exist/{mobileNo}")
    Object verifyPhone(@Path("mobileNo") String mobileNo, Continuation<? super Data<Boolean>> continuation);

    @POST("major/ad/awards")
    Object adAwards(@Query("codeSeatNum") String codeSeatNum, @Query("scene") int scene, @Query("extendParam") String extendParam, @Query("ecpm") Double ecpm, Continuation<? super Data<AdAwardsResultBean>> continuation);

    /**
     * Returns bare Unit rather than Data, so any response body is discarded instead of decoded;
     * the request body is the caller-built RequestBody, sent as is.
     */
    @Headers({"no_encrypt: true"})
    @POST("/bury/count/advertise")
    Object adPoint(@Body RequestBody requestBody, Continuation<? super Unit> continuation);

    /** Calls with default arguments; each set bit in defaultMask picks the default for that parameter. */
    abstract class DefaultImpls {
        /**
         * Only bits 4 and 8 are read: with mask 12 the call becomes getAdCode(adType, topOnAppId,
         * 0, false, continuation), while adType and topOnAppId are always passed through.
         */
        public static Object getAdCodeWithDefaults(AdService service, int adType, String topOnAppId, int adScene, boolean useInterstitial, Continuation continuation, int defaultMask, Object superMarker) {
            // A non-null superMarker marks a super call, which fails here before any request is
            // made.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAdCode");
            }
            return service.getAdCode(adType, topOnAppId, (defaultMask & 4) != 0 ? 0 : adScene, (defaultMask & 8) != 0 ? false : useInterstitial, continuation);
        }

        /**
         * Bit 1 nulls longitude and bit 2 nulls latitude; mask 3 nulls both, and because null
         * queries are dropped the POST then carries neither coordinate.
         */
        public static Object updateLatLngWithDefaults(AdService service, Double longitude, Double latitude, Continuation continuation, int defaultMask, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateLatLng");
            }
            return service.updateLatLng((defaultMask & 1) != 0 ? null : longitude, (defaultMask & 2) != 0 ? null : latitude, continuation);
        }
    }

    // start
    /** Tells the server the push client id; it travels in the pushId header HeaderInterceptor adds. */
    @POST("major/userDevice/pushId")
    Object reportPushClientId(Continuation<? super Data<Object>> continuation);
}
