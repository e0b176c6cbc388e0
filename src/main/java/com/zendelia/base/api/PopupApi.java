/*
 * Declares Retrofit suspend calls for popups, identity choice, app-version checks, device binding,
 * red-envelope counts, group lookup and location updates. Most resolve to a Data wrapper around
 * their payload. adjustRights and upBind resolve to bare Unit, so no envelope is parsed for them.
 * DefaultArgs fills omitted getHomePop arguments from a bit mask before delegating.
 */
package com.zendelia.base.api;

import kotlin.Unit;

import com.zendelia.base.bean.BaseGroup;
import com.zendelia.base.bean.BindDataBean;
import com.zendelia.base.bean.DialogsBean;
import com.zendelia.base.bean.DialogsParentBean;
import com.zendelia.base.bean.FitJobSmsBean;
import com.zendelia.base.bean.IdentityShowBean;
import com.zendelia.base.bean.InCompleteBean;
import com.zendelia.base.bean.JobCard;
import com.zendelia.base.bean.Popup;
import com.zendelia.base.bean.SysBean;
import com.zendelia.base.bean.UserImproveInfo;
import com.zendelia.base.bean.Version;
import com.zendelia.base.bean.WorkerCard;
import com.zendelia.base.http.Data;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PopupApi {

    public static abstract class DefaultArgs {
        public static Object getHomePop$default(PopupApi popupApi, String province, String city, String recruitId, Integer num, Continuation continuation, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getHomePop");
            }
            // Bits 1, 2, 4 and 8 mark province, city, recruitId and pageInvokeSource as omitted.
            // For mask 12, province and city keep their values while recruitId and num become
            // null. An omitted province or city becomes "", which Retrofit still sends as an empty
            // query parameter, whereas null values are left out.
            if ((mask & 1) != 0) {
                province = "";
            }
            if ((mask & 2) != 0) {
                city = "";
            }
            if ((mask & 4) != 0) {
                recruitId = null;
            }
            if ((mask & 8) != 0) {
                num = null;
            }
            return popupApi.getHomePop(province, city, recruitId, num, continuation);
        }
    }

    @GET("major/rights/package/adjustRights")
    Object adjustRights(Continuation<? super Unit> continuation);

    @GET("major/userDevice/base/screen/bind/new")
    Object bind(Continuation<? super Data<BindDataBean>> continuation);

    @GET("/major/appVersion/get/newVersion")
    Object checkAndGetNewVersion(Continuation<? super Data<Version>> continuation);

    @GET("major/redEnvelope/today/residueCount")
    Object checkTodayHadRed(@Query("type") int type, Continuation<? super Data<Boolean>> continuation);

    /**
     * Same path template as CommonApi.switchIdentity, but the payload is read as Data<Object>
     * instead of Data<Unit>.
     */
    @POST("major/user/chooseIdentity/{identity}")
    Object chooseIdentity(@Path("identity") int identity, Continuation<? super Data<Object>> continuation);

    @GET("major/recruit/info/user/lastInfo")
    Object getDefaultLocationAndType(Continuation<? super Data<DialogsBean>> continuation);

    @GET("major/redEnvelope/enterGroupCount")
    Object getEnterGroupNub(Continuation<? super Data<Integer>> continuation);

    @GET("major/popup/receptPopup/new")
    Object getHomePop(@Query("province") String province, @Query("city") String city, @Query("recruitId") String recruitId, @Query("pageInvokeSource") Integer pageInvokeSource, Continuation<? super Data<DialogsParentBean>> continuation);

    @GET("/major/appVersion/send/newVersionImMsg")
    Object getImUpdateMessage(Continuation<? super Data<Object>> continuation);

    @GET("major/userInformation/improveState")
    Object getImproveState(Continuation<? super Data<UserImproveInfo>> continuation);

    @GET("major/recruit/info/recentRecruitInfo")
    Object getJobCard(Continuation<? super Data<JobCard>> continuation);

    @GET("major/popup/list")
    Object getPopups(@Query("position") String position, Continuation<? super Data<List<Popup>>> continuation);

    @GET("major/system/{code}")
    Object getSysParam(@Path("code") String code, Continuation<? super Data<SysBean>> continuation);

    /**
     * Same endpoint and signature as in CommonApi. The payload is an untyped Object that the
     * caller must convert.
     */
    @POST("major/system/list/code")
    Object getSysParamList(@Query("codeList") String codeList, Continuation<? super Data<Object>> continuation);

    /**
     * Same path as CommonApi.getWorkerCard, but the payload is deserialized as WorkerCard rather
     * than Worker.
     */
    @GET("major/worker/visitingCard/user")
    Object getWorkerCard(Continuation<? super Data<WorkerCard>> continuation);

    /**
     * Fixed v2 path, separate from identityWindowShow. That method puts an int type into the last
     * segment and returns a Boolean instead of IdentityShowBean.
     */
    @GET("major/user/identityWindowShow/v2")
    Object identityShow(Continuation<? super Data<IdentityShowBean>> continuation);

    @GET("major/user/identityWindowShow/{type}")
    Object identityWindowShow(@Path("type") int type, Continuation<? super Data<Boolean>> continuation);

    /**
     * groupType is a primitive and is always sent, while a null groupName is left out of the
     * query.
     */
    @GET("major/imGroup/queryByGroupName")
    Object imGroupQueryByGroupName(@Query("groupName") String groupName, @Query("groupType") int groupType, Continuation<? super Data<BaseGroup>> continuation);

    @GET("major/recruit/info/incompleteMsg")
    Object incompleteMsg(Continuation<? super Data<InCompleteBean>> continuation);

    @POST("/major/im/sendInstationPopupMessage")
    Object triggerCountryJobGroupSms(Continuation<? super Data<FitJobSmsBean>> continuation);

    @GET("major/userDevice/count")
    Object upBind(Continuation<? super Unit> continuation);

    /**
     * Longitude comes before latitude, and both are plain doubles, so swapped arguments compile
     * and are sent without any error.
     */
    @POST("major/userExtend/updateInfo")
    Object updateLatLng(@Query("longitude") double longitude, @Query("latitude") double latitude, Continuation<? super Data<Object>> continuation);
}
