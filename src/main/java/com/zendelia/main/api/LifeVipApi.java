/*
 * Declares two parameterless Retrofit suspend calls reading the playletVip member-center data and
 * record message, each parsed as Data of its bean.
 */
package com.zendelia.main.api;

import com.zendelia.base.http.Data;
import com.zendelia.main.entities.LifeVipBean;
import com.zendelia.main.entities.LifeVipInfoBean;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface LifeVipApi {

    @GET("major/playletVip/record/member/center")
    Object getInfo(Continuation<? super Data<LifeVipBean>> continuation);

    @GET("major/playletVip/record/msg")
    Object lifeVipInfo(Continuation<? super Data<LifeVipInfoBean>> continuation);
}
