/*
 * Declares Retrofit suspend calls used when publishing recruitments and worker cards: popups, IP
 * and city lookups, verification codes, saving jobs and cards, the default contact phone, and
 * work-type search and trees. A nested helper fills in the omitted default for the work-type tree
 * flag before delegating to the interface method.
 */
package com.zendelia.main.api;

import kotlin.Unit;

import com.zendelia.base.bean.Areas;
import com.zendelia.base.bean.JobTypeBean;
import com.zendelia.base.bean.Popup;
import com.zendelia.base.http.Data;
import com.zendelia.main.entities.HotSearchBean;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ReleaseRecruitmentApi {

    /**
     * The position string selects which popups are listed; a null position drops the parameter
     * from the query.
     */
    @GET("major/popup/list")
    Object checkUpdate(@Query("position") String position, Continuation<? super Data<List<Popup>>> continuation);

    /**
     * Both this and getCode POST a content query parameter and differ only in path, worker card
     * versus recruitment info.
     */
    @POST("major/worker/visitingCard/send/check/msg")
    Object getCodeWorker(@Query("content") String content, Continuation<? super Data<Object>> continuation);

    //根据IP获取当前城市code
    @POST("major/area/getCityByIp")
    Object getIpLocation(Continuation<? super Data<Areas>> continuation);

    //获取全国城市
    @GET("major/area/tree/list")
    Object getCities(Continuation<? super Data<ArrayList<Areas>>> continuation);

    //验证码请求
    @POST("major/recruit/info/send/msg")
    Object getCode(@Query("content") String phone, Continuation<? super Data<Object>> continuation);

    //提交信息
    @POST("major/recruit/info/save")
    Object saveJob(@QueryMap Map<String, Object> map, Continuation<? super Data<String>> continuation);

    //提交工作名片
    @POST("major/worker/visitingCard/add")
    Object saveWorkerCard(@QueryMap Map<String, Object> map,
                          Continuation<? super Data<String>> continuation);

    @POST("major/user/replaceDefContractPhone")
    Object replaceDefPhone(@Query("recruitType") int recruitType,
                           @Query("newDefPhone") String newDefPhone,
                           Continuation<? super Data<Object>> continuation);

    @POST("major/userInformation/improve")
    Object userInformationImprove(@QueryMap Map<String, Object> map,
                                  Continuation<? super Data<String>> continuation);

    @GET("major/area/search")
    Object searchCities(@Query("keyWord") String keyWord,
                        Continuation<? super Data<List<Areas>>> continuation);

    /**
     * The int type fills the {type} segment, so type 2 requests major/hotSearch/hotWork/v1/2.
     */
    @GET("major/hotSearch/hotWork/v1/{type}")
    Object hotSearch(@Path("type") int type, Continuation<? super Data<List<HotSearchBean>>> continuation);

    //搜索接口
    @GET("major/work/type/matchKeyWord")
    Object searchJobType(@Query("keyWord") String keyWord,
                         Continuation<? super Data<List<JobTypeBean>>> continuation);

    //热门工作类型接口
    @GET("major/work/type/hot")
    Object hotType(Continuation<? super Data<List<JobTypeBean>>> continuation);

    //获取全部工作类型
    @GET("major/work/type/tree/list")
    Object getAllJobType(@Query("fillInRecommendWorkType") int flag, Continuation<? super Data<List<JobTypeBean>>> continuation);

    // Default-argument bridge: bit 0 of the mask means flag was omitted and defaults to 1
    abstract class ReleaseRecruitmentApiDefaults {
        /**
         * Takes the instance, the explicit flag, the continuation, a bit mask saying which
         * arguments were omitted, and a trailing marker that must be null.
         */
        public static Object getAllJobType(
                ReleaseRecruitmentApi instance,
                int flag,
                Continuation continuation,
                int i,
                Object obj) {
            // Any non-null marker stops the call before a request is built.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllJobType");
            }
            int flag2 = flag;
            // Mask 1 with flag 0 sends fillInRecommendWorkType=1, while mask 0 with flag 0 sends 0
            // because the caller's value is kept.
            if ((i & 1) != 0) {
                flag2 = 1;
            }
            // Calls through the given instance, so the Retrofit proxy builds the request with the
            // resolved flag.
            return instance.getAllJobType(flag2, continuation);
        }
    }

    /**
     * 获取默认手机号
     */
    @GET("major/user/getDefContractPhone")
    Object getDefaultPhone(@Query("recruitType") int recruitType,
                           Continuation<? super Data<String>> continuation);

    @GET("major/recruit/info/bossRegister/callback")
    Object bossRegisterCallback(Continuation<? super Data<Unit>> continuation);
}
