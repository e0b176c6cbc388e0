/*
 * Declares Retrofit suspend calls for red envelope groups: IM account creation from a parameter
 * map, group messages, group binding count, the envelope window, the fixed envelope trigger, and
 * the withdraw window and recent withdraw list. Each returns Object with a trailing Continuation
 * and yields Data of the declared type.
 */
package com.zendelia.main.api;

import com.zendelia.base.bean.GroupInfoBean;
import com.zendelia.base.bean.ImUserBean;
import com.zendelia.base.http.Data;
import com.zendelia.main.entities.RecentWithdrawListBean;
import com.zendelia.main.entities.RedGroupDialogBean;
import com.zendelia.main.entities.WithDrawInfoBean;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface RedGroupApi {
    //初始化/验证IM账户
    @POST("major/im/register")
    Object createAccount(@QueryMap Map<String, Object> map,
                         Continuation<? super Data<ImUserBean>> continuation);

    /**
     * Same path and map-driven signature as JobGroupApi.sendGroupMsg; the map entries become query
     * parameters of the POST.
     */
    @POST("major/im/sendGroupMsg")
    Object sendGroupMsg(@QueryMap Map<String, Object> map,
                        Continuation<? super Data<Object>> continuation);

    //查询是否绑定
    @GET("major/imGroup/user/groupNum")
    Object queryGroupNub(Continuation<? super Data<GroupInfoBean>> continuation);

    @GET("major/redEnvelope/red/window")
    Object getRedGroupDialog(Continuation<? super Data<RedGroupDialogBean>> continuation);


    /**
     * 判断收到固定红包匹配度是否较高条件
     */
    @GET("major/redEnvelope/appearFixedRed/new")
    Object triggerFixedRed(Continuation<? super Data<Boolean>> continuation);

    /**
     * 触发提现弹窗
     */
    @GET("major/withdraw/windowInfo")
    Object getWithdrawInfo(Continuation<? super Data<WithDrawInfoBean>> continuation);


    @GET("major/withdraw/recent/withdrawList")
    Object recentWithdrawList(
            Continuation<? super Data<List<RecentWithdrawListBean>>> continuation);
}
