/*
 * Declares one Retrofit suspend call fetching a redEnvelope detail by packet number and process
 * node, parsed as Data of RedDetailBean.
 */
package com.zendelia.main.api;

import com.zendelia.base.http.Data;
import com.zendelia.main.entities.RedDetailBean;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RedDetailApi {
    /**
     * 获取红包明细
     */
    @GET("major/redEnvelope/detail")
    Object getDetail(@Query("redPacketNo") String packetNo,
                     @Query("processNode") int processNode,
                     Continuation<? super Data<RedDetailBean>> continuation);
}
