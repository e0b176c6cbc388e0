package com.zendelia.main.api;

import com.zendelia.base.http.Data;
import com.zendelia.base.http.PageBean;
import com.zendelia.main.entities.GoldUserInfoData;
import com.zendelia.main.entities.GoldUserLogListData;
import com.zendelia.main.entities.MarketingTaskListData;
import com.zendelia.main.entities.RewardsConfigListData;
import com.zendelia.main.entities.SignInSwitchConfigData;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * @desc 福利中心
 **/
public interface WelfareApi {
    /**
     * 获取任务列表
     */
    @GET("/major/marketingTask/list")
    Object getMarketingTaskList(
            Continuation<? super Data<MarketingTaskListData>> continuation
    );

    /**
     * 获取用户金币信息
     */
    @GET("/major/marketing/gold/user/info")
    Object getGoldUserInfo(
            Continuation<? super Data<GoldUserInfoData>> continuation
    );

    /**
     * 获取金币明细 - 已赚金币/已花金币
     */
    @POST("/major/marketing/gold/user/logList")
    Object getGoldUserLogList(
            @QueryMap() Map<String, Object> params,
            Continuation<? super Data<PageBean<GoldUserLogListData>>> continuation
    );

    /**
     * 打工币兑换
     */
    @POST("/major/marketing/gold/exchange/workBean")
    Object exchangeWorkBean(
            @QueryMap() Map<String, Object> params,
            Continuation<? super Data<Object>> continuation
    );

    /**
     * 获取签到配置
     */
    @GET("/major/marketing/signIn/rewardsConfig/loginList")
    Object getRewardsConfigLoginList(
            Continuation<? super Data<List<RewardsConfigListData>>> continuation
    );

    /**
     * 获取签到开关配置
     */
    @GET("/major/marketing/signIn/switch/config")
    Object getSignInSwitchConfig(
            Continuation<? super Data<SignInSwitchConfigData>> continuation
    );

    /**
     * 用户领取任务
     */
    @POST("/major/marketingTask/receiveTask")
    Object receiveTask(
            @QueryMap() Map<String, Object> params,
            Continuation<? super Data<Object>> continuation
    );

    /**
     * 用户分享到微信群完成通知
     */
    @GET("/major/marketingTask/shareInWechatGroup")
    Object shareInWechatGroup(
            Continuation<? super Data<Object>> continuation
    );

    /**
     * 公众号消息通知开关
     */
    @POST("/major/marketingTask/messageNotificationSwitch")
    Object messageNotificationSwitch(
            @QueryMap() Map<String, Object> params,
            Continuation<? super Data<Object>> continuation
    );

    /**
     * 每日签到
     */
    @POST("/major/marketing/signIn/user/signIn")
    Object signIn(
            @QueryMap() Map<String, Object> params,
            Continuation<? super Data<Object>> continuation
    );

    /**
     * 绑定手机号获得金币
     */
    @POST("/major/user/bindPhone")
    Object bindPhone(
            @QueryMap() Map<String, Object> params,
            Continuation<? super Data<PageBean<GoldUserLogListData>>> continuation
    );
}
