/*
 * Retrofit suspend calls for identity verification: saving the submitted details, reading the
 * phone number on record, and checking whether an ID card number already exists.
 */
package com.zendelia.job.api;

import androidx.collection.ArrayMap;

import com.zendelia.base.http.Data;
import com.zendelia.job.entities.RealNameResultBean;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface RealNameApi {

    /**
     * The ArrayMap entries become query parameters of this POST rather than a body.
     */
    @POST("major/user/certification/save/v2")
    Object realNameAuth(@QueryMap ArrayMap< String, Object> map,Continuation<? super Data< RealNameResultBean>> c);

    @POST("major/user/certification/user/real/name/mobileNo")
    Object getRealNamePhone(Continuation<? super Data< String>> c);

    /**
     * The ID card value fills the path segment, which Retrofit URL-encodes by default.
     */
    @POST("major/user/certification/check/idCard/exist/{idCard}")
    Object checkIdCard(@Path("idCard") String idCard,Continuation<? super Data<Object>> c);

}
