/*
 * Retrofit calls behind a job detail view: load one posting by id, fetch recommended postings,
 * look up an IM group and a chat user, read several flags, a count and a price bean, and register
 * the user against a posting. Every method is a suspend function as seen from Java: the Object
 * return stands for the suspended result, and the Continuation receives the Data wrapper.
 */
package com.zendelia.job.api;

import com.zendelia.base.bean.JobDetail;
import com.zendelia.base.bean.VipPriceBean;
import com.zendelia.base.http.Data;
import com.zendelia.base.bean.BaseGroup;
import com.zendelia.base.bean.IMUserInfo;
import com.zendelia.job.entities.JobItemData;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface DetailApi {

    @GET("major/recruit/info/findById")
    Object getDetailAsync(@Query("recruitInfoId") String id, Continuation<? super Data< JobDetail>> c);

    /**
     * Every map entry is sent as its own query parameter, so paging and filter keys are set
     * entirely by the caller.
     */
    @GET("major/recruit/info/recommendRecruitInfo/v2")
    Object getJobListAsync(@QueryMap Map<String,Object> data, Continuation<? super Data<List<JobItemData>>> c);

    /**
     * The group name and the numeric group type both go in the query string.
     */
    @GET("major/imGroup/queryByGroupName")
    Object imGroupQueryByGroupName(@Query("groupName") String groupName, @Query("groupType") int groupType, Continuation<? super Data<BaseGroup>> c);

    @GET("major/ad/contactNum/all")
    Object getFreeCount(Continuation<? super Data<Integer>> c);

    @GET("major/redEnvelope/today/residueCount")
    Object getRedPackage(Continuation<? super Data< Boolean>> c);

    @GET("major/ad/canWatch")
    Object canWatch(Continuation<? super Data< Boolean>> c);

    @GET("major/popup/rightsPackage/pay")
    Object getVipPrice(Continuation<? super Data< VipPriceBean>> c);

    @GET("major/popup/rightsPackage/pay/show")
    Object getEquityPay(Continuation<? super Data< Boolean>> c);

    @GET("major/im/getUserInfo")
    Object getImUserInfo(@Query("toUserId") String userId, Continuation<? super Data< IMUserInfo>> c);

    /**
     * This POST carries the posting id only in the query string and returns a string in Data.
     */
    @POST("major/recruit/info/registerRecruitUser")
    Object registerRecruitUser(@Query("recruitInfoId") String id, Continuation<? super Data< String>> c);
}
