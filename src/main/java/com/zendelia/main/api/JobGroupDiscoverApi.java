/*
 * Declares Retrofit suspend calls for finding work groups: the user's own groups page by page,
 * keyword search within an area, the middle-page list, lookup by group name and type, the contact
 * list, and whether a message popup shows. Each returns Object with a trailing Continuation and
 * yields the body parsed as Data of the declared type.
 */
package com.zendelia.main.api;

import com.zendelia.base.bean.BaseGroup;
import com.zendelia.base.bean.JobGroupListBean;
import com.zendelia.base.bean.MyGroupListBean;
import com.zendelia.base.http.Data;
import com.zendelia.main.entities.FriendsBean;
import com.zendelia.main.entities.MessagePopupBean;

import kotlin.coroutines.Continuation;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface JobGroupDiscoverApi {

    @GET("major/imGroup/own/pageList")
    Object getAllMyGroup(@Query("currentPage") int currentPage,
                         @Query("pageSize") int pageSize,
                         Continuation<? super Data<MyGroupListBean>> continuation);

    /**
     * The query key here is keyWord with a capital W, unlike ContactApi.search which sends
     * keyword; areaId is a primitive int, so it is always sent.
     */
    @GET("major/imGroup/workGroup/search")
    Object searchGroup(@Query("keyWord") String keyword,
                       @Query("areaId") int areaId,
                       Continuation<? super Data<MyGroupListBean>> continuation);

    @GET("major/imGroup/workGroup/middlePage")
    Object jobGroupList(@QueryMap Map<String, Object> map,
                        Continuation<? super Data<JobGroupListBean>> continuation);

    //好友列表
    @GET("major/imContacts/list")
    Object getFriendsList(
            @Query("contactsType") int contactsType,
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            Continuation<? super Data<FriendsBean>> continuation);

    /**
     * 通过工作群名称查询工作群
     */
    @GET("major/imGroup/queryByGroupName")
    Object imGroupQueryByGroupName(@Query("groupName") String groupName,
                                   @Query("groupType") int groupType,
                                   Continuation<? super Data<BaseGroup>> continuation);

    //查询是否弹窗展示
    @POST("major/recruit/info/message/popup/result")
    Object getMsgShowDialog(Continuation<? super Data<MessagePopupBean>> continuation);
}
