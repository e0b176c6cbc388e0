/*
 * Declares Retrofit suspend calls for the playlet feature: category, hot, recommended and searched
 * lists, likes and viewing history, banners, VIP info, unlock checks, ticket counts, recharge
 * packages and an event-count report. Each method takes a trailing Continuation and returns
 * Object; every result except the bury report is parsed as Data of the declared type. Ids are
 * inserted into URL segments through @Path, so a changed path template must keep its brace names
 * matching the @Path names exactly.
 */
package com.zendelia.main.api;

import kotlin.Unit;

import com.zendelia.base.bean.RechargeBean;
import com.zendelia.base.http.Data;
import com.zendelia.main.entities.HistoryPlayLetBean;
import com.zendelia.main.playlet.entities.BannerListData;
import com.zendelia.main.playlet.entities.CheckUnlockData;
import com.zendelia.main.playlet.entities.PlayLetClassifyTitleBean;
import com.zendelia.main.playlet.entities.PlayLetItemBean;
import com.zendelia.main.playlet.entities.VipInfoData;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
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

public interface PlayLetApi {
    @GET("major/playlet/type/pageList")
    Object typePageList(Continuation<? super Data<List<PlayLetClassifyTitleBean>>> continuation);

    /**
     * The long id is written into the {playletInfoId} segment as plain digits, so id 42 gives
     * major/playlet/view/last/view/record/42.
     */
    @GET("major/playlet/view/last/view/record/{playletInfoId}")
    Object playLetInfo(@Path("playletInfoId") long playletInfoId, Continuation<? super Data<PlayLetItemBean>> continuation);

    @GET("major/playlet/category")
    Object playletCategory(@Query("categoryId") long categoryId,
                           @Query("currentPage") int currentPage,
                           @Query("pageSize") int pageSize,
                           Continuation<? super Data<List<PlayLetItemBean>>> continuation);

    @GET("major/playlet/hot")
    Object playLetHot(Continuation<? super Data<List<PlayLetItemBean>>> continuation);

    /**
     * Besides the paging values a page string goes in the query, and Retrofit drops that parameter
     * entirely when the string is null.
     */
    @GET("major/playlet/recommend")
    Object playLetRecommend(
            @Query("page") String page,
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            Continuation<? super Data<List<PlayLetItemBean>>> continuation);

    /**
     * likeList and historyList share HistoryPlayLetBean as the page type and differ only in their
     * path.
     */
    @GET("major/playlet/like/pageList")
    Object likeList(@Query("currentPage") int currentPage,
                    @Query("pageSize") int pageSize,
                    Continuation<? super Data<HistoryPlayLetBean>> continuation);

    @GET("major/playlet/view/pageList")
    Object historyList(@Query("currentPage") int currentPage,
                       @Query("pageSize") int pageSize,
                       Continuation<? super Data<HistoryPlayLetBean>> continuation);

    @GET("major/playlet/homeRecommendList")
    Object homRecommendList(@Query("currentPage") int currentPage,
                            @Query("pageSize") int pageSize,
                            Continuation<? super Data<List<PlayLetItemBean>>> continuation);

    @GET("major/playlet/look")
    Object lookPlayLet(@Query("currentPage") int currentPage,
                       @Query("pageSize") int pageSize,
                       Continuation<? super Data<List<PlayLetItemBean>>> continuation);

    //删除记录
    @POST("major/playlet/like/delete/{recordId}")
    Object cancelLike(@Path("recordId") String recordId,
                      Continuation<? super Data<Object>> continuation);

    //点赞
    @POST("major/playlet/like/add/record/{playletInfoId}")
    Object addLike(@Path("playletInfoId") String playletInfoId,
                   Continuation<? super Data<Object>> continuation);

    @GET("major/playlet/banner/pageList")
    Object bannerPageList(Continuation<? super Data<List<BannerListData>>> continuation);

    @GET("major/playlet/vip/info")
    Object vipInfo(Continuation<? super Data<VipInfoData>> continuation);

    //观看记录
    @POST("major/playlet/view/add/record")
    Object viewAddRecord(@QueryMap Map<String, Object> map,
                         Continuation<? super Data<String>> continuation);

    /**
     * Hits the same path as addLike but takes a long id and types the payload as String; both are
     * POSTs carrying the id only in the path.
     */
    @POST("major/playlet/like/add/record/{playletInfoId}")
    Object addRecord(@Path("playletInfoId") long canUseLongId,
                     Continuation<? super Data<String>> continuation);

    /**
     * Both values are path segments, so id 7 with viewIndex 3 requests
     * major/playlet/view/update/successView/7/3 as a GET.
     */
    @GET("major/playlet/view/update/successView/{playletInfoId}/{viewIndex}")
    Object updateSuccessView(@Path("playletInfoId") long playletInfoId,
                             @Path("viewIndex") int viewIndex,
                             Continuation<? super Data<String>> continuation);

    /**
     * 检查短剧是否能观看
     */
    @GET("major/playlet/check/{playletInfoId}/{index}")
    Object useShowCoupon(@Path("playletInfoId") long playletId,
                         @Path("index") int index,
                         Continuation<? super Data<CheckUnlockData>> continuation);


    /**
     * 获取充值套餐
     */
    @GET("major/rechargePackageConfig/list/v2")
    Object getRechargeList(@Query("category") int category,
                           Continuation<? super Data<ArrayList<RechargeBean>>> continuation);

    @GET("major/playlet/query/ticket/num")
    Object getTicketNum(Continuation<? super Data<Integer>> continuation);

    /**
     * 查看短剧的解锁类型
     */
    @GET("major/playlet/unlock/type/{playletInfoId}/{index}")
    Object getPlayLetUnlockType(@Path("playletInfoId") long playletInfoId,
                                @Path("index") int index,
                                Continuation<? super Data<Integer>> continuation);

    /**
     * Keyword search returns a plain list, one page at a time selected by currentPage and
     * pageSize.
     */
    @GET("major/playlet/search/keyword")
    Object searchKeyword(@Query("keyword") String keyword,
                         @Query("currentPage") int currentPage,
                         @Query("pageSize") int pageSize,
                         Continuation<? super Data<List<PlayLetItemBean>>> continuation);

    /**
     * The no_encrypt: true header is attached to this request only, and the body is sent as the
     * caller built the RequestBody. The leading slash resolves /bury/count/business from the host
     * root, outside any base URL path. The continuation yields Unit instead of Data, so the caller
     * gets no response payload.
     */
    @Headers({"no_encrypt: true"})
    @POST("/bury/count/business")
    Object bury(@Body RequestBody body, Continuation<? super Unit> continuation);

    /**
     * 领取电影券
     */
    @POST("major/playlet/receive/movieTickets")
    Object receiveMovieTickets(Continuation<? super Data<Boolean>> continuation);

    /**
     * 短剧挽留弹窗
     */
    @GET("major/playlet/getPlaylet/retainThePopUp")
    Object retainThePopUp(Continuation<? super Data<Boolean>> continuation);
}
