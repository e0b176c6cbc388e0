/*
 * Declares Retrofit suspend calls around IM accounts, work groups and job or worker cards:
 * registering the IM account, sending plain, greeting and custom group messages, reading group
 * details and paged members, joining or leaving groups, and mapping IM user ids to user ids. Each
 * method takes a trailing Continuation and returns Object, giving the body parsed as Data of the
 * declared type. Methods taking a QueryMap send every map entry as a query parameter, even on
 * POST, so the caller supplies the exact field names.
 */
package com.zendelia.main.api;

import kotlin.Unit;

import com.zendelia.base.bean.BaseGroup;
import com.zendelia.base.bean.GroupDetailBean;
import com.zendelia.base.bean.GroupInfoBean;
import com.zendelia.base.bean.IMUserInfo;
import com.zendelia.base.bean.ImUserBean;
import com.zendelia.base.bean.JobCard;
import com.zendelia.base.bean.SendMsgResultBean;
import com.zendelia.base.bean.WorkerCard;
import com.zendelia.base.http.Data;
import com.zendelia.main.entities.GroupMemberInfoBean;
import com.zendelia.main.message.entities.IMMemberListData;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Most paths are relative to the base URL; the do-not-disturb path starts with a slash and places
 * groupId and type into path segments, so Retrofit resolves it from the host root and URL-encodes
 * both values into the path.
 */
public interface JobGroupApi {

    //初始化/验证IM账户
    @POST("major/im/registerIm")
    Object registerIm(Continuation<? super Data<ImUserBean>> continuation);

    /**
     * Same path and signature as RedGroupApi.sendGroupMsg; the message fields come entirely from
     * the map and the reply payload is left untyped as Object.
     */
    @POST("major/im/sendGroupMsg")
    Object sendGroupMsg(@QueryMap Map<String, Object> map,
                        Continuation<? super Data<Object>> continuation);

    //查询职位
    @GET("major/recruit/info/recentRecruitInfo")
    Object getJobCard(Continuation<? super Data<JobCard>> continuation);

    /**
     * Looks up one recruitment by a String id; Retrofit omits a query parameter whose value is
     * null, so a null id sends the request without recruitInfoId.
     */
    @GET("major/recruit/info/findById")
    Object getDetailAsync(@Query("recruitInfoId") String recruitInfoId,
                          Continuation<? super Data<JobCard>> continuation);

    //查询工人名片
    @GET("major/worker/visitingCard/user")
    Object getWorkerCard(Continuation<? super Data<WorkerCard>> continuation);

    //群聊界面，打招呼接口
    @POST("major/im/sayHello")
    Object sendHelloMsg(@QueryMap Map<String, Object> map,
                        Continuation<? super Data<SendMsgResultBean>> continuation);

    //工作群详情
    @GET("major/imGroup/workGroup/default")
    Object getJobGroupDetail(@Query("groupId") String groupId,
                             Continuation<? super Data<GroupDetailBean>> continuation);

    /**
     * Returns a single page of a group's members chosen by currentPage and pageSize, so listing a
     * large group takes repeated calls with increasing currentPage.
     */
    @GET("major/imGroup/groupMemberPage")
    Object getGroupMember(@Query("groupId") String groupId,
                          @Query("currentPage") int currentPage,
                          @Query("pageSize") int pageSize,
                          Continuation<? super Data<IMMemberListData>> continuation);

    /**
     * Uses a query map instead of fixed parameters, so which member is described depends entirely
     * on the keys the caller puts in the map.
     */
    @GET("major/user/personal/information")
    Object getMemberInfo(@QueryMap Map<String, Object> map,
                         Continuation<? super Data<GroupMemberInfoBean>> continuation);

    /**
     * Takes no parameters; the Boolean payload is the whole answer.
     */
    @GET("major/imGroup/workGroup/job")
    Object getNewJob(Continuation<? super Data<Boolean>> continuation);

    //退出群聊
    @POST("major/imGroup/exitGroup")
    Object exitGroup(@QueryMap Map<String, Object> map,
                     Continuation<? super Data<String>> continuation);

    //查询是否绑定
    @GET("major/imGroup/user/groupNum")
    Object queryGroupNub(Continuation<? super Data<GroupInfoBean>> continuation);

    //发送招聘信息---老板
    @POST("major/im/sendCustomGroupMsg")
    Object sendCustomGroupMsg(@QueryMap Map<String, Object> map,
                              Continuation<? super Data<SendMsgResultBean>> continuation);

    //工作群列表
    @GET("major/imGroup/recommend/groupList")
    Object getRecommendGroup(Continuation<? super Data<List<BaseGroup>>> continuation);

    //红包组人数
    @GET("major/redEnvelope/workgroupCount")
    Object jobOpenRedNub(Continuation<? super Data<Integer>> continuation);

    //通过红包群入群红包群
    @POST("major/imGroup/workGroup/join")
    Object joinGroup(@QueryMap Map<String, Object> map, Continuation<? super Data<ImUserBean>> continuation);

    //分享通知聊天
    @GET("major/im/shareImMessage")
    Object share(@QueryMap Map<String, Object> map,
                 Continuation<? super Data<Object>> continuation);

    @GET("major/user/existRightsPackageOrder")
    Object getJobVipStatus(Continuation<? super Data<Boolean>> continuation);

    /**
     * 屏蔽黑名单
     */
    @POST("major/imBlack/black")
    Object removeBlack(@Query("blackUserId") String toUserId,
                       Continuation<? super Data<Object>> continuation);

    /**
     * 通过imUserId获取用户userId
     */
    @GET("major/imGroup/parseImUserId")
    Object parseImUserId(@Query("imUserId") String imUserId,
                         Continuation<? super Data<String>> continuation);

    /**
     * 群聊页面第一条快捷招聘
     */
    @GET("major/im/batchPushWorkToGroup")
    Object sendQuickRecruitment(@QueryMap Map<String, Object> map,
                                Continuation<? super Data<Object>> continuation);

    /**
     * 关闭聊天弹窗发送
     */
    @GET("major/im/closeChatLimitPopupSend")
    Object closeChatLimitPopupSend(@Query("toUserId") String toUserId,
                                   Continuation<? super Data<SendMsgResultBean>> continuation);

    /**
     * 免打扰
     */
    @POST("/major/imGroup/set/dontDisturbFlag/{groupId}/{type}")
    Object switchNoDisturbing(@Path("groupId") String groupId,
                              @Path("type") int type,
                              Continuation<? super Data<Unit>> continuation);

    /**
     * 注册求职
     */
    @POST("major/worker/visitingCard/registerWorkerUser")
    Object registerWorkerUser(@Query("workerInfoId") String workerInfoId,
                              Continuation<? super Data<String>> continuation);

    /**
     * 获取用户的IM信息
     */
    @GET("major/im/getUserInfo")
    Object getImUserInfo(@Query("toUserId") String toUserId,
                         Continuation<? super Data<IMUserInfo>> continuation);
}
